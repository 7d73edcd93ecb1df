/*
 * Draws a horizontally scrolling wave strip clipped to the shape of a mask bitmap. A background
 * thread advances a scroll offset every 80 ms and calls postInvalidate. onDraw reads that offset
 * and copies a view-wide window of the wave bitmap into the bottom band of the view, stitching two
 * copies together when the window runs past the bitmap's right edge, then keeps only the pixels
 * under the mask. onSizeChanged must run before the first draw, since it creates the rects and
 * reads the bitmap sizes that onDraw uses; the thread stops on detach and restarts on attach.
 */
package com.dalsalix.messenger.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.dalsalix.xmpp.R;

import unnamed.AndroidUtils;

public class WaveView extends View {
	// 水波横向移动速度
	private static final int WAVE_TRANS_SPEED = 6;

	private Bitmap mSrcBitmap;
	private Bitmap mSrcBitmap1;
	private Bitmap mMaskBitmap;
	private Paint mPicPaint;
	private Paint mBitmapPaint;
	private int mTotalWidth, mTotalHeight;

	private int mCurrentPosition;
	private int mCurrentPosition1;
	// 第一张图片的长度和第二张图片的长度
	private int size1, size2;

	private Rect mSrcRect, mSrcRect1, mDestRect, mDestRect1;

	// 动画效果的刷新 我们是另起一个线程更新80ms
	private boolean flag = true, flagPre = true;
	private Bitmap mSrcBitmapPre;
	/**
	 * Pixel offsets into mSrcBitmapPre and mSrcBitmapPre1, written by the wave thread and read in
	 * onDraw.
	 */
	private int mCurrentPositionPre;
	private Bitmap mSrcBitmapPre1;
	private int mCurrentPositionPre1;
	// 第一张图片的长度和第二张图片的长度
	private int sizePre1, sizePre2;
	private Rect mSrcRectPre, mSrcRectPre1, mDestRectPre, mDestRectPre1;
	/**
	 * DST_IN keeps the wave already drawn in the layer only where the mask is opaque, weighted by
	 * the mask's alpha.
	 */
	private PorterDuffXfermode mPorterDuffXfermode;
	private int mSpeed;
	private PaintFlagsDrawFilter mDrawFilter;
	private Rect mMaskSrcRect;
	private Rect mMaskDestRect;
	/**
	 * Height of the wave band drawn at the bottom of the view, taken from mSrcBitmap rather than
	 * from the pre bitmaps.
	 */
	private int bitmapHeight;
	// 整个矩形区域的rect
	private Rect mDestRectAll;
	private volatile Thread mWaveThread;

	public WaveView(final Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
		initBitmap();

		mPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
		mSpeed = AndroidUtils.dpToPx(context, WAVE_TRANS_SPEED);

		mDrawFilter = new PaintFlagsDrawFilter(
				Paint.ANTI_ALIAS_FLAG, Paint.DITHER_FLAG);
		// The thread starts here, so the first onAttachedToWindow finds mWaveThread set and does
		// not start a second one.
		startWaveThread();
	}

	private void startWaveThread() {
		// Loops until the view is detached. postInvalidate is needed because this is not the UI thread.
		mWaveThread = new Thread() {

			@Override
			public void run() {
				// Comparing against the field lets onDetachedFromWindow end this loop by setting
				// mWaveThread to null; a thread that has been replaced exits the same way.
				while (mWaveThread == this) {

					if (flagPre) {
						// Each tick moves the offset by mSpeed plus 5 px, e.g. 17 px when mSpeed
						// is 12. Once it passes sizePre1 the other copy restarts at 0 and leads,
						// and the else branch does the reverse, so the copies alternate.
						mCurrentPositionPre += mSpeed + 5;
						if (mCurrentPositionPre > sizePre1) {
							mCurrentPositionPre1 = 0;
							flagPre = false;
						}
					} else {
						mCurrentPositionPre1 += mSpeed + 5;
						if (mCurrentPositionPre1 > sizePre2) {
							mCurrentPositionPre = 0;
							flagPre = true;
						}
					}
					try {
						Thread.sleep(80);
					} catch (InterruptedException e) {
					}
					postInvalidate();
				}
			}
		};
		mWaveThread.start();
	}

	/**
	 * 初始化bitmap资源
	 */
	private void initBitmap() {
		mSrcBitmap = ((BitmapDrawable) getResources().getDrawable(
				R.drawable.wave_bg_1)).getBitmap();
		mSrcBitmap1 = ((BitmapDrawable) getResources().getDrawable(
				R.drawable.wave_bg_2)).getBitmap();

		// Both copies come from the same wave_pre resource, so the stitched strip repeats one
		// image.
		mSrcBitmapPre = ((BitmapDrawable) getResources().getDrawable(
				R.drawable.wave_pre)).getBitmap();
		mSrcBitmapPre1 = ((BitmapDrawable) getResources().getDrawable(
				R.drawable.wave_pre)).getBitmap();

		mMaskBitmap = ((BitmapDrawable) getResources().getDrawable(
				R.drawable.wave_circle)).getBitmap();
	}

