package com.bellemex.milavo.util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ExtraUtils {
    /**
     * key값을 기준으로 comparable한 값으로 map을 sort.
     * return 값은 참조한 값을 사용하므로 주의해서 사용.
     */
    public static <K extends Comparable, V> Map<K, V> sortByKeys(Map<K, V> map) {
        List<K> keys = new LinkedList<>(map.keySet());
        // Null keys make the sort throw. An empty map gives an empty map.
        Collections.sort(keys);

        // LinkedHashMap keeps the sorted insertion order. The values are the same objects as in
        // the source map.
        Map<K, V> sortedMap = new LinkedHashMap<>();
        for (K key : keys) {
            sortedMap.put(key, map.get(key));
        }

        return sortedMap;
    }

    /**
     * a, b의 최대공약수 반환.
     */
    public static int getGcd(int a, int b) {
        if (b == 0) {
            return a;
        }

        // Example: (12, 18) → (18, 12) → (12, 6) → (6, 0) → 6. Java's % keeps the dividend's sign,
        // so negative input can give a negative result.
        return getGcd(b, a % b);
    }
}
