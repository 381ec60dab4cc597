/*
 * Shows a two-frame selectable tile built from a background bitmap and a ButtonBitmapClip. The hit
 * rectangle is refreshed from the canvas matrix on each paint. On frame 1 the clip stays stopped
 * until the day count stored under "fullday" is more than 91 days old. Releasing the button while
 * its display is 0 writes 12 under "battbg11" and moves the root design clip to frame 13. Children
 * are created in the constructor before init() and are driven with this clip's frame after each
 * logic pass.
 */
package com.sytanor.nestarainbow_batt.wis.battbg;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class DesignSelectClip12 extends zMovieClip{

	public root _root = root._root;
	ButtonBitmapClip button;
	zBitmap background;
	
	public DesignSelectClip12()
	{
		background = new zBitmap("bi38");
		
		_totalframes = 2;
		CID = 98779;
		
		initBackground();

		// init() dereferences both children, so they must be built first.
		initButton();
		init();
	}

	public void initBackground(){
		int depth[] = {1,0};
		// Identity transform in android.graphics.Matrix value order.
		float[][] format = {{1.000000f,0.000000f,0.000000f,0.000000f,1.000000f,0.000000f,0.000000f,0.000000f,1.000000f}};
		int[] alpha = {255};
		background.FormatFrame(depth,format,alpha);
	}

	public void initButton()
	{
		// Opposite of the background's {1,0}.
		int[] depth = {0,1};
		float format[][] = {{1.000000f,0.000000f,0.000000f,0.000000f,1.000000f,0.000000f,0.000000f,0.000000f,1.000000f}};
		int alpha[] = {255};

		button = new ButtonBitmapClip();
		button.FormatFrame(depth,format,alpha);
		button._parent = this;
		button.touchRect = new TouchRect(0,80,0,269);
	}
	
	@Override
	public void init()
	{
		background.defFlag = 3;
		background.init();
		
		button.defFlag = 3;
		button.init();

		super.init();
	}
	
	@Override
	public void setFlag(int f)
	{
		super.setFlag(f);
	}

	@Override
	public void script()
	{
		switch(_currentframe)
		{
		case 1:
			checkElapsedDays();
			break;
		case 2:
			stopAtEnd();
			break;
		}
	}
	
	@Override
	public int logic(int nextf,float RATIO)
	{
		script();//先由函数控制frame

		int re = super.logic(nextf,RATIO);//父类默认处理
		
		// Runs after super.logic so children see the frame the script and base class chose.
		background.logic(this._currentframe,RATIO);//动态bitmap frame
		button.logic(this._currentframe,RATIO);//动态button frame

		return re;
	}

	@Override
	public int logicG(int nextf,float RATIO)
	{
		// Unlike logic(), this path skips script().
		int re = super.logicG(nextf,RATIO);//父类默认处理
		
		background.logic(this._currentframe,RATIO);
		button.logic(this._currentframe,RATIO);//动态button frame
		
		return re;
	}
	
	@Override
	public void paint(Canvas Can,int MAlpha)
	{
		if(visible)
		{
			initPaint(Can);//设置当前坐标轴

			Can.save();
			// Parent and own alpha combine by integer math: 255 and 128 give 128.
			button.paint(Can,(alpha*MAlpha)/255);
			
			Can.save();
			button.initPaint(Can);
			// Done each paint, so the touch area follows the last drawn position.
			button.touchRect.resetRect();
			Can.getMatrix().mapRect(button.touchRect.RectF);
			Can.restore();
			
			// The bitmap is looked up by mName each time the background is visible.
			if(background.visible)background.bitmap = StaticBitmap.getBitmap(background.mName);
			Can.save();
			background.paint(Can,(alpha*MAlpha)/255);
		}
		
		super.paint(Can,MAlpha);//设置回上一层坐标轴 
	}

	@Override
	public void initPaint(Canvas Can)
	{
		super.initPaint(Can);//设置当前坐标轴
	}
	
	@Override
	public void maskPaint(Canvas Can,Matrix mx)
	{
		super.maskPaint(Can,mx);

		if(visible)
		{
			// The background is left out of the mask pass.
			button.maskPaint(Can,maskMx);			
		}
	}

	public void checkElapsedDays(){	//===========lockの場合対処
		int fullday;

		this.stop();
		
		// -1 marks an unset start day; the first check stores today, giving a gap of 0.
		if (getIntData("fullday") == -1)
			setIntData("fullday", getFullDay());
		fullday = getFullDay() - getIntData("fullday");
		// With 50 stored, day 142 gives 92 and switches to frame 2.
		if((fullday) > 91){
			this.gotoAndStop(2);
		}
	}

	public void stopAtEnd()
	{
		this.stop();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if(this.visible == true){
			if (button.touchRect.onPress(event) == true){
				switch(button.display){
				case 1:
					break;
				}
			}
			if (button.touchRect.onRelease(event,Utils.touch_interval) == true){
				switch (button.display){
				case 0:
					// The same key "battbg11" is written by DesignSelectClip11, with 11.
					setIntData("battbg11", 12);
					_root.design.gotoAndStop(13);
					break;
				case 1:
					break;
				}
			}
			//need last touch event!
			button.touchRect.onAction(event,button);
			button.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
