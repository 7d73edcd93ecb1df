/*
 * Extends ListView with a pull-down header and a pull-up footer. Each one moves through DONE,
 * PULL_To_REFRESH, RELEASE_To_REFRESH and REFRESHING by changing its padding as the finger moves,
 * and a finished pull is reported to an OnSlideListener as SLIDE_DOWN or SLIDE_UP. onScroll
 * records the first visible row and whether the end of the data is on screen. onTouchEvent picks a
 * direction once per gesture and passes every move to doSlideDown or doSlideUp, and the
 * changeHeader/FooterViewByState methods redraw after each state change. A single state field
 * serves both header and footer, so the host must call onRefreshComplete when its work ends. With
 * showTitle set, the header also offers work, notice and calendar entries, and the calendar opens
 * in a separate window.
 */
package com.dalsalix.cq.schooldynamic.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalsalix.cq.schooldynamic.R;
import com.dalsalix.cq.schooldynamic.calendar.CalendarCard;
import com.dalsalix.cq.schooldynamic.calendar.CalendarViewAdapter;
import com.dalsalix.messenger.utils.ImeLogUtilC;
import com.ryg.dynamicload.internal.DLIntent;
import com.ryg.dynamicload.internal.DLPluginManager;
import com.ryg.dynamicload.internal.DLPluginPackage;

import java.util.Date;

import unnamed.AndroidUtils;

/**
 * Acts as its own scroll, click and calendar-cell listener, so all of these callbacks read and
 * write the same fields below.
 */
