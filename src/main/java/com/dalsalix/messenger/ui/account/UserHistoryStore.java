/*
 * Loads HistoryUser entries from the JSON array in the "history_users" prefs file. Each
 * construction replaces a static list shared by every instance.
 */
package com.dalsalix.messenger.ui.account;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HexUtil;
import unnamed.HistoryUser;

public class UserHistoryStore {
    private Context context;
    /**
     * Static, so a newer instance's load also replaces what older instances return.
     */
    private static List<HistoryUser> users = null;
    private SharedPreferences prefs;

    public UserHistoryStore(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("history_users", Context.MODE_PRIVATE);
        users = new ArrayList<HistoryUser>();

        String history = prefs.getString("history_users", "");
        if (!HexUtil.isEmpty(history)) {
            try {
                JSONArray arr = new JSONArray(history);
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject obj = arr.getJSONObject(i);
                    HistoryUser user = HistoryUser.fromJson(obj);
                    users.add(user);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public List<HistoryUser> getUsers() {
        return users;
    }

    public HistoryUser getLatestUser() {
        // Here the latest user is the last element, the opposite order from RpcHistoryStore.
        return users.size() > 0 ? users.get(users.size() - 1) : null;
    }

    public void clear() {
        // Clears the entire prefs file, but leaves the in-memory list unchanged.
        prefs.edit().clear().commit();
    }
}
