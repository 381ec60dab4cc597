/*
 * Builds a 480 by 44 rectangle as one closed five-point contour, the fifth point repeating the
 * first, and formats it through the inherited FormatSharp; the remaining methods only delegate to
 * zContour.
 */
package com.sytanor.nestarainbow_batt.wis.battbg;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.zContour;

public class shape7 extends zContour{
	public void init(){
	}
	
	public shape7(){
		float vx[][]={{480.0F, 0.0F, 0.0F, 480.0F, 480.0F}};
		float vy[][]={{0.0F, 0.0F, 44.0F, 44.0F, 0.0F}};
		boolean li[][]={{true, true, true, true, true}};
		// Control triples go from each vertex to the preceding corner via the midpoint: vertex 0
		// (480,0) runs to (480,44) through y 22, keeping every side straight.
		float cx[][][]={{{480.0F, 480.0F, 480.0F}, {0.0F, 240.0F, 480.0F}, {0.0F, 0.0F, 0.0F}, {480.0F, 240.0F, 0.0F}, {480.0F, 480.0F, 480.0F}}};
		float cy[][][]={{{0.0F, 22.0F, 44.0F}, {0.0F, 0.0F, 0.0F}, {44.0F, 22.0F, 0.0F}, {44.0F, 44.0F, 44.0F}, {0.0F, 22.0F, 44.0F}}};
		// ln holds one value, just as vx, vy and li each hold one row.
		int ln[]={0xffffffff};
		FormatSharp( vx, vy, li, cx, cy, 0, 0, ln ,1.0f);
	}
	
	public 	void   FormatSharp(float vertexX[][], float vertexY[][], boolean line[][], float cx[][][], float cy[][][], float regX, float regY,int lineColor[],float f){
		super.FormatSharp(vertexX, vertexY, line, cx, cy, regX, regY, lineColor,f);
	} 
	
	public 	void   setFlag(int flag){
		super.setFlag(flag);
	} 	
	
	public	void	onTouchEvent(MotionEvent event){
		super.onTouchEvent(event);
	}

	public void 	initPaint(Canvas Can){
		super.initPaint(Can);
	}
	
	public int	logic(int tFrame,float RATIO){
		return super.logic(tFrame, RATIO);
	}	
	
	public void	paint(Canvas Can,int al){
		super.paint(Can,al);
	}	
}
