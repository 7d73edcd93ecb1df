package com.dalsalix.cq.schooldynamic.http;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON text to the maps and lists the feed works with, and back. Objects become HashMaps, arrays
 * ArrayLists; text that doesn't parse gives an empty map or list.
 */
public class JsonUtils {

	/** A map, list, array or value as JSON text. */
	public static String toJSON(Object value) {
		if (value instanceof Map) {
			return new JSONObject((Map<?, ?>) value).toString();
		}
		if (value instanceof Collection) {
			return new JSONArray((Collection<?>) value).toString();
		}
		return JSONObject.wrap(value) == null ? "null" : JSONObject.wrap(value).toString();
	}

	public static HashMap<String, Object> getMapsObj(String json) {
		try {
			return toMap(new JSONObject(json));
		} catch (Exception e) {
			return new HashMap<String, Object>();
		}
	}

	public static HashMap<String, Object> getMapsObject(String json) {
		return getMapsObj(json);
	}

	/** An array of objects as maps. */
	public static ArrayList<HashMap<String, Object>> getListObjs(String json) {
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {
				list.add(toMap(array.getJSONObject(i)));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	public static ArrayList<HashMap<String, ?>> getListObj(String json) {
		return new ArrayList<HashMap<String, ?>>(getListObjs(json));
	}

	/** An array of objects as maps of text (numbers and nested values as their JSON text). */
	public static List<HashMap<String, String>> mJsonToList(String json) {
		List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		for (HashMap<String, Object> object : getListObjs(json)) {
			HashMap<String, String> map = new HashMap<String, String>();
			for (Map.Entry<String, Object> entry : object.entrySet()) {
				Object v = entry.getValue();
				map.put(entry.getKey(), v == null ? null : (v instanceof Map || v instanceof Collection) ? toJSON(v) : String.valueOf(v));
			}
			list.add(map);
		}
		return list;
	}

	/** The classes a class list answers ([{classJid, className, gradeName ...}]), as maps of text. */
	public static List<HashMap<String, String>> mSelectClassJsonToList(String json) {
		return mJsonToList(json);
	}

	/** An array as a list of its values (objects as maps). */
	public static ArrayList<Object> mToList(String json) {
		ArrayList<Object> list = new ArrayList<Object>();
		try {
			list.addAll(toList(new JSONArray(json)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	private static HashMap<String, Object> toMap(JSONObject object) throws JSONException {
		HashMap<String, Object> map = new HashMap<String, Object>();
		for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
			String key = keys.next();
			map.put(key, value(object.get(key)));
		}
		return map;
	}

	private static ArrayList<Object> toList(JSONArray array) throws JSONException {
		ArrayList<Object> list = new ArrayList<Object>();
		for (int i = 0; i < array.length(); i++) {
			list.add(value(array.get(i)));
		}
		return list;
	}

	private static Object value(Object value) throws JSONException {
		if (value instanceof JSONObject) {
			return toMap((JSONObject) value);
		}
		if (value instanceof JSONArray) {
			return toList((JSONArray) value);
		}
		return value == JSONObject.NULL ? null : value;
	}
}
