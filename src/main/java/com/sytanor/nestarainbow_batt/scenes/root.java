/*
 * Builds the info screen root. It sets 101 frames before any place call, because place sizes each
 * clip's frame table from that count, then calls init once all six clips are placed; _root lets
 * other code reach it statically.
 */
package com.sytanor.nestarainbow_batt.scenes;

import com.sytanor.nestarainbow_batt.RootClip;

/**
 * The info screen, 480 wide: 101 frames, one for each battery level, which BatteryStatusClip
 * chooses. The Share and Version buttons are 480 x 44 rows over the icon and label images.
 */
public class root extends RootClip {

	public static root _root;

	public root() {
		_root = this;
		_totalframes = 101;

		place(new BatteryIconClip(), 0, 0, 0);
		place(new BatteryStatusClip(), 0, 0, 3);
		place(new IconImageClip(), 0, 400, 3);
		place(new LabelImageClip(), 0, 460, 3);
		place(new ShareButtonClip(), 0, 400, 3);
		place(new VersionLinkButtonClip(), 0, 460, 3);

		init();
	}
}
