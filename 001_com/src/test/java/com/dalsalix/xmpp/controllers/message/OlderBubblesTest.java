package com.dalsalix.xmpp.controllers.message;

import android.content.Intent;
import android.provider.CalendarContract;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsalix.cq.schooldynamic.db.DataManager;
import com.dalsalix.cq.schooldynamic.util.PackageNetFactory;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.selectPerson.ContactItem;
import com.dalsalix.messenger.selectPerson.SelectPersonAct;
import com.dalsalix.messenger.ui.conversation.IMEConversationDetailController;
import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.xmpp.DeviceCalendar;
import com.dalsalix.xmpp.DynamicFragment;
import com.dalsalix.xmpp.R;
import com.google.protobuf.ByteString;
import com.ryg.dynamicload.DLProxyActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import stubs.server.SchoolFeedCalls;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ClientRequestManager;
import unnamed.EnvironmentSelector;
import unnamed.HttpClient2;
import unnamed.RpcClient2;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older generation's message bubbles in the current chat screen: messages of their types from
 * another account, on the stand-in server with the school of server-data.json.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderBubblesTest {
    private StandInServer server;
    private ActivityController<IMEConversationDetailController> chat;

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        server.load(new File(StandInServer.DATA_FILE));
    }

    @After
    public void tearDown() throws Exception {
        if (chat != null) {
            chat.pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
        DataManager.getInstance(RuntimeEnvironment.getApplication()).clear();
        ClientRequestManager.clientContext.resetRoster();
    }

    /** The other account sends a message of this body type from a phone of its own. */
    private void sendFrom(String username, String password, String to, int bodyType, ByteString body) throws Exception {
        String token = StandInServerSetup.session(username, password);
        RpcClient2 phone = StandInServerSetup.device(server, token, username + "'s phone");
        try {
            String writeToken = new JSONObject(HttpClient2.get(EnvironmentSelector.getCurrent().msgWriteTokenUrl() + to + "&token=" + token))
                    .getJSONObject("data").getString("token");
            PIMEMessage.SendPacketReq send = PIMEMessage.SendPacketReq.newBuilder()
                    .setReqbase(ClientRequestManager.newRequestBuilder().setXsid(writeToken))
                    .setPacket(PIMEMessage.Packet.newBuilder().setDstid(to).setSrccts(System.currentTimeMillis())
                            .setBodytype(bodyType).setBody(body)).build();
            assertEquals(0, PIMEMessage.SendPacketRsp.parseFrom(phone.sendRequest("0.1", null, send.toByteArray(), null, 5000).data).getRet());
        } finally {
            phone.close();
        }
    }

    private void open(String jid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMEConversationDetailController.class).putExtra("toJid", jid);
        chat = Robolectric.buildActivity(IMEConversationDetailController.class, intent).setup();
    }

    /** The list's row that holds a view of this id, or null. */
    private View row(int id) {
        ListView list = (ListView) chat.get().findViewById(R.id.message_listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (row.findViewById(id) != null) {
                return row;
            }
        }
        return null;
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void calendarMultiCardAndRichCardMessagesShowAsTheirOwnRowsAndDoTheirJobs() throws Exception {
        assertTrue(StandInServerSetup.signIn("teacher", "teacher123"));
        String teacher = "teacher@chatapp.example";
        sendFrom("parent", "parent123", teacher, 11, PIMEMessage.BodyTXT.newBuilder().setText(new JSONObject()
                .put("title", "Parents' meeting").put("location", "Room 3").put("start", "20270301T100000Z")
                .put("end", "20270301T110000Z").put("trigger", "-PT15M").toString()).build().toByteString());
        sendFrom("parent", "parent123", teacher, 13, PIMEMessage.BodyTXT.newBuilder().setText("<cards>"
                + "<item><title>Sports day</title><link>http://school.example/sports</link></item>"
                + "<item><title>Menu of the week</title><link>http://school.example/menu</link></item></cards>").build().toByteString());
        sendFrom("parent", "parent123", teacher, 12, PIMEMessage.BodyURL.newBuilder().setTitle("School trip")
                .setSummary("Bring a packed lunch").setUrl("http://school.example/trip").build().toByteString());
        open("parent@chatapp.example");
        StandInServerSetup.waitFor("the three rows", () -> row(R.id.extra) != null && row(R.id.multicard) != null && row(R.id.summary) != null);

        View calendar = row(R.id.extra);
        assertTrue(text(calendar, R.id.content), text(calendar, R.id.content).startsWith("事件：Parents' meeting\n位置：Room 3\n开始："));
        assertTrue(text(calendar, R.id.content).endsWith("提醒：提前15分钟"));
        // saved into the device's calendar once asked; again it is there; removed there, it is asked again
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        calendar.findViewById(R.id.extra).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals("日程已保存到日历", ShadowToast.getTextOfLatestToast());
        assertEquals("Parents' meeting", DeviceCalendar.events.get(0).getAsString(CalendarContract.Events.TITLE));
        assertEquals(15, (int) DeviceCalendar.reminders.get(0).getAsInteger(CalendarContract.Reminders.MINUTES));
        row(R.id.extra).findViewById(R.id.extra).performClick();
        assertEquals("该日程已保存到日历", dialogMessage());
        DeviceCalendar.events.set(0, null);
        row(R.id.extra).findViewById(R.id.extra).performClick();
        assertEquals("是否将该日程保存到日历？", dialogMessage());

        ViewGroup cards = (ViewGroup) row(R.id.multicard).findViewById(R.id.multicard);
        assertEquals(2, cards.getChildCount());
        assertEquals("Sports day", text(cards.getChildAt(0), R.id.title));
        assertEquals("Menu of the week", text(cards.getChildAt(1), R.id.title));

        View card = row(R.id.summary);
        assertEquals("School trip", text(card, R.id.title));
        assertEquals("Bring a packed lunch", text(card, R.id.summary));
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_unread).getVisibility());
        // opened: its page, and it is read
        card.findViewById(R.id.content).performClick();
        Intent page = shadowOf(chat.get()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://school.example/trip", page.getStringExtra("link_url"));
        StandInServerSetup.waitFor("the card read", () -> row(R.id.summary).findViewById(R.id.iv_unread).getVisibility() == View.GONE);
        // its menu (a received card's: forward only) forwards it
        row(R.id.summary).findViewById(R.id.content).performLongClick();
        android.app.AlertDialog menu = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, menu.getListView().getAdapter().getCount());
        menu.getListView().performItemClick(null, 0, 0);
        ActivityController<SelectPersonAct> picker = Robolectric.buildActivity(SelectPersonAct.class, shadowOf(chat.get()).getNextStartedActivity()).setup();
        ListView chats = (ListView) picker.get().findViewById(R.id.list_recent_chats);
        for (int i = 0; i < chats.getAdapter().getCount(); i++) {
            if ("parent@chatapp.example".equals(((ContactItem) chats.getAdapter().getItem(i)).jid)) {
                chats.getAdapter().getView(i, null, chats).findViewById(R.id.peerinfolayout).performClick();
            }
        }
        StandInServerSetup.waitFor("the card forwarded", () -> server.state.messages(teacher, "parent@chatapp.example", 0, Long.MAX_VALUE).size() == 4);
        PIMEMessage.Packet forwarded = PIMEMessage.Packet.parseFrom(server.state.messages(teacher, "parent@chatapp.example", 0, Long.MAX_VALUE).get(3).packet);
        assertEquals(teacher, forwarded.getSrcid());
        assertEquals(12, forwarded.getBodytype());
        assertEquals("School trip", PIMEMessage.BodyURL.parseFrom(forwarded.getBody()).getTitle());
        picker.pause().stop().destroy();
    }

    @Test
    public void aHomeworkReminderShowsAsItsRowAndOpensTheHomeworkInTheSchoolFeed() throws Exception {
        String teacher = "teacher@chatapp.example";
        SchoolFeedCalls.Item homework = server.schoolFeed.addItem(teacher, SchoolFeedCalls.HOMEWORK,
                "{\"text\":\"Read chapter 2\"}", Arrays.asList("class111"), System.currentTimeMillis() - 60000);
        homework.submitTime = "2027-03-01 08:00:00";
        String cqid = new JSONObject().put("xxcode", "1001").put("dataId", homework.id).put("sendTime", String.valueOf(homework.sendTime))
                .put("classList", new JSONArray().put(new JSONObject().put("classJid", "class111"))).toString();
        // the teacher reminds the parent from the feed's detail screen (the plug-in's call)
        Map<String, String> remind = new HashMap<String, String>();
        remind.put("xsid", StandInServerSetup.session("teacher", "teacher123"));
        remind.put("from", teacher);
        remind.put("to", "parent");
        remind.put("token", ServerState.digest("SHA-1", teacher + SchoolFeedCalls.TOKEN_SALT + "parent"));
        remind.put("messageType", "1");
        remind.put("cqid", cqid);
        remind.put("content", "Class teacher发布了一个作业");
        assertEquals(0, new JSONObject(HttpClient2.post(PackageNetFactory.getInstance().getSendMsg(), remind)).getInt("errorCode"));

        // the parent has opened the school feed before (it keeps the parent's classes)
        assertTrue(StandInServerSetup.signIn("parent", "parent123"));
        ActivityController<FragmentActivity> feed = Robolectric.buildActivity(FragmentActivity.class).setup();
        feed.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DynamicFragment()).commit();
        StandInServerSetup.waitFor("the parent's class", () -> DataManager.getInstance(feed.get())
                .queryCount("select * from user_class_cache where u_jid=?", new String[]{"parent@chatapp.example"}) > 0);
        feed.pause().stop().destroy();
        open(teacher);
        StandInServerSetup.waitFor("the homework row", () -> row(R.id.homework_message_name) != null);
        View row = row(R.id.homework_message_name);
        assertEquals("[作业] 点击查看详情", text(row, R.id.homework_message_name));
        assertEquals(View.VISIBLE, row.findViewById(R.id.extra).getVisibility());

        row.findViewById(R.id.content).performClick();
        Intent started = shadowOf(chat.get()).getNextStartedActivity();
        assertEquals(DLProxyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(cqid, started.getStringExtra("homeworkId"));
        ActivityController<DLProxyActivity> details = Robolectric.buildActivity(DLProxyActivity.class, started).setup();
        StandInServerSetup.waitFor("the homework's details", () -> "Read chapter 2".equals(
                ((TextView) details.get().findViewById(com.dalsalix.cq.schooldynamic.R.id.tv_content)).getText().toString()));
        StandInServerSetup.waitFor("the homework read", () -> row(R.id.homework_message_name).findViewById(R.id.extra).getVisibility() == View.GONE);
        details.pause().stop().destroy();
    }
}
