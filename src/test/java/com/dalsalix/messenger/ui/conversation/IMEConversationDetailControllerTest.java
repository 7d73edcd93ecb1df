package com.dalsalix.messenger.ui.conversation;

import android.app.Dialog;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.imagepicker.DeviceImages;
import com.dalsalix.messenger.message.sendpanel.video.RecordVideoActivity;
import com.dalsalix.messenger.selectPerson.ContactItem;
import com.dalsalix.messenger.selectPerson.SelectPersonAct;
import com.dalsalix.messenger.ui.group.addmember.AddGroupMemberActTest;
import com.dalsalix.messenger.ui.group.addmember.SelectVCardAct;
import com.dalsalix.xmpp.R;
import com.google.protobuf.ByteString;
import com.squareup.otto.Subscribe;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubs.server.RpcSide;
import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.ApiEndpoints;
import unnamed.ClientConfig;
import unnamed.ClientRequestManager;
import unnamed.ConfigManager2;
import unnamed.ConversationItem;
import unnamed.CryptoUtil;
import unnamed.EnvironmentSelector;
import unnamed.HttpClient2;
import unnamed.RegisterProto;
import unnamed.RpcClient2;
import unnamed.RpcResult;
import unnamed.ServiceHolder;
import unnamed.StandInServerSetup;
import unnamed.SysMethod;
import unnamed.UploadResponse;
import unnamed.ValueHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The one-to-one chat against the stand-in server: the signed-in account (the device) chats with
 * another account, which uses a second device of its own (its own session and connection).
 */
@RunWith(RobolectricTestRunner.class)
public class IMEConversationDetailControllerTest {
    private StandInServer server;
    private ServerState.Account teacher;
    private ServerState.Account parent;
    private ServerState.Account gran;
    /**
     * Set by open and cleared by visit; tearDown destroys it only when it is non-null.
     */
    private ActivityController<IMEConversationDetailController> chat;
    /**
     * Set by parentPhone() so that tearDown closes the second connection.
     */
    private RpcClient2 parentPhone;
    /** Each test has accounts of its own: the app keeps its conversations across tests. */
    private static int run;
    /**
     * Kept because the parent's phone signs in over HTTP by username, not by jid.
     */
    private String parentName;
    /** The conversations' syncs ended since the sign-in (ContactSync posts 7 at each end), the sign-in's own first. */
    private final int[] syncsEnded = {0};
    /**
     * Registered in setUp and unregistered in tearDown; each state value of 7 adds one ended sync,
     * and any other value adds zero.
     */
    private final Object syncListener = new Object() {
        @Subscribe
        public void onState(ValueHolder state) {
            // For example, a first value of 7 after sign-in makes the count 1, and a later 7 makes
            // it 2.
            syncsEnded[0] += state.value == 7 ? 1 : 0;
        }
    };

    @Before
    public void setUp() throws Exception {
        server = StandInServerSetup.start();
        // The counter rises before the names are built, so the first test's accounts end in 1.
        run++;
        parentName = "chatparent" + run;
        teacher = server.state.addAccount("chatteacher" + run, "secret", "Ms Chat");
        parent = server.state.addAccount(parentName, "secret", "Mr Parent");
        gran = server.state.addAccount("chatgran" + run, "secret", "Mrs Gran");
        // Making the teacher and gran friends puts gran on the teacher's roster, where the card
        // picker finds her.
        server.contacts.addFriends(teacher.jid, gran.jid);
        // The listener is registered before the sign-in, so the sign-in's own sync end is counted,
        // as syncConversations expects.
        ConfigManager2.getProvider().register(syncListener);
        assertTrue(StandInServerSetup.signIn(teacher.username, "secret"));
        // Exactly one link for the teacher means the device registered once.
        StandInServerSetup.waitFor("the device's registration", () -> server.rpc.links(teacher.jid).size() == 1);
    }

    @After
    public void tearDown() throws Exception {
        if (chat != null) {
            chat.pause().stop().destroy();
        }
        if (parentPhone != null) {
            parentPhone.close();
        }
        ConfigManager2.getProvider().unregister(syncListener);
        StandInServerSetup.stop(server);
        // The app keeps its conversations in the shared context: later tests start without these.
        ClientRequestManager.clientContext.resetRoster();
    }

