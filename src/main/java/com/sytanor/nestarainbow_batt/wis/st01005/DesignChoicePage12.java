/*
 * Shows a background bitmap and a navigation button that selects design 12, and tracks how many
 * days have passed since a first-use day stored under "fullday". Each logic tick runs script() for
 * the current frame before the base class advances the clip. On frame 1 that check jumps to frame
 * 2 once more than 91 days have passed. paint() draws the button, maps its touch rectangle into
 * screen space, then draws the background, and onTouchEvent hit-tests that mapped rectangle. A
 * release on the button while its display is 0 stores 11 under "battbg22" and sends _root.design
 * to frame 12.
 */
package com.sytanor.nestarainbow_batt.wis.st01005;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class DesignChoicePage12 extends zMovieClip {



	public root _root = root._root;



	public DesignChoicePage12()
	{

		_totalframes = 2;
		CID = 98692;

		// The order matters because navButton stays null until placeNavButton runs, and init()
		// dereferences it.
		placeBackground();
		placeNavButton();
		init();

	}

	public void placeBackground()
	{
		final int[] depth = {1, 0};
		final float[][] matrix = {
			{ 1f,0f,0f,0f,1f,0f,0f,0f,1f},
			};
		final int[] alpha = {255};
		backgroundBitmap.FormatFrame(depth, matrix, alpha);
	}

	public void placeNavButton()
	{
		final int[] depth = {0, 1};
		final float[][] matrix = {
			{ 1f,0f,0f,0f,1f,0f,0f,0f,1f},
			};
		final int[] alpha = {255};
		navButton = new ButtonBitmapClip();
		navButton.FormatFrame(depth, matrix, alpha);
		navButton._parent = this;
		navButton.touchRect = new TouchRect(0, 80, 0, 269);
	}


	public void init()
	{
		backgroundBitmap.defFlag = 3;
		backgroundBitmap.init();
		navButton.defFlag = 3;
		navButton.init();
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
		// script() runs before super.logic, so the day check acts on the frame the clip was
		// already on, and the children are then stepped to the parent's updated _currentframe.
		script();
		int re = super.logic(tFrame, ratio);
		backgroundBitmap.logic(_currentframe, ratio);
		navButton.logic(_currentframe, ratio);
		return re;
	}


	public int logicG(int tFrame, float ratio)
	{
		int re = super.logicG(tFrame, ratio);
		backgroundBitmap.logic(_currentframe, ratio);
		navButton.logic(_currentframe, ratio);
		return re;
	}


	public void paint(Canvas Can, int al)
	{
		if (visible)
		{
			initPaint(Can);
			Can.save();
			navButton.paint(Can, (alpha * al / 255));
			Can.save();
			navButton.initPaint(Can);
			navButton.touchRect.resetRect();
			// The touch rectangle is reset and mapped through the matrix left by
			// navButton.initPaint on every paint, which keeps the hit tests in onTouchEvent
			// aligned with where the button was drawn.
			Can.getMatrix().mapRect(navButton.touchRect.RectF);
			Can.restore();
			if(backgroundBitmap.visible)
			{
				// The bitmap is fetched from StaticBitmap by name on each visible paint rather
				// than kept from construction.
				backgroundBitmap.bitmap = StaticBitmap.getBitmap(backgroundBitmap.mName);
			}
			Can.save();
			backgroundBitmap.paint(Can, (alpha * al / 255));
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
			navButton.maskPaint(Can, maskMx);
		}
	}


	// Stores the first-run day once and moves to frame 2 after the waiting period
	@SuppressWarnings("unused")
	public void checkElapsedDays()
	{
        stop();

        // A read of -1 counts as not yet set, so only the first call writes today's day and later
        // calls measure from it.
        if (getIntData("fullday") == -1)
        {
            setIntData("fullday", getFullDay());
        }

		long nDiff = getFullDay() - getIntData("fullday");

        // The test is strictly greater: with stored day 100, today 191 gives 91 and stays on frame
        // 1, while today 192 gives 92 and moves to frame 2.
        if(nDiff > 91) {
            gotoAndStop(2);
        }

	}


	@SuppressWarnings("unused")
	public void holdFrame2()
	{
		stop();
	}


	zBitmap backgroundBitmap = new zBitmap("bi38");
	ButtonBitmapClip navButton;

	public void onTouchEvent(MotionEvent e)
    {
        if(visible)
        {
			if( navButton.touchRect.onPress(e) )
			{
				switch( navButton.display )
				{

				}
			}
			// Only a release accepted by TouchRect within Utils.touch_interval acts; the stored 11
			// is one below the frame 12 sent to _root.design.
			if( navButton.touchRect.onRelease(e, Utils.touch_interval) )
			{
				switch( navButton.display )
				{
					case 0:
						setIntData("battbg22", 11);
						_root.design.gotoAndStop(12);
						break;
				}

			}
			// These forward every event to the button whatever the hit tests above returned, and
			// super.onTouchEvent below runs even when the page is hidden.
			navButton.touchRect.onAction(e, navButton);
			navButton.onTouchEvent(e);
        }

        super.onTouchEvent(e);
    }


}
