/*
 * Fetches this widget's bitmaps by name, without ".png", from the shared AssetBitmaps cache.
 */
package com.sytanor.nestarainbow_batt.wid.ct01005;

import android.graphics.Bitmap;

import com.sytanor.nestarainbow_batt.AssetBitmaps;

/**
 * The bitmaps of this movie, from assets/ct01005.
 */
public class StaticBitmap {

	public static Bitmap getBitmap(String name) {
		return AssetBitmaps.get("ct01005", name);
	}
}
