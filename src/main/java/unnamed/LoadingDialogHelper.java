/*
 * Builds a loading dialog that outside touches cannot dismiss, with msg as its label and its image
 * frame animation already started. The caller still has to show and dismiss it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

public class LoadingDialogHelper {

    public static Dialog createLoadingDialog(Activity context, String msg) {
        Dialog loadingDialog = new Dialog(context, R.style.loadingDialog);
        loadingDialog.setContentView(R.layout.dialog_loading);
        loadingDialog.setCanceledOnTouchOutside(false);
        ImageView loadingImg = (ImageView) loadingDialog.findViewById(R.id.iv_loading);
        // The iv_loading image's drawable must be an AnimationDrawable, or this cast throws.
        AnimationDrawable ad = (AnimationDrawable) loadingImg.getDrawable();
        ad.start();
        TextView loadingText = (TextView) loadingDialog
                .findViewById(R.id.tv_loading);
        loadingText.setText(msg);
        return loadingDialog;
    }

}
