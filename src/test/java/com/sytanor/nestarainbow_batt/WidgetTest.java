/*
 * Robolectric tests for both widget providers. Each is placed through ShadowAppWidgetManager, and
 * its first picture is checked for size, for a cel colour and for the background colour. One more
 * update must then advance the cel one step in a twelve-colour cycle, and a click must open the
 * matching design screen.
 */
package com.sytanor.nestarainbow_batt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetTest {

	/**
	 * Twelve cel colours in playing order; after the last, the cycle wraps to the first.
	 */
	static final List<Integer> CELS = List.of(0xffe53935, 0xfffb8c00, 0xfffdd835, 0xff7cb342, 0xff43a047, 0xff00acc1,
			0xff1e88e5, 0xff3949ab, 0xff8e24aa, 0xffd81b60, 0xff6d4c41, 0xff546e7a);

	/**
	 * Places the widget, checks its picture at the cel's pixel and at the background's, updates it
	 * once more as the update broadcast does, then taps it.
	 */
	static void check(Class<? extends AppWidgetProvider> provider, int size, int celX, int celY, int bgX, int bgY,
			Class<?> screen) {
		Application app = RuntimeEnvironment.getApplication();
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		// createWidget already runs the provider's first update, so a picture exists at once.
		int id = widgets.createWidget(provider, R.layout.widget);
		Bitmap first = picture(widgets, id);
		assertEquals(size, first.getWidth());
		assertTrue(CELS.contains(first.getPixel(celX, celY)));
		assertEquals(0xff212121, first.getPixel(bgX, bgY));

		widgets.getAppWidgetProviderFor(id).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
		int next = picture(widgets, id).getPixel(celX, celY);
		// (index + 1) % 12: a first cel at index 11 expects index 0 next.
		assertEquals(CELS.get((CELS.indexOf(first.getPixel(celX, celY)) + 1) % 12).intValue(), next);

		// The click fires the PendingIntent set by MovieView.render, so the started component must
		// be the design screen.
		widgets.getViewFor(id).findViewById(R.id.image).performClick();
		assertEquals(new ComponentName(app, screen), shadowOf(app).getNextStartedActivity().getComponent());
	}

	static Bitmap picture(ShadowAppWidgetManager widgets, int id) {
		ImageView image = widgets.getViewFor(id).findViewById(R.id.image);
		// A BitmapDrawable, because render put a bitmap on this ImageView.
		return ((BitmapDrawable) image.getDrawable()).getBitmap();
	}

	@Test
	public void twoByTwoWidgetStepsItsPanelAndOpensItsDesignScreen() {
		// 480 picture: cel pixel at 250,200, background pixel at 200,330.
		check(Ct01005Widget.class, 480, 250, 200, 200, 330, St01005Activity.class);
	}

	@Test
	public void oneByOneWidgetStepsItsPanelAndOpensItsDesignScreen() {
		// Half-size 240 picture: cel pixel at 125,120, background pixel at 100,210.
		check(Ct01006Widget.class, 240, 125, 120, 100, 210, BattbgActivity.class);
	}
}
