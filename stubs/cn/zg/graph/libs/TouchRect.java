/*
 * Stand-in for the converter library cn.zg.graph.libs, which no registry serves: a button's touch
 * area. Its owner maps RectF to screen coordinates on each paint.
 */
package cn.zg.graph.libs;

import android.graphics.RectF;
import android.view.MotionEvent;

public class TouchRect {

	public RectF RectF = new RectF();
	private final int left, right, top, bottom;
	private boolean pressed;
	private long pressTime;

	public TouchRect(int left, int right, int top, int bottom) {
		this.left = left;
		this.right = right;
		this.top = top;
		this.bottom = bottom;
		resetRect();
	}

	public void resetRect() {
		RectF.set(left, top, right, bottom);
	}

	public boolean onPress(MotionEvent e) {
		return e.getActionMasked() == MotionEvent.ACTION_DOWN && RectF.contains(e.getX(), e.getY());
	}

	/** A release inside after a press inside no more than interval ms earlier. */
	public boolean onRelease(MotionEvent e, int interval) {
		return e.getActionMasked() == MotionEvent.ACTION_UP && pressed && RectF.contains(e.getX(), e.getY())
				&& e.getEventTime() - pressTime <= interval;
	}

	/** Keeps the press from ACTION_DOWN inside until ACTION_UP or ACTION_CANCEL. */
	public void onAction(MotionEvent e, zMovieClip clip) {
		switch (e.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				pressed = onPress(e);
				pressTime = e.getEventTime();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				pressed = false;
				break;
		}
	}
}
