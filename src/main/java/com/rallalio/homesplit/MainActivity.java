/*
 * Hosts the Capacitor web bridge by subclassing BridgeActivity, adding or overriding nothing.
 */
package com.rallalio.homesplit;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
