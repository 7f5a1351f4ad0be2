/*
 * Maps the Picture model onto a Realm table and serves as its managed proxy. It declares the
 * expected schema of one required integer column and seven nullable string columns, and resolves
 * their native keys into PictureColumnInfo. Every field getter and setter is redirected to the
 * backing Row held in proxyState. Static helpers move data in both directions: insert and
 * insertOrUpdate write objects not already managed here straight into native rows; copy and
 * copyOrUpdate build a row with OsObjectBuilder and wrap it via newProxyInstance;
 * createDetachedCopy reads a managed object back into a plain Picture; and two readers fill
 * objects from a JSONObject or a JsonReader stream. Proxy construction depends on a thread-local
 * object context that newProxyInstance fills, realm$injectObjectContext reads, and
 * newProxyInstance then clears, while equals and hashCode compare Realm path, table name and
 * object key rather than field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.milalix.hellomarket.model.item.Picture;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_milalix_hellomarket_model_item_PictureRealmProxy extends Picture
    implements RealmObjectProxy {

    /**
     * Holds the native column key of each persisted Picture field, found by name in the schema
     * info; every accessor and insert path in this class reads its keys from one of these
     * instances.
     */
    static final class PictureColumnInfo extends ColumnInfo {
        /**
         * Each key is valid only for the Realm schema it was resolved from; the same field name
         * can map to different keys in another file.
         */
        long mSequenceColKey;
        long mUriColKey;
        long mTitleColKey;
        long mVideoUriColKey;
        long mEmptyIconResColKey;
        long mEmptyMediumIconResColKey;
        long mEmptyLargeIconResColKey;
        long mTypeColKey;

        PictureColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the eight columns registered below; each addColumnDetails call looks up
            // the named property in objectSchemaInfo and returns its key.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Picture");
            this.mSequenceColKey = addColumnDetails("mSequence", "mSequence", objectSchemaInfo);
            this.mUriColKey = addColumnDetails("mUri", "mUri", objectSchemaInfo);
            this.mTitleColKey = addColumnDetails("mTitle", "mTitle", objectSchemaInfo);
            this.mVideoUriColKey = addColumnDetails("mVideoUri", "mVideoUri", objectSchemaInfo);
            this.mEmptyIconResColKey = addColumnDetails("mEmptyIconRes", "mEmptyIconRes", objectSchemaInfo);
            this.mEmptyMediumIconResColKey = addColumnDetails("mEmptyMediumIconRes", "mEmptyMediumIconRes", objectSchemaInfo);
            this.mEmptyLargeIconResColKey = addColumnDetails("mEmptyLargeIconRes", "mEmptyLargeIconRes", objectSchemaInfo);
            this.mTypeColKey = addColumnDetails("mType", "mType", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one from src, so an instance already handed out can
         * be refreshed in place; both arguments must be PictureColumnInfo or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst){
            final PictureColumnInfo src = (PictureColumnInfo) rawSrc;
            final PictureColumnInfo dst = (PictureColumnInfo) rawDst;
            dst.mSequenceColKey = src.mSequenceColKey;
            dst.mUriColKey = src.mUriColKey;
            dst.mTitleColKey = src.mTitleColKey;
            dst.mVideoUriColKey = src.mVideoUriColKey;
            dst.mEmptyIconResColKey = src.mEmptyIconResColKey;
            dst.mEmptyMediumIconResColKey = src.mEmptyMediumIconResColKey;
            dst.mEmptyLargeIconResColKey = src.mEmptyLargeIconResColKey;
            dst.mTypeColKey = src.mTypeColKey;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo; it
     * describes the table layout this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy is usable only after injection.
     */
    private PictureColumnInfo columnInfo;
    private ProxyState<Picture> proxyState;

    /**
     * Only newProxyInstance constructs this class. proxyState must already be non-null when this
     * line runs, which means realm$injectObjectContext has to have run during superclass
     * construction using the context that newProxyInstance placed on this thread; otherwise this
     * call throws NullPointerException.
     */
    com_milalix_hellomarket_model_item_PictureRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The guard makes injection idempotent: a second call keeps the first row and Realm
        // instead of replacing them with whatever the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance filled just before calling the
        // constructor, copying the Realm, row, column keys, default-value flag and excluded fields
        // into a fresh ProxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PictureColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Picture>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$mSequence() {
        // Validates the owning Realm before the row is touched. Every getter, and every setter on
        // its managed path, begins with this check.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mSequenceColKey);
    }

    /**
     * While the proxy is still under construction, writes go to the Table directly and are dropped
     * unless the context asked to accept default values. newProxyInstance passes false, so any
     * setter call made during that construction leaves the row unchanged.
     */
    public void realmSet$mSequence(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The row is addressed by its object key, and the trailing true marks the write as a
            // default value, unlike the ordinary managed write below.
            row.getTable().setLong(columnInfo.mSequenceColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, writes go to the managed row; as with any Realm write, the Realm
        // must be inside a write transaction for this to succeed.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mSequenceColKey, value);
    }

    /**
     * Returns null when the column holds null, which the schema permits for every string column.
     */
    public String realmGet$mUri() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mUriColKey);
    }

    /**
     * Null is stored with a separate setNull call instead of being passed to setString, both
     * during construction and on the managed path.
     */
    public void realmSet$mUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mUriColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mUriColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mUriColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mUriColKey, value);
    }

    /**
     * Reads through the same row as the other getters, using mTitleColKey.
     */
    public String realmGet$mTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mTitleColKey);
    }

    /**
     * Follows the same construction and managed split as realmSet$mUri; only the column key
     * differs.
     */
    public void realmSet$mTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mTitleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mTitleColKey, value);
    }

    /**
     * Shares the nullable-string read path; a missing value comes back as null, not as an empty
     * string.
     */
    public String realmGet$mVideoUri() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mVideoUriColKey);
    }

    public void realmSet$mVideoUri(String value) {
        // isUnderConstruction is tested before checkIfValid, so a default-value write during
        // construction skips Realm validation entirely.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mVideoUriColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mVideoUriColKey, row.getObjectKey(), value, true);
            return;
        }
        // Validation is deferred to this point, which only the non-construction path reaches.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mVideoUriColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mVideoUriColKey, value);
    }

    /**
     * Same nullable-string getter pattern, keyed by mEmptyIconResColKey.
     */
    public String realmGet$mEmptyIconRes() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mEmptyIconResColKey);
    }

    public void realmSet$mEmptyIconRes(String value) {
        // An early return here leaves the column holding whatever value the new row already had.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mEmptyIconResColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mEmptyIconResColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mEmptyIconResColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mEmptyIconResColKey, value);
    }

    /**
     * Reads mEmptyMediumIconResColKey from the current row; it throws if the Realm fails
     * checkIfValid.
     */
    public String realmGet$mEmptyMediumIconRes() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mEmptyMediumIconResColKey);
    }

    /**
     * Identical flow to the other string setters; null and non-null values take separate table
     * calls.
     */
    public void realmSet$mEmptyMediumIconRes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mEmptyMediumIconResColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mEmptyMediumIconResColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mEmptyMediumIconResColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mEmptyMediumIconResColKey, value);
    }

    /**
     * Same read pattern, keyed by mEmptyLargeIconResColKey.
     */
    public String realmGet$mEmptyLargeIconRes() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mEmptyLargeIconResColKey);
    }

    /**
     * Mirrors realmSet$mEmptyMediumIconRes, differing only in the column key.
     */
    public void realmSet$mEmptyLargeIconRes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mEmptyLargeIconResColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mEmptyLargeIconResColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mEmptyLargeIconResColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mEmptyLargeIconResColKey, value);
    }

    /**
     * Reads the last of the eight columns; like the other strings, it may be null.
     */
    public String realmGet$mType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mTypeColKey);
    }

    /**
     * Last string setter. Any value, including null, is accepted because the column is declared
     * NOT_REQUIRED.
     */
    public void realmSet$mType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mTypeColKey, value);
    }

    /**
     * Declares a non-embedded table named Picture holding eight persisted properties. mSequence is
     * the only REQUIRED column, so it can never be null; none of the columns is a primary key or
     * indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Picture", false, 8, 0);
        // Properties are added in the same order in which PictureColumnInfo looks them up.
        builder.addPersistedProperty("", "mSequence", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "mUri", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "mTitle", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "mVideoUri", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "mEmptyIconRes", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "mEmptyMediumIconRes", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "mEmptyLargeIconRes", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "mType", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load rather than a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; each call allocates a new PictureColumnInfo.
     */
    public static PictureColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PictureColumnInfo(schemaInfo);
    }

    /**
     * Returns the key of the row that holds the object's data. An unfrozen proxy already managed
     * by a Realm at the same path is not written again: its existing key is returned and the cache
     * is left unchanged.
     */
    public static long insert(Realm realm, Picture object, Map<RealmModel, Long> cache) {
        // A frozen object falls through and gets a fresh row, even when it comes from this same
        // Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Picture.class);
        long tableNativePtr = table.getNativePtr();
        PictureColumnInfo columnInfo = (PictureColumnInfo) realm.getSchema().getColumnInfo(Picture.class);
        // The new row's key goes into the cache before any field is written, so the caller can map
        // this object to its row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // mSequence is written unconditionally because it is a required int. String columns are
        // written only when non-null, so a null value leaves that column as the new row was
        // created.
        Table.nativeSetLong(tableNativePtr, columnInfo.mSequenceColKey, objKey, object.realmGet$mSequence(), false);
        String realmGet$mUri = object.realmGet$mUri();
        if (realmGet$mUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mUriColKey, objKey, realmGet$mUri, false);
        }
        String realmGet$mTitle = object.realmGet$mTitle();
        if (realmGet$mTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTitleColKey, objKey, realmGet$mTitle, false);
        }
        String realmGet$mVideoUri = object.realmGet$mVideoUri();
        if (realmGet$mVideoUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mVideoUriColKey, objKey, realmGet$mVideoUri, false);
        }
        String realmGet$mEmptyIconRes = object.realmGet$mEmptyIconRes();
        if (realmGet$mEmptyIconRes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mEmptyIconResColKey, objKey, realmGet$mEmptyIconRes, false);
        }
        String realmGet$mEmptyMediumIconRes = object.realmGet$mEmptyMediumIconRes();
        if (realmGet$mEmptyMediumIconRes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mEmptyMediumIconResColKey, objKey, realmGet$mEmptyMediumIconRes, false);
        }
        String realmGet$mEmptyLargeIconRes = object.realmGet$mEmptyLargeIconRes();
        if (realmGet$mEmptyLargeIconRes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mEmptyLargeIconResColKey, objKey, realmGet$mEmptyLargeIconRes, false);
        }
        String realmGet$mType = object.realmGet$mType();
        if (realmGet$mType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTypeColKey, objKey, realmGet$mType, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column keys are resolved once
     * for the whole iteration rather than once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Picture.class);
        long tableNativePtr = table.getNativePtr();
        PictureColumnInfo columnInfo = (PictureColumnInfo) realm.getSchema().getColumnInfo(Picture.class);
        Picture object = null;
        while (objects.hasNext()) {
            object = (Picture) objects.next();
            // Objects already present in the cache are skipped, so a Picture that appears twice in
            // the iterator receives only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Unlike the single-object insert, an object already managed here is recorded
                    // in the cache with its existing key before being skipped.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets its own new row; there is no lookup for an existing
            // matching row.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            // Field writes match the single-object insert: mSequence always, strings only when
            // non-null.
            Table.nativeSetLong(tableNativePtr, columnInfo.mSequenceColKey, objKey, object.realmGet$mSequence(), false);
            String realmGet$mUri = object.realmGet$mUri();
            if (realmGet$mUri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mUriColKey, objKey, realmGet$mUri, false);
            }
            String realmGet$mTitle = object.realmGet$mTitle();
            if (realmGet$mTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mTitleColKey, objKey, realmGet$mTitle, false);
            }
            String realmGet$mVideoUri = object.realmGet$mVideoUri();
            if (realmGet$mVideoUri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mVideoUriColKey, objKey, realmGet$mVideoUri, false);
            }
            String realmGet$mEmptyIconRes = object.realmGet$mEmptyIconRes();
            if (realmGet$mEmptyIconRes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mEmptyIconResColKey, objKey, realmGet$mEmptyIconRes, false);
            }
            String realmGet$mEmptyMediumIconRes = object.realmGet$mEmptyMediumIconRes();
            if (realmGet$mEmptyMediumIconRes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mEmptyMediumIconResColKey, objKey, realmGet$mEmptyMediumIconRes, false);
            }
            String realmGet$mEmptyLargeIconRes = object.realmGet$mEmptyLargeIconRes();
            if (realmGet$mEmptyLargeIconRes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mEmptyLargeIconResColKey, objKey, realmGet$mEmptyLargeIconRes, false);
            }
            String realmGet$mType = object.realmGet$mType();
            if (realmGet$mType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mTypeColKey, objKey, realmGet$mType, false);
            }
        }
    }

    /**
     * Same early return and row creation as insert. The difference is that every string column is
     * written, with nativeSetNull for null values, so the new row matches the object field by
     * field.
     */
    public static long insertOrUpdate(Realm realm, Picture object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Picture.class);
        long tableNativePtr = table.getNativePtr();
        PictureColumnInfo columnInfo = (PictureColumnInfo) realm.getSchema().getColumnInfo(Picture.class);
        // A new row is created here for every object not already managed by this Realm.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.mSequenceColKey, objKey, object.realmGet$mSequence(), false);
        String realmGet$mUri = object.realmGet$mUri();
        if (realmGet$mUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mUriColKey, objKey, realmGet$mUri, false);
        } else {
            // Writes an explicit null instead of skipping the column as insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.mUriColKey, objKey, false);
        }
        String realmGet$mTitle = object.realmGet$mTitle();
        if (realmGet$mTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTitleColKey, objKey, realmGet$mTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mTitleColKey, objKey, false);
        }
        String realmGet$mVideoUri = object.realmGet$mVideoUri();
        if (realmGet$mVideoUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mVideoUriColKey, objKey, realmGet$mVideoUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mVideoUriColKey, objKey, false);
        }
        String realmGet$mEmptyIconRes = object.realmGet$mEmptyIconRes();
        if (realmGet$mEmptyIconRes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mEmptyIconResColKey, objKey, realmGet$mEmptyIconRes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mEmptyIconResColKey, objKey, false);
        }
        String realmGet$mEmptyMediumIconRes = object.realmGet$mEmptyMediumIconRes();
        if (realmGet$mEmptyMediumIconRes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mEmptyMediumIconResColKey, objKey, realmGet$mEmptyMediumIconRes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mEmptyMediumIconResColKey, objKey, false);
        }
        String realmGet$mEmptyLargeIconRes = object.realmGet$mEmptyLargeIconRes();
        if (realmGet$mEmptyLargeIconRes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mEmptyLargeIconResColKey, objKey, realmGet$mEmptyLargeIconRes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mEmptyLargeIconResColKey, objKey, false);
        }
        String realmGet$mType = object.realmGet$mType();
        if (realmGet$mType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTypeColKey, objKey, realmGet$mType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mTypeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, combining the cache and managed-object skipping of the batch
     * insert with explicit null writes.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Picture.class);
        long tableNativePtr = table.getNativePtr();
        PictureColumnInfo columnInfo = (PictureColumnInfo) realm.getSchema().getColumnInfo(Picture.class);
        Picture object = null;
        while (objects.hasNext()) {
            object = (Picture) objects.next();
            // A cache hit means this object was already written or mapped earlier in this call or
            // by the caller, so it is skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // As with the single-object form, each object that gets past the checks receives a new
            // row.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.mSequenceColKey, objKey, object.realmGet$mSequence(), false);
            String realmGet$mUri = object.realmGet$mUri();
            if (realmGet$mUri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mUriColKey, objKey, realmGet$mUri, false);
            } else {
                // Null strings are written explicitly here as well.
                Table.nativeSetNull(tableNativePtr, columnInfo.mUriColKey, objKey, false);
            }
            String realmGet$mTitle = object.realmGet$mTitle();
            if (realmGet$mTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mTitleColKey, objKey, realmGet$mTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mTitleColKey, objKey, false);
            }
            String realmGet$mVideoUri = object.realmGet$mVideoUri();
            if (realmGet$mVideoUri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mVideoUriColKey, objKey, realmGet$mVideoUri, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mVideoUriColKey, objKey, false);
            }
            String realmGet$mEmptyIconRes = object.realmGet$mEmptyIconRes();
            if (realmGet$mEmptyIconRes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mEmptyIconResColKey, objKey, realmGet$mEmptyIconRes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mEmptyIconResColKey, objKey, false);
            }
            String realmGet$mEmptyMediumIconRes = object.realmGet$mEmptyMediumIconRes();
            if (realmGet$mEmptyMediumIconRes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mEmptyMediumIconResColKey, objKey, realmGet$mEmptyMediumIconRes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mEmptyMediumIconResColKey, objKey, false);
            }
            String realmGet$mEmptyLargeIconRes = object.realmGet$mEmptyLargeIconRes();
            if (realmGet$mEmptyLargeIconRes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mEmptyLargeIconResColKey, objKey, realmGet$mEmptyLargeIconRes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mEmptyLargeIconResColKey, objKey, false);
            }
            String realmGet$mType = object.realmGet$mType();
            if (realmGet$mType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mTypeColKey, objKey, realmGet$mType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mTypeColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed Picture into a plain one. The cache maps each source object to the copy and
     * to the shallowest depth at which it has been seen, so a shared object is copied only once.
     */
    public static Picture createDetachedCopy(Picture realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null beyond maxDepth or for a null source; for example, with maxDepth 0, a call
        // at depth 0 copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Picture unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Picture();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: first seen at depth 1 and now reached at depth 2, so 2 >= 1 and the
                // earlier copy is returned untouched.
                return (Picture) cachedObject.object;
            }
            // Example: first seen at depth 2 and now reached at depth 1, so the same instance is
            // kept, its minDepth drops to 1, and its fields are rewritten below.
            unmanagedObject = (Picture) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values come from the managed getters and go into the plain object's own setters, so the
        // result no longer depends on the Realm.
        unmanagedObject.realmSet$mSequence(realmObject.realmGet$mSequence());
        unmanagedObject.realmSet$mUri(realmObject.realmGet$mUri());
        unmanagedObject.realmSet$mTitle(realmObject.realmGet$mTitle());
        unmanagedObject.realmSet$mVideoUri(realmObject.realmGet$mVideoUri());
        unmanagedObject.realmSet$mEmptyIconRes(realmObject.realmGet$mEmptyIconRes());
        unmanagedObject.realmSet$mEmptyMediumIconRes(realmObject.realmGet$mEmptyMediumIconRes());
        unmanagedObject.realmSet$mEmptyLargeIconRes(realmObject.realmGet$mEmptyLargeIconRes());
        unmanagedObject.realmSet$mType(realmObject.realmGet$mType());
        return unmanagedObject;
    }

    /**
     * Creates the managed row first and then applies only the keys present in json; a key that is
     * absent leaves that field as the new row was created.
     */
    public static Picture createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = Collections.<String> emptyList();
        Picture obj = realm.createObjectInternal(Picture.class, true, excludeFields);
        if (json.has("mSequence")) {
            // Throws for an explicit null mSequence. The row created above is not removed here.
            if (json.isNull("mSequence")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mSequence' to null.");
            } else {
                // getInt also accepts numeric strings, so "7" becomes 7, while "abc" throws
                // JSONException.
                obj.realmSet$mSequence((int) json.getInt("mSequence"));
            }
        }
        if (json.has("mUri")) {
            if (json.isNull("mUri")) {
                obj.realmSet$mUri(null);
            } else {
                // Android's getString coerces non-string values, so a JSON number 12 is stored as
                // "12".
                obj.realmSet$mUri((String) json.getString("mUri"));
            }
        }
        if (json.has("mTitle")) {
            if (json.isNull("mTitle")) {
                obj.realmSet$mTitle(null);
            } else {
                obj.realmSet$mTitle((String) json.getString("mTitle"));
            }
        }
        if (json.has("mVideoUri")) {
            if (json.isNull("mVideoUri")) {
                obj.realmSet$mVideoUri(null);
            } else {
                obj.realmSet$mVideoUri((String) json.getString("mVideoUri"));
            }
        }
        if (json.has("mEmptyIconRes")) {
            if (json.isNull("mEmptyIconRes")) {
                obj.realmSet$mEmptyIconRes(null);
            } else {
                obj.realmSet$mEmptyIconRes((String) json.getString("mEmptyIconRes"));
            }
        }
        if (json.has("mEmptyMediumIconRes")) {
            if (json.isNull("mEmptyMediumIconRes")) {
                obj.realmSet$mEmptyMediumIconRes(null);
            } else {
                obj.realmSet$mEmptyMediumIconRes((String) json.getString("mEmptyMediumIconRes"));
            }
        }
        if (json.has("mEmptyLargeIconRes")) {
            if (json.isNull("mEmptyLargeIconRes")) {
                obj.realmSet$mEmptyLargeIconRes(null);
            } else {
                obj.realmSet$mEmptyLargeIconRes((String) json.getString("mEmptyLargeIconRes"));
            }
        }
        if (json.has("mType")) {
            if (json.isNull("mType")) {
                obj.realmSet$mType(null);
            } else {
                obj.realmSet$mType((String) json.getString("mType"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Picture createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Picture obj = new Picture();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mSequence")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is positioned past
                    // this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mSequence' to null.");
                } else {
                    // nextInt throws NumberFormatException for values that are not whole ints,
                    // such as 1.5.
                    obj.realmSet$mSequence((int) reader.nextInt());
                }
            } else if (name.equals("mUri")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mUri(null);
                } else {
                    obj.realmSet$mUri((String) reader.nextString());
                }
            } else if (name.equals("mTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mTitle(null);
                } else {
                    obj.realmSet$mTitle((String) reader.nextString());
                }
            } else if (name.equals("mVideoUri")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mVideoUri(null);
                } else {
                    obj.realmSet$mVideoUri((String) reader.nextString());
                }
            } else if (name.equals("mEmptyIconRes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mEmptyIconRes(null);
                } else {
                    obj.realmSet$mEmptyIconRes((String) reader.nextString());
                }
            } else if (name.equals("mEmptyMediumIconRes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mEmptyMediumIconRes(null);
                } else {
                    obj.realmSet$mEmptyMediumIconRes((String) reader.nextString());
                }
            } else if (name.equals("mEmptyLargeIconRes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mEmptyLargeIconRes(null);
                } else {
                    obj.realmSet$mEmptyLargeIconRes((String) reader.nextString());
                }
            } else if (name.equals("mType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mType(null);
                } else {
                    obj.realmSet$mType((String) reader.nextString());
                }
            } else {
                // Unknown names have their value skipped so that the loop stays aligned on the
                // next name.
                reader.skipValue();
            }
        }
        // Must run after the loop so that the reader consumes the closing brace before the object
        // is stored.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by passing the Realm, row and column keys through the
     * thread-local context. The default-value flag is false and no fields are excluded.
     */
    static com_milalix_hellomarket_model_item_PictureRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Pass the row and schema to the proxy constructor through the thread-local object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Picture.class), false, Collections.<String>emptyList());
        com_milalix_hellomarket_model_item_PictureRealmProxy obj = new com_milalix_hellomarket_model_item_PictureRealmProxy();
        // Cleared immediately after construction so that a later proxy built on this thread cannot
        // pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object managed by the target Realm. The same object comes back if it is already
     * managed by a Realm at the same path, and an earlier copy comes back if the cache holds one;
     * otherwise a new copy is made.
     */
    public static Picture copyOrUpdate(Realm realm, PictureColumnInfo columnInfo, Picture object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Copying from a Realm opened on a different thread is rejected before the path
                // check runs.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so several references to one Picture within a
        // single copy operation resolve to one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Picture) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static Picture copy(Realm realm, PictureColumnInfo columnInfo, Picture newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be called directly, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Picture) cachedRealmObject;
        }

        Table table = realm.getTable(Picture.class);
        // The builder collects column values first, and createNewObject then writes them into a
        // single new row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.mSequenceColKey, newObject.realmGet$mSequence());
        // String values are passed as they are, null included, so nullable columns take whatever
        // the source held.
        builder.addString(columnInfo.mUriColKey, newObject.realmGet$mUri());
        builder.addString(columnInfo.mTitleColKey, newObject.realmGet$mTitle());
        builder.addString(columnInfo.mVideoUriColKey, newObject.realmGet$mVideoUri());
        builder.addString(columnInfo.mEmptyIconResColKey, newObject.realmGet$mEmptyIconRes());
        builder.addString(columnInfo.mEmptyMediumIconResColKey, newObject.realmGet$mEmptyMediumIconRes());
        builder.addString(columnInfo.mEmptyLargeIconResColKey, newObject.realmGet$mEmptyLargeIconRes());
        builder.addString(columnInfo.mTypeColKey, newObject.realmGet$mType());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The raw row is wrapped in a proxy through the thread-local context before being
        // returned.
        com_milalix_hellomarket_model_item_PictureRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the proxy lets later references to newObject in the same operation reuse this
        // row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Exposes the Realm, row and flags to the static helpers, which use them to detect objects
     * already managed by a Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key using the 17/31 scheme, so two proxies for
     * the same row hash alike whatever their field values. The key is folded to 32 bits: a key of
     * 5 contributes 5, and a key of 4294967297 folds as 4294967297 ^ 1 = 4294967296, which casts
     * to 0.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal; an unmanaged Picture never
        // is.
        if (o == null || getClass() != o.getClass()) return false;
        com_milalix_hellomarket_model_item_PictureRealmProxy aPicture = (com_milalix_hellomarket_model_item_PictureRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPicture.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies must also agree on frozen state and on the Realm version they read, so the same
        // row seen at two versions compares unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPicture.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once Realm, version and table all match, the object key alone decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aPicture.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
