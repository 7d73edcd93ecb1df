/*
 * Turns a name into an upper-cased pinyin string and its alphabet index letter, returned in a map
 * under two fixed keys.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public class LetterIndexer {

	public static String FIRST_LETTER_KEY = "FirstLetter";
	public static String ALL_LETTER_KEY = "AllLetter";

	public static HashMap<String, String> toLetterIndex(PinyinHelper helper, String chineseName, String displayName, String defaultName) {
		String allLetterStr = "#";
		try {
			// The first non-empty of the three names is used. If all three are empty or the helper
			// throws, the result stays "#".
			if (!TextUtils.isEmpty(chineseName)) {
				allLetterStr = helper.toPinyin(chineseName);
				allLetterStr = allLetterStr.toUpperCase();
			} else if (!TextUtils.isEmpty(displayName)) {
				allLetterStr = helper.toPinyin(displayName);
				allLetterStr = allLetterStr.toUpperCase();
			} else if (!TextUtils.isEmpty(defaultName)) {
				allLetterStr = helper.toPinyin(defaultName);
				allLetterStr = allLetterStr.toUpperCase();
			}
		} catch (Exception e) {
			e.printStackTrace();
			allLetterStr = "#";
		}
		String firstLetterStr = "#";
		// Only A–Z counts as an index letter: a helper result "ABC" gives "A", while "#" gives
		// "#".
		if (allLetterStr.substring(0, 1).matches("[A-Z]")) {
			firstLetterStr = allLetterStr.substring(0, 1).toUpperCase();
		}
		HashMap<String, String> stringHashMap = new HashMap<String, String>();
		stringHashMap.put(LetterIndexer.ALL_LETTER_KEY, allLetterStr);
		stringHashMap.put(LetterIndexer.FIRST_LETTER_KEY, firstLetterStr);
		return stringHashMap;
	}

}
