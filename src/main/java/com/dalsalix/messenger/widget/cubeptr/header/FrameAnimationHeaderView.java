/*
 * Plays a frame animation as a pull-to-refresh header for PtrFrameLayout, starting it when a
 * refresh begins and stopping it when the refresh completes. The other UI callbacks do nothing,
 * the height is fixed in onMeasure, and setUp gives the frame a tension indicator.
 */
package com.dalsalix.messenger.widget.cubeptr.header;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;
import in.srain.cube.views.ptr.indicator.PtrTensionIndicator;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;
import com.dalsalix.xmpp.R;

public class FrameAnimationHeaderView extends ImageView implements PtrUIHandler {

    private PtrFrameLayout mPtrFrameLayout;
    private PtrTensionIndicator mPtrTensionIndicator;


    public FrameAnimationHeaderView(Context context) {
        super(context);
        init();
    }

    public FrameAnimationHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FrameAnimationHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        PtrLocalDisplay.init(getContext());
        // CENTER_INSIDE scales the frames down to fit the view but never scales them up.
        setImageResource(R.drawable.run_loading);
        setScaleType(ScaleType.CENTER_INSIDE);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to exactly 60 dp plus the top padding, whatever the parent offers;
        // the width spec passes through unchanged.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(PtrLocalDisplay.dp2px(60) + getPaddingTop(), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {

    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {

    }

    /**
     * The cast requires run_loading to be an AnimationDrawable, otherwise a ClassCastException is
     * thrown; onUIRefreshComplete stops the same drawable.
     */
    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        ((AnimationDrawable)getDrawable()).start();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        ((AnimationDrawable)getDrawable()).stop();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {

    }

    /**
     * Replaces the frame's position indicator with a new PtrTensionIndicator and keeps references
     * to both.
     */
    public void setUp(PtrFrameLayout ptrFrameLayout) {
        mPtrFrameLayout = ptrFrameLayout;
        mPtrTensionIndicator = new PtrTensionIndicator();
        mPtrFrameLayout.setPtrIndicator(mPtrTensionIndicator);
    }
}
