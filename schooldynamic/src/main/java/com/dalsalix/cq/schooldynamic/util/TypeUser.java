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
		case 3:
			return "tree_principal";
		case 4:
			return "temporary";
		case 5:
			return "resource_service";
		default:
			return "unknown";
		}
	}
}
