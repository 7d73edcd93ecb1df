/*
 * Keeps emoji names in a list read by index; getNames returns that same list, so changes a caller
 * makes to it show up in getName.
 */
package com.dalsalix.messenger.message.sendpanel;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EmojiCache {
	private List<String> names = new ArrayList<String>();
	private HashMap<String, Integer> positions = new HashMap<String, Integer>();
	private HashMap<String, Integer> counts = new HashMap<String, Integer>();
	private HashMap<String, String> paths = new HashMap<String, String>();
	private HashMap<String, Integer> sizes = new HashMap<String, Integer>();
	private Context context;

	public EmojiCache(Context context) {
		this.context = context;
	}

	/**
	 * Throws IndexOutOfBoundsException when i is below 0 or not below the list size.
	 */
	public String getName(int i) {
		return names.get(i);
	}

	public List<String> getNames() {
		return names;
	}

}
