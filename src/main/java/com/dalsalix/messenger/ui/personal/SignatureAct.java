/*
 * Edits the user's signature under a 50-character cap, with a label showing how many characters
 * remain. afterTextChanged keeps the last text that fit in savedSignature and puts it back when an
 * edit overflows. The title bar's save action replaces line breaks with spaces and shows a toast
 * when HexUtil.isSupportedText rejects the result.
 */
package com.dalsalix.messenger.ui.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blueware.agent.android.tracing.Trace;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import unnamed.HexUtil;

public class SignatureAct extends BaseAct implements TextWatcher{
	LeftBackRightTextTitleBar titleBar;
	private String savedSignature;
	
	private EditText signatureInput;
	
	@Override
	@Trace
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		titleBar = new LeftBackRightTextTitleBar(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_signature);
		titleBar.onPostActivityLayout();
		
		titleBar.setTitle("签名");
		titleBar.setRightText(R.string.common_save);
		
		signatureInput = (EditText) findViewById(R.id.description);
		// The saved text starts empty, so an overflow before any accepted edit reverts the field
		// to empty.
		savedSignature = "";
		
		titleBar.setOnRightClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				EditText descriptionInput = (EditText) findViewById(R.id.description);
				String signature = descriptionInput.getText().toString().replace('\n', ' ');
				
				if(!HexUtil.isSupportedText(signature)){
					ToastAlone.showToast(SignatureAct.this, "不支持该签名");
				}
			}
		});
		
		signatureInput.addTextChangedListener(this);
	}
	
	@Override
	public void onTextChanged(CharSequence sequence, int start, int before, int count) {
		
	}

  	@Override
  	public void afterTextChanged(Editable editable) {
  		TextView descriptionLength = (TextView) findViewById(R.id.description_length);
  		
  		// Remaining equals 50 minus the current length. For example, pasting 53 characters gives
  		// -3, so the label falls back to the saved length and the saved text is restored. That
  		// setText fires this watcher again with text inside the cap, so the second pass takes the
  		// else branch.
  		int len = 50 - ((EditText)findViewById(R.id.description)).getText().toString().length();
  		if (len < 0) {
  			descriptionLength.setText(""+(50-savedSignature.length()));
  			signatureInput.setText(savedSignature);
  			ToastAlone.showToast(getApplicationContext(), getString(R.string.personal_max_signature_input, 50));
  		} else {
  			descriptionLength.setText(""+len);
  			savedSignature = signatureInput.getText().toString(); // the text the limit reverts to
  		}

  		// The label turns red exactly when no characters remain. It goes back to grey as soon as
  		// one is freed.
  		if (descriptionLength.getText().toString().equals("0")) {
  			descriptionLength.setTextColor(Color.RED);
  		} else {
  			descriptionLength.setTextColor(getResources().getColor(R.color.color_999999));
  		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}
}
