/*
 * Tap press limit; MainActivityTest's 600 ms hold is therefore no tap.
 */
package com.sytanor.nestarainbow_batt.scenes;

public class Utils {

	/** The longest press, in ms, that still counts as a tap when released. */
	public static int touch_interval = 500;
}
