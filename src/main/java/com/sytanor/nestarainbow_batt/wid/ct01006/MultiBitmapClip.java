/*
 * Builds a twelve-frame animation from separate bitmaps and two child clips. Each part gets
 * per-frame depths, one matrix and one alpha in its own setup method. The constructor must run
 * every setup before init, because init calls into the child clips that those setups create. On
 * each tick, logic or logicG advances this clip and then feeds the resulting frame number to every
 * part. paint draws the background first, then the frame bitmaps from 11 down to 0, then the two
 * child clips, so later parts lie on top; masking and touch events reach the child clips only
 * while this clip is visible.
 */
package com.sytanor.nestarainbow_batt.wid.ct01006;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

/**
 * Twelve-frame clip made of a background bitmap present on every frame and twelve frame bitmaps,
 * each present on a single frame. Two child clips are painted on top.
 */
public class MultiBitmapClip extends zMovieClip{

	/**
	 * This is created in setupOffsetClip rather than at declaration, so it stays null until that
	 * method runs.
	 */
	BitmapClip20 offsetClip;
	BitmapClip21 overlayClip;
	public root _root = root._root;
	/**
	 * There is one bitmap per frame: the number in each field name is the one position where that
	 * bitmap's depth array holds a 1.
	 */
	zBitmap frameBitmap0 = new zBitmap("bi0");
	zBitmap frameBitmap1 = new zBitmap("bi1");
	zBitmap frameBitmap2 = new zBitmap("bi2");
	zBitmap frameBitmap3 = new zBitmap("bi3");
	zBitmap frameBitmap4 = new zBitmap("bi4");
	zBitmap frameBitmap5 = new zBitmap("bi5");
	zBitmap frameBitmap6 = new zBitmap("bi6");
	zBitmap frameBitmap7 = new zBitmap("bi7");
	zBitmap frameBitmap8 = new zBitmap("bi8");
	zBitmap frameBitmap9 = new zBitmap("bi9");
	zBitmap frameBitmap10 = new zBitmap("bi10");
	zBitmap frameBitmap11 = new zBitmap("bi11");
	zBitmap backgroundBitmap = new zBitmap("bi12");

	public MultiBitmapClip()
	{
		// Every depth array below has 12 entries to match this count, so change them together.
		_totalframes = 12;
		CID = 98820;
		// init dereferences both child clips, so calling it before these setups would throw a
		// NullPointerException.
		setupOffsetClip();
		setupOverlayClip();
		setupFrameBitmap0();
		setupFrameBitmap1();
		setupFrameBitmap2();
		setupFrameBitmap3();
		setupFrameBitmap4();
		setupFrameBitmap5();
		setupFrameBitmap6();
		setupFrameBitmap7();
		setupFrameBitmap8();
		setupFrameBitmap9();
		setupFrameBitmap10();
		setupFrameBitmap11();
		setupBackgroundBitmap();
		init();
	}

	public void setupOffsetClip()
	{
		// Depth 1 on all twelve frames: each frame uses the one matrix and the one alpha below.
		int[] offsetClipDepths = {
			1,1,1,1,1,1,1,1,1,1,1,1};
		float[][] offsetClipMatrices = {
			{1.0f,0.0f,-19.999f,0.0f,1.0f,-79.999f,0.0f,0.0f,1.0f}};
		int[] offsetClipAlphas = {255};
		// The child's constructor has already formatted its own single internal frame. This
		// FormatFrame call instead passes it depths for this parent's twelve frames.
		offsetClip = new BitmapClip20();
		offsetClip.FormatFrame(offsetClipDepths,offsetClipMatrices,offsetClipAlphas);
		offsetClip._parent = this;
	}

	public void setupOverlayClip()
	{
		int[] overlayClipDepths = {
			1,1,1,1,1,1,1,1,1,1,1,1};
		float[][] overlayClipMatrices = {
			{1.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f,0.0f,1.0f}};
		int[] overlayClipAlphas = {255};
		overlayClip = new BitmapClip21();
		overlayClip.FormatFrame(overlayClipDepths,overlayClipMatrices,overlayClipAlphas);
		overlayClip._parent = this;
	}

	public void setupFrameBitmap0()
	{
		// The 1 in the first of the twelve places puts this bitmap on the first frame only. Each
		// later frame bitmap moves the 1 one place along.
		int[] frameBitmap0Depths = {1,0,0,0,0,0,0,0,0,0,0,0};
		float[][] frameBitmap0Matrices = {
			{1.0f,0.0f,34.0f,0.0f,1.0f,0.0f,0.0f,0.0f,1.0f}};
		int[] frameBitmap0Alphas = {255};
		frameBitmap0.FormatFrame(frameBitmap0Depths, frameBitmap0Matrices, frameBitmap0Alphas);
	}

