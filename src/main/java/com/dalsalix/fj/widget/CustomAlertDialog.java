package com.dalsalix.fj.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

/**
 * A confirmation shown as soon as it is made (custom_confirm: title, message and the two buttons
 * submit_butt and cancel_butt); its caller names each button it uses and what a tap does.
 */
public class CustomAlertDialog {
	private final AlertDialog ad;
	private final Window window;

	public CustomAlertDialog(Context context) {
		ad = new AlertDialog.Builder(context).create();
		ad.show();
		window = ad.getWindow();
		window.setContentView(R.layout.custom_confirm);
		window.findViewById(R.id.message).setEnabled(false);
	}

	public void setTitle(String title) {
		((TextView) window.findViewById(R.id.title)).setText(title);
	}

	public void setMessage(String message) {
		((TextView) window.findViewById(R.id.message)).setText(message);
	}

	public void setNegativeButton(int id, String text, View.OnClickListener listener) {
		Button button = (Button) window.findViewById(id);
		button.setText(text);
		button.setOnClickListener(listener);
	}

	public void dismiss() {
		ad.dismiss();
	}
}
