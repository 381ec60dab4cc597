/*
 * Builds a 240 by 269 rectangle as one closed five-point contour, the last point repeating the
 * first, and passes it to the inherited FormatSharp; all other methods forward unchanged to
 * zContour.
 */
package com.sytanor.nestarainbow_batt.wis.battbg;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.zContour;

public class shape6 extends zContour{
	public void init(){
	}
	
	public shape6(){
		float vx[][]={{240.0F, 240.0F, 0.0F, 0.0F, 240.0F}};
		float vy[][]={{269.0F, 0.0F, 0.0F, 269.0F, 269.0F}};
		boolean li[][]={{true, true, true, true, true}};
		// Each vertex's three control points run from it back to the previous corner through the
		// midpoint, e.g. vertex 1 (240,0) gets y 0, 134.5, 269 at x 240, so edges stay straight.
		float cx[][][]={{{240.0F, 120.0F, 0.0F}, {240.0F, 240.0F, 240.0F}, {0.0F, 120.0F, 240.0F}, {0.0F, 0.0F, 0.0F}, {240.0F, 120.0F, 0.0F}}};
		float cy[][][]={{{269.0F, 269.0F, 269.0F}, {0.0F, 134.5F, 269.0F}, {0.0F, 0.0F, 0.0F}, {269.0F, 134.5F, 0.0F}, {269.0F, 269.0F, 269.0F}}};
		int ln[]={0x80000000};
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
