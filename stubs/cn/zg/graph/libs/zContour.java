/*
 * Stand-in for the converter library cn.zg.graph.libs, which no registry serves: a vector shape
 * made of stroked contours.
 */
package cn.zg.graph.libs;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class zContour extends zMovieClip {

	private Path[] paths = new Path[0];
	private int[] colors;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * One path per contour i: vertex j is reached by a line where line[i][j] is true, else by a
	 * quadratic curve through the middle control point cx[i][j][1], cy[i][j][1].
	 */
	public void FormatSharp(float vertexX[][], float vertexY[][], boolean line[][], float cx[][][], float cy[][][], float regX, float regY, int lineColor[], float f) {
		paths = new Path[vertexX.length];
		for (int i = 0; i < vertexX.length; i++) {
			Path path = new Path();
			path.moveTo(vertexX[i][0] - regX, vertexY[i][0] - regY);
			for (int j = 1; j < vertexX[i].length; j++) {
				if (line[i][j]) {
					path.lineTo(vertexX[i][j] - regX, vertexY[i][j] - regY);
				} else {
					path.quadTo(cx[i][j][1] - regX, cy[i][j][1] - regY, vertexX[i][j] - regX, vertexY[i][j] - regY);
				}
			}
			paths[i] = path;
		}
		colors = lineColor;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(f);
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);
			for (int i = 0; i < paths.length; i++) {
				paint.setColor(colors[i]);
				paint.setAlpha(paint.getAlpha() * alpha / 255 * al / 255);
				Can.drawPath(paths[i], paint);
			}
		}
		super.paint(Can, al);
	}
}
