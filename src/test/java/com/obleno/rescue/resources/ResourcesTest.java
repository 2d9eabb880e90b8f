package com.obleno.rescue.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ApplicationInfo info = app.getApplicationInfo();

    @Test
    public void applicationLabelIsAppName() {
        assertEquals(com.mintegral.msdk.banner.R.string.app_name, info.labelRes);
        assertEquals("Rescue", app.getString(com.mintegral.msdk.mtgbid.R.string.app_name));
        assertEquals("Rescue", info.loadLabel(app.getPackageManager()).toString());
    }

    @Test
    public void networkSecurityConfigPermitsCleartext() throws Exception {
        for (int id : new int[] {R.xml.network_security_config,
                com.mintegral.msdk.banner.R.xml.network_security_config,
                com.mintegral.msdk.intervideo.R.xml.network_security_config,
                com.mintegral.msdk.mtgbid.R.xml.network_security_config}) {
            assertEquals(id, info.networkSecurityConfigRes);
        }
        XmlResourceParser xml = app.getResources().getXml(R.xml.network_security_config);
        nextTag(xml, "network-security-config");
        nextTag(xml, "base-config");
        assertTrue(xml.getAttributeBooleanValue(null, "cleartextTrafficPermitted", false));
    }

    @Test
    public void providerPathsHoldExternalPath() throws Exception {
        XmlResourceParser xml = app.getResources().getXml(com.mintegral.msdk.intervideo.R.xml.mtg_provider_paths);
        nextTag(xml, "paths");
        nextTag(xml, "external-path");
        assertEquals(".", xml.getAttributeValue(null, "path"));
    }

    @Test
    public void appThemeIsLightThroughAppBaseTheme() {
        assertEquals(com.mintegral.msdk.mtgbid.R.style.MintegralAppTheme, info.theme);
        TypedArray a = new ContextThemeWrapper(app, com.mintegral.msdk.banner.R.style.MintegralAppTheme)
                .obtainStyledAttributes(new int[] {android.R.attr.isLightTheme});
        assertTrue(a.getBoolean(0, false));
        a.recycle();
    }

    private static void nextTag(XmlPullParser xml, String name) throws Exception {
        while (xml.next() != XmlPullParser.START_TAG) {
        }
        assertEquals(name, xml.getName());
    }
}
