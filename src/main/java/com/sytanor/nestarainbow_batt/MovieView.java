/*
 * Hosts one zMovieClip root as a View. While attached, a self-posting Runnable runs the root's
 * logic about 24 times a second and asks for a redraw. onDraw scales the 480-unit layout to the
 * view's width, and touches go straight to the root. The static render does a single step and
 * paint into a bitmap for the widgets.
 */
package com.sytanor.nestarainbow_batt;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RemoteViews;

import cn.zg.graph.libs.zMovieClip;

/**
 * Runs one movie root on a 480-wide layout scaled to the view's width: about 24 logic steps and
 * redraws a second, and every touch handed to the root.
 */
public class MovieView extends View implements Runnable {

	public final zMovieClip root;

	public MovieView(Context context, zMovieClip root) {
		super(context);
		this.root = root;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The tick loop starts only once attached, and onDetachedFromWindow removes it so a closed
		// screen stops stepping its root.
		post(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(this);
		super.onDetachedFromWindow();
	}

	@Override
	public void run() {
		// The same width/480 ratio that onDraw scales by, for example 1.5 on a 720-wide view.
		root.logic(1, getWidth() / 480f);
		invalidate();
		// Integer division gives 41 ms, so the rate is a little over 24 steps a second.
		postDelayed(this, 1000 / 24);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float scale = getWidth() / 480f;
		canvas.scale(scale, scale);
		// root.paint restores once more than it saves (DesignScreenTest checks this), so every
		// caller saves just before painting. The scale comes before that save, so it still applies
		// while the root draws.
		canvas.save();
		root.paint(canvas, 255);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		root.onTouchEvent(event);
		// Returning true keeps the rest of each gesture coming to this view.
		return true;
	}

	/**
	 * Steps a widget's root once and draws it into a size x size bitmap on the widget's image; a
	 * tap on it opens screen.
	 */
	public static RemoteViews render(Context context, zMovieClip root, int size, Class<?> screen) {
		// Ratio 1: widget roots are laid out in the bitmap's own pixels, not scaled from 480.
		root.logic(1, 1f);
		Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.save();
		root.paint(canvas, 255);
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
		views.setImageViewBitmap(R.id.image, bitmap);
		views.setOnClickPendingIntent(R.id.image,
				PendingIntent.getActivity(context, 0, new Intent(context, screen), PendingIntent.FLAG_IMMUTABLE));
		return views;
	}
}
