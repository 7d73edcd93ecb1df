package com.dalsalix.cq.schooldynamic.util;

/** The user types as the school-feed server names them. */
public class TypeUser {
	public static String getStringUserType(int userType) {
		switch (userType) {
		case 0:
			return "parent";
		case 1:
			return "teacher";
		case 2:
			return "principal";
		case 4:
			return "service";
		default:
			return "unknown";
		}
	}
}
