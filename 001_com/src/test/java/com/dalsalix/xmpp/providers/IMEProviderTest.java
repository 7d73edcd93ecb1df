package com.dalsalix.xmpp.providers;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ContactCursorLoader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The older generation's content provider as the manifest declares it: rows written through its
 * addresses are read back (as the older screens load them, with ContactCursorLoader), and a new
 * message counts as unread in its chat once.
 */
@RunWith(RobolectricTestRunner.class)
public class IMEProviderTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    private static ContentValues values(String... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put(pairs[i], pairs[i + 1]);
        }
        return values;
    }

    @Test
    public void aGroupMemberInsertedIsLoadedBackByItsGroup() {
        Uri row = resolver.insert(MucMemberJidsUri.CONTENT_URI,
                values("room_jid", "class1#muc@chat.example", "member_jid", "bob@chatapp.example", "username", "Bob", "role", "1"));
        assertTrue(Long.parseLong(row.getLastPathSegment()) > 0);
        resolver.insert(MucMemberJidsUri.CONTENT_URI, values("room_jid", "other#muc@chat.example", "member_jid", "carol@chatapp.example"));

        Cursor members = new ContactCursorLoader(RuntimeEnvironment.getApplication(),
                Uri.withAppendedPath(MucMemberJidsUri.CONTENT_URI, "class1#muc@chat.example"), null, null, null, null).loadInBackground();
        assertEquals(1, members.getCount());
        members.moveToFirst();
        assertEquals("bob@chatapp.example", members.getString(members.getColumnIndex("member_jid")));
        assertEquals("Bob", members.getString(members.getColumnIndex("username")));
        members.close();
    }

    @Test
    public void aNewMessageCountsAsUnreadInItsChatOnce() {
        resolver.bulkInsert(ContactsUri.CONTENT_URI, new ContentValues[] {values("bare_jid", "bob@chatapp.example", "type", "0")});
        ContentValues message = values("stanza_id", "m1", "session_bare_jid", "bob@chatapp.example",
                "from_bare_jid", "bob@chatapp.example", "state", "0", "body_type", "text/plain", "text1", "Hello");
        resolver.insert(MessageContract.CONTENT_URI, message);
        Uri again = resolver.insert(MessageContract.CONTENT_URI, message);
        assertEquals("-1", again.getLastPathSegment());

        Cursor chats = resolver.query(Uri.withAppendedPath(ContactsUri.CONTENT_URI, "bare_jid/bob@chatapp.example"), null, null, null, null);
        chats.moveToFirst();
        assertEquals(1, chats.getInt(chats.getColumnIndex("count")));
        assertEquals("Hello", chats.getString(chats.getColumnIndex("text1")));
        chats.close();
        Cursor unread = resolver.query(MessageContract.UNREAD_URI, null, null, null, null);
        unread.moveToFirst();
        assertEquals(1, unread.getInt(0));
        unread.close();
    }
}