    /** Opens the chat as the conversation list does: by Intent, with the other party's jid. */
    private IMEConversationDetailController open(String jid) {
        // The chat reads the other party's jid from the toJid extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMEConversationDetailController.class).putExtra("toJid", jid);
        chat = Robolectric.buildActivity(IMEConversationDetailController.class, intent).setup();
        return chat.get();
    }

    /** The user opens the chat with this account and leaves it: a recent chat, which forwarding lists. */
    private void visit(String jid) throws Exception {
        open(jid);
        // The chat's conversation must exist in the manager before the chat closes, or forwarding
        // would have no recent chat to list.
        StandInServerSetup.waitFor("the chat's conversation", () -> ClientRequestManager.clientContext.getConversationManager().indexOfConversation(jid) >= 0);
        chat.pause().stop().destroy();
        // Cleared so that tearDown does not destroy the closed chat again.
        chat = null;
    }

    private ListView messages() {
        return (ListView) chat.get().findViewById(R.id.message_listview);
    }

    /** The row of the list that shows this text, or null. */
    private View row(String text) {
        // Every row is built from the adapter with no view to reuse, so rows scrolled out of sight
        // are found too; rows without a content view are skipped, and the first match wins.
        ListView list = messages();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView content = (TextView) row.findViewById(R.id.content);
            if (content != null && content.getText().toString().contains(text)) {
                return row;
            }
        }
        return null;
    }

    /** How many rows show this text. */
    private int rows(String text) {
        // Counts every matching row, so a message shown twice gives 2, which the tests use to
        // catch duplicates.
        int found = 0;
        ListView list = messages();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView content = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.content);
            if (content != null && content.getText().toString().contains(text)) {
                found++;
            }
        }
        return found;
    }

    private static int visibility(View row, int id) {
        View view = row.findViewById(id);
        // A row without the view counts as GONE, so a row of the other party's layout compares
        // equal to one whose view is hidden.
        return view == null ? View.GONE : view.getVisibility();
    }

    /** The width of the picture the picture loader has put into the view (its placeholder's until then). */
    private static int shownWidth(ImageView view) {
        // the loader hands its pictures on in batches, 200 ms apart on the clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Any drawable that is not a BitmapDrawable counts as width 0.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() : 0;
    }

    private void type(String text) {
        ((EditText) chat.get().findViewById(R.id.edit)).setText(text);
        chat.get().findViewById(R.id.send).performClick();
    }

    /** The other account signs in on a phone of its own and connects. */
    private RpcClient2 parentPhone() throws Exception {
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", parentName);
        params.put("md5shadow", CryptoUtil.md5("secret"));
        String ticket = new JSONObject(HttpClient2.httpPost(ServiceHolder.service.rosterUrl(), params)).getString("xsid");
        String token = new JSONObject(HttpClient2.get(EnvironmentSelector.getCurrent().tokenUrl() + ticket))
                .getJSONObject("data").getString("token");
        RpcClient2 phone = new RpcClient2(new InetSocketAddress("127.0.0.1", server.rpc.getPort()), ClientConfig.TransportType.tcp, 10);
        RegisterProto.RegisterRequest register = RegisterProto.RegisterRequest.newBuilder()
                .setClientHost("the parent's phone").setPayload(ByteString.copyFromUtf8(token)).build();
        phone.sendRequest(null, SysMethod.regntf, register.toByteArray(), null, 5000);
        // Kept in the field so that tearDown closes it even when the test fails.
        parentPhone = phone;
        return phone;
    }

    /** The other account's history with the device's account, as its phone loads it. */
    private List<PIMEMessage.Packet> parentHistory(RpcClient2 phone) throws Exception {
        // The id range from 0 to Long.MAX_VALUE asks for every message of the conversation with
        // the teacher.
        PIMEMessage.GetPacketReq request = PIMEMessage.GetPacketReq.newBuilder()
                .setReqbase(ClientRequestManager.newRequestBuilder()).setOtherjid(teacher.jid)
                .setStartid(0).setEndid(Long.MAX_VALUE).build();
        // Sent under the method name that the history handler uses on the server; the reply's data
        // parses as a GetPacketRsp.
        RpcResult reply = phone.sendRequest("0.2", null, request.toByteArray(), null, 5000);
        return PIMEMessage.GetPacketRsp.parseFrom(reply.data).getPacketsList();
    }

    /**
     * Only for packets whose body is a BodyTXT.
     */
    private static String text(PIMEMessage.Packet packet) throws Exception {
        return PIMEMessage.BodyTXT.parseFrom(packet.getBody()).getText();
    }

    @Test
    public void aSentTextReachesTheOtherAccount() throws Exception {
        open(parent.jid);
        // The text carries a bracketed smiley code, which must reach the parent unchanged.
        type("hello parent [微笑]");

        // The sending mark disappearing means the send has finished; the row is looked up again
        // for each check because it is built afresh each time.
        StandInServerSetup.waitFor("the sent text in the list", () -> row("hello parent") != null
                && visibility(row("hello parent"), R.id.sending_message_tips) == View.GONE);
        assertEquals(View.GONE, visibility(row("hello parent"), R.id.send_message_fail_tips));
        assertEquals(1, rows("hello parent"));
        // A successful send clears the input field.
        assertEquals("", ((EditText) chat.get().findViewById(R.id.edit)).getText().toString());

        // The phone connects after the send, so the message reaches it through its history
        // request, not through a push.
        List<PIMEMessage.Packet> received = parentHistory(parentPhone());
        assertEquals(1, received.size());
        assertEquals(teacher.jid, received.get(0).getSrcid());
        assertEquals("hello parent [微笑]", text(received.get(0)));
    }

    @Test
    public void aTextWithAPercentSignShowsAsTyped() throws Exception {
        open(parent.jid);
        // a text is shown through EscapeUnescape.unescape: a '%' before no hex digits stays as it is
        type("50%的家长");
        StandInServerSetup.waitFor("the sent text in the list", () -> row("50%的家长") != null);
    }

    @Test
    public void aMessageFromTheOtherAccountShowsWhileTheChatIsOpen() throws Exception {
        open(parent.jid);
        RpcClient2 phone = parentPhone();
        // The write token comes from the message-write token URL for the teacher's username and
        // the parent's jid, and goes into the request's xsid.
        String writeToken = new JSONObject(HttpClient2.get(EnvironmentSelector.getCurrent().msgWriteTokenUrl()
                + teacher.username + "&token=" + parent.jid)).getJSONObject("data").getString("token");
        PIMEMessage.SendPacketReq send = PIMEMessage.SendPacketReq.newBuilder()
                .setReqbase(ClientRequestManager.newRequestBuilder().setXsid(writeToken))
                .setPacket(PIMEMessage.Packet.newBuilder().setDstid(teacher.jid).setSrccts(System.currentTimeMillis())
                        .setBody(PIMEMessage.BodyTXT.newBuilder().setText("hi from the parent").build().toByteString())).build();
        // A ret of 0 in the send reply means the server accepted the parent's message.
        assertEquals(0, PIMEMessage.SendPacketRsp.parseFrom(phone.sendRequest("0.1", null, send.toByteArray(), null, 5000).data).getRet());

        StandInServerSetup.waitFor("the pushed text in the list", () -> row("hi from the parent") != null);
        // Shown as the other party's: no send state of its own.
        assertEquals(null, row("hi from the parent").findViewById(R.id.send_message_fail_tips));
        assertEquals(1, rows("hi from the parent"));
    }

    @Test
    public void theChatShowsItsHistoryFromTheServer() throws Exception {
        for (final String said : new String[]{"first from the parent", "second from the parent"}) {
            // The server gives each message its id and time in the order they are added, so the
            // first text gets the lower id.
            server.state.addMessage(parent.jid, teacher.jid, (id, time) -> PIMEMessage.Packet.newBuilder()
                    .setSrcid(parent.jid).setDstid(teacher.jid).setServerid(id).setCts(time)
                    .setBody(PIMEMessage.BodyTXT.newBuilder().setText(said).build().toByteString()).build().toByteArray());
        }
        open(parent.jid);
        StandInServerSetup.waitFor("the history", () -> row("first from the parent") != null && row("second from the parent") != null);
        // Oldest at the top.
        ListView list = messages();
        // Two messages give two rows, and the first one written shows first.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("first from the parent", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.content)).getText().toString());
    }

    /**
     * The app syncs its conversations with the server, as when its connection comes back; returns
     * when it has the answer. The sign-in's own sync ends first: its end is not taken for this one's.
     */
    private void syncConversations() throws Exception {
        StandInServerSetup.waitFor("the sign-in's sync", () -> syncsEnded[0] > 0);
        // The count is taken after the sign-in's sync has ended, so only a later end can meet the
        // wait below; for example, ended = 1 waits for a count of 2.
        final int ended = syncsEnded[0];
        ClientRequestManager.clientContext.syncManager.startSync();
        StandInServerSetup.waitFor("the conversations synced", () -> syncsEnded[0] > ended);
    }

    @Test
    public void theNewestMessageOfTheHistoryIsForwarded() throws Exception {
        ServerState.Account carol = server.state.addAccount("chatcarol" + run, "secret", "Carol");
        // Visiting carol's chat lists her among the recent chats offered by the forwarding picker.
        visit(carol.jid);
        // This sync lists carol's conversation before the parent writes.
        syncConversations();
        StandInServerSetup.sendFrom(server, parentName, "secret", teacher.jid, "bring a ruler");
        // The item is taken from the conversation manager so that the pushed message can be seen
        // before the chat opens.
        final ConversationItem conversation = ClientRequestManager.clientContext.getConversationManager().openConversation(parent.jid, false);
        StandInServerSetup.waitFor("the pushed text", () -> !conversation.getMessages().isEmpty());
        // the sync asks for the history after the newest message the app holds
        syncConversations();
        open(parent.jid);
        StandInServerSetup.waitFor("the history", () -> row("bring a ruler") != null);
        // The pushed text and the history the sync fetched must make a single row.
        assertEquals(1, rows("bring a ruler"));
        forwardTo("bring a ruler", carol);
    }

    /** Forwards the row that shows this text to another account's chat, from the row's menu. */
    private void forwardTo(String text, ServerState.Account carol) throws Exception {
        // The long click on the text opens the dialog of message operations.
        row(text).findViewById(R.id.content).performLongClick();
        ListView menu = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_message_operation);
        // Item 1 of the operations menu is the one expected to start the forwarding picker.
        menu.performItemClick(null, 1, 1);
        Intent forward = shadowOf(chat.get()).getNextStartedActivity();

        // The picker is built from the Intent the chat started, so it gets the forwarded message.
        ActivityController<SelectPersonAct> picker = Robolectric.buildActivity(SelectPersonAct.class, forward).setup();
        ListView chats = (ListView) picker.get().findViewById(R.id.list_recent_chats);
        for (int i = 0; i < chats.getAdapter().getCount(); i++) {
            if (carol.jid.equals(((ContactItem) chats.getAdapter().getItem(i)).jid)) {
                // A click on carol's row in the recent chats sends the message to her.
                chats.getAdapter().getView(i, null, chats).findViewById(R.id.peerinfolayout).performClick();
            }
        }
        // The server then holds exactly one message from the teacher to carol, and it carries the
        // same text.
        StandInServerSetup.waitFor("the forwarded text", () -> server.state.messages(teacher.jid, carol.jid, 0, Long.MAX_VALUE).size() == 1);
        assertEquals(text, text(PIMEMessage.Packet.parseFrom(server.state.messages(teacher.jid, carol.jid, 0, Long.MAX_VALUE).get(0).packet)));
        picker.pause().stop().destroy();
    }

    @Test
    public void aTextPushedWhileTheSyncFetchesItsChatIsShownOnceAndForwarded() throws Exception {
        StandInServerSetup.waitFor("the sign-in's sync", () -> syncsEnded[0] > 0);
        // The count is taken before anything else happens, so the sync started below is the one
        // waited for.
        final int ended = syncsEnded[0];
        ServerState.Account carol = server.state.addAccount("chatcarol" + run, "secret", "Carol");
        visit(carol.jid);
        // opened, the parent's chat is listed by the next sync, which asks for its history
        final ConversationItem conversation = ClientRequestManager.clientContext.getConversationManager().openConversation(parent.jid, false);
        // the stand-in server answers that history only once the parent's text has been pushed in
        final RpcSide.RpcCall history = server.rpc.call("0.2");
        final CountDownLatch pushedIn = new CountDownLatch(1);
        // An array, because the lambda cannot assign a local variable.
        final boolean[] asked = {false};
        server.rpc.register("0.2", (link, data) -> {
            // Only the parent's history request waits; requests for other conversations are
            // answered at once.
            if (parent.jid.equals(PIMEMessage.GetPacketReq.parseFrom(data).getOtherjid())) {
                asked[0] = true;
                // The wait is bounded at 20 seconds, so a push that never comes cannot hang the
                // server's handler indefinitely.
                pushedIn.await(20, TimeUnit.SECONDS);
            }
            return history.answer(link, data);
        });
        ClientRequestManager.clientContext.syncManager.startSync();
        // The history request is now held on the server, and the parent's text is sent during that
        // time.
        StandInServerSetup.waitFor("the sync asking for the parent's history", () -> asked[0]);
        StandInServerSetup.sendFrom(server, parentName, "secret", teacher.jid, "bring a ruler");
        StandInServerSetup.waitFor("the pushed text", () -> !conversation.getMessages().isEmpty());
        // The push has arrived, so the held history request may be answered and the sync can end.
        pushedIn.countDown();
        StandInServerSetup.waitFor("the conversations synced", () -> syncsEnded[0] > ended);

        open(parent.jid);
        StandInServerSetup.waitFor("the history", () -> row("bring a ruler") != null);
        // The pushed text and the same text in the fetched history must make a single row.
        assertEquals(1, rows("bring a ruler"));
        forwardTo("bring a ruler", carol);
    }

    @Test
    public void aFailedTextIsMarkedAndSentAgainFromItsMark() throws Exception {
        // This jid belongs to no account yet, so the first send fails.
        String later = "latecomer" + run + "@" + ServerState.DOMAIN;
        open(later);
        type("are you there");
        StandInServerSetup.waitFor("the failed mark", () -> row("are you there") != null
                && visibility(row("are you there"), R.id.send_message_fail_tips) == View.VISIBLE);

        // The account is created only after the failure, so sending again can succeed.
        server.state.addAccount("latecomer" + run, "secret", "Late");
        // Tapping the fail mark opens the dialog asked about below.
        row("are you there").findViewById(R.id.send_message_fail_tips).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // "确定" sends it again.
        dialog.findViewById(R.id.tv_cancel).performClick();
        // The server now holds the text for the new account.
        StandInServerSetup.waitFor("the text on the server", () -> server.state.messages(teacher.jid, later, 0, Long.MAX_VALUE).size() == 1);
        StandInServerSetup.waitFor("the mark gone", () -> visibility(row("are you there"), R.id.send_message_fail_tips) == View.GONE);
        // Sending again reuses the failed row instead of adding one.
        assertEquals(1, rows("are you there"));
    }

    /** Taps the first smiley of the panel's open page. */
    private void tapFirstSmiley() {
        ViewPager pager = (ViewPager) chat.get().findViewById(R.id.pager);
        // The pager's first child is the grid of the open page.
        GridView grid = (GridView) pager.getChildAt(0);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, grid.getAdapter().getItemId(0));
    }

    @Test
    public void aSmileyGoesIntoTheTextAndShowsAsItsPicture() throws Exception {
        open(parent.jid);
        chat.get().findViewById(R.id.open_smiley).performClick();
        // Idling lets the opened panel build its pager pages before the grid is read.
        shadowOf(Looper.getMainLooper()).idle();
        tapFirstSmiley();
        EditText edit = (EditText) chat.get().findViewById(R.id.edit);
        // A tap on a small smiley puts its bracketed code into the input field.
        assertEquals("[微笑]", edit.getText().toString());
        chat.get().findViewById(R.id.send).performClick();

        StandInServerSetup.waitFor("the smiley kept for the parent", () -> server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).size() == 1);
        // The server keeps the code as text, not a picture.
        assertEquals("[微笑]", text(PIMEMessage.Packet.parseFrom(server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).get(0).packet)));
        StandInServerSetup.waitFor("the smiley in the list", () -> row("[微笑]") != null);
        CharSequence shown = ((TextView) row("[微笑]").findViewById(R.id.content)).getText();
        // The row shows the code as a single ImageSpan.
        assertEquals(1, ((Spanned) shown).getSpans(0, shown.length(), ImageSpan.class).length);
    }

    @Test
    public void aBigSmileyIsSentOnItsOwn() throws Exception {
        open(parent.jid);
        chat.get().findViewById(R.id.open_smiley).performClick();
        ((RadioGroup) chat.get().findViewById(R.id.tab)).check(R.id.emoji_a);
        shadowOf(Looper.getMainLooper()).idle();
        // A big smiley is sent on the tap itself, without the send button.
        tapFirstSmiley();

        StandInServerSetup.waitFor("the smiley kept for the parent", () -> server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).size() == 1);
        PIMEMessage.Packet sent = PIMEMessage.Packet.parseFrom(server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).get(0).packet);
        assertEquals(17, sent.getBodytype());
        // The body parses as a BodyEMOTICON whose name is the smiley's bracketed code.
        assertEquals("[小爱微笑]", PIMEMessage.BodyEMOTICON.parseFrom(sent.getBody()).getEmoticonName());
        // The field stays empty, because the smiley never went into the text.
        assertEquals("", ((EditText) chat.get().findViewById(R.id.edit)).getText().toString());
    }

    @Test
    public void aPickedPictureIsUploadedAndSent() throws Exception {
        // the device's album holds a photo whose bytes hold a "%" that no two hex digits follow
        Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
        DeviceImages.images.clear();
        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/class-photo.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40 by 30 PNG is written, and the extra bytes below are appended after it.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.write("%zz".getBytes("UTF-8"));
        }
        DeviceImages.add(picture, "Camera");
        open(parent.jid);
        chat.get().findViewById(R.id.open_plugins).performClick();
        GridView plugins = (GridView) chat.get().findViewById(R.id.gridview);
        // The first plugin is the picture picker.
        assertEquals("图片", ((TextView) plugins.getAdapter().getView(0, null, plugins).findViewById(R.id.plugin_name)).getText().toString());
        plugins.performItemClick(plugins.getAdapter().getView(0, null, plugins), 0, 0);
        // pickNewest answers the picker's Intent with the newest image of the album.
        DeviceImages.pickNewest(chat.get(), shadowOf(chat.get()).getNextStartedActivityForResult().intent);

        StandInServerSetup.waitFor("the picture kept for the parent", () -> server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).size() == 1);
        PIMEMessage.Packet sent = PIMEMessage.Packet.parseFrom(server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).get(0).packet);
        assertEquals(2, sent.getBodytype());
        PIMEMessage.BodyIMG image = PIMEMessage.BodyIMG.parseFrom(sent.getBody());
        // The image's URL lies under the server's media path.
        assertTrue(image.getImgurl().startsWith(server.getHttpBase() + "/media/"));
        // The downloaded bytes must equal the file's bytes exactly, including the appended ones,
        // so the upload is byte for byte.
        assertTrue(Arrays.equals(Files.readAllBytes(picture.toPath()), HttpClient2.downloadBytes(image.getImgurl())));
    }

    @Test
    public void aPhotoTakenWhileTheChatWasRecreatedIsSent() throws Exception {
        // External storage is reported mounted for the camera's output file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
        open(parent.jid);
        chat.get().findViewById(R.id.open_plugins).performClick();
        GridView plugins = (GridView) chat.get().findViewById(R.id.gridview);
        // The second plugin takes a photo.
        assertEquals("拍照", ((TextView) plugins.getAdapter().getView(1, null, plugins).findViewById(R.id.plugin_name)).getText().toString());
        plugins.performItemClick(plugins.getAdapter().getView(1, null, plugins), 1, 1);
        ShadowActivity.IntentForResult capture = shadowOf(chat.get()).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // the chat is recreated (the phone turned) while the camera app keeps its photo where asked
        File photo = new File(((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // The photo is written to the path the capture Intent asked for, before the chat is
        // recreated.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result reaches the recreated chat, so the asked-for path must outlive the
        // recreation.
        chat.recreate();
        // The result Intent is empty, so the photo can only be found through the path asked for.
        shadowOf(chat.get()).callOnActivityResult(capture.requestCode, Activity.RESULT_OK, new Intent());

        StandInServerSetup.waitFor("the photo kept for the parent", () -> server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).size() == 1);
        PIMEMessage.Packet sent = PIMEMessage.Packet.parseFrom(server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).get(0).packet);
        assertEquals(2, sent.getBodytype());
        assertTrue(Arrays.equals(Files.readAllBytes(photo.toPath()), HttpClient2.downloadBytes(PIMEMessage.BodyIMG.parseFrom(sent.getBody()).getImgurl())));
    }

    @Test
    public void aRecordedVideoIsSentWithItsLength() throws Exception {
        // the device's camera app records videos (its media store files them)
        Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
        // A camera activity with a filter for the video capture action and the default category
        // lets the capture Intent resolve.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.VideoCapture");
        ShadowPackageManager device = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        device.addActivityIfNotPresent(camera);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_VIDEO_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        device.addIntentFilterForActivity(camera, capturing);
        open(parent.jid);
        chat.get().findViewById(R.id.open_plugins).performClick();
        GridView plugins = (GridView) chat.get().findViewById(R.id.gridview);
        // The third plugin records a video.
        assertEquals("小视频", ((TextView) plugins.getAdapter().getView(2, null, plugins).findViewById(R.id.plugin_name)).getText().toString());
        plugins.performItemClick(plugins.getAdapter().getView(2, null, plugins), 2, 2);
        Intent record = shadowOf(chat.get()).getNextStartedActivity();
        assertEquals(RecordVideoActivity.class.getName(), record.getComponent().getClassName());
        // The chat is paused and stopped while the recorder covers it.
        chat.pause().stop();
        ActivityController<RecordVideoActivity> recorder = Robolectric.buildActivity(RecordVideoActivity.class, record).setup();
        try {
            // the camera app keeps a 6 s clip where it is asked to
            ShadowActivity.IntentForResult capture = shadowOf(recorder.get()).getNextStartedActivityForResult();
            assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.getAction());
            File clip = new File(((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
            // Four bytes are enough for a clip whose duration comes from the stubbed metadata
            // below.
            Files.write(clip.toPath(), new byte[]{0, 0, 0, 24});
            // A duration of 6000 ms is expected to reach the packet as a length of 6.
            ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "6000");
            shadowOf(recorder.get()).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
            // The recorder finishes once it has the result.
            assertTrue(recorder.get().isFinishing());
        } finally {
            recorder.pause().stop().destroy();
        }
        // The chat comes back to the front, as it would when the recorder finishes.
        chat.restart().start().resume();

        StandInServerSetup.waitFor("the video kept for the parent", () -> server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).size() == 1);
        PIMEMessage.Packet sent = PIMEMessage.Packet.parseFrom(server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).get(0).packet);
        assertEquals(7, sent.getBodytype());
        assertEquals(6, PIMEMessage.BodyVIDEO.parseFrom(sent.getBody()).getTimelength());
    }

    @Test
    public void aPickedContactIsSentAsACard() throws Exception {
        open(parent.jid);
        chat.get().findViewById(R.id.open_plugins).performClick();
        GridView plugins = (GridView) chat.get().findViewById(R.id.gridview);
        // The fifth plugin sends a card.
        assertEquals("名片", ((TextView) plugins.getAdapter().getView(4, null, plugins).findViewById(R.id.plugin_name)).getText().toString());
        plugins.performItemClick(plugins.getAdapter().getView(4, null, plugins), 4, 4);
        ShadowActivity.IntentForResult pick = shadowOf(chat.get()).getNextStartedActivityForResult();
        assertEquals(SelectVCardAct.class.getName(), pick.intent.getComponent().getClassName());

        // the picker lists the roster: a tap on a friend hands the card back
        ActivityController<SelectVCardAct> picker = Robolectric.buildActivity(SelectVCardAct.class, pick.intent).setup();
        try {
            ListView friends = (ListView) picker.get().findViewById(android.R.id.list);
            // Gran is on the roster because setUp made her the teacher's friend.
            int row = AddGroupMemberActTest.row(friends, gran.jid);
            friends.performItemClick(null, row, row);
            assertTrue(picker.get().isFinishing());
            // The picker's result code and Intent are handed to the chat, as the platform would do
            // when the picker finishes.
            shadowOf(chat.get()).receiveResult(pick.intent, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
        } finally {
            picker.pause().stop().destroy();
        }

        StandInServerSetup.waitFor("the card kept for the parent", () -> server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).size() == 1);
        PIMEMessage.Packet sent = PIMEMessage.Packet.parseFrom(server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).get(0).packet);
        assertEquals(5, sent.getBodytype());
        PIMEMessage.BodyVCARD vcard = PIMEMessage.BodyVCARD.parseFrom(sent.getBody());
        assertEquals(gran.jid, vcard.getJid());
        // The card carries gran's display name from setUp.
        assertEquals("Mrs Gran", vcard.getName());

        // its row shows the name beside the card's picture, not under it
        StandInServerSetup.waitFor("the card's row", () -> messages().getAdapter().getCount() == 1);
        View row = messages().getAdapter().getView(0, null, messages());
        // The row is measured at an exact width of 1080 with an unspecified height, then laid out,
        // so that its views get positions to compare.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
        // The name's parent is compared, because the name sits inside that container.
        View name = (View) row.findViewById(R.id.personal_card_message_name).getParent();
        assertTrue("the name is beside the picture", name.getLeft() >= row.findViewById(R.id.personal_card_message_avatar).getRight());
    }

    @Test
    public void aReceivedVideoShowsAFrameOfIt() throws Exception {
        // the parent's phone uploads a clip as the app does (VideoMessageHandler) and sends its address
        UploadResponse upload = HttpClient2.upload(ApiEndpoints.getInstance().getXsUrl(), "not a real clip".getBytes("UTF-8"), "video/mp4", null, null);
        final String clip = new JSONObject(upload.getBody().string()).getString("url");
        server.state.addMessage(parent.jid, teacher.jid, (id, time) -> PIMEMessage.Packet.newBuilder()
                .setSrcid(parent.jid).setDstid(teacher.jid).setServerid(id).setCts(time).setBodytype(7)
                .setBody(PIMEMessage.BodyVIDEO.newBuilder().setVideourl(clip).setTimelength(6).build().toByteString()).build().toByteArray());
        open(parent.jid);
        StandInServerSetup.waitFor("the video's row", () -> messages().getAdapter().getCount() == 1);
        // The row's image view is where the frame is expected to appear.
        ImageView frame = (ImageView) messages().getAdapter().getView(0, null, messages()).findViewById(R.id.image);
        // the frame the row asks for ("?vframe/png/offset/1/w/480/h/640")
        StandInServerSetup.waitFor("the video's frame", () -> shownWidth(frame) == 480);
    }

    @Test
    public void aNoticeLinkGetsTheSessionOnlyOnTheAppsOwnPages() throws Exception {
        // The first URL lies on the server's own pages; the second is on another host.
        final String own = server.getHttpBase() + "/app/page.do?imeEntry=receiveNotify";
        final String other = "http://elsewhere.example/page.html?imeEntry=receiveNotify";
        for (final String[] notice : new String[][]{{"own notice", own}, {"other notice", other}}) {
            // Each notice is a BodyUrlNotice whose response text is the label the rows are found
            // by.
            server.state.addMessage(parent.jid, teacher.jid, (id, time) -> PIMEMessage.Packet.newBuilder()
                    .setSrcid(parent.jid).setDstid(teacher.jid).setServerid(id).setCts(time).setBodytype(14)
                    .setBody(PIMEMessage.BodyUrlNotice.newBuilder().setResponseMessage(notice[0]).setUrl(notice[1]).build().toByteString()).build().toByteArray());
        }
        open(parent.jid);
        StandInServerSetup.waitFor("the notices", () -> row("own notice") != null && row("other notice") != null);
        row("own notice").findViewById(R.id.content).performClick();
        String opened = shadowOf(chat.get()).getNextStartedActivity().getStringExtra("link_url");
        // The app's own page gets the session's xsid right after its URL, followed by further
        // parameters.
        assertTrue(opened, opened.startsWith(own + "&imeXsid=" + ClientRequestManager.clientContext.loginInfo.xsid + "&"));
        row("other notice").findViewById(R.id.content).performClick();
        // The page on the other host opens with its URL unchanged.
        assertEquals(other, shadowOf(chat.get()).getNextStartedActivity().getStringExtra("link_url"));
    }

    @Test
    public void theChatShowsItsHistoryFromTheDatabaseWhenTheServerIsAway() throws Exception {
        open(parent.jid);
        type("kept on the phone");
        // The sending mark disappearing means the text was sent and stored on the device.
        StandInServerSetup.waitFor("the text sent", () -> row("kept on the phone") != null
                && visibility(row("kept on the phone"), R.id.sending_message_tips) == View.GONE);
        chat.pause().stop().destroy();
        // The app forgets its conversations (as after a restart), its connection's sync loads the
        // kept ones and takes the server's list in, then the server can't be reached.
        ClientRequestManager.clientContext.resetRoster();
        syncConversations();
        // Once the server's RPC side has stopped, only the device's database can supply the
        // history.
        server.rpc.stop();

        open(parent.jid);
        // The stored text comes back without the server.
        StandInServerSetup.waitFor("the stored history", () -> row("kept on the phone") != null);
    }
}
