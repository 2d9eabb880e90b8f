/*
 * Robolectric tests that check the app's merged resources: the manifest label, the network
 * security config, the provider paths, the theme, every generated resource id, and the
 * browser-button selector drawables. The ids come from four R classes, and several tests assert
 * that they hold the same numbers. Each test reads the application, its ApplicationInfo and its
 * Resources from fields. Two helpers support the tests: nextTag steps an XML parser to its next
 * element, and isLight reads the isLightTheme attribute from a style.
 */
package com.obleno.rescue.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.StateListDrawable;
import android.view.ContextThemeWrapper;
import com.mintegral.msdk.banner.R.drawable;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * These initializers run for each test instance, after the runner has built the application,
     * so every test sees fresh handles to the same resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ApplicationInfo info = app.getApplicationInfo();
    private final Resources res = app.getResources();

    @Test
    public void applicationLabelIsAppName() {
        assertEquals(com.mintegral.msdk.banner.R.string.app_name, info.labelRes);
        assertEquals("Rescue", app.getString(com.mintegral.msdk.mtgbid.R.string.app_name));
    }

    @Test
    public void networkSecurityConfigPermitsCleartext() throws Exception {
        // Comparing each R class's constant with the single manifest value proves that all four
        // classes hold one number for this resource.
        for (int id : new int[] {R.xml.network_security_config,
                com.mintegral.msdk.banner.R.xml.network_security_config,
                com.mintegral.msdk.intervideo.R.xml.network_security_config,
                com.mintegral.msdk.mtgbid.R.xml.network_security_config}) {
            assertEquals(id, info.networkSecurityConfigRes);
        }
        XmlResourceParser xml = res.getXml(R.xml.network_security_config);
        // The first call returns the root element, so base-config must be the root's first child
        // element.
        nextTag(xml);
        assertEquals("base-config", nextTag(xml));
        // The default of false makes a missing attribute fail the assertion.
        assertTrue(xml.getAttributeBooleanValue(null, "cleartextTrafficPermitted", false));
    }

    @Test
    public void providerPathsHoldExternalPath() throws Exception {
        XmlResourceParser xml = res.getXml(com.mintegral.msdk.intervideo.R.xml.mtg_provider_paths);
        assertEquals("paths", nextTag(xml));
        assertEquals("external-path", nextTag(xml));
    }

    @Test
    public void appThemeIsLightThroughAppBaseTheme() {
        assertEquals(com.mintegral.msdk.mtgbid.R.style.MintegralAppTheme, info.theme);
        assertTrue(isLight(new ContextThemeWrapper(app, com.mintegral.msdk.banner.R.style.MintegralAppTheme), 0));
    }

    @Test
    public void everyIdResolvesToItsResource() throws Exception {
        // Each nested class (string, xml, drawable, style and so on) is a resource type, and each
        // of its public fields holds an int id.
        for (Class<?> r : new Class<?>[] {R.class, com.mintegral.msdk.banner.R.class,
                com.mintegral.msdk.intervideo.R.class, com.mintegral.msdk.mtgbid.R.class}) {
            for (Class<?> type : r.getDeclaredClasses()) {
                String name = type.getSimpleName();
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    // The expected name always uses R's package, so ids from the other three
                    // classes must resolve into that same package.
                    assertEquals(R.class.getPackageName() + ":" + name + "/" + field.getName(), res.getResourceName(id));
                    // Any type other than string, xml or drawable falls through to isLight, so it
                    // is checked as a style that must set isLightTheme.
                    assertTrue(name.equals("string") ? !res.getString(id).isEmpty()
                            : name.equals("xml") ? nextTag(res.getXml(id)) != null
                            : name.equals("drawable") ? res.getDrawable(id, null) != null : isLight(app, id));
                }
            }
        }
        // An id absent from the resource table must throw rather than yield a name.
        assertThrows(Resources.NotFoundException.class, () -> res.getResourceName(0x7f07011f));
    }

    @Test
    public void browserButtonsPickTheDrawableOfTheirState() throws Exception {
        int enabled = android.R.attr.state_enabled;
        // An empty state set lacks state_enabled, so it selects the disabled item; the other two
        // sets select pressed and plain enabled.
        int[][] disabledPressedOtherwise = {{}, {enabled, android.R.attr.state_pressed}, {enabled}};
        for (String button : new String[] {"backward", "forward", "refresh", "exits"}) {
            String name = "mintegral_cm_" + button;
            StateListDrawable selector = (StateListDrawable) app.getDrawable(drawable.class.getField(name).getInt(null));
            // For backward the picks are _disabled, _selected and _nor, while refresh uses _nor
            // when disabled, since only names ending in ward have a disabled image.
            String[] picks = {button.endsWith("ward") ? "_disabled" : "_nor", "_selected", "_nor"};
            for (int i = 0; i < 3; i++) {
                selector.setState(disabledPressedOtherwise[i]);
                assertEquals(drawable.class.getField(name + picks[i]).getInt(null),
                        shadowOf(selector.getCurrent()).getCreatedFromResId());
            }
        }
    }

    /**
     * Reading the attribute defaults to false when the style does not set isLightTheme.
     */
    private static boolean isLight(Context context, int style) {
        return context.obtainStyledAttributes(style, new int[] {android.R.attr.isLightTheme}).getBoolean(0, false);
    }

    private static String nextTag(XmlPullParser xml) throws Exception {
        // The loop stops at the next start tag or at the document's end, where getName yields
        // null.
        while (xml.next() != XmlPullParser.START_TAG && xml.getEventType() != XmlPullParser.END_DOCUMENT) {
        }
        return xml.getName();
    }
}
