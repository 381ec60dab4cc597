/*
 * Wraps one ButtonClip as a tappable share row. On each visible paint, the button's TouchRect is
 * recomputed in screen coordinates by pushing the button's transform onto the canvas and mapping
 * the rect through the resulting matrix. onTouchEvent then tests that rect, so hit testing relies
 * on a paint having run first. When a release is accepted while the button's display is 0, it
 * sends a fixed share text with sendShareText and logs the tap through GA.sendAction.
 */
package com.sytanor.nestarainbow_batt.scenes;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.GA;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zMovieClip;

public class ShareButtonClip extends zMovieClip {

    ButtonClip shareButton;
    public root _root;

    public ShareButtonClip() {
        _root = root._root;
        _totalframes = 1;
        CID = 98634;

        configureButton();

        init();
    }

    public void configureButton() {
        shareButton = new ButtonClip();
        // The button is placed with an identity matrix, so it sits at this clip's origin on its
        // single frame.
        shareButton.FormatFrame(new int[] {1},
                new float[][] {new float[] {1f,0f,0f, 0f,1f,0f, 0f,0f,1f}},
                new int[] {0xFF});
        shareButton._parent = this;

        // The rect is built from 0, 480, 0 and 44. Those values are mapped through the canvas
        // matrix in paint, so they are in the button's local units, not screen pixels.
        shareButton.touchRect = new TouchRect(0, 480, 0, 44);
    }

    @Override
    public void init() {
        shareButton.defFlag = 0x03;
        shareButton.init();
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

        shareButton.logic(_currentframe, RATIO);

        return re;
    }

    @Override
    public int logicG(int tFrame, float RATIO) {
        int re = super.logicG(tFrame, RATIO);

        shareButton.logic(_currentframe, RATIO);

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
            shareButton.paint(Can, (alpha * Alpha) / 255);

            // Map the button's touch area into screen coordinates
            Can.save();
            // The button's own transform is applied on top of this clip's transform, so the matrix
            // read next includes both.
            shareButton.initPaint(Can);
            shareButton.touchRect.resetRect();
            // mapRect writes the mapped result back into RectF, which is why resetRect runs right
            // before it.
            Can.getMatrix().mapRect(shareButton.touchRect.RectF);
            // Pops only the save made for the mapping, so the button's transform does not carry
            // over into super.paint.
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
            shareButton.maskPaint(Can, this.maskMx);
        }
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        if (visible) {
            if (shareButton.touchRect.onPress(event)) {
                switch (shareButton.display) {
                    case 0:
                        break;
                }
            }
            // onRelease also takes Utils.touch_interval. The share action fires only when
            // onRelease returns true for this event.
            if (shareButton.touchRect.onRelease(event, Utils.touch_interval)) {
                switch (shareButton.display) {
                    case 0:
                        sendShareText("ファッションブランド「SAMPLE BRAND」からきせかえ&ウィジェットが登場！\n詳しくは下記URLよりチェック！\n\n https://play.google.com/store/apps/details?id=com.example.batterytheme");
                        // The event is logged after the share text is sent, under category
                        // "Setting" with a label specific to the share link.
                        GA.sendAction("Setting", "button", "info_share_link");
                        break;
                }
            }

            // The touch rect and the button see the event after the press and release checks, and
            // only while this clip is visible.
            shareButton.touchRect.onAction(event, shareButton);
            shareButton.onTouchEvent(event);
        }

        super.onTouchEvent(event);
    }

}
