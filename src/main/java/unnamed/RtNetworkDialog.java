package unnamed;

import android.content.Context;

import com.gensee.room.RtSimpleImpl;

/**
 * The live room's network notice: state 0 the link is back, 1 reconnecting, 2 the link is lost
 * (leave offers to quit the room).
 */
public class RtNetworkDialog extends RtMessageDialog {
    private final RtSimpleImpl room;
    private int state;

    public RtNetworkDialog(Context context, RtSimpleImpl room, int theme) {
        super(context, theme);
        this.room = room;
    }

    public void setState(int state) {
        this.state = state;
        String[] texts = {"网络已恢复", "网络不稳定，正在重新连接…", "网络已断开"};
        setContent((byte) state, state >= 0 && state < texts.length ? texts[state] : "");
    }

    @Override
    protected void onOk() {
        if (state == 2 && room != null) {
            room.leave(false);
        }
    }
}
