/*
 * Shows the logged-in user's balance and links to the recharge and recharge-record screens. A
 * ScorePresenter created in onCreate loads the score in every onResume using the session xsid. It
 * delivers the result through onBalanceLoaded, which writes it into balanceText. The record and
 * recharge callbacks are empty here, and onDestroy clears the presenter.
 */
package com.dalsalix.messenger.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import java.util.List;

import unnamed.ClientRequestManager;
import unnamed.ScorePresenter;
import unnamed.ScoreRecord;
import unnamed.ScoreView;

public class PersonalBalanceAct extends BaseAct implements ScoreView.ScoreCallback{
    /**
     * 标题栏
     */
    private LeftBackRightTextTitleBar titleBar;
    private TextView balanceText;
    /**
     * Lifecycle: built in onCreate, asked for the score in each onResume, cleared in onDestroy.
     */
    private ScorePresenter balancePresenter;

    /**
     * 初始化界面控件
     */
    private void initViews() {
        balanceText = (TextView) this.findViewById(R.id.tv_balance_account);

    }

    private void initPresenter() {
        balancePresenter = new ScorePresenter(this);
    }

    @Override
    public void onBalanceLoaded(double score) {
        // String.valueOf on a double always shows a decimal part: 12.5 shows "12.5", 10 shows
        // "10.0".
        balanceText.setText(String.valueOf(score));
    }

    @Override
    public void onRecordsLoaded(List<ScoreRecord> records) {

    }

    @Override
    public void onRechargeResult(double score) {

    }

    /**
     *充值
     *@param view
     */
    public void bindRecharge(View view){
        // Public with a View parameter, the signature Android requires for a handler named in a
        // layout's onClick attribute.
        startActivity(new Intent(this,BindRechargeAct.class));
    }

    /**
     *充值记录
     *@param view
     */
    public void bindRecord(View view){
        startActivity(new Intent(this,BindRecordAct.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = new LeftBackRightTextTitleBar(this);

        // 填充标题栏
        titleBar.onRreActivityLayout();

        setContentView(R.layout.act_balance);

        // 填充标题栏
        titleBar.onPostActivityLayout();
        titleBar.setTitle(R.string.banlance_title);
        // This screen has no save action, so the right title-bar button is hidden.
        titleBar.hideRightButton();

        initViews();
        // Runs after initViews and before the first onResume, so balanceText exists when the first
        // result arrives.
        initPresenter();
    }

    @Override
    protected void onDestroy() {
        // The presenter is cleared before the activity finishes being destroyed.
        balancePresenter.clear();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so coming back from the recharge screen
        // fetches the balance again.
        balancePresenter.loadScore(ClientRequestManager.clientContext.loginInfo.xsid);
    }
}
