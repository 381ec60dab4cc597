/*
 * Shows a two-frame clip of a background bitmap and a tappable button, moving to frame 2 once more
 * than 91 days separate today from the day first stored under "fullday". logic runs that check
 * before advancing the base clip and both children. paint draws the button, maps its hit area to
 * screen space, then draws the background. Releasing the button while its display is 0 stores 10
 * under "battbg11" and sends _root.design to frame 11.
 */
package com.sytanor.nestarainbow_batt.wis.battbg;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BatteryBgLevel10 extends zMovieClip {
	ButtonBitmapClip button;
	public root	_root = root._root;
	zBitmap background = new zBitmap("bi38");
	public BatteryBgLevel10() {
		_totalframes = 2;
		CID = 98781;
		// initBackground and initButton must run before init, because init sets defFlag on both
		// children and initializes them, and would throw on a null button.
		initBackground();
		initButton();
		init();
	}
	public void initBackground() {
		int[] frame1_display = new int[]{1,0};
		float[][] frame1_matrix =new float[][]{
			{1,0,0,0,1,0,0,0,1},
		};
		int[] frame1_alpha = new int[]{255};
		background.FormatFrame(frame1_display, frame1_matrix, frame1_alpha);
	}
	public void initButton() {
		int[] frame1_display = new int[]{0,1};
		float[][] frame1_matrix =new float[][]{
			{1,0,0,0,1,0,0,0,1},
		};
		int[] frame1_alpha = new int[]{255};
		button = new ButtonBitmapClip();
		button.FormatFrame(frame1_display, frame1_matrix, frame1_alpha);
		button._parent = this;
		button.touchRect = new TouchRect(0,80,0,269);
	}
	@Override
	public void init() {
			background.defFlag = 3;
		background.init();
			button.defFlag = 3;
		button.init();
		super.init();
	}
	@Override
	public void setFlag(int flag) {
		super.setFlag(flag);
	}
	@Override
	public void script() {
		switch (_currentframe) {
		case 1:
			onFirstFrame();
			break;
		case 2:
			onSecondFrame();
			break;
		default:
			break;
		}
	}
	@Override
	public int logic(int tFrame ,float RATIO) {
		// script runs before super.logic so that a gotoAndStop(2) from the day check is already in
		// place for this tick's base logic; the children then follow _currentframe as read
		// afterwards.
		script();
		int re = super.logic(tFrame,RATIO);
		background.logic(_currentframe,RATIO);
		button.logic(_currentframe,RATIO);
		return re;
	}
	@Override
	public int logicG(int tFrame,float RATIO) {
		int re = super.logicG(tFrame,RATIO);
		background.logic(_currentframe,RATIO);
		button.logic(_currentframe,RATIO);
		return re;
	}
	@Override
	public void paint(Canvas Can,int al) {
		if (visible) {
			initPaint(Can);
			Can.save();
			// Child alpha is this clip's alpha scaled into al with integer math, so al 255 and
			// alpha 128 give 128.
			button.paint(Can ,al * alpha / 255);
				Can.save();
				button.initPaint(Can);
				button.touchRect.resetRect();
				// Maps the hit rectangle through the canvas matrix after the button's transform is
				// applied, so touches are tested where the button was actually drawn.
				Can.getMatrix().mapRect(button.touchRect.RectF);
				Can.restore();
			if (background.visible) {
				background.bitmap = StaticBitmap.getBitmap(background.mName);
			}
			Can.save();
			background.paint(Can ,al * alpha / 255);
		}
		super.paint(Can ,al);
	}
	@Override
	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}
	@Override
	public void maskPaint(Canvas Can,Matrix m) {
		super.maskPaint(Can,m);
		if (visible) {
			button.maskPaint(Can,maskMx);
		}
	}
	public void onFirstFrame() {
		stop();
		// remember the first day, then switch to frame 2 once enough days have passed
		if (getIntData("fullday") == -1) {
			setIntData("fullday",getFullDay());
		}
		// With 100 stored and today at 192, the gap of 92 is above 91 and the clip switches to
		// frame 2; on day 191 the gap is 91 and the clip stays on frame 1.
		if (getFullDay() - getIntData("fullday") > 91) {
			gotoAndStop(2);
		}
	}
	public void onSecondFrame() {
		stop();
	}
	@Override
	public void onTouchEvent(MotionEvent event) {
		if (visible) {
			if (button.touchRect.onPress(event)){
				switch (button.display) {
					default:
						break;
				}
			}
			if (button.touchRect.onRelease(event ,Utils.touch_interval)) {
				switch (button.display) {
				case 0:
					setIntData("battbg11",10);
					_root.design.gotoAndStop(11);
					break;
				default:
					break;
				}
			}
			button.touchRect.onAction(event ,button);
			button.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
