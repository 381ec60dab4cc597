/*
 * Draws one bitmap as a one-frame clip: the bitmap is set for its only frame with an identity
 * matrix and full alpha. The constructor formats the bitmap and only then calls init, which sets
 * the bitmap's defFlag to 3 before initialising it. logic and logicG drive the bitmap from the
 * frame the superclass step produces. paint scales alpha by the caller's value, and the mask and
 * touch overrides defer entirely to the superclass.
 */
package com.sytanor.nestarainbow_batt.wid.ct01005;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class SingleBitmapClipC extends zMovieClip{
	public root _root = root._root; 
	
	zBitmap bitmap;



		public SingleBitmapClipC(){
			bitmap = new zBitmap("bi22");

			_totalframes = 1;
			CID = 98745;
		placeBitmap();
		

this.init();
}
		
	
		public void placeBitmap(){
		int[] frameData= new int[]{1};
		float[][] matrixData= new float[][]{{1, 0, 0, 0, 1, 0, 0, 0, 1}} ;
		int[] alphaData= new int[]{255};
		bitmap.FormatFrame(frameData, matrixData, alphaData);
		}
		
		public void init(){
			bitmap.defFlag =3;
		bitmap.init();
				super.init();
		}
		
		public void setFlag(int flag){
			super.setFlag(flag);
		}
		
		public void script(){
}
		/**
		 * The superclass step must run before the bitmap is advanced, because the bitmap reads
		 * _currentframe, which that step produces.
		 */
		public int logic(int tFrame, float RATIO){
				script();
				int re = super.logic(tFrame, RATIO);
							bitmap.logic(_currentframe, RATIO);
			
	return re;
}
		public int logicG(int tFrame, float RATIO){
				int re = super.logicG(tFrame, RATIO);
							bitmap.logic(_currentframe, RATIO);
	return re;
}
		/**
		 * super.paint runs even when the clip is hidden. The bitmap gets alpha*al/255, so alpha
		 * 100 with al 255 gives 100.
		 */
		public void paint(Canvas Can, int al){
			if(visible){
				initPaint(Can);
						if(bitmap.visible){
			bitmap.bitmap = StaticBitmap.getBitmap(bitmap.mName);
		}
		Can.save();
		bitmap.paint(Can,alpha*al/255);
		
					
			}
		super.paint(Can,al);
}
		public void initPaint(Canvas Can){
			super.initPaint(Can);
		}
		public void maskPaint(Canvas Can, Matrix m){
			super.maskPaint(Can, m);
			if(visible){
				
			}
		}
		public void onTouchEvent(MotionEvent event){
			if(visible){
				
			}
			super.onTouchEvent(event);
		}
		

}
