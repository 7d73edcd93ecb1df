/*
 * Shows the About screen: a title bar with a back button, plus texts and a QR image that depend on
 * the running edition. Tapping the QR image in a quick burst starts a hidden task, but only when
 * debug logging is on.
 */
package com.dalsalix.xmpp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.messenger.utils.ImeLogUtilC;

import unnamed.EnterpriseEdition;
import unnamed.EditionManager;
import unnamed.PeerInfoCenter;
import unnamed.TitleBar;
import com.google.inject.Inject;

public class AboutActivity extends BaseActivity implements View.OnClickListener
{
	@Inject
	PeerInfoCenter peerInfoCenter;
	private int clickCount = 0;
	/**
	 * Time in ms of the previous tap. The 2000 ms window is measured from that tap, not from the
	 * first tap of the burst.
	 */
	private long lastClickTime = 0;

	private void startHiddenTask()
	{
		if (ImeLogUtilC.debuglog) {
			new HiddenTask(this).start();
		}
	}

	@Override
	public void onClick(View v)
	{
		// Example: taps at 0, 1500, 3000, 4500, 6000, 7500 and 9000 ms each land within 2000 ms of
		// the tap before. The count runs from 1 to 7 and the seventh tap fires, even though the
		// burst spans 9 seconds.
		long clickTime = System.currentTimeMillis();
		// 2 秒内连续点击 7 次触发
		if (clickTime - lastClickTime < 2000) {
			clickCount++;
			if (clickCount >= 7) {
				clickCount = 0;
				startHiddenTask();
			}
		} else {
			clickCount = 1;
		}

		lastClickTime = clickTime;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// beforeContent and afterContent wrap setContentView, so the title bar calls must keep
		// this order around the layout.
		TitleBar titleBar = new TitleBar(this);
		titleBar.beforeContent();
		setContentView(R.layout.activity_about);
		titleBar.afterContent();
		titleBar.setTitleText(R.string.about);
		titleBar.showBack();
		// the taps that start the hidden task
		findViewById(R.id.qr_code).setOnClickListener(this);

		// Enterprise editions get their own texts and QR image. Every other edition gets the
		// default set.
		if (EditionManager.getEdition() instanceof EnterpriseEdition) {
			((TextView) findViewById(R.id.internal_communications)).setText(R.string.about_enterprise_internal_communications);
			((TextView) findViewById(R.id.announce)).setText(R.string.about_enterprise_announce);
			((ImageView) findViewById(R.id.qr_code)).setImageResource(R.drawable.enterprise_qr_code);
		} else {
			((TextView) findViewById(R.id.internal_communications)).setText(R.string.about_imebase_internal_communications);
			((TextView) findViewById(R.id.announce)).setText(R.string.about_announce);
			((ImageView) findViewById(R.id.qr_code)).setImageResource(R.drawable.qr_code);
		}
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}
}
