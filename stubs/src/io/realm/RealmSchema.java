// Stand-in for io.realm.RealmSchema (realm-android-library 10.11.1, whose native core cannot load on the JVM): the
// class schemas a migration reads and changes, starting from the model classes the store holds.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> schemas = new HashMap<>();

    RealmSchema(RealmStore store) {
        for (Class<?> c : store.classes()) {
            RealmObjectSchema schema = new RealmObjectSchema(c.getSimpleName());
            RealmStore.Model model = RealmStore.model(c);
            for (java.lang.reflect.Field f : model.fields) {
                schema.addField(f.getName(), f.getType());
            }
            if (model.primaryKey != null) {
                schema.addPrimaryKey(model.primaryKey.getName());
            }
            schemas.put(c.getSimpleName(), schema);
        }
    }

    public boolean contains(String className) {
        return schemas.containsKey(className);
    }

    public RealmObjectSchema get(String className) {
        return schemas.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (schemas.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        schemas.put(className, schema);
        return schema;
    }
}
