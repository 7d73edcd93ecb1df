/*
 * Turns a host name into one IP address string. DNS results are cached per host, and each call
 * picks one cached address at random, which spreads calls over a host's addresses. When DNS fails,
 * the staticHosts table is used as a fallback, and when it has no entry the host name itself is
 * returned.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class HostResolver
{
	private static ConcurrentHashMap<String, List<String>> resolveCache = new ConcurrentHashMap<>();

	/**
	 * Seeded from the clock, so the pick order differs between runs.
	 */
	private static Random random = new Random(System.currentTimeMillis());

	/**
	 * static host information used when dns lookup fails
	 */
	public static ConcurrentHashMap<String, List<String>> staticHosts = new ConcurrentHashMap<>();

	static {
        staticHosts.put("s.365ime.com", Arrays.asList("127.0.0.1"));
        staticHosts.put("l.365ime.com", Arrays.asList("127.0.0.1"));
        staticHosts.put("sec.365ime.com", Arrays.asList("127.0.0.1"));
    }

	public static String resolve(String host) {
		if (host == null) {
			return null;
		}

		// A cached list is used only when non-empty; otherwise DNS is asked again.
		List<String> ips = resolveCache.get(host);
		if (ips != null && !ips.isEmpty()) {
			return pickRandom(ips);
		}
		try {
			InetAddress[] inetAddrs = InetAddress.getAllByName(host);
			ips = new ArrayList<>();
			for (InetAddress inetAddr : inetAddrs) {
				ips.add(inetAddr.getHostAddress());
			}
			if (ips.size() == 0) {
				// If the static table has no entry, ips becomes null, and ConcurrentHashMap.put
				// then throws NullPointerException; the last catch handles that by returning the
				// host name.
				ips = lookupStaticHosts(host);
			}
			resolveCache.put(host, ips);
			return pickRandom(ips);
		}
		catch(UnknownHostException e) {
			// Fallback results are not cached, so the next call tries DNS again.
			ips = lookupStaticHosts(host);
			if (ips != null && !ips.isEmpty()) {
				return pickRandom(ips);
			} else {
				return host;
			}
		}
		catch(Exception e) {
			ips = lookupStaticHosts(host);
			if (ips != null && !ips.isEmpty()) {
				return pickRandom(ips);
			} else {
				return host;
			}
		}
	}

	private static String pickRandom(List<String> ips) {
		String result = null;
		if (ips != null && !ips.isEmpty()) {
			int count = ips.size();
			// nextInt(count) yields 0 to count-1; for example, with 3 addresses the index is 0, 1
			// or 2.
			int index = random.nextInt(count);
			result = ips.get(index);
		}
		return result;
	}

	private static List<String> lookupStaticHosts(String host) {
		return staticHosts.get(host);
	}
}
