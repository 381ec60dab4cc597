/*
 * Half-size counterpart of ct01005: the x offsets 60 and 10 are half of 120 and 20, for a 240 x
 * 240 bitmap.
 */
package com.sytanor.nestarainbow_batt.wid.ct01006;

import com.sytanor.nestarainbow_batt.RootClip;

/**
 * The 1x1 widget at half scale, 240 x 240: the playing MultiBitmapClip, placed so that its child at
 * -20,-80 stays in the picture, and BitmapClip22.
 */
public class root extends RootClip {

	public static root _root;

	public root() {
		_root = this;

		place(new MultiBitmapClip(), 60, 90, 0);
		place(new BitmapClip22(), 10, 200, 3);

		init();
	}
}
