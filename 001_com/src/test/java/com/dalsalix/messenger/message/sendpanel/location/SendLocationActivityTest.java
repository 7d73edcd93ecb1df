package com.dalsalix.messenger.message.sendpanel.location;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;

import com.baidu.mapapi.map.MapView;
import com.dalsalix.xmpp.R;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import unnamed.ConfigManager2;
import unnamed.StandInServerSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Send a location and show one: the picker lists the places around the map's centre, the one
 * tapped is sent (posted on the bus for the chat's input panel); the show screen centres the map on the
 * place a message names.
 */
@RunWith(RobolectricTestRunner.class)
public class SendLocationActivityTest {
    private final List<LocationInfo> sent = new ArrayList<LocationInfo>();
    private ActivityController<SendLocationActivity> controller;

    @Subscribe
    public void onSent(LocationInfo info) {
        sent.add(info);
    }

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
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9087);
        here.setLongitude(116.3975);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf(MapHelper.getGeoCoder(context)).setFromLocation(Arrays.asList(
                place("天安门", "东长安街", 39.9087, 116.3975), place("国家博物馆", "东长安街16号", 39.9051, 116.4013)));
        ConfigManager2.getProvider().register(this);
    }

    @After
    public void tearDown() {
        ConfigManager2.getProvider().unregister(this);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void sendsThePlaceTappedInTheList() throws Exception {
        controller = Robolectric.buildActivity(SendLocationActivity.class).setup();
        SendLocationActivity screen = controller.get();
        final ListView places = (ListView) screen.findViewById(R.id.lvPoiList);
        StandInServerSetup.waitFor("the places around", () -> places.getAdapter() != null && places.getAdapter().getCount() == 2);

        places.performItemClick(null, 1, 1);
        screen.findViewById(R.id.title_bar_right).performClick();
        assertEquals(1, sent.size());
        assertEquals("国家博物馆", sent.get(0).description);
        assertEquals("东长安街16号", sent.get(0).address);
        assertEquals(39.9051, sent.get(0).latitude, 1e-9);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void showScreenCentresOnThePlace() throws Exception {
        Intent intent = new Intent().putExtra("latitude", 39.9051).putExtra("longitude", 116.4013)
                .putExtra("pointName", "国家博物馆").putExtra("titleName", "北京市");
        ActivityController<LocationShowActivity> show = Robolectric.buildActivity(LocationShowActivity.class, intent).setup();
        MapView map = (MapView) show.get().findViewById(R.id.location_show_map);
        assertEquals(39.9051, map.getMap().getMapStatus().target.latitude, 1e-9);
        assertEquals("国家博物馆", ((android.widget.TextView) show.get().findViewById(R.id.location_show_description)).getText().toString());

        show.pause().stop().destroy();
    }
}
