package unnamed;

/**
 * The per-room settings row of IMERoomConfig: stick on top (istop, 1 for on) and do not disturb
 * (isdisturb, -1 for on, as ChatSettingAct and GroupDetailAct store it).
 */
public class ConversationFlags {
    public String roomId;
    public int istop;
    public int isdisturb;

    public ConversationFlags(String roomId) {
        this.roomId = roomId;
    }

    public boolean isTop() {
        return istop == 1;
    }

    public boolean isNotDisturb() {
        return isdisturb == -1;
    }

    public boolean isMuted() {
        return isNotDisturb();
    }
}
