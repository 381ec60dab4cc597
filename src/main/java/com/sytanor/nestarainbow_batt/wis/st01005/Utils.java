/*
 * Tap press limit for this screen's buttons, as a mutable static.
 */
package com.sytanor.nestarainbow_batt.wis.st01005;

public class Utils {

	/** The longest press, in ms, that still counts as a tap when released. */
	public static int touch_interval = 500;
}
