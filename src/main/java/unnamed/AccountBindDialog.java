/*
 * A full-width dialog docked to the bottom of the screen, offering two account actions and a
 * cancel. Tapping either action button reports index 0 or 1 to the listener and then closes the
 * dialog; the cancel button and the root view close it without a callback. onCreate inflates the
 * layout and registers this dialog as the click handler of all four views before sizing the
 * window.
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

public class AccountBindDialog extends Dialog implements View.OnClickListener {
    public interface OnBindActionListener{
        void onOptionSelected(int index);
    }

    /**
     * Stays null until setListener is called; onClick checks it, so the dialog still closes when
     * nobody listens.
     */
    private OnBindActionListener listener;

    public AccountBindDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setListener(OnBindActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The root layout is clickable too, so a tap outside the buttons behaves like cancel.
            case R.id.rl_BindView:
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.btn_change_account://切换账号
                if(listener!=null){
                    listener.onOptionSelected(0);
                }
                dismiss();
                break;
            case R.id.btn_relieve_accouont: //解绑
                if(listener!=null){
                    listener.onOptionSelected(1);
                }
                 dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_account_bind);
        (findViewById(R.id.btn_change_account)).setOnClickListener(this);
        (findViewById(R.id.btn_relieve_accouont)).setOnClickListener(this);
        (findViewById(R.id.cancel_btn)).setOnClickListener(this);
        (findViewById(R.id.rl_BindView)).setOnClickListener(this);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width =  WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
