/*
 * Plays a fourteen-frame sequence built from six bitmap layers. Per-frame tables decide which
 * layer is placed on each frame. The constructor loads each layer's table through FormatFrame, and
 * then init prepares the layers and the clip itself. On each tick, logic runs the frame script,
 * advances the clip and passes the resulting frame number to every layer. paint then draws the
 * layers back to front at the clip's combined alpha. Across the six tables exactly one layer has a
 * nonzero entry on any frame, so the sequence swaps images rather than stacking them.
 */
package com.sytanor.nestarainbow_batt.wis.st01005;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class AnimatedBitmapClip extends zMovieClip { 

	/**
	 * Copied from the static root._root when the instance is built, so it keeps whichever root was
	 * set at that moment.
	 */
	public root _root = root._root;

	/**
	 * One layer per createFrames method. Layers 1, 2 and 3 share the name bi40 and differ only in
	 * the frames their tables place them on.
	 */
	zBitmap frameBitmap0 = new zBitmap("bi39");
	zBitmap frameBitmap1 = new zBitmap("bi40");
	zBitmap frameBitmap2 = new zBitmap("bi40");
	zBitmap frameBitmap3 = new zBitmap("bi40");
	zBitmap frameBitmap4 = new zBitmap("bi41");
	zBitmap frameBitmap5 = new zBitmap("bi42");

	public AnimatedBitmapClip() { 

		// Must match the length of every frameIndices table below, each of which holds 14 entries.
		_totalframes = 14;

		CID = 98702;

		// The tables are loaded before init, so each layer has its frame data by the time it is
		// initialised.
		createFrames0();
		createFrames1();
		createFrames2();
		createFrames3();
		createFrames4();
		createFrames5();

		init();
	}

	public void createFrames0() { 

		// One entry per frame. A 0 leaves the layer off that frame, and 1, 2 and 3 line up with
		// the three matrices and alphas below. So frames 1, 3 and 5 use this layer.
		int[] frameIndices = new int[] {
			1,
			0,
			2,
			0,
			3,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0
		};
		// Each row is a 3x3 affine matrix in row-major order. With scale 1 and no skew, it is a
		// plain shift of 87 right and 156 down.
		float[][] matrices = new float[][] {
			new float[] {
				1f,
				0f,
				87f,
				0f,
				1f,
				156f,
				0f,
				0f,
				1f
			},
			new float[] {
				1f,
				0f,
				87f,
				0f,
				1f,
				156f,
				0f,
				0f,
				1f
			},
			new float[] {
				1f,
				0f,
				87f,
				0f,
				1f,
				156f,
				0f,
				0f,
				1f
			}
		};
		// One alpha per matrix row, where 255 is fully opaque. This array must grow together with
		// the matrices when an entry is added.
		int[] alphas = new int[] {
			255,
			255,
			255
		};

		frameBitmap0.FormatFrame(frameIndices, matrices, alphas);

	}

	public void createFrames1() { 

		int[] frameIndices = new int[] {
			0,
			1,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0
		};
		// Placed one unit higher than layer 0 (y 155 against 156), and only on frame 2.
		float[][] matrices = new float[][] {
			new float[] {
				1f,
				0f,
				87f,
				0f,
				1f,
				155f,
				0f,
				0f,
				1f
			}
		};
		int[] alphas = new int[] {
			255
		};

		frameBitmap1.FormatFrame(frameIndices, matrices, alphas);

	}

	public void createFrames2() { 

		int[] frameIndices = new int[] {
			0,
			0,
			0,
			1,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0
		};
		float[][] matrices = new float[][] {
			new float[] {
				1f,
				0f,
				87f,
				0f,
				1f,
				155f,
				0f,
				0f,
				1f
			}
		};
		int[] alphas = new int[] {
			255
		};

		frameBitmap2.FormatFrame(frameIndices, matrices, alphas);

	}

	public void createFrames3() { 

		int[] frameIndices = new int[] {
			0,
			0,
			0,
			0,
			0,
			1,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0
		};
		float[][] matrices = new float[][] {
			new float[] {
				1f,
				0f,
				87f,
				0f,
				1f,
				155f,
				0f,
				0f,
				1f
			}
		};
		int[] alphas = new int[] {
			255
		};

		frameBitmap3.FormatFrame(frameIndices, matrices, alphas);

	}

	public void createFrames4() { 

		// Layer 4 covers frames 7 and 8, and both entries reuse matrix 1.
		int[] frameIndices = new int[] {
			0,
			0,
			0,
			0,
			0,
			0,
			1,
			1,
			0,
			0,
			0,
			0,
			0,
			0
		};
		float[][] matrices = new float[][] {
			new float[] {
				1f,
				0f,
				87f,
				0f,
				1f,
				156f,
				0f,
				0f,
				1f
			}
		};
		int[] alphas = new int[] {
			255
		};

		frameBitmap4.FormatFrame(frameIndices, matrices, alphas);

	}

	public void createFrames5() { 

		// Layer 5 holds the last six frames, 9 through 14, so the clip ends on this image.
		int[] frameIndices = new int[] {
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			1,
			1,
			1,
			1,
			1,
			1
		};
		float[][] matrices = new float[][] {
			new float[] {
				1f,
				0f,
				87f,
				0f,
				1f,
				156f,
				0f,
				0f,
				1f
			}
		};
		int[] alphas = new int[] {
			255
		};

		frameBitmap5.FormatFrame(frameIndices, matrices, alphas);

	}

	public void init() { 

		// defFlag is set before each init call so that init sees it.
		frameBitmap0.defFlag = 3;
		frameBitmap0.init();
		frameBitmap1.defFlag = 3;
		frameBitmap1.init();
		frameBitmap2.defFlag = 3;
		frameBitmap2.init();
		frameBitmap3.defFlag = 3;
		frameBitmap3.init();
		frameBitmap4.defFlag = 3;
		frameBitmap4.init();
		frameBitmap5.defFlag = 3;
		frameBitmap5.init();

		super.init();
	}

	public void setFlag(int flag) { 

		super.setFlag(flag);
	}

	/**
	 * No frame actions yet. logic still calls this on every tick, so a case added here runs
	 * whenever the clip is on that frame.
	 */
	public void script() { 
		switch(_currentframe) {
		}
	}

	public int logic(int tFrame, float RATIO) {

		// The script sees _currentframe before super.logic runs. The layers receive _currentframe
		// after it, so they follow any frame change super.logic makes.
		script();
		int re = super.logic(tFrame, RATIO);
		frameBitmap0.logic(_currentframe, RATIO);
		frameBitmap1.logic(_currentframe, RATIO);
		frameBitmap2.logic(_currentframe, RATIO);
		frameBitmap3.logic(_currentframe, RATIO);
		frameBitmap4.logic(_currentframe, RATIO);
		frameBitmap5.logic(_currentframe, RATIO);
		return re;
	}

	/**
	 * Same as logic, but without running the frame script.
	 */
	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		frameBitmap0.logic(_currentframe, RATIO);
		frameBitmap1.logic(_currentframe, RATIO);
		frameBitmap2.logic(_currentframe, RATIO);
		frameBitmap3.logic(_currentframe, RATIO);
		frameBitmap4.logic(_currentframe, RATIO);
		frameBitmap5.logic(_currentframe, RATIO);
		return re;
	}

	public void paint(Canvas Can, int al) {

		if(visible) { 

			initPaint(Can);

			// Layers paint from 5 down to 0, so layer 0 would land on top if two were ever placed
			// on one frame. Each bitmap is looked up by name on every paint, but only for visible
			// layers.
			if(frameBitmap5.visible){
				frameBitmap5.bitmap = StaticBitmap.getBitmap(frameBitmap5.mName);
			}
			Can.save();
			// The child alpha is the clip alpha scaled by the caller's al using integer math. For
			// example, alpha 128 and al 128 give 16384/255 = 64, while alpha 255 passes al through
			// unchanged.
			frameBitmap5.paint(Can, alpha*al/255);

			if(frameBitmap4.visible){
				frameBitmap4.bitmap = StaticBitmap.getBitmap(frameBitmap4.mName);
			}
			Can.save();
			frameBitmap4.paint(Can, alpha*al/255);

			if(frameBitmap3.visible){
				frameBitmap3.bitmap = StaticBitmap.getBitmap(frameBitmap3.mName);
			}
			Can.save();
			frameBitmap3.paint(Can, alpha*al/255);

			if(frameBitmap2.visible){
				frameBitmap2.bitmap = StaticBitmap.getBitmap(frameBitmap2.mName);
			}
			Can.save();
			frameBitmap2.paint(Can, alpha*al/255);

			if(frameBitmap1.visible){
				frameBitmap1.bitmap = StaticBitmap.getBitmap(frameBitmap1.mName);
			}
			Can.save();
			frameBitmap1.paint(Can, alpha*al/255);

			if(frameBitmap0.visible){
				frameBitmap0.bitmap = StaticBitmap.getBitmap(frameBitmap0.mName);
			}
			Can.save();
			frameBitmap0.paint(Can, alpha*al/255);

		}
		// super.paint runs whether or not the clip is visible.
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
