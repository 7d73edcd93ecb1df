/*
 * Shows a bottom sheet for choosing a gender. The man button reports the string "1" and the woman
 * button reports "2" to the optional listener, and each then dismisses. Cancel only dismisses.
 * There is no backdrop handler, so closing otherwise relies on the Dialog's default cancel
 * behaviour.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalsalix.xmpp.R;

/**
 * gender choose dialog
 *
 */
public class GenderDialog extends Dialog implements View.OnClickListener{
	
	public interface GenderListener{
		void onGenderSelected(String gender);
	}

	private GenderListener listener;

	public GenderDialog(Context context, int styleResourceID) {
		super(context, styleResourceID);
	}

	public void setListener(GenderListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_man_sex:
			if(listener != null){
				// Gender is passed as a string code: "1" for the man button, "2" for the woman
				// button.
				listener.onGenderSelected("1");
			}
			dismiss();
			break;
		case R.id.btn_woman_sex:
			if(listener != null){
				listener.onGenderSelected("2");
			}
			dismiss();
			break;
		case R.id.cancel_btn:
			// Falls through to default, which only breaks.
			dismiss();
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_choose_gender);
		findViewById(R.id.btn_man_sex).setOnClickListener(this);
		findViewById(R.id.btn_woman_sex).setOnClickListener(this);
		findViewById(R.id.cancel_btn).setOnClickListener(this);
		
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		// Stretched to full width and pinned to the bottom centre.
		window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
	}
}
