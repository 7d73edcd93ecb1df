/*
 * Draws a fixed-size fruit window: a background image, an apple and an orange that each slide
 * vertically according to appleOffset and orangeOffset, and a layer image on top. The constructors
 * decode all bitmaps and start an AnimThread that is given this view. onSizeChanged then records
 * the size, creates the clipping rects and centres the orange; it must run before onDraw, which
 * uses those rects. The measured size is always the background bitmap's size, and the attached
 * flag follows window attach and detach.
 */
package com.dalsalix.messenger.gensee.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

public class FruitSwitchView extends ImageView {

    private Bitmap backgroundBitmap;
    private Bitmap layerBitmap;

    Bitmap appleBitmap;
    Bitmap orangeBitmap;

    private Rect appleSrcRect;
    private Rect appleDstRect;
    private Rect orangeSrcRect;
    private Rect orangeDstRect;

    private Paint paint;

    private int viewWidth;
    int viewHeight;

    private int fruitWidth;
    int fruitHeight;

    int appleOffset;
    int orangeOffset;

    /**
     * Starts true, so it reads as attached even before the first onAttachedToWindow call.
     */
    boolean attached = true;

    private void initBitmaps() {
        backgroundBitmap = BitmapFactory.decodeResource(
                getResources(), R.drawable.bg_fruits);
        appleBitmap = BitmapFactory.decodeResource(
                getResources(), R.drawable.icon_apple);
        orangeBitmap = BitmapFactory.decodeResource(
                getResources(), R.drawable.icon_orange);
        layerBitmap = BitmapFactory.decodeResource(
                getResources(), R.drawable.bg_layer);

        // fruitBitmaps is created by its field initializer, which runs before the constructor body
        // calls initBitmaps, so it is not null here.
        fruitBitmaps.add(BitmapFactory.decodeResource(
                getResources(), R.drawable.icon_apple));
        fruitBitmaps.add(BitmapFactory.decodeResource(
                getResources(), R.drawable.icon_banana));
        fruitBitmaps.add(BitmapFactory.decodeResource(
                getResources(), R.drawable.icon_cherry));
        fruitBitmaps.add(BitmapFactory.decodeResource(
                getResources(), R.drawable.icon_lemon));
        fruitBitmaps.add(BitmapFactory.decodeResource(
                getResources(), R.drawable.icon_grape));
        fruitBitmaps.add(BitmapFactory.decodeResource(
                getResources(), R.drawable.icon_orange));
        fruitBitmaps.add(BitmapFactory.decodeResource(
                getResources(), R.drawable.icon_watermelon));

        // Filtering smooths bitmaps whose destination rect differs in size from the source.
        paint = new Paint();
        paint.setDither(true);
        paint.setFilterBitmap(true);

        AnimThread animThread = new AnimThread(this);
        animThread.start();
    }

    public FruitSwitchView(Context context) {
        super(context);
        initBitmaps();
    }

    public FruitSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBitmaps();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawBitmap(backgroundBitmap, 0, 0, paint);

        // An offset is how far the fruit's top edge has risen above the view's bottom. Up to
        // fruitHeight, only the top offset rows are drawn at the bottom edge, so the fruit seems
        // to rise into view: with viewHeight 200 and fruitHeight 50, offset 30 draws rows 0-30 at
        // y 170-200.
        if (appleOffset >= 0 && appleOffset <= fruitHeight) {
            appleSrcRect.set(0, 0, fruitWidth, appleOffset);
            appleDstRect.set(viewWidth / 2 - fruitWidth / 2,
                    viewHeight - appleOffset,
                    viewWidth / 2 + fruitWidth / 2,
                    viewHeight);
            canvas.drawBitmap(appleBitmap, appleSrcRect, appleDstRect, paint);
        } else if (fruitHeight < appleOffset && appleOffset <= viewHeight) {
            appleSrcRect.set(0, 0, fruitWidth, fruitHeight);
            appleDstRect.set(viewWidth / 2 - fruitWidth / 2,
                    viewHeight - appleOffset,
                    viewWidth / 2 + fruitWidth / 2,
                    viewHeight - appleOffset + fruitHeight);
            canvas.drawBitmap(appleBitmap, appleSrcRect, appleDstRect, paint);
        } else if (appleOffset > viewHeight) {
            appleSrcRect.set(0,
                    appleOffset - viewHeight,
                    fruitWidth,
                    fruitHeight);
            appleDstRect.set(viewWidth / 2 - fruitWidth / 2,
                    0,
                    viewWidth / 2 + fruitWidth / 2,
                    fruitHeight - (appleOffset - viewHeight));
            canvas.drawBitmap(appleBitmap,
                    appleSrcRect,
                    appleDstRect,
                    paint);
        }

        // The orange follows the same three cases with its own offset and rects.
        if (orangeOffset >= 0 && orangeOffset <= fruitHeight) {
            orangeSrcRect.set(0,
                    0,
                    fruitWidth,
                    orangeOffset);
            orangeDstRect.set(viewWidth / 2 - fruitWidth / 2,
                    viewHeight - orangeOffset,
                    viewWidth / 2 + fruitWidth / 2,
                    viewHeight);
            canvas.drawBitmap(orangeBitmap, orangeSrcRect, orangeDstRect, paint);
        } else if (fruitHeight < orangeOffset && orangeOffset <= viewHeight) {
            orangeSrcRect.set(0, 0, fruitWidth, fruitHeight);
            orangeDstRect.set(viewWidth / 2 - fruitWidth / 2,
                    viewHeight - orangeOffset,
                    viewWidth / 2 + fruitWidth / 2,
                    viewHeight - orangeOffset + fruitHeight);
            canvas.drawBitmap(orangeBitmap, orangeSrcRect, orangeDstRect, paint);
        } else if (orangeOffset > viewHeight) {
            orangeSrcRect.set(0,
                    orangeOffset - viewHeight,
                    fruitWidth,
                    fruitHeight);
            orangeDstRect.set(viewWidth / 2 - fruitWidth / 2,
                    0,
                    viewWidth / 2 + fruitWidth / 2,
                    fruitHeight - (orangeOffset - viewHeight));
            canvas.drawBitmap(orangeBitmap,
                    orangeSrcRect,
                    orangeDstRect,
                    paint);
        }

        // Drawn last, so the layer covers both fruits.
        canvas.drawBitmap(layerBitmap, 0, 0, paint);
    }

    int fruitKindCount = 6;
    List<Bitmap> fruitBitmaps = new ArrayList<>();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size from super is replaced by the background bitmap's pixel size, whatever the
        // parent allows.
        setMeasuredDimension(backgroundBitmap.getWidth(), backgroundBitmap.getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;

        appleSrcRect = new Rect();
        appleDstRect = new Rect();
        orangeSrcRect = new Rect();
        orangeDstRect = new Rect();

        // Both fruits are placed with the apple's dimensions, so the orange bitmap is treated as
        // the same size.
        fruitWidth = appleBitmap.getWidth();
        fruitHeight = appleBitmap.getHeight();

        // Centres the orange vertically: viewHeight 200 and fruitHeight 50 give 125, so it spans y
        // 75-125. appleOffset stays 0, which draws an empty slice of the apple.
        orangeOffset = viewHeight / 2 + fruitHeight / 2;
    }
}
