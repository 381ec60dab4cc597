/*
 * A two-frame clip holding a button and a background bitmap that moves to frame 2 once more than
 * 30 days have passed since a stored day number. Frame 1 saves the day under "fullday" when the
 * stored value is -1, then checks the gap on each update; frame 2 only stops. Updates run the
 * frame script, advance the base clip and pass this clip's frame to both children. Releasing the
 * button stores 6 under "battbg22" and sends the root design clip to frame 7.
 */
package com.sytanor.nestarainbow_batt.wis.st01005;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BattBgClip39 extends zMovieClip {
	public root _root = root._root;
	zBitmap background = new zBitmap("bi38");
	ButtonBitmapClip button;


	public BattBgClip39() {
		_totalframes = 2;
		CID = 98697;
		initBackground();
		initButton();
		init();
	}

	// 生成背景图
	public void initBackground() {
        int[] background_depths      = new int[]  {1, 0};
        float[][] background_matrixs = new float[][]
     		   {{1, 0, 0,
     		     0, 1, 0,
     		     0, 0, 1}};
        int[] background_alphas      = new int[] {255};
		background.FormatFrame(background_depths, background_matrixs, background_alphas);
	}
	// 生成按钮
    public void initButton() {
        int[] button_depths =      new int[] {0, 1};
        float[][] button_matrixs = new float[][]
           	{{1, 0, 0,
           	  0, 1, 0,
           	  0, 0, 1}};
        int[] button_alphas = new int[] {255};
        button = new ButtonBitmapClip();
        button.FormatFrame(button_depths, button_matrixs, button_alphas);
        button._parent = this;
        button.touchRect = new TouchRect(0, 80, 0, 269);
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
	public void setFlag(int c) {
		super.setFlag(c);
	}

	// 帧动作
	@Override
	public void script() {
		switch (_currentframe) {
		case 1:
			checkDaysElapsed();
			break;
		case 2:
			holdFrame();
			break;
		}
	}

	// 更新
	@Override
	public int logic(int Frame, float ratio) {
		// The script runs before super.logic, so a jump to frame 2 is in effect before the base
		// clip processes the update.
		script();
		int re = super.logic(Frame, ratio);

		// Children follow _currentframe rather than the Frame argument, so they match the frame
		// after any jump.
		background.logic(_currentframe, ratio);
		button.logic(_currentframe, ratio);

		return (re);
	}

	@Override
	public int logicG(int Frame, float ratio) {
		// There is no script() call here, so no day check happens on this path.
		int re = super.logicG(Frame, ratio);
		background.logic(_currentframe, ratio);
		button.logic(_currentframe, ratio);
		return (re);
	}

	// 绘制
	@Override
	public void paint(Canvas can, int al) {

		if (visible == true) {
			initPaint(can);

			can.save();
				// Opacity scales in integers: alpha 255 and al 64 give 64.
				button.paint(can, alpha*al/255);
				can.save();
					button.initPaint(can);
					button.touchRect.resetRect();
					// The reset rectangle is mapped through the button's matrix, so touch tests
					// use its drawn screen position.
					can.getMatrix().mapRect(button.touchRect.RectF);
				can.restore();
				if (background.visible == true) {
					background.bitmap = StaticBitmap.getBitmap(background.mName);
				}
				can.save();
					background.paint(can, alpha * al / 255);

		}

		super.paint(can, al);
	}

	@Override
	public void initPaint(Canvas can) {
		super.initPaint(can);
	}

	// 遮罩属性
	@Override
	public void maskPaint(Canvas can, Matrix mx) {
		super.maskPaint(can, mx);
		if (visible == true) {
			button.maskPaint(can, maskMx);
		}

	}

	public void checkDaysElapsed() {
		stop();
		//判断日期时，暂停一下
		
		if (getIntData("fullday")==-1) {
			// The day is saved only while the stored value is -1, fixing the start day at the
			// first run.
			setIntData("fullday", getFullDay());
		}
		
		// Example: stored 100, today 131 gives 31 > 30, so the clip jumps to frame 2; today 130
		// gives 30 and it stays on frame 1.
		if ((getFullDay() - getIntData("fullday"))>30) {
			gotoAndStop(2);
		}
	}

	public void holdFrame() {
		stop();
	}

	// 处理触屏
	@Override
	public void onTouchEvent(MotionEvent event) {
		if (visible == true) {

			if (button.touchRect.onPress(event)) {// 按下
				switch (button.display) {
				case 0:
					break;
				}
			}
			if (button.touchRect.onRelease(event, Utils.touch_interval)) {// 松开
				switch (button.display) {
				case 0:

					// A release with display 0 writes 6 here and sends the design clip to frame 7,
					// one apart.
					setIntData("battbg22", 6);
					
					_root.design.gotoAndStop(7);
					
					break;
				}
			}
			button.touchRect.onAction(event, button);
			button.onTouchEvent(event);
			
		}
		super.onTouchEvent(event);
	}
}
