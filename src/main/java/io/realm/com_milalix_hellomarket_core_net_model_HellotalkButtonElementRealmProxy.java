/*
 * Backs the button element model with a Realm table row holding three nullable strings: memberId,
 * label and linkUrl. Static methods build the expected schema and the column-key lookup, create
 * managed objects from JSON objects or streams, copy unmanaged objects into a Realm, insert them
 * without returning proxies, and make detached unmanaged copies. Managed instances are proxies
 * whose getters and setters read and write the row through a ProxyState. realm$injectObjectContext
 * fills that state from a thread-local context, which newProxyInstance sets just before
 * construction and clears right after. The cache maps passed through the copy and insert calls let
 * each source object map to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.milalix.hellomarket.core.net.model.HellotalkButtonElement;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of the model whose three string accessors go through proxyState and the column
 * keys in columnInfo instead of plain fields; both stay null until realm$injectObjectContext runs.
 */
public class com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy extends HellotalkButtonElement
    implements RealmObjectProxy {

    /**
     * Caches the column key of each of the three columns, looked up by name from the schema, so
     * accessors need no name lookup on each read or write.
     */
    static final class HellotalkButtonElementColumnInfo extends ColumnInfo {
        long memberIdColKey;
        long labelColKey;
        long linkUrlColKey;

        /**
         * super(3) sizes the info for three columns; each addColumnDetails call resolves a
         * property name to its column key in this class's object schema.
         */
        HellotalkButtonElementColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HellotalkButtonElement");
            this.memberIdColKey = this.addColumnDetails("memberId", "memberId", objectSchemaInfo);
            this.labelColKey = this.addColumnDetails("label", "label", objectSchemaInfo);
            this.linkUrlColKey = this.addColumnDetails("linkUrl", "linkUrl", objectSchemaInfo);
        }

        /**
         * Copies the three keys from src into dst, so dst addresses the same columns afterwards;
         * both must be this column info type or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            HellotalkButtonElementColumnInfo srcInfo = (HellotalkButtonElementColumnInfo)src;
            HellotalkButtonElementColumnInfo dstInfo = (HellotalkButtonElementColumnInfo)dst;

            dstInfo.memberIdColKey = srcInfo.memberIdColKey;
            dstInfo.labelColKey = srcInfo.labelColKey;
            dstInfo.linkUrlColKey = srcInfo.linkUrlColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so callers
     * share one schema description instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled only by realm$injectObjectContext; accessors dereference this and proxyState without
     * null checks.
     */
    private HellotalkButtonElementColumnInfo columnInfo;
    private ProxyState<HellotalkButtonElement> proxyState;

    /**
     * proxyState must already be non-null here or this line throws NullPointerException;
     * newProxyInstance prepares the thread-local context that realm$injectObjectContext reads to
     * set it. Marking construction finished ends the under-construction branch in the setters.
     */
    com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance: a second call returns here instead of replacing the
        // state already bound to a row.
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row, column info, default-value flag and excluded fields that the
        // caller placed in this thread's context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HellotalkButtonElementColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HellotalkButtonElement>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws if the realm can no longer be used, before any read; the column is
     * nullable, so null can come back.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$memberId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.memberIdColKey);
    }

    /**
     * Two paths: during construction the write goes straight to the table with the default flag
     * set, and otherwise it goes through the row after a validity check. Null is stored as a
     * column null, not as an empty string.
     */
    @Override
    public void realmSet$memberId(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the proxy was created with default values refused, as newProxyInstance does,
            // assignments made while it is still under construction are dropped and the row keeps
            // what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The write goes through the row's table by object key, with the last argument marking
            // it as a default value.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.memberIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.memberIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal path after construction: fails if the realm is no longer valid, and only then
        // writes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memberIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.memberIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$label() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.labelColKey);
    }

    /**
     * Same two-path logic as realmSet$memberId, writing the label column.
     */
    @Override
    public void realmSet$label(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.labelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.labelColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.labelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.labelColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkUrlColKey);
    }

    /**
     * Same two-path logic as realmSet$memberId, writing the linkUrl column.
     */
    @Override
    public void realmSet$linkUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkUrlColKey, value);
    }

    /**
     * Describes the table this proxy expects: the class name and three persisted string
     * properties, none of them a primary key, indexed or required, so each may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HellotalkButtonElement", false, 3, 0);
        builder.addPersistedProperty("", "memberId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "label", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "linkUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column info whose keys come from the given schema, not from
     * expectedObjectSchemaInfo.
     */
    public static HellotalkButtonElementColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HellotalkButtonElementColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed object first, then sets only the keys present in json: a missing key
     * leaves the column untouched, an explicit JSON null writes null, and any other value goes
     * through getString, which turns a number such as 42 into the text "42".
     */
    public static HellotalkButtonElement createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final com.milalix.hellomarket.core.net.model.HellotalkButtonElement obj = realm.createObjectInternal(HellotalkButtonElement.class,
            true, Collections.<String>emptyList());
        if (json.has("memberId")) {
            if (json.isNull("memberId")) {
                obj.realmSet$memberId(null);
            } else {
                obj.realmSet$memberId((String) json.getString("memberId"));
            }
        }
        if (json.has("label")) {
            if (json.isNull("label")) {
                obj.realmSet$label(null);
            } else {
                obj.realmSet$label((String) json.getString("label"));
            }
        }
        if (json.has("linkUrl")) {
            if (json.isNull("linkUrl")) {
                obj.realmSet$linkUrl(null);
            } else {
                obj.realmSet$linkUrl((String) json.getString("linkUrl"));
            }
        }
        return obj;
    }

    /**
     * Reads the stream into a plain unmanaged instance and copies it into the realm only at the
     * end, so a stream that fails midway throws IOException before any row is created.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.milalix.hellomarket.core.net.model.HellotalkButtonElement createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final com.milalix.hellomarket.core.net.model.HellotalkButtonElement obj = new com.milalix.hellomarket.core.net.model.HellotalkButtonElement();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("memberId")) {
                // A JSON null must be consumed with skipValue; calling nextString on a NULL token
                // would throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$memberId(null);
                } else {
                    obj.realmSet$memberId((String) reader.nextString());
                }
            } else if (name.equals("label")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$label(null);
                } else {
                    obj.realmSet$label((String) reader.nextString());
                }
            } else if (name.equals("linkUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$linkUrl(null);
                } else {
                    obj.realmSet$linkUrl((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects or
                // arrays included, so extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy from copyToRealm is returned; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    static com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        // The new proxy does not accept default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Sets the context that realm$injectObjectContext reads, with default values refused and
        // no excluded fields, so the new proxy binds to row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HellotalkButtonElement.class), false, Collections.<String> emptyList());
        com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy obj = new com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy();
        // Clearing right after construction keeps this row from being picked up by a later proxy
        // built on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is already a live proxy of a realm with the same path, and
     * throws for a proxy from another thread. Otherwise it reuses a copy already in cache or makes
     * a new one through copy. A frozen proxy skips the first check and is handled like an
     * unmanaged object.
     */
    public static com.milalix.hellomarket.core.net.model.HellotalkButtonElement copyOrUpdate(Realm realm,
                                                                                          HellotalkButtonElementColumnInfo columnInfo,
                                                                                          com.milalix.hellomarket.core.net.model.HellotalkButtonElement object,
                                                                                          boolean update,
                                                                                          Map<RealmModel,RealmObjectProxy> cache,
                                                                                          Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy of the same file opened
                // on another thread is still rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same file, so no copy is needed; a proxy of a different
                // file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to proxies already made in the same copy operation, so one
        // instance referenced twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get((com.milalix.hellomarket.core.net.model.HellotalkButtonElement)object);
        com.milalix.hellomarket.core.net.model.HellotalkButtonElement realmObject = null;
        if (cachedRealmObject != null) {
            realmObject = (com.milalix.hellomarket.core.net.model.HellotalkButtonElement)cachedRealmObject;
        } else {
            realmObject = copy(realm, columnInfo, (com.milalix.hellomarket.core.net.model.HellotalkButtonElement)object, update, cache, flags);
        }
        return (com.milalix.hellomarket.core.net.model.HellotalkButtonElement)realmObject;
    }

    /**
     * Stages all three fields in one OsObjectBuilder, creates the row, wraps it in a new proxy and
     * records that proxy in cache under newObject before returning it.
     */
    public static com.milalix.hellomarket.core.net.model.HellotalkButtonElement copy(Realm realm,
                                                                                  HellotalkButtonElementColumnInfo columnInfo,
                                                                                  com.milalix.hellomarket.core.net.model.HellotalkButtonElement newObject,
                                                                                  boolean update,
                                                                                  Map<RealmModel,RealmObjectProxy> cache,
                                                                                  Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get((com.milalix.hellomarket.core.net.model.HellotalkButtonElement)newObject);
        if (cachedRealmObject != null) {
            return (com.milalix.hellomarket.core.net.model.HellotalkButtonElement) cachedRealmObject;
        }

        Table table = realm.getTable(com.milalix.hellomarket.core.net.model.HellotalkButtonElement.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.memberIdColKey, newObject.realmGet$memberId());
        builder.addString(columnInfo.labelColKey, newObject.realmGet$label());
        builder.addString(columnInfo.linkUrlColKey, newObject.realmGet$linkUrl());

        // The row exists only after createNewObject; the add calls above only stage the values.
        UncheckedRow row = builder.createNewObject();
        com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so a later copy of the same instance returns this proxy
        // instead of adding a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds object as a new row without making a proxy and returns its object key. A proxy already
     * managed by a realm with this path just returns its existing key. Null fields are skipped,
     * leaving those columns as the new row has them.
     */
    public static long insert(Realm realm, com.milalix.hellomarket.core.net.model.HellotalkButtonElement object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.milalix.hellomarket.core.net.model.HellotalkButtonElement.class);
        long tableNativePtr = table.getNativePtr();
        HellotalkButtonElementColumnInfo columnInfo = (HellotalkButtonElementColumnInfo) realm.getSchema().getColumnInfo(com.milalix.hellomarket.core.net.model.HellotalkButtonElement.class);
        long objectKey = OsObject.createRow(table);
        // Recorded before the fields are written, so the caller's map links the source object to
        // its new key.
        cache.put(object, objectKey);
        String realmGet$memberId = object.realmGet$memberId();
        if (realmGet$memberId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberIdColKey, objectKey, realmGet$memberId, false);
        }
        String realmGet$label = object.realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objectKey, realmGet$label, false);
        }
        String realmGet$linkUrl = object.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, objectKey, realmGet$linkUrl, false);
        }
        return objectKey;
    }

    /**
     * Batch form of insert: resolves the table and column keys once, then handles each object like
     * the single-object insert. Objects already in cache are skipped, so an iterator yielding a,
     * b, a creates two rows. An object already managed by this realm only gets its existing key
     * recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.milalix.hellomarket.core.net.model.HellotalkButtonElement.class);
        long tableNativePtr = table.getNativePtr();
        HellotalkButtonElementColumnInfo columnInfo = (HellotalkButtonElementColumnInfo) realm.getSchema().getColumnInfo(com.milalix.hellomarket.core.net.model.HellotalkButtonElement.class);
        com.milalix.hellomarket.core.net.model.HellotalkButtonElement object = null;
        while (objects.hasNext()) {
            object = (com.milalix.hellomarket.core.net.model.HellotalkButtonElement) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            String realmGet$memberId = object.realmGet$memberId();
            if (realmGet$memberId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberIdColKey, objectKey, realmGet$memberId, false);
            }
            String realmGet$label = object.realmGet$label();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objectKey, realmGet$label, false);
            }
            String realmGet$linkUrl = object.realmGet$linkUrl();
            if (realmGet$linkUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, objectKey, realmGet$linkUrl, false);
            }
        }
    }

    /**
     * Works like insert, except that a null field is written as an explicit null instead of being
     * skipped. Each object not already managed by this realm gets a new row from createRow.
     */
    public static long insertOrUpdate(Realm realm, com.milalix.hellomarket.core.net.model.HellotalkButtonElement object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.milalix.hellomarket.core.net.model.HellotalkButtonElement.class);
        long tableNativePtr = table.getNativePtr();
        HellotalkButtonElementColumnInfo columnInfo = (HellotalkButtonElementColumnInfo) realm.getSchema().getColumnInfo(com.milalix.hellomarket.core.net.model.HellotalkButtonElement.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String realmGet$memberId = object.realmGet$memberId();
        if (realmGet$memberId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberIdColKey, objectKey, realmGet$memberId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memberIdColKey, objectKey, false);
        }
        String realmGet$label = object.realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objectKey, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelColKey, objectKey, false);
        }
        String realmGet$linkUrl = object.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, objectKey, realmGet$linkUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlColKey, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skipping as the batch insert: an instance
     * seen earlier in the iteration is passed over.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.milalix.hellomarket.core.net.model.HellotalkButtonElement.class);
        long tableNativePtr = table.getNativePtr();
        HellotalkButtonElementColumnInfo columnInfo = (HellotalkButtonElementColumnInfo) realm.getSchema().getColumnInfo(com.milalix.hellomarket.core.net.model.HellotalkButtonElement.class);
        com.milalix.hellomarket.core.net.model.HellotalkButtonElement object = null;
        while (objects.hasNext()) {
            object = (com.milalix.hellomarket.core.net.model.HellotalkButtonElement) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            String realmGet$memberId = object.realmGet$memberId();
            if (realmGet$memberId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberIdColKey, objectKey, realmGet$memberId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.memberIdColKey, objectKey, false);
            }
            String realmGet$label = object.realmGet$label();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objectKey, realmGet$label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelColKey, objectKey, false);
            }
            String realmGet$linkUrl = object.realmGet$linkUrl();
            if (realmGet$linkUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, objectKey, realmGet$linkUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlColKey, objectKey, false);
            }
        }
    }

    /**
     * Copies the three strings from a managed object into a new unmanaged instance, and returns
     * null when realmObject is null or currentDepth exceeds maxDepth. cache keeps one unmanaged
     * copy per source along with the shallowest depth it was reached at. Reached first at depth 2
     * and later at depth 1, the same copy is refilled and minDepth becomes 1; reached again at
     * depth 2 or deeper, it is returned as is.
     */
    public static com.milalix.hellomarket.core.net.model.HellotalkButtonElement createDetachedCopy(com.milalix.hellomarket.core.net.model.HellotalkButtonElement realmObject,
                                                                                                int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.milalix.hellomarket.core.net.model.HellotalkButtonElement unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.milalix.hellomarket.core.net.model.HellotalkButtonElement();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.milalix.hellomarket.core.net.model.HellotalkButtonElement)cachedObject.object;
            }
            unmanagedObject = (com.milalix.hellomarket.core.net.model.HellotalkButtonElement)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$memberId(realmObject.realmGet$memberId());
        unmanagedObject.realmSet$label(realmObject.realmGet$label());
        unmanagedObject.realmSet$linkUrl(realmObject.realmGet$linkUrl());

        return unmanagedObject;
    }

    /**
     * Null for a proxy whose realm$injectObjectContext has not run yet.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, all of which equals also compares, so
     * equal proxies hash alike. The 64-bit key is folded by XOR of its two halves: key 0x100000002
     * gives 0x100000003, which casts to 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class and share the realm path, frozen
     * state, realm version, table name and object key; a null path or table name matches only
     * another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy aHellotalkButtonElement = (com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aHellotalkButtonElement.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because of this check, the same row seen through realm instances at different versions
        // is not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHellotalkButtonElement.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aHellotalkButtonElement.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
