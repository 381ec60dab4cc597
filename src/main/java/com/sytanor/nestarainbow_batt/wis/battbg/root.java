/*
 * Builds the 1x1 design screen. It holds a bare 13-frame design clip and three more clips, of
 * which MultiBitmapAnimClip is the only one playing its own timeline. Nine design slots follow,
 * then the three locks, which are placed last so they paint over the slots and receive touches
 * after them.
 */
package com.sytanor.nestarainbow_batt.wis.battbg;

import com.sytanor.nestarainbow_batt.RootClip;

import cn.zg.graph.libs.zMovieClip;

/**
 * The 1x1 widget's design screen, 480 wide. Each lock (240 x 269) lies over the three 80 x 269
 * design slots of its period: one and two months side by side, three months centred below.
 */
public class root extends RootClip {

	public static root _root;

	/** The chosen design: design n shows on frame n+1. */
	public zMovieClip design;

	public root() {
		_root = this;

		design = new zMovieClip();
		design._totalframes = 13;
		place(design, 0, 0, 3);
		place(new shape9(), 12, 10, 3);
		place(new MultiBitmapAnimClip(), 0, -60, 0);
		place(new ShapeClipB(), 0, 720, 3);

		// The slots are 80 apart: x 0 to 400 at y 170, then 120, 200 and 280 at y 449, so each
		// 240-wide lock covers exactly three.
		place(new FullDayButtonClipB(), 0, 170, 3);
		place(new FullDayButtonClipA(), 80, 170, 3);
		place(new BatteryBgLevel6(), 160, 170, 3);
		place(new BatteryBgLevel7(), 240, 170, 3);
		place(new BatteryBgLevel8(), 320, 170, 3);
		place(new BatteryBgLevel9(), 400, 170, 3);
		place(new BatteryBgLevel10(), 120, 449, 3);
		place(new DesignSelectClip11(), 200, 449, 3);
		place(new DesignSelectClip12(), 280, 449, 3);

		place(new OneMonthLockClip(), 0, 170, 3);
		place(new TwoMonthLockClip(), 240, 170, 3);
		place(new ThreeMonthLockClip(), 120, 449, 3);

		init();
	}
}