	public void setupFrameBitmap1()
	{
		int[] frameBitmap1Depths = {0,1,0,0,0,0,0,0,0,0,0,0};
		float[][] frameBitmap1Matrices = {
			{1.0f,0.0f,22.0f,0.0f,1.0f,9.0f,0.0f,0.0f,1.0f}};
		int[] frameBitmap1Alphas = {255};
		frameBitmap1.FormatFrame(frameBitmap1Depths, frameBitmap1Matrices, frameBitmap1Alphas);
	}

	public void setupFrameBitmap2()
	{
		int[] frameBitmap2Depths = {0,0,1,0,0,0,0,0,0,0,0,0};
		float[][] frameBitmap2Matrices = {
			{1.0f,0.0f,34.0f,0.0f,1.0f,2.0f,0.0f,0.0f,1.0f}};
		int[] frameBitmap2Alphas = {255};
		frameBitmap2.FormatFrame(frameBitmap2Depths, frameBitmap2Matrices, frameBitmap2Alphas);
	}

	public void setupFrameBitmap3()
	{
		int[] frameBitmap3Depths = {0,0,0,1,0,0,0,0,0,0,0,0};
		float[][] frameBitmap3Matrices = {
			{1.0f,0.0f,35.0f,0.0f,1.0f,1.0f,0.0f,0.0f,1.0f}};
		int[] frameBitmap3Alphas = {255};
		frameBitmap3.FormatFrame(frameBitmap3Depths, frameBitmap3Matrices, frameBitmap3Alphas);
	}

	public void setupFrameBitmap4()
	{
		int[] frameBitmap4Depths = {0,0,0,0,1,0,0,0,0,0,0,0};
		float[][] frameBitmap4Matrices = {
			{1.0f,0.0f,37.0f,0.0f,1.0f,0.0f,0.0f,0.0f,1.0f}};
		int[] frameBitmap4Alphas = {255};
		frameBitmap4.FormatFrame(frameBitmap4Depths, frameBitmap4Matrices, frameBitmap4Alphas);
	}

	public void setupFrameBitmap5()
	{
		int[] frameBitmap5Depths = {0,0,0,0,0,1,0,0,0,0,0,0};
		float[][] frameBitmap5Matrices = {
			{1.0f,0.0f,21.0f,0.0f,1.0f,0.0f,0.0f,0.0f,1.0f}};
		int[] frameBitmap5Alphas = {255};
		frameBitmap5.FormatFrame(frameBitmap5Depths, frameBitmap5Matrices, frameBitmap5Alphas);
	}

	public void setupFrameBitmap6()
	{
		int[] frameBitmap6Depths = {0,0,0,0,0,0,1,0,0,0,0,0};
		float[][] frameBitmap6Matrices = {
			{1.0f,0.0f,31.0f,0.0f,1.0f,2.0f,0.0f,0.0f,1.0f}};
		int[] frameBitmap6Alphas = {255};
		frameBitmap6.FormatFrame(frameBitmap6Depths, frameBitmap6Matrices, frameBitmap6Alphas);
	}

	public void setupFrameBitmap7()
	{
		int[] frameBitmap7Depths = {0,0,0,0,0,0,0,1,0,0,0,0};
		float[][] frameBitmap7Matrices = {
			{1.0f,0.0f,37.0f,0.0f,1.0f,0.0f,0.0f,0.0f,1.0f}};
		int[] frameBitmap7Alphas = {255};
		frameBitmap7.FormatFrame(frameBitmap7Depths, frameBitmap7Matrices, frameBitmap7Alphas);
	}

	public void setupFrameBitmap8()
	{
		int[] frameBitmap8Depths = {0,0,0,0,0,0,0,0,1,0,0,0};
		float[][] frameBitmap8Matrices = {
			{1.0f,0.0f,39.0f,0.0f,1.0f,2.0f,0.0f,0.0f,1.0f}};
		int[] frameBitmap8Alphas = {255};
		frameBitmap8.FormatFrame(frameBitmap8Depths, frameBitmap8Matrices, frameBitmap8Alphas);
	}

	public void setupFrameBitmap9()
	{
		int[] frameBitmap9Depths = {0,0,0,0,0,0,0,0,0,1,0,0};
		float[][] frameBitmap9Matrices = {
			{1.0f,0.0f,18.0f,0.0f,1.0f,1.0f,0.0f,0.0f,1.0f}};
		int[] frameBitmap9Alphas = {255};
		frameBitmap9.FormatFrame(frameBitmap9Depths, frameBitmap9Matrices, frameBitmap9Alphas);
	}

