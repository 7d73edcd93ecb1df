/*
 * Lists the user's recharge records. onCreate binds the list and its adapter, creates the score
 * presenter and asks it to load records for the session xsid. onRecordsLoaded then replaces the
 * adapter's items and toggles an empty-state image. The presenter is cleared in onDestroy.
 */
package com.dalsalix.messenger.ui.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import java.util.List;

import unnamed.ClientRequestManager;
import unnamed.ScorePresenter;
import unnamed.ScoreRecord;
import unnamed.ScoreView;

public class BindRecordAct extends BaseAct implements ScoreView.ScoreCallback {
    private LeftBackRightTextTitleBar titleBar;
    private BindRecordAdapter recordAdapter;
    private ImageView ivEmpty;
    private ListView listViewRecord;

    private void initViews() {
        ivEmpty = (ImageView) findViewById(R.id.iv_empty);
        listViewRecord = (ListView) findViewById(R.id.listview_bind_record);
        // Created with no data; onRecordsLoaded fills the adapter's item list later.
        recordAdapter = new BindRecordAdapter(this, null);
        listViewRecord.setAdapter(recordAdapter);
    }

    private void initPresenter() {
        recordPresenter = new ScorePresenter(this);
    }

    private ScorePresenter recordPresenter;

    private void loadRecords() {
        recordPresenter.loadRecords(ClientRequestManager.clientContext.loginInfo.xsid);
    }

    @Override
    public void onBalanceLoaded(double balance) {
    }

    @Override
    public void onRecordsLoaded(List<ScoreRecord> records) {
        // Items are replaced rather than appended, so a repeated load does not duplicate rows.
        recordAdapter.getItems().clear();
        recordAdapter.getItems().addAll(records);
        recordAdapter.notifyDataSetChanged();

        // The empty image is shown for a null or empty list and hidden otherwise; its visibility
        // is set only when it actually changes.
        if (records != null && records.size() > 0) {
            if (ivEmpty != null && ivEmpty.getVisibility() != View.GONE)
                ivEmpty.setVisibility(View.GONE);
        } else {
            if (ivEmpty != null && ivEmpty.getVisibility() != View.VISIBLE)
                ivEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRechargeResult(double balance) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = new LeftBackRightTextTitleBar(this);
        titleBar.onRreActivityLayout();
        setContentView(R.layout.act_bind_record);
        titleBar.onPostActivityLayout();
        titleBar.setTitle(R.string.banlance_bind_record);
        titleBar.hideRightButton();

        // loadRecords needs the presenter from initPresenter and the adapter from initViews, so
        // this order is required.
        initViews();
        initPresenter();
        loadRecords();
    }

    @Override
    protected void onDestroy() {
        recordPresenter.clear();
        super.onDestroy();
    }

}
