package com.dalsalix.cq.schooldynamic.util;

/** A recording's length as the lists show it: 75 gives 1'15'', 9 gives 9''. */
public class DateUtil {
	public static String secondToTime(long seconds) {
		long minutes = seconds / 60;
		long rest = seconds % 60;
		return minutes == 0 ? rest + "''" : minutes + "'" + rest + "''";
	}
}
