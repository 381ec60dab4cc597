/*
 * Builds a 20 by 20 square as one closed five-point contour whose last point repeats the first,
 * then formats it through the inherited FormatSharp; every other method is a plain pass-through to
 * zContour.
 */
package com.sytanor.nestarainbow_batt.wis.battbg;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.zContour;

public class shape8 extends zContour{
	public void init(){
	}
	
	public shape8(){
		float vx[][]={{20.0F, 20.0F, 0.0F, 0.0F, 20.0F}};
		float vy[][]={{20.0F, 0.0F, 0.0F, 20.0F, 20.0F}};
		boolean li[][]={{true, true, true, true, true}};
		// Each vertex carries three control points heading back to the previous corner via the
		// midpoint, e.g. vertex 2 (0,0) gets x 0, 10, 20 at y 0, so no side bends.
		float cx[][][]={{{20.0F, 10.0F, 0.0F}, {20.0F, 20.0F, 20.0F}, {0.0F, 10.0F, 20.0F}, {0.0F, 0.0F, 0.0F}, {20.0F, 10.0F, 0.0F}}};
		float cy[][][]={{{20.0F, 20.0F, 20.0F}, {0.0F, 10.0F, 20.0F}, {0.0F, 0.0F, 0.0F}, {20.0F, 10.0F, 0.0F}, {20.0F, 20.0F, 20.0F}}};
		int ln[]={0xff0066FF};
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
