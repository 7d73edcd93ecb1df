package com.dalsalix.cq.schooldynamic;

/** The signed-in user as the feed last read it from the host; the lists and their rows read it. */
public class CQ_Global {
	private static String jid = "";
	private static String xsid = "";
	private static String username = "";
	private static int userType = -2;

	public static String getJid() {
		return jid;
	}

	public static void setJid(String jid) {
		CQ_Global.jid = jid == null ? "" : jid;
	}

	public static String getXsid() {
		return xsid;
	}

	public static void setXsid(String xsid) {
		CQ_Global.xsid = xsid == null ? "" : xsid;
	}

	public static void setUsername(String username) {
		CQ_Global.username = username;
	}

	public static int getUserType() {
		return userType;
	}

	public static void setUserType(int userType) {
		CQ_Global.userType = userType;
	}
}
