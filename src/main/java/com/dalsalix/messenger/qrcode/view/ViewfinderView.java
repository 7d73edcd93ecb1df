/*
 * Draws the scanning overlay above the camera preview. It paints a mask around the framing
 * rectangle from CameraManager and a thin border with thick corner marks inside it. Inside the
 * border it shows either a laser band sliding down the frame or, after setHasNetWork(false), two
 * hint lines of text. Decoder candidate points arrive through addPossibleResultPoint into
 * possibleResultPoints. Each draw swaps that set out, paints it as large dots, and keeps it as
 * lastResultPoints so it is painted once more as small faded dots. Redraws are driven by
 * invalidate and a 100 ms delayed invalidate of the frame area, and any exception during drawing
 * shows a toast and finishes captureActivity.
 */
package com.dalsalix.messenger.qrcode.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import com.dalsalix.messenger.qrcode.QRCodeCaptureActivity;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.xmpp.R;

import java.util.Collection;
import java.util.HashSet;

import unnamed.AndroidUtils;
import unnamed.CameraManager;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial
 * transparency outside it, as well as the laser scanner animation and result points.
 */
public final class ViewfinderView extends View {

	private static final int[] scannerAlpha = { 0, 64, 128, 192, 255, 192, 128, 64 };

	/**
	 * Reused on every frame for the laser band bounds, so onDraw allocates no Rect.
	 */
	private Rect laserBounds = new Rect();
	private GradientDrawable frameDrawable = new GradientDrawable();
	/**
	 * Offset of the laser band from frame.top in pixels; it grows by 5 per draw and resets to 0
	 * once it reaches the frame height.
	 */
	private int laserPosition = 0;
	public QRCodeCaptureActivity captureActivity;
	private boolean hasNetwork = true;

	private int scanState;

	// 画笔对象的引用
	private final Paint paint;

	// 扫描框外阴影部分的颜色
	private final int maskColor;

	private final int laserColor;

	private final Paint textPaint;

	private Bitmap resultBitmap;
	private final int resultColor;
	private final int frameColor;
	private final int cornerColor;
	private final int pointColor;

	private Activity activity;

	// 本次可能的结果点
	private Collection<ResultPoint> possibleResultPoints;
	// 上一次的结果点
	private Collection<ResultPoint> lastResultPoints;

	private Drawable laserDrawable;

	// This constructor is used when the class is built from an XML resource.
	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// The view must be inflated inside an Activity, otherwise this cast throws
		// ClassCastException.
		activity = (Activity) context;

		// Initialize these once for performance rather than calling them every
		// time in onDraw().
		paint = new Paint();
		textPaint = new Paint();

		textPaint.setColor(getResources().getColor(R.color.color_white));
		// 16dp converted to pixels; the same 16dp value is used again when the hint text is
		// horizontally placed.
		textPaint.setTextSize(AndroidUtils.dpToPx(context, 16.0F));

