/*
 * Maps the device's currently active network, as reported by the system ConnectivityManager, onto
 * three reachability states.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ReachabilityChecker {
    public enum Reachability {
        NotReachable(0), ReachableViaWiFi(1), ReachableViaWWAN(2);

        private int code;
        Reachability(int code){this.code = code;}
    }

    private Context context;

    public ReachabilityChecker(Context context) {
        this.context = context;
    }

    public void reset() {
    }

    public Reachability checkReachability() {
        // The service is looked up on every call, so the result reflects the network active at
        // that moment.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            switch (networkInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                case ConnectivityManager.TYPE_MOBILE_DUN:
                case ConnectivityManager.TYPE_MOBILE_HIPRI:
                case ConnectivityManager.TYPE_MOBILE_MMS:
                case ConnectivityManager.TYPE_MOBILE_SUPL:
                    return Reachability.ReachableViaWWAN;
                case ConnectivityManager.TYPE_WIFI:
                    return Reachability.ReachableViaWiFi;
                // Any other network type, such as Ethernet or Bluetooth, is reported as WWAN too;
                // only WiFi gets its own state.
                default:
                    return Reachability.ReachableViaWWAN;
            }
        } else {
            // A null active network, as when nothing is connected, is the only case reported as
            // not reachable.
            return Reachability.NotReachable;
        }
    }
}
