package com.dalsalix.messenger.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.ConfigManager2;
import unnamed.ProgressEvent;
import com.squareup.otto.Subscribe;

/**
 * 自定义进度条圆角、带透明
 */
public class ProgressLayout extends RoundAngleLayout {
    /**
     * -1 means no overlay is drawn. init always sets at least 0.
     */
    private int currentProgress = -1;
    private TextView progressText;
    private int progressId;
    
    /**
     * Static and shared by every instance, keyed by progressId. A view initialised with the same
     * id resumes the last progress. Entries are only added or overwritten.
     */
    private static final Map<Integer, Integer> progressMap =
        new HashMap<Integer, Integer>();
    private String progressFormat;
    //画笔
    private Paint mPaint;
    //矩形
    private Rect mDestRect;
    //矩形
    private Rect mSrcRect;
    private int width;
    private int height;

    public ProgressLayout(Context context) {
        super(context);
        initPaint();
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }
    
    public void init(int progressId, String progressFormat) {
        this.progressId = progressId;
        this.progressFormat = progressFormat;
        Integer value = progressMap.get(progressId);
        // Restores the stored progress for this id, or 0 when none is stored.
        setProgress(value == null ? 0 : value);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ConfigManager2.getProvider().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            ConfigManager2.getProvider().unregister(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetachedFromWindow();
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldWidth, int oldHeight) {
        super.onSizeChanged(w, h, oldWidth, oldHeight);
        this.width = w;
        this.height = h;
        //实例化矩形
        mSrcRect = new Rect();
        mDestRect = new Rect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentProgress != -1) {
            mPaint.setAntiAlias(true);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(getResources().getColor(R.color.color_black_80alpha));
            // Dark cover over the unfinished top part. It multiplies before dividing: height 200
            // at 30% gives 200 - 200*30/100 = 140, so 0..140 is dark.
            canvas.drawRect(0, 0, getWidth(), getHeight()-getHeight() * currentProgress / 100, mPaint);

            // A transparent fill draws nothing, so the finished lower part shows the content.
            mPaint.setColor(getResources().getColor(R.color.transparent));
            canvas.drawRect(0, getHeight()-getHeight() * currentProgress / 100, getWidth(), getHeight(), mPaint);

            mPaint.setTextSize(30);
            mPaint.setColor(getResources().getColor(R.color.color_white));
            mPaint.setStrokeWidth(2);
            Rect rect = new Rect();
            // Centring on the width of "100%" keeps the text position fixed while the digits
            // change. Half the height is the baseline.
            mPaint.getTextBounds("100%", 0, "100%".length(), rect);
            canvas.drawText(String.valueOf(currentProgress+"%"), getWidth()/2-rect.width()/2, getHeight()/2, mPaint);
        }
    }

    private TextView getProgressText() {
        if (progressText == null) {
            progressText = (TextView) findViewById(R.id.progress_text);
        }
        if (progressText == null) {
            throw new IllegalStateException("Must have an TextView with id : progress_text");
        }
        return progressText;
    }

    public void setProgress(int progress) {
        // Before init, progressId is 0, so the value is stored under key 0.
        progressMap.put(progressId, progress);
        currentProgress = progress;
        invalidate();
    }

    public void show() {
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        // INVISIBLE keeps the view's layout space.
        if (getVisibility() != View.INVISIBLE) {
            setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe
    public void onProgress(ProgressEvent progressEvent) {
        // Only events carrying this view's id update it.
        if (progressEvent.id == progressId) {
            setProgress(progressEvent.progress);
        }
    }
}
