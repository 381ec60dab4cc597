/*
 * Shows the battbg design movie full screen in a MovieView, setting zMovieClip.context first
 * because asset bitmaps are read through it.
 */
package com.sytanor.nestarainbow_batt;

import android.app.Activity;
import android.os.Bundle;

import com.sytanor.nestarainbow_batt.wis.battbg.root;

import cn.zg.graph.libs.zMovieClip;

/**
 * The 1x1 widget's design screen.
 */
public class BattbgActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		zMovieClip.context = getApplicationContext();
		setContentView(new MovieView(this, new root()));
	}
}
