/*
 * Plays a 14-frame animation built from six bitmap layers, each placed on its own frames. cel0
 * shows on frames 1, 3 and 5, cels 1 to 3 on frames 2, 4 and 6, cel4 on frames 7 and 8, and cel5
 * on frames 9 to 14. The constructor formats all six layers before init. Each logic pass moves
 * every layer to this clip's current frame, and paint draws the layers from cel5 up to cel0. There
 * is no frame script or touch handling, so the clip only runs its timeline.
 */
package com.sytanor.nestarainbow_batt.wis.battbg;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class MultiBitmapAnimClip extends zMovieClip {

    //控制引用
    public root _root = root._root ;

    public MultiBitmapAnimClip(){
        // _totalframes is 14, which matches the length of every depth array below.
        _totalframes=14;
        CID=98790;
        this.placeCel0();
        this.placeCel1();
        this.placeCel2();
        this.placeCel3();
        this.placeCel4();
        this.placeCel5();
        this.init();
    }
    //////////////定义层变量/////////////////
    zBitmap bitmapCel0=new zBitmap("bi39");
    /**
     * Cels 1, 2 and 3 all use bi40, each on one frame (2, 4 and 6), so that image alternates with
     * cel0 through frame 6.
     */
    zBitmap bitmapCel1=new zBitmap("bi40");
    zBitmap bitmapCel2=new zBitmap("bi40");
    zBitmap bitmapCel3=new zBitmap("bi40");
    zBitmap bitmapCel4=new zBitmap("bi41");
    zBitmap bitmapCel5=new zBitmap("bi42");

    public void placeCel0(){
        // cel0 is placed three times: the nonzero depth values 1, 2 and 3 on frames 1, 3 and 5
        // line up with the three matrix rows and three alpha values.
        int[] depth={1,0,2,0,3,0,0,0,0,0,0,0,0,0};
        // Read row by row as an affine matrix, each row is unscaled with offsets 87 and 156; cels
        // 1 to 3 use 155 as the second offset instead.
        float[][] matrix={{1.0f,0.0f,87f,0.0f,1.0f,156f,0.0f,0.0f,1.0f},{1.0f,0.0f,87f,0.0f,1.0f,156f,0.0f,0.0f,1.0f},{1.0f,0.0f,87f,0.0f,1.0f,156f,0.0f,0.0f,1.0f}};
        int[] colorTransform={255,255,255};

        bitmapCel0.FormatFrame(depth,matrix,colorTransform);
    }
    public void placeCel1(){
        int[] depth={0,1,0,0,0,0,0,0,0,0,0,0,0,0};
        float[][] matrix={{1.0f,0.0f,87f,0.0f,1.0f,155f,0.0f,0.0f,1.0f}};
        int[] colorTransform={255};

        bitmapCel1.FormatFrame(depth,matrix,colorTransform);
    }
    public void placeCel2(){
        int[] depth={0,0,0,1,0,0,0,0,0,0,0,0,0,0};
        float[][] matrix={{1.0f,0.0f,87f,0.0f,1.0f,155f,0.0f,0.0f,1.0f}};
        int[] colorTransform={255};

        bitmapCel2.FormatFrame(depth,matrix,colorTransform);
    }
    public void placeCel3(){
        int[] depth={0,0,0,0,0,1,0,0,0,0,0,0,0,0};
        float[][] matrix={{1.0f,0.0f,87f,0.0f,1.0f,155f,0.0f,0.0f,1.0f}};
        int[] colorTransform={255};

        bitmapCel3.FormatFrame(depth,matrix,colorTransform);
    }
    public void placeCel4(){
        // cel4 covers frames 7 and 8 with the same depth value, so its single matrix row and alpha
        // serve both frames.
        int[] depth={0,0,0,0,0,0,1,1,0,0,0,0,0,0};
        float[][] matrix={{1.0f,0.0f,87f,0.0f,1.0f,156f,0.0f,0.0f,1.0f}};
        int[] colorTransform={255};

        bitmapCel4.FormatFrame(depth,matrix,colorTransform);
    }
    public void placeCel5(){
        // cel5 fills frames 9 to 14, the rest of the timeline.
        int[] depth={0,0,0,0,0,0,0,0,1,1,1,1,1,1};
        float[][] matrix={{1.0f,0.0f,87f,0.0f,1.0f,156f,0.0f,0.0f,1.0f}};
        int[] colorTransform={255};

        bitmapCel5.FormatFrame(depth,matrix,colorTransform);
    }
    @Override
    public void init(){
        // defFlag is set on every layer before any layer's init runs, and super.init comes after
        // all six layer inits.
        this.bitmapCel0.defFlag=3;
        this.bitmapCel1.defFlag=3;
        this.bitmapCel2.defFlag=3;
        this.bitmapCel3.defFlag=3;
        this.bitmapCel4.defFlag=3;
        this.bitmapCel5.defFlag=3;
        this.bitmapCel0.init();
        this.bitmapCel1.init();
        this.bitmapCel2.init();
        this.bitmapCel3.init();
        this.bitmapCel4.init();
        this.bitmapCel5.init();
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
        this.script();
        // After super.logic, every layer gets the same _currentframe, which keeps all six cels in
        // step with this clip's timeline.
        int re=super.logic(tFrame,RATIO);
        this.bitmapCel0.logic(this._currentframe,RATIO);
        this.bitmapCel1.logic(this._currentframe,RATIO);
        this.bitmapCel2.logic(this._currentframe,RATIO);
        this.bitmapCel3.logic(this._currentframe,RATIO);
        this.bitmapCel4.logic(this._currentframe,RATIO);
        this.bitmapCel5.logic(this._currentframe,RATIO);
        return re;
    }
    @Override
    public int logicG(int tFrame,float RATIO){
        int re=super.logicG(tFrame,RATIO);
        this.bitmapCel0.logic(this._currentframe,RATIO);
        this.bitmapCel1.logic(this._currentframe,RATIO);
        this.bitmapCel2.logic(this._currentframe,RATIO);
        this.bitmapCel3.logic(this._currentframe,RATIO);
        this.bitmapCel4.logic(this._currentframe,RATIO);
        this.bitmapCel5.logic(this._currentframe,RATIO);
        return re;
    }
    @Override
    public void paint(Canvas Can,int al){
        if(this.visible){
            this.initPaint(Can);
            //draw bitMap
            if(this.bitmapCel5.visible)
                this.bitmapCel5.bitmap= StaticBitmap.getBitmap(this.bitmapCel5.mName);
            // Layers paint from cel5 down to cel0, so a later layer would cover an earlier one. In
            // this timeline each frame has exactly one nonzero depth, so only one cel is placed
            // per frame.
            Can.save();
            this.bitmapCel5.paint(Can,this.alpha*al/255);
            //draw bitMap
            if(this.bitmapCel4.visible)
                this.bitmapCel4.bitmap= StaticBitmap.getBitmap(this.bitmapCel4.mName);
            // Each cel fetches its bitmap from StaticBitmap only while it is visible; a hidden cel
            // keeps the bitmap reference it last held.
            Can.save();
            this.bitmapCel4.paint(Can,this.alpha*al/255);
            //draw bitMap
            if(this.bitmapCel3.visible)
                this.bitmapCel3.bitmap= StaticBitmap.getBitmap(this.bitmapCel3.mName);
            Can.save();
            this.bitmapCel3.paint(Can,this.alpha*al/255);
            //draw bitMap
            if(this.bitmapCel2.visible)
                this.bitmapCel2.bitmap= StaticBitmap.getBitmap(this.bitmapCel2.mName);
            Can.save();
            this.bitmapCel2.paint(Can,this.alpha*al/255);
            //draw bitMap
            if(this.bitmapCel1.visible)
                this.bitmapCel1.bitmap= StaticBitmap.getBitmap(this.bitmapCel1.mName);
            Can.save();
            this.bitmapCel1.paint(Can,this.alpha*al/255);
            //draw bitMap
            if(this.bitmapCel0.visible)
                this.bitmapCel0.bitmap= StaticBitmap.getBitmap(this.bitmapCel0.mName);
            Can.save();
            // Every cel receives this.alpha*al/255. For example, alpha 255 with al 200 gives 200,
            // and alpha 100 with al 200 gives 78 after integer division.
            this.bitmapCel0.paint(Can,this.alpha*al/255);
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
        // The visible branch has no body, so every event passes straight to super.onTouchEvent.
        if(this.visible){
        }
        super.onTouchEvent(event);
    }
}
