/*
 * Shows a single bitmap as a one-frame clip. The constructor gives the bitmap its frame data and
 * then calls init, which readies the bitmap before the clip itself. On each tick, logic or logicG
 * advances the clip and passes the resulting frame to the bitmap. paint refetches the image by
 * name while the bitmap is visible and draws it with the clip's alpha scaled by the caller's.
 */
package com.sytanor.nestarainbow_batt.wid.ct01006;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BitmapClip22 extends zMovieClip{

	public root _root = root._root;
	zBitmap frameBitmap = new zBitmap("bi22");

	public BitmapClip22()
	{
		_totalframes = 1;
		CID = 98833;
		// setupFrames precedes init so the bitmap is formatted before it is readied.
		setupFrames();
		init();
	}

	public void setupFrames()
	{
		int[] frameBitmapDepths = {1};
		float[][] frameBitmapMatrices = {
			{1.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f,0.0f,1.0f}};
		int[] frameBitmapAlphas = {255};
		frameBitmap.FormatFrame(frameBitmapDepths, frameBitmapMatrices, frameBitmapAlphas);
	}
	
	@Override
	public void init()
	{
		frameBitmap.defFlag = 3;
		frameBitmap.init();
		super.init();
	}
	
	@Override
	public void setFlag(int flag)
	{
		super.setFlag(flag);
	}

	@Override
	public void script()
	{
	}
	
	@Override
	public int logic(int tFrame,float RATIO){//逻辑
		// The bitmap gets _currentframe as it stands after super.logic.
		script();
		int re = super.logic(tFrame,RATIO);
		frameBitmap.logic(_currentframe,RATIO);
		
		return re;
	}
	@Override
	public int logicG(int tFrame,float RATIO){//逻辑
		// Unlike logic, this method runs no script call.
		int re = super.logicG(tFrame,RATIO);
		frameBitmap.logic(_currentframe,RATIO);
		return re;
	}
	
	@Override
	public void paint(Canvas Can,int al){//绘画
		if(visible){
			initPaint(Can);

			if( frameBitmap.visible )
				frameBitmap.bitmap = StaticBitmap.getBitmap(frameBitmap.mName);
			Can.save();
			// Alpha is combined in integer math: 128 with al 100 gives 50, truncated from 50.2.
			frameBitmap.paint(Can, (alpha*al)/255);
		}
		super.paint(Can,al);
	}
	@Override
	public void initPaint(Canvas Can){//开辟画布
		super.initPaint(Can);
	}
	
	@Override
	public void maskPaint(Canvas Can, Matrix m)
	{
		super.maskPaint(Can,m);
		if(visible){
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		if(visible){
		}
		super.onTouchEvent(event);
	}

}
