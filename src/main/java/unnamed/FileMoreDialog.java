/*
 * Shows a bottom sheet of file actions with an "open with other app" option, a cancel button and a
 * clickable backdrop. The open option is hidden unless showOpenOther was called before the dialog
 * is first created, because onCreate reads the flag once. Tapping that option reports action id 0
 * to the optional listener and dismisses.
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

public class FileMoreDialog extends Dialog implements View.OnClickListener{
	
	public interface OnFileActionListener{
		void onAction(int actionID);
	}

	private Context context;

	private OnFileActionListener listener;
	/**
	 * Read only in onCreate, so changes after the dialog is first created do not alter the
	 * visibility.
	 */
	private boolean openOtherVisible = false;
	
	public FileMoreDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	/**
	 * Must be called before the first show. There is no way to hide the option again.
	 */
	public void showOpenOther(){
		openOtherVisible = true;
	}

	public void setListener(OnFileActionListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.open_other_btn:
			if(listener != null){
				// Action id 0 is the only id this dialog reports.
				listener.onAction(0);
			}
			dismiss();
			break;
		case R.id.cancel_btn:
		// The backdrop view also dismisses, falling through to default.
		case R.id.rl_DialogView:
			dismiss();
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_file_more_operation);
		findViewById(R.id.cancel_btn).setOnClickListener(this);
		findViewById(R.id.rl_DialogView).setOnClickListener(this);
		findViewById(R.id.open_other_btn).setOnClickListener(this);
		
		if(openOtherVisible){
			findViewById(R.id.open_other_btn).setVisibility(View.VISIBLE);
		}else{
			findViewById(R.id.open_other_btn).setVisibility(View.GONE);
		}
		
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		// Full width at the bottom; the height keeps the window's existing setting.
		window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
	}

}
