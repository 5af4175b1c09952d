/*
 * Starts the Capacitor bridge activity with the screen plugin registered before super.onCreate
 * loads plugins.
 */
package com.melvaro.phamnhan;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    registerPlugin(ManHinhPlugin.class);
    super.onCreate(savedInstanceState);
  }
}
