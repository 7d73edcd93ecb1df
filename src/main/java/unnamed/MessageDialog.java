/*
 * Builds alert dialogs in a fluent style: the Builder collects title, message, button labels and
 * listeners, then create inflates dialog_layout and shows only the parts that were supplied. A
 * button appears only when its listener is non-null; a label alone is not enough. Each button
 * dismisses the dialog before notifying its listener with BUTTON_POSITIVE or BUTTON_NEGATIVE. The
 * built dialog ignores the back key and outside taps, so only its buttons close it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

public class MessageDialog extends Dialog {

    public MessageDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        /**
         * These resolve to DialogInterface.OnClickListener, which is reachable here because Dialog
         * implements DialogInterface.
         */
        private OnClickListener positiveListener;
        private OnClickListener negativeListener;
        /**
         * Message text is centred unless setMessageGravity says otherwise.
         */
        private int messageGravity = Gravity.CENTER;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            // The resource is resolved through the Builder's context and stored as a String.
            this.message = (String)context.getText(message);
            return this;
        }

        public Builder setPositiveButton(String positiveText, final OnClickListener listener) {
            this.positiveText = positiveText;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeText, final OnClickListener listener) {
            this.negativeText = negativeText;
            this.negativeListener = listener;
            return this;
        }

        public Builder setMessageGravity(int gravity) {
            this.messageGravity = gravity;
            return this;
        }

        /**
         * The Builder can be called again; each call inflates a new layout and creates a new
         * dialog.
         */
        public MessageDialog create() {
            // instantiate the dialog with the custom Theme
            final MessageDialog dialog = new MessageDialog(context, R.style.msgDialog);
            dialog.setCanceledOnTouchOutside(false);
            // The back key and outside taps are both disabled, so a dialog with neither listener
            // has no way to close itself.
            dialog.setCancelable(false);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.dialog_layout, null);
            // A null or empty title hides the title view.
            if (TextUtils.isEmpty(this.title)) {
                ((TextView) layout.findViewById(R.id.tv_title)).setVisibility(View.GONE);
            } else {
                ((TextView) layout.findViewById(R.id.tv_title)).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.tv_title)).setText(this.title);
            }
            // A null or empty message hides the message view, and the gravity setting is then
            // unused.
            if (TextUtils.isEmpty(this.message)) {
                ((TextView) layout.findViewById(R.id.tv_message)).setVisibility(View.GONE);
            } else {
                ((TextView) layout.findViewById(R.id.tv_message)).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.tv_message)).setText(this.message);
                ((TextView) layout.findViewById(R.id.tv_message)).setGravity(this.messageGravity);
            }
            // The label is applied only here, so a label set with a null listener is never shown.
            if (this.positiveListener != null) {
                ((TextView) layout.findViewById(R.id.tv_ok)).setText(this.positiveText);
                ((TextView) layout.findViewById(R.id.tv_ok)).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Dismissing first means the listener sees a closed dialog and can safely
                        // open another.
                        dialog.dismiss();
                        Builder.this.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            } else {
                ((TextView) layout.findViewById(R.id.tv_ok)).setVisibility(View.GONE);
                // The centre separator may be absent from the layout, hence the null check. It is
                // hidden when either button is missing.
                if (layout.findViewById(R.id.view_serpate_center) != null) {
                    layout.findViewById(R.id.view_serpate_center).setVisibility(View.GONE);
                }
            }
            if (this.negativeListener != null) {
                ((TextView) layout.findViewById(R.id.tv_cancel)).setText(this.negativeText);
                ((TextView) layout.findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Mirrors the positive button, reporting BUTTON_NEGATIVE.
                        Builder.this.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            } else {
                ((TextView) layout.findViewById(R.id.tv_cancel)).setVisibility(View.GONE);
                if (layout.findViewById(R.id.view_serpate_center) != null) {
                    layout.findViewById(R.id.view_serpate_center).setVisibility(View.GONE);
                }
            }
            // The inflated tree becomes the dialog's content, and the dialog is returned unshown.
            dialog.setContentView(layout);
            return dialog;
        }

    }
}
