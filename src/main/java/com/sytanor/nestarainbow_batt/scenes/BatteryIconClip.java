/*
 * Builds a 14-frame clip out of six bitmap layers; each frame of the clip is covered by exactly
 * one layer. The constructor creates the layers, gives each one a per-frame table through
 * FormatFrame, and then calls init, which sets up every layer before the clip itself. On each
 * logic or logicG tick the clip advances first. The resulting _currentframe is then passed to
 * every layer, so the layers always follow the clip's frame. paint draws the layers from 5 down to
 * 0, so layer 0 is drawn last and lands on top.
 */
package com.sytanor.nestarainbow_batt.scenes;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BatteryIconClip extends zMovieClip {
    public root _root;
    zBitmap bitmapLayer0;
    zBitmap bitmapLayer1;
    zBitmap bitmapLayer2;
    zBitmap bitmapLayer3;
    zBitmap bitmapLayer4;
    zBitmap bitmapLayer5;

    public BatteryIconClip() {
        this._root = root._root;
        this.bitmapLayer0 = new zBitmap("bi37");
        // Layers 1, 2 and 3 load the same bitmap name. They differ only in which frame their table
        // marks: frames 2, 4 and 6.
        this.bitmapLayer1 = new zBitmap("bi38");
        this.bitmapLayer2 = new zBitmap("bi38");
        this.bitmapLayer3 = new zBitmap("bi38");
        this.bitmapLayer4 = new zBitmap("bi39");
        this.bitmapLayer5 = new zBitmap("bi40");
        // Must stay equal to the length of every layer's frame array (14 entries each). Across the
        // six arrays, each of the 14 frames has a nonzero entry in exactly one layer.
        this._totalframes = 14;
        this.CID = 98631;
        configureLayer0();
        configureLayer1();
        configureLayer2();
        configureLayer3();
        configureLayer4();
        configureLayer5();
        init();
    }

    public void configureLayer0() {
        // Layer 0 has nonzero entries 1, 2 and 3 on frames 1, 3 and 5, matching its three 9-float
        // arrays and three alpha values. Each 9-float array is an identity 3x3 layout with 87 and
        // 156 in the translation slots.
        this.bitmapLayer0.FormatFrame(new int[]{1, 0, 2, 0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0}, new float[][]{new float[]{1.0f, 0.0f, 87.0f, 0.0f, 1.0f, 156.0f, 0.0f, 0.0f, 1.0f}, new float[]{1.0f, 0.0f, 87.0f, 0.0f, 1.0f, 156.0f, 0.0f, 0.0f, 1.0f}, new float[]{1.0f, 0.0f, 87.0f, 0.0f, 1.0f, 156.0f, 0.0f, 0.0f, 1.0f}}, new int[]{255, 255, 255});
    }

    public void configureLayer1() {
        // Layers 1 to 3 put 155 in the second translation slot where layers 0, 4 and 5 put 156, so
        // they sit one unit off from the others.
        this.bitmapLayer1.FormatFrame(new int[]{0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, new float[][]{new float[]{1.0f, 0.0f, 87.0f, 0.0f, 1.0f, 155.0f, 0.0f, 0.0f, 1.0f}}, new int[]{255});
    }

    public void configureLayer2() {
        this.bitmapLayer2.FormatFrame(new int[]{0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, new float[][]{new float[]{1.0f, 0.0f, 87.0f, 0.0f, 1.0f, 155.0f, 0.0f, 0.0f, 1.0f}}, new int[]{255});
    }

    public void configureLayer3() {
        this.bitmapLayer3.FormatFrame(new int[]{0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0}, new float[][]{new float[]{1.0f, 0.0f, 87.0f, 0.0f, 1.0f, 155.0f, 0.0f, 0.0f, 1.0f}}, new int[]{255});
    }

    public void configureLayer4() {
        // Marks frames 7 and 8 with the same index 1, so both frames use the single matrix and
        // alpha given here.
        this.bitmapLayer4.FormatFrame(new int[]{0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0}, new float[][]{new float[]{1.0f, 0.0f, 87.0f, 0.0f, 1.0f, 156.0f, 0.0f, 0.0f, 1.0f}}, new int[]{255});
    }

    public void configureLayer5() {
        // Marks every frame from 9 to 14, so the last six frames of the clip show only this layer.
        this.bitmapLayer5.FormatFrame(new int[]{0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1}, new float[][]{new float[]{1.0f, 0.0f, 87.0f, 0.0f, 1.0f, 156.0f, 0.0f, 0.0f, 1.0f}}, new int[]{255});
    }

    @Override
    public void init() {
        // defFlag is assigned before each layer's own init call, and all six layers are
        // initialised before super.init runs for the clip.
        this.bitmapLayer0.defFlag = 3;
        this.bitmapLayer0.init();
        this.bitmapLayer1.defFlag = 3;
        this.bitmapLayer1.init();
        this.bitmapLayer2.defFlag = 3;
        this.bitmapLayer2.init();
        this.bitmapLayer3.defFlag = 3;
        this.bitmapLayer3.init();
        this.bitmapLayer4.defFlag = 3;
        this.bitmapLayer4.init();
        this.bitmapLayer5.defFlag = 3;
        this.bitmapLayer5.init();
        super.init();
    }

    @Override
    public void setFlag(int flag) {
        super.setFlag(flag);
    }

    @Override
    public void script() {
        switch (this._currentframe) {
            case 1:
            default:
                return;
        }
    }

    @Override
    public int logic(int tFrame, float RATIO) {
        // script runs before super.logic, so it sees the frame from before this tick's advance.
        // The layers, updated after, receive the advanced frame.
        script();
        int re = super.logic(tFrame, RATIO);
        this.bitmapLayer0.logic(this._currentframe, RATIO);
        this.bitmapLayer1.logic(this._currentframe, RATIO);
        this.bitmapLayer2.logic(this._currentframe, RATIO);
        this.bitmapLayer3.logic(this._currentframe, RATIO);
        this.bitmapLayer4.logic(this._currentframe, RATIO);
        this.bitmapLayer5.logic(this._currentframe, RATIO);
        return re;
    }

    @Override
    public int logicG(int tFrame, float RATIO) {
        // Unlike logic, this path advances the clip without running script, then syncs the layers
        // to the new frame the same way.
        int re = super.logicG(tFrame, RATIO);
        this.bitmapLayer0.logic(this._currentframe, RATIO);
        this.bitmapLayer1.logic(this._currentframe, RATIO);
        this.bitmapLayer2.logic(this._currentframe, RATIO);
        this.bitmapLayer3.logic(this._currentframe, RATIO);
        this.bitmapLayer4.logic(this._currentframe, RATIO);
        this.bitmapLayer5.logic(this._currentframe, RATIO);
        return re;
    }

    @Override
    public void paint(Canvas Can, int al) {
        if (this.visible) {
            initPaint(Can);
            // The bitmap is fetched by name from StaticBitmap on every paint, and only for visible
            // layers. A hidden layer keeps whatever bitmap it already held.
            if (this.bitmapLayer5.visible) {
                this.bitmapLayer5.bitmap = StaticBitmap.getBitmap(this.bitmapLayer5.mName);
            }
            Can.save();
            // Combined alpha uses integer division. For example, a clip alpha of 128 and an
            // incoming al of 128 give 16384 / 255 = 64, and 255 with any al gives al unchanged.
            this.bitmapLayer5.paint(Can, (this.alpha * al) / 255);
            if (this.bitmapLayer4.visible) {
                this.bitmapLayer4.bitmap = StaticBitmap.getBitmap(this.bitmapLayer4.mName);
            }
            Can.save();
            this.bitmapLayer4.paint(Can, (this.alpha * al) / 255);
            if (this.bitmapLayer3.visible) {
                this.bitmapLayer3.bitmap = StaticBitmap.getBitmap(this.bitmapLayer3.mName);
            }
            Can.save();
            this.bitmapLayer3.paint(Can, (this.alpha * al) / 255);
            if (this.bitmapLayer2.visible) {
                this.bitmapLayer2.bitmap = StaticBitmap.getBitmap(this.bitmapLayer2.mName);
            }
            Can.save();
            this.bitmapLayer2.paint(Can, (this.alpha * al) / 255);
            if (this.bitmapLayer1.visible) {
                this.bitmapLayer1.bitmap = StaticBitmap.getBitmap(this.bitmapLayer1.mName);
            }
            Can.save();
            this.bitmapLayer1.paint(Can, (this.alpha * al) / 255);
            if (this.bitmapLayer0.visible) {
                this.bitmapLayer0.bitmap = StaticBitmap.getBitmap(this.bitmapLayer0.mName);
            }
            Can.save();
            this.bitmapLayer0.paint(Can, (this.alpha * al) / 255);
        }
        // Runs whether or not this clip is visible, so the base class's paint work is never
        // skipped.
        super.paint(Can, al);
    }

    @Override
    public void initPaint(Canvas Can) {
        super.initPaint(Can);
    }

    @Override
    public void maskPaint(Canvas Can, Matrix Mask) {
        super.maskPaint(Can, Mask);
        if (this.visible) {
        }
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        if (this.visible) {
        }
        super.onTouchEvent(event);
    }
}
