/*
 * Fetches this screen's bitmaps by name, without ".png", from the shared AssetBitmaps cache.
 */
package com.sytanor.nestarainbow_batt.wis.battbg;

import android.graphics.Bitmap;

import com.sytanor.nestarainbow_batt.AssetBitmaps;

/**
 * The bitmaps of this movie, from assets/battbg.
 */
public class StaticBitmap {

	public static Bitmap getBitmap(String name) {
		return AssetBitmaps.get("battbg", name);
	}
}
