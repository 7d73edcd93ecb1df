package com.dalsalix.cq.schooldynamic.util;

/** The tokens the school-feed server checks: SHA-1 in hex. */
public class Decript {
	public static String SHA1(String text) {
		return CqUtil.encrypt(text, "SHA-1");
	}
}