		Resources resources = getResources();
		maskColor = resources.getColor(R.color.viewfinder_mask);
		resultColor = resources.getColor(R.color.result_view);
		frameColor = resources.getColor(R.color.viewfinder_frame);
		cornerColor = resources.getColor(R.color.viewfinder_corner);
		laserColor = resources.getColor(R.color.viewfinder_laser);
		pointColor = resources.getColor(R.color.possible_result_points);
		scanState = 0;
		// A HashSet, so points that are equal under ResultPoint.equals are drawn once; the 5 is
		// only the initial capacity.
		possibleResultPoints = new HashSet<ResultPoint>(5);
		laserDrawable = resources.getDrawable(R.drawable.ic_viewfinder_view_laser);  
	}

	public void clearResultBitmap() {
		resultBitmap = null;
		invalidate();
	}

	/**
	 * Points added here wait in the current set until the next onDraw swaps it out and paints it.
	 */
	public void addPossibleResultPoint(ResultPoint point) {
		possibleResultPoints.add(point);
	}

	@Override
	public void onDraw(Canvas canvas) {
		try {
			// 中间的扫描框，你要修改扫描框的大小，去CameraManager里面修改
			Rect frame = CameraManager.getInstance().getFramingRect();
			// Without a framing rectangle nothing is drawn and no further redraw is scheduled from
			// this call.
			if (frame == null) {
				return;
			}

			// 获取画布的宽和高
			int width = canvas.getWidth();
			// These bound the four mask strips drawn next, which leave the frame uncovered; the
			// right and bottom strips start one pixel past frame.right and frame.bottom.
			int height = canvas.getHeight();

			// 画出扫描框外面的阴影部分，共四个部分
			paint.setColor(resultBitmap != null ? resultColor : maskColor);
			// top
			canvas.drawRect(0, 0, width, frame.top, paint);
			// left
			canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
			// right
			canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
			// bottom
			canvas.drawRect(0, frame.bottom + 1, width, height, paint);

			// With a result bitmap the mask uses resultColor and the bitmap is drawn opaque at the
			// frame's top-left; no border, laser, points or delayed redraw follow in this branch.
			if (resultBitmap != null) {
				// Draw the opaque result bitmap over the scanning rectangle
				paint.setAlpha(255);
				canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
			} else {
				if (!hasNetwork)
					paint.setAlpha(127);
				// 画扫描框的四条边
				paint.setColor(frameColor);
				// The border is one pixel thick and lies just inside the frame edges.
				canvas.drawRect(frame.left, frame.top, frame.right, frame.top + 1, paint);
				canvas.drawRect(frame.left, frame.top + 1, frame.left + 1, frame.bottom - 1, paint);
				canvas.drawRect(frame.right - 1, frame.top, frame.right, frame.bottom - 1, paint);
				canvas.drawRect(frame.left, frame.bottom - 1, frame.right, frame.bottom, paint);

				// 画扫描框的四个角，总共8个部分
				paint.setColor(cornerColor);
				// Each corner is two bars 38 px long and 6 px thick, starting one pixel inside the
				// border; the top-left horizontal bar spans x from left+1 to left+39 and y from
				// top+1 to top+7.
				canvas.drawRect(frame.left + 1, frame.top + 1, frame.left + 39, frame.top + 7, paint);
				canvas.drawRect(frame.left + 1, frame.top + 1, frame.left + 7, frame.top + 39, paint);
				// top-right
				canvas.drawRect(frame.right - 39, frame.top + 1, frame.right - 1, frame.top + 7, paint);
				canvas.drawRect(frame.right - 7, frame.top + 1, frame.right - 1, frame.top + 39, paint);
				// bottom-left
				canvas.drawRect(frame.left + 1, frame.bottom - 7, frame.left + 39, frame.bottom - 1, paint);
				canvas.drawRect(frame.left + 1, frame.bottom - 39, frame.left + 7, frame.bottom - 1, paint);
				// bottom-right
				canvas.drawRect(frame.right - 39, frame.bottom - 7, frame.right - 1, frame.bottom - 1, paint);
				canvas.drawRect(frame.right - 7, frame.bottom - 39, frame.right - 1, frame.bottom - 1, paint);

				// 绘制中间的扫描线，每次刷新下移5个像素；无网络时显示提示文字
				if (hasNetwork) {
					// For a frame 300 px tall the band is drawn at offsets 5, 10 … 295; at 300 the
					// test fails and the offset resets to 0 without drawing on that pass.
					laserPosition += 5;
					if (laserPosition < frame.bottom - frame.top) {
						// The band is 12 px tall and reaches 6 px beyond the frame on the left and
						// right.
						laserBounds.set(frame.left - 6, frame.top + laserPosition - 6, frame.right + 6, frame.top + 6 + laserPosition);
						laserDrawable.setBounds(laserBounds);
						laserDrawable.draw(canvas);
						invalidate();
					} else {
						laserPosition = 0;
					}
				} else {
					// x is half the screen width minus 3.5 text-size widths, half of a
					// seven-character line; the two lines sit 25dp and 45dp above frame.bottom.
					canvas.drawText("请检查网络设置", AndroidUtils.getScreenWidth(activity) / 2 - AndroidUtils.dpToPx(activity, 16.0F) * 3.5f, frame.bottom
							- AndroidUtils.dpToPx(activity, 25.0F), textPaint);
					canvas.drawText("当前网络不可用", AndroidUtils.getScreenWidth(activity) / 2 - AndroidUtils.dpToPx(activity, 16.0F) * 3.5f, frame.bottom
							- AndroidUtils.dpToPx(activity, 45.0F), textPaint);
					invalidate();
				}
				// 画本次可能的结果点
				Collection<ResultPoint> currentPossible = possibleResultPoints;
				Collection<ResultPoint> currentLast = lastResultPoints;
				if (currentPossible.isEmpty()) {
					lastResultPoints = null;
				} else {
					possibleResultPoints = new HashSet<ResultPoint>(5);
					lastResultPoints = currentPossible;
					paint.setAlpha(255);
					paint.setColor(pointColor);
					for (ResultPoint point : currentPossible) {
						// Point coordinates are treated as relative to the frame's top-left
						// corner.
						canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6.0f, paint);
					}
				}
				// 上一次的结果点
				if (currentLast != null) {
					// The previous frame's points are drawn at radius 3 with half alpha.
					paint.setAlpha(127);
					paint.setColor(pointColor);
					for (ResultPoint point : currentLast) {
						canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0f, paint);
					}
				}

				// Request another update at the animation interval, but only
				// repaint the laser line,
				// not the entire viewfinder mask.
				postInvalidateDelayed(100L, frame.left, frame.top, frame.right, frame.bottom);
			}
		} catch (Exception e) {
			// Relies on captureActivity having been assigned by the owning activity before drawing
			// starts.
			ToastAlone.showToast(captureActivity, "无法使用此功能，请检查");
			captureActivity.finish();
		}
	}

	/**
	 * The flag is only read during drawing, so a change shows up on the next scheduled redraw.
	 */
	public void setHasNetWork(boolean hasNetwork) {
		this.hasNetwork = hasNetwork;
	}
}
