/*
 * Written only by MainActivity's receiver; both stay 0 until the first broadcast arrives.
 */
package com.sytanor.nestarainbow_batt.scenes;

/**
 * The battery state from the last ACTION_BATTERY_CHANGED broadcast: BatteryManager's status, and
 * the level scaled to 0..100.
 */
public class Phone {

	public static int battery_status;
	public static int battery_level;
}
