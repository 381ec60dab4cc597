/*
 * Holds one bi38 bitmap on a one-frame clip at the clip's origin. logic forwards the frame number
 * to the bitmap, and paint draws it at the clip's alpha scaled by the caller's. The daily reward
 * and navigation clips each create one of these as their button, place it with their own
 * FormatFrame call and attach a TouchRect to it.
 */
package com.sytanor.nestarainbow_batt.wis.st01005;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class ButtonBitmapClip extends zMovieClip { 

	public root _root = root._root;

	zBitmap bitmap = new zBitmap("bi38");

	public ButtonBitmapClip() { 

		_totalframes = 1;

		CID = 98700;

		createFrames();

		init();
	}

	public void createFrames() { 

		// A single entry because _totalframes is 1. It places the bitmap with matrix 1 on that
		// frame.
		int[] frameIndices = new int[] {
			1
		};
		// Identity matrix: scale 1 and no shift, so the bitmap sits exactly at the clip's origin.
		float[][] matrices = new float[][] {
			new float[] {
				1f,
				0f,
				0f,
				0f,
				1f,
				0f,
				0f,
				0f,
				1f
			}
		};
		int[] alphas = new int[] {
			255
		};

		bitmap.FormatFrame(frameIndices, matrices, alphas);

	}

	public void init() { 

		bitmap.defFlag = 3;
		bitmap.init();

		super.init();
	}

	public void setFlag(int flag) { 

		super.setFlag(flag);
	}

	public void script() { 
		switch(_currentframe) {
		}
	}

	public int logic(int tFrame, float RATIO) {

		script();
		int re = super.logic(tFrame, RATIO);
		bitmap.logic(_currentframe, RATIO);
		return re;
	}

	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		bitmap.logic(_currentframe, RATIO);
		return re;
	}

	public void paint(Canvas Can, int al) {

		if(visible) { 

			initPaint(Can);

			if(bitmap.visible){
				bitmap.bitmap = StaticBitmap.getBitmap(bitmap.mName);
			}
			Can.save();
			bitmap.paint(Can, alpha*al/255);

		}
		super.paint(Can, al);

	}

	public void initPaint(Canvas Can) { 
		super.initPaint(Can);
	}
	public void maskPaint(Canvas Can, Matrix m) { 
		super.maskPaint(Can, m);
		if(visible) { 
		}

	}

	public void onTouchEvent(MotionEvent event) {
		if(visible) {
		}

		super.onTouchEvent(event);
	}

}
