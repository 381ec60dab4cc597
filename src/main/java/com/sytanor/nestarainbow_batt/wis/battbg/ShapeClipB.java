/*
 * Holds one shape7 layer that is placed only on frame 4 of four, unscaled and offset by 240 and
 * 22. Logic passes move the shape to this clip's current frame. While the clip is visible, paint
 * and the mask pass forward to the shape.
 */
package com.sytanor.nestarainbow_batt.wis.battbg;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class ShapeClipB extends zMovieClip {

    //控制引用
    public root _root = root._root ;

    /**
     * shapeLayer is null until placeShape creates it, and init dereferences it, so placement has
     * to run first.
     */
    public ShapeClipB(){
        _totalframes=4;
        CID=98791;
        this.placeShape();
        this.init();
    }
    //////////////定义层变量/////////////////
    shape7 shapeLayer;

    public void placeShape(){
        // Only frame 4 has a nonzero depth entry, so the shape is absent from frames 1 to 3.
        int[] depth={0,0,0,1};
        // Read as rows of an affine matrix, this leaves the scale at 1 and translates by 240 and
        // 22.
        float[][] matrix={{1.0f,0.0f,240f,0.0f,1.0f,22f,0.0f,0.0f,1.0f}};
        int[] colorTransform={255};

        shapeLayer=new shape7();
        shapeLayer.FormatFrame(depth,matrix,colorTransform);
        shapeLayer._parent=this;
    }
    @Override
    public void init(){
        this.shapeLayer.defFlag=3;
        this.shapeLayer.init();
        super.init();
    }
    @Override
    public void setFlag(int flag){
        super.setFlag(flag);
    }
    @Override
    public void script(){
        switch (_currentframe){

        }
    }
    @Override
    public int logic(int tFrame,float RATIO){
        // script has no cases, so logic only advances the base clip and moves the shape to the
        // current frame.
        this.script();
        int re=super.logic(tFrame,RATIO);
        this.shapeLayer.logic(this._currentframe,RATIO);
        return re;
    }
    @Override
    public int logicG(int tFrame,float RATIO){
        int re=super.logicG(tFrame,RATIO);
        this.shapeLayer.logic(this._currentframe,RATIO);
        return re;
    }
    @Override
    public void paint(Canvas Can,int al){
        if(this.visible){
            this.initPaint(Can);
            Can.save();
            //draw shape
            this.shapeLayer.paint(Can,this.alpha*al/255);
        }
        super.paint(Can,al);
    }
    @Override
    public void initPaint(Canvas Can){
        super.initPaint(Can);
    }
    @Override
    public void maskPaint(Canvas Can,Matrix m){
        super.maskPaint(Can,m);
        if(this.visible){
            // The mask pass hands the shape this clip's own maskMx, not the m argument it
            // received.
            this.shapeLayer.maskPaint(Can,this.maskMx);
        }
    }
    @Override
    public void onTouchEvent(MotionEvent event){
        if(this.visible){
        }
        super.onTouchEvent(event);
    }
}
