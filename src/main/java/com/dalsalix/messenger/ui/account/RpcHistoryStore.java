/*
 * Holds past AccountRecord entries, most recent first, loaded once from a JSON array in the
 * "history_rpc_users" prefs. Each add, update or save rewrites the whole array. saveHistory writes
 * copies whose password is hex-encrypted and marked with the prefix AccountPrefs.decrypt checks
 * for, while the in-memory records stay unchanged. getInstance() returns null until
 * getInstance(Context) has created the shared object.
 */
package com.dalsalix.messenger.ui.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountRecord;
import unnamed.CryptoUtil;

/**
 * 保存在 history_rpc_users 中的历史用户记录
 */
public class RpcHistoryStore {
    private static RpcHistoryStore instance = null;

    private Context context;
    /**
     * Index 0 is the most recent user.
     */
    private List<AccountRecord> history = new ArrayList<>();
    private SharedPreferences prefs;

    public RpcHistoryStore(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("history_rpc_users", Context.MODE_PRIVATE);
        history.clear();
        String history_str = prefs.getString("history_rpc_users", "");
        if (!TextUtils.isEmpty(history_str)) {
            try {
                // If the JSON is malformed, loading stops there, and the records parsed so far are
                // kept.
                JSONArray arr = new JSONArray(history_str);
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject obj = arr.getJSONObject(i);
                    AccountRecord user = new AccountRecord();
                    user.fromJson(obj);
                    history.add(user);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static RpcHistoryStore getInstance() {
        return instance;
    }

    public static RpcHistoryStore getInstance(Context context) {
        // The first caller's context is the one kept.
        if (instance == null)
        instance = new RpcHistoryStore(context);
        return instance;
    }

    /**
     * Removes only the first record with this jid; the break ends the loop right after the
     * removal.
     */
    private void removeByJid(String jid) {
        if (!TextUtils.isEmpty(jid)) {
            for (AccountRecord r : history) {
                if (jid.equals(r.jid)) {
                    history.remove(r);
                    break;
                }
            }
        }
    }

    private void saveHistory() {
        JSONArray arr = new JSONArray();
        for (AccountRecord r : history) {
            // Builds a copy so that the stored password can be encrypted without changing the
            // in-memory record.
            AccountRecord new_user = new AccountRecord();
            new_user.jid = r.jid;
            new_user.username = r.username;
            new_user.nick = r.nick;
            String dst = r.password;
            String dst_cypher = CryptoUtil.encryptToHex("YOUR_16_BYTE_KEY", dst);
            new_user.password = "###&&*&&#*#" + dst_cypher;
            new_user.avatarUrl = r.avatarUrl;
            new_user.extra = r.extra;
            arr.put(new_user.toJson());
        }
        prefs.edit().putString("history_rpc_users", arr.toString()).commit();
    }

    /**
     * Copies the matching record, applies the url and nick only when they are non-empty, moves the
     * record to the front and saves. An unknown or empty jid does nothing.
     */
    public void updateUser(String jid, String url, String nick) {
        if (TextUtils.isEmpty(jid))
            return;
        AccountRecord find = null;
        for (AccountRecord x: history)
            if (jid.equals(x.jid)) {
                find = new AccountRecord(x);
                break;
            }
        if (find != null) {
            if (!TextUtils.isEmpty(url))
                find.avatarUrl = url;
            if (!TextUtils.isEmpty(nick))
                find.nick = nick;
            removeByJid(jid);
            history.add(0, find);
            saveHistory();
        }
    }

    /**
     * Replaces any record with the same jid and puts this one first.
     */
    public void addUser(AccountRecord user) {
        removeByJid(user.jid);
        history.add(0, user);
        saveHistory();
    }

    /**
     * With saveDb false, only the in-memory list changes. With true, the list is saved even when
     * no record matched.
     */
    public void removeUser(AccountRecord user, boolean saveDb) {
        if (this.history != null && user != null) {
            for (AccountRecord x : this.history) {
                if (!x.jid.equals(user.jid))
                    continue;
                this.history.remove(x);
                break;
            }
        }
        if (saveDb)
            saveHistory();
    }

    public ArrayList<AccountRecord> getHistory() {
        // Returns the live list, so callers that change it change the store. The cast holds
        // because the field is always an ArrayList.
        return (ArrayList<AccountRecord>) history;
    }

    public AccountRecord getLatestUser() {
        return history.size() > 0 ? history.get(0) : null;
    }
}
