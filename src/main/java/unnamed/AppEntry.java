package unnamed;

/**
 * One entry of the app menu the server sends (UserSyncer.parseMenuItems): where it sits, its
 * icon, title and link, and how many unread items it has (num).
 */
public class AppEntry {
    public int position;
    public String icon;
    public int num;
    public String title;
    public String name;
    public int seq;
    public String url;
    public String note;
    public String view;
    public String noticeManage;
}
