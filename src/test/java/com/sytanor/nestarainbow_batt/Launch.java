/*
 * Starts one screen or widget from system properties and saves what it shows. It can first send a
 * sticky battery broadcast, then resolves start to a class in this package. A widget is driven
 * through its provider and an activity through its MovieView. The last picture is written as a
 * PNG, and the root's frame, toasts, started intents and GA events are printed.
 */
package com.sytanor.nestarainbow_batt;

import static com.sytanor.nestarainbow_batt.MainActivityTest.draw;
import static com.sytanor.nestarainbow_batt.MainActivityTest.frames;
import static com.sytanor.nestarainbow_batt.MainActivityTest.tap;
import static com.sytanor.nestarainbow_batt.WidgetTest.picture;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.BatteryManager;
import android.view.ViewGroup;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import cn.zg.graph.libs.zMovieClip;

/**
 * Starts one screen or widget as Android would, under Robolectric:
 * mvn -q test -Dtest=Launch -Dstart=NAME [-Dbattery=STATUS,LEVEL] [-Dupdates=N] [-Dtaps=x,y;x,y].
 * Writes target/NAME.png and prints the root's frame, toasts, started intents and GA events.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void launch() throws Exception {
		String start = System.getProperty("start", "MainActivity");
		// An empty property splits into one empty string, which both tap loops skip.
		String[] taps = System.getProperty("taps", "").split(";");
		Application app = RuntimeEnvironment.getApplication();
		// Sent before anything starts, so MainActivity's receiver gets it as the sticky intent on
		// registering. Scale is fixed at 100, so LEVEL is already the percent.
		if (System.getProperty("battery") != null) {
			// STATUS,LEVEL must both be integers; anything else throws NumberFormatException and
			// the run fails.
			String[] battery = System.getProperty("battery").split(",");
			app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
					.putExtra(BatteryManager.EXTRA_STATUS, Integer.parseInt(battery[0].trim()))
					.putExtra(BatteryManager.EXTRA_LEVEL, Integer.parseInt(battery[1].trim()))
					.putExtra(BatteryManager.EXTRA_SCALE, 100));
		}
		// A simple class name such as Ct01005Widget or MainActivity; an unknown name throws
		// ClassNotFoundException.
		Class<?> type = Class.forName(getClass().getPackage().getName() + "." + start);
		Bitmap screen;
		zMovieClip root;
		if (AppWidgetProvider.class.isAssignableFrom(type)) {
			ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
			// createWidget already delivers the first update (WidgetTest relies on this), so the
			// loop starts at 1 and updates=N gives N updates in all.
			int id = widgets.createWidget(type.asSubclass(AppWidgetProvider.class), R.layout.widget);
			for (int i = 1; i < Integer.getInteger("updates", 1); i++) {
				widgets.getAppWidgetProviderFor(id).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
						.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
			}
			for (String tap : taps) {
				if (!tap.isEmpty()) {
					// A widget tap clicks the image whatever the coordinates, firing the
					// PendingIntent that opens its design screen.
					widgets.getViewFor(id).findViewById(R.id.image).performClick();
				}
			}
			screen = picture(widgets, id);
			// Read by reflection from the provider's static movie field, so every provider started
			// here must have one.
			root = (zMovieClip) type.getDeclaredField("movie").get(null);
		} else {
			Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
			// The MovieView is the content view's only child, as setContentView leaves it.
			MovieView view = (MovieView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
			// One second of ticks before the first tap, as in the tests.
			frames(1000);
			for (String tap : taps) {
				if (!tap.isEmpty()) {
					String[] xy = tap.split(",");
					// Counting before the tap shows whether this tap added a toast.
					int toasts = ShadowToast.shownToastCount();
					// A 100 ms hold, under the 500 ms tap limit.
					tap(view, Float.parseFloat(xy[0].trim()), Float.parseFloat(xy[1].trim()), 100);
					if (ShadowToast.shownToastCount() > toasts) {
						System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
					}
				}
			}
			screen = draw(view);
			root = view.root;
		}
		try (OutputStream out = new FileOutputStream("target/" + start + ".png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("root frame: " + root._currentframe);
		// addFirst undoes the drain order, so the intents print in the order they were started.
		LinkedList<Intent> started = new LinkedList<>();
		for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
			started.addFirst(intent); // Robolectric hands back the latest first
		}
		for (Intent intent : started) {
			System.out.println("started: " + intent.getAction() + " " + intent.getComponent() + " " + intent.getDataString()
					+ " " + intent.getStringExtra(Intent.EXTRA_TEXT));
		}
		// GA.sendAction logs each event under the tag GA.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GA")) {
			System.out.println("GA: " + item.msg);
		}
		System.out.println("wrote target/" + start + ".png");
	}
}
