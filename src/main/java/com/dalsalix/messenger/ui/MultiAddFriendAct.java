/*
 * Shows the add-new-friend screen with two entries: a search-looking text view that opens
 * LocalSearchUserAct, and a scan entry that opens QRCodeCaptureActivity through ScanClickListener.
 */
package com.dalsalix.messenger.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalsalix.messenger.qrcode.QRCodeCaptureActivity;
import com.dalsalix.messenger.views.DrawableCenterTextView;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

public class MultiAddFriendAct extends BaseAct  {

    private LeftBackRightTextTitleBar titleBar;
    private DrawableCenterTextView fakeSearchView;
    private TextView addByScanView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar's two layout calls come just before and just after setContentView, in that
		// order.
		titleBar = new LeftBackRightTextTitleBar(this);
		titleBar.onRreActivityLayout();
        this.setContentView(R.layout.act_multiadd);
		titleBar.onPostActivityLayout();

		titleBar.setTitle("添加新朋友");
		titleBar.showBackButton();
		titleBar.hideImageButton();

        addByScanView = (TextView) findViewById(R.id.addbyScan);
        // This view only acts on taps here, opening the real search screen.
        fakeSearchView = (DrawableCenterTextView) findViewById(R.id.fake_search_text2);
        fakeSearchView.setHint(getString(R.string.hint_search_user));
        addByScanView.setOnClickListener(new ScanClickListener(this));
        fakeSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MultiAddFriendAct.this, LocalSearchUserAct.class);
                startActivity(intent);
            }
        });

	}


	/** "Add by scanning": opens the QR code scanner. */
	static class ScanClickListener implements View.OnClickListener {
		private final MultiAddFriendAct act;

		ScanClickListener(MultiAddFriendAct act) {
			this.act = act;
		}

		@Override
		public void onClick(View v) {
			// Starts the scanner from the activity given at construction, not from the clicked
			// view's context.
			act.startActivity(new Intent(act, QRCodeCaptureActivity.class));
		}
	}
}
