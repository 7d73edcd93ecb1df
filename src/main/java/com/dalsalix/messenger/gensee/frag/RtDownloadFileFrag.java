/*
 * Shows the room's downloadable documents in a list. onViewCreated builds a DocListAdapter from
 * the activity alone and sets it on the list, so what the list shows is decided entirely inside
 * that adapter.
 */
package com.dalsalix.messenger.gensee.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.xmpp.R;

import unnamed.DocListAdapter;

public class RtDownloadFileFrag extends BaseFrag {

	/** 文档数据适配器 */
	private DocListAdapter docAdapter;
	/** 文档列表ListView */
	private ListView docList;
	private TextView emptyView;

	public static RtDownloadFileFrag newInstance() {
		RtDownloadFileFrag fragment = new RtDownloadFileFrag();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_rt_doc, null);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		emptyView = (TextView) view.findViewById(R.id.tv_prompt_no_word);
		docList = (ListView) view.findViewById(R.id.listview_doc);
		// Rebuilt each time the view is created.
		docAdapter = new DocListAdapter(getActivity());
		docList.setAdapter(docAdapter);
	}

}
