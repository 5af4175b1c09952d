package com.melvaro.phamnhan;

import android.util.DisplayMetrics;
import android.webkit.JavascriptInterface;

import com.getcapacitor.Plugin;
import com.getcapacitor.annotation.CapacitorPlugin;

import org.json.JSONObject;

@CapacitorPlugin(name = "ManHinh")
public class ManHinhPlugin extends Plugin {

  @Override
  public void load() {
    // Expose this plugin to page scripts as PNTTNativeScreen
    getBridge().getWebView().addJavascriptInterface(this, "PNTTNativeScreen");
    super.load();
  }

  @JavascriptInterface
  public String info() {
    try {
      DisplayMetrics dm = new DisplayMetrics();
      getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);

      float density = getContext().getResources().getDisplayMetrics().density;
      // This is the device's stable dpi divided by the 160 dpi baseline, so 440 gives 2.75
      // whatever the current display-size setting.
      float stableDensity =
          DisplayMetrics.DENSITY_DEVICE_STABLE / (float) DisplayMetrics.DENSITY_DEFAULT;

      // Measure screen in physical pixels
      int widthPx = dm.widthPixels;
      int heightPx = dm.heightPixels;

      // Compute physical width/height in inches using reported DPI
      float widthIn = widthPx / dm.xdpi;
      float heightIn = heightPx / dm.ydpi;

      // PPI (for reference)
      float ppi = (dm.xdpi + dm.ydpi) / 2f;

      // Plausibility check: ensure DPI values are non-zero and plausible
      float stableDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
      // Reported xdpi/ydpi can be wrong or zero on some devices, so the average is accepted only
      // above 80 and within half to double the stable density dpi. For example, with a stable dpi
      // of 440 only 220 to 880 passes.
      boolean plausible = (ppi > 80f) && (ppi >= 0.5f * stableDpi) && (ppi <= 2.0f * stableDpi);

      JSONObject out = new JSONObject();
      out.put("density", density);
      out.put("stableDensity", stableDensity);
      // An implausible reading is sent as ppi 0, and the millimetre fields are then left out, so
      // callers must handle their absence.
      out.put("ppi", plausible ? ppi : 0.0);
      if (plausible) {
        // Convert inches to millimeters: 1 inch = 25.4 mm
        float widthMm = widthIn * 25.4f;
        float heightMm = heightIn * 25.4f;
        out.put("widthMm", widthMm);
        out.put("heightMm", heightMm);
      }

      return out.toString();
    } catch (Exception e) {
      // Any failure, such as no activity yet, yields an empty JSON object rather than an exception
      // in the page script.
      return "{}";
    }
  }
}
