/*
 * Drives analytics sessions. start builds app and device info, a location and an EventManager as
 * storage. init must follow it: init sets up network checks, flushes storage and opens a fresh
 * session that logs app_started. Each event gets the next sequence number and is saved as a
 * one-item batch. An event flagged eof then moves tracking to a copy of the session with a new id
 * and the current network type.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;

public class SessionManager {
	public AppInfo appInfo;
	public DeviceInfo deviceInfo;
	public Session3 session;

	/**
	 * A GPS fix is preferred, then a network fix; with neither, 0,0 is recorded. Any error is
	 * printed and no location is set.
	 */
	void updateLocation(Context context) {
		try {
			LocationManager locationManager = (LocationManager) context
					.getSystemService(Context.LOCATION_SERVICE);

			Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if (location != null) {
				double latitude = location.getLatitude();
				double longitude = location.getLongitude();
				Statistics.setLocation(latitude, longitude);
			} else {
				location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				if (location != null) {
					double latitude = location.getLatitude();
					double longitude = location.getLongitude();
					Statistics.setLocation(latitude, longitude);
				} else {
					Statistics.setLocation(0.0D, 0.0D);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void init(Context context) {
		rechecker = new ReachabilityChecker(context);
		rechecker.reset();
		reporter.flush();
		refreshSession();
	}

	public void refreshSession() {
		// saveSession runs first so that app_started is sent under the new session.
		saveSession();
		sendStartedEvent();
	}

	public void rotateSession() {
		// Only channel and sessionId are changed on the copy of the current session.
		Session3 session3 = session.copy();
		session3.channel = getNetworkType();
		session3.sessionId = Session3.randomUuid();
		session = session3;
		reporter.addSession(session3);
		reporter.setCurrentSession(session3);
	}

	public void saveSession() {
		Session3 tracker = reporter.getCurrentSession();

		if (tracker == null) {
			tracker = new Session3();
		}

		tracker.channel = getNetworkType();
		tracker.sessionId = Session3.randomUuid();
		// Both ids are renewed on every call, even when the stored session is reused.
		tracker.userId = Session3.generateSessionId();
		session = tracker;

		reporter.addSession(tracker);
		reporter.setCurrentSession(tracker);
	}

	public void sendEvent(Event event, boolean eof) {
		// Numbers start at 1, because start resets the counter to 0.
		event.sequence = nextSequence();

		ArrayList<Event> list = new ArrayList<Event>();
		list.add(event);
		// Saved with no callback, since EventManager queues the upload itself.
		reporter.saveEvents(list, null);

		if (eof)
			rotateSession();
	}

	public void sendStartedEvent() {
		// eof is true, so after app_started the session rotates to a fresh sessionId.
		sendEvent(Event.appStarted(), true);
	}

	public void start(Context context) {
		sequence = 0;
		session = new Session3();
		updateLocation(context);
		appInfo = new AppInfo();
		appInfo.version = AppVersionUtil.getVersionName(context);
		deviceInfo = new DeviceInfo();
		deviceInfo.collect(context);
		EventManager manager = new EventManager();
		manager.setAppInfo(appInfo);
		manager.setDeviceInfo(deviceInfo);
		manager.attachSession(session);
		reporter = manager;
		started = true;
	}

	public void trackEvent(String name, String label, String type, boolean eof) {
		Event event = new Event();
		event.name = name;

		if (type != null) {
			event.type = type;
		}

		event.label = label;
		// Seconds since the epoch, cast to int.
		event.createdAt = (int) (System.currentTimeMillis() / 1000L);
		sendEvent(event, eof);
	}

	public int nextSequence() {
		sequence = (1 + sequence);
		return sequence;
	}

	/**
	 * Any state other than WiFi or WWAN, including no connection, reports "NaN".
	 */
	public String getNetworkType() {
		ReachabilityChecker.Reachability r = rechecker.checkReachability();
		if (r == ReachabilityChecker.Reachability.ReachableViaWiFi) {
			return "WiFi";
		} else if (r == ReachabilityChecker.Reachability.ReachableViaWWAN) {
			return "Cell";
		}

		return "NaN";
	}

	public int sequence;
	SessionStorage reporter;
	ReachabilityChecker rechecker;
	public boolean started;
}
