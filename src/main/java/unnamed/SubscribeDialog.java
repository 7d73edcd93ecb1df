/*
 * Shows a full-width dialog at the bottom of the screen with a message and confirm and cancel
 * buttons. Confirm asks the RoomPresenter listener to load the room product for the subject, if a
 * listener is set. Either button dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

public class SubscribeDialog extends Dialog implements View.OnClickListener {
    private String message;
    private TextView noticeView;
    private String subjectId;
    private String subjectName;
    private RoomPresenter listener;

    /**
     * Only stores the values. The views are looked up later, in onCreate, after the layout is set.
     */
    public SubscribeDialog(Context context, int themeResId, String message, String subId, String subName) {
        super(context,themeResId);
        this.message=message;
        this.subjectId=subId;
        this.subjectName=subName;
    }

    private void bindViews(){
        noticeView = (TextView) findViewById(R.id.tv_subscribe_notice);
        findViewById(R.id.btn_subscribe_dialog_confirm).setOnClickListener(this);
        findViewById(R.id.btn_subscribe_dialog_cancel).setOnClickListener(this);
        noticeView.setText(message);
    }

    /**
     * Optional. It must be set before confirm is tapped, or the tap only dismisses the dialog.
     */
    public void setListener(RoomPresenter listener){
        this.listener=listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.btn_subscribe_dialog_confirm) {
            //这里进行订购的链接
            if(listener!=null){
                // The arguments are passed as name first, then id.
                listener.loadRoomProduct(subjectName,subjectId);
            }
            dismiss();
        } else if(id == R.id.btn_subscribe_dialog_cancel) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_subscribe);
        // Must come after setContentView, because findViewById searches the layout set there.
        bindViews();
        Window window = this.getWindow();
        // The width comes from window attributes and gravity pins the dialog to the bottom centre,
        // so it spans the screen width.
        window.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
