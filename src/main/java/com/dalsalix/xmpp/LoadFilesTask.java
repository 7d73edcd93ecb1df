/*
 * Runs in the background. It sends the account token and room JID to shareFileList.php and parses
 * the JSON reply. When the reply's code is not 0 it sends FAILED. Otherwise it refills
 * activity.filesByTime with one FileInfo per entry, keyed by the time of sharing in milliseconds,
 * and sends LOADED. Any exception (network, JSON or date parsing) also sends FAILED.
 */
package com.dalsalix.xmpp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import unnamed.AccountManager;
import unnamed.EnvironmentSelector;
import unnamed.HttpClient2;

/**
 * Asks the server for the group's shared files (xmp/shareFileList.php) and keeps them by the time
 * they were shared; the screen's handler is told (FilesHandler.LOADED, or FAILED).
 */
class LoadFilesTask implements Runnable {
    private final GroupShareActivity activity;

    LoadFilesTask(GroupShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("xsid", AccountManager.getInstance().getToken());
            params.put("roomjid", activity.room.toString());
            JSONObject reply = new JSONObject(HttpClient2.get(EnvironmentSelector.getCurrent().iqApiUrl() + "xmp/shareFileList.php", params));
            // A missing code field defaults to -1, so it counts as a failure.
            if (reply.optInt("code", -1) != 0) {
                activity.handler.sendEmptyMessage(FilesHandler.FAILED);
                return;
            }
            JSONArray files = reply.getJSONArray("data");
            // The times are parsed in the device's default time zone, and a new formatter is made
            // on each run.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // FilesHandler takes the same lock while showFilesByDate reads the map, so the screen
            // never reads it half filled; if an entry fails, the entries already added stay and
            // FAILED is sent.
            synchronized (activity.filesByTime) {
                activity.filesByTime.clear();
                for (int i = 0; i < files.length(); i++) {
                    JSONObject shared = files.getJSONObject(i);
                    FileInfo file = new FileInfo(activity);
                    file.fileKey = shared.getString("filekey");
                    file.name = shared.getString("name");
                    // size and sender are optional (missing gives 0 and ""), while a missing
                    // filekey, name or time throws and ends in FAILED.
                    file.size = shared.optLong("size");
                    file.sender = shared.optString("sender");
                    file.time = shared.getString("time");
                    long at = format.parse(file.time).getTime();
                    // Times have only one-second resolution, so equal keys are moved up one
                    // millisecond until free: three files at time t get the keys t, t+1 and t+2.
                    while (activity.filesByTime.containsKey(at)) {
                        at++;
                    }
                    activity.filesByTime.put(at, file);
                }
            }
            activity.handler.sendEmptyMessage(FilesHandler.LOADED);
        } catch (Exception e) {
            e.printStackTrace();
            activity.handler.sendEmptyMessage(FilesHandler.FAILED);
        }
    }
}
