/*
 * Shows the st01005 design movie full screen in a MovieView, setting zMovieClip.context first
 * because asset bitmaps are read through it.
 */
package com.sytanor.nestarainbow_batt;

import android.app.Activity;
import android.os.Bundle;

import com.sytanor.nestarainbow_batt.wis.st01005.root;

import cn.zg.graph.libs.zMovieClip;

/**
 * The 2x2 widget's design screen.
 */
public class St01005Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		zMovieClip.context = getApplicationContext();
		setContentView(new MovieView(this, new root()));
	}
}
