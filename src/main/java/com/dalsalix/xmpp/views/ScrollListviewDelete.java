package com.dalsalix.xmpp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

public class ScrollListviewDelete extends ListView implements
		AbsListView.OnScrollListener {
	private OnListItemTouchListener mListener;
	private float touchSlop = 10;

	public ScrollListviewDelete(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setOnScrollListener(this);
	}

	private float x;
	private float y;
	private boolean isSwiping = false;

	/**
	 * Returns false once a horizontal swipe has been detected, so the list
	 * leaves the gesture to its items.
	 */
	private boolean checkHorizontalSwipe(MotionEvent e) {
		boolean verticalSwiping = true;
		float currentX = e.getX();
		float currentY = e.getY();
		switch (e.getAction()) {

		case MotionEvent.ACTION_DOWN: {
			this.x = currentX;
			this.y = currentY;
			break;
		}

		case MotionEvent.ACTION_MOVE: {
			if (!isSwiping) {
				float dx = Math.abs(x - currentX);
				float dy = Math.abs(y - currentY);

				// dx and dy measure the distance from the down point, so a slow drag adds up.
				// A mostly sideways drag longer than touchSlop (10 px) starts a swipe; isSwiping
				// then holds until UP or CANCEL, so every later move also returns false.
				if (dx > dy && dx > touchSlop) {
					isSwiping = true;
					return false;
				}
			}else{
				return false;
			}
			break;
		}
		case MotionEvent.ACTION_CANCEL:
			isSwiping = false;
			break;

		case MotionEvent.ACTION_UP:
			isSwiping = false;
			break;
		}

		return verticalSwiping;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// 执行子类事件
		boolean isChildTouched = super.dispatchTouchEvent(event);
		// 执行当前事件
		if (event.ACTION_UP == event.getAction() && !isChildTouched) {
			final int xPos = (int) event.getX();
			final int yPos = (int) event.getY();
			int position = (pointToPosition(xPos, yPos));
			if (mListener != null) {
				mListener.onItemClick(position);
			}
		}

		return isChildTouched;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean isIntercept = false;
		// During a horizontal swipe the list never intercepts, so the row keeps receiving the
		// moves.
		if (!checkHorizontalSwipe(ev)) {
			ListItemDelete.closeOpenedItem();
			isIntercept = false;
		} else {
			isIntercept = super.onInterceptTouchEvent(ev);
		}
		return isIntercept;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Any scroll that leaves the idle state calls ListItemDelete.closeOpenedItem.
		if (scrollState != OnScrollListener.SCROLL_STATE_IDLE) {
			ListItemDelete.closeOpenedItem();
		}
	}

	public void setOnItemClickListener(OnListItemTouchListener listener) {
		this.mListener = listener;
	}
}
