/*
 * Stores RecentItem objects in a Realm database: a subclass whose getters and setters read and
 * write each of the 24 fields directly in a native table row instead of Java fields, plus static
 * helpers that describe the schema and move RecentItem data into and out of the Realm.
 * RecentItemColumnInfo resolves each field name to a column key once per schema. Every proxy holds
 * those keys, a ProxyState with its Realm and Row, and a cached live list for imageUrls, all
 * pulled by realm$injectObjectContext from a thread-local object context that the creating code
 * fills first. Data enters through copy, copyOrUpdate and update (via OsObjectBuilder), through
 * insert and insertOrUpdate (via direct native table writes) and through the two JSON readers, and
 * leaves through createDetachedCopy. itemIdx is the primary key each write path uses to find or
 * create the row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.milalix.hellomarket.model.realm.RecentItem;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_milalix_hellomarket_model_realm_RecentItemRealmProxy extends RecentItem
    implements RealmObjectProxy {

    /**
     * Holds the native column key for each persisted field, looked up by name in the schema's
     * RecentItem object schema. Every accessor and static helper reads its keys from an instance
     * of this class, so an instance must come from the same schema as the Realm it is used with,
     * or reads and writes would address the wrong columns.
     */
    static final class RecentItemColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. The lookups in copyOrUpdate, insert, insertOrUpdate and
         * createOrUpdateUsingJsonObject search this column to find an existing row before deciding
         * whether to create one.
         */
        long itemIdxColKey;
        long titleColKey;
        long addressColKey;
        long latitudeColKey;
        long longitudeColKey;
        long priceColKey;
        long priceTextColKey;
        long hasDeliveryFeeColKey;
        long sellMethodColKey;
        long sellMethodNmColKey;
        long usedTypeColKey;
        long usedTypeNmColKey;
        long sellStateColKey;
        long sellStateNmColKey;
        long imageUrlColKey;
        /**
         * Refers to a list-of-strings column rather than a single value, so it is opened with
         * getValueList or wrapped in an OsList instead of being read with getString.
         */
        long imageUrlsColKey;
        long videoUrlColKey;
        long videoImageUrlColKey;
        long linkUrlColKey;
        long timeagoColKey;
        long timeStampColKey;
        long referralSourceColKey;
        long isEscrowColKey;
        long categoryIdColKey;

        RecentItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The 24 passed to the base class matches the 24 addColumnDetails calls that follow;
            // keep the two in step when a field is added or removed.
            super(24);
            // The class is looked up by the schema name "RecentItem", which is the same name
            // createExpectedObjectSchemaInfo registers; renaming one without the other would make
            // this lookup fail.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecentItem");
            // Each call passes the Java field name and the column name, identical here, and
            // returns that column's key in the current schema. The key is stored so accessors
            // never look a column up by name again.
            this.itemIdxColKey = addColumnDetails("itemIdx", "itemIdx", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.latitudeColKey = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColKey = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.priceTextColKey = addColumnDetails("priceText", "priceText", objectSchemaInfo);
            this.hasDeliveryFeeColKey = addColumnDetails("hasDeliveryFee", "hasDeliveryFee", objectSchemaInfo);
            this.sellMethodColKey = addColumnDetails("sellMethod", "sellMethod", objectSchemaInfo);
            this.sellMethodNmColKey = addColumnDetails("sellMethodNm", "sellMethodNm", objectSchemaInfo);
            this.usedTypeColKey = addColumnDetails("usedType", "usedType", objectSchemaInfo);
            this.usedTypeNmColKey = addColumnDetails("usedTypeNm", "usedTypeNm", objectSchemaInfo);
            this.sellStateColKey = addColumnDetails("sellState", "sellState", objectSchemaInfo);
            this.sellStateNmColKey = addColumnDetails("sellStateNm", "sellStateNm", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.imageUrlsColKey = addColumnDetails("imageUrls", "imageUrls", objectSchemaInfo);
            this.videoUrlColKey = addColumnDetails("videoUrl", "videoUrl", objectSchemaInfo);
            this.videoImageUrlColKey = addColumnDetails("videoImageUrl", "videoImageUrl", objectSchemaInfo);
            this.linkUrlColKey = addColumnDetails("linkUrl", "linkUrl", objectSchemaInfo);
            this.timeagoColKey = addColumnDetails("timeago", "timeago", objectSchemaInfo);
            this.timeStampColKey = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.referralSourceColKey = addColumnDetails("referralSource", "referralSource", objectSchemaInfo);
            this.isEscrowColKey = addColumnDetails("isEscrow", "isEscrow", objectSchemaInfo);
            this.categoryIdColKey = addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
        }

        /**
         * Overwrites every key of dst with the matching key of src, so an existing column-info
         * object can take over another's keys in place. Both arguments must really be
         * RecentItemColumnInfo, or the casts below throw ClassCastException; a field added to the
         * class must also be added here or it would keep its old key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecentItemColumnInfo src = (RecentItemColumnInfo) rawSrc;
            final RecentItemColumnInfo dst = (RecentItemColumnInfo) rawDst;
            dst.itemIdxColKey = src.itemIdxColKey;
            dst.titleColKey = src.titleColKey;
            dst.addressColKey = src.addressColKey;
            dst.latitudeColKey = src.latitudeColKey;
            dst.longitudeColKey = src.longitudeColKey;
            dst.priceColKey = src.priceColKey;
            dst.priceTextColKey = src.priceTextColKey;
            dst.hasDeliveryFeeColKey = src.hasDeliveryFeeColKey;
            dst.sellMethodColKey = src.sellMethodColKey;
            dst.sellMethodNmColKey = src.sellMethodNmColKey;
            dst.usedTypeColKey = src.usedTypeColKey;
            dst.usedTypeNmColKey = src.usedTypeNmColKey;
            dst.sellStateColKey = src.sellStateColKey;
            dst.sellStateNmColKey = src.sellStateNmColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.imageUrlsColKey = src.imageUrlsColKey;
            dst.videoUrlColKey = src.videoUrlColKey;
            dst.videoImageUrlColKey = src.videoImageUrlColKey;
            dst.linkUrlColKey = src.linkUrlColKey;
            dst.timeagoColKey = src.timeagoColKey;
            dst.timeStampColKey = src.timeStampColKey;
            dst.referralSourceColKey = src.referralSourceColKey;
            dst.isEscrowColKey = src.isEscrowColKey;
            dst.categoryIdColKey = src.categoryIdColKey;
        }
    }

    /**
     * Built once when the class is loaded and handed out unchanged by getExpectedObjectSchemaInfo,
     * so every caller shares this single description of the expected RecentItem columns.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext; every getter and setter indexes the row with them.
     */
    private RecentItemColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row, the under-construction flag, the default-value flag and the
     * excluded field names. It stays null until realm$injectObjectContext runs, and most methods
     * dereference it without a check.
     */
    private ProxyState<RecentItem> proxyState;
    /**
     * Wrapper around the row's imageUrls list, created on the first realmGet$imageUrls call and
     * reused afterward for the life of this proxy.
     */
    private RealmList<String> imageUrlsRealmList;

    /**
     * Package-private, so proxies are built by code in this package after the object context is
     * filled. proxyState must already hold a value when this body runs, or the call below throws
     * NullPointerException; realm$injectObjectContext is what assigns it. Marking construction
     * finished switches every setter from the construction path, which drops or writes default
     * values, to the managed path that checks the Realm and writes through the row.
     */
    com_milalix_hellomarket_model_realm_RecentItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Does its work only the first time, because of the null check: it copies the Realm, row,
     * column keys, default-value flag and excluded field names from the thread's current object
     * context. The code creating the proxy has to set that context before constructing and clear
     * it afterward.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // objectContext is thread-local, so the values read here are the ones the creating code
        // set on this same thread just before calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RecentItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RecentItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row. It can return null, since the schema declares
     * itemIdx as a nullable string.
     */
    @SuppressWarnings("cast")
    public String realmGet$itemIdx() {
        // Checking validity before touching the row makes a read through a closed Realm or from
        // the wrong thread fail with an exception instead of reaching native code with a stale
        // row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemIdxColKey);
    }

    /**
     * Never changes the stored key. While the object is under construction the call returns
     * without effect; afterward every call throws RealmException after the validity check, even
     * one that passes the key already stored. For example, realmSet$itemIdx("7") on a managed
     * object whose key is "7" still throws, so a different key means creating a new object.
     */
    @Override
    public void realmSet$itemIdx(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the object is created, so values set during construction are ignored.
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // This is a primary key and it can only be changed before object is considered managed.
            throw new RealmException("Primary key field 'itemIdx' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Two paths. Under construction, if acceptDefaultValue is false (as newProxyInstance and
     * copyOrUpdate set it) the value is dropped so the row keeps what it holds; if true, the value
     * is written through the Table with the trailing flag true. After construction the Realm is
     * checked and the value written through the Row. Null is stored as null on both paths, because
     * title is a nullable column.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skip initial default value setting
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writing through the row's Table and object key is the form this class uses while
                // the proxy is still being built; after construction the Row's own setters are
                // used instead.
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }
        // Managed writes must happen inside a write transaction opened by the caller; the setter
        // does not open one.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    /**
     * Same two-path pattern as realmSet$title, applied to the address column; passing null clears
     * the stored address rather than being ignored.
     */
    @Override
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skip initial default value setting
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
    }

    /**
     * latitude is a required double column, so the getter returns a primitive and has no null
     * case.
     */
    @SuppressWarnings("cast")
    public double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
    }

    /**
     * No null branch, because the parameter is a primitive double and the column is required.
     * Under construction the write is skipped unless default values are accepted, exactly as in
     * the string setters.
     */
    @Override
    public void realmSet$latitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skip initial default value setting
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latitudeColKey, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
    }

    /**
     * Same rules as realmSet$latitude for the longitude column; the two coordinates are stored
     * independently and nothing here checks their range.
     */
    @Override
    public void realmSet$longitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skip initial default value setting
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.longitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.longitudeColKey, value);
    }

    /**
     * price is stored in a 64-bit integer column; the cast to long does not change the value read.
     */
    @SuppressWarnings("cast")
    public long realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.priceColKey);
    }

    /**
     * Writes the whole long, so any value from Long.MIN_VALUE to Long.MAX_VALUE is stored without
     * truncation.
     */
    @Override
    public void realmSet$price(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skip initial default value setting
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.priceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.priceColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$priceText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.priceTextColKey);
    }

    /**
     * priceText is a separate nullable string column; nothing in this class keeps it consistent
     * with price, so each has to be set on its own.
     */
    @Override
    public void realmSet$priceText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skip initial default value setting
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.priceTextColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.priceTextColKey, value);
    }

    /**
     * Required boolean column, so the stored flag is returned directly with no null case.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$hasDeliveryFee() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasDeliveryFeeColKey);
    }

    /**
     * The JSON readers in this class reject a JSON null for hasDeliveryFee before this setter is
     * reached; here the value is a primitive and cannot be null.
     */
    @Override
    public void realmSet$hasDeliveryFee(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skip initial default value setting
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasDeliveryFeeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasDeliveryFeeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$sellMethod() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sellMethodColKey);
    }

    /**
     * Stores sellMethod in its own nullable column; setting it does not touch sellMethodNm, so
     * callers update the pair themselves.
     */
    @Override
    public void realmSet$sellMethod(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skip initial default value setting
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sellMethodColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sellMethodColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sellMethodColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sellMethodColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$sellMethodNm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sellMethodNmColKey);
    }

    /**
     * Independent of sellMethod: a null here clears only sellMethodNm, and the other column keeps
     * its value.
     */
    @Override
    public void realmSet$sellMethodNm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skip initial default value setting
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sellMethodNmColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sellMethodNmColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sellMethodNmColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sellMethodNmColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$usedType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usedTypeColKey);
    }

    /**
     * Same two-path pattern as realmSet$title for the usedType column; nothing checks the string
     * against a set of allowed values.
     */
    @Override
    public void realmSet$usedType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skip initial default value setting
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usedTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.usedTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usedTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.usedTypeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$usedTypeNm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usedTypeNmColKey);
    }

    /**
     * usedTypeNm is written independently of usedType; the two columns can hold unrelated values.
     */
    @Override
    public void realmSet$usedTypeNm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skip initial default value setting
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usedTypeNmColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.usedTypeNmColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usedTypeNmColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.usedTypeNmColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$sellState() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sellStateColKey);
    }

    /**
     * Same pattern as the other nullable string setters for sellState; no allowed-value check is
     * made.
     */
    @Override
    public void realmSet$sellState(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skip initial default value setting
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sellStateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sellStateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sellStateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sellStateColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$sellStateNm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sellStateNmColKey);
    }

    /**
     * sellStateNm is stored separately from sellState, and null clears only this column.
     */
    @Override
    public void realmSet$sellStateNm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skip initial default value setting
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sellStateNmColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sellStateNmColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sellStateNmColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sellStateNmColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    /**
     * Single image address in its own string column, separate from the imageUrls list; neither
     * setter touches the other's column.
     */
    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skip initial default value setting
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
    }

    /**
     * Returns a live list backed by the row, not a snapshot. After the first call the same
     * RealmList instance is returned, so changes made through it or through realmSet$imageUrls are
     * seen by every holder. The validity check still runs on every call, even when the cached list
     * is returned.
     */
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$imageUrls() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imageUrlsRealmList != null) {
            return imageUrlsRealmList;
        } else {
            // STRING_LIST names the value-list type to open; it must match the type declared for
            // imageUrls in createExpectedObjectSchemaInfo.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.imageUrlsColKey, RealmFieldType.STRING_LIST);
            imageUrlsRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return imageUrlsRealmList;
        }
    }

    /**
     * Replaces the list's contents in place: the stored list is emptied, then each element of
     * value is appended in order, with null elements kept as null entries. Example: a stored
     * ["a","b"] set to ["c", null] ends as ["c", null], and passing null leaves it empty. Unlike
     * the scalar setters, there is no early return after the construction checks, so an accepted
     * default during construction is written by the same code as a managed write.
     */
    @Override
    public void realmSet$imageUrls(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skip initial default value setting
                return;
            }
            // Skipping an excluded field lets createOrUpdateUsingJsonObject fill imageUrls from
            // JSON itself without a default list being written first.
            if (proxyState.getExcludeFields$realm().contains("imageUrls")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.imageUrlsColKey, RealmFieldType.STRING_LIST);
        // Clearing before the null check is what makes a null argument empty the list instead of
        // leaving the old items in place.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            String linkedItem = (String)value.get(i);
            if (linkedItem == null) {
                osList.addNull();
            } else {
                osList.addString((String)linkedItem);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$videoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoUrlColKey);
    }

    /**
     * Same pattern as realmSet$title for videoUrl; null clears the stored value.
     */
    @Override
    public void realmSet$videoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skip initial default value setting
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.videoUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoUrlColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$videoImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoImageUrlColKey);
    }

    /**
     * videoImageUrl is stored separately from videoUrl; setting one leaves the other unchanged.
     */
    @Override
    public void realmSet$videoImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skip initial default value setting
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoImageUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.videoImageUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoImageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoImageUrlColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$linkUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkUrlColKey);
    }

    /**
     * Same pattern as the other nullable string setters; the string is stored as given, with no
     * format check on the link.
     */
    @Override
    public void realmSet$linkUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skip initial default value setting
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

    @SuppressWarnings("cast")
    public String realmGet$timeago() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeagoColKey);
    }

    /**
     * timeago is stored as whatever string the caller supplies; nothing here derives it from
     * timeStamp, so the two columns can disagree.
     */
    @Override
    public void realmSet$timeago(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skip initial default value setting
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeagoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeagoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeagoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timeagoColKey, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$timeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timeStampColKey);
    }

    /**
     * Stored as a plain long; no unit or range check is applied, so the value read back is exactly
     * the value written.
     */
    @Override
    public void realmSet$timeStamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skip initial default value setting
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeStampColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeStampColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$referralSource() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.referralSourceColKey);
    }

    /**
     * Same two-path pattern as realmSet$title for the referralSource column.
     */
    @Override
    public void realmSet$referralSource(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skip initial default value setting
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referralSourceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.referralSourceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.referralSourceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.referralSourceColKey, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isEscrow() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEscrowColKey);
    }

    /**
     * Required boolean column; under construction the value is written only when default values
     * are accepted.
     */
    @Override
    public void realmSet$isEscrow(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skip initial default value setting
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEscrowColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEscrowColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$categoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryIdColKey);
    }

    /**
     * categoryId is a nullable string column without an index; it is stored as given and not
     * checked against any other table.
     */
    @Override
    public void realmSet$categoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skip initial default value setting
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryIdColKey, value);
    }

    /**
     * Declares the 24 persisted properties in the same order as RecentItemColumnInfo. itemIdx is
     * the primary key and, as a nullable string, allows one row with a null key. The six primitive
     * fields (latitude, longitude, price, hasDeliveryFee, timeStamp, isEscrow) are REQUIRED, every
     * other string is nullable, no property is indexed, and imageUrls is a list of nullable
     * strings.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The schema name "RecentItem" must agree with the lookup in RecentItemColumnInfo's
        // constructor, and the 24 here matches the number of property calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RecentItem", false, 24, 0);
        builder.addPersistedProperty("", "itemIdx", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "address", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "latitude", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "longitude", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "price", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "priceText", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "hasDeliveryFee", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "sellMethod", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "sellMethodNm", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "usedType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "usedTypeNm", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "sellState", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "sellStateNm", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // imageUrls uses the value-list call because it holds a list of strings. Its only flag is
        // whether elements are required, and !REQUIRED lets the list contain nulls, which the
        // setters store with addNull.
        builder.addPersistedValueListProperty("", "imageUrls", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        builder.addPersistedProperty("", "videoUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "videoImageUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "linkUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "timeago", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "timeStamp", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "referralSource", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "isEscrow", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "categoryId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so all callers share one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column keys for the given schema, performing 24 lookups by name; the
     * result is meant to be kept and reused rather than rebuilt for each object.
     */
    public static RecentItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecentItemColumnInfo(schemaInfo);
    }

    /**
     * Applies a JSONObject to a managed RecentItem within the caller's write transaction. With
     * update true, an existing row whose itemIdx matches the JSON is reused; otherwise a new
     * object is created with that key. Each JSON key that is present is then written through the
     * proxy's setter, and keys absent from the JSON leave the stored value alone. A JSON null for
     * one of the six required fields throws IllegalArgumentException after the object already
     * exists.
     */
    public static RecentItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Collects fields that the creation step must not fill with defaults; imageUrls is the
        // only name added to it below.
        final List<String> excludeFields = new ArrayList<String>(1);

        RecentItem obj = null;
        if (update) {
            Table table = realm.getTable(RecentItem.class);
            RecentItemColumnInfo columnInfo = (RecentItemColumnInfo) realm.getSchema().getColumnInfo(RecentItem.class);
            long pkColumnKey = columnInfo.itemIdxColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so in update mode a JSON
            // object with no itemIdx searches for the row whose key is null. Example:
            // {"title":"x"} with update true updates that row's title if such a row exists; if
            // none exists, the creation branch below throws because itemIdx is missing.
            if (json.isNull("itemIdx")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("itemIdx"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The existing row is wrapped with acceptDefaultValue false and no excluded
                // fields, so field initializers in RecentItem do not overwrite stored values while
                // the proxy is built. The finally block clears the thread-local context even if
                // construction throws, so a later proxy does not pick up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RecentItem.class), false, Collections.emptyList());
                    obj = new io.realm.com_milalix_hellomarket_model_realm_RecentItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched, so a new object is created; the key must
        // then be present in the JSON, either as a string or as an explicit null.
        if (obj == null) {
            // imageUrls is excluded from default-value handling when the JSON supplies it, because
            // setRealmListWithJsonObject fills it further down.
            if (json.has("imageUrls")) {
                excludeFields.add("imageUrls");
            }
            if (json.has("itemIdx")) {
                if (json.isNull("itemIdx")) {
                    // The true and excludeFields arguments decide which field initializers reach
                    // the new row; the cast works because objects created this way are instances
                    // of this proxy class.
                    obj = (io.realm.com_milalix_hellomarket_model_realm_RecentItemRealmProxy) realm.createObjectInternal(RecentItem.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_milalix_hellomarket_model_realm_RecentItemRealmProxy) realm.createObjectInternal(RecentItem.class, json.getString("itemIdx"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'itemIdx'.");
            }
        }

        // From here on, each field is written only if its key appears; a key holding JSON null
        // clears a nullable column such as title.
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                obj.realmSet$address(null);
            } else {
                obj.realmSet$address((String) json.getString("address"));
            }
        }
        // latitude is required, so a JSON null throws instead of being stored. Fields already
        // written stay in the object, and discarding them is left to the caller's transaction
        // handling.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            } else {
                obj.realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            } else {
                obj.realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                // For a JSON number, getLong converts through Number.longValue, so a fractional
                // value loses its fraction: 12.9 would be stored as 12.
                obj.realmSet$price((long) json.getLong("price"));
            }
        }
        if (json.has("priceText")) {
            if (json.isNull("priceText")) {
                obj.realmSet$priceText(null);
            } else {
                obj.realmSet$priceText((String) json.getString("priceText"));
            }
        }
        if (json.has("hasDeliveryFee")) {
            if (json.isNull("hasDeliveryFee")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasDeliveryFee' to null.");
            } else {
                obj.realmSet$hasDeliveryFee((boolean) json.getBoolean("hasDeliveryFee"));
            }
        }
        if (json.has("sellMethod")) {
            if (json.isNull("sellMethod")) {
                obj.realmSet$sellMethod(null);
            } else {
                obj.realmSet$sellMethod((String) json.getString("sellMethod"));
            }
        }
        if (json.has("sellMethodNm")) {
            if (json.isNull("sellMethodNm")) {
                obj.realmSet$sellMethodNm(null);
            } else {
                obj.realmSet$sellMethodNm((String) json.getString("sellMethodNm"));
            }
        }
        if (json.has("usedType")) {
            if (json.isNull("usedType")) {
                obj.realmSet$usedType(null);
            } else {
                obj.realmSet$usedType((String) json.getString("usedType"));
            }
        }
        if (json.has("usedTypeNm")) {
            if (json.isNull("usedTypeNm")) {
                obj.realmSet$usedTypeNm(null);
            } else {
                obj.realmSet$usedTypeNm((String) json.getString("usedTypeNm"));
            }
        }
        if (json.has("sellState")) {
            if (json.isNull("sellState")) {
                obj.realmSet$sellState(null);
            } else {
                obj.realmSet$sellState((String) json.getString("sellState"));
            }
        }
        if (json.has("sellStateNm")) {
            if (json.isNull("sellStateNm")) {
                obj.realmSet$sellStateNm(null);
            } else {
                obj.realmSet$sellStateNm((String) json.getString("sellStateNm"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                obj.realmSet$imageUrl(null);
            } else {
                obj.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        // Unlike the scalar fields, the list goes through ProxyUtils, which works on the live list
        // returned by realmGet$imageUrls for the imageUrls key of json; the update flag is passed
        // along unchanged.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$imageUrls(), json, "imageUrls", update);
        if (json.has("videoUrl")) {
            if (json.isNull("videoUrl")) {
                obj.realmSet$videoUrl(null);
            } else {
                obj.realmSet$videoUrl((String) json.getString("videoUrl"));
            }
        }
        if (json.has("videoImageUrl")) {
            if (json.isNull("videoImageUrl")) {
                obj.realmSet$videoImageUrl(null);
            } else {
                obj.realmSet$videoImageUrl((String) json.getString("videoImageUrl"));
            }
        }
        if (json.has("linkUrl")) {
            if (json.isNull("linkUrl")) {
                obj.realmSet$linkUrl(null);
            } else {
                obj.realmSet$linkUrl((String) json.getString("linkUrl"));
            }
        }
        if (json.has("timeago")) {
            if (json.isNull("timeago")) {
                obj.realmSet$timeago(null);
            } else {
                obj.realmSet$timeago((String) json.getString("timeago"));
            }
        }
        // timeStamp is required like latitude: a JSON null throws, while a missing key leaves the
        // stored value untouched.
        if (json.has("timeStamp")) {
            if (json.isNull("timeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeStamp' to null.");
            } else {
                obj.realmSet$timeStamp((long) json.getLong("timeStamp"));
            }
        }
        if (json.has("referralSource")) {
            if (json.isNull("referralSource")) {
                obj.realmSet$referralSource(null);
            } else {
                obj.realmSet$referralSource((String) json.getString("referralSource"));
            }
        }
        if (json.has("isEscrow")) {
            if (json.isNull("isEscrow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEscrow' to null.");
            } else {
                obj.realmSet$isEscrow((boolean) json.getBoolean("isEscrow"));
            }
        }
        if (json.has("categoryId")) {
            if (json.isNull("categoryId")) {
                obj.realmSet$categoryId(null);
            } else {
                obj.realmSet$categoryId((String) json.getString("categoryId"));
            }
        }
        // Returns the managed proxy, whether it was found by key or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged RecentItem, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same itemIdx is overwritten rather than
     * rejected. The setters called here are RecentItem's own, not this proxy's overrides, because
     * obj is a plain RecentItem; that is why setting itemIdx works here. Unknown names are
     * skipped, a repeated name lets the later value win, and a null for a required field throws
     * after the null token has been consumed.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RecentItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj holds every value in ordinary Java fields until the final copy, so nothing is
        // written to the Realm while parsing, and a parse failure leaves the database untouched.
        RecentItem obj = new RecentItem();
        reader.beginObject();
        // Set for an explicit null key too, so {"itemIdx":null} passes the check below and is
        // saved with a null key.
        boolean isPrimaryKeyFound = false;
        // Fields may arrive in any order; each pass consumes exactly one name and its value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("itemIdx")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$itemIdx((String) reader.nextString());
                } else {
                    // A null token has to be consumed with skipValue before continuing, or the
                    // next nextName call would find the value still pending and fail.
                    reader.skipValue();
                    obj.realmSet$itemIdx(null);
                }
                isPrimaryKeyFound = true;
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$address(null);
                }
            } else if (name.equals("latitude")) {
                // nextDouble fails with an exception if the value is not numeric, so a malformed
                // coordinate stops the parse before anything is stored.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$latitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$longitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
                }
            } else if (name.equals("price")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader's nextLong throws when the number cannot be represented exactly
                    // as a long, so 12.5 is rejected here, whereas the JSONObject path above would
                    // store 12.
                    obj.realmSet$price((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                }
            } else if (name.equals("priceText")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$priceText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$priceText(null);
                }
            } else if (name.equals("hasDeliveryFee")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean expects a literal true or false token; a quoted string such as
                    // "true" makes the reader throw.
                    obj.realmSet$hasDeliveryFee((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasDeliveryFee' to null.");
                }
            } else if (name.equals("sellMethod")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sellMethod((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sellMethod(null);
                }
            } else if (name.equals("sellMethodNm")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sellMethodNm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sellMethodNm(null);
                }
            } else if (name.equals("usedType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$usedType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$usedType(null);
                }
            } else if (name.equals("usedTypeNm")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$usedTypeNm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$usedTypeNm(null);
                }
            } else if (name.equals("sellState")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sellState((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sellState(null);
                }
            } else if (name.equals("sellStateNm")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sellStateNm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sellStateNm(null);
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$imageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$imageUrl(null);
                }
            } else if (name.equals("imageUrls")) {
                // The list branch has no null check of its own; the helper reads the array tokens
                // from the reader, and its result replaces the unmanaged list as a whole.
                obj.realmSet$imageUrls(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("videoUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$videoUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$videoUrl(null);
                }
            } else if (name.equals("videoImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$videoImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$videoImageUrl(null);
                }
            } else if (name.equals("linkUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$linkUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$linkUrl(null);
                }
            } else if (name.equals("timeago")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$timeago((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$timeago(null);
                }
            } else if (name.equals("timeStamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$timeStamp((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeStamp' to null.");
                }
            } else if (name.equals("referralSource")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$referralSource((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$referralSource(null);
                }
            } else if (name.equals("isEscrow")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isEscrow((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEscrow' to null.");
                }
            } else if (name.equals("categoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$categoryId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$categoryId(null);
                }
            } else {
                // Names that match no field are consumed together with their value, including
                // nested objects or arrays, so extra keys do not break parsing.
                reader.skipValue();
            }
        }
        // endObject closes this object so the reader is left positioned after it for whatever the
        // caller reads next.
        reader.endObject();
        // Checked only after the loop, because itemIdx may appear at any position among the names.
        if (!isPrimaryKeyFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'itemIdx'.");
        }
        // copyToRealmOrUpdate needs an open write transaction; the returned object is the managed
        // copy, and obj itself stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread's object context, constructing,
     * and clearing the context again. acceptDefaultValue false keeps RecentItem's field
     * initializers from writing over the row during construction, and the empty list means no
     * field is excluded.
     */
    static com_milalix_hellomarket_model_realm_RecentItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RecentItem.class), false, Collections.emptyList());
        io.realm.com_milalix_hellomarket_model_realm_RecentItemRealmProxy obj = new io.realm.com_milalix_hellomarket_model_realm_RecentItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed RecentItem for object. A live proxy already in this same Realm file is
     * returned unchanged, and one from another thread is rejected. Otherwise, with update true,
     * the row with the same itemIdx is looked up: if found, its proxy is cached and its columns
     * overwritten by update; if not, or with update false, copy creates a new row. Example: update
     * true, key "42", no row "42" → canUpdate becomes false and copy inserts it.
     */
    public static RecentItem copyOrUpdate(Realm realm, RecentItemColumnInfo columnInfo, RecentItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied like unmanaged objects, reading their
        // values through their own getters.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // When no Realm is recorded for the proxy, both checks are skipped and the object goes
            // through the normal copy path.
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    // The thread ids are compared before any value is read, so an object whose
                    // Realm belongs to another thread fails here rather than on its first getter
                    // call.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives in this Realm, so
                // nothing is copied; a proxy from a different file on the same thread falls
                // through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in the current operation, so
        // the same source reached twice yields one row and one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecentItem) cachedRealmObject;
        }

        com_milalix_hellomarket_model_realm_RecentItemRealmProxy realmObject = null;
        // canUpdate starts as the caller's update flag and is cleared when no row has the key,
        // which routes the object to copy instead of update.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RecentItem.class);
            long pkColumnKey = columnInfo.itemIdxColKey;
            // The key is read through the source object's getter, so an unmanaged object answers
            // from its fields and a proxy from another file answers from its own row.
            String value = object.realmGet$itemIdx();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The found row is wrapped with acceptDefaultValue false so constructing the proxy
                // leaves stored values intact before update overwrites them; finally clears the
                // context even on failure.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new io.realm.com_milalix_hellomarket_model_realm_RecentItemRealmProxy();
                    // Caching before update runs means a second reference to the same source
                    // during this operation gets this proxy instead of a second lookup.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Chooses between overwriting the row found by key and creating a new one; copy receives
        // the caller's original update flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all 24 values of newObject through one OsObjectBuilder, wraps it
     * with newProxyInstance and caches it under newObject. If newObject was already copied in this
     * operation, the cached proxy is returned and no row is created.
     */
    public static RecentItem copy(Realm realm, RecentItemColumnInfo columnInfo, RecentItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecentItem) cachedRealmObject;
        }

        Table table = realm.getTable(RecentItem.class);
        // The builder gathers values keyed by column and writes them when createNewObject is
        // called; flags are passed to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // itemIdx is added like any other column; the builder receives the key together with the
        // remaining values.
        builder.addString(columnInfo.itemIdxColKey, newObject.realmGet$itemIdx());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.addressColKey, newObject.realmGet$address());
        builder.addDouble(columnInfo.latitudeColKey, newObject.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, newObject.realmGet$longitude());
        builder.addInteger(columnInfo.priceColKey, newObject.realmGet$price());
        builder.addString(columnInfo.priceTextColKey, newObject.realmGet$priceText());
        builder.addBoolean(columnInfo.hasDeliveryFeeColKey, newObject.realmGet$hasDeliveryFee());
        builder.addString(columnInfo.sellMethodColKey, newObject.realmGet$sellMethod());
        builder.addString(columnInfo.sellMethodNmColKey, newObject.realmGet$sellMethodNm());
        builder.addString(columnInfo.usedTypeColKey, newObject.realmGet$usedType());
        builder.addString(columnInfo.usedTypeNmColKey, newObject.realmGet$usedTypeNm());
        builder.addString(columnInfo.sellStateColKey, newObject.realmGet$sellState());
        builder.addString(columnInfo.sellStateNmColKey, newObject.realmGet$sellStateNm());
        builder.addString(columnInfo.imageUrlColKey, newObject.realmGet$imageUrl());
        // The list is handed to the builder as a whole; its elements are not read or copied in
        // this method.
        builder.addStringList(columnInfo.imageUrlsColKey, newObject.realmGet$imageUrls());
        builder.addString(columnInfo.videoUrlColKey, newObject.realmGet$videoUrl());
        builder.addString(columnInfo.videoImageUrlColKey, newObject.realmGet$videoImageUrl());
        builder.addString(columnInfo.linkUrlColKey, newObject.realmGet$linkUrl());
        builder.addString(columnInfo.timeagoColKey, newObject.realmGet$timeago());
        builder.addInteger(columnInfo.timeStampColKey, newObject.realmGet$timeStamp());
        builder.addString(columnInfo.referralSourceColKey, newObject.realmGet$referralSource());
        builder.addBoolean(columnInfo.isEscrowColKey, newObject.realmGet$isEscrow());
        builder.addString(columnInfo.categoryIdColKey, newObject.realmGet$categoryId());

        // createNewObject creates the row from the gathered values, and newProxyInstance wraps it
        // so the returned object reads from stored data rather than from newObject.
        com_milalix_hellomarket_model_realm_RecentItemRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Caching after creation lets later references to the same source in this operation reuse
        // this proxy rather than creating a second row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object as a new row with direct native table calls, without creating a proxy, and
     * returns the row's object key. A live proxy from the same Realm file is not written again;
     * its existing key is returned. If a row with the same itemIdx already exists,
     * throwDuplicatePrimaryKeyException is called before any field is written.
     */
    public static long insert(Realm realm, RecentItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm realmSource = proxy.realmGet$proxyState().getRealm$realm();
            // Matching is by file path only; a proxy from another file falls through and its
            // values are read through its own getters.
            if (realmSource != null && realmSource.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RecentItem.class);
        // The native table pointer is fetched once and reused by every native setter below.
        long tableNativePtr = table.getNativePtr();
        RecentItemColumnInfo columnInfo = (RecentItemColumnInfo) realm.getSchema().getColumnInfo(RecentItem.class);
        long pkColumnKey = columnInfo.itemIdxColKey;
        String primaryKeyValue = object.realmGet$itemIdx();
        long rowIndex = Table.NO_MATCH;
        // A null key is looked up with findFirstNull because the column is nullable; at most one
        // row can hold the null key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with its key already filled, which is why
            // itemIdx is not written again among the columns below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records object → object key before the fields are written, in the map the caller
        // supplied.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written as null: the row is new, so skipping leaves
        // that column unset. Primitive columns are written unconditionally.
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, object.realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, object.realmGet$longitude(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priceColKey, rowIndex, object.realmGet$price(), false);
        String realmGet$priceText = object.realmGet$priceText();
        if (realmGet$priceText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceTextColKey, rowIndex, realmGet$priceText, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDeliveryFeeColKey, rowIndex, object.realmGet$hasDeliveryFee(), false);
        String realmGet$sellMethod = object.realmGet$sellMethod();
        if (realmGet$sellMethod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sellMethodColKey, rowIndex, realmGet$sellMethod, false);
        }
        String realmGet$sellMethodNm = object.realmGet$sellMethodNm();
        if (realmGet$sellMethodNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sellMethodNmColKey, rowIndex, realmGet$sellMethodNm, false);
        }
        String realmGet$usedType = object.realmGet$usedType();
        if (realmGet$usedType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usedTypeColKey, rowIndex, realmGet$usedType, false);
        }
        String realmGet$usedTypeNm = object.realmGet$usedTypeNm();
        if (realmGet$usedTypeNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usedTypeNmColKey, rowIndex, realmGet$usedTypeNm, false);
        }
        String realmGet$sellState = object.realmGet$sellState();
        if (realmGet$sellState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sellStateColKey, rowIndex, realmGet$sellState, false);
        }
        String realmGet$sellStateNm = object.realmGet$sellStateNm();
        if (realmGet$sellStateNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sellStateNmColKey, rowIndex, realmGet$sellStateNm, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        }
        // Each element is appended to the new row's list in order; null elements become null
        // entries, and a null list leaves the new list empty.
        RealmList<String> imageUrlsList = object.realmGet$imageUrls();
        if (imageUrlsList != null) {
            // The OsList is bound to the row through an unchecked row, so rowIndex must be a valid
            // key here, which holds because the row was either just created or the method already
            // threw.
            OsList imageUrlsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageUrlsColKey);
            for (String imageUrlsItem : imageUrlsList) {
                if (imageUrlsItem == null) {
                    imageUrlsOsList.addNull();
                } else {
                    imageUrlsOsList.addString(imageUrlsItem);
                }
            }
        }
        String realmGet$videoUrl = object.realmGet$videoUrl();
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColKey, rowIndex, realmGet$videoUrl, false);
        }
        String realmGet$videoImageUrl = object.realmGet$videoImageUrl();
        if (realmGet$videoImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoImageUrlColKey, rowIndex, realmGet$videoImageUrl, false);
        }
        String realmGet$linkUrl = object.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, rowIndex, realmGet$linkUrl, false);
        }
        String realmGet$timeago = object.realmGet$timeago();
        if (realmGet$timeago != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeagoColKey, rowIndex, realmGet$timeago, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeStampColKey, rowIndex, object.realmGet$timeStamp(), false);
        String realmGet$referralSource = object.realmGet$referralSource();
        if (realmGet$referralSource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referralSourceColKey, rowIndex, realmGet$referralSource, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEscrowColKey, rowIndex, object.realmGet$isEscrow(), false);
        String realmGet$categoryId = object.realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, realmGet$categoryId, false);
        }
        // The value named rowIndex is the object key returned by createRowWithPrimaryKey.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, pointer and column keys are looked up once for all objects.
     * An object already in cache is skipped entirely, so the same instance listed twice is
     * inserted once, while two distinct objects with the same itemIdx still reach the duplicate
     * check. Same-file proxies only have their existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RecentItem.class);
        long tableNativePtr = table.getNativePtr();
        RecentItemColumnInfo columnInfo = (RecentItemColumnInfo) realm.getSchema().getColumnInfo(RecentItem.class);
        long pkColumnKey = columnInfo.itemIdxColKey;
        RecentItem object = null;
        while (objects.hasNext()) {
            object = (RecentItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm realmSource = proxy.realmGet$proxyState().getRealm$realm();
                    if (realmSource != null && realmSource.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Same key lookup as the single-object insert; a null key matches the one row
                // whose key is null, if any.
                String primaryKeyValue = object.realmGet$itemIdx();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Throwing here stops the batch partway; objects earlier in the iterator have
                    // already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                }
                String realmGet$address = object.realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, object.realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, object.realmGet$longitude(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.priceColKey, rowIndex, object.realmGet$price(), false);
                String realmGet$priceText = object.realmGet$priceText();
                if (realmGet$priceText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceTextColKey, rowIndex, realmGet$priceText, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDeliveryFeeColKey, rowIndex, object.realmGet$hasDeliveryFee(), false);
                String realmGet$sellMethod = object.realmGet$sellMethod();
                if (realmGet$sellMethod != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sellMethodColKey, rowIndex, realmGet$sellMethod, false);
                }
                String realmGet$sellMethodNm = object.realmGet$sellMethodNm();
                if (realmGet$sellMethodNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sellMethodNmColKey, rowIndex, realmGet$sellMethodNm, false);
                }
                String realmGet$usedType = object.realmGet$usedType();
                if (realmGet$usedType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usedTypeColKey, rowIndex, realmGet$usedType, false);
                }
                String realmGet$usedTypeNm = object.realmGet$usedTypeNm();
                if (realmGet$usedTypeNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usedTypeNmColKey, rowIndex, realmGet$usedTypeNm, false);
                }
                String realmGet$sellState = object.realmGet$sellState();
                if (realmGet$sellState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sellStateColKey, rowIndex, realmGet$sellState, false);
                }
                String realmGet$sellStateNm = object.realmGet$sellStateNm();
                if (realmGet$sellStateNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sellStateNmColKey, rowIndex, realmGet$sellStateNm, false);
                }
                String realmGet$imageUrl = object.realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
                }
                // As in the single-object insert, the row is new, so elements are only appended
                // and nothing needs to be cleared first.
                RealmList<String> imageUrlsList = object.realmGet$imageUrls();
                if (imageUrlsList != null) {
                    OsList imageUrlsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageUrlsColKey);
                    for (String imageUrlsItem : imageUrlsList) {
                        if (imageUrlsItem == null) {
                            imageUrlsOsList.addNull();
                        } else {
                            imageUrlsOsList.addString(imageUrlsItem);
                        }
                    }
                }
                String realmGet$videoUrl = object.realmGet$videoUrl();
                if (realmGet$videoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColKey, rowIndex, realmGet$videoUrl, false);
                }
                String realmGet$videoImageUrl = object.realmGet$videoImageUrl();
                if (realmGet$videoImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoImageUrlColKey, rowIndex, realmGet$videoImageUrl, false);
                }
                String realmGet$linkUrl = object.realmGet$linkUrl();
                if (realmGet$linkUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, rowIndex, realmGet$linkUrl, false);
                }
                String realmGet$timeago = object.realmGet$timeago();
                if (realmGet$timeago != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeagoColKey, rowIndex, realmGet$timeago, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeStampColKey, rowIndex, object.realmGet$timeStamp(), false);
                String realmGet$referralSource = object.realmGet$referralSource();
                if (realmGet$referralSource != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referralSourceColKey, rowIndex, realmGet$referralSource, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEscrowColKey, rowIndex, object.realmGet$isEscrow(), false);
                String realmGet$categoryId = object.realmGet$categoryId();
                if (realmGet$categoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, realmGet$categoryId, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with an existing itemIdx is reused instead of rejected, and every
     * column is written: null strings are stored as null and the list is cleared before refilling.
     * Example: a stored row with title "old" and imageUrls ["a"], written from an object whose
     * title and imageUrls are both null, ends with title null and an empty list.
     */
    public static long insertOrUpdate(Realm realm, RecentItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm realmSource = proxy.realmGet$proxyState().getRealm$realm();
            // A live proxy already in this file is not rewritten; only its current key is
            // returned.
            if (realmSource != null && realmSource.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RecentItem.class);
        long tableNativePtr = table.getNativePtr();
        RecentItemColumnInfo columnInfo = (RecentItemColumnInfo) realm.getSchema().getColumnInfo(RecentItem.class);
        long pkColumnKey = columnInfo.itemIdxColKey;
        String primaryKeyValue = object.realmGet$itemIdx();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No duplicate check: when the key is found, rowIndex keeps that row and the writes below
        // overwrite it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            // Writing null explicitly is needed because the row may be an existing one whose old
            // value would otherwise remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
        }
        // Primitive columns always receive the object's value, so on an existing row they are
        // replaced unconditionally.
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, object.realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, object.realmGet$longitude(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priceColKey, rowIndex, object.realmGet$price(), false);
        String realmGet$priceText = object.realmGet$priceText();
        if (realmGet$priceText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceTextColKey, rowIndex, realmGet$priceText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceTextColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDeliveryFeeColKey, rowIndex, object.realmGet$hasDeliveryFee(), false);
        String realmGet$sellMethod = object.realmGet$sellMethod();
        if (realmGet$sellMethod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sellMethodColKey, rowIndex, realmGet$sellMethod, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sellMethodColKey, rowIndex, false);
        }
        String realmGet$sellMethodNm = object.realmGet$sellMethodNm();
        if (realmGet$sellMethodNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sellMethodNmColKey, rowIndex, realmGet$sellMethodNm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sellMethodNmColKey, rowIndex, false);
        }
        String realmGet$usedType = object.realmGet$usedType();
        if (realmGet$usedType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usedTypeColKey, rowIndex, realmGet$usedType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usedTypeColKey, rowIndex, false);
        }
        String realmGet$usedTypeNm = object.realmGet$usedTypeNm();
        if (realmGet$usedTypeNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usedTypeNmColKey, rowIndex, realmGet$usedTypeNm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usedTypeNmColKey, rowIndex, false);
        }
        String realmGet$sellState = object.realmGet$sellState();
        if (realmGet$sellState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sellStateColKey, rowIndex, realmGet$sellState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sellStateColKey, rowIndex, false);
        }
        String realmGet$sellStateNm = object.realmGet$sellStateNm();
        if (realmGet$sellStateNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sellStateNmColKey, rowIndex, realmGet$sellStateNm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sellStateNmColKey, rowIndex, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
        }
        // The list is emptied first for the same reason, so the result holds only the new elements
        // and never a mix of old and new.
        OsList imageUrlsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageUrlsColKey);
        imageUrlsOsList.removeAll();
        RealmList<String> imageUrlsList = object.realmGet$imageUrls();
        if (imageUrlsList != null) {
            for (String imageUrlsItem : imageUrlsList) {
                if (imageUrlsItem == null) {
                    imageUrlsOsList.addNull();
                } else {
                    imageUrlsOsList.addString(imageUrlsItem);
                }
            }
        }
        String realmGet$videoUrl = object.realmGet$videoUrl();
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColKey, rowIndex, realmGet$videoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlColKey, rowIndex, false);
        }
        String realmGet$videoImageUrl = object.realmGet$videoImageUrl();
        if (realmGet$videoImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoImageUrlColKey, rowIndex, realmGet$videoImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoImageUrlColKey, rowIndex, false);
        }
        String realmGet$linkUrl = object.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, rowIndex, realmGet$linkUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlColKey, rowIndex, false);
        }
        String realmGet$timeago = object.realmGet$timeago();
        if (realmGet$timeago != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeagoColKey, rowIndex, realmGet$timeago, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeagoColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeStampColKey, rowIndex, object.realmGet$timeStamp(), false);
        String realmGet$referralSource = object.realmGet$referralSource();
        if (realmGet$referralSource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referralSourceColKey, rowIndex, realmGet$referralSource, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referralSourceColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEscrowColKey, rowIndex, object.realmGet$isEscrow(), false);
        String realmGet$categoryId = object.realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, realmGet$categoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules. An instance already in cache is
     * skipped; two distinct objects with the same itemIdx both write the same row, and the later
     * one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RecentItem.class);
        long tableNativePtr = table.getNativePtr();
        RecentItemColumnInfo columnInfo = (RecentItemColumnInfo) realm.getSchema().getColumnInfo(RecentItem.class);
        long pkColumnKey = columnInfo.itemIdxColKey;
        RecentItem object = null;
        while (objects.hasNext()) {
            object = (RecentItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm realmSource = proxy.realmGet$proxyState().getRealm$realm();
                    if (realmSource != null && realmSource.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$itemIdx();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A new row is created only when the key is missing; otherwise the found row
                    // is overwritten in place.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
                }
                String realmGet$address = object.realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, object.realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, object.realmGet$longitude(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.priceColKey, rowIndex, object.realmGet$price(), false);
                String realmGet$priceText = object.realmGet$priceText();
                if (realmGet$priceText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceTextColKey, rowIndex, realmGet$priceText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priceTextColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDeliveryFeeColKey, rowIndex, object.realmGet$hasDeliveryFee(), false);
                String realmGet$sellMethod = object.realmGet$sellMethod();
                if (realmGet$sellMethod != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sellMethodColKey, rowIndex, realmGet$sellMethod, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sellMethodColKey, rowIndex, false);
                }
                String realmGet$sellMethodNm = object.realmGet$sellMethodNm();
                if (realmGet$sellMethodNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sellMethodNmColKey, rowIndex, realmGet$sellMethodNm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sellMethodNmColKey, rowIndex, false);
                }
                String realmGet$usedType = object.realmGet$usedType();
                if (realmGet$usedType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usedTypeColKey, rowIndex, realmGet$usedType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usedTypeColKey, rowIndex, false);
                }
                String realmGet$usedTypeNm = object.realmGet$usedTypeNm();
                if (realmGet$usedTypeNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usedTypeNmColKey, rowIndex, realmGet$usedTypeNm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usedTypeNmColKey, rowIndex, false);
                }
                String realmGet$sellState = object.realmGet$sellState();
                if (realmGet$sellState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sellStateColKey, rowIndex, realmGet$sellState, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sellStateColKey, rowIndex, false);
                }
                String realmGet$sellStateNm = object.realmGet$sellStateNm();
                if (realmGet$sellStateNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sellStateNmColKey, rowIndex, realmGet$sellStateNm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sellStateNmColKey, rowIndex, false);
                }
                String realmGet$imageUrl = object.realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
                }
                // Clearing runs for both new and reused rows; on a new row it has nothing to
                // remove.
                OsList imageUrlsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageUrlsColKey);
                imageUrlsOsList.removeAll();
                RealmList<String> imageUrlsList = object.realmGet$imageUrls();
                if (imageUrlsList != null) {
                    for (String imageUrlsItem : imageUrlsList) {
                        if (imageUrlsItem == null) {
                            imageUrlsOsList.addNull();
                        } else {
                            imageUrlsOsList.addString(imageUrlsItem);
                        }
                    }
                }
                String realmGet$videoUrl = object.realmGet$videoUrl();
                if (realmGet$videoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColKey, rowIndex, realmGet$videoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlColKey, rowIndex, false);
                }
                String realmGet$videoImageUrl = object.realmGet$videoImageUrl();
                if (realmGet$videoImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoImageUrlColKey, rowIndex, realmGet$videoImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoImageUrlColKey, rowIndex, false);
                }
                String realmGet$linkUrl = object.realmGet$linkUrl();
                if (realmGet$linkUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, rowIndex, realmGet$linkUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlColKey, rowIndex, false);
                }
                String realmGet$timeago = object.realmGet$timeago();
                if (realmGet$timeago != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeagoColKey, rowIndex, realmGet$timeago, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeagoColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeStampColKey, rowIndex, object.realmGet$timeStamp(), false);
                String realmGet$referralSource = object.realmGet$referralSource();
                if (realmGet$referralSource != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referralSourceColKey, rowIndex, realmGet$referralSource, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.referralSourceColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEscrowColKey, rowIndex, object.realmGet$isEscrow(), false);
                String realmGet$categoryId = object.realmGet$categoryId();
                if (realmGet$categoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, realmGet$categoryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged RecentItem holding the current values of a managed one, stopping past
     * maxDepth. The cache records, per source, the copy made and the smallest depth it was reached
     * at: a source met again at the same or a greater depth returns the existing copy, and one met
     * at a smaller depth refills that same copy. Example: with maxDepth 1, depths 0 and 1 copy and
     * depth 2 returns null.
     */
    public static RecentItem createDetachedCopy(RecentItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source also yields null, so the caller receives null rather than an empty copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecentItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecentItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RecentItem) cachedObject.object;
            }
            // Reached when the new depth is smaller: the same instance is refilled and minDepth
            // lowered, so references to it held elsewhere see the refreshed values.
            unmanagedObject = (RecentItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        RecentItem unmanagedCopy = unmanagedObject;
        RecentItem realmSource = realmObject;
        // This is RecentItem's own setter on an unmanaged object, so the key can be set here even
        // though the proxy's setter forbids changing it.
        unmanagedCopy.realmSet$itemIdx(realmSource.realmGet$itemIdx());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$priceText(realmSource.realmGet$priceText());
        unmanagedCopy.realmSet$hasDeliveryFee(realmSource.realmGet$hasDeliveryFee());
        unmanagedCopy.realmSet$sellMethod(realmSource.realmGet$sellMethod());
        unmanagedCopy.realmSet$sellMethodNm(realmSource.realmGet$sellMethodNm());
        unmanagedCopy.realmSet$usedType(realmSource.realmGet$usedType());
        unmanagedCopy.realmSet$usedTypeNm(realmSource.realmGet$usedTypeNm());
        unmanagedCopy.realmSet$sellState(realmSource.realmGet$sellState());
        unmanagedCopy.realmSet$sellStateNm(realmSource.realmGet$sellStateNm());
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());

        // Copy imageUrls into a new unmanaged list
        unmanagedCopy.realmSet$imageUrls(new RealmList<String>());
        // addAll copies the string values into the unmanaged list, so later changes to the managed
        // list do not reach the detached copy.
        unmanagedCopy.realmGet$imageUrls().addAll(realmSource.realmGet$imageUrls());

        unmanagedCopy.realmSet$videoUrl(realmSource.realmGet$videoUrl());
        unmanagedCopy.realmSet$videoImageUrl(realmSource.realmGet$videoImageUrl());
        unmanagedCopy.realmSet$linkUrl(realmSource.realmGet$linkUrl());
        unmanagedCopy.realmSet$timeago(realmSource.realmGet$timeago());
        unmanagedCopy.realmSet$timeStamp(realmSource.realmGet$timeStamp());
        unmanagedCopy.realmSet$referralSource(realmSource.realmGet$referralSource());
        unmanagedCopy.realmSet$isEscrow(realmSource.realmGet$isEscrow());
        unmanagedCopy.realmSet$categoryId(realmSource.realmGet$categoryId());

        // The returned object is the same instance stored in the cache for realmObject.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing row with newObject's values in one builder call,
     * including nulls and the full imageUrls list. realmObject is not written field by field; it
     * is returned afterward, and since it wraps the row copyOrUpdate found by itemIdx, it reads
     * the new values.
     */
    static RecentItem update(Realm realm, RecentItemColumnInfo columnInfo, RecentItem realmObject, RecentItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RecentItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.itemIdxColKey, newObject.realmGet$itemIdx());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.addressColKey, newObject.realmGet$address());
        builder.addDouble(columnInfo.latitudeColKey, newObject.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, newObject.realmGet$longitude());
        builder.addInteger(columnInfo.priceColKey, newObject.realmGet$price());
        builder.addString(columnInfo.priceTextColKey, newObject.realmGet$priceText());
        builder.addBoolean(columnInfo.hasDeliveryFeeColKey, newObject.realmGet$hasDeliveryFee());
        builder.addString(columnInfo.sellMethodColKey, newObject.realmGet$sellMethod());
        builder.addString(columnInfo.sellMethodNmColKey, newObject.realmGet$sellMethodNm());
        builder.addString(columnInfo.usedTypeColKey, newObject.realmGet$usedType());
        builder.addString(columnInfo.usedTypeNmColKey, newObject.realmGet$usedTypeNm());
        builder.addString(columnInfo.sellStateColKey, newObject.realmGet$sellState());
        builder.addString(columnInfo.sellStateNmColKey, newObject.realmGet$sellStateNm());
        builder.addString(columnInfo.imageUrlColKey, newObject.realmGet$imageUrl());
        builder.addStringList(columnInfo.imageUrlsColKey, newObject.realmGet$imageUrls());
        builder.addString(columnInfo.videoUrlColKey, newObject.realmGet$videoUrl());
        builder.addString(columnInfo.videoImageUrlColKey, newObject.realmGet$videoImageUrl());
        builder.addString(columnInfo.linkUrlColKey, newObject.realmGet$linkUrl());
        builder.addString(columnInfo.timeagoColKey, newObject.realmGet$timeago());
        builder.addInteger(columnInfo.timeStampColKey, newObject.realmGet$timeStamp());
        builder.addString(columnInfo.referralSourceColKey, newObject.realmGet$referralSource());
        builder.addBoolean(columnInfo.isEscrowColKey, newObject.realmGet$isEscrow());
        builder.addString(columnInfo.categoryIdColKey, newObject.realmGet$categoryId());
        // The builder performs the writes at this call; the add calls above only collect values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Reads every field through the proxy getters, so it needs a valid object used on its Realm's
     * thread; an invalid object prints "Invalid object". Null strings print as null and the list
     * prints only its size. Example start: RecentItem =
     * proxy[{itemIdx:7},{title:null},{address:...}, and later {imageUrls:RealmList<String>[3]}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecentItem = proxy[");
        stringBuilder.append("{itemIdx:");
        stringBuilder.append(realmGet$itemIdx() != null ? realmGet$itemIdx() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceText:");
        stringBuilder.append(realmGet$priceText() != null ? realmGet$priceText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasDeliveryFee:");
        stringBuilder.append(realmGet$hasDeliveryFee());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sellMethod:");
        stringBuilder.append(realmGet$sellMethod() != null ? realmGet$sellMethod() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sellMethodNm:");
        stringBuilder.append(realmGet$sellMethodNm() != null ? realmGet$sellMethodNm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usedType:");
        stringBuilder.append(realmGet$usedType() != null ? realmGet$usedType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usedTypeNm:");
        stringBuilder.append(realmGet$usedTypeNm() != null ? realmGet$usedTypeNm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sellState:");
        stringBuilder.append(realmGet$sellState() != null ? realmGet$sellState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sellStateNm:");
        stringBuilder.append(realmGet$sellStateNm() != null ? realmGet$sellStateNm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrls:");
        // Only the element count is shown, so the text stays short no matter how long the list is.
        stringBuilder.append("RealmList<String>[").append(realmGet$imageUrls().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoUrl:");
        stringBuilder.append(realmGet$videoUrl() != null ? realmGet$videoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoImageUrl:");
        stringBuilder.append(realmGet$videoImageUrl() != null ? realmGet$videoImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkUrl:");
        stringBuilder.append(realmGet$linkUrl() != null ? realmGet$linkUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeago:");
        stringBuilder.append(realmGet$timeago() != null ? realmGet$timeago() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        stringBuilder.append(realmGet$timeStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referralSource:");
        stringBuilder.append(realmGet$referralSource() != null ? realmGet$referralSource() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEscrow:");
        stringBuilder.append(realmGet$isEscrow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(realmGet$categoryId() != null ? realmGet$categoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's Realm and row to Realm's own code; it is null before
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Depends on identity in the database, not on field values: the Realm file path, the table
     * name and the object key. Two proxies for the same row therefore hash alike even when
     * obtained separately, and editing fields leaves the hash unchanged, which keeps it consistent
     * with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Starts from 17 and multiplies by 31 before each term is added, so swapping the path and
        // table name would give a different result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its upper and lower halves. Example: objKey
        // 0x100000002 gives 2 ^ 1 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Equal only for two proxies of this exact class on the same file, with the same frozen state,
     * same Realm version, same table and same object key. Example: one row read from a live Realm
     * and from a frozen copy is not equal, because isFrozen differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a plain RecentItem with identical values is never equal to
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_milalix_hellomarket_model_realm_RecentItemRealmProxy aRecentItem = (com_milalix_hellomarket_model_realm_RecentItemRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRecentItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version ids keeps apart proxies of the same row taken from snapshots at
        // different versions; hashCode leaves the version out, which is still consistent because
        // equal objects share path, table and key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRecentItem.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, after the cheaper path, state and table checks have
        // passed.
        if (proxyState.getRow$realm().getObjectKey() != aRecentItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
