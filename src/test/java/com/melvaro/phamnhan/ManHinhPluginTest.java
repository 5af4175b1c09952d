/*
 * Starts MainActivity under Robolectric, gets the plugin back as the WebView's JavaScript
 * interface, and checks the JSON screen report for a plausible display, an implausible one and an
 * unloaded plugin.
 */
package com.melvaro.phamnhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ManHinhPluginTest {

  private static JSONObject startAndReadInfo() throws Exception {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    // Finds the plugin by the JavaScript interface name it is expected to be exposed under.
    ManHinhPlugin plugin = (ManHinhPlugin) shadowOf(activity.getBridge().getWebView())
        .getJavascriptInterface("PNTTNativeScreen");
    return new JSONObject(plugin.info());
  }

  @Test
  @Config(qualifiers = "w360dp-h640dp-mdpi")
  public void startedAppReportsScreen() throws Exception {
    JSONObject info = startAndReadInfo();
    // At mdpi, density is 1 and ppi is 160, so 360 x 640 dp are 360 x 640 px.
    assertEquals(1.0, info.getDouble("density"), 1e-6);
    assertEquals(1.0, info.getDouble("stableDensity"), 1e-6);
    assertEquals(160.0, info.getDouble("ppi"), 1e-3);
    // 360 px / 160 ppi = 2.25 in = 57.15 mm; 640 / 160 = 4 in = 101.6 mm.
    assertEquals(57.15, info.getDouble("widthMm"), 0.01);
    assertEquals(101.6, info.getDouble("heightMm"), 0.01);
  }

  @Test
  @Config(qualifiers = "xxxhdpi")
  public void implausibleDpiLeavesOutMillimetres() throws Exception {
    JSONObject info = startAndReadInfo();
    // An xxxhdpi screen is expected to be rejected, giving ppi 0 and no millimetre fields.
    assertEquals(0.0, info.getDouble("ppi"), 0);
    assertFalse(info.has("widthMm") || info.has("heightMm"));
  }

  @Test
  public void unloadedPluginAnswersEmpty() {
    // A plugin created without load() has no bridge, so info() must still answer an empty JSON
    // object.
    assertEquals("{}", new ManHinhPlugin().info());
  }
}
