/*
 * Shows a bottom sheet with a clear action, a cancel button and a clickable backdrop. The clear
 * button calls the optional OnClearListener and then dismisses. Cancel and the backdrop only
 * dismiss. The listener can be set at any time before the tap, because onClick reads the field
 * each time.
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

public class ClearAuthMsgDialog extends Dialog implements View.OnClickListener {

    public interface OnClearListener{
        void onClear();
    }

    private OnClearListener listener;

    public ClearAuthMsgDialog(Context context, int styleResourceID) {
        super(context, styleResourceID);
    }

    public void setListener(OnClearListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnClearMsg:
                // When no listener is set, the clear button just closes the dialog.
                if(listener != null){
                    listener.onClear();
                }
                dismiss();
                break;
            case R.id.cancel_btn:
            // The layout root doubles as the backdrop, and the case falls through to default,
            // which only breaks.
            case R.id.rl_DialogView:
                dismiss();
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_clear_authmsg);

        findViewById(R.id.btnClearMsg).setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);
        findViewById(R.id.rl_DialogView).setOnClickListener(this);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Only the width is forced to MATCH_PARENT. The height keeps whatever the window
        // attributes already hold.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