	public void setupFrameBitmap10()
	{
		int[] frameBitmap10Depths = {0,0,0,0,0,0,0,0,0,0,1,0};
		float[][] frameBitmap10Matrices = {
			{1.0f,0.0f,26.0f,0.0f,1.0f,2.0f,0.0f,0.0f,1.0f}};
		int[] frameBitmap10Alphas = {255};
		frameBitmap10.FormatFrame(frameBitmap10Depths, frameBitmap10Matrices, frameBitmap10Alphas);
	}

	public void setupFrameBitmap11()
	{
		int[] frameBitmap11Depths = {0,0,0,0,0,0,0,0,0,0,0,1};
		float[][] frameBitmap11Matrices = {
			{1.0f,0.0f,30.0f,0.0f,1.0f,0.0f,0.0f,0.0f,1.0f}};
		int[] frameBitmap11Alphas = {255};
		frameBitmap11.FormatFrame(frameBitmap11Depths, frameBitmap11Matrices, frameBitmap11Alphas);
	}

	public void setupBackgroundBitmap()
	{
		int[] backgroundBitmapDepths = {
			1,1,1,1,1,1,1,1,1,1,1,1};
		float[][] backgroundBitmapMatrices = {
			{1.0f,0.0f,38.0f,0.0f,1.0f,110.0f,0.0f,0.0f,1.0f}};
		int[] backgroundBitmapAlphas = {255};
		backgroundBitmap.FormatFrame(backgroundBitmapDepths, backgroundBitmapMatrices, backgroundBitmapAlphas);
	}
	
	@Override
	public void init()
	{
		// Each child clip gets defFlag 0 and each bitmap gets 3. Every part has its flag set
		// before its own init, and all parts are readied before super.init.
		offsetClip.defFlag = 0;
		offsetClip.init();
		
		overlayClip.defFlag = 0;
		overlayClip.init();
		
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
		
		frameBitmap6.defFlag = 3;
		frameBitmap6.init();
		
		frameBitmap7.defFlag = 3;
		frameBitmap7.init();
		
		frameBitmap8.defFlag = 3;
		frameBitmap8.init();
		
		frameBitmap9.defFlag = 3;
		frameBitmap9.init();
		
		frameBitmap10.defFlag = 3;
		frameBitmap10.init();
		
		frameBitmap11.defFlag = 3;
		frameBitmap11.init();
		
		backgroundBitmap.defFlag = 3;
		backgroundBitmap.init();
		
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
		// script is empty here, so logic and logicG differ only in whether it is called.
		script();
		int re = super.logic(tFrame,RATIO);
		// Each part is driven with _currentframe as read after super.logic, so all fifteen parts
		// receive the same frame number.
		offsetClip.logic(_currentframe,RATIO);
		overlayClip.logic(_currentframe,RATIO);
		frameBitmap0.logic(_currentframe,RATIO);
		frameBitmap1.logic(_currentframe,RATIO);
		frameBitmap2.logic(_currentframe,RATIO);
		frameBitmap3.logic(_currentframe,RATIO);
		frameBitmap4.logic(_currentframe,RATIO);
		frameBitmap5.logic(_currentframe,RATIO);
		frameBitmap6.logic(_currentframe,RATIO);
		frameBitmap7.logic(_currentframe,RATIO);
		frameBitmap8.logic(_currentframe,RATIO);
		frameBitmap9.logic(_currentframe,RATIO);
		frameBitmap10.logic(_currentframe,RATIO);
		frameBitmap11.logic(_currentframe,RATIO);
		backgroundBitmap.logic(_currentframe,RATIO);
		
		return re;
	}
	@Override
	public int logicG(int tFrame,float RATIO){//逻辑
		int re = super.logicG(tFrame,RATIO);
		// This uses the same part order as logic, but without the script call.
		offsetClip.logic(_currentframe,RATIO);
		overlayClip.logic(_currentframe,RATIO);
		frameBitmap0.logic(_currentframe,RATIO);
		frameBitmap1.logic(_currentframe,RATIO);
		frameBitmap2.logic(_currentframe,RATIO);
		frameBitmap3.logic(_currentframe,RATIO);
		frameBitmap4.logic(_currentframe,RATIO);
		frameBitmap5.logic(_currentframe,RATIO);
		frameBitmap6.logic(_currentframe,RATIO);
		frameBitmap7.logic(_currentframe,RATIO);
		frameBitmap8.logic(_currentframe,RATIO);
		frameBitmap9.logic(_currentframe,RATIO);
		frameBitmap10.logic(_currentframe,RATIO);
		frameBitmap11.logic(_currentframe,RATIO);
		backgroundBitmap.logic(_currentframe,RATIO);
		return re;
	}
	
