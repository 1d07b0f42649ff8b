/*
 * Conditions become Java predicates over field values read by reflection, and every result scans
 * all stored rows with no index, whereas Realm evaluates queries in its native core.
 */
package io.realm;

// Stand-in for Realm Java (io.realm 10.x), written from this app's calls. Conditions are joined
// as Realm joins them: AND by default, or() starts another alternative (AND binds tighter),
// not() negates the next condition or group, beginGroup()/endGroup() nest. sort, distinct and
// limit apply in the order they are called. Unknown field names are refused, as Realm does.

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    final Realm realm;
    private final Class<?> clazz;
    private final Supplier<List<E>> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<Function<List<E>, List<E>>> steps = new ArrayList<>();
    private boolean negateNext;

    /** Alternatives (joined by OR) of conditions (joined by AND). */
    private static final class Group {
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
        final boolean negated;

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        Predicate<Object> compile() {
            List<List<Predicate<Object>>> copy = new ArrayList<>();
            for (List<Predicate<Object>> alternative : alternatives) copy.add(new ArrayList<>(alternative));
            Predicate<Object> p = o -> {
                for (List<Predicate<Object>> alternative : copy) {
                    boolean all = true;
                    for (Predicate<Object> condition : alternative) {
                        if (!condition.test(o)) {
                            all = false;
                            break;
                        }
                    }
                    if (all) return true;
                }
                return false;
            };
            return negated ? p.negate() : p;
        }
    }

    RealmQuery(Realm realm, Class<?> clazz, Supplier<List<E>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        groups.push(new Group(false));
    }

    private RealmQuery<E> add(String field, Predicate<Object> test) {
        // With a null class, as for dynamic rows, no field name is checked here or in sort and
        // distinct, and an unknown field reads as null, whereas Realm refuses unknown field names
        // in dynamic queries too.
        if (clazz != null) RealmStore.field(clazz, field);
        Predicate<Object> condition = o -> test.test(RealmStore.read(o, field));
        if (negateNext) {
            condition = condition.negate();
            negateNext = false;
        }
        List<List<Predicate<Object>>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(condition);
        return this;
    }

    // ---- comparing stored values ----

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        return a == null ? b == null : a.equals(b);
    }

    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a, y = (Number) b;
            boolean whole = !(x instanceof Double || x instanceof Float || y instanceof Double || y instanceof Float);
            return whole ? Long.compare(x.longValue(), y.longValue()) : Double.compare(x.doubleValue(), y.doubleValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    private RealmQuery<E> compared(String field, Object value, Predicate<Integer> test) {
        return add(field, v -> v != null && value != null && test.test(compare(v, value)));
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String field, String value) { return add(field, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String field, Integer value) { return add(field, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String field, Long value) { return add(field, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String field, Double value) { return add(field, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String field, Boolean value) { return add(field, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String field, Date value) { return add(field, v -> same(v, value)); }

    public RealmQuery<E> notEqualTo(String field, String value) { return add(field, v -> !same(v, value)); }
    public RealmQuery<E> notEqualTo(String field, Integer value) { return add(field, v -> !same(v, value)); }
    public RealmQuery<E> notEqualTo(String field, Long value) { return add(field, v -> !same(v, value)); }
    public RealmQuery<E> notEqualTo(String field, Boolean value) { return add(field, v -> !same(v, value)); }

    public RealmQuery<E> greaterThan(String field, long value) { return compared(field, value, c -> c > 0); }
    public RealmQuery<E> greaterThan(String field, double value) { return compared(field, value, c -> c > 0); }
    public RealmQuery<E> greaterThanOrEqualTo(String field, long value) { return compared(field, value, c -> c >= 0); }
    public RealmQuery<E> lessThan(String field, long value) { return compared(field, value, c -> c < 0); }
    public RealmQuery<E> lessThan(String field, double value) { return compared(field, value, c -> c < 0); }
    public RealmQuery<E> lessThanOrEqualTo(String field, long value) { return compared(field, value, c -> c <= 0); }

    public RealmQuery<E> between(String field, long from, long to) {
        return add(field, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> in(String field, String[] values) {
        List<String> list = Arrays.asList(values);
        return add(field, list::contains);
    }

    public RealmQuery<E> contains(String field, String value) {
        return add(field, v -> v != null && value != null && v.toString().contains(value));
    }

    public RealmQuery<E> beginsWith(String field, String value) {
        return add(field, v -> v != null && value != null && v.toString().startsWith(value));
    }

    public RealmQuery<E> endsWith(String field, String value) {
        return add(field, v -> v != null && value != null && v.toString().endsWith(value));
    }

    /** '*' matches any run of characters, '?' one character. */
    public RealmQuery<E> like(String field, String value) {
        StringBuilder pattern = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '*') pattern.append(".*");
            else if (c == '?') pattern.append('.');
            else pattern.append(java.util.regex.Pattern.quote(String.valueOf(c)));
        }
        String regex = pattern.toString();
        return add(field, v -> v != null && v.toString().matches(regex));
    }

    public RealmQuery<E> isNull(String field) { return add(field, v -> v == null); }
    public RealmQuery<E> isNotNull(String field) { return add(field, v -> v != null); }

    /** An empty string or list; a null value counts as empty too. Other types are refused. */
    public RealmQuery<E> isEmpty(String field) { return add(checkEmptiable(field), RealmQuery::empty); }
    public RealmQuery<E> isNotEmpty(String field) { return add(checkEmptiable(field), v -> !empty(v)); }

    private String checkEmptiable(String field) {
        if (clazz == null) return field;
        Class<?> type = RealmStore.field(clazz, field).getType();
        if (type != String.class && !java.util.List.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException("Field '" + field + "': type mismatch. Was " + type.getSimpleName() + ", expected String or list.");
        }
        return field;
    }

    private static boolean empty(Object v) {
        return v == null || v instanceof String && ((String) v).isEmpty() || v instanceof List && ((List<?>) v).isEmpty();
    }

    // ---- joining ----

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new UnsupportedOperationException("Subqueries have to be closed before endGroup().");
        Predicate<Object> group = groups.pop().compile();
        List<List<Predicate<Object>>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(group);
        return this;
    }

    // ---- ordering ----

    public RealmQuery<E> sort(String field) {
        return sort(new String[] {field}, new Sort[] {Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String field, Sort order) {
        return sort(new String[] {field}, new Sort[] {order});
    }

    public RealmQuery<E> sort(String field1, Sort order1, String field2, Sort order2) {
        return sort(new String[] {field1, field2}, new Sort[] {order1, order2});
    }

    /** Nulls sort first when ascending; equal rows keep their order. */
    public RealmQuery<E> sort(String[] fields, Sort[] orders) {
        if (fields.length != orders.length) throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        Comparator<Object> order = (a, b) -> 0;
        for (int i = 0; i < fields.length; i++) {
            String field = fields[i];
            if (clazz != null) RealmStore.field(clazz, field);
            Comparator<Object> byField = (a, b) -> compare(RealmStore.read(a, field), RealmStore.read(b, field));
            order = order.thenComparing(orders[i] == Sort.DESCENDING ? byField.reversed() : byField);
        }
        Comparator<Object> comparator = order;
        steps.add(rows -> {
            List<E> sorted = new ArrayList<>(rows);
            sorted.sort(comparator);
            return sorted;
        });
        return this;
    }

    /** Keeps the first row of each value of the field. */
    public RealmQuery<E> distinct(String field) {
        if (clazz != null) RealmStore.field(clazz, field);
        steps.add(rows -> {
            Set<Object> seen = new HashSet<>();
            List<E> kept = new ArrayList<>();
            for (E row : rows) {
                if (seen.add(RealmStore.read(row, field))) kept.add(row);
            }
            return kept;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        steps.add(rows -> new ArrayList<>(rows.subList(0, (int) Math.min(limit, rows.size()))));
        return this;
    }

    // ---- results ----

    /** The query as it stands now; later conditions do not change results already made. */
    Supplier<List<E>> evaluator() {
        Group root = new Group(false);
        root.alternatives.clear();
        for (List<Predicate<Object>> alternative : groups.getLast().alternatives) root.alternatives.add(new ArrayList<>(alternative));
        for (Group open : groups) {
            if (open != groups.getLast()) root.alternatives.get(root.alternatives.size() - 1).add(open.compile());
        }
        Predicate<Object> where = root.compile();
        List<Function<List<E>, List<E>>> then = new ArrayList<>(steps);
        return () -> {
            List<E> rows = new ArrayList<>();
            for (E row : source.get()) {
                if (where.test(row)) rows.add(row);
            }
            for (Function<List<E>, List<E>> step : then) rows = step.apply(rows);
            return rows;
        };
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, clazz, evaluator());
    }

    /** Loaded on this thread's looper; its change listeners are called then. */
    public RealmResults<E> findAllAsync() {
        // Results are loaded at once here. On a thread without a Looper nothing is posted and no
        // error is raised, whereas Realm loads in the background and throws IllegalStateException
        // on such a thread.
        RealmResults<E> results = findAll();
        Looper looper = Looper.myLooper();
        if (looper != null) new Handler(looper).post(() -> realm.store.notifyListeners(results));
        return results;
    }

    public E findFirst() {
        realm.checkOpen();
        List<E> rows = evaluator().get();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * The first match, or while there is none an invalid placeholder whose change listeners are
     * called with the match once one is stored.
     */
    public E findFirstAsync() {
        // The placeholder never turns into the match, as the object Realm returns does: its
        // listeners are handed the found row as a separate object.
        E first = findFirst();
        if (first == null) {
            first = (E) RealmStore.newInstance(clazz);
            ((RealmObject) first).pendingQuery = this;
        }
        E loaded = first;
        Looper looper = Looper.myLooper();
        if (looper != null) new Handler(looper).post(() -> realm.store.notifyListeners(loaded));
        return first;
    }

    public long count() {
        realm.checkOpen();
        return evaluator().get().size();
    }

    public Number sum(String field) {
        return findAll().sum(field);
    }
}
