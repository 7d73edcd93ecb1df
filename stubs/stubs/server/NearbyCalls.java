/*
 * Stand-in for the app's servers: the nearby parents' server (com.dalsalix.fj's m/User and m/Greet
 * calls). It keeps the place each parent's phone reports with who they are, answers who is near a
 * place with the distance, hides a parent who clears their place, and answers the hellos a parent
 * got: the latest message each nearby parent who is not their friend sent them, with the sender's
 * details and distance.
 */
package stubs.server;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NearbyCalls {

    /** A parent's last report: who they are (the form's fields), where, and whether they show. */
    static class Spot {
        final Map<String, String> who = new HashMap<String, String>();
        double latitude;
        double longitude;
        boolean shown;
    }

    private final ServerState state;
    private final ContactCalls contacts;
    private final Map<String, Spot> spots = new LinkedHashMap<String, Spot>();
    /** The time up to which a parent cleared their hellos. */
    private final Map<String, Long> helloClearedAt = new HashMap<String, Long>();

    public NearbyCalls(ServerState state, ContactCalls contacts) {
        this.state = state;
        this.contacts = contacts;
    }

    void register(HttpSide http) {
        http.register("m/User/update.htm", this::update);
        http.register("m/User/find.htm", this::find);
        http.register("m/User/delete.htm", this::delete);
        http.register("m/Greet/find.htm", this::hellos);
        http.register("m/Greet/delete.htm", this::deleteHellos);
    }

    private static String answer(boolean success, Object data) throws Exception {
        JSONObject reply = new JSONObject().put("success", success).put("errorCode", success ? 0 : 1);
        return data == null ? reply.toString() : reply.put("data", data).toString();
    }

    /** NearByFragment: the phone's place (pointx longitude, pointy latitude) with who reports it. */
    synchronized String update(Map<String, String> params) throws Exception {
        String uid = params.get("uid");
        if (uid == null || state.findAccount(uid) == null) {
            return answer(false, null);
        }
        try {
            Spot spot = new Spot();
            spot.longitude = Double.parseDouble(params.get("pointx"));
            spot.latitude = Double.parseDouble(params.get("pointy"));
            for (String field : new String[]{"uname", "headurl", "identity", "sid", "sname", "cid", "cname", "studentName"}) {
                spot.who.put(field, params.get(field));
            }
            spot.shown = true;
            spots.put(uid, spot);
            return answer(true, null);
        } catch (NumberFormatException | NullPointerException e) {
            return answer(false, null);
        }
    }

    /** Whether the parent shows in others' lists (reported a place and did not clear it). */
    public synchronized boolean shows(String jid) {
        Spot spot = spots.get(jid);
        return spot != null && spot.shown;
    }

    /** Metres between two places on the earth (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JSONObject person(String jid, Spot spot, double dist) throws Exception {
        ServerState.Account account = state.findAccount(jid);
        return new JSONObject().put("uid", jid).put("uname", spot.who.get("uname")).put("headurl", spot.who.get("headurl"))
                .put("identity", spot.who.get("identity")).put("sid", spot.who.get("sid")).put("sname", spot.who.get("sname"))
                .put("cid", spot.who.get("cid")).put("cname", spot.who.get("cname")).put("studentName", spot.who.get("studentName"))
                .put("signature", account == null || account.signature == null ? "" : account.signature)
                .put("dist", Math.round(dist * 10) / 10.0);
    }

    /**
     * The parents shown near the place (pointx, pointy), nearest first, but the asker (uid); only
     * those of school sid when it is given; "row" of them from "start".
     */
    synchronized String find(Map<String, String> params) throws Exception {
        final double lng, lat;
        try {
            lng = Double.parseDouble(params.get("pointx"));
            lat = Double.parseDouble(params.get("pointy"));
        } catch (NumberFormatException | NullPointerException e) {
            return answer(false, null);
        }
        final Map<String, Double> near = new HashMap<String, Double>();
        for (Map.Entry<String, Spot> entry : spots.entrySet()) {
            Spot spot = entry.getValue();
            String sid = params.get("sid");
            if (spot.shown && !entry.getKey().equals(params.get("uid")) && (sid == null || sid.equals(spot.who.get("sid")))) {
                near.put(entry.getKey(), distance(lat, lng, spot.latitude, spot.longitude));
            }
        }
        List<String> order = new ArrayList<String>(near.keySet());
        Collections.sort(order, (a, b) -> Double.compare(near.get(a), near.get(b)));
        int start = parse(params.get("start"), 0), row = parse(params.get("row"), order.size());
        JSONArray list = new JSONArray();
        for (int i = start; i < order.size() && i < start + row; i++) {
            list.put(person(order.get(i), spots.get(order.get(i)), near.get(order.get(i))));
        }
        return answer(true, list);
    }

    private static int parse(String number, int otherwise) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** "Clear my place and leave": the parent (uid) no longer shows in anyone's list. */
    synchronized String delete(Map<String, String> params) throws Exception {
        Spot spot = spots.get(params.get("uid"));
        if (spot == null) {
            return answer(false, null);
        }
        spot.shown = false;
        return answer(true, null);
    }

    /**
     * NearHelloActivity: the hellos the parent recuid got since they last cleared them: from each
     * parent who reported a place and is not their friend, the latest text that parent sent them.
     */
    synchronized String hellos(Map<String, String> params) throws Exception {
        String me = params.get("recuid");
        Spot mine = me == null ? null : spots.get(me);
        long cleared = helloClearedAt.containsKey(me) ? helloClearedAt.get(me) : 0;
        JSONArray list = new JSONArray();
        for (ServerState.Conversation conversation : me == null ? new ArrayList<ServerState.Conversation>() : state.conversationsSince(me, cleared)) {
            Spot spot = spots.get(conversation.other);
            if (spot == null || contacts.areFriends(me, conversation.other)) {
                continue;
            }
            ServerState.StoredMessage latest = null;
            for (ServerState.StoredMessage message : state.messages(me, conversation.other, 0, Long.MAX_VALUE)) {
                PIMEMessage.Packet packet = PIMEMessage.Packet.parseFrom(message.packet);
                if (message.from.equals(conversation.other) && message.serverTime > cleared && packet.getBodytype() == 0) {
                    latest = message;
                }
            }
            if (latest != null) {
                double dist = mine == null ? 0 : distance(mine.latitude, mine.longitude, spot.latitude, spot.longitude);
                String text = PIMEMessage.BodyTXT.parseFrom(PIMEMessage.Packet.parseFrom(latest.packet).getBody()).getText();
                list.put(person(conversation.other, spot, dist).put("gid", conversation.other + "/" + latest.serverId)
                        .put("headUrl", spot.who.get("headurl")).put("jid", conversation.other)
                        .put("content", text).put("rcontent", "").put("stype", 0));
            }
        }
        return answer(true, list);
    }

    /** NearHelloActivity's clear: the hellos recuid got so far are gone. */
    synchronized String deleteHellos(Map<String, String> params) throws Exception {
        if (params.get("recuid") == null) {
            return answer(false, null);
        }
        helloClearedAt.put(params.get("recuid"), System.currentTimeMillis());
        return answer(true, null);
    }
}
