package unnamed;

import android.database.Cursor;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;

/**
 * A group notice, one row of IMEGroupNotice; screens hand it on in Intents.
 */
public class GroupNotice implements Serializable {
    public String noticeId;
    public String groupJid;
    public String author;
    public long noticeTime;
    public String time;
    public String title;
    public String content;
    public String modifiedDate;
    public String digest;

    /** A copy to change and send, leaving this one as it was (UpdateGroupNoticeAct). */
    public GroupNotice copy() {
        GroupNotice copy = new GroupNotice();
        copy.noticeId = noticeId;
        copy.groupJid = groupJid;
        copy.author = author;
        copy.noticeTime = noticeTime;
        copy.time = time;
        copy.title = title;
        copy.content = content;
        copy.modifiedDate = modifiedDate;
        copy.digest = digest;
        return copy;
    }

    public void fillFromCursor(Cursor cursor) {
        noticeId = cursor.getString(cursor.getColumnIndex("notice_id"));
        groupJid = cursor.getString(cursor.getColumnIndex("groupjid"));
        author = cursor.getString(cursor.getColumnIndex("author"));
        noticeTime = cursor.getLong(cursor.getColumnIndex("notice_time"));
        time = NoticeStore.dateFormat.format(new Date(noticeTime));
        title = cursor.getString(cursor.getColumnIndex("notice_title"));
        content = cursor.getString(cursor.getColumnIndex("notice_content"));
    }

    /**
     * MD5 of what the notice says and when: title, content, author and modifiedDate (or now, in
     * format, when no date is set yet).
     */
    public String computeSignature(DateFormat format) {
        String date = modifiedDate != null ? modifiedDate : format.format(new Date());
        return StringUtils.digestHex(title + "\n" + content + "\n" + author + "\n" + date, "MD5");
    }
}
