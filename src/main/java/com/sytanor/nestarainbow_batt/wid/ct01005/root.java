/*
 * Builds the 2x2 widget root with the base class's frame count, its panel playing its own
 * timeline, then calls init.
 */
package com.sytanor.nestarainbow_batt.wid.ct01005;

import com.sytanor.nestarainbow_batt.RootClip;

/**
 * The 2x2 widget, 480 x 480: the playing BatteryPanel, placed so that its child at -20,-80 stays in
 * the picture, and SingleBitmapClipC.
 */
public class root extends RootClip {

	public static root _root;

	public root() {
		_root = this;

		place(new BatteryPanel(), 120, 100, 0);
		place(new SingleBitmapClipC(), 20, 400, 3);

		init();
	}
}
