/*
 * Lets a person draw freehand on a zoomable picture. Each new bitmap gets a same-sized transparent
 * overlay with its own canvas. In DRAW mode, touches are mapped back through the inverse image
 * matrix into picture pixels and stroked onto that overlay. onDraw paints the overlay through the
 * forward matrix, so strokes follow zoom and pan. In IMAGE mode, or with no picture, touches go to
 * the base class.
 */
package com.dalsalix.messenger.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dalsalix.messenger.imagezoom.ImageViewTouchBase;

/**
 * A picture view to draw on: in DRAW mode a finger's strokes go, in the paint's colour and width,
 * onto a transparent overlay as large as the picture. drawToCanvas renders picture and strokes
 * together at the picture's own size.
 */
public class ImageViewTouchAndDraw extends ImageViewTouchBase {

    public enum DrawMode {
        IMAGE, DRAW
    }

    private DrawMode drawMode = DrawMode.IMAGE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap picture;
    private Bitmap overlay;
    private Canvas overlayCanvas;
    private final Path path = new Path();
    private float lastX;
    private float lastY;

    public ImageViewTouchAndDraw(Context context) {
        this(context, null);
    }

    /**
     * Default pen: red, 6 pixels wide, with rounded ends and joins; callers change it through
     * getPaint.
     */
    public ImageViewTouchAndDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6);
    }

    public void setDrawMode(DrawMode mode) {
        drawMode = mode;
    }

    public Paint getPaint() {
        return paint;
    }

    public Bitmap getOverlayBitmap() {
        return overlay;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        picture = bitmap;
        // A null bitmap clears the overlay and its canvas, which turns drawing off until a new
        // picture arrives. Replacing the picture drops earlier strokes.
        overlay = bitmap == null ? null
                : Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        overlayCanvas = overlay == null ? null : new Canvas(overlay);
    }

    /** The picture and the strokes, at the picture's size, onto canvas. */
    public void drawToCanvas(Canvas canvas) {
        if (picture != null) {
            canvas.drawBitmap(picture, 0, 0, null);
        }
        if (overlay != null) {
            canvas.drawBitmap(overlay, 0, 0, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (overlay != null) {
            canvas.save();
            // Padding first, then the image matrix, matching the picture's own placement, so
            // overlay pixel (x, y) lands on picture pixel (x, y).
            canvas.translate(getPaddingLeft(), getPaddingTop());
            canvas.concat(getImageMatrix());
            canvas.drawBitmap(overlay, 0, 0, null);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawMode != DrawMode.DRAW || overlayCanvas == null) {
            return super.onTouchEvent(event);
        }
        // Example: padding 10 and a matrix that scales by 2 turn a touch at (110, 60) into (100,
        // 50), and then into picture pixel (50, 25).
        float[] point = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        inverse.mapPoints(point);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(point[0], point[1]);
                break;
            case MotionEvent.ACTION_MOVE:
                // The previous point is the control point and the midpoint to the new point is the
                // end, which smooths the line. The whole path is stroked again on each move.
                path.quadTo(lastX, lastY, (point[0] + lastX) / 2, (point[1] + lastY) / 2);
                overlayCanvas.drawPath(path, paint);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(point[0], point[1]);
                overlayCanvas.drawPath(path, paint);
                path.reset();
                break;
            default:
                break;
        }
        // Saved after the switch, so the next move sees this event's point as the previous one.
        lastX = point[0];
        lastY = point[1];
        invalidate();
        // Consuming every event in DRAW mode keeps the base class from zooming or panning while
        // the person draws.
        return true;
    }
}
