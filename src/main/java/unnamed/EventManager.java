/*
 * Stores events in the local StatisticsDatabase first, then uploads them through HttpReporter on
 * Statistics.executor and deletes them once an upload succeeds. Each pass holds the
 * Statistics.counter lock. Every successful upload, and every dropped empty session, queues
 * another pass, so the backlog drains batch by batch. The reporter needs app info, device info and
 * a session from the setters before it can build a request.
 */
package unnamed;

import java.util.ArrayList;

public class EventManager implements SessionStorage {
	public Session3 session;
	public StatisticsDatabase store;
	public HttpReporter reporter;

	/**
	 * Passed to loadEvents and used as the threshold: with 5, the current session uploads only
	 * once at least 5 of its events are waiting.
	 */
	public static int batchSize = 5;

	public EventManager() {
		store = new StatisticsDatabase(Statistics.context);
		reporter = new HttpReporter();
	}

	// Uploads stored events of earlier sessions, or of the current one once a
	// full batch is waiting, and repeats after each successful upload
	private void flushPending() {
		Statistics.executor.execute(new Runnable() {
			public void run() {
				synchronized (Statistics.counter) {
					try {
						EventManager.PendingHandler handler = new EventManager.PendingHandler() {
							public void handle(
									final Session3 session,
									final ArrayList<Event> events) {
								// A null session from the store ends the pass without queuing
								// another.
								if (session != null) {
									String sessionId1 = EventManager.this.session.sessionId;
									String sessionId2 = session.sessionId;

									// For the current session, events wait until a full batch
									// exists, so 3 waiting events stay stored.
									if (sessionId1.equals(sessionId2)) {
										if (events.size() >= EventManager.batchSize) {
											// Points the reporter at the loaded session, so the
											// body's session fields match these events.
											EventManager.this.reporter
													.addSession(session);
											SessionStorage.SaveCallback callback = new SessionStorage.SaveCallback() {
												public void onResult(
														boolean success) {
													if (success) {
														EventManager.this.store
																.removeEvents(
																		events,
																		session);
														EventManager.this
																.flushPending();
													}
												}
											};
											EventManager.this.reporter
													.saveEvents(events, callback);
										}
									} else if (events.size() > 0) {
										// Events of an earlier session are sent whatever their
										// count.
										EventManager.this.reporter
												.addSession(session);
										SessionStorage.SaveCallback saveCallback = new SessionStorage.SaveCallback() {
											public void onResult(boolean success) {
												if (success) {
													EventManager.this.store
															.removeEvents(
																	events,
																	session);
													EventManager.this
															.flushPending();
												}
											}
										};
										EventManager.this.reporter.saveEvents(
												events, saveCallback);
									} else {
										// An earlier session with no events left is removed, then
										// the next pass runs.
										EventManager.this.store
												.removeSession(session);
										EventManager.this.flushPending();
									}
								}
							}
						};
						EventManager.this.store.loadEvents(
								EventManager.batchSize, handler);
					} catch (Throwable e) {
						// A failure is only printed; the next pass starts with a later addSession
						// or saveEvents.
						e.printStackTrace();
					}
				}
			}
		});
	}

	@Override
	public void addSession(Session3 session) {
		store.addSession(session);
		reporter.addSession(session);
		this.session = session;
		flushPending();
	}

	public void attachSession(Session3 session) {
		reporter.session = session;
	}

	@Override
	public void flush() {
		store.flush();
		reporter.flush();
	}

	@Override
	public Session3 getCurrentSession() {
		return store.getCurrentSession();
	}

	@Override
	public void saveEvents(ArrayList<Event> events,
			SessionStorage.SaveCallback callback) {
		// Whatever the local save reports, a flush pass is queued next.
		SessionStorage.SaveCallback saveCallback = new SessionStorage.SaveCallback() {
			public void onResult(boolean success) {
				EventManager.this.flushPending();
			}
		};
		store.saveEvents(events, saveCallback);
	}

	@Override
	public void setCurrentSession(Session3 tracker) {
		store.setCurrentSession(tracker);
	}

	public void setAppInfo(AppInfo info) {
		reporter.appInfo = info;
	}

	public void setDeviceInfo(DeviceInfo info) {
		reporter.deviceInfo = info;
	}

	public static abstract interface PendingHandler {
		public abstract void handle(Session3 session,
				ArrayList<Event> events);
	}
}