	@Override
	public void paint(Canvas Can,int al){//绘画
		// When this clip is hidden, no part is drawn, but super.paint below still runs.
		if(visible){
			initPaint(Can);

			// A visible part has its image reloaded from StaticBitmap by name on every paint. A
			// hidden one keeps its last image, yet its paint is still called.
			if( backgroundBitmap.visible )
				backgroundBitmap.bitmap = StaticBitmap.getBitmap(backgroundBitmap.mName);
			Can.save();
			// Alpha combines as (alpha*al)/255 in integer math: alpha 255 with al 200 gives 200,
			// and alpha 128 with al 100 gives 50.
			backgroundBitmap.paint(Can, (alpha*al)/255);

			// The frame bitmaps come after the background, so whichever one the current frame
			// shows is drawn over it.
			if( frameBitmap11.visible )
				frameBitmap11.bitmap = StaticBitmap.getBitmap(frameBitmap11.mName);
			Can.save();
			frameBitmap11.paint(Can, (alpha*al)/255);

			if( frameBitmap10.visible )
				frameBitmap10.bitmap = StaticBitmap.getBitmap(frameBitmap10.mName);
			Can.save();
			frameBitmap10.paint(Can, (alpha*al)/255);

			if( frameBitmap9.visible )
				frameBitmap9.bitmap = StaticBitmap.getBitmap(frameBitmap9.mName);
			Can.save();
			frameBitmap9.paint(Can, (alpha*al)/255);

			if( frameBitmap8.visible )
				frameBitmap8.bitmap = StaticBitmap.getBitmap(frameBitmap8.mName);
			Can.save();
			frameBitmap8.paint(Can, (alpha*al)/255);

			if( frameBitmap7.visible )
				frameBitmap7.bitmap = StaticBitmap.getBitmap(frameBitmap7.mName);
			Can.save();
			frameBitmap7.paint(Can, (alpha*al)/255);

			if( frameBitmap6.visible )
				frameBitmap6.bitmap = StaticBitmap.getBitmap(frameBitmap6.mName);
			Can.save();
			frameBitmap6.paint(Can, (alpha*al)/255);

			if( frameBitmap5.visible )
				frameBitmap5.bitmap = StaticBitmap.getBitmap(frameBitmap5.mName);
			Can.save();
			frameBitmap5.paint(Can, (alpha*al)/255);

			if( frameBitmap4.visible )
				frameBitmap4.bitmap = StaticBitmap.getBitmap(frameBitmap4.mName);
			Can.save();
			frameBitmap4.paint(Can, (alpha*al)/255);

			if( frameBitmap3.visible )
				frameBitmap3.bitmap = StaticBitmap.getBitmap(frameBitmap3.mName);
			Can.save();
			frameBitmap3.paint(Can, (alpha*al)/255);

			if( frameBitmap2.visible )
				frameBitmap2.bitmap = StaticBitmap.getBitmap(frameBitmap2.mName);
			Can.save();
			frameBitmap2.paint(Can, (alpha*al)/255);

			if( frameBitmap1.visible )
				frameBitmap1.bitmap = StaticBitmap.getBitmap(frameBitmap1.mName);
			Can.save();
			frameBitmap1.paint(Can, (alpha*al)/255);

			if( frameBitmap0.visible )
				frameBitmap0.bitmap = StaticBitmap.getBitmap(frameBitmap0.mName);
			Can.save();
			frameBitmap0.paint(Can, (alpha*al)/255);
			// The child clips are drawn last, overlay before offset, so offsetClip lands on top of
			// everything else.
			Can.save();
			overlayClip.paint(Can,(alpha*al)/255);
			Can.save();
			offsetClip.paint(Can,(alpha*al)/255);
		}
		// This runs after all the parts, whether or not this clip is visible.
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
			// The children receive this clip's maskMx rather than the m argument, and only after
			// super.maskPaint has run.
			offsetClip.maskPaint(Can,this.maskMx);
			overlayClip.maskPaint(Can,this.maskMx);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		if(visible){
			// Touch events reach the child clips only while this clip is visible; super always
			// receives the event afterwards.
			offsetClip.onTouchEvent(event);
			overlayClip.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}

}
