/*
 * A four-frame clip holding one shape7 shape at translation (240, 22). The shape's frame table has
 * its only nonzero entry on frame 4. ShareButtonClip and VersionLinkButtonClip each create one of
 * these as their tappable child, attach a TouchRect to it, and read its display field when a touch
 * is released. Each tick advances this clip and then hands the new frame to the shape.
 */
package com.sytanor.nestarainbow_batt.scenes;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.sytanor.nestarainbow_batt.wis.battbg.shape7;

import cn.zg.graph.libs.zMovieClip;

public class ButtonClip extends zMovieClip {

    shape7 shape;
    public root _root;

    public ButtonClip() {
        _root = root._root;
        _totalframes = 4;
        CID = 98632;

        configureShape();

        init();
    }

    public void configureShape() {
        shape = new shape7();
        // Four entries, one per frame, to match _totalframes. Only the fourth is nonzero, which
        // pairs it with the single matrix and alpha.
        shape.FormatFrame(new int[] {0,0,0,1},
                new float[][] {new float[] {1f,0f,240f, 0f,1f,22f, 0f,0f,1f}},
                new int[] {0xFF});
        // The shape points back to this clip as its parent before init runs on it.
        shape._parent = this;
    }

    @Override
    public void init() {
        shape.defFlag = 0x03;
        shape.init();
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
            case 2:
                break;
        }
    }

    @Override
    public int logic(int tFrame, float RATIO) {
        script();
        // script runs before super.logic, so it sees the frame from before the tick's advance. The
        // shape receives the frame from after it.
        int re = super.logic(tFrame, RATIO);

        shape.logic(_currentframe, RATIO);

        return re;
    }

    @Override
    public int logicG(int tFrame, float RATIO) {
        int re = super.logicG(tFrame, RATIO);

        shape.logic(_currentframe, RATIO);

        return re;
    }

    @Override
    public void paint(Canvas Can, int Alpha) {
        if (!visible) {
            super.paint(Can, Alpha);
            return;
        }
        initPaint(Can);

        {
            Can.save();
            // The shape's alpha is this clip's alpha scaled by the incoming one. For example, 255
            // and 100 give 100, and 128 and 255 give 128.
            shape.paint(Can, (alpha * Alpha) / 255);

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
        if (!visible) {
            return;
        }

        {
            // The mask is drawn with this clip's maskMx rather than the Mask argument, after
            // super.maskPaint has run.
            shape.maskPaint(Can, this.maskMx);
        }
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        if (visible) {
        }
        super.onTouchEvent(event);
    }

}
