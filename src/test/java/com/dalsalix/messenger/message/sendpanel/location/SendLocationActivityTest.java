/*
 * Runs the location flow end to end, with Robolectric's LocationManager and geocoder shadows and a
 * server from StandInServerSetup. setUp puts the device at the first of two geocoded places. The
 * test signs in, opens a chat and starts the picker through the chat's plugin grid, sends the
 * second place, then reads it back from the server's store and from the chat's row. Every screen
 * is opened through open, which records its controller so tearDown can destroy them newest first
 * before the server stops.
 */
package com.dalsalix.messenger.message.sendpanel.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.ui.conversation.IMEConversationDetailController;
import com.dalsalix.xmpp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import stubs.server.ServerState;
import stubs.server.StandInServer;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Send a location from a chat and show it: the chat's location plugin opens the picker, which
 * lists the places around the device; the one tapped is sent to the other party, and its row in
 * the chat opens the show screen, centred on the place.
 */
@RunWith(RobolectricTestRunner.class)
public class SendLocationActivityTest {
    private StandInServer server;
    /**
     * Controllers of the screens opened through open, oldest first.
     */
    private final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

    private static Address place(String name, String street, double lat, double lng) {
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("北京市");
        address.setLocality("北京市");
        address.setSubLocality("东城区");
        address.setFeatureName(name);
        address.setAddressLine(0, street);
        address.setLatitude(lat);
        address.setLongitude(lng);
        return address;
    }

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // The last known GPS fix equals the first place, 39.9087 / 116.3975.
        here.setLatitude(39.9087);
        here.setLongitude(116.3975);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Reverse lookups through MapHelper's geocoder return these two places, so the picker is
        // expected to list exactly two rows.
        shadowOf(MapHelper.getGeoCoder(context)).setFromLocation(Arrays.asList(
                place("天安门", "东长安街", 39.9087, 116.3975), place("国家博物馆", "东长安街16号", 39.9051, 116.4013)));
        server = StandInServerSetup.start();
    }

    @After
    public void tearDown() throws Exception {
        // Destroys the newest screen first: the show screen, then the picker, then the chat.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        StandInServerSetup.stop(server);
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() drives create, start and resume; Robolectric does not launch activities on
        // startActivity, so each intent the app fires is opened here by hand.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @Test
    public void thePlaceTappedInThePickerIsSentAndItsRowShowsIt() throws Exception {
        final ServerState.Account teacher = server.state.addAccount("teacher", "secret", "Teacher");
        final ServerState.Account parent = server.state.addAccount("parent", "secret", "Parent");
        assertTrue(StandInServerSetup.signIn("teacher", "secret"));
        // The chat is opened only after the server counts one link for the teacher.
        StandInServerSetup.waitFor("the device's registration", () -> server.rpc.links(teacher.jid).size() == 1);
        final IMEConversationDetailController chat = open(IMEConversationDetailController.class,
                new Intent(RuntimeEnvironment.getApplication(), IMEConversationDetailController.class).putExtra("toJid", parent.jid));

        chat.findViewById(R.id.open_plugins).performClick();
        GridView plugins = (GridView) chat.findViewById(R.id.gridview);
        // Clicks the plugin whose label is 位置; the assertion below checks that this started
        // SendLocationActivity.
        for (int i = 0; i < plugins.getAdapter().getCount(); i++) {
            View plugin = plugins.getAdapter().getView(i, null, plugins);
            if ("位置".equals(((TextView) plugin.findViewById(R.id.plugin_name)).getText().toString())) {
                plugins.performItemClick(plugin, i, i);
            }
        }
        Intent asked = shadowOf(chat).getNextStartedActivity();
        assertEquals(SendLocationActivity.class.getName(), asked.getComponent().getClassName());
        SendLocationActivity picker = open(SendLocationActivity.class, asked);
        final ListView places = (ListView) picker.findViewById(R.id.lvPoiList);
        StandInServerSetup.waitFor("the places around", () -> places.getAdapter() != null && places.getAdapter().getCount() == 2);
        // Row 1 is the second place, at 39.9051 / 116.4013; the title bar's right button sends it
        // and closes the picker.
        places.performItemClick(null, 1, 1);
        picker.findViewById(R.id.title_bar_right).performClick();
        assertTrue(picker.isFinishing());

        // Reads the teacher-to-parent messages over the whole time range until the one sent place
        // is kept.
        StandInServerSetup.waitFor("the place kept for the parent", () -> server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).size() == 1);
        PIMEMessage.Packet sent = PIMEMessage.Packet.parseFrom(server.state.messages(teacher.jid, parent.jid, 0, Long.MAX_VALUE).get(0).packet);
        // Body type 8 marks the packet whose body parses as BodyLOCATION.
        assertEquals(8, sent.getBodytype());
        PIMEMessage.BodyLOCATION place = PIMEMessage.BodyLOCATION.parseFrom(sent.getBody());
        assertEquals(39.9051, place.getLat(), 1e-9);
        assertEquals(116.4013, place.getLngt(), 1e-9);
        assertEquals("国家博物馆", place.getPoiname());
        assertEquals("东长安街16号", place.getCity());

        // its row shows the place on a map from the environment's map server, and opens it
        final ListView rows = (ListView) chat.findViewById(R.id.message_listview);
        // The sent place is the chat's only row.
        StandInServerSetup.waitFor("the place's row", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        final ImageView map = (ImageView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.image);
        // The placeholder's bitmap width tells it apart from the map picture that replaces it.
        final int placeholder = ((BitmapDrawable) chat.getDrawable(R.drawable.bg_message_picture_loading)).getBitmap().getWidth();
        StandInServerSetup.waitFor("the map", () -> {
            // the loader hands its pictures on in batches, 200 ms apart on the clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // Done once the row's image holds a bitmap whose width differs from the placeholder's.
            return map.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) map.getDrawable()).getBitmap().getWidth() != placeholder;
        });
        map.performClick();
        // The row starts the show screen through the application context, so the intent is taken
        // from the application's shadow.
        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LocationShowActivity.class.getName(), shown.getComponent().getClassName());
        LocationShowActivity show = open(LocationShowActivity.class, shown);
        MapView shownMap = (MapView) show.findViewById(R.id.location_show_map);
        // The show screen's map is centred on the sent latitude, and its description shows the
        // place name.
        assertEquals(39.9051, shownMap.getMap().getMapStatus().target.latitude, 1e-9);
        assertEquals("国家博物馆", ((TextView) show.findViewById(R.id.location_show_description)).getText().toString());
    }
}
