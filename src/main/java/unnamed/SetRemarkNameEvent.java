package unnamed;

/**
 * Bus event: the remark name to give a contact (SetMarkNameAct posts it and saves it).
 */
public class SetRemarkNameEvent {
    public String jid;
    public String markName;
}
