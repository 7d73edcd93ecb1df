package com.dalsalix.cq.schooldynamic.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * The ring around the record button: filled clockwise from the top to the progress (0-100); the
 * point image, placed at the ring's top, is moved to the ring's end.
 */
public class CircleProgressBar extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int progress;

	public CircleProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.parseColor("#5bc0c9"));
	}

	public void setProgress(int progress, ImageView point) {
		this.progress = Math.max(0, Math.min(100, progress));
		if (point != null && getWidth() > 0) {
			// the point starts at the top of the ring and goes round with the progress
			double angle = Math.toRadians(this.progress * 3.6 - 90);
			float radius = getWidth() / 2f - getWidth() / 20f;
			point.setTranslationX((float) (radius * Math.cos(angle)));
			point.setTranslationY((float) (radius * Math.sin(angle)) + radius);
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float stroke = getWidth() / 20f;
		paint.setStrokeWidth(stroke);
		RectF ring = new RectF(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
		canvas.drawArc(ring, -90, progress * 3.6f, false, paint);
	}
}
