package com.dalsalix.messenger.message;

import java.util.List;

public class MessageData {
	/**
	 * Stays -1 until a send state is assigned.
	 */
	public int sendState = -1;
	public List<String> jids;
	public String text;
	public Object payload;

	public boolean flagged = false;
	/**
	 * MessageRegistry.render picks the handler by this key, and it defaults to "text/plain".
	 */
	public String mimeType = "text/plain";
	/** The chat, where a sender names it so rather than in text. */
	public String to;
	/** The content, where a sender names it so rather than payload. */
	public Object body;
	/** The members a group text mentions. */
	public List<String> atJids;

	public static class LocationData extends MessageData {

		public double latitude;
		public double longitude;
		public String poiName;
		public String address;
		public String description;
	}
}
