/*
 * Shows a bottom sheet with a save option, a cancel button and a clickable backdrop. Save reports
 * id 0 to the optional OnSaveListener and then dismisses; the other two only dismiss.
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

public class SavePictureDialog extends Dialog implements View.OnClickListener{
	
	public interface OnSaveListener{
		void onSave(int saveID);
	}

	private Context context;

	private OnSaveListener listener;
	
	public SavePictureDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	public void setListener(OnSaveListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.save_picture_btn:
			if(listener != null){
				// Save id 0 is the only id this dialog reports.
				listener.onSave(0);
			}
			dismiss();
			break;
		case R.id.cancel_btn:
		// The backdrop dismisses too, falling through to default.
		case R.id.rl_DialogView:
			dismiss();
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_picture_more_operation);
		findViewById(R.id.save_picture_btn).setOnClickListener(this);
		findViewById(R.id.cancel_btn).setOnClickListener(this);
		findViewById(R.id.rl_DialogView).setOnClickListener(this);
		
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		// Full width at the bottom centre, with the height left unchanged.
		window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
	}

}
