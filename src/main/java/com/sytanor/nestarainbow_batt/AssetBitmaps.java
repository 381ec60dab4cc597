/*
 * Decodes each PNG from the app's assets once and keeps it in a static map keyed by its
 * folder/name path, so every later request for that path returns the same Bitmap object. All the
 * movie StaticBitmap classes funnel through get.
 */
package com.sytanor.nestarainbow_batt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import cn.zg.graph.libs.zMovieClip;

/**
 * Loads and caches assets/FOLDER/NAME.png for the StaticBitmap of each movie package.
 */
public class AssetBitmaps {

	private static final HashMap<String, Bitmap> cache = new HashMap<>();

	public static Bitmap get(String folder, String name) {
		String path = folder + "/" + name + ".png";
		Bitmap bitmap = cache.get(path);
		if (bitmap == null) {
			// Reads zMovieClip.context, so that must be set first; every screen and widget here
			// sets it before building its root.
			try (InputStream in = zMovieClip.context.getAssets().open(path)) {
				bitmap = BitmapFactory.decodeStream(in);
			} catch (IOException e) {
				throw new IllegalStateException("missing asset " + path, e);
			}
			cache.put(path, bitmap);
		}
		return bitmap;
	}
}
