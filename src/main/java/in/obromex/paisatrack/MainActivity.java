/*
 * Defines an activity that inherits all behavior from Capacitor's BridgeActivity and overrides
 * nothing.
 */
package in.obromex.paisatrack;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
