/*
 * Places a shape6 shape over a full-area button whose release, at display 0, shows a toast saying
 * these designs unlock two months after the widget is first placed. Each logic tick first runs the
 * frame script, whose frame 1 check records the first-use day under "fullday" when it reads -1 and
 * switches to frame 2 after more than 61 days. Both children are then stepped to the parent's
 * frame. paint() draws the shape beneath the button and maps the button's touch rectangle to
 * screen space for onTouchEvent.
 */
package com.sytanor.nestarainbow_batt.wis.st01005;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.sytanor.nestarainbow_batt.wis.battbg.shape6;

import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zMovieClip;

public class DesignLock61Days extends zMovieClip {



	public root _root = root._root;



	public DesignLock61Days()
	{

		_totalframes = 2;
		CID = 98689;

		// These must precede init(), which calls into designButton and shape and would fail on
		// either still being null.
		placeButton();
		placeShape();
		init();

	}

	public void placeButton()
	{
		final int[] depth = {1, 0};
		final float[][] matrix = {
			{ 1f,0f,0f,0f,1f,0f,0f,0f,1f},
			};
		final int[] alpha = {255};
		designButton = new TopShapeClip();
		designButton.FormatFrame(depth, matrix, alpha);
		designButton._parent = this;
		designButton.touchRect = new TouchRect(0, 240, 0, 269);
	}

	public void placeShape()
	{
		// The nine values follow android.graphics.Matrix order, so the shape is translated by 120
		// and 134.5, half the 240 and 269 passed to the button's TouchRect.
		final int[] depth = {1, 0};
		final float[][] matrix = {
			{ 1f,0f,120f,0f,1f,134.5f,0f,0f,1f},
			};
		final int[] alpha = {255};
		shape = new shape6();
		shape.FormatFrame(depth, matrix, alpha);
		shape._parent = this;
	}


	public void init()
	{
		designButton.defFlag = 3;
		designButton.init();
		shape.defFlag = 3;
		shape.init();
		super.init();
	}

	public void setFlag(int f)
	{
		super.setFlag(f);
	}


	public void script()
	{
		switch (_currentframe)
		{
			case 1:
				checkElapsedDays();
				break;
			case 2:
				holdFrame2();
				break;
		}
	}


	public int logic(int tFrame, float ratio)
	{
		// Running script() before super.logic makes the elapsed-day check decide the frame before
		// the base class steps it.
		script();
		int re = super.logic(tFrame, ratio);
		designButton.logic(_currentframe, ratio);
		shape.logic(_currentframe, ratio);
		return re;
	}


	public int logicG(int tFrame, float ratio)
	{
		int re = super.logicG(tFrame, ratio);
		designButton.logic(_currentframe, ratio);
		shape.logic(_currentframe, ratio);
		return re;
	}


	public void paint(Canvas Can, int al)
	{
		if (visible)
		{
			initPaint(Can);
			Can.save();
			// Drawing the shape before designButton leaves the button on top.
			shape.paint(Can, (alpha * al / 255));
			Can.save();
			designButton.paint(Can, (alpha * al / 255));
			Can.save();
			designButton.initPaint(Can);
			designButton.touchRect.resetRect();
			// The rectangle is recomputed from the current canvas matrix on each paint, so the hit
			// test follows any transform applied by designButton.initPaint.
			Can.getMatrix().mapRect(designButton.touchRect.RectF);
			Can.restore();
		}
		super.paint(Can, al);
	}


	public void initPaint(Canvas Can)
	{
		super.initPaint(Can);
	}

	public void maskPaint(Canvas Can, Matrix mx)
	{
		super.maskPaint(Can, mx);
		if (visible)
		{
			designButton.maskPaint(Can, maskMx);
			shape.maskPaint(Can, maskMx);
		}
	}


	// Stores the first-run day once and moves to frame 2 after the waiting period
	@SuppressWarnings("unused")
	public void checkElapsedDays()
	{
        stop();
        // Only the first call, which reads -1, writes the day, and all later calls count from it.
        if (getIntData("fullday") == -1)
        {
            setIntData("fullday", getFullDay());
        }

		long nDiff = getFullDay() - getIntData("fullday");

        // With stored day 10, today 71 gives 61 and stays on frame 1, while today 72 gives 62 and
        // moves to frame 2.
        if(nDiff > 61) {
            gotoAndStop(2);
        }
	}


	@SuppressWarnings("unused")
	public void holdFrame2()
	{
		stop();
	}

	TopShapeClip designButton;
	shape6 shape;

	public void onTouchEvent(MotionEvent e)
    {
        if(visible)
        {
			if( designButton.touchRect.onPress(e) )
			{
				switch( designButton.display )
				{

				}
			}
			// A release within Utils.touch_interval at display 0 shows the two-month toast and
			// nothing else.
			if( designButton.touchRect.onRelease(e, Utils.touch_interval) )
			{
				switch( designButton.display )
				{
					case 0:
						showToastShortMessage("こちらの3デザインはウィジェットを初めて設置してから2ヶ月後にデザイン選択することが可能になります。");
						break;
				}

			}
			// The button gets every event irrespective of the checks above, and the base class
			// handler runs even when the page is not visible.
			designButton.touchRect.onAction(e, designButton);
			designButton.onTouchEvent(e);
        }

        super.onTouchEvent(e);
    }



}
