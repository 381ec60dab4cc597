/*
 * The 1x1 widget provider: each update steps one shared root by one frame, paints it into a 240 x
 * 240 bitmap and pushes that to every given id, with a tap opening BattbgActivity.
 */
package com.sytanor.nestarainbow_batt;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import com.sytanor.nestarainbow_batt.wid.ct01006.root;

import cn.zg.graph.libs.zMovieClip;

/**
 * The 1x1 widget: each update steps its movie one frame and shows it; a tap opens its design
 * screen.
 */
public class Ct01006Widget extends AppWidgetProvider {

	/** Kept between updates, so that the animation goes on. */
	static root movie;

	@Override
	public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
		zMovieClip.context = context.getApplicationContext();
		// One root serves every placed instance of this widget, so all of them show the same
		// frame.
		if (movie == null) {
			movie = new root();
		}
		manager.updateAppWidget(ids, MovieView.render(context, movie, 240, BattbgActivity.class));
	}
}
