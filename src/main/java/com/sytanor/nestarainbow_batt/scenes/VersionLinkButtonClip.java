/*
 * Wraps one ButtonClip as a tappable row that opens a store page. Each visible paint recomputes
 * the button's TouchRect in screen coordinates from the current canvas matrix, and onTouchEvent
 * hit-tests against that rect. When a release passes onRelease while the button's display is 0, it
 * calls getURL with a fixed link and records the tap with GA.sendAction. Touch handling therefore
 * depends on at least one paint having mapped the rect.
 */
package com.sytanor.nestarainbow_batt.scenes;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.GA;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zMovieClip;

public class VersionLinkButtonClip extends zMovieClip {

    ButtonClip versionButton;
    public root _root;

    public VersionLinkButtonClip() {
        _root = root._root;
        _totalframes = 1;
        CID = 98633;

        configureButton();

        init();
    }

    public void configureButton() {
        versionButton = new ButtonClip();
        // The button's frame table places it at this clip's origin with an identity matrix and
        // full alpha.
        versionButton.FormatFrame(new int[] {1},
                new float[][] {new float[] {1f,0f,0f, 0f,1f,0f, 0f,0f,1f}},
                new int[] {0xFF});
        versionButton._parent = this;

        // The rect is built from 0, 480, 0 and 44, which become screen coordinates only after
        // paint maps them.
        versionButton.touchRect = new TouchRect(0, 480, 0, 44);
    }

    @Override
    public void init() {
        versionButton.defFlag = 0x03;
        versionButton.init();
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
        int re = super.logic(tFrame, RATIO);

        versionButton.logic(_currentframe, RATIO);

        return re;
    }

    @Override
    public int logicG(int tFrame, float RATIO) {
        int re = super.logicG(tFrame, RATIO);

        versionButton.logic(_currentframe, RATIO);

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
            versionButton.paint(Can, (alpha * Alpha) / 255);

            // Map the button's touch area into screen coordinates
            Can.save();
            // initPaint applies the button's own transform so the matrix read below covers both
            // this clip and the button.
            versionButton.initPaint(Can);
            versionButton.touchRect.resetRect();
            // mapRect overwrites RectF with the mapped bounds, so resetRect has to run first on
            // every paint.
            Can.getMatrix().mapRect(versionButton.touchRect.RectF);
            // Undoes the button's transform before super.paint runs.
            Can.restore();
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
            versionButton.maskPaint(Can, this.maskMx);
        }
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        if (visible) {
            if (versionButton.touchRect.onPress(event)) {
                switch (versionButton.display) {
                    case 0:
                        break;
                }
            }
            // The link opens only when onRelease, given Utils.touch_interval, accepts this event
            // and the button's display is 0.
            if (versionButton.touchRect.onRelease(event, Utils.touch_interval)) {
                switch (versionButton.display) {
                    case 0:
                        getURL("https://play.google.com/store/apps/details?id=com.example.batterytheme");
                        // The tap is logged under category "Setting" with a label distinct from
                        // the share button's.
                        GA.sendAction("Setting", "button", "info_version_link");
                        break;
                }
            }

            // After the press and release checks, the event is passed to the rect's onAction and
            // then to the button, but only while visible.
            versionButton.touchRect.onAction(event, versionButton);
            versionButton.onTouchEvent(event);
        }

        super.onTouchEvent(event);
    }

}
