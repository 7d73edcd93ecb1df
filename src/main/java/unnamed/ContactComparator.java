/*
 * Orders UserInfo contacts by sortLetter, with "@" first and "#" last, ties broken by sortKey;
 * compare casts both arguments to UserInfo and delegates to compareContacts.
 */
package unnamed;

import java.util.Comparator;

public class ContactComparator implements Comparator {

	/**
	 * "@" sorts before everything and "#" after everything. Other letters compare by letter, then
	 * by sortKey.
	 */
	public int compareContacts(UserInfo a, UserInfo b) {
		int comReturn = 0;
		if (a.sortLetter.equals(b.sortLetter)) {
			comReturn = a.sortKey.compareTo(b.sortKey);
		} else if (a.sortLetter.equals("@") || b.sortLetter.equals("#")) {
			// An "@" row against a "#" row resolves here to -1, before the "#" test below.
			comReturn = -1;
		} else if (a.sortLetter.equals("#") || b.sortLetter.equals("@")) {
			comReturn = 1;
		} else {
			comReturn = a.sortLetter.compareTo(b.sortLetter);
			if (comReturn == 0) {
				comReturn = a.sortKey.compareTo(b.sortKey);
			}
		}
		return comReturn;
	}

	@Override
	public int compare(Object o1, Object o2) {
		return compareContacts((UserInfo) o1, (UserInfo) o2);
	}

}
