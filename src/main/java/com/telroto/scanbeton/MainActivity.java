/*
 * Starts the app as a Capacitor bridge activity, adding no behaviour.
 */
package com.telroto.scanbeton;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
