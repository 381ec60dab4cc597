/*
 * Shows a single-frame clip that holds one shape8 shape, and also drives its parent clip's frame
 * from the phone's battery state. Each logic tick calls script before advancing. On frame 1,
 * script calls updateBatteryFrame, which reads Phone.battery_status and Phone.battery_level and
 * calls gotoAndStop on _parent. The shape follows this clip's frame, is drawn with the combined
 * alpha, and receives this clip's maskMx when masks are painted.
 */
package com.sytanor.nestarainbow_batt.scenes;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.BatteryManager;
import android.view.MotionEvent;

import com.sytanor.nestarainbow_batt.wis.battbg.shape8;

import cn.zg.graph.libs.zMovieClip;

public class BatteryStatusClip extends zMovieClip {

    shape8 shape;
    public root _root;

    public BatteryStatusClip() {
        _root = root._root;
        _totalframes = 1;
        // With _totalframes 1 the clip stays on frame 1, so the battery check in script runs on
        // every logic tick.
        CID = 98636;

        configureShape();

        init();
    }

    public void configureShape() {
        shape = new shape8();
        // One frame entry, one matrix and one alpha: the shape is placed with translation (10, 10)
        // at full alpha 0xFF.
        shape.FormatFrame(new int[] {1},
                new float[][] {new float[] {1f,0f,10f, 0f,1f,10f, 0f,0f,1f}},
                new int[] {0xFF});
        // The shape's parent is set here, while this clip's own _parent is left to the code that
        // creates it. updateBatteryFrame dereferences that _parent.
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
                updateBatteryFrame();
                break;
        }
    }

    @Override
    public int logic(int tFrame, float RATIO) {
        // Running script first means the parent's frame is chosen from the battery state before
        // this clip's own frame advances.
        script();
        int re = super.logic(tFrame, RATIO);

        shape.logic(_currentframe, RATIO);

        return re;
    }

    @Override
    public int logicG(int tFrame, float RATIO) {
        // This path skips script, so the parent's battery frame is not refreshed on logicG ticks.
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
            // Alpha combines as (alpha * Alpha) / 255 with integer division; 255 and 200 give 200.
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
            shape.maskPaint(Can, this.maskMx);
        }
    }

    // Moves the parent clip to the frame matching the battery status and level
    public void updateBatteryFrame() {
        int status = Phone.battery_status;
        // Charging, discharging and not charging show the level. Full maps to frame 101, and any
        // other status maps to frame 1.
        if (status != BatteryManager.BATTERY_STATUS_DISCHARGING && status != BatteryManager.BATTERY_STATUS_CHARGING
                && status != BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
            if (status == BatteryManager.BATTERY_STATUS_FULL) {
                _parent.gotoAndStop(101);
            } else {
                _parent.gotoAndStop(1);
            }
        } else if (Phone.battery_level <= 100) {
            // A level of 0 goes to frame 1, 55 goes to frame 56, and 100 goes to frame 101, which
            // is the same frame the full status uses.
            _parent.gotoAndStop(Phone.battery_level + 1);
        } else {
            // A level above 100, even with a level-showing status, falls back to frame 1.
            _parent.gotoAndStop(1);
        }
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        if (visible) {
        }
        super.onTouchEvent(event);
    }

}
