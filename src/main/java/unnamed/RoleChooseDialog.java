/*
 * A full-width dialog of family-role buttons, docked to the bottom of the screen. Each of the four
 * named buttons hands its localized role label to the listener, and the other-role button hands an
 * empty string. Cancel, or a tap on the root view, closes the dialog without a callback. Every
 * role button closes the dialog after the callback, whether or not a listener is set.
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

public class RoleChooseDialog extends Dialog implements View.OnClickListener {
    public interface OnRoleSelectedListener{
        void onRoleSelected(String role);
    }

    private OnRoleSelectedListener listener;
    /**
     * Kept so the role strings are resolved from resources at click time.
     */
    private Context context;

    public RoleChooseDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public void setListener(OnRoleSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_btn:
            case R.id.rl_DialogView:
                dismiss();
                break;
            case R.id.baba_btn:
                if(listener!=null){
                    listener.onRoleSelected(this.context.getString(R.string.common_daddy));
                }
                dismiss();
                break;
            case R.id.mama_btn:
                if(listener!=null){
                    listener.onRoleSelected(this.context.getString(R.string.common_mom));
                }
                dismiss();
                break;
            case R.id.yeye_btn:
                if(listener!=null){
                   listener.onRoleSelected(this.context.getString(R.string.common_grandpa));
                }
                 dismiss();
                break;
            case R.id.nainai_btn:
                if(listener!=null){
                    listener.onRoleSelected(this.context.getString(R.string.common_grandma));
                }
                   dismiss();
                break;
            case R.id.role_oth_btn:
                if(listener!=null){
                    // The empty string is the only thing that tells this button apart from the
                    // named roles, so the listener has to test for it.
                    listener.onRoleSelected("");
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
        setContentView(R.layout.dialog_choose_role);
        (findViewById(R.id.cancel_btn)).setOnClickListener(this);
        (findViewById(R.id.rl_DialogView)).setOnClickListener(this);
        (findViewById(R.id.baba_btn)).setOnClickListener(this);
        (findViewById(R.id.mama_btn)).setOnClickListener(this);
        (findViewById(R.id.yeye_btn)).setOnClickListener(this);
        (findViewById(R.id.nainai_btn)).setOnClickListener(this);
        (findViewById(R.id.role_oth_btn)).setOnClickListener(this);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Setting full width and bottom gravity on the window attributes makes the dialog span the
        // screen width at its bottom edge.
        lp.width =  WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
