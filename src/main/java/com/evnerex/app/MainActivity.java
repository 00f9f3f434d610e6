/*
 * Runs the app through Capacitor's BridgeActivity, inheriting all its behavior unchanged.
 */
package com.evnerex.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
