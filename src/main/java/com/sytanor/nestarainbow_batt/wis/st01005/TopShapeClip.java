/*
 * Places the shape1 child at 50, 50 with a slight shrink, and keeps it in step with the clip.
 * After super.logic, logic hands the clip's current frame to the child. paint draws it at the
 * clip's alpha scaled by the caller's, and maskPaint passes the inherited maskMx on to it.
 */
package com.sytanor.nestarainbow_batt.wis.st01005;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.sytanor.nestarainbow_batt.wis.battbg.shape1;

import cn.zg.graph.libs.zMovieClip;

/**
 * Four-frame clip whose single shape1 child appears only on frame 4.
 */
public class TopShapeClip extends zMovieClip { 

	public root _root = root._root;

	shape1 shape;

	public TopShapeClip() { 

		_totalframes = 4;

		CID = 98662;

		createShapes();

		init();
	}

	public void createShapes() { 

		// One entry per frame of the four; the child is placed with matrix 1 on frame 4 only.
		int[] frameIndices = new int[] {
			0,
			0,
			0,
			1
		};
		// Row-major affine matrix: x scale 0.9901 and y scale 0.9903, both just under 1, with a
		// shift of 50 on both axes.
		float[][] matrices = new float[][] {
			new float[] {
				0.9901f,
				0f,
				50f,
				0f,
				0.9903f,
				50f,
				0f,
				0f,
				1f
			}
		};
		int[] alphas = new int[] {
			255
		};

		shape = new shape1();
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

		// The script has no cases, so logic only advances the clip and forwards the new frame to
		// the child.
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