	/**
	 * 初始化 画笔
	 */
	private void initPaint() {
		mBitmapPaint = new Paint();
		mBitmapPaint.setDither(true);
		mBitmapPaint.setFilterBitmap(true);

		mPicPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPicPaint.setDither(true);
		mPicPaint.setColor(Color.RED);
	}

	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);
		canvas.setDrawFilter(mDrawFilter);

		canvas.drawColor(Color.TRANSPARENT);

		// 1.先画预备矩形区域
		int savePre = canvas.saveLayer(0, 0, mTotalWidth, mTotalHeight, null,
				Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
						| Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
						| Canvas.FULL_COLOR_LAYER_SAVE_FLAG
						| Canvas.CLIP_TO_LAYER_SAVE_FLAG);

		
		if (flagPre) {
			// While the window from offset to offset plus view width fits inside the leading
			// bitmap, one draw fills the whole bottom band.
			if (mCurrentPositionPre >= 0
					&& mCurrentPositionPre <= sizePre1 - mTotalWidth) {
				mSrcRectPre.set(mCurrentPositionPre, 0, mCurrentPositionPre
						+ mTotalWidth, bitmapHeight);
				canvas.drawBitmap(mSrcBitmapPre, mSrcRectPre, mDestRectAll,
						mBitmapPaint);
			} else if (sizePre1 - mTotalWidth < mCurrentPositionPre
					&& mCurrentPositionPre < sizePre1) {
				// Past that point the tail of the leading copy fills the left part and the head of
				// the other copy fills the rest: with sizePre1 1000, width 400 and offset 700,
				// source 700..1000 goes to x 0..300 and source 0..100 to x 300..400.
				mSrcRectPre.set(mCurrentPositionPre, 0, sizePre1, bitmapHeight);
				mDestRectPre.set(0, mTotalHeight - bitmapHeight, sizePre1
						- mCurrentPositionPre, mTotalHeight);
				canvas.drawBitmap(mSrcBitmapPre, mSrcRectPre, mDestRectPre,
						mBitmapPaint);

				mSrcRectPre1.set(0, 0, (mTotalWidth - sizePre1 + mCurrentPositionPre),
						bitmapHeight);
				mDestRectPre1.set((sizePre1 - mCurrentPositionPre),
						mTotalHeight - bitmapHeight, mTotalWidth,
						mTotalHeight);
				canvas.drawBitmap(mSrcBitmapPre1, mSrcRectPre1, mDestRectPre1,
						mBitmapPaint);
			}
		} else {
			if (mCurrentPositionPre1 >= 0
					&& mCurrentPositionPre1 <= sizePre2 - mTotalWidth) {
				mSrcRectPre1.set(mCurrentPositionPre1, 0,
						mCurrentPositionPre1 + mTotalWidth, bitmapHeight);
				canvas.drawBitmap(mSrcBitmapPre1, mSrcRectPre1, mDestRectAll,
						mBitmapPaint);
			} else if (sizePre2 - mTotalWidth < mCurrentPositionPre1
					&& mCurrentPositionPre1 < sizePre2) {
				// Same stitching as above, with the second copy leading and the first copy
				// supplying the head.
				mSrcRectPre1
						.set(mCurrentPositionPre1, 0, sizePre2, bitmapHeight);
				mDestRectPre1.set(0, mTotalHeight - bitmapHeight, sizePre2
						- mCurrentPositionPre1, mTotalHeight);
				canvas.drawBitmap(mSrcBitmapPre1, mSrcRectPre1, mDestRectPre1,
						mBitmapPaint);
				mSrcRectPre.set(0, 0, (mTotalWidth - sizePre2 + mCurrentPositionPre1), bitmapHeight);
				mDestRectPre.set((sizePre2 - mCurrentPositionPre1), mTotalHeight - bitmapHeight, mTotalWidth, mTotalHeight);
				canvas.drawBitmap(mSrcBitmapPre, mSrcRectPre, mDestRectPre,
						mBitmapPaint);
			}
		}

		// 3.绘制遮罩
		mBitmapPaint.setXfermode(mPorterDuffXfermode);
		// The mask is stretched over the whole view; the xfermode is cleared afterwards so later
		// draws with mBitmapPaint are plain.
		canvas.drawBitmap(mMaskBitmap, mMaskSrcRect, mMaskDestRect,
				mBitmapPaint);
		mBitmapPaint.setXfermode(null);

		// 4.恢复画布
        canvas.restoreToCount(savePre);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// onDetachedFromWindow nulls the field, so a reattached view gets a fresh thread here.
		if (mWaveThread == null) {
			startWaveThread();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		Thread thread = mWaveThread;
		// Clearing the field first makes the loop condition fail, and the interrupt cuts short the
		// current sleep so the thread ends promptly.
		mWaveThread = null;
		if (thread != null) {
			thread.interrupt();
		}
		super.onDetachedFromWindow();
	}



	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		mTotalWidth = w;
		mTotalHeight = h;

		// All rects are recreated on every size change; onDraw only refills them with set.
		mSrcRect = new Rect();
		mSrcRect1 = new Rect();
		mDestRect = new Rect();
		mDestRect1 = new Rect();
		mSrcRectPre = new Rect();
		mSrcRectPre1 = new Rect();
		mDestRectPre = new Rect();
		mDestRectPre1 = new Rect();

		int maskWidth = mMaskBitmap.getWidth();
		int maskHeight = mMaskBitmap.getHeight();
		size1 = mSrcBitmap.getWidth();
		size2 = mSrcBitmap1.getWidth();

		sizePre1 = mSrcBitmapPre.getWidth();
		sizePre2 = mSrcBitmapPre1.getWidth();
		
		bitmapHeight = mSrcBitmap.getHeight();
		mMaskSrcRect = new Rect(0, 0, maskWidth, maskHeight);
		mMaskDestRect = new Rect(0, 0, mTotalWidth, mTotalHeight);
		// The band spans the full width and reaches bitmapHeight pixels up from the bottom edge.
		mDestRectAll = new Rect(0, mTotalHeight - bitmapHeight, mTotalWidth,
				mTotalHeight);
	}

}
