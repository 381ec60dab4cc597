/*
 * Displays a single bitmap, loaded by a different name from IconImageClip's, on a one-frame clip
 * placed at the clip's origin. Construction formats the bitmap's one-entry frame table and then
 * calls init. init initialises the bitmap before the clip. Every tick passes the clip's frame down
 * to the bitmap. Painting pulls the bitmap from StaticBitmap by name and draws it scaled by the
 * combined alpha.
 */
package com.sytanor.nestarainbow_batt.scenes;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class LabelImageClip extends zMovieClip {

    zBitmap labelBitmap;
    public root _root;

    public LabelImageClip() {
        _root = root._root;
        labelBitmap = new zBitmap("bi42");
        _totalframes = 1;
        CID = 98637;

        configureBitmap();

        init();
    }

    public void configureBitmap() {
        // A single entry, an identity matrix with no translation, and alpha 0xFF: no offset or
        // fading of its own.
        labelBitmap.FormatFrame(new int[] {1},
                new float[][] {new float[] {1f,0f,0f, 0f,1f,0f, 0f,0f,1f}},
                new int[] {0xFF});
    }

    @Override
    public void init() {
        // defFlag is set before labelBitmap.init, and super.init runs last.
        labelBitmap.defFlag = 0x03;
        labelBitmap.init();
        super.init();
    }

    @Override
    public void setFlag(int flag) {
        super.setFlag(flag);
    }

    @Override
    public void script() {
        switch (_currentframe) {
            case 1:
                break;
        }
    }

    @Override
    public int logic(int tFrame, float RATIO) {
        script();
        // script runs before the clip's frame advances, and the bitmap is then moved to the
        // advanced frame.
        int re = super.logic(tFrame, RATIO);

        labelBitmap.logic(_currentframe, RATIO);

        return re;
    }

    @Override
    public int logicG(int tFrame, float RATIO) {
        int re = super.logicG(tFrame, RATIO);

        labelBitmap.logic(_currentframe, RATIO);

        return re;
    }

    @Override
    public void paint(Canvas Can, int Alpha) {
        if (!visible) {
            super.paint(Can, Alpha);
            return;
        }
        initPaint(Can);

        if (labelBitmap.visible) {
            // Only a visible bitmap is reloaded from StaticBitmap. A hidden one is still passed to
            // paint with the reference it already had.
            labelBitmap.bitmap = StaticBitmap.getBitmap(labelBitmap.mName);
        }
        {
            Can.save();
            // Alpha 255 and incoming 128 give 128, since (255 * 128) / 255 = 128.
            labelBitmap.paint(Can, (alpha * Alpha) / 255);
        }


        super.paint(Can, Alpha);
    }

    @Override
    public void initPaint(Canvas Can) {
        super.initPaint(Can);
    }

    @Override
    public void maskPaint(Canvas Can, Matrix Mask) {
        super.maskPaint(Can, Mask);
        if (visible) {
        }
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        if (visible) {
        }
        super.onTouchEvent(event);
    }

}
