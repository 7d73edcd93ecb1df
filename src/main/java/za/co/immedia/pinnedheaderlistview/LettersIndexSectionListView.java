/*
 * Combines a pinned-header list, a side bar of index letters and a hint label, all inflated from
 * one layout and added as this frame's only child. Touching a letter on the bar shows it in the
 * hint, which is hidden again one second after the last touch. The list then jumps to the position
 * the adapter reports for that letter, shifted by the number of header views counted when the view
 * is attached. A letter equal to the head letter jumps to the top instead.
 */
package za.co.immedia.pinnedheaderlistview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

public class LettersIndexSectionListView extends FrameLayout implements OnTouchingLetterChangedListener{
	PinnedHeaderListView listView;
	LettersIndexSelectionBar sideBar;
	TextView letterHint;
	private FrameLayout contentView;
	/**
	 * One shared task instance, so removeCallbacks can cancel a pending hide before the next one
	 * is posted.
	 */
	private HideLetterTask hideLetterTask = new HideLetterTask(this);
	private Handler handler = new Handler();
	/**
	 * Set only in onAttachedToWindow, so before attach it stays 0 and positions are not shifted.
	 */
	private int headerCount = 0;
	
	private String headLetter = null;
	
	public LettersIndexSectionListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public LettersIndexSectionListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public LettersIndexSectionListView(Context context) {
		super(context);
		initView();
	}

	public void initView() {
		LayoutInflater layoutInflater = (LayoutInflater) this
				.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = (FrameLayout) layoutInflater.inflate(R.layout.letter_index_selection_listview, null);
		
		listView = (PinnedHeaderListView) contentView.findViewById(android.R.id.list);
		listView.setVerticalScrollBarEnabled(false);
		sideBar = (LettersIndexSelectionBar) contentView.findViewById(R.id.sidebar);
		sideBar.setOnTouchingLetterChangedListener(this);
		letterHint = (TextView) contentView.findViewById(R.id.tvLetter);
		letterHint.setVisibility(View.INVISIBLE);
		
		addView(contentView);
	}
	
	@Override
	public void onTouchingLetterChanged(String l) {
        letterHint.setText(l);
        letterHint.setVisibility(View.VISIBLE);
        // Removing first means only the hide posted for the latest letter runs, one second after
        // that letter.
        handler.removeCallbacks(hideLetterTask);
        handler.postDelayed(hideLetterTask, 1000);
        
        int position = getLetterPosition(l);
        // Checked before the adapter position, so the head letter always scrolls to the top, even
        // if the adapter knows it.
        if(l.equals(headLetter)){
        	listView.setSelection(0);
        }else if (position >= 0) {
        	listView.setSelection(position + headerCount);
        }
	}
	
	public int getLetterPosition(String letter){
		// Relies on the list's adapter being set; the lookup itself happens in the adapter.
		return listView.getPinnedSectionedHeaderAdapter().getLetterPosition(letter);
	}
	
	public LettersIndexSelectionBar getLettersIndexSelectionBar() {
		return sideBar;
	}
	
	public PinnedHeaderListView getListView() {
		return listView;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		headerCount = listView.getHeaderViewsCount();
	}
	
	public void setHeadLetter(String headLetter) {
		this.headLetter = headLetter;
	}

	/** Hides the letter hint a second after the last letter touched. */
	static class HideLetterTask implements Runnable {
		private final LettersIndexSectionListView view;

		HideLetterTask(LettersIndexSectionListView view) {
			this.view = view;
		}

		@Override
		public void run() {
			view.letterHint.setVisibility(View.INVISIBLE);
		}
	}
}
