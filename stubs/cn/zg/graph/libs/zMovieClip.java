/*
 * Stand-in for the converter library cn.zg.graph.libs, which no registry serves. Written from its
 * callers in this project: a Flash-style movie clip with a placement table, its own timeline,
 * painting on a Canvas and the few device services that the clips call.
 */
package cn.zg.graph.libs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.Toast;

import java.util.TimeZone;

public class zMovieClip {

	/** Set by the starts before any clip is built. */
	public static Context context;

	public int _currentframe = 1;
	public int _totalframes = 1;
	public int CID;
	public boolean visible = true;
	public int alpha = 255;
	public int defFlag;
	/** The placement entry for the parent's frame, less one: -1 while absent. */
	public int display = -1;
	public Matrix maskMx = new Matrix();
	public zMovieClip _parent;
	public TouchRect touchRect;

	private final Matrix matrix = new Matrix();
	private int[] frames;
	private float[][] matrices;
	private int[] alphas;
	private boolean playing;

	/** Entry i is for the parent's frame i+1: 0 absent, n present with matrices[n-1], alphas[n-1]. */
	public void FormatFrame(int[] frames, float[][] matrices, int[] alphas) {
		this.frames = frames;
		this.matrices = matrices;
		this.alphas = alphas;
	}

	public int logic(int tFrame, float RATIO) {
		return place(tFrame);
	}

	public int logicG(int tFrame, float RATIO) {
		return place(tFrame);
	}

	/** Applies the placement for the parent's frame, then steps a playing clip's own frame. */
	private int place(int tFrame) {
		if (frames != null) {
			int n = tFrame >= 1 && tFrame <= frames.length ? frames[tFrame - 1] : 0;
			visible = n != 0;
			display = n - 1;
			if (n > 0) {
				matrix.setValues(matrices[n - 1]);
				alpha = alphas[n - 1];
			}
		}
		if (playing) {
			_currentframe = _currentframe % _totalframes + 1;
		}
		return _currentframe;
	}

	public void init() {
		_currentframe = 1;
		setFlag(defFlag);
	}

	/** 0 plays its own timeline; any other flag stays on its frame until code moves it. */
	public void setFlag(int flag) {
		playing = flag == 0;
	}

	public void script() {
	}

	public void stop() {
		playing = false;
	}

	public void gotoAndStop(int frame) {
		_currentframe = frame;
		playing = false;
	}

	public void initPaint(Canvas Can) {
		Can.concat(matrix);
	}

	/** Restores the canvas that the caller saved before this clip's paint. */
	public void paint(Canvas Can, int al) {
		Can.restore();
	}

	public void maskPaint(Canvas Can, Matrix m) {
		maskMx.set(m);
		maskMx.preConcat(matrix);
	}

	public void onTouchEvent(MotionEvent event) {
	}

	public int getIntData(String key) {
		return context.getSharedPreferences("zMovieClip", Context.MODE_PRIVATE).getInt(key, -1);
	}

	public void setIntData(String key, int value) {
		context.getSharedPreferences("zMovieClip", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
	}

	/** Days since 1970-01-01 in the device's time zone. */
	public int getFullDay() {
		long now = System.currentTimeMillis();
		return (int) ((now + TimeZone.getDefault().getOffset(now)) / 86400000L);
	}

	public void showToastShortMessage(String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public void getURL(String url) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	public void sendShareText(String text) {
		Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
		context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
