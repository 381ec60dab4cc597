/*
 * Fetches this widget's bitmaps by name, without ".png", from the shared AssetBitmaps cache.
 */
package com.sytanor.nestarainbow_batt.wid.ct01006;

import android.graphics.Bitmap;

import com.sytanor.nestarainbow_batt.AssetBitmaps;

/**
 * The bitmaps of this movie, from assets/ct01006.
 */
public class StaticBitmap {

	public static Bitmap getBitmap(String name) {
		return AssetBitmaps.get("ct01006", name);
	}
}