public class PullToRefreshListView extends ListView implements
		View.OnClickListener, CalendarCard.OnCellClickListener,
		AbsListView.OnScrollListener {
	/**
	 * Plugin package fetched in init; every image, drawable and the calendar layout in this class
	 * is loaded from its resources.
	 */
	private DLPluginPackage MyPackage;
	private Context context;
	/**
	 * Static, so a calendar view inflated by one instance is the one any other instance would see.
	 */
	private static View CalendarView = null;
	private WindowManager CalendarWindow;
	private static final String TAG = "abc";

	private LayoutInflater inflater = null;
	private LinearLayout llcalendar;
	private LinearLayout llnotice;
	private LinearLayout llworkd;
	private LinearLayout lltask;
	private TextView tvMission, tvWR, tvNR;
	private ImageView ivRl, ivWork, ivNotice;
	private View vline;
	private int firstItemIndex;
	private int headContentHeight;
	private int headContentWidth;
	/**
	 * Start value only; initFooter overwrites it with the footer's measured height.
	 */
	private int footerContentHeight=30;
	private ImageView arrowImageView;
	private ProgressBar progressBar;
	private TextView tipsTextview;
	private TextView lastUpdatedTextView;

	private RotateAnimation animation;
	private RotateAnimation reverseAnimation;
	private RotateAnimation loadinganimation;
	private static final int RELEASE_To_REFRESH = 0;
	private static final int PULL_To_REFRESH = 1;
	private static final int REFRESHING = 2;
	private static final int DONE = 3;
	/**
	 * Extra pixels beyond headContentHeight that the header may be stretched before its padding
	 * stops following the finger.
	 */
	private static final int DISTANCE_BETWEEN_STRETCH_READY = 200;
	/**
	 * One state for both header and footer; which of the two it describes depends on the direction
	 * chosen for the current gesture.
	 */
	private int state = DONE;
	/**
	 * upReadyHeight caps the footer's bottom padding, and readyHeight caps how far the header is
	 * drawn down.
	 */
	private int upReadyHeight,readyHeight;

	private int startY;
	/**
	 * True once startY has been taken for the current gesture; ACTION_UP clears it.
	 */
	private boolean isRecored;
	/**
	 * Set on entering RELEASE_To_REFRESH so that a later drop back to PULL_To_REFRESH plays the
	 * reverse arrow rotation.
	 */
	private boolean isBack;
	/**
	 * isY marks that the direction of this gesture is already decided, and isSlideDown holds that
	 * direction.
	 */
	boolean isY = false;
	boolean isSlideDown = false;

	private OnSlideListener onSlideListener;

	private String schoolCode = "";
	private String classId = "";
	private boolean showTitle = false;
	private View headView;
	/**
	 * Guards against adding the calendar window a second time while it is already shown.
	 */
	private boolean IsOpenWin = false;

	private View mFooterView;

	private Handler handler;

	/**
	 * canLoadMore is true only while the last data row is on screen; slideUping stays true from
	 * onSlideUp until onRefreshComplete and keeps the footer visible.
	 */
	private boolean canLoadMore = false;
	private boolean slideUping = false;

	/**
	 * headView and inflateFView must contain the head_* ids looked up below; handler receives the
	 * date chosen in the calendar.
	 */
	public PullToRefreshListView(Context context, View inflateView,
			View inflateFView, boolean showtle, String xxcode, String calssid,
			Handler handler) {
		super(context);
		this.context = context;
		headView = inflateView;
		mFooterView=inflateFView;
		showTitle = showtle;
		schoolCode = xxcode;
		classId = calssid;
		this.handler = handler;
		init(context);
	}

	private void init(Context context) {
		// 去除listview的上下颜色渐变
		this.setOverScrollMode(View.OVER_SCROLL_NEVER);
		// Must run before initHeader and initFooter, because both decode images from
		// MyPackage.resources.
		MyPackage = DLPluginManager.getInstance(context).getPackage(
				"com.dalsalix.cq.schooldynamic");

		initHeader(context);
		initFooter(context);
		// A single endless spin, shared by the header and footer progress bars while REFRESHING.
		loadinganimation = new RotateAnimation(0, 360,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		loadinganimation.setInterpolator(new LinearInterpolator());
		loadinganimation.setDuration(500);
		loadinganimation.setRepeatCount(Animation.INFINITE);
		loadinganimation.setFillAfter(true);
	}

	private void initHeader(Context context) {

		arrowImageView = (ImageView) headView
				.findViewById(R.id.head_arrowImageView);

		arrowImageView.setMinimumWidth(50);
		arrowImageView.setMinimumHeight(50);
		arrowImageView.setImageBitmap(BitmapFactory.decodeResource(
				MyPackage.resources, R.drawable.droparrow));
		progressBar = (ProgressBar) headView
				.findViewById(R.id.head_progressBar);
		progressBar
				.setIndeterminateDrawable(MyPackage.resources
						.getDrawable(R.drawable.ic_update_loading));
		tipsTextview = (TextView) headView.findViewById(R.id.head_tipsTextView);
		lastUpdatedTextView = (TextView) headView
				.findViewById(R.id.head_lastUpdatedTextView);
		// The header is not attached yet, so it is measured by hand to get a height for the
		// negative padding.
		measureView(headView);
		if (showTitle) {  //是否要显示标题栏
			initTitle();
			// Only the height minus dpToPx(60) is hidden, so the bottom part of the header stays
			// visible when collapsed; without a title the whole measured height is hidden.
			headContentHeight = headView.getMeasuredHeight()
					- AndroidUtils.dpToPx(context, 60);
		} else {
			headContentHeight = headView.getMeasuredHeight();
			headView.findViewById(R.id.ll_task).setVisibility(View.GONE);
		}
		// Example: a 100px hidden height gives readyHeight 300, so the header top padding can go
		// from -100 up to at most 200.
		readyHeight=headContentHeight+DISTANCE_BETWEEN_STRETCH_READY;
		headView.setPadding(0, -1 * headContentHeight, 0, 0);
		headView.invalidate();
		ImeLogUtilC.v("size","width:" + headContentWidth + " height:"+ headContentHeight);
		addHeaderView(headView);
		setOnScrollListener(this);

		// Flips the arrow to -180 when a pull passes the threshold; setFillAfter keeps it flipped
		// until the reverse animation or a clearAnimation.
		animation = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setInterpolator(new LinearInterpolator());
		animation.setDuration(50);
		animation.setFillAfter(true);
		reverseAnimation = new RotateAnimation(-180, 0,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		reverseAnimation.setInterpolator(new LinearInterpolator());
		reverseAnimation.setDuration(200);
		reverseAnimation.setFillAfter(true);
	}

	RotateAnimation fAnimation;
	RotateAnimation fReverseAnimation;
	ProgressBar fProgressBar;
	TextView fTipsTextview;

	private void initFooter(Context context) {
		fProgressBar = (ProgressBar) mFooterView
				.findViewById(R.id.head_progressBar);
		fProgressBar
				.setIndeterminateDrawable(MyPackage.resources
						.getDrawable(R.drawable.ic_update_loading));
		fTipsTextview = (TextView) mFooterView
				.findViewById(R.id.head_tipsTextView);
		measureView(mFooterView);
		// The footer's pull threshold and its padding cap are both its own measured height.
		footerContentHeight = mFooterView.getMeasuredHeight();
		upReadyHeight=footerContentHeight;
		// Unlike the header, the footer starts fully shown; changeFooterViewByState's DONE case
		// later hides it with negative bottom padding.
		mFooterView.setPadding(0, 0, 0, 0);
		mFooterView.invalidate();
		addFooterView(mFooterView);
		setOnScrollListener(this);

		fAnimation = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		fAnimation.setInterpolator(new LinearInterpolator());
		fAnimation.setDuration(50);
		fAnimation.setFillAfter(true);
		fReverseAnimation = new RotateAnimation(-180, 0,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		fReverseAnimation.setInterpolator(new LinearInterpolator());
		fReverseAnimation.setDuration(200);
		fReverseAnimation.setFillAfter(true);
		
		// Tapping the footer starts a load directly, the same as releasing a pull-up past the
		// threshold.
		mFooterView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onSlideUp();
			}
		});
	}

	@Override
	public void onScroll(AbsListView view, int firstVisiableItem,
			int visibleItemCount, int totalItemCount) {
		firstItemIndex = firstVisiableItem;
		// True when the last row, footer included, is on screen.
		if (firstVisiableItem + visibleItemCount == totalItemCount) { 
			if (mFooterView != null) { 
				// At the top with no load running, the whole list fits on screen, so the footer is
				// hidden.
				if (firstItemIndex == 0 && slideUping==false) { 
					mFooterView.setVisibility(View.GONE);
				}else {
					mFooterView.setVisibility(View.VISIBLE);
				}
			}  
			// The header and footer are counted in totalItemCount; with zero data rows left,
			// nothing more can be loaded.
			if (totalItemCount - this.getFooterViewsCount() - this.getHeaderViewsCount() == 0) {
				if (mFooterView != null && slideUping==false) { 
					mFooterView.setVisibility(View.GONE); 
				}
				canLoadMore = false; 
			} else {
				canLoadMore = true; 
			}
		} else { 
			canLoadMore = false; 
		} 
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// startY is taken only when a pull is possible, at the top or at the end of the data.
			if (firstItemIndex == 0 || canLoadMore == true) {
				if (!isRecored) {
					startY = (int) event.getY();
					isRecored = true;
					ImeLogUtilC.v(TAG, "在down时候记录当前位置‘");
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			// While REFRESHING the release is ignored, and only the gesture flags below are reset.
			if (state != REFRESHING){
			if (isSlideDown==true) {				
				if (state == DONE) {
				}
				// Released before the threshold: the header collapses without a refresh.
				if (state == PULL_To_REFRESH) {
					state = DONE;
					changeHeaderViewByState();
					ImeLogUtilC.v(TAG, "由下拉刷新状态，到done状态");
				}
				if (state == RELEASE_To_REFRESH) {
					// 松开刷新
					onSlideDown();
					ImeLogUtilC.v(TAG, "由松开刷新状态，到done状态");
				}				
			}else if(isSlideDown==false){
				if (state == DONE) {
				}
				if (state == PULL_To_REFRESH) {
					state = DONE;
					changeFooterViewByState();		
					ImeLogUtilC.v(TAG, "由上拉刷新状态，到done状态");
				}
				if (state == RELEASE_To_REFRESH) {
					// 松开刷新
					onSlideUp();	
					ImeLogUtilC.v(TAG, "由松开刷新状态，到done状态");
				}				
			}
			}
			// Reset for every release, so each gesture picks its direction afresh.
			isRecored = false;
			isBack = false;
			isY=false;
			isSlideDown=false;
			break; 
		case MotionEvent.ACTION_MOVE:
			// Some ACTION_DOWN events happen while neither end is reached, so startY may first be
			// recorded here.
			if (firstItemIndex == 0 || canLoadMore == true) {
				int tempY = (int) event.getY();
				if (!isRecored&&(firstItemIndex == 0 || canLoadMore == true)) {
					ImeLogUtilC.v(TAG, "在move时候记录下位置");
					isRecored = true;
					startY = tempY;
				}
				
				// Direction is fixed by the first move that differs from startY. Upward counts as
				// a slide-up only when canLoadMore is set; any other move is treated as a
				// slide-down.
				if (isY==false && tempY!=startY) {
					isY=true;
					if (tempY - startY <= 0 && canLoadMore == true){
						isSlideDown=false;
					}else{
						isSlideDown=true;
					}
				}
				// doSlideDown requires canLoadMore to be false, so on a list that is at both ends
				// at once the flag is cleared here, or the header could not be pulled.
				if (firstItemIndex == 0 && canLoadMore == true && isSlideDown==true) {  //在下拉的时候, 防止上拉刷新然后才下拉会继续上拉吐布
					canLoadMore=false;					
				}
				if (isSlideDown==true) {
					doSlideDown(tempY);
				}else{
					doSlideUp(tempY);
				}

			}
			break;
		}		
		// Always hands the event to ListView as well, so normal scrolling continues during a pull.
		return super.onTouchEvent(event);
	}

	/**
	 * Drag distance is tempY - startY. The first three blocks change the state; the last two set
	 * the padding for the state now in effect.
	 */
	private void doSlideDown(int tempY) {
		if (state != REFRESHING && isRecored && canLoadMore==false && firstItemIndex == 0) {
			if (state == RELEASE_To_REFRESH) {
				// Moved back above the threshold without reaching the start point: the arrow turns
				// back.
				if (tempY - startY < headContentHeight && (tempY - startY) > 0) {
					state = PULL_To_REFRESH;
					changeHeaderViewByState();
					ImeLogUtilC.v(TAG, "由松开刷新状态转变到下拉刷新状态");
				} else if (tempY - startY <= 0) {
					state = DONE;
					changeHeaderViewByState();
					ImeLogUtilC.v(TAG, "由松开刷新状态转变到done状态");
				}
			}
			if (state == PULL_To_REFRESH) {
				// Example with headContentHeight 100: a drag of 120 enters RELEASE_To_REFRESH, and
				// a drag of 0 or less returns to DONE.
				if (tempY - startY >= headContentHeight) {
					state = RELEASE_To_REFRESH;
					isBack = true;
					changeHeaderViewByState();
					ImeLogUtilC.v(TAG, "由done或者下拉刷新状态转变到松开刷新");
				} else if (tempY - startY <= 0) {
					state = DONE;
					changeHeaderViewByState();
					ImeLogUtilC.v(TAG, "由DOne或者下拉刷新状态转变到done状态");
				}
			}

			if (state == DONE) {
				// Runs after the PULL_To_REFRESH block, so a move out of DONE only sets padding in
				// this call and is checked against the threshold on the next move.
				if (tempY - startY > 0) {
					state = PULL_To_REFRESH;
					changeHeaderViewByState();
				}
			}

			if (state == PULL_To_REFRESH) {
				// Example with headContentHeight 100 and readyHeight 300: a drag of 30 gives top
				// padding -70, and a drag of 350 is capped at 200.
				if (tempY - startY > readyHeight) {
					headView.setPadding(0, -1 * headContentHeight
							+ readyHeight, 0, 0);
				} else {
					headView.setPadding(0, -1 * headContentHeight
							+ (tempY - startY), 0, 0);
				}
				headView.invalidate();
			}

			if (state == RELEASE_To_REFRESH) {
				// -1 * headContentHeight + readyHeight and readyHeight - headContentHeight are
				// equal, so both states use the same cap.
				if (tempY - startY > readyHeight) {
					headView.setPadding(0, readyHeight
							- headContentHeight, 0, 0);
				} else {
					headView.setPadding(0, tempY - startY
							- headContentHeight, 0, 0);
				}
				headView.invalidate();	
			}
		}
	}
	
	/**
	 * Mirrors doSlideDown with the distance taken as startY - tempY, and it requires canLoadMore
	 * instead of the top position.
	 */
	private void doSlideUp(int tempY) {
		if (state != REFRESHING && isRecored && canLoadMore==true) {
			if (state == RELEASE_To_REFRESH) {
				if (startY-tempY  < footerContentHeight && (startY-tempY) > 0) {
					state = PULL_To_REFRESH;
					changeFooterViewByState();
					ImeLogUtilC.v(TAG, "由松开刷新状态转变到下拉刷新状态");
				} else if (startY-tempY <= 0) {
					state = DONE;
					changeFooterViewByState();
					ImeLogUtilC.v(TAG, "由松开刷新状态转变到done状态");
				}
			}
			if (state == PULL_To_REFRESH) {
				if (startY-tempY >= footerContentHeight) {
					state = RELEASE_To_REFRESH;
					isBack = true;
					changeFooterViewByState();
					ImeLogUtilC.v(TAG, "由done或者下拉刷新状态转变到松开刷新");
				} else if (startY-tempY <= 0) {
					state = DONE;
					changeFooterViewByState();
					ImeLogUtilC.v(TAG, "由DOne或者下拉刷新状态转变到done状态");
				}
			}

			if (state == DONE) {
				if (startY-tempY > 0) {
					state = PULL_To_REFRESH;
					changeFooterViewByState();
				}
			}

			if (state == PULL_To_REFRESH) {
				// Example with a 60px footer: an upward drag of 40 gives bottom padding 40, and a
				// drag of 90 is capped at 60.
				if (startY-tempY > upReadyHeight) {
					mFooterView.setPadding(0, 0, 0,upReadyHeight);
				} else {
					mFooterView.setPadding(0, 0, 0,
							startY-tempY);
				}
				mFooterView.invalidate();
			}

			if (state == RELEASE_To_REFRESH) {
				if (startY-tempY > upReadyHeight) {
					mFooterView.setPadding(0, 0, 0,upReadyHeight);
				} else {
					mFooterView.setPadding(0, 0, 0,
							startY-tempY);
				}
				mFooterView.invalidate();	
			}
		}
	}

	// 当状态改变时候，调用该方法，以更新界面
	private void changeHeaderViewByState() {
		// Only redraws; callers set state first.
		switch (state) {
		case RELEASE_To_REFRESH:
			arrowImageView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			progressBar.clearAnimation();
			tipsTextview.setVisibility(View.VISIBLE);
			
			arrowImageView.clearAnimation();
			// Started after clearAnimation so a running reverse rotation cannot override it.
			arrowImageView.startAnimation(animation);
			tipsTextview.setText("释放立即刷新");
			
			ImeLogUtilC.v(TAG, "当前状态，松开刷新");
			break;
		case PULL_To_REFRESH:
			progressBar.setVisibility(View.GONE);
			progressBar.clearAnimation();
			tipsTextview.setVisibility(View.VISIBLE);
			arrowImageView.clearAnimation();
			arrowImageView.setVisibility(View.VISIBLE);
			// 是由RELEASE_To_REFRESH状态转变来的
			if (isBack) {
				isBack = false;
				arrowImageView.clearAnimation();
				arrowImageView.startAnimation(reverseAnimation);
				tipsTextview.setText("下拉刷新");
			} else {
				tipsTextview.setText("下拉刷新");
			}
			ImeLogUtilC.v(TAG, "当前状态，下拉刷新");
			break;
		case REFRESHING:
			// Zero top padding shows the whole header while the refresh runs.
			headView.setPadding(0, 0, 0, 0);
			headView.invalidate();
			progressBar.setVisibility(View.VISIBLE);
			progressBar.clearAnimation();
			progressBar.startAnimation(loadinganimation);
			arrowImageView.clearAnimation();
			arrowImageView.setVisibility(View.GONE);
			tipsTextview.setText("正在刷新...");
			
			ImeLogUtilC.v(TAG, "当前状态,正在刷新...");
			break;
		case DONE:
			ImeLogUtilC.e(TAG, "当前状态下，下拉:" + (-1 * headContentHeight));
			// Hides headContentHeight pixels of the header again. The arrow bitmap is reset
			// because ShowHeaderText may have replaced it.
			headView.setPadding(0, -1 * headContentHeight, 0, 0);
			headView.invalidate();
			progressBar.setVisibility(View.GONE);
			progressBar.clearAnimation();
			arrowImageView.clearAnimation();
			arrowImageView.setImageBitmap(BitmapFactory.decodeResource(
					MyPackage.resources, R.drawable.droparrow));
			tipsTextview.setText("下拉刷新");			
			
			ImeLogUtilC.v(TAG, "当前状态，done");
			break;
		}
	}

	// 当状态改变时候，调用该方法，以更新界面
	private void changeFooterViewByState() {
		switch (state) {
		case RELEASE_To_REFRESH:
			fProgressBar.clearAnimation();
			fProgressBar.setVisibility(View.GONE);
			fTipsTextview.setVisibility(View.VISIBLE);
			fTipsTextview.setText("松开加载更多");
			
			ImeLogUtilC.v(TAG, "当前状态，松开刷新");
			break;
		case PULL_To_REFRESH:
			fProgressBar.clearAnimation();
			fProgressBar.setVisibility(View.GONE);
			fTipsTextview.setVisibility(View.VISIBLE);
			// 是由RELEASE_To_REFRESH状态转变来的
			if (isBack) {
				isBack = false;
				fTipsTextview.setText("上拉加载更多");
			} else {
				fTipsTextview.setText("上拉加载更多");
			}
			ImeLogUtilC.v(TAG, "当前状态，上拉加载更多");
			break;
		case REFRESHING:
			// Zero bottom padding removes any stretch left from the pull while loading.
			mFooterView.setPadding(0, 0, 0, 0);
			fProgressBar.setVisibility(View.VISIBLE);
			fProgressBar.clearAnimation();
			fProgressBar.startAnimation(loadinganimation);
			fTipsTextview.setText("加载中...");
			mFooterView.invalidate();
			ImeLogUtilC.v(TAG, "当前状态,正在刷新...");
			break;
		case DONE:
			// Negative bottom padding equal to the footer's height takes its space back.
			mFooterView.setPadding(0, 0, 0, -1 * footerContentHeight);
			mFooterView.invalidate();
			fProgressBar.clearAnimation();
			fProgressBar.setVisibility(View.GONE);
			fTipsTextview.setText("上拉加载更多");		
			ImeLogUtilC.v(TAG, "当前状态，done");
			break;		
		}		
	}

	/**
	 * Must be called by the host after its onSlide work; until then state stays REFRESHING, and
	 * onTouchEvent and both doSlide methods ignore pulls.
	 */
	public void onRefreshComplete() {
		slideUping=false;
		state = DONE;		
		new Date().toLocaleString();
		changeHeaderViewByState();
		changeFooterViewByState();
	}	
	
	/**
	 * Measures a view that is not attached yet so getMeasuredHeight is usable. A positive layout
	 * height is taken EXACTLY; any other value is measured UNSPECIFIED, giving the view's natural
	 * height.
	 */
	private void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
					MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	public void setOnSlideListener(OnSlideListener lsn) {
		onSlideListener = lsn;
	}
	

	// 滑动刷新接口
	public interface OnSlideListener {
		/**
		 * direction is SLIDE_UP or SLIDE_DOWN.
		 */
		void onSlide(int direction);
	}
	
	/**
	 * Can be called from a released pull-up or a footer tap; slideUping keeps onScroll from hiding
	 * the footer until onRefreshComplete.
	 */
	public void onSlideUp() {
		state = REFRESHING;
		slideUping=true;
		if (mFooterView != null) {
			mFooterView.setVisibility(View.VISIBLE);
		}
		changeFooterViewByState();
		if (onSlideListener != null) {
			onSlideListener.onSlide(SLIDE_UP);
		}
	}
	
	public void onSlideDown() {
		state = REFRESHING;
		changeHeaderViewByState();
		if (onSlideListener != null) {
			onSlideListener.onSlide(SLIDE_DOWN);
		}
	}

	/**
	 * Changes only the header's looks; state is not changed, and the DONE case later restores the
	 * arrow bitmap.
	 */
	public void ShowHeaderText() {
		tipsTextview.setText("刷新成功");
		progressBar.clearAnimation();
		progressBar.setVisibility(View.GONE);
		arrowImageView.clearAnimation();
		arrowImageView.setVisibility(View.VISIBLE);
		arrowImageView.setImageBitmap(BitmapFactory.decodeResource(
				MyPackage.resources, R.drawable.ic_update_ok));

	}	
	
	/**
	 * Shows the end-of-data text in the footer without changing state.
	 */
	public void ShowFooterText() {
		fTipsTextview.setText("没有更多了");
		fProgressBar.clearAnimation();
		fProgressBar.setVisibility(View.GONE);
	}
	
	/**
	 * Called only when showTitle is set, so the fields assigned here stay null otherwise. This
	 * instance is registered as the click listener for the work, notice and calendar entries.
	 */
	private void initTitle() {
		lltask = (LinearLayout) headView.findViewById(R.id.ll_task);
		llworkd = (LinearLayout) headView.findViewById(R.id.ll_workd);
		llworkd.setOnClickListener(this);
		llnotice = (LinearLayout) headView.findViewById(R.id.ll_notice);
		llnotice.setOnClickListener(this);
		llcalendar = (LinearLayout) headView.findViewById(R.id.img_calendar);
		llcalendar.setOnClickListener(this);
		tvMission = (TextView) headView.findViewById(R.id.tv_mission);
		tvMission.setBackgroundDrawable(MyPackage.resources
				.getDrawable(R.drawable.ic_bg_mission));
		ivRl = (ImageView) headView.findViewById(R.id.img_rl);
		ivRl.setImageBitmap(BitmapFactory.decodeResource(MyPackage.resources,
				R.drawable.ic_calendar));

		ivWork = (ImageView) headView.findViewById(R.id.iv_work);
		ivWork.setImageBitmap(BitmapFactory.decodeResource(MyPackage.resources,
				R.drawable.ic_work));
		ivNotice = (ImageView) headView.findViewById(R.id.iv_notice);
		ivNotice.setImageBitmap(BitmapFactory.decodeResource(
				MyPackage.resources, R.drawable.ic_notice));
		tvWR = (TextView) headView.findViewById(R.id.tv_work_un);
		tvNR = (TextView) headView.findViewById(R.id.tv_notice_un);

		tvWR.setBackgroundDrawable(MyPackage.resources
				.getDrawable(R.drawable.ic_point));
		tvNR.setBackgroundDrawable(MyPackage.resources
				.getDrawable(R.drawable.ic_point));
	}

	private ViewPager mViewPager;
	public static final int SLIDE_UP = 1;
	public static final int SLIDE_DOWN = 2;
	private TextView preImgBtn, nextImgBtn;
	private TextView monthText;
	private CalendarViewAdapter<CalendarCard> adapter;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The month buttons belong to the calendar window and only exist once it has been opened.
		case R.id.btnPreMonth:
			mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
			break;
		case R.id.btnNextMonth:
			mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
			break;
		case R.id.ll_notice:
			// Notice and work open the same plugin activity and differ only in the "key" extra.
			DLIntent intentn = new DLIntent("com.dalsalix.cq.schooldynamic",
					"com.dalsalix.cq.schooldynamic.CQ_Work_Notice_List");
			intentn.putExtra("key", "notice@school.example");
			DLPluginManager.getInstance(context).startPluginActivity(context,
					intentn);
			break;
		case R.id.ll_workd:
			DLIntent intentw = new DLIntent("com.dalsalix.cq.schooldynamic",
					"com.dalsalix.cq.schooldynamic.CQ_Work_Notice_List");
			intentw.putExtra("key", "homework@school.example");
			DLPluginManager.getInstance(context).startPluginActivity(context,
					intentw);
			break;
		case R.id.img_calendar:

			if (!IsOpenWin) {
				IsOpenWin = true;
				// The window's height is the display height minus the top offset of the activity's
				// content view, and the window is anchored to the bottom.
				DisplayMetrics dm = new DisplayMetrics();
				((Activity) context).getWindowManager().getDefaultDisplay()
						.getMetrics(dm);
				Rect frame = new Rect();
				((Activity) context).getWindow().getDecorView()
						.getWindowVisibleDisplayFrame(frame);
				int top = frame.top;
				int contentTop = ((Activity) context).getWindow().findViewById(
						Window.ID_ANDROID_CONTENT).getTop();

				CalendarWindow = (WindowManager) context
						.getSystemService(Context.WINDOW_SERVICE);
				WindowManager.LayoutParams params = new WindowManager.LayoutParams();
				params.format = PixelFormat.TRANSPARENT;

				params.width = WindowManager.LayoutParams.FILL_PARENT;
				params.height = dm.heightPixels - contentTop;
				params.gravity = Gravity.BOTTOM;
				@SuppressWarnings("deprecation")
				final XmlResourceParser parser = MyPackage.resources
						.getLayout(R.layout.cq_dynamic_calendar);
				CalendarView = LayoutInflater.from(context).inflate(parser,
						null);
				
				mViewPager = (ViewPager) CalendarView.findViewById(R.id.vp_calendar);
				preImgBtn = (TextView) CalendarView.findViewById(R.id.btnPreMonth);
				nextImgBtn = (TextView) CalendarView
						.findViewById(R.id.btnNextMonth);
				monthText = (TextView) CalendarView
						.findViewById(R.id.tvCurrentMonth);
				ImageView iv_exit = (ImageView) CalendarView
						.findViewById(R.id.img_calendar_exit);
				iv_exit.setImageBitmap(BitmapFactory.decodeResource(
						MyPackage.resources, R.drawable.ic_close));
				preImgBtn.setOnClickListener(this);
				nextImgBtn.setOnClickListener(this);

				// Three CalendarCard views are handed to the adapter; updateCalendarView picks one
				// with position % 3.
				CalendarCard[] views = new CalendarCard[3];
				for (int i = 0; i < 3; i++) {
					views[i] = new CalendarCard(CalendarView.getContext(), this);
				}
				adapter = new CalendarViewAdapter<CalendarCard>(views);
				mViewPager.setAdapter(adapter);
				// Must match the start value of mCurrentIndex, or measureDirection would compare
				// the first page change against the wrong index.
				mViewPager.setCurrentItem(498);
				mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int position) {
						measureDirection(position);
						updateCalendarView(position);
					}

					@Override
					public void onPageScrolled(int arg0, float arg1, int arg2) {
					}

					@Override
					public void onPageScrollStateChanged(int arg0) {
					}
				});
				iv_exit.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Closing clears IsOpenWin so the calendar can be opened again.
						CalendarWindow.removeView(CalendarView);
						IsOpenWin = false;
					}
				});
				CalendarWindow.addView(CalendarView, params);
			}
			break;
		default:
			break;
		}
	}

	private int mCurrentIndex = 498;
	private CalendarCard[] mShowViews;
	private SildeDirection mDirection = SildeDirection.NO_SILDE;

	enum SildeDirection {
		RIGHT, LEFT, NO_SILDE;
	}

	/**
	 * Equal positions leave mDirection unchanged, which updateCalendarView has reset to NO_SILDE.
	 */
	private void measureDirection(int position) {

		if (position > mCurrentIndex) {
			mDirection = SildeDirection.RIGHT;

		} else if (position < mCurrentIndex) {
			mDirection = SildeDirection.LEFT;
		}
		mCurrentIndex = position;
	}

	/**
	 * Example: paging from 498 to 499 is RIGHT, and 499 % 3 = 1, so the second card gets
	 * rightSlide.
	 */
	private void updateCalendarView(int position) {
		// 更新日历操作
		mShowViews = adapter.getAllItems();
		if (mDirection == SildeDirection.RIGHT) {
			mShowViews[position % mShowViews.length].rightSlide();
		} else if (mDirection == SildeDirection.LEFT) {
			mShowViews[position % mShowViews.length].leftSlide();
		}
		mDirection = SildeDirection.NO_SILDE;
	}

	/**
	 * Counts of zero or less leave the badge's earlier text and visibility as they were. tvWR and
	 * tvNR are assigned only in initTitle.
	 */
	public void setWorkNoticeCount(int wc, int nc) {
		if (wc > 0) {
			tvWR.setText(wc + "");
			tvWR.setVisibility(View.VISIBLE);
		}
		if (nc > 0) {
			tvNR.setText(nc + "");
			tvNR.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * lltask is assigned only in initTitle, hence the null check here and in ShowTitle.
	 */
	public void CloseTitle() {
		if (lltask != null) {
			lltask.setVisibility(View.GONE);
		}
	}

	public void ShowTitle() {
		if (lltask != null) {
			lltask.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Callback from a CalendarCard cell. The chosen date goes to the host Handler as message 7,
	 * and the calendar window is closed.
	 */
	@Override
	public void clickDate(CustomDate date) {
		IsOpenWin = false;
		Message message = new Message();
		message.what = 7;
		message.obj = date;
		handler.sendMessage(message);
		CalendarWindow.removeView(CalendarView);
	}

	@Override
	public void changeDate(CustomDate date) {
		// Shows the shown month in the calendar header as year/month.
		monthText.setText(date.getYear() + "/" + date.month);
	}

	/**
	 * Linear mapping. Example: 5 in 0..10 maps to 100..200 as scale 0.5, giving 150. When fromLow
	 * equals fromHigh, the double division yields infinity or NaN instead of throwing.
	 */
	public static double mapValueFromRangeToRange(double value,
			double fromLow, double fromHigh, double toLow, double toHigh) {
		double fromRangeSize = fromHigh - fromLow;
		double toRangeSize = toHigh - toLow;
		double valueScale = (value - fromLow) / fromRangeSize;
		return toLow + (valueScale * toRangeSize);
	}
}
