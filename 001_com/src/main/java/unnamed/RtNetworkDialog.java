package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gensee.room.RtSimpleImpl;

/**
 * The live room's network notice: state 0 the link is back, 1 reconnecting, 2 the link is lost
 * (leave offers to quit the room).
 */
public class RtNetworkDialog extends Dialog {
    private final TextView stateView;
    private final RtSimpleImpl room;
    private int state;

    public RtNetworkDialog(Context context, RtSimpleImpl room, int theme) {
        super(context, theme);
        this.room = room;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        layout.setPadding(32, 32, 32, 16);
        stateView = new TextView(context);
        stateView.setTextColor(0xFF222222);
        layout.addView(stateView);
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == 2 && RtNetworkDialog.this.room != null) {
                    RtNetworkDialog.this.room.leave(false);
                }
                dismiss();
            }
        });
        layout.addView(ok);
        setContentView(layout);
    }

    public void setState(int state) {
        this.state = state;
        String[] texts = {"网络已恢复", "网络不稳定，正在重新连接…", "网络已断开"};
        stateView.setText(state >= 0 && state < texts.length ? texts[state] : "");
    }
}
