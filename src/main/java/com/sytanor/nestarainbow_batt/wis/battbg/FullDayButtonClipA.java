/*
 * Shows a plain bi38 bitmap on frame 1 and a touchable ButtonBitmapClip on frame 2. The clip moves
 * to frame 2 when more than 30 days have passed since the day stored under the "fullday" key. The
 * frame-1 script repeats that check on every logic pass. Each paint remaps the button's touch
 * rectangle through the canvas matrix, and onTouchEvent tests that rectangle. A release on the
 * button stores 5 under "battbg11" and sends _root.design to frame 6.
 */
package com.sytanor.nestarainbow_batt.wis.battbg;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class FullDayButtonClipA extends zMovieClip {

    //控制引用
    public root _root = root._root ;

    /**
     * The children must be placed before init, because init dereferences button, which stays null
     * until placeButton runs.
     */
    public FullDayButtonClipA(){
        _totalframes=2;
        CID=98786;
        this.placeBitmap();
        this.placeButton();
        this.init();
    }
    //////////////定义层变量/////////////////
    zBitmap bitmapLayer=new zBitmap("bi38");
    ButtonBitmapClip button;

    public void placeBitmap(){
        // There is one depth entry per frame, and the bitmap has a nonzero entry only on frame 1;
        // placeButton uses the mirror pattern {0,1}, which puts the button on frame 2 only.
        int[] depth={1,0};
        float[][] matrix={{1.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f,0.0f,1.0f}};
        int[] colorTransform={255};

        bitmapLayer.FormatFrame(depth,matrix,colorTransform);
    }
    public void placeButton(){
        int[] depth={0,1};
        float[][] matrix={{1.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f,0.0f,1.0f}};
        int[] colorTransform={255};

        button =new ButtonBitmapClip();
        button.FormatFrame(depth,matrix,colorTransform);
        // The button's touch rectangle and parent link are set after FormatFrame, before init runs
        // in the constructor.
        button._parent=this;button.touchRect=new TouchRect(0,80,0,269);
    }
    @Override
    public void init(){
        this.bitmapLayer.defFlag=3;        this.button.defFlag=3;
        this.bitmapLayer.init();        this.button.init();
        super.init();
    }
    @Override
    public void setFlag(int flag){
        super.setFlag(flag);
    }
    @Override
    public void script(){
        switch (_currentframe){
            case 1: this.checkFullDayPassed(); break;
            case 2: this.stopOnFrame2(); break;
        }
    }
    @Override
    public int logic(int tFrame,float RATIO){
        // script runs before super.logic, so the frame-1 check can stop or jump the timeline in
        // the same pass; logicG does not call script.
        this.script();
        int re=super.logic(tFrame,RATIO);
        this.bitmapLayer.logic(this._currentframe,RATIO);
        this.button.logic(this._currentframe,RATIO);
        return re;
    }
    @Override
    public int logicG(int tFrame,float RATIO){
        int re=super.logicG(tFrame,RATIO);
        this.bitmapLayer.logic(this._currentframe,RATIO);
        this.button.logic(this._currentframe,RATIO);
        return re;
    }
    @Override
    public void paint(Canvas Can,int al){
        if(this.visible){
            this.initPaint(Can);
            Can.save();
            //draw button
            this.button.paint(Can,this.alpha*al/255);

            //Touchrect template.
            Can.save();
            // The button's own transform is applied before mapping, so the rectangle lands where
            // the button was just drawn. Because the rectangle is reset and remapped on every
            // paint, touch tests use the position from the latest paint.
            this.button.initPaint(Can);
            this.button.touchRect.resetRect();
            Can.getMatrix().mapRect(this.button.touchRect.RectF);
            Can.restore();

            //draw bitMap
            if(this.bitmapLayer.visible)
                this.bitmapLayer.bitmap= StaticBitmap.getBitmap(this.bitmapLayer.mName);
            Can.save();
            this.bitmapLayer.paint(Can,this.alpha*al/255);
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
            this.button.maskPaint(Can,this.maskMx);
        }
    }

    // Remember the first day, then go to frame 2 once more than 30 days have passed.
    public void checkFullDayPassed(){
        // stop() holds the timeline on frame 1 while this check repeats on every logic pass.
        stop();
        // A stored value of -1 is treated as no day recorded, so today's getFullDay value is saved
        // the first time through.
        if (getIntData("fullday")==-1)
            setIntData("fullday", getFullDay());
        // Example: stored day 100 and today 131 gives 31 > 30, so the clip jumps; today 130 gives
        // exactly 30, so it stays on frame 1.
        if (getFullDay()-getIntData("fullday")>30)
            this.gotoAndStop(2);
    }

    public void stopOnFrame2(){
        stop();
    }
    @Override
    public void onTouchEvent(MotionEvent event){
        if(this.visible){if(this.button.touchRect.onPress(event)){
            switch (this.button.display){
                default: break;
            }
        }
            // Only a release acts; the switch on press has no cases. Among releases, only
            // button.display 0 changes state.
            if(this.button.touchRect.onRelease(event,Utils.touch_interval)){
                switch (this.button.display){
                    case 0: this.setIntData("battbg11",5); _root.design.gotoAndStop(6); break;
                    default: break;
                }
            }
            this.button.touchRect.onAction(event,this.button);
            this.button.onTouchEvent(event);
        }
        super.onTouchEvent(event);
    }
}
