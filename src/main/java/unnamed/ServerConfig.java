package unnamed;

import android.net.Uri;

/**
 * The server the older screens' API calls go to ("http://" + host + "/api/..."): the current
 * environment's API host (the one that serves api/ClientFriendRequest), as host[:port].
 */
public class ServerConfig {
    private static ServerConfig instance;

    public static synchronized ServerConfig getInstance() {
        if (instance == null) {
            instance = new ServerConfig();
        }
        return instance;
    }

    public String getHost() {
        return Uri.parse(EnvironmentSelector.getCurrent().ssoBaseUrl()).getEncodedAuthority();
    }
}
