/*
 * A zContour whose constructor hands FormatSharp one closed square path from 0,0 to 100,100, with
 * registration 0,0, a single black line colour and a factor of 1; every other method only forwards
 * to zContour.
 */
package com.sytanor.nestarainbow_batt.wis.battbg;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.zContour;

public class shape1 extends zContour{
	/**
	 * Empty and without a super call, so zContour's own init never runs for this shape.
	 */
	public void init(){
	}
	
	public shape1(){
		// One closed 100 x 100 contour: the fifth vertex repeats the first.
		float vx[][]={{100.0F, 100.0F, 0.0F, 0.0F, 100.0F}};
		float vy[][]={{100.0F, 0.0F, 0.0F, 100.0F, 100.0F}};
		boolean li[][]={{true, true, true, true, true}};
		// Each vertex has three control points: its own position, then the midpoint and end of the
		// straight edge back to the previous vertex. For vertex 100,0 they are 100,0, 100,50 and
		// 100,100.
		float cx[][][]={{{100.0F, 50.0F, 0.0F}, {100.0F, 100.0F, 100.0F}, {0.0F, 50.0F, 100.0F}, {0.0F, 0.0F, 0.0F}, {100.0F, 50.0F, 0.0F}}};
		float cy[][][]={{{100.0F, 100.0F, 100.0F}, {0.0F, 50.0F, 100.0F}, {0.0F, 0.0F, 0.0F}, {100.0F, 50.0F, 0.0F}, {100.0F, 100.0F, 100.0F}}};
		int ln[]={0xff000000};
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
