/*
 * Robolectric tests of the info screen, plus the frames, draw and tap helpers the other tests
 * share. Before each test, a charging battery at 57 of 100 is broadcast, the activity is built and
 * one second of frames runs. The tests then check the frame chosen from the battery, the drawn
 * pixels, and what the Share and Version taps start and log.
 */
package com.sytanor.nestarainbow_batt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;

import com.sytanor.nestarainbow_batt.scenes.root;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

	/**
	 * Compared whole with the Version intent's data, and as the tail of the share text.
	 */
	static final String STORE = "https://play.google.com/store/apps/details?id=com.example.batterytheme";

	Application app;
	MovieView view;

	@Before
	public void start() {
		app = RuntimeEnvironment.getApplication();
		// Sent before the activity is built; the sticky intent reaches the receiver once it
		// registers.
		battery(2, 57, 100);
		view = (MovieView) ((android.view.ViewGroup) Robolectric.buildActivity(MainActivity.class).setup().get()
				.findViewById(android.R.id.content)).getChildAt(0);
		frames(1000);
	}

	void battery(int status, int level, int scale) {
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_STATUS, status)
				.putExtra(BatteryManager.EXTRA_LEVEL, level)
				.putExtra(BatteryManager.EXTRA_SCALE, scale));
	}

	static void frames(long ms) {
		// Advances the paused main looper by that much fake time, running every MovieView tick due
		// in it, one about every 41 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static Bitmap draw(MovieView view) {
		// Sized to the view, which the drawing test asserts is 480 wide.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** Draws the screen, then presses at x, y and releases there after holdMs, with frames between. */
	static void tap(MovieView view, float x, float y, long holdMs) {
		// Painting first maps each button's touch area to screen coordinates, which taps are
		// checked against.
		draw(view);
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		frames(holdMs);
		// Both events share the down time; the up event's time is down + holdMs, and that
		// difference is what is checked against touch_interval.
		view.dispatchTouchEvent(MotionEvent.obtain(down, down + holdMs, MotionEvent.ACTION_UP, x, y, 0));
		// Lets the tap's effects, such as started intents and toasts, run.
		frames(100);
	}

	@Test
	public void batteryStatusAndLevelChooseTheRootFrame() {
		// The 57 percent sent in start gives frame 58.
		assertEquals(58, root._root._currentframe);
		// status, level, scale, the frame that they give
		int[][] cases = {{5, 40, 100, 101}, {1, 40, 100, 1}, {3, 0, 100, 1}, {4, 100, 100, 101}, {2, 150, 100, 1},
				{2, 100, 200, 51}};
		// Full status gives 101 and unknown gives 1 whatever the level; charging at 100 of 200 is
		// 50 percent and frame 51; an out-of-range 150 percent gives 1.
		for (int[] c : cases) {
			battery(c[0], c[1], c[2]);
			// 200 ms is several ticks, long enough for the broadcast to be received and the frame
			// to change.
			frames(200);
			assertEquals(Arrays.toString(c), c[3], root._root._currentframe);
		}
	}

	@Test
	public void drawsTheChargingAnimationIconAndLabel() {
		assertEquals(480, view.getWidth());
		HashSet<Integer> cels = new HashSet<>();
		// 60 samples 10 ms apart (600 ms, about 14 ticks); the centre pixel must take exactly
		// these four colours, all of them and no others.
		for (int i = 0; i < 60; i++) {
			cels.add(draw(view).getPixel(240, 250));
			frames(10);
		}
		assertEquals(new HashSet<>(List.of(0xff2e7d32, 0xfff9a825, 0xff1565c0, 0xffc62828)), cels);
		Bitmap screen = draw(view);
		// One pixel just inside the icon row at y 400 and one inside the label row at y 460.
		assertEquals(0xff00796b, screen.getPixel(5, 405));
		assertEquals(0xff4527a0, screen.getPixel(5, 465));
	}

	static List<String> ga() {
		// Only INFO-level lines count, so any other level logged under GA is ignored.
		return ShadowLog.getLogsForTag("GA").stream().filter(l -> l.type == Log.INFO).map(l -> l.msg)
				.collect(Collectors.toList());
	}

	@Test
	public void tapOnShareSendsTheShareTextAndHeldPressDoesNot() {
		// A 600 ms hold exceeds the 500 ms limit, so the release is no tap: nothing starts and
		// nothing is logged.
		tap(view, 240, 420, 600);
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals(List.of(), ga());

		// A 100 ms hold is a tap; y 420 lies in the Share row, 400 to 444.
		tap(view, 240, 420, 100);
		Intent sent = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		// Checked by suffix, so the share text may hold anything before the store address.
		assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
		assertEquals(List.of("Setting button info_share_link"), ga());
	}

	@Test
	public void tapOnVersionOpensTheStore() {
		// y 480 lies in the Version row, 460 to 504.
		tap(view, 240, 480, 100);
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(STORE, opened.getDataString());
		assertEquals(List.of("Setting button info_version_link"), ga());
	}
}
