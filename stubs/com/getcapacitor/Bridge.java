// Stand-in for Capacitor's Bridge: holds the activity and its WebView.
package com.getcapacitor;

import android.app.Activity;
import android.webkit.WebView;

public class Bridge {

  final Activity activity;
  private final WebView webView;

  Bridge(Activity activity) {
    this.activity = activity;
    this.webView = new WebView(activity);
  }

  public WebView getWebView() {
    return webView;
  }
}
