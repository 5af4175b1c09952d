// Stand-in for Capacitor's BridgeActivity: shows the bridge's WebView and loads registered plugins.
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class BridgeActivity extends Activity {

  private final List<Class<? extends Plugin>> plugins = new ArrayList<>();
  private Bridge bridge;

  public void registerPlugin(Class<? extends Plugin> plugin) {
    plugins.add(plugin);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bridge = new Bridge(this);
    setContentView(bridge.getWebView());
    for (Class<? extends Plugin> type : plugins) {
      try {
        // Unlike Capacitor, this stub never reads @CapacitorPlugin.
        Plugin plugin = type.getDeclaredConstructor().newInstance();
        plugin.bridge = bridge;
        plugin.load();
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException(e);
      }
    }
  }

  public Bridge getBridge() {
    return bridge;
  }
}
