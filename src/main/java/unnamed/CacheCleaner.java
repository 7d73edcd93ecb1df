package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.List;

/**
 * What the older group screens keep of a group on this device: its admins.
 */
public class CacheCleaner {
    private static CacheCleaner instance;
    private final SharedPreferences admins;

    private CacheCleaner(Context context) {
        admins = context.getSharedPreferences("room_admins", Context.MODE_PRIVATE);
    }

    public static synchronized CacheCleaner getInstance(Context context) {
        if (instance == null) {
            instance = new CacheCleaner(context.getApplicationContext());
        }
        return instance;
    }

    public void saveRoomAdmins(List<String> jids, BareJid room) {
        admins.edit().putString(room.toString(), TextUtils.join(",", jids)).apply();
    }
}
