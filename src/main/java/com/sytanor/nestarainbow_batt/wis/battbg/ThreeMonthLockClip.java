/*
 * Shows a two-frame lock tile: a ShapeClipA button over a shape6 shape. On frame 1 the clip stops
 * and moves to frame 2 once the current day count is more than 91 past the value stored under
 * "fullday". logic() calls the frame script first, then the base class, then passes the resulting
 * frame to both children. paint() refreshes the button's hit rectangle from the canvas matrix.
 * Releasing the button while its display is 0 shows a short toast.
 */
package com.sytanor.nestarainbow_batt.wis.battbg;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zMovieClip;

public class ThreeMonthLockClip extends zMovieClip{

	public root _root = root._root;
	ShapeClipA button;
	shape6 shape;
	
	public ThreeMonthLockClip()
	{
		_totalframes = 2;
		CID = 98776;

		// init() dereferences both children, so they are built first.
		initButton();
		initShape();
		init();
	}
	
	public void initButton()
	{
		int depth[] = {1,0};
		// Identity transform in android.graphics.Matrix value order.
		float[][] format = {{1.000000f,0.000000f,0.000000f,0.000000f,1.000000f,0.000000f,0.000000f,0.000000f,1.000000f}};
		int[] alpha = {255};

		button = new ShapeClipA();
		button.FormatFrame(depth,format,alpha);
		button._parent = this;
		
		button.touchRect = new TouchRect(0,240,0,269);
	}
	
	public void initShape()
	{
		int depth[] = {1,0};
		// Offsets the shape by 120 and 134.5, half of the button TouchRect's 240 and 269.
		float[][] format = {{1.000000f,0.000000f,120.000000f,0.000000f,1.000000f,134.500000f,0.000000f,0.000000f,1.000000f}};
		int[] alpha = {255};

		shape = new shape6();
		shape.FormatFrame(depth,format,alpha);
		shape._parent = this;
	}
	
	@Override
	public void init()
	{
		button.defFlag = 3;
		button.init();
		
		shape.defFlag = 3;
		shape.init();
		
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
			// Keeps frame 1 stopped until the day check passes.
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
		script();

		int re = super.logic(nextf,RATIO);//父类默认处理
		
		button.logic(this._currentframe,RATIO);//动态button frame
		
		// Follows the frame chosen after script() and super.logic.
		shape.logic(this._currentframe,RATIO);
		
		return re;
	}

	@Override
	public int logicG(int nextf,float RATIO)
	{
		// The day check is not run on this path.
		int re = super.logicG(nextf,RATIO);//父类默认处理
		
		button.logic(this._currentframe,RATIO);//动态button frame
		
		shape.logic(this._currentframe,RATIO);
		
		return re;
	}
	
	@Override
	public void paint(Canvas Can,int MAlpha)
	{
		if(visible)
		{
			initPaint(Can);//设置当前坐标轴
			
			Can.save();
			// Painted first, so the button lands on top.
			shape.paint(Can,(alpha*MAlpha)/255);

			Can.save();
			button.paint(Can,(alpha*MAlpha)/255);

			Can.save();
			button.initPaint(Can);
			// Remapped every paint so touch hits match the drawn button.
			button.touchRect.resetRect();
			Can.getMatrix().mapRect(button.touchRect.RectF);
			Can.restore();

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
			// Both children share the mask matrix.
			button.maskPaint(Can,maskMx);
			shape.maskPaint(Can,maskMx);			
		}
	}
	
	public void checkElapsedDays(){	//===========lockの場合対処
		int fullday;
		
		this.stop();
		
		// A stored -1 means unset; the first run records today and the gap is 0.
		if (getIntData("fullday") == -1)
			setIntData("fullday", getFullDay());
		fullday = getFullDay() - getIntData("fullday");
		// With 10 stored, day 102 gives 92 > 91 and switches to frame 2.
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
					// Runs only on release while display is 0.
					showToastShortMessage("\u3053\u3061\u3089\u306e3\u30c7\u30b6\u30a4\u30f3\u306f\u30a6\u30a3\u30b8\u30a7\u30c3\u30c8\u3092\u521d\u3081\u3066\u8a2d\u7f6e\u3057\u3066\u304b\u30893\u30f6\u6708\u5f8c\u306b\u30c7\u30b6\u30a4\u30f3\u9078\u629e\u3059\u308b\u3053\u3068\u304c\u53ef\u80fd\u306b\u306a\u308a\u307e\u3059\u3002");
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
