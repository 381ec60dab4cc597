/*
 * Wraps the bi38 bitmap as a one-frame clip that the full-day button clips place as their
 * touchable child. The constructor formats and then initialises the bitmap layer. Each logic pass
 * moves that layer to this clip's current frame. Each paint fetches the bitmap from the
 * StaticBitmap cache and draws it with the combined alpha.
 */
package com.sytanor.nestarainbow_batt.wis.battbg;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class ButtonBitmapClip extends zMovieClip {

    //控制引用
    public root _root = root._root ;

    /**
     * Java runs the bitmapLayer field initialiser before this body, so placeBitmap can format it;
     * init needs the formatted layer and comes last.
     */
    public ButtonBitmapClip(){
        _totalframes=1;
        CID=98788;
        this.placeBitmap();
        this.init();
    }
    //////////////定义层变量/////////////////
    zBitmap bitmapLayer=new zBitmap("bi38");

    public void placeBitmap(){
        // With one frame there is one depth entry, one identity matrix row and one alpha of 255.
        int[] depth={1};
        float[][] matrix={{1.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f,0.0f,1.0f}};
        int[] colorTransform={255};

        bitmapLayer.FormatFrame(depth,matrix,colorTransform);
    }
    @Override
    public void init(){
        this.bitmapLayer.defFlag=3;
        this.bitmapLayer.init();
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
        // The frame switch in script is empty, so logic only steps the base clip and then the
        // bitmap layer.
        this.script();
        int re=super.logic(tFrame,RATIO);
        this.bitmapLayer.logic(this._currentframe,RATIO);
        return re;
    }
    @Override
    public int logicG(int tFrame,float RATIO){
        int re=super.logicG(tFrame,RATIO);
        this.bitmapLayer.logic(this._currentframe,RATIO);
        return re;
    }
    @Override
    public void paint(Canvas Can,int al){
        if(this.visible){
            this.initPaint(Can);
            //draw bitMap
            if(this.bitmapLayer.visible)
                this.bitmapLayer.bitmap= StaticBitmap.getBitmap(this.bitmapLayer.mName);
            Can.save();
            // The two alphas are multiplied: this.alpha 128 with al 255 gives 128*255/255 = 128,
            // and with al 128 gives 16384/255 = 64 after integer division.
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

        }
    }
    @Override
    public void onTouchEvent(MotionEvent event){
        if(this.visible){
        }
        super.onTouchEvent(event);
    }
}
