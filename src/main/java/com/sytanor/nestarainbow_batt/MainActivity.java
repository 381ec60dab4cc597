/*
 * The info screen: it registers for the battery broadcast before showing the scenes root, copies
 * status and percentage into Phone's static fields on every broadcast, and unregisters in
 * onDestroy.
 */
package com.sytanor.nestarainbow_batt;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;

import com.sytanor.nestarainbow_batt.scenes.Phone;
import com.sytanor.nestarainbow_batt.scenes.root;

import cn.zg.graph.libs.zMovieClip;

/**
 * The info screen: the scenes movie, with Phone kept current from the battery broadcasts.
 */
public class MainActivity extends Activity {

	private final BroadcastReceiver battery = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Phone.battery_status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
			// Integer percent: level 57 of scale 100 gives 57, level 100 of scale 200 gives 50. A
			// missing scale counts as 100, and nothing clamps the result, so 150 of 100 stays 150.
			Phone.battery_level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100
					/ intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		zMovieClip.context = getApplicationContext();
		// ACTION_BATTERY_CHANGED is sticky, so the receiver also gets the latest broadcast soon
		// after registering, even one sent before this activity existed.
		registerReceiver(battery, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		setContentView(new MovieView(this, new root()));
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(battery);
		super.onDestroy();
	}
}
