// Stand-in for Capacitor's Plugin: only the members this app calls.
package com.getcapacitor;

import android.app.Activity;
import android.content.Context;

public class Plugin {

  Bridge bridge;

  public void load() {}

  public Bridge getBridge() {
    return bridge;
  }

  public Activity getActivity() {
    return bridge.activity;
  }

  public Context getContext() {
    return bridge.activity;
  }
}
