/*
 * Fetches this screen's bitmaps by name, without ".png", from the shared AssetBitmaps cache.
 */
package com.sytanor.nestarainbow_batt.wis.st01005;

import android.graphics.Bitmap;

import com.sytanor.nestarainbow_batt.AssetBitmaps;

/**
 * The bitmaps of this movie, from assets/st01005.
 */
public class StaticBitmap {

	public static Bitmap getBitmap(String name) {
		return AssetBitmaps.get("st01005", name);
	}
}
