package com.bellemex.milavo.util;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Null-safe checks and list helpers.
 */
public class ObjectUtils {
    /**
     * True for null, a zero-length text, and an empty collection, map or
     * array. Any other object is not empty.
     */
    public static boolean isEmpty(Object object) {
        if (object == null) return true;
        if (object instanceof CharSequence) return ((CharSequence) object).length() == 0;
        if (object instanceof Collection) return ((Collection<?>) object).isEmpty();
        if (object instanceof Map) return ((Map<?, ?>) object).isEmpty();
        if (object.getClass().isArray()) return Array.getLength(object) == 0;
        return false;
    }

    /**
     * The list itself, or a new empty list for null.
     */
    public static <T> List<T> listNotNull(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * The element at index, or null for a null list or an index outside it.
     */
    public static <T> T get(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) return null;
        return list.get(index);
    }

    /**
     * A new list with each element's first occurrence (by equals), in the original order.
     */
    public static <T> List<T> removeDuplicates(List<T> list) {
        if (list == null) return new ArrayList<>();
        return new ArrayList<>(new LinkedHashSet<>(list));
    }
}
