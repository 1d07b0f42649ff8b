/*
 * Compares SortItem keys for sorting. Null items and null or blank keys go after all others, and
 * two such keys tie. Otherwise the leading chars picked by KoreanCollator are ranked by group,
 * then by char code, and the full strings break the final tie.
 */
package kakao.sort;

import java.util.Comparator;

import kotlin.text.StringsKt;

/**
 * 정렬키를 그룹, 첫 글자, 전체 문자열 순으로 비교합니다.
 * 비어 있는 키는 뒤로 보냅니다.
 */
public final class SortKeyComparator implements Comparator<SortItem> {

    @Override
    public int compare(SortItem a, SortItem b) {
        String k1 = a == null ? null : a.getKey();
        String k2 = b == null ? null : b.getKey();
        return compareSortKeys(k1, k2);
    }

    public final int compareSortKeys(String key1, String key2) {
        if ((key1 == null || StringsKt.isBlank(key1)) && (key2 == null || StringsKt.isBlank(key2))) {
            return 0;
        }
        // Example: (" ", "a") returns 1, which places the blank key after "a".
        if (key1 == null || StringsKt.isBlank(key1)) {
            return 1;
        }
        if (key2 == null || StringsKt.isBlank(key2)) {
            return -1;
        }

        char ch1 = KoreanCollator.leadingChar(key1);
        char ch2 = KoreanCollator.leadingChar(key2);

        int g1 = KoreanCollator.INSTANCE.groupOf(ch1);
        int g2 = KoreanCollator.INSTANCE.groupOf(ch2);
        int groupCmp = g1 - g2;
        if (groupCmp != 0) {
            return groupCmp;
        }

        // Char subtraction always stays within int range.
        int chCmp = ch1 - ch2;
        if (chCmp != 0) {
            return chCmp;
        }

        return key1.compareTo(key2);
    }
}
