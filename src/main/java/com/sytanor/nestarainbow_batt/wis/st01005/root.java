/*
 * Builds the 2x2 design screen on the same plan as the 1x1 one. It holds a bare 13-frame design
 * clip, the playing animation at 0,-60, a clip at 0,720 and nine 80-wide slots in rows at y 170
 * and 449. The 31, 61 and 91 day locks come last, so they are painted above the slots and handed
 * touches after them.
 */
package com.sytanor.nestarainbow_batt.wis.st01005;

import com.sytanor.nestarainbow_batt.RootClip;

import cn.zg.graph.libs.zMovieClip;

/**
 * The 2x2 widget's design screen, 480 wide. Each lock (240 x 269) lies over the three 80 x 269
 * design slots of its period: 31 and 61 days side by side, 91 days centred below.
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
		place(new AnimatedBitmapClip(), 0, -60, 0);
		place(new OffsetShapeClip(), 0, 720, 3);

		place(new NavButtonClip(), 0, 170, 3);
		place(new DailyRewardButtonClip(), 80, 170, 3);
		place(new BattBgClip39(), 160, 170, 3);
		place(new BattBgClip38(), 240, 170, 3);
		place(new BattBgClip37(), 320, 170, 3);
		place(new BattBgClip36(), 400, 170, 3);
		place(new BattBgClip35(), 120, 449, 3);
		place(new DesignChoicePage12(), 200, 449, 3);
		place(new DesignChoicePage13(), 280, 449, 3);

		place(new DesignLock31Days(), 0, 170, 3);
		place(new DesignLock61Days(), 240, 170, 3);
		place(new DesignLock91Days(), 120, 449, 3);

		init();
	}
}
