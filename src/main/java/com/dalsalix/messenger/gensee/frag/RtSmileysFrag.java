/*
 * Builds the smiley panel: a pager of grids, each holding up to 20 smileys from the SDK's smiley
 * map followed by one delete cell. onViewCreated splits the map into parallel lists of codes and
 * drawables and cuts them into pages. The pager adapter makes one grid per page. A click on a cell
 * goes to the static SmileySelectListener set by newInstance, either with a smiley's code and
 * drawable or as a delete.
 */
package com.dalsalix.messenger.gensee.frag;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.gensee.chat.gif.SpanResource;
import com.dalsalix.messenger.gensee.frag.RtChatFrag.SmileySelectListener;
import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.messenger.widget.ChildViewPager;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RtSmileysFrag extends BaseFrag {

	/**
	 * Static, so the latest newInstance call decides where every panel's clicks go.
	 */
	private static SmileySelectListener listener;

	private Map<String, Drawable> smileyMap;

	/**
	 * 构造器
	 *
	 * @return
	 */
	public static RtSmileysFrag newInstance(SmileySelectListener selectListener) {
		RtSmileysFrag fragment = new RtSmileysFrag();
		listener = selectListener;
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.rt_smiley_fragment, null);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		smileyMap = SpanResource.getBrowMap(getActivity());
		List<String> codes = new ArrayList<String>();
		List<Drawable> icons = new ArrayList<Drawable>();
		// Codes and icons are filled in the same loop, so index i in both lists belongs to the
		// same map entry.
		for (Map.Entry<String, Drawable> entry : smileyMap
				.entrySet()) {
			String code = entry.getKey();
			Drawable icon = entry.getValue();
			codes.add(code);
			icons.add(icon);
		}
		int iconSize = icons.size();
		int pageCount = 0;
		int preNum = 0;
		List<List<Drawable>> pageDrawables = new ArrayList<List<Drawable>>();
		List<List<String>> pageCodes = new ArrayList<List<String>>();
		// 每页最多20个表情
		do {
			int iconEnd = preNum + 20;
			int end = iconEnd > iconSize ? iconSize : iconEnd;
			// subList returns views of the lists, not copies; SmileyGridAdapter copies them into
			// its own lists.
			pageDrawables.add(icons.subList(preNum, end));
			pageCodes.add(codes.subList(preNum, end));
			preNum = ++pageCount * 20;

		} while (preNum < iconSize);

		final ChildViewPager pager = (ChildViewPager) view
				.findViewById(R.id.rt_emoji_pager);
		pager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.smileys_page_margin));
		final SmileyPagerAdapter adapter = new SmileyPagerAdapter(getActivity(),
				pageDrawables, pageCodes, listener);
		pager.setAdapter(adapter);
	}

	static class SmileyPagerAdapter extends PagerAdapter {

		private Context context;
		private final List<List<Drawable>> pageDrawables;
		private final List<List<String>> pageCodes;

		SmileySelectListener listener;

		private SmileyPagerAdapter(Context context,
				List<List<Drawable>> dataArray, List<List<String>> codeArray,
				SmileySelectListener sl) {
			this.listener = sl;
			this.context = context;
			this.pageDrawables = dataArray;
			this.pageCodes = codeArray;

		}

		@Override
		public int getCount() {
			return pageDrawables.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The page object is the GridView itself, as createPage returns it.
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {

			return createPage(container, position);
		}

		/**
		 * Each call builds a fresh grid and adapter for the page and adds it to the container;
		 * destroyItem removes it again.
		 */
		public View createPage(ViewGroup container, int position) {

			final SmileyGridAdapter adapter = new SmileyGridAdapter(context,
					pageDrawables.get(position), pageCodes.get(position));
			GridView gridView = (GridView) View.inflate(container.getContext(),
					R.layout.smiley_gridview, null);
			gridView.setAdapter(adapter);
			gridView.setOnItemClickListener(new SmileyItemClickListener(this,adapter));
			container.addView(gridView, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			return gridView;
		}

	}

	final static class SmileyGridAdapter extends BaseAdapter {
		/**
		 * Both lists end with the delete cell, so they stay the same length and a full page has 21
		 * cells.
		 */
		private final List<Drawable> drawables = new ArrayList<Drawable>();
		private final List<String> codes = new ArrayList<String>();

		public SmileyGridAdapter(Context context, List<Drawable> d,
				List<String> c) {
			drawables.addAll(d);

			Resources res = context.getResources();

			// 每页最后一格为删除按钮
			drawables.add(res.getDrawable(R.drawable.ic_del_btn));

			codes.addAll(c);
			// The empty code marks the delete cell; the click listener treats any empty code as a
			// delete.
			codes.add("");
		}

		final Drawable getSmileyDrawable(int position) {
			return drawables.get(position);
		}

		public String getCode(int position) {
			return codes.get(position);
		}

		@Override
		public int getCount() {
			return drawables.size();
		}

		@Override
		public Object getItem(int position) {
			return getCode(position);
		}

		@Override
		public long getItemId(int id) {
			return id;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled cell is reused, and only its icon is set again.
			if (convertView == null)
				convertView = View.inflate(parent.getContext(),
						R.layout.rt_smiley_griditem, null);
			ImageView imageView = (ImageView) convertView
					.findViewById(R.id.smiley_icon);
			imageView.setImageDrawable(drawables.get(position));
			return convertView;
		}
	}

	/** The last cell of a page deletes; any other hands its smiley to the chat. */
	static class SmileyItemClickListener implements AdapterView.OnItemClickListener {
		private final SmileyPagerAdapter pagerAdapter;
		private final SmileyGridAdapter gridAdapter;

		SmileyItemClickListener(SmileyPagerAdapter pagerAdapter, SmileyGridAdapter gridAdapter) {
			this.pagerAdapter = pagerAdapter;
			this.gridAdapter = gridAdapter;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The listener is read at click time; with none set, clicks do nothing.
			if (pagerAdapter.listener == null) {
				return;
			}
			String code = gridAdapter.getCode(position);
			if (TextUtils.isEmpty(code)) {
				pagerAdapter.listener.onDeleteClick();
			} else {
				pagerAdapter.listener.onSmileySelected(code, gridAdapter.getSmileyDrawable(position));
			}
		}
	}
}
