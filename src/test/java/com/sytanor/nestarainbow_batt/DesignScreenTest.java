/*
 * Robolectric checks that both design screens start locked. After a second of frames, every clip
 * that does not play its own timeline must sit on frame 1, today's full-day value must be stored,
 * and a paint must leave the canvas save count balanced. Tapping the centre of all nine slots must
 * then show the covering lock's toast each time, storing no choice and leaving the design clip on
 * frame 1.
 */
package com.sytanor.nestarainbow_batt;

import static com.sytanor.nestarainbow_batt.MainActivityTest.frames;
import static com.sytanor.nestarainbow_batt.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import cn.zg.graph.libs.zMovieClip;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DesignScreenTest {

	/** Where each lock lies (240 x 269), and the part of its toast that names its period. */
	static final int[][] LOCKS = {{0, 170}, {240, 170}, {120, 449}};
	/**
	 * Unicode-escaped fragments checked with contains, so the rest of each toast's text may change
	 * freely.
	 */
	static final String[] PERIODS = {"\u30891\u30f6", "\u30892\u30f6", "\u30893\u30f6"};

	/**
	 * On a first start every lock and design slot holds frame 1 and "fullday" is today; a tap on
	 * each design slot shows the toast of the lock over it and stores nothing. A drawn frame leaves
	 * the canvas's saves as it found them.
	 */
	static void check(Class<? extends Activity> screen, String key, Supplier<zMovieClip> design) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		MovieView view = (MovieView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// One second of looper time, about 24 MovieView ticks, before anything is checked.
		frames(1000);
		SharedPreferences data = RuntimeEnvironment.getApplication().getSharedPreferences("zMovieClip", Context.MODE_PRIVATE);
		// The -1 default makes a missing key fail against today's value from a fresh zMovieClip.
		assertEquals(new zMovieClip().getFullDay(), data.getInt("fullday", -1));
		for (zMovieClip clip : ((RootClip) view.root).clips) {
			// Flag-0 clips play their own timeline and are exempt.
			assertTrue(clip.defFlag == 0 || clip._currentframe == 1);
		}
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		canvas.save();
		view.root.paint(canvas, 255);
		// A fresh canvas counts 1 and the save makes 2; paint must pop exactly that one save.
		assertEquals(1, canvas.getSaveCount());

		for (int i = 0; i < 3; i++) {
			for (int slot = 0; slot < 3; slot++) {
				// Slot centre: lock left + 80 * slot + 40 and lock top + 134, about half of 269.
				// Lock 1, slot 2 taps 440,304. The 100 ms hold stays under the 500 ms tap limit.
				tap(view, LOCKS[i][0] + 80 * slot + 40, LOCKS[i][1] + 134, 100);
				// Exactly one new toast per tap, so the ninth tap brings the count to 9.
				assertEquals(3 * i + slot + 1, ShadowToast.shownToastCount());
				assertTrue(ShadowToast.getTextOfLatestToast().contains(PERIODS[i]));
			}
		}
		assertFalse(data.contains(key));
		assertEquals(1, design.get()._currentframe);
	}

	@Test
	public void oneByOneDesignScreenIsLocked() {
		// The Supplier reads _root only when called, after the activity has built its root.
		check(BattbgActivity.class, "battbg11", () -> com.sytanor.nestarainbow_batt.wis.battbg.root._root.design);
	}

	@Test
	public void twoByTwoDesignScreenIsLocked() {
		check(St01005Activity.class, "battbg22", () -> com.sytanor.nestarainbow_batt.wis.st01005.root._root.design);
	}
}
