/*
 * The base of the hand-built movie roots. place gives each child one fixed translate and full
 * alpha on every root frame. The overrides forward init, logic, paint, mask and touch to the
 * children in the order they were placed, around zMovieClip's own behaviour, so later clips paint
 * on top and get touches last.
 */
package com.sytanor.nestarainbow_batt;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;

import cn.zg.graph.libs.zMovieClip;

/**
 * The base of each movie's root: places its clips on every frame of the root and hands init,
 * logic, paint, masks and touches on to each of them, in the order placed.
 */
public class RootClip extends zMovieClip {

	final ArrayList<zMovieClip> clips = new ArrayList<>();

	/** Places clip at x, y on every frame, with defFlag flag (0 plays its own timeline). */
	public void place(zMovieClip clip, float x, float y, int flag) {
		// The frame table is as long as _totalframes at call time, so a root that changes its
		// frame count must do so before placing clips.
		int[] depth = new int[_totalframes];
		Arrays.fill(depth, 1);
		// One entry, a translate by x, y in android.graphics.Matrix value order, plus alpha 255;
		// depth 1 on every frame selects it throughout.
		clip.FormatFrame(depth, new float[][] {{1f,0f,x, 0f,1f,y, 0f,0f,1f}}, new int[] {255});
		clip._parent = this;
		clip.defFlag = flag;
		clips.add(clip);
	}

	@Override
	public void init() {
		for (zMovieClip clip : clips) {
			clip.init();
		}
		// The children are initialised before the root's own init.
		super.init();
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		// The root's script runs before its frame advances and before any child steps.
		script();
		return logicG(tFrame, RATIO);
	}

	@Override
	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		for (zMovieClip clip : clips) {
			// Each child gets the root's frame as it stands after the base step.
			clip.logic(_currentframe, RATIO);
		}
		return re;
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);
			for (zMovieClip clip : clips) {
				// One save per child and no restore here: each child's paint pops it, as the
				// root's paint pops its caller's save.
				Can.save();
				// Alpha multiplies down: root alpha 128 under al 255 gives the children 128, using
				// integer division.
				clip.paint(Can, alpha * al / 255);
			}
		}
		// Runs whether the root is visible or not; only initPaint and the children are skipped.
		super.paint(Can, al);
	}

	@Override
	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);
		if (visible) {
			for (zMovieClip clip : clips) {
				// The children are masked with the root's maskMx rather than m, after
				// super.maskPaint has run.
				clip.maskPaint(Can, maskMx);
			}
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (visible) {
			for (zMovieClip clip : clips) {
				clip.onTouchEvent(event);
			}
		}
		super.onTouchEvent(event);
	}
}
