// Stand-in for io.realm.RealmQuery (realm-android-library 10.11.1, whose native core cannot load on the JVM).
// Conditions are kept and run over the stored objects of the class when findAll/findFirst is called. Field names are
// the model's field names; an unknown or ignored field fails as in Realm.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final RealmStore store;
    private final Class<?> clazz;
    private final boolean dynamic;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(RealmStore store, Class<?> clazz, boolean dynamic) {
        this.store = store;
        this.clazz = clazz;
        this.dynamic = dynamic;
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        @SuppressWarnings("unchecked")
        Comparable<Object> c = (Comparable<Object>) a;
        return c.compareTo(b);
    }

    private static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        return (a instanceof Number && b instanceof Number) ? compare(a, b) == 0 : a.equals(b);
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        Field field = RealmStore.field(clazz, fieldName);
        conditions.add(o -> test.test(RealmStore.read(field, o)));
        return this;
    }

    /**
     * In this stub a value whose type differs from the field's type simply never matches. Realm
     * throws IllegalArgumentException for that type mismatch when the condition is added.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return where(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return where(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = RealmStore.field(clazz, fieldName);
        // Nulls come first in ascending order, as in Realm.
        Comparator<Object> byField = Comparator.comparing(o -> RealmStore.read(field, o),
                Comparator.nullsFirst(RealmQuery::compare));
        order = sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<Object> found = new ArrayList<>();
        for (RealmObject o : store.snapshot(clazz)) {
            boolean match = true;
            for (Predicate<Object> condition : conditions) {
                match = match && condition.test(o);
            }
            if (match) {
                found.add(o);
            }
        }
        if (order != null) {
            found.sort(order);
        }
        if (dynamic) {
            found.replaceAll(o -> new DynamicRealmObject((RealmObject) o));
        }
        return new RealmResults<>(store, (List<E>) found);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }
}
