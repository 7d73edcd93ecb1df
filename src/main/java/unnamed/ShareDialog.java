/*
 * Bottom dialog that shares one link to WeChat, QQ or Weibo, or copies it to the clipboard.
 * setShareContent must supply the link, title, description and image before a tap, since these
 * fields start null. Each tap hands them to the matching helper and then closes the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalsalix.xmpp.R;

public class ShareDialog extends Dialog implements View.OnClickListener {
	String realUrl;
	private Context mContext;
	String title;
	String description;
	String imageUrl;

	/**
	 * The constructor takes an Activity and keeps it as mContext, so the later casts to Activity
	 * for QQ and Weibo hold.
	 */
	public ShareDialog(Activity content, int theme) {
		super(content, theme);
		realUrl = null;
		title = null;
		description = null;
		imageUrl = null;
		mContext = content;
	}

	/**
	 * Runs after setContentView. Pins the dialog full-width to the bottom.
	 */
	protected void initDialogWindow() {
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
	}

	protected void initListener() {
		findViewById(R.id.shareWX).setOnClickListener(this);
		findViewById(R.id.shareWXG).setOnClickListener(this);
		findViewById(R.id.shareQQ).setOnClickListener(this);
		findViewById(R.id.shareSina).setOnClickListener(this);
		findViewById(R.id.shareClipBoard).setOnClickListener(this);
		findViewById(R.id.webOperateCancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The two WeChat buttons differ only in the first argument, 0 or 1, passed to
		// shareWebpage. Both show a toast instead when WeChat is unavailable.
		if (id == R.id.shareWX) {
			if (WeChatHelper.getInstance(mContext).isWXAppAvailable()) {
				WeChatHelper.getInstance(mContext).shareWebpage(0, realUrl, title, description, imageUrl);
			} else {
				ToastUtil2.show(mContext, mContext.getString(R.string.vcard_no_weixin));
			}
		} else if (id == R.id.shareWXG) {
			if (WeChatHelper.getInstance(mContext).isWXAppAvailable()) {
				WeChatHelper.getInstance(mContext).shareWebpage(1, realUrl, title, description, imageUrl);
			} else {
				ToastUtil2.show(mContext, mContext.getString(R.string.vcard_no_weixin));
			}
		} else if (id == R.id.shareQQ) {
			QqShareHelper.getInstance().shareToQQ((Activity) mContext, title, description, realUrl, imageUrl, "示例应用");
		} else if (id == R.id.shareSina) {
			// register must precede isAppInstalled, because the Weibo helper has no share API
			// until it runs.
			WeiboShareHelper.getInstance().register(mContext);
			if (WeiboShareHelper.getInstance().isAppInstalled()) {
				WeiboShareHelper.getInstance().shareToWeibo((Activity) mContext, title, description, realUrl, imageUrl);
			} else {
				ToastUtil2.show(mContext, mContext.getString(R.string.vcard_no_sina));
			}
		} else if (id == R.id.shareClipBoard) {
			ToastUtil2.show(mContext, "示例应用分享链接已经复制!");
			// An unset realUrl is copied as the text "null".
			ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
			cmb.setText("" + realUrl);
		} else if (id == R.id.webOperateCancel) {
		}
		// Every tap ends by closing the dialog. Cancel does nothing else.
		if (isShowing()) {
			dismiss();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Order matters: initListener looks up views by id, which needs the layout set first.
		setContentView(R.layout.dialog_share_third_part);
		initListener();
		initDialogWindow();
	}

	/**
	 * Values are read at tap time, so a later call while the dialog is open changes what is
	 * shared.
	 */
	public void setShareContent(String realUrl, String title, String description, String imageUrl) {
		this.realUrl = realUrl;
		this.title = title;
		this.description = description;
		this.imageUrl = imageUrl;
	}
}
