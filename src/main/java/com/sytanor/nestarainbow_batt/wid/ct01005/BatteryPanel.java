/*
 * Builds a 12-frame clip from fifteen layers and drives and draws them together: a background
 * bitmap set for every frame, twelve bitmaps each set for exactly one frame, and two single-bitmap
 * child clips. The constructor first creates the bitmaps. It then positions each layer through its
 * place method, giving a frame mask, a matrix and an alpha, and only after that runs init, which
 * needs every layer to exist. On each tick, logic or logicG advances this clip through the
 * superclass and then hands the resulting _currentframe to every layer, so all layers stay on the
 * same frame. paint draws the layers bottom-up at an alpha scaled by the caller's value, and mask
 * and touch calls are forwarded only to the two child clips.
 */
package com.sytanor.nestarainbow_batt.wid.ct01005;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BatteryPanel extends zMovieClip{
	/**
	 * Copies the static root._root into an instance field once, when the panel is built, so later
	 * reassignments of the static field are not seen through this field.
	 */
	public root _root = root._root; 
	
	/**
	 * Painted last of all the layers, so it sits on top; placeFirstChild offsets it by (-19.999,
	 * -79.999).
	 */
	SingleBitmapClipA firstChild;
	SingleBitmapClipB secondChild;
	/**
	 * Each frameBitmapN has a 1 in its frame mask only at index N of the 12-entry timeline, so
	 * exactly one of these twelve is set for any given frame.
	 */
	zBitmap frameBitmap0;
	zBitmap frameBitmap1;
	zBitmap frameBitmap2;
	zBitmap frameBitmap3;
	zBitmap frameBitmap4;
	zBitmap frameBitmap5;
	zBitmap frameBitmap6;
	zBitmap frameBitmap7;
	zBitmap frameBitmap8;
	zBitmap frameBitmap9;
	zBitmap frameBitmap10;
	zBitmap frameBitmap11;
	/**
	 * The only zBitmap whose mask is all ones; it is painted first, so every other layer covers
	 * it.
	 */
	zBitmap backgroundBitmap;



		public BatteryPanel(){
			// The bitmaps must exist before the place methods run, because those call FormatFrame
			// on these fields and a null field would throw NullPointerException.
			frameBitmap0 = new zBitmap("bi0");
	frameBitmap1 = new zBitmap("bi1");
	frameBitmap2 = new zBitmap("bi2");
	frameBitmap3 = new zBitmap("bi3");
	frameBitmap4 = new zBitmap("bi4");
	frameBitmap5 = new zBitmap("bi5");
	frameBitmap6 = new zBitmap("bi6");
	frameBitmap7 = new zBitmap("bi7");
	frameBitmap8 = new zBitmap("bi8");
	frameBitmap9 = new zBitmap("bi9");
	frameBitmap10 = new zBitmap("bi10");
	frameBitmap11 = new zBitmap("bi11");
	backgroundBitmap = new zBitmap("bi12");

			// Every frameData array below has exactly twelve entries, one per frame of this count.
			_totalframes = 12;
			CID = 98732;
		// placeFirstChild and placeSecondChild are what create the two child clips, and init
		// dereferences both, so init cannot run before these calls.
		placeFirstChild();
		placeSecondChild();
		placeFrameBitmap0();
		placeFrameBitmap1();
		placeFrameBitmap2();
		placeFrameBitmap3();
		placeFrameBitmap4();
		placeFrameBitmap5();
		placeFrameBitmap6();
		placeFrameBitmap7();
		placeFrameBitmap8();
		placeFrameBitmap9();
		placeFrameBitmap10();
		placeFrameBitmap11();
		placeBackground();
		

this.init();
}
		
	
		/**
		 * Passes three parallel inputs to FormatFrame: a mask with one entry per frame, a list of
		 * 3x3 matrices and a list of alphas. All twelve mask entries are 1, and there is a single
		 * matrix and a single alpha, so the child keeps one placement for the whole timeline.
		 */
		public void placeFirstChild(){
		int[] frameData= new int[]{1,1,1,1,1,1,1,1,1,1,1,1};
		// Read row-major as (scale x, skew x, translate x, skew y, scale y, translate y, 0, 0, 1),
		// this is unit scale with a translation of -19.999 in x and -79.999 in y.
		float[][] matrixData= new float[][]{{1, 0, -19.999F, 0, 1, -79.999F, 0, 0, 1}} ;
		int[] alphaData= new int[]{255};
		firstChild = new SingleBitmapClipA();
		firstChild.FormatFrame(frameData, matrixData, alphaData);
		// Sets the back-reference to this panel only after FormatFrame, the same order
		// placeSecondChild uses.
		firstChild._parent = this;
		}
	
		public void placeSecondChild(){
		int[] frameData= new int[]{1,1,1,1,1,1,1,1,1,1,1,1};
		// Identity matrix, so the second child is drawn at the panel's own origin with no offset.
		float[][] matrixData= new float[][]{{1, 0, 0, 0, 1, 0, 0, 0, 1}} ;
		int[] alphaData= new int[]{255};
		secondChild = new SingleBitmapClipB();
		secondChild.FormatFrame(frameData, matrixData, alphaData);
		secondChild._parent = this;
		}
	
		public void placeFrameBitmap0(){
		// Only index 0 is 1, so this bitmap is set for the first frame alone. Each of the next
		// eleven methods moves the single 1 one slot to the right.
		int[] frameData= new int[]{1,0,0,0,0,0,0,0,0,0,0,0};
		// Translation (69, 1). Every frame bitmap has its own offset, for example frameBitmap5 at
		// (43, 0) and frameBitmap9 at (36, 3), while frameBitmap4 and frameBitmap7 share (74, 0).
		float[][] matrixData= new float[][]{{1, 0, 69, 0, 1, 1, 0, 0, 1}} ;
		int[] alphaData= new int[]{255};
		frameBitmap0.FormatFrame(frameData, matrixData, alphaData);
		}
	
		public void placeFrameBitmap1(){
		int[] frameData= new int[]{0,1,0,0,0,0,0,0,0,0,0,0};
		float[][] matrixData= new float[][]{{1, 0, 45, 0, 1, 18, 0, 0, 1}} ;
		int[] alphaData= new int[]{255};
		frameBitmap1.FormatFrame(frameData, matrixData, alphaData);
		}
	
		public void placeFrameBitmap2(){
		int[] frameData= new int[]{0,0,1,0,0,0,0,0,0,0,0,0};
		float[][] matrixData= new float[][]{{1, 0, 69, 0, 1, 4, 0, 0, 1}} ;
		int[] alphaData= new int[]{255};
		frameBitmap2.FormatFrame(frameData, matrixData, alphaData);
		}
	
		public void placeFrameBitmap3(){
		int[] frameData= new int[]{0,0,0,1,0,0,0,0,0,0,0,0};
		float[][] matrixData= new float[][]{{1, 0, 70, 0, 1, 2, 0, 0, 1}} ;
		int[] alphaData= new int[]{255};
		frameBitmap3.FormatFrame(frameData, matrixData, alphaData);
		}
	
		public void placeFrameBitmap4(){
		int[] frameData= new int[]{0,0,0,0,1,0,0,0,0,0,0,0};
		float[][] matrixData= new float[][]{{1, 0, 74, 0, 1, 0, 0, 0, 1}} ;
		int[] alphaData= new int[]{255};
		frameBitmap4.FormatFrame(frameData, matrixData, alphaData);
		}
	
		public void placeFrameBitmap5(){
		int[] frameData= new int[]{0,0,0,0,0,1,0,0,0,0,0,0};
		float[][] matrixData= new float[][]{{1, 0, 43, 0, 1, 0, 0, 0, 1}} ;
		int[] alphaData= new int[]{255};
		frameBitmap5.FormatFrame(frameData, matrixData, alphaData);
		}
	
		public void placeFrameBitmap6(){
		int[] frameData= new int[]{0,0,0,0,0,0,1,0,0,0,0,0};
		float[][] matrixData= new float[][]{{1, 0, 63, 0, 1, 5, 0, 0, 1}} ;
		int[] alphaData= new int[]{255};
		frameBitmap6.FormatFrame(frameData, matrixData, alphaData);
		}
	
		public void placeFrameBitmap7(){
		int[] frameData= new int[]{0,0,0,0,0,0,0,1,0,0,0,0};
		float[][] matrixData= new float[][]{{1, 0, 74, 0, 1, 0, 0, 0, 1}} ;
		int[] alphaData= new int[]{255};
		frameBitmap7.FormatFrame(frameData, matrixData, alphaData);
		}
	
		public void placeFrameBitmap8(){
		int[] frameData= new int[]{0,0,0,0,0,0,0,0,1,0,0,0};
		float[][] matrixData= new float[][]{{1, 0, 78, 0, 1, 4, 0, 0, 1}} ;
		int[] alphaData= new int[]{255};
		frameBitmap8.FormatFrame(frameData, matrixData, alphaData);
		}
	
		public void placeFrameBitmap9(){
		int[] frameData= new int[]{0,0,0,0,0,0,0,0,0,1,0,0};
		float[][] matrixData= new float[][]{{1, 0, 36, 0, 1, 3, 0, 0, 1}} ;
		int[] alphaData= new int[]{255};
		frameBitmap9.FormatFrame(frameData, matrixData, alphaData);
		}
	
		public void placeFrameBitmap10(){
		int[] frameData= new int[]{0,0,0,0,0,0,0,0,0,0,1,0};
		float[][] matrixData= new float[][]{{1, 0, 52, 0, 1, 5, 0, 0, 1}} ;
		int[] alphaData= new int[]{255};
		frameBitmap10.FormatFrame(frameData, matrixData, alphaData);
		}
	
		public void placeFrameBitmap11(){
		int[] frameData= new int[]{0,0,0,0,0,0,0,0,0,0,0,1};
		float[][] matrixData= new float[][]{{1, 0, 61, 0, 1, 0, 0, 0, 1}} ;
		int[] alphaData= new int[]{255};
		frameBitmap11.FormatFrame(frameData, matrixData, alphaData);
		}
	
		public void placeBackground(){
		int[] frameData= new int[]{1,1,1,1,1,1,1,1,1,1,1,1};
		// The all-ones mask keeps the background at (77, 220) on every frame.
		float[][] matrixData= new float[][]{{1, 0, 77, 0, 1, 220, 0, 0, 1}} ;
		int[] alphaData= new int[]{255};
		backgroundBitmap.FormatFrame(frameData, matrixData, alphaData);
		}
		
		/**
		 * Each layer's defFlag is assigned before its own init call: the two child clips get 0 and
		 * every zBitmap gets 3. super.init runs only after all fifteen layers are initialised.
		 */
		public void init(){
			firstChild.defFlag =0;
		firstChild.init();
		secondChild.defFlag =0;
		secondChild.init();
		frameBitmap0.defFlag =3;
		frameBitmap0.init();
		frameBitmap1.defFlag =3;
		frameBitmap1.init();
		frameBitmap2.defFlag =3;
		frameBitmap2.init();
		frameBitmap3.defFlag =3;
		frameBitmap3.init();
		frameBitmap4.defFlag =3;
		frameBitmap4.init();
		frameBitmap5.defFlag =3;
		frameBitmap5.init();
		frameBitmap6.defFlag =3;
		frameBitmap6.init();
		frameBitmap7.defFlag =3;
		frameBitmap7.init();
		frameBitmap8.defFlag =3;
		frameBitmap8.init();
		frameBitmap9.defFlag =3;
		frameBitmap9.init();
		frameBitmap10.defFlag =3;
		frameBitmap10.init();
		frameBitmap11.defFlag =3;
		frameBitmap11.init();
		backgroundBitmap.defFlag =3;
		backgroundBitmap.init();
				super.init();
		}
		
		/**
		 * Adds nothing; the flag goes straight to the superclass.
		 */
		public void setFlag(int flag){
			super.setFlag(flag);
		}
		
		/**
		 * Per-tick hook called at the start of logic; it is empty, so logic runs no frame script
		 * of its own.
		 */
		public void script(){
}
		/**
		 * The superclass call runs first, and each layer is then advanced with whatever
		 * _currentframe that call leaves, not with tFrame, so all fifteen layers follow this
		 * panel's timeline. The superclass result is returned unchanged.
		 */
		public int logic(int tFrame, float RATIO){
				script();
				int re = super.logic(tFrame, RATIO);
				firstChild.logic(_currentframe, RATIO);
		secondChild.logic(_currentframe, RATIO);
				frameBitmap0.logic(_currentframe, RATIO);
		frameBitmap1.logic(_currentframe, RATIO);
		frameBitmap2.logic(_currentframe, RATIO);
		frameBitmap3.logic(_currentframe, RATIO);
		frameBitmap4.logic(_currentframe, RATIO);
		frameBitmap5.logic(_currentframe, RATIO);
		frameBitmap6.logic(_currentframe, RATIO);
		frameBitmap7.logic(_currentframe, RATIO);
		frameBitmap8.logic(_currentframe, RATIO);
		frameBitmap9.logic(_currentframe, RATIO);
		frameBitmap10.logic(_currentframe, RATIO);
		frameBitmap11.logic(_currentframe, RATIO);
				backgroundBitmap.logic(_currentframe, RATIO);
			
	return re;
}
		/**
		 * Same as logic except that script is skipped and super.logicG is used; the layers are
		 * still advanced through their plain logic method.
		 */
		public int logicG(int tFrame, float RATIO){
				int re = super.logicG(tFrame, RATIO);
				firstChild.logic(_currentframe, RATIO);
		secondChild.logic(_currentframe, RATIO);
				frameBitmap0.logic(_currentframe, RATIO);
		frameBitmap1.logic(_currentframe, RATIO);
		frameBitmap2.logic(_currentframe, RATIO);
		frameBitmap3.logic(_currentframe, RATIO);
		frameBitmap4.logic(_currentframe, RATIO);
		frameBitmap5.logic(_currentframe, RATIO);
		frameBitmap6.logic(_currentframe, RATIO);
		frameBitmap7.logic(_currentframe, RATIO);
		frameBitmap8.logic(_currentframe, RATIO);
		frameBitmap9.logic(_currentframe, RATIO);
		frameBitmap10.logic(_currentframe, RATIO);
		frameBitmap11.logic(_currentframe, RATIO);
				backgroundBitmap.logic(_currentframe, RATIO);
	return re;
}
		/**
		 * Nothing is drawn while the panel is not visible, yet super.paint at the end runs in both
		 * cases.
		 */
		public void paint(Canvas Can, int al){
			if(visible){
				initPaint(Can);
				// layers are painted from the bottom up: background, frame bitmaps, then child clips
				if(backgroundBitmap.visible){
			// The bitmap is looked up by name in StaticBitmap only when the layer is visible, so
			// hidden layers skip the lookup.
			backgroundBitmap.bitmap = StaticBitmap.getBitmap(backgroundBitmap.mName);
		}
		// A Canvas.save precedes each layer's paint, and this pattern repeats for every layer
		// below.
		Can.save();
		// The effective alpha is this clip's alpha scaled by the caller's al in integer math. For
		// example, alpha 255 and al 128 give 128, while alpha 128 and al 128 give 16384/255 = 64
		// after truncation.
		backgroundBitmap.paint(Can,alpha*al/255);
		if(frameBitmap11.visible){
			frameBitmap11.bitmap = StaticBitmap.getBitmap(frameBitmap11.mName);
		}
		Can.save();
		// Frame bitmaps are drawn from 11 down to 0, so if two are visible at once the
		// lower-numbered one is drawn over the higher one.
		frameBitmap11.paint(Can,alpha*al/255);
		if(frameBitmap10.visible){
			frameBitmap10.bitmap = StaticBitmap.getBitmap(frameBitmap10.mName);
		}
		Can.save();
		frameBitmap10.paint(Can,alpha*al/255);
		if(frameBitmap9.visible){
			frameBitmap9.bitmap = StaticBitmap.getBitmap(frameBitmap9.mName);
		}
		Can.save();
		frameBitmap9.paint(Can,alpha*al/255);
		if(frameBitmap8.visible){
			frameBitmap8.bitmap = StaticBitmap.getBitmap(frameBitmap8.mName);
		}
		Can.save();
		frameBitmap8.paint(Can,alpha*al/255);
		if(frameBitmap7.visible){
			frameBitmap7.bitmap = StaticBitmap.getBitmap(frameBitmap7.mName);
		}
		Can.save();
		frameBitmap7.paint(Can,alpha*al/255);
		if(frameBitmap6.visible){
			frameBitmap6.bitmap = StaticBitmap.getBitmap(frameBitmap6.mName);
		}
		Can.save();
		frameBitmap6.paint(Can,alpha*al/255);
		if(frameBitmap5.visible){
			frameBitmap5.bitmap = StaticBitmap.getBitmap(frameBitmap5.mName);
		}
		Can.save();
		frameBitmap5.paint(Can,alpha*al/255);
		if(frameBitmap4.visible){
			frameBitmap4.bitmap = StaticBitmap.getBitmap(frameBitmap4.mName);
		}
		Can.save();
		frameBitmap4.paint(Can,alpha*al/255);
		if(frameBitmap3.visible){
			frameBitmap3.bitmap = StaticBitmap.getBitmap(frameBitmap3.mName);
		}
		Can.save();
		frameBitmap3.paint(Can,alpha*al/255);
		if(frameBitmap2.visible){
			frameBitmap2.bitmap = StaticBitmap.getBitmap(frameBitmap2.mName);
		}
		Can.save();
		frameBitmap2.paint(Can,alpha*al/255);
		if(frameBitmap1.visible){
			frameBitmap1.bitmap = StaticBitmap.getBitmap(frameBitmap1.mName);
		}
		Can.save();
		frameBitmap1.paint(Can,alpha*al/255);
		if(frameBitmap0.visible){
			frameBitmap0.bitmap = StaticBitmap.getBitmap(frameBitmap0.mName);
		}
		Can.save();
		frameBitmap0.paint(Can,alpha*al/255);
		Can.save();
		// secondChild is drawn before firstChild, so firstChild ends up on top of it.
		secondChild.paint(Can, alpha*al/255);
		Can.save();
		firstChild.paint(Can, alpha*al/255);
		
					
			}
		super.paint(Can,al);
}
		public void initPaint(Canvas Can){
			super.initPaint(Can);
		}
		/**
		 * The superclass call comes first. The children then receive this clip's maskMx rather
		 * than the incoming m, and only while the panel is visible; the zBitmap layers get no mask
		 * call from here.
		 */
		public void maskPaint(Canvas Can, Matrix m){
			super.maskPaint(Can, m);
			if(visible){
				firstChild.maskPaint(Can, maskMx);
			secondChild.maskPaint(Can, maskMx);
			}
		}
		/**
		 * The two child clips see the event before the superclass does, and only while the panel
		 * is visible; the zBitmap layers are not passed touch events here.
		 */
		public void onTouchEvent(MotionEvent event){
			if(visible){
				firstChild.onTouchEvent(event);
			secondChild.onTouchEvent(event);
			}
			super.onTouchEvent(event);
		}
		

}
