/*
 * Fetches this movie's bitmaps by name, without ".png", from the shared AssetBitmaps cache.
 */
package com.sytanor.nestarainbow_batt.scenes;

import android.graphics.Bitmap;

import com.sytanor.nestarainbow_batt.AssetBitmaps;

/**
 * The bitmaps of this movie, from assets/scenes.
 */
public class StaticBitmap {

	public static Bitmap getBitmap(String name) {
		return AssetBitmaps.get("scenes", name);
	}
}
