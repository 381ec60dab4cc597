/*
 * Places the shape7 child 240 units right and 22 down, and keeps it in step with the clip. logic
 * passes the clip's current frame to the child after super.logic has run. paint draws the child at
 * the clip's alpha scaled by the caller's, and maskPaint forwards the inherited maskMx to it.
 */
package com.sytanor.nestarainbow_batt.wis.st01005;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.sytanor.nestarainbow_batt.wis.battbg.shape7;

import cn.zg.graph.libs.zMovieClip;

/**
 * Four-frame clip whose shape7 child appears only on frame 4.
 */
public class OffsetShapeClip extends zMovieClip { 

	public root _root = root._root;

	shape7 shape;

	public OffsetShapeClip() { 

		_totalframes = 4;

		CID = 98703;

		createShapes();

		init();
	}

	public void createShapes() { 

		// One entry per frame of the four; only frame 4 refers to matrix 1.
		int[] frameIndices = new int[] {
			0,
			0,
			0,
			1
		};
		// Row-major affine matrix: scale 1, no skew, shift x 240 and y 22.
		float[][] matrices = new float[][] {
			new float[] {
				1f,
				0f,
				240f,
				0f,
				1f,
				22f,
				0f,
				0f,
				1f
			}
		};
		int[] alphas = new int[] {
			255
		};

		shape = new shape7();
		shape.FormatFrame(frameIndices, matrices, alphas);
		shape._parent = this;

	}

	public void init() { 

		shape.defFlag = 3;
		shape.init();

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

		// The script is empty, so each tick only advances the clip and then updates the child.
		script();
		int re = super.logic(tFrame, RATIO);
		shape.logic(_currentframe, RATIO);
		return re;
	}

	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		shape.logic(_currentframe, RATIO);
		return re;
	}

	public void paint(Canvas Can, int al) {

		if(visible) { 

			initPaint(Can);

			Can.save();
			// Child alpha is alpha*al/255 in integer math; for example, 255 and 200 give 200.
			shape.paint(Can, alpha*al/255);

		}
		super.paint(Can, al);

	}

	public void initPaint(Canvas Can) { 
		super.initPaint(Can);
	}
	public void maskPaint(Canvas Can, Matrix m) { 
		super.maskPaint(Can, m);
		if(visible) { 
			shape.maskPaint(Can, maskMx);
		}

	}

	public void onTouchEvent(MotionEvent event) {
		if(visible) {
		}

		super.onTouchEvent(event);
	}

}
