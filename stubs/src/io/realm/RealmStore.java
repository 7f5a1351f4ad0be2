// Part of the in-memory stand-in for realm-android-library 10.11.1 (its native core cannot load on the JVM).
// Not a Realm API class: it holds the objects of one configuration, one table per model class, and does the
// copying, deleting and linking the Realm core does. Models are read through their fields by reflection: the
// persisted fields are the non-static, non-transient fields without @Ignore, and @PrimaryKey names the key.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps one store per name in a static registry, so every caller that asks for the same name
 * shares its tables, and caches each model class's field list once for all stores. Objects enter
 * through copyIn, which walks links and lists depth-first and uses an identity map so a shared or
 * cyclic object is copied only once; a stored object with the same primary key is reused and
 * overwritten when update is true. copyOut walks the same way to build detached copies. delete
 * drops objects from their tables, flags them deleted, then clears links and list entries to them;
 * adoptLinks repeats its scan until a pass copies nothing, since each copy can bring in new
 * unstored links.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Model> MODELS = new HashMap<>();

    final String name;
    // One write transaction at a time, as in Realm: begin blocks while another thread writes.
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();

    private RealmStore(String name) {
        this.name = name;
    }

    static synchronized RealmStore get(String name) {
        RealmStore store = STORES.get(name);
        if (store == null) {
            store = new RealmStore(name);
            STORES.put(name, store);
        }
        return store;
    }

    /** Persisted fields of one model class. */
    static final class Model {
        final List<Field> fields = new ArrayList<>();
        Field primaryKey;
    }

    static synchronized Model model(Class<?> type) {
        Model model = MODELS.get(type);
        if (model == null) {
            // Only subclasses of RealmObject are accepted, so a class that implements RealmModel
            // with @RealmClass fails with this error here, although Realm itself can store such a
            // class.
            if (!RealmObject.class.isAssignableFrom(type)) {
                throw new IllegalArgumentException(type + " is not part of the schema for this Realm");
            }
            model = new Model();
            for (Class<?> k = type; k != RealmObject.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isAnnotationPresent(Ignore.class)
                            || f.isSynthetic()) {
                        continue;
                    }
                    f.setAccessible(true);
                    model.fields.add(f);
                    if (f.isAnnotationPresent(PrimaryKey.class)) {
                        model.primaryKey = f;
                    }
                }
            }
            MODELS.put(type, model);
        }
        return model;
    }

    /** The persisted field of type for a query field name, or an error as Realm gives for an unknown field. */
    static Field field(Class<?> type, String fieldName) {
        for (Field f : model(type).fields) {
            if (f.getName().equals(fieldName)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                + type.getSimpleName() + "'.");
    }

    static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> type) {
        try {
            java.lang.reflect.Constructor<E> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A model needs a constructor without arguments: " + type, e);
        }
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    synchronized List<RealmObject> snapshot(Class<?> type) {
        List<RealmObject> table = tables.get(type);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized Collection<Class<?>> classes() {
        return new ArrayList<>(tables.keySet());
    }

    private List<RealmObject> table(Class<?> type) {
        List<RealmObject> table = tables.get(type);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(type, table);
        }
        return table;
    }

    /** copyToRealm (update false) and copyToRealmOrUpdate (update true) of one object and all it links. */
    synchronized <E extends RealmModel> E copyIn(E object, boolean update) {
        checkInTransaction();
        return copyIn(object, update, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private <E> E copyIn(E object, boolean update, Map<Object, Object> done) {
        if (object == null) {
            return null;
        }
        RealmObject source = (RealmObject) object;
        if (source.store == this && !source.deleted) {
            return object;
        }
        if (source.deleted) {
            throw new IllegalArgumentException("Only valid managed objects can be copied.");
        }
        Object copied = done.get(object);
        if (copied != null) {
            return (E) copied;
        }
        Class<?> type = object.getClass();
        Model model = model(type);
        RealmObject target = null;
        if (model.primaryKey != null) {
            Object key = read(model.primaryKey, object);
            target = findByPrimaryKey(type, model.primaryKey, key);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
            }
        }
        if (target == null) {
            target = (RealmObject) newInstance(type);
            target.store = this;
            table(type).add(target);
        }
        done.put(object, target);
        for (Field f : model.fields) {
            write(f, target, copyValueIn(read(f, object), update, done));
        }
        return (E) target;
    }

    private Object copyValueIn(Object value, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmObject) {
            return copyIn(value, update, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValueIn(element, update, done));
            }
            return list;
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        // Any other value, such as a Date, is stored as the very instance the source holds, so
        // changing that instance later also changes the stored object, whereas Realm keeps its own
        // copy of the value.
        return value;
    }

    private RealmObject findByPrimaryKey(Class<?> type, Field key, Object value) {
        for (RealmObject o : table(type)) {
            Object k = read(key, o);
            if (k == null ? value == null : k.equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** copyFromRealm: a detached deep copy, or an error for an object the store does not hold. */
    synchronized <E> E copyOut(E object, Map<Object, Object> done) {
        RealmObject source = (RealmObject) object;
        if (source.store != this || source.deleted) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return copyOutValue(object, done);
    }

    @SuppressWarnings("unchecked")
    private <E> E copyOutValue(E value, Map<Object, Object> done) {
        if (value instanceof RealmObject) {
            Object copied = done.get(value);
            if (copied != null) {
                return (E) copied;
            }
            Object copy = newInstance(value.getClass());
            done.put(value, copy);
            for (Field f : model(value.getClass()).fields) {
                write(f, copy, copyOutValue(read(f, value), done));
            }
            return (E) copy;
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyOutValue(element, done));
            }
            return (E) list;
        }
        if (value instanceof byte[]) {
            return (E) ((byte[]) value).clone();
        }
        return value;
    }

    /** Removes the objects, and every link and list entry that points at them, as Realm does. */
    synchronized void delete(Collection<? extends RealmObject> objects) {
        checkInTransaction();
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (RealmObject o : objects) {
            if (o.store == this && !o.deleted) {
                gone.add(o);
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        for (List<RealmObject> table : tables.values()) {
            table.removeIf(gone::contains);
        }
        for (Object o : gone) {
            ((RealmObject) o).deleted = true;
        }
        for (Map.Entry<Class<?>, List<RealmObject>> e : tables.entrySet()) {
            for (Field f : model(e.getKey()).fields) {
                for (RealmObject o : e.getValue()) {
                    Object value = read(f, o);
                    if (value instanceof RealmObject && gone.contains(value)) {
                        write(f, o, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(gone::contains);
                    }
                }
            }
        }
    }

    synchronized void deleteAll(Class<?> type) {
        delete(snapshot(type));
    }

    synchronized void deleteAll() {
        List<RealmObject> all = new ArrayList<>();
        for (List<RealmObject> table : tables.values()) {
            all.addAll(table);
        }
        delete(all);
    }

    /**
     * At commit, objects that were linked from or added to the lists of stored objects while unmanaged are copied
     * in, as a Realm proxy's setter or managed list does at once.
     */
    synchronized void adoptLinks() {
        Map<Object, Object> done = new IdentityHashMap<>();
        boolean changed = true;
        while (changed) {
            changed = false;
            for (Map.Entry<Class<?>, List<RealmObject>> e : new ArrayList<>(tables.entrySet())) {
                List<Field> fields = model(e.getKey()).fields;
                for (RealmObject o : new ArrayList<>(e.getValue())) {
                    for (Field f : fields) {
                        Object value = read(f, o);
                        if (value instanceof RealmObject && ((RealmObject) value).store != this) {
                            write(f, o, copyIn(value, true, done));
                            changed = true;
                        } else if (value instanceof RealmList) {
                            @SuppressWarnings("unchecked")
                            RealmList<Object> list = (RealmList<Object>) value;
                            for (int i = 0; i < list.size(); i++) {
                                Object element = list.get(i);
                                if (element instanceof RealmObject && ((RealmObject) element).store != this) {
                                    list.set(i, copyIn(element, true, done));
                                    changed = true;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
