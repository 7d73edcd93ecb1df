package com.dalsalix.messenger.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers of the send panel.
 */
public class CollectionUtils {

    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<T>();
    }

    /** A list of the given items, in order. */
    @SafeVarargs
    public static <T> ArrayList<T> newArrayList(T... items) {
        ArrayList<T> list = new ArrayList<T>(items.length);
        java.util.Collections.addAll(list, items);
        return list;
    }

    public static List<Integer> asList(int[] values) {
        List<Integer> list = new ArrayList<Integer>(values.length);
        for (int value : values) {
            list.add(value);
        }
        return list;
    }
}
