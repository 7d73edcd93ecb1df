/*
 * Pull-to-refresh header that inflates a layout with a status text and an animated image, then
 * updates both as PtrFrameLayout reports progress. onUIRefreshPrepare sets the first prompt, and
 * onUIPositionChange swaps it when the pull crosses the refresh offset. onUIRefreshBegin shows the
 * refreshing text and starts the animation; onUIRefreshComplete clears the text and stops it.
 * setUp gives the frame a tension indicator.
 */
package com.dalsalix.messenger.widget.cubeptr.header;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;
import in.srain.cube.views.ptr.indicator.PtrTensionIndicator;
import com.dalsalix.xmpp.R;

/**
 * Default header view.
 *
 */
public class PtrClassicDefaultHeader extends FrameLayout implements PtrUIHandler {


    private TextView  mLoadingStatus;
    private ImageView mLoadingRunningPic;
	
    protected void initViews(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With this view as the root the layout is attached as its child and inflate returns this
        // view, so the lookups below search inside it.
        View header = inflater.inflate(R.layout.header_default_for_cube_ptr, this);

      
        mLoadingStatus = (TextView) header.findViewById(R.id.tv_loading_status);
        mLoadingRunningPic = (ImageView) header.findViewById(R.id.iv_loading_runpic);
    }

    public PtrClassicDefaultHeader(Context context) {
        super(context);
        initViews(null);
    }

    public PtrClassicDefaultHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public PtrClassicDefaultHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(attrs);
    }

  

    @Override
    public void onUIReset(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        // The prompt depends on the frame's pull-to-refresh mode; onUIPositionChange repeats the
        // same choice when the pull moves back below the offset.
        if (!frame.isPullToRefresh()) {
        	mLoadingStatus.setText(getResources().getString(R.string.cube_ptr_pull_down_to_refresh));
        } else {
            mLoadingStatus.setText(getResources().getString(R.string.cube_ptr_pull_down));
        }
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {

    	// The image's drawable must be an AnimationDrawable, or the cast throws
    	// ClassCastException.
    	mLoadingStatus.setText(R.string.cube_ptr_refreshing);
        ((AnimationDrawable)mLoadingRunningPic.getDrawable()).start();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        mLoadingStatus.setText("");
		((AnimationDrawable)mLoadingRunningPic.getDrawable()).stop();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        final int mOffsetToRefresh = frame.getOffsetToRefresh();
        final int currentPos = ptrIndicator.getCurrentPosY();
        final int lastPos = ptrIndicator.getLastPosY();

        // Only a crossing of the refresh offset between two updates changes the text: with offset
        // 100, last 120 and current 90 the pull prompt returns, while moving from 90 to 120 sets
        // pull_down outside pull-to-refresh mode. Both need a finger down and status equal to 2,
        // and a position exactly on the offset triggers neither.
        if (currentPos < mOffsetToRefresh && lastPos >= mOffsetToRefresh) {
            if (isUnderTouch && status == 2) {
                if (!frame.isPullToRefresh()) {
                	mLoadingStatus.setText(getResources().getString(R.string.cube_ptr_pull_down_to_refresh));
                } else {
                	mLoadingStatus.setText(getResources().getString(R.string.cube_ptr_pull_down));
                }
            }
        } else if (currentPos > mOffsetToRefresh && lastPos <= mOffsetToRefresh) {
            if (isUnderTouch && status == 2 && !frame.isPullToRefresh()) {
            	mLoadingStatus.setText(R.string.cube_ptr_pull_down);
            }
        }
    }

	/**
	 * Installs a new PtrTensionIndicator on the frame without keeping a reference here.
	 */
	public void setUp(PtrFrameLayout frame) {

		frame.setPtrIndicator(new PtrTensionIndicator());
		
	}


}
