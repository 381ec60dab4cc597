/*
 * Same two-frame layout as the daily reward clip: a bi38 background on frame 1 and a tappable
 * button on frame 2, switched by the day count in checkDailyReward. paint maps the button's touch
 * rectangle into screen space on each frame before drawing the background. On release over the
 * button, with display value 0, onTouchEvent stores 4 under battbg22 and sends the root's design
 * clip to frame 5.
 */
package com.sytanor.nestarainbow_batt.wis.st01005;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class NavButtonClip extends zMovieClip { 

	public root _root = root._root;

	ButtonBitmapClip button;
	zBitmap backgroundBitmap = new zBitmap("bi38");

	public NavButtonClip() { 

		_totalframes = 2;

		CID = 98699;

		createBackgroundFrames();
		// Must run before init, which calls button.init() and needs the button created here.
		createButtonFrames();

		init();
	}

	public void createBackgroundFrames() { 

		int[] frameIndices = new int[] {
			1,
			0
		};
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

		backgroundBitmap.FormatFrame(frameIndices, matrices, alphas);

	}

	public void createButtonFrames() { 

		// Button only on frame 2, the frame that checkDailyReward jumps to once enough days have
		// passed.
		int[] frameIndices = new int[] {
			0,
			1
		};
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

		button = new ButtonBitmapClip();
		button.FormatFrame(frameIndices, matrices, alphas);
		button._parent = this;
		button.touchRect = new TouchRect(0, 80, 0, 269);

	}

	public void init() { 

		backgroundBitmap.defFlag = 3;
		backgroundBitmap.init();
		button.defFlag = 3;
		button.init();

		super.init();
	}

	public void setFlag(int flag) { 

		super.setFlag(flag);
	}

	public void script() { 
		switch(_currentframe) {
		case 1:
			// Called on every tick while stopped on frame 1, so the day difference is checked
			// again each tick.
			checkDailyReward();
			break;
		case 2:
			stopPlayback();
			break;
		}
	}

	public int logic(int tFrame, float RATIO) {

		script();
		int re = super.logic(tFrame, RATIO);
		backgroundBitmap.logic(_currentframe, RATIO);
		button.logic(_currentframe, RATIO);
		return re;
	}

	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		backgroundBitmap.logic(_currentframe, RATIO);
		button.logic(_currentframe, RATIO);
		return re;
	}

	public void paint(Canvas Can, int al) {

		if(visible) { 

			initPaint(Can);

			Can.save();
			button.paint(Can, alpha*al/255);

			// The button's transform is applied inside save/restore, and its RectF is mapped in
			// place to screen coordinates. The reset beforehand keeps each paint's mapping from
			// stacking on the last.
			Can.save();
			button.initPaint(Can);
			button.touchRect.resetRect();
			Can.getMatrix().mapRect(button.touchRect.RectF);
			Can.restore();


			if(backgroundBitmap.visible){
				backgroundBitmap.bitmap = StaticBitmap.getBitmap(backgroundBitmap.mName);
			}
			Can.save();
			backgroundBitmap.paint(Can, alpha*al/255);

		}
		super.paint(Can, al);

	}

	public void initPaint(Canvas Can) { 
		super.initPaint(Can);
	}
	public void maskPaint(Canvas Can, Matrix m) { 
		super.maskPaint(Can, m);
		if(visible) { 
			button.maskPaint(Can, maskMx);
		}

	}
	// Remembers the first day and switches to frame 2 once more than 30 days have passed
	public void checkDailyReward() {
		// Stop first so the clip stays on frame 1 unless the check below moves it.
		stop();
		// The -1 case stores the current day on the first run. This key is shared by name with
		// DailyRewardButtonClip.
		if(getIntData("fullday") == -1) {
			setIntData("fullday", getFullDay());
		}
		// With a stored day of 200, day 231 gives 31 and moves to frame 2, while day 230 gives
		// exactly 30 and does not.
		if(getFullDay() - getIntData("fullday") > 30) {

			gotoAndStop(2);
		}
	}

	public void stopPlayback() { 
		stop(); 
	}

	public void onTouchEvent(MotionEvent event) {
		if(visible) {
			if(button.touchRect.onPress(event)) { 
				switch(button.display) {
				case 0:
					break;
				}
			}
			// Only the release acts; the press branch above is empty.
			if(button.touchRect.onRelease(event, Utils.touch_interval)) { 
				switch(button.display) {
				case 0:
					setIntData("battbg22",4);
					_root.design.gotoAndStop(5);
					break;
				}
			}
			button.touchRect.onAction(event, button);
			button.onTouchEvent(event);
		}

		super.onTouchEvent(event);
	}

}
