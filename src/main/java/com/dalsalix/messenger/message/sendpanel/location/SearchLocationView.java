/*
 * A search panel that inflates its own input field and result list and looks up POIs by keyword
 * inside currentCity. search() calls MapHelper.searchPoiInCity with the trimmed text, and the
 * entries found replace the contents of one shared results list shown through SearchResultAdapter.
 * Tapping a row passes the position and that list to OnLocationPickListener; switchMode(0) then
 * hides the panel and empties the text and the results. The owning screen opens the panel with
 * switchMode(1) and keeps the city current through setCurrentCity.
 */
package com.dalsalix.messenger.message.sendpanel.location;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.mapapi.search.poi.PoiResult;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AndroidUtils;

public class SearchLocationView extends RelativeLayout {

	/**
	 * Created on the first result, then only cleared and refilled, so the adapter built over it in
	 * refreshResults keeps seeing the current entries.
	 */
	private List<AddressInfo> results;
	private final int modeSearch = 0;
	private final int modeBack = 1;
	private EditText searchInput;
	private ListView resultList;
	private SearchResultAdapter adapter;
	private OnLocationPickListener callback;
	/** 当前城市，在定位时会更新，初始值为北京 */
	private String currentCity = "北京";

	public SearchLocationView(Context context) {
		this(context, null);
	}

	public SearchLocationView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SearchLocationView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Inflation comes first because bindViews and setupListeners look up children of the
		// inflated layout.
		inflateLayout();
		bindViews();
		setupListeners();
	}

	private void inflateLayout() {
		LayoutInflater.from(getContext()).inflate(R.layout.search_location, this);
	}

	private void bindViews() {
		searchInput = (EditText) findViewById(R.id.search_location);
		resultList = (ListView) findViewById(R.id.search_location_list);
	}

	private void setupListeners() {
		resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				if (callback != null) {
					// The listener gets the live list, which switchMode clears right after this
					// call, so it must read the picked entry before returning.
					callback.onLocationPicked(position, results);
					switchMode(modeSearch);
					AndroidUtils.hideKeyboard(getContext(), searchInput);
				}
			}
		});
	}

	private void refreshResults() {
		if (adapter == null) {
			adapter = new SearchResultAdapter(getContext(), results);
			resultList.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 通过poi得到检索的关键词的信息
	 */
	private void getPoiByPoiSearch() {
		MapHelper.searchPoiInCity(currentCity, searchInput.getText()
				.toString().trim(), 0, new MapHelper.PoiSearchCallback() {

			@Override
			public void onPoiFound(List<AddressInfo> address, PoiResult result) {
				// The text is checked again when the answer arrives. If the panel was closed and
				// its input emptied in the meantime, the results are dropped instead of refilling
				// the list.
				if (searchInput.getText().toString().trim().length() > 0) {
					if (results == null) {
						results = new ArrayList<AddressInfo>();
					}
					results.clear();
					results.addAll(address);
					refreshResults();
				}
			}

			@Override
			public void onNotFound() {
				Toast.makeText(getContext(),
						getResources().getString(R.string.no_found),
						Toast.LENGTH_SHORT).show();
			}

		});
	}

	/**
	 * 开始搜索
	 */
	public void search() {
		if (searchInput.getText().toString().trim().length() > 0) {
			getPoiByPoiSearch();
			AndroidUtils.hideKeyboard(getContext(), searchInput);
		}
	}

	/**
	 * 1为显示搜索界面，其他值隐藏搜索界面并清空结果
	 */
	public void switchMode(int mode) {
		if (mode == modeBack) {
			AndroidUtils.showView(this);
		} else {
			AndroidUtils.hideView(this);
			AndroidUtils.hideKeyboard(getContext(), searchInput);
			searchInput.setText("");
			// results stays null until the first search returns, so before that there is nothing
			// to clear.
			if (results != null) {
				results.clear();
				refreshResults();
			}
		}
	}

	/**
	 * 设置当前城市
	 */
	public void setCurrentCity(final String currentCity) {
		this.currentCity = currentCity;
	}

	public static interface OnLocationPickListener {
		public void onLocationPicked(int position, List<AddressInfo> results);
	}

	public void setOnSearchLocationViewCallBack(OnLocationPickListener callback) {
		this.callback = callback;
	}

}
