/*
 * Maps ItemRegBase objects onto rows of the ItemRegBase table. Each realmGet$ or realmSet$
 * accessor reads or writes one column of the row held in proxyState, using keys that
 * ItemRegBaseColumnInfo looks up by property name. Static helpers declare the expected schema,
 * build objects from JSON trees or streams, copy unmanaged graphs in with copy, write rows
 * directly with insert and insertOrUpdate, and rebuild unmanaged graphs with createDetachedCopy. A
 * proxy gets its realm, row and column info from the thread-local BaseRealm.objectContext, which
 * newProxyInstance sets before construction and clears after. Linked Picture, ItemRegColor and
 * ItemRegHelloParcel values are handed to their own proxy classes through a shared cache.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.model.realm.ItemRegBase;
import com.milalix.hellomarket.model.realm.ItemRegColor;
import com.milalix.hellomarket.model.realm.ItemRegHelloParcel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class, so a managed object can be used wherever an ItemRegBase is expected.
 * Its accessors are overridden to work on the stored row.
 */
public class com_milalix_hellomarket_model_realm_ItemRegBaseRealmProxy extends ItemRegBase
    implements RealmObjectProxy {

    /**
     * Resolved column keys, one long per persisted property, used by every accessor and by the
     * static writers. The keys are looked up by name from the live schema when this object is
     * built, not assumed from positions.
     */
    static final class ItemRegBaseColumnInfo extends ColumnInfo {
        long categoryIdColKey;
        long categoryNameColKey;
        long titleColKey;
        long descriptionColKey;
        long usedTypeColKey;
        long sellMethodColKey;
        long priceColKey;
        long placeColKey;
        long addressColKey;
        long latitudeColKey;
        long longitudeColKey;
        long videoUriColKey;
        long videoImageUriColKey;
        long parentCategoryIdColKey;
        long parentCategoryNameColKey;
        long imagesColKey;
        long inspectionImagesColKey;
        long tagsColKey;
        long deliveryMethodsColKey;
        long helloParcelColKey;
        long colorsColKey;
        long sizeIdxColKey;
        long sizeNameColKey;
        long brandIdxColKey;
        long brandNameColKey;
        long noBrandColKey;

        /**
         * Looks up the ItemRegBase object schema and resolves each of the 26 properties by name.
         * Both name arguments are the same string for every property, so Java field names and
         * stored column names are identical here. Renaming a property means changing both strings
         * here and the matching entry in createExpectedObjectSchemaInfo.
         */
        ItemRegBaseColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed up matches the 26 addColumnDetails calls below; keep the two in
            // step when a property is added or removed.
            super(26);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ItemRegBase");
            this.categoryIdColKey = addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
            this.categoryNameColKey = addColumnDetails("categoryName", "categoryName", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.usedTypeColKey = addColumnDetails("usedType", "usedType", objectSchemaInfo);
            this.sellMethodColKey = addColumnDetails("sellMethod", "sellMethod", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.placeColKey = addColumnDetails("place", "place", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.latitudeColKey = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColKey = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.videoUriColKey = addColumnDetails("videoUri", "videoUri", objectSchemaInfo);
            this.videoImageUriColKey = addColumnDetails("videoImageUri", "videoImageUri", objectSchemaInfo);
            this.parentCategoryIdColKey = addColumnDetails("parentCategoryId", "parentCategoryId", objectSchemaInfo);
            this.parentCategoryNameColKey = addColumnDetails("parentCategoryName", "parentCategoryName", objectSchemaInfo);
            this.imagesColKey = addColumnDetails("images", "images", objectSchemaInfo);
            this.inspectionImagesColKey = addColumnDetails("inspectionImages", "inspectionImages", objectSchemaInfo);
            this.tagsColKey = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.deliveryMethodsColKey = addColumnDetails("deliveryMethods", "deliveryMethods", objectSchemaInfo);
            this.helloParcelColKey = addColumnDetails("helloParcel", "helloParcel", objectSchemaInfo);
            this.colorsColKey = addColumnDetails("colors", "colors", objectSchemaInfo);
            this.sizeIdxColKey = addColumnDetails("sizeIdx", "sizeIdx", objectSchemaInfo);
            this.sizeNameColKey = addColumnDetails("sizeName", "sizeName", objectSchemaInfo);
            this.brandIdxColKey = addColumnDetails("brandIdx", "brandIdx", objectSchemaInfo);
            this.brandNameColKey = addColumnDetails("brandName", "brandName", objectSchemaInfo);
            this.noBrandColKey = addColumnDetails("noBrand", "noBrand", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one from src, field by field. A key field added to
         * the class but left out of this list would keep its old value in dst after the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is the column info of another
            // model class.
            final ItemRegBaseColumnInfo src = (ItemRegBaseColumnInfo) rawSrc;
            final ItemRegBaseColumnInfo dst = (ItemRegBaseColumnInfo) rawDst;
            dst.categoryIdColKey = src.categoryIdColKey;
            dst.categoryNameColKey = src.categoryNameColKey;
            dst.titleColKey = src.titleColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.usedTypeColKey = src.usedTypeColKey;
            dst.sellMethodColKey = src.sellMethodColKey;
            dst.priceColKey = src.priceColKey;
            dst.placeColKey = src.placeColKey;
            dst.addressColKey = src.addressColKey;
            dst.latitudeColKey = src.latitudeColKey;
            dst.longitudeColKey = src.longitudeColKey;
            dst.videoUriColKey = src.videoUriColKey;
            dst.videoImageUriColKey = src.videoImageUriColKey;
            dst.parentCategoryIdColKey = src.parentCategoryIdColKey;
            dst.parentCategoryNameColKey = src.parentCategoryNameColKey;
            dst.imagesColKey = src.imagesColKey;
            dst.inspectionImagesColKey = src.inspectionImagesColKey;
            dst.tagsColKey = src.tagsColKey;
            dst.deliveryMethodsColKey = src.deliveryMethodsColKey;
            dst.helloParcelColKey = src.helloParcelColKey;
            dst.colorsColKey = src.colorsColKey;
            dst.sizeIdxColKey = src.sizeIdxColKey;
            dst.sizeNameColKey = src.sizeNameColKey;
            dst.brandIdxColKey = src.brandIdxColKey;
            dst.brandNameColKey = src.brandNameColKey;
            dst.noBrandColKey = src.noBrandColKey;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are set together by realm$injectObjectContext. Every accessor
     * dereferences both, so no accessor can be used before injection.
     */
    private ItemRegBaseColumnInfo columnInfo;
    private ProxyState<ItemRegBase> proxyState;
    /**
     * Lazily created wrappers around the stored lists. The first getter call creates one, and
     * later calls return the same instance, so edits made through it go to storage directly.
     */
    private RealmList<Picture> imagesRealmList;
    private RealmList<Picture> inspectionImagesRealmList;
    private RealmList<String> tagsRealmList;
    private RealmList<String> deliveryMethodsRealmList;
    private RealmList<ItemRegColor> colorsRealmList;

    /**
     * proxyState must already be non-null when this body runs, because setConstructionFinished is
     * called on it. realm$injectObjectContext fills it from the context that newProxyInstance
     * installs just before calling this constructor. After this line setters stop taking their
     * construction-time path.
     */
    com_milalix_hellomarket_model_realm_ItemRegBaseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Wires this proxy to its realm and row from the thread-local context. It reads the column
     * info, the row, the acceptDefaultValue flag and the exclude list, which the setters consult
     * while construction is still in progress.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns at once when the proxy is already wired, so a second call never replaces the
        // realm, row or column info of a live proxy.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, and newProxyInstance fills it just before construction.
        // Injection must therefore happen on the same thread and before the context is cleared, or
        // it would read empty or unrelated values.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ItemRegBaseColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ItemRegBase>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write anything at
        // all. The exclude list names the link and list fields those setters must leave alone even
        // when defaults are accepted.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }


    /**
     * Throws if the realm can no longer be used from here. Otherwise it reads the string cell, and
     * an empty (null) cell comes back as null.
     */
    @Override
    public String realmGet$categoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryIdColKey);
    }

    /**
     * Setters have two paths. After construction a value goes straight to the row, and null clears
     * the cell. During construction a value is written only when acceptDefaultValue is true,
     * through the table with the final flag true so the write counts as a default. Otherwise it is
     * dropped, so values set while a proxy for an existing row is being built by newProxyInstance
     * cannot overwrite stored data.
     */
    @Override
    public void realmSet$categoryId(String value) {
        // isUnderConstruction stays true until the constructor calls setConstructionFinished, so
        // every later call from user code takes this branch.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.categoryIdColKey);
                return;
            }

            proxyState.getRow$realm().setString(columnInfo.categoryIdColKey, value);
            return;
        }

        // Construction-time branch. With acceptDefaultValue false, which is how newProxyInstance
        // sets it, the call has no effect.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.categoryIdColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.categoryIdColKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * categoryName follows the same read rule as categoryId: validity check first, then a nullable
     * string read.
     */
    @Override
    public String realmGet$categoryName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryNameColKey);
    }

    /**
     * Same two-path pattern as realmSet$categoryId. categoryName is declared nullable in the
     * schema, so passing null clears the cell instead of failing.
     */
    @Override
    public void realmSet$categoryName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.categoryNameColKey);
                return;
            }

            proxyState.getRow$realm().setString(columnInfo.categoryNameColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.categoryNameColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.categoryNameColKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * title is read like the other text fields. A title that was never set comes back as null, not
     * as an empty string.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * The text is stored exactly as passed; nothing here trims, checks length or rejects an empty
     * string.
     */
    @Override
    public void realmSet$title(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleColKey);
                return;
            }

            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * The getter does no caching: every call reads the current cell, so changes made elsewhere in
     * the same realm are seen.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * description uses the same nullable string rule. The construction path writes it only when
     * defaults are accepted.
     */
    @Override
    public void realmSet$description(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
                return;
            }

            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * usedType is free text in storage; no check of allowed values happens on read.
     */
    @Override
    public String realmGet$usedType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.usedTypeColKey);
    }

    /**
     * Any string is accepted for usedType, and null clears the cell. Callers that need a fixed set
     * of values must check before calling.
     */
    @Override
    public void realmSet$usedType(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.usedTypeColKey);
                return;
            }

            proxyState.getRow$realm().setString(columnInfo.usedTypeColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.usedTypeColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.usedTypeColKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * sellMethod is read as a nullable string like usedType.
     */
    @Override
    public String realmGet$sellMethod() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sellMethodColKey);
    }

    /**
     * Same two-path setter. After construction, writing requires a valid realm, so checkIfValid
     * throws first if it has been closed.
     */
    @Override
    public void realmSet$sellMethod(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sellMethodColKey);
                return;
            }

            proxyState.getRow$realm().setString(columnInfo.sellMethodColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.sellMethodColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.sellMethodColKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * price is a required INTEGER column, so getLong returns a plain long with no null case.
     */
    @Override
    public long realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.priceColKey);
    }

    /**
     * Takes a primitive long, so there is no null branch. Both JSON readers throw for a null price
     * before they would reach this setter.
     */
    @Override
    public void realmSet$price(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            proxyState.getRow$realm().setLong(columnInfo.priceColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();

            row.getTable().setLong(columnInfo.priceColKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * place and address are separate columns; reading one never touches the other.
     */
    @Override
    public String realmGet$place() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.placeColKey);
    }

    /**
     * place is nullable. During construction, null is written through the table with the default
     * flag, like any other value.
     */
    @Override
    public void realmSet$place(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.placeColKey);
                return;
            }

            proxyState.getRow$realm().setString(columnInfo.placeColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.placeColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.placeColKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * address is read as a nullable string.
     */
    @Override
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    /**
     * Same two-path rule. A null address clears the cell rather than storing an empty string.
     */
    @Override
    public void realmSet$address(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.addressColKey);
                return;
            }

            proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.addressColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.addressColKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * latitude is a nullable DOUBLE. isNull is checked first because getDouble returns a primitive
     * and cannot express a missing value. Example: a row with no latitude returns null here, not
     * 0.0.
     */
    @Override
    public Double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.latitudeColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
    }

    /**
     * A null Double clears the cell; a non-null value is unboxed for setDouble.
     */
    @Override
    public void realmSet$latitude(Double value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.latitudeColKey);
                return;
            }

            proxyState.getRow$realm().setDouble(columnInfo.latitudeColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setDouble(columnInfo.latitudeColKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * Same null handling as realmGet$latitude, on the longitude column.
     */
    @Override
    public Double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.longitudeColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
    }

    /**
     * Mirrors realmSet$latitude. The two coordinates are set independently, so a row can hold one
     * without the other.
     */
    @Override
    public void realmSet$longitude(Double value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.longitudeColKey);
                return;
            }

            proxyState.getRow$realm().setDouble(columnInfo.longitudeColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setDouble(columnInfo.longitudeColKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * The URI is kept as a plain string; nothing here parses or checks it.
     */
    @Override
    public String realmGet$videoUri() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoUriColKey);
    }

    /**
     * videoUri is nullable and follows the standard two-path setter.
     */
    @Override
    public void realmSet$videoUri(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.videoUriColKey);
                return;
            }

            proxyState.getRow$realm().setString(columnInfo.videoUriColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.videoUriColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.videoUriColKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * Read independently of videoUri; the two columns have no link between them in this class.
     */
    @Override
    public String realmGet$videoImageUri() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoImageUriColKey);
    }

    /**
     * Same nullable two-path setter on the videoImageUri column.
     */
    @Override
    public void realmSet$videoImageUri(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.videoImageUriColKey);
                return;
            }

            proxyState.getRow$realm().setString(columnInfo.videoImageUriColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.videoImageUriColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.videoImageUriColKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * parentCategoryId is a nullable string, read like categoryId.
     */
    @Override
    public String realmGet$parentCategoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.parentCategoryIdColKey);
    }

    /**
     * No check ties parentCategoryId to categoryId; each is written on its own.
     */
    @Override
    public void realmSet$parentCategoryId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.parentCategoryIdColKey);
                return;
            }

            proxyState.getRow$realm().setString(columnInfo.parentCategoryIdColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.parentCategoryIdColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.parentCategoryIdColKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * parentCategoryName is read as a nullable string.
     */
    @Override
    public String realmGet$parentCategoryName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.parentCategoryNameColKey);
    }

    /**
     * Standard nullable setter on the parentCategoryName column.
     */
    @Override
    public void realmSet$parentCategoryName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.parentCategoryNameColKey);
                return;
            }

            proxyState.getRow$realm().setString(columnInfo.parentCategoryNameColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.parentCategoryNameColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.parentCategoryNameColKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * checkIfValid still runs on every call, but the wrapper around the stored link list is built
     * only once and then reused. Later reads and writes through it therefore operate on the same
     * stored list.
     */
    @Override
    public RealmList<Picture> realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
            imagesRealmList = new RealmList<Picture>(Picture.class, osList, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    /**
     * During construction the call is ignored unless defaults are accepted and images is not
     * excluded. In that case an unmanaged list is first rebuilt with each unmanaged Picture copied
     * into the Realm. Links are then written either in place or by clearing and refilling. Outside
     * construction nothing is copied, so every element must be something checkValidObject accepts.
     */
    @Override
    public void realmSet$images(RealmList<Picture> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before they are linked.
            if (value != null && !value.isManaged()) {
                // copyToRealm lives on Realm, while proxyState holds a BaseRealm, hence the cast.
                Realm realmObj = (Realm) proxyState.getRealm$realm();
                RealmList<Picture> original = value;
                value = new RealmList<>();
                for (Picture item : original) {
                    // Null entries and Pictures that are already managed are kept as they are.
                    // Only unmanaged ones are copied, so a managed element is not duplicated.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realmObj.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();

        // Taken from the row rather than from imagesRealmList, so this works whether or not the
        // getter has run.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);

        // Lists of equal size are overwritten in place.
        if (value != null && value.size() == osList.size()) {
            // Example: with 3 stored links and a 3-element value, slots 0, 1 and 2 are overwritten
            // by setRow and the size stays 3.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Picture picture = value.get(i);
                proxyState.checkValidObject(picture);
                // Only the object key of each Picture's row is stored. The Picture objects
                // themselves are linked, not copied or changed.
                osList.setRow(i, ((RealmObjectProxy) picture).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Reached when the sizes differ or value is null. All links are removed first, so a
            // null value leaves an empty list. Example: 3 stored links and a 2-element value end
            // as exactly those 2 links, in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Picture picture = value.get(i);
                proxyState.checkValidObject(picture);
                osList.addRow(((RealmObjectProxy) picture).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }


    /**
     * Same lazy wrapper as realmGet$images, kept in its own field so the two Picture lists never
     * share a wrapper.
     */
    @Override
    public RealmList<Picture> realmGet$inspectionImages() {
        proxyState.getRealm$realm().checkIfValid();
        if (inspectionImagesRealmList != null) {
            return inspectionImagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.inspectionImagesColKey);
            inspectionImagesRealmList = new RealmList<Picture>(Picture.class, osList, proxyState.getRealm$realm());
            return inspectionImagesRealmList;
        }
    }

    /**
     * Same logic as realmSet$images, applied to the inspectionImages column. It includes
     * construction-time copying and the in-place overwrite when sizes match; the exclude check
     * uses the name inspectionImages.
     */
    @Override
    public void realmSet$inspectionImages(RealmList<Picture> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("inspectionImages")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before they are linked.
            if (value != null && !value.isManaged()) {
                Realm realmObj = (Realm) proxyState.getRealm$realm();
                RealmList<Picture> original = value;
                value = new RealmList<>();
                for (Picture item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realmObj.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();

        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.inspectionImagesColKey);

        // Lists of equal size are overwritten in place.
        if (value != null && value.size() == osList.size()) {
            // Equal sizes: each slot i is overwritten with the key of element i, and no link is
            // removed or appended.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Picture picture = value.get(i);
                proxyState.checkValidObject(picture);
                osList.setRow(i, ((RealmObjectProxy) picture).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value ends here with an empty stored list, after the old links are removed.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Picture picture = value.get(i);
                proxyState.checkValidObject(picture);
                osList.addRow(((RealmObjectProxy) picture).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }


    /**
     * A value list of strings, fetched with STRING_LIST. Its elements are plain strings, not
     * linked objects, and the wrapper is created once and reused.
     */
    @Override
    public RealmList<String> realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        if (tagsRealmList != null) {
            return tagsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tagsColKey, RealmFieldType.STRING_LIST);
            tagsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return tagsRealmList;
        }
    }

    /**
     * Unlike the link-list setters, there is no copying step and no in-place path: the stored list
     * is always emptied and rebuilt in the order of value. Example: stored [a, b] with value [c]
     * ends as [c], and a null value leaves it empty.
     */
    @Override
    public void realmSet$tags(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tags")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();

        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tagsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();

        if (value == null) {
            return;
        }

        // Null elements are stored as null entries. The schema allows this because the list is
        // declared with non-required elements.
        for (String element : value) {
            if (element == null) {
                osList.addNull();
            } else {
                osList.addString(element);
            }
        }
    }

    /**
     * Second string value list, wrapped and cached in the same way as tags.
     */
    @Override
    public RealmList<String> realmGet$deliveryMethods() {
        proxyState.getRealm$realm().checkIfValid();
        if (deliveryMethodsRealmList != null) {
            return deliveryMethodsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.deliveryMethodsColKey, RealmFieldType.STRING_LIST);
            deliveryMethodsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return deliveryMethodsRealmList;
        }
    }

    /**
     * Same clear-and-rebuild rule as realmSet$tags. During construction it is skipped when
     * defaults are refused or deliveryMethods is excluded.
     */
    @Override
    public void realmSet$deliveryMethods(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("deliveryMethods")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();

        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.deliveryMethodsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();

        if (value == null) {
            return;
        }

        // Elements are appended in iteration order, so the stored order matches the order of
        // value.
        for (String element : value) {
            if (element == null) {
                osList.addNull();
            } else {
                osList.addString(element);
            }
        }
    }

    /**
     * A null link returns null. Otherwise the linked object key is resolved through realm.get,
     * with defaults refused and no excluded fields.
     */
    @Override
    public ItemRegHelloParcel realmGet$helloParcel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.helloParcelColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ItemRegHelloParcel.class, proxyState.getRow$realm().getLink(columnInfo.helloParcelColKey), false, Collections.<String>emptyList());
    }

    /**
     * Single-object link. After construction the value must already pass checkValidObject; during
     * construction an unmanaged parcel is copied into the Realm before linking.
     */
    @Override
    public void realmSet$helloParcel(ItemRegHelloParcel value) {
        Realm realmObj = (Realm) proxyState.getRealm$realm();

        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            // After construction, null removes the link instead of clearing any field of the
            // linked object.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.helloParcelColKey);
                return;
            }

            // Validated before its key is read, so an object that checkValidObject rejects never
            // gets linked.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.helloParcelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }

        // Construction path: if the field is excluded or defaults are refused, the call has no
        // effect.
        if (proxyState.getAcceptDefaultValue$realm()) {
            if (proxyState.getExcludeFields$realm().contains("helloParcel")) {
                return;
            }

            // Copied first because only an object with a row in this Realm has an object key that
            // can be linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmObj.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();

            if (value == null) {
                // This path clears the link through the row, not the table, so no default flag
                // goes with a null.
                row.nullifyLink(columnInfo.helloParcelColKey);
                return;
            }

            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.helloParcelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    /**
     * Link list of ItemRegColor objects, wrapped once and cached like the image lists.
     */
    @Override
    public RealmList<ItemRegColor> realmGet$colors() {
        proxyState.getRealm$realm().checkIfValid();
        if (colorsRealmList != null) {
            return colorsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.colorsColKey);
            colorsRealmList = new RealmList<ItemRegColor>(ItemRegColor.class, osList, proxyState.getRealm$realm());
            return colorsRealmList;
        }
    }

    /**
     * Same shape as realmSet$images for ItemRegColor elements. Unmanaged elements are copied
     * during construction, the stored list is overwritten in place when sizes match, and it is
     * cleared and refilled otherwise.
     */
    @Override
    public void realmSet$colors(RealmList<ItemRegColor> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("colors")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before they are linked.
            if (value != null && !value.isManaged()) {
                Realm realmObj = (Realm) proxyState.getRealm$realm();
                RealmList<ItemRegColor> original = value;
                value = new RealmList<>();
                for (ItemRegColor item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realmObj.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();

        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.colorsColKey);

        // Lists of equal size are overwritten in place.
        if (value != null && value.size() == osList.size()) {
            // Example: 2 stored colors and 2 new ones give two setRow calls; the list length does
            // not change.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ItemRegColor color = value.get(i);
                proxyState.checkValidObject(color);
                osList.setRow(i, ((RealmObjectProxy) color).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different sizes or a null value: the stored list is emptied before any key is added
            // back.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ItemRegColor color = value.get(i);
                proxyState.checkValidObject(color);
                osList.addRow(((RealmObjectProxy) color).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }


    /**
     * sizeIdx is held as a nullable string column, read like the other text fields.
     */
    @Override
    public String realmGet$sizeIdx() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sizeIdxColKey);
    }

    /**
     * Any string is stored as given, and null clears the cell. No conversion to a number happens
     * here.
     */
    @Override
    public void realmSet$sizeIdx(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sizeIdxColKey);
                return;
            }

            proxyState.getRow$realm().setString(columnInfo.sizeIdxColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.sizeIdxColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.sizeIdxColKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * sizeName is read as a nullable string, independently of sizeIdx.
     */
    @Override
    public String realmGet$sizeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sizeNameColKey);
    }

    /**
     * Standard nullable two-path setter. Nothing keeps sizeName consistent with sizeIdx.
     */
    @Override
    public void realmSet$sizeName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sizeNameColKey);
                return;
            }

            proxyState.getRow$realm().setString(columnInfo.sizeNameColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.sizeNameColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.sizeNameColKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * brandIdx is a nullable string column.
     */
    @Override
    public String realmGet$brandIdx() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.brandIdxColKey);
    }

    /**
     * Standard nullable two-path setter on the brandIdx column.
     */
    @Override
    public void realmSet$brandIdx(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.brandIdxColKey);
                return;
            }

            proxyState.getRow$realm().setString(columnInfo.brandIdxColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.brandIdxColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.brandIdxColKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * brandName is read as a nullable string.
     */
    @Override
    public String realmGet$brandName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.brandNameColKey);
    }

    /**
     * Nothing here ties brandName to brandIdx or noBrand; each column is written independently.
     */
    @Override
    public void realmSet$brandName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.brandNameColKey);
                return;
            }

            proxyState.getRow$realm().setString(columnInfo.brandNameColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.brandNameColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.brandNameColKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * noBrand is a required BOOLEAN column, so a plain boolean is returned with no null check.
     */
    @Override
    public boolean realmGet$noBrand() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.noBrandColKey);
    }

    /**
     * The argument is primitive, so unlike the string setters there is no null path.
     */
    @Override
    public void realmSet$noBrand(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            proxyState.getRow$realm().setBoolean(columnInfo.noBrandColKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();

            row.getTable().setBoolean(columnInfo.noBrandColKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * Declares the shape this class expects: 26 persisted properties and 0 computed ones, under
     * the class name ItemRegBase. For scalar properties the last three flags mark primary key,
     * indexed and required. Only price and noBrand are required, which matches the null checks in
     * the JSON readers. Link properties name their target classes, and the two string lists allow
     * null elements.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // No property below is flagged as primary key, and the insertOrUpdate methods in this
        // class never look up an existing row.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ItemRegBase", false, 26, 0);
        builder.addPersistedProperty("", "categoryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "categoryName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "usedType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sellMethod", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "price", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "place", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "latitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "longitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "videoUri", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "videoImageUri", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "parentCategoryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "parentCategoryName", RealmFieldType.STRING, false, false, false);
        // Link lists store object keys of Picture rows. images and inspectionImages share the
        // target class but are separate columns.
        builder.addPersistedLinkProperty("", "images", RealmFieldType.LIST, "Picture");
        builder.addPersistedLinkProperty("", "inspectionImages", RealmFieldType.LIST, "Picture");
        // The final false lets these string lists hold null elements, which the setters and insert
        // methods write with addNull.
        builder.addPersistedValueListProperty("", "tags", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "deliveryMethods", RealmFieldType.STRING_LIST, false);
        // A single nullable OBJECT link, read through isNullLink and getLink.
        builder.addPersistedLinkProperty("", "helloParcel", RealmFieldType.OBJECT, "ItemRegHelloParcel");
        builder.addPersistedLinkProperty("", "colors", RealmFieldType.LIST, "ItemRegColor");
        builder.addPersistedProperty("", "sizeIdx", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sizeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "brandIdx", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "brandName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "noBrand", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column info from the given schema on every call; nothing is cached here.
     */
    public static ItemRegBaseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ItemRegBaseColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed ItemRegBase from a JSON object and fills in the keys that are present.
     * Keys that are missing leave the values written during construction; a JSON null clears a
     * nullable field.
     */
    public static com.milalix.hellomarket.model.realm.ItemRegBase createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Link and list keys present in the JSON are excluded, so construction-time defaults are
        // not written for them; they are filled from the JSON further down. The capacity 6 covers
        // the six such keys.
        final ArrayList<String> excludeFields = new ArrayList<String>(6);
        if (json.has("images")) {
            excludeFields.add("images");
        }
        if (json.has("inspectionImages")) {
            excludeFields.add("inspectionImages");
        }
        if (json.has("tags")) {
            excludeFields.add("tags");
        }
        if (json.has("deliveryMethods")) {
            excludeFields.add("deliveryMethods");
        }
        if (json.has("helloParcel")) {
            excludeFields.add("helloParcel");
        }
        if (json.has("colors")) {
            excludeFields.add("colors");
        }
        // Created with defaults accepted, so setters run during construction write every field not
        // excluded. The update flag is not used for this object itself, only passed to the nested
        // JSON creations.
        com.milalix.hellomarket.model.realm.ItemRegBase obj = realm.createObjectInternal(com.milalix.hellomarket.model.realm.ItemRegBase.class, true, excludeFields);

        // Pattern for every nullable string key: skipped when absent, cleared on JSON null,
        // otherwise set from getString.
        if (json.has("categoryId")) {
            if (json.isNull("categoryId")) {
                obj.realmSet$categoryId(null);
            } else {
                obj.realmSet$categoryId(json.getString("categoryId"));
            }
        }
        if (json.has("categoryName")) {
            if (json.isNull("categoryName")) {
                obj.realmSet$categoryName(null);
            } else {
                obj.realmSet$categoryName(json.getString("categoryName"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description(json.getString("description"));
            }
        }
        if (json.has("usedType")) {
            if (json.isNull("usedType")) {
                obj.realmSet$usedType(null);
            } else {
                obj.realmSet$usedType(json.getString("usedType"));
            }
        }
        if (json.has("sellMethod")) {
            if (json.isNull("sellMethod")) {
                obj.realmSet$sellMethod(null);
            } else {
                obj.realmSet$sellMethod(json.getString("sellMethod"));
            }
        }
        // price is required, so a JSON null throws IllegalArgumentException. The object was
        // already created at the top, so the row stays in the caller's transaction unless the
        // transaction is cancelled.
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                obj.realmSet$price(json.getLong("price"));
            }
        }
        if (json.has("place")) {
            if (json.isNull("place")) {
                obj.realmSet$place(null);
            } else {
                obj.realmSet$place(json.getString("place"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                obj.realmSet$address(null);
            } else {
                obj.realmSet$address(json.getString("address"));
            }
        }
        // Read as a double and boxed for the nullable setter; a JSON null clears the latitude
        // instead.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                obj.realmSet$latitude(null);
            } else {
                obj.realmSet$latitude(json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                obj.realmSet$longitude(null);
            } else {
                obj.realmSet$longitude(json.getDouble("longitude"));
            }
        }
        if (json.has("videoUri")) {
            if (json.isNull("videoUri")) {
                obj.realmSet$videoUri(null);
            } else {
                obj.realmSet$videoUri(json.getString("videoUri"));
            }
        }
        if (json.has("videoImageUri")) {
            if (json.isNull("videoImageUri")) {
                obj.realmSet$videoImageUri(null);
            } else {
                obj.realmSet$videoImageUri(json.getString("videoImageUri"));
            }
        }
        if (json.has("parentCategoryId")) {
            if (json.isNull("parentCategoryId")) {
                obj.realmSet$parentCategoryId(null);
            } else {
                obj.realmSet$parentCategoryId(json.getString("parentCategoryId"));
            }
        }
        if (json.has("parentCategoryName")) {
            if (json.isNull("parentCategoryName")) {
                obj.realmSet$parentCategoryName(null);
            } else {
                obj.realmSet$parentCategoryName(json.getString("parentCategoryName"));
            }
        }
        // A JSON null clears images, and an array replaces it. The list is cleared first, then
        // each element is built by Picture's own JSON method with the same update flag and
        // appended. Example: an array of 2 objects yields a list of exactly 2 Pictures, whatever
        // was there before.
        if (json.has("images")) {
            if (json.isNull("images")) {
                obj.realmSet$images(null);
            } else {
                obj.realmGet$images().clear();
                // getJSONArray and getJSONObject throw JSONException when the value or an element
                // has the wrong JSON type.
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    com.milalix.hellomarket.model.item.Picture realmImagesItem = com_milalix_hellomarket_model_item_PictureRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$images().add(realmImagesItem);
                }
            }
        }
        if (json.has("inspectionImages")) {
            if (json.isNull("inspectionImages")) {
                obj.realmSet$inspectionImages(null);
            } else {
                // Cleared before adding, so the result holds only the Pictures from this array, in
                // array order.
                obj.realmGet$inspectionImages().clear();
                JSONArray array = json.getJSONArray("inspectionImages");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    com.milalix.hellomarket.model.item.Picture realmInspectionImagesItem = com_milalix_hellomarket_model_item_PictureRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$inspectionImages().add(realmInspectionImagesItem);
                }
            }
        }
        // Both string lists are handed to ProxyUtils along with the managed list to fill and the
        // key name to read.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$tags(), json, "tags", update);
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$deliveryMethods(), json, "deliveryMethods", update);
        if (json.has("helloParcel")) {
            if (json.isNull("helloParcel")) {
                obj.realmSet$helloParcel(null);
            } else {
                // The nested parcel is created first and then linked. This object is past
                // construction, so realmSet$helloParcel takes the direct link path.
                com.milalix.hellomarket.model.realm.ItemRegHelloParcel helloParcelObj = com_milalix_hellomarket_model_realm_ItemRegHelloParcelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("helloParcel"), update);
                obj.realmSet$helloParcel(helloParcelObj);
            }
        }
        if (json.has("colors")) {
            if (json.isNull("colors")) {
                obj.realmSet$colors(null);
            } else {
                // Same replace-by-array rule as images, using ItemRegColor's JSON method for each
                // element.
                obj.realmGet$colors().clear();
                JSONArray array = json.getJSONArray("colors");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    com.milalix.hellomarket.model.realm.ItemRegColor realmColorsItem = com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$colors().add(realmColorsItem);
                }
            }
        }
        if (json.has("sizeIdx")) {
            if (json.isNull("sizeIdx")) {
                obj.realmSet$sizeIdx(null);
            } else {
                obj.realmSet$sizeIdx(json.getString("sizeIdx"));
            }
        }
        if (json.has("sizeName")) {
            if (json.isNull("sizeName")) {
                obj.realmSet$sizeName(null);
            } else {
                obj.realmSet$sizeName(json.getString("sizeName"));
            }
        }
        if (json.has("brandIdx")) {
            if (json.isNull("brandIdx")) {
                obj.realmSet$brandIdx(null);
            } else {
                obj.realmSet$brandIdx(json.getString("brandIdx"));
            }
        }
        if (json.has("brandName")) {
            if (json.isNull("brandName")) {
                obj.realmSet$brandName(null);
            } else {
                obj.realmSet$brandName(json.getString("brandName"));
            }
        }
        // noBrand is required, so a JSON null throws here, as it does for price.
        if (json.has("noBrand")) {
            if (json.isNull("noBrand")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'noBrand' to null.");
            } else {
                obj.realmSet$noBrand(json.getBoolean("noBrand"));
            }
        }
        // The returned object is the managed one created above, with all present keys applied.
        return obj;
    }

    /**
     * Builds a plain unmanaged ItemRegBase from the stream and copies it into the Realm only after
     * the closing brace is read. A parse error or a rejected null therefore stops before any row
     * for this object is written. It needs android.util.JsonReader, which requires API level 11.
     */
    @TargetApi(11)
    public static com.milalix.hellomarket.model.realm.ItemRegBase createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.milalix.hellomarket.model.realm.ItemRegBase obj = new com.milalix.hellomarket.model.realm.ItemRegBase();
        reader.beginObject();
        // Keys can come in any order. A repeated key overwrites the earlier value, and keys not
        // listed here fall to the final skip.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("categoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$categoryId(reader.nextString());
                } else {
                    // The null token is consumed with skipValue first; otherwise the next nextName
                    // call would find a value instead of a name.
                    reader.skipValue();
                    obj.realmSet$categoryId(null);
                }
            } else if (name.equals("categoryName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$categoryName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$categoryName(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$description(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$description(null);
                }
            } else if (name.equals("usedType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$usedType(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$usedType(null);
                }
            } else if (name.equals("sellMethod")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sellMethod(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sellMethod(null);
                }
            } else if (name.equals("price")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$price(reader.nextLong());
                } else {
                    // The null is consumed before the throw, but the exception ends parsing and
                    // nothing is copied into the Realm.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                }
            } else if (name.equals("place")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$place(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$place(null);
                }
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$address(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$address(null);
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble reads the number and it is boxed for the nullable setter.
                    obj.realmSet$latitude(reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$latitude(null);
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$longitude(reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$longitude(null);
                }
            } else if (name.equals("videoUri")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$videoUri(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$videoUri(null);
                }
            } else if (name.equals("videoImageUri")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$videoImageUri(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$videoImageUri(null);
                }
            } else if (name.equals("parentCategoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$parentCategoryId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$parentCategoryId(null);
                }
            } else if (name.equals("parentCategoryName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$parentCategoryName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$parentCategoryName(null);
                }
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$images(null);
                } else {
                    // A fresh unmanaged list is set first. Each array element is then parsed by
                    // Picture's stream method and appended until hasNext is false, and endArray
                    // consumes the closing bracket.
                    obj.realmSet$images(new RealmList<com.milalix.hellomarket.model.item.Picture>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.milalix.hellomarket.model.item.Picture item = com_milalix_hellomarket_model_item_PictureRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("inspectionImages")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$inspectionImages(null);
                } else {
                    // Same array handling as images; a repeated inspectionImages key replaces the
                    // list with a new one.
                    obj.realmSet$inspectionImages(new RealmList<com.milalix.hellomarket.model.item.Picture>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.milalix.hellomarket.model.item.Picture item = com_milalix_hellomarket_model_item_PictureRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$inspectionImages().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("tags")) {
                // ProxyUtils reads this value from the stream and builds the list that is passed
                // to the setter.
                obj.realmSet$tags(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("deliveryMethods")) {
                obj.realmSet$deliveryMethods(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("helloParcel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$helloParcel(null);
                } else {
                    // The nested parcel is read by its own stream method, which consumes the whole
                    // nested object.
                    com.milalix.hellomarket.model.realm.ItemRegHelloParcel helloParcelObj = com_milalix_hellomarket_model_realm_ItemRegHelloParcelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$helloParcel(helloParcelObj);
                }
            } else if (name.equals("colors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$colors(null);
                } else {
                    // Same array handling as images, with ItemRegColor elements.
                    obj.realmSet$colors(new RealmList<com.milalix.hellomarket.model.realm.ItemRegColor>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.milalix.hellomarket.model.realm.ItemRegColor item = com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$colors().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sizeIdx")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sizeIdx(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sizeIdx(null);
                }
            } else if (name.equals("sizeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sizeName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sizeName(null);
                }
            } else if (name.equals("brandIdx")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$brandIdx(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$brandIdx(null);
                }
            } else if (name.equals("brandName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$brandName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$brandName(null);
                }
            } else if (name.equals("noBrand")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$noBrand(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // noBrand rejects null exactly as price does: the token is consumed, then
                    // IllegalArgumentException is thrown.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'noBrand' to null.");
                }
            } else {
                // skipValue skips an unknown key's whole value, including nested objects or
                // arrays, so parsing stays aligned.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies the assembled unmanaged graph and returns the managed copy, which is
        // what the caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. It fills the thread-local context with the realm, the row
     * and this class's column info, and it refuses defaults, so no setter called during
     * construction touches the row.
     */
    static com_milalix_hellomarket_model_realm_ItemRegBaseRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ItemRegBase.class), false, Collections.<String> emptyList());
        com_milalix_hellomarket_model_realm_ItemRegBaseRealmProxy obj = new com_milalix_hellomarket_model_realm_ItemRegBaseRealmProxy();
        // Cleared right after construction, so a later proxy built on this thread cannot pick up
        // this row or column info.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is already a live proxy of a Realm at the same path; a live
     * proxy from another thread's Realm throws. Frozen objects and proxies from Realms at other
     * paths fall through and are copied. A source already in the cache returns its earlier copy,
     * so shared references stay shared.
     */
    public static ItemRegBase copyOrUpdate(Realm realm, ItemRegBaseColumnInfo columnInfo, ItemRegBase object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Catches objects already copied earlier in the same operation, such as a second reference
        // to the same source.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (ItemRegBase) cachedProxy;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all scalar and string-list values through one builder, creates the row, then sets the
     * links. The update flag is only passed to the nested copyOrUpdate calls.
     */
    public static ItemRegBase copy(Realm realm, ItemRegBaseColumnInfo columnInfo, ItemRegBase newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ItemRegBase) cachedRealmObject;
        }

        Table table = realm.getTable(ItemRegBase.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.categoryIdColKey, newObject.realmGet$categoryId());
        builder.addString(columnInfo.categoryNameColKey, newObject.realmGet$categoryName());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addString(columnInfo.usedTypeColKey, newObject.realmGet$usedType());
        builder.addString(columnInfo.sellMethodColKey, newObject.realmGet$sellMethod());
        // The primitive price is boxed for the builder's integer method.
        builder.addInteger(columnInfo.priceColKey, Long.valueOf(newObject.realmGet$price()));
        builder.addString(columnInfo.placeColKey, newObject.realmGet$place());
        builder.addString(columnInfo.addressColKey, newObject.realmGet$address());
        builder.addDouble(columnInfo.latitudeColKey, newObject.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, newObject.realmGet$longitude());
        builder.addString(columnInfo.videoUriColKey, newObject.realmGet$videoUri());
        builder.addString(columnInfo.videoImageUriColKey, newObject.realmGet$videoImageUri());
        builder.addString(columnInfo.parentCategoryIdColKey, newObject.realmGet$parentCategoryId());
        builder.addString(columnInfo.parentCategoryNameColKey, newObject.realmGet$parentCategoryName());
        builder.addStringList(columnInfo.tagsColKey, newObject.realmGet$tags());
        builder.addStringList(columnInfo.deliveryMethodsColKey, newObject.realmGet$deliveryMethods());
        builder.addString(columnInfo.sizeIdxColKey, newObject.realmGet$sizeIdx());
        builder.addString(columnInfo.sizeNameColKey, newObject.realmGet$sizeName());
        builder.addString(columnInfo.brandIdxColKey, newObject.realmGet$brandIdx());
        builder.addString(columnInfo.brandNameColKey, newObject.realmGet$brandName());
        builder.addBoolean(columnInfo.noBrandColKey, newObject.realmGet$noBrand());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance wraps the new row with defaults refused, so the setters used below
        // write straight to the row.
        com_milalix_hellomarket_model_realm_ItemRegBaseRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Picture> imagesList = newObject.realmGet$images();
        if (imagesList != null) {
            RealmList<Picture> imagesRealmList = realmObjectCopy.realmGet$images();
            // Cleared before filling, so the copy ends with exactly the source's elements in
            // source order.
            imagesRealmList.clear();
            for (int i = 0; i < imagesList.size(); i++) {
                Picture imagesItem = imagesList.get(i);
                // A Picture already copied in this operation, including one referenced twice in
                // this list, is linked again rather than copied a second time.
                Picture cacheimages = (Picture) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesRealmList.add(cacheimages);
                } else {
                    // Uncached Pictures go through Picture's copyOrUpdate with the same realm,
                    // update flag, cache and flags.
                    imagesRealmList.add(com_milalix_hellomarket_model_item_PictureRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_model_item_PictureRealmProxy.PictureColumnInfo) realm.getSchema().getColumnInfo(Picture.class), imagesItem, update, cache, flags));
                }
            }
        }

        RealmList<Picture> inspectionImagesList = newObject.realmGet$inspectionImages();
        if (inspectionImagesList != null) {
            RealmList<Picture> inspectionImagesRealmList = realmObjectCopy.realmGet$inspectionImages();
            // Same cache-then-copy handling as images, on the separate inspectionImages list.
            inspectionImagesRealmList.clear();
            for (int i = 0; i < inspectionImagesList.size(); i++) {
                Picture inspectionImagesItem = inspectionImagesList.get(i);
                Picture cacheinspectionImages = (Picture) cache.get(inspectionImagesItem);
                if (cacheinspectionImages != null) {
                    inspectionImagesRealmList.add(cacheinspectionImages);
                } else {
                    inspectionImagesRealmList.add(com_milalix_hellomarket_model_item_PictureRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_model_item_PictureRealmProxy.PictureColumnInfo) realm.getSchema().getColumnInfo(Picture.class), inspectionImagesItem, update, cache, flags));
                }
            }
        }

        ItemRegHelloParcel helloParcelObj = newObject.realmGet$helloParcel();
        if (helloParcelObj == null) {
            // A null source link leaves the copy with no parcel linked.
            realmObjectCopy.realmSet$helloParcel(null);
        } else {
            // A parcel shared with another object in the same copy is linked to its existing copy.
            ItemRegHelloParcel cachehelloParcel = (ItemRegHelloParcel) cache.get(helloParcelObj);
            if (cachehelloParcel != null) {
                realmObjectCopy.realmSet$helloParcel(cachehelloParcel);
            } else {
                realmObjectCopy.realmSet$helloParcel(com_milalix_hellomarket_model_realm_ItemRegHelloParcelRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_model_realm_ItemRegHelloParcelRealmProxy.ItemRegHelloParcelColumnInfo) realm.getSchema().getColumnInfo(ItemRegHelloParcel.class), helloParcelObj, update, cache, flags));
            }
        }

        RealmList<ItemRegColor> colorsList = newObject.realmGet$colors();
        if (colorsList != null) {
            RealmList<ItemRegColor> colorsRealmList = realmObjectCopy.realmGet$colors();
            // Same cache-then-copy handling, with ItemRegColor elements and their own column info.
            colorsRealmList.clear();
            for (int i = 0; i < colorsList.size(); i++) {
                ItemRegColor colorsItem = colorsList.get(i);
                ItemRegColor cachecolors = (ItemRegColor) cache.get(colorsItem);
                if (cachecolors != null) {
                    colorsRealmList.add(cachecolors);
                } else {
                    colorsRealmList.add(com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.ItemRegColorColumnInfo) realm.getSchema().getColumnInfo(ItemRegColor.class), colorsItem, update, cache, flags));
                }
            }
        }

        // The proxy for the new row, now with scalars, string lists and links set.
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without building a proxy and returns its object key. An object
     * already managed by a Realm at the same path is not written again; its existing key is
     * returned. The key is cached before any field or child is written, so a child that links back
     * to this object can reuse it.
     */
    public static long insert(Realm realm, ItemRegBase object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ItemRegBase.class);
        long tableNativePtr = table.getNativePtr();
        ItemRegBaseColumnInfo columnInfo = (ItemRegBaseColumnInfo) realm.getSchema().getColumnInfo(ItemRegBase.class);
        // A new row is created on every call that gets this far; there is no lookup of an existing
        // row.
        long key = OsObject.createRow(table);
        cache.put(object, key);
        String realmGet$categoryId = object.realmGet$categoryId();
        if (realmGet$categoryId != null) {
            // A null string is skipped rather than written, leaving the cell as the new row has
            // it. insertOrUpdate writes an explicit null instead.
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, key, realmGet$categoryId, false);
        }
        String realmGet$categoryName = object.realmGet$categoryName();
        if (realmGet$categoryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColKey, key, realmGet$categoryName, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, key, realmGet$title, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, key, realmGet$description, false);
        }
        String realmGet$usedType = object.realmGet$usedType();
        if (realmGet$usedType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usedTypeColKey, key, realmGet$usedType, false);
        }
        String realmGet$sellMethod = object.realmGet$sellMethod();
        if (realmGet$sellMethod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sellMethodColKey, key, realmGet$sellMethod, false);
        }
        // price and noBrand are primitives and are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.priceColKey, key, object.realmGet$price(), false);
        String realmGet$place = object.realmGet$place();
        if (realmGet$place != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeColKey, key, realmGet$place, false);
        }
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, key, realmGet$address, false);
        }
        Double realmGet$latitude = object.realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, key, realmGet$latitude, false);
        }
        Double realmGet$longitude = object.realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, key, realmGet$longitude, false);
        }
        String realmGet$videoUri = object.realmGet$videoUri();
        if (realmGet$videoUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUriColKey, key, realmGet$videoUri, false);
        }
        String realmGet$videoImageUri = object.realmGet$videoImageUri();
        if (realmGet$videoImageUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoImageUriColKey, key, realmGet$videoImageUri, false);
        }
        String realmGet$parentCategoryId = object.realmGet$parentCategoryId();
        if (realmGet$parentCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentCategoryIdColKey, key, realmGet$parentCategoryId, false);
        }
        String realmGet$parentCategoryName = object.realmGet$parentCategoryName();
        if (realmGet$parentCategoryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentCategoryNameColKey, key, realmGet$parentCategoryName, false);
        }

        RealmList<Picture> realmGet$images = object.realmGet$images();
        if (realmGet$images != null) {
            // Opens a list handle on the new row. Each Picture's key is taken from the cache, or
            // from inserting that Picture, and then appended. A null source list leaves the stored
            // list untouched.
            OsList osList = new OsList(table.getUncheckedRow(key), columnInfo.imagesColKey);
            for (Picture elementItem : realmGet$images) {
                Long cacheItemIndeximages = cache.get(elementItem);
                if (cacheItemIndeximages == null) {
                    // The same cache map is passed down, and it is consulted before each insert.
                    cacheItemIndeximages = com_milalix_hellomarket_model_item_PictureRealmProxy.insert(realm, elementItem, cache);
                }
                osList.addRow(cacheItemIndeximages);
            }
        }

        RealmList<Picture> realmGet$inspectionImages = object.realmGet$inspectionImages();
        if (realmGet$inspectionImages != null) {
            // Same per-element cache-or-insert rule as images, on the inspectionImages column.
            OsList osList = new OsList(table.getUncheckedRow(key), columnInfo.inspectionImagesColKey);
            for (Picture elementItem : realmGet$inspectionImages) {
                Long cacheItemIndexinspectionImages = cache.get(elementItem);
                if (cacheItemIndexinspectionImages == null) {
                    cacheItemIndexinspectionImages = com_milalix_hellomarket_model_item_PictureRealmProxy.insert(realm, elementItem, cache);
                }
                osList.addRow(cacheItemIndexinspectionImages);
            }
        }

        RealmList<String> realmGet$tags = object.realmGet$tags();
        if (realmGet$tags != null) {
            OsList osList = new OsList(table.getUncheckedRow(key), columnInfo.tagsColKey);
            for (String elementItem : realmGet$tags) {
                // Null strings in value lists become null entries, not skipped ones, so the stored
                // list keeps the source's length.
                if (elementItem == null) {
                    osList.addNull();
                } else {
                    osList.addString(elementItem);
                }
            }
        }

        RealmList<String> realmGet$deliveryMethods = object.realmGet$deliveryMethods();
        if (realmGet$deliveryMethods != null) {
            // deliveryMethods is written with the same null-element rule as tags.
            OsList osList = new OsList(table.getUncheckedRow(key), columnInfo.deliveryMethodsColKey);
            for (String elementItem : realmGet$deliveryMethods) {
                if (elementItem == null) {
                    osList.addNull();
                } else {
                    osList.addString(elementItem);
                }
            }
        }

        ItemRegHelloParcel realmGet$helloParcel = object.realmGet$helloParcel();
        if (realmGet$helloParcel != null) {
            Long cachehelloParcel = cache.get(realmGet$helloParcel);
            if (cachehelloParcel == null) {
                cachehelloParcel = com_milalix_hellomarket_model_realm_ItemRegHelloParcelRealmProxy.insert(realm, realmGet$helloParcel, cache);
            }
            // Links the parcel by its key, whether it was just inserted or found in the cache.
            Table.nativeSetLink(tableNativePtr, columnInfo.helloParcelColKey, key, cachehelloParcel, false);
        }

        RealmList<ItemRegColor> realmGet$colors = object.realmGet$colors();
        if (realmGet$colors != null) {
            // Color keys come from the cache or from ItemRegColor's insert, and are appended in
            // source order.
            OsList osList = new OsList(table.getUncheckedRow(key), columnInfo.colorsColKey);
            for (ItemRegColor elementItem : realmGet$colors) {
                Long cacheItemIndexcolors = cache.get(elementItem);
                if (cacheItemIndexcolors == null) {
                    cacheItemIndexcolors = com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.insert(realm, elementItem, cache);
                }
                osList.addRow(cacheItemIndexcolors);
            }
        }

        String realmGet$sizeIdx = object.realmGet$sizeIdx();
        if (realmGet$sizeIdx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sizeIdxColKey, key, realmGet$sizeIdx, false);
        }
        String realmGet$sizeName = object.realmGet$sizeName();
        if (realmGet$sizeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sizeNameColKey, key, realmGet$sizeName, false);
        }
        String realmGet$brandIdx = object.realmGet$brandIdx();
        if (realmGet$brandIdx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandIdxColKey, key, realmGet$brandIdx, false);
        }
        String realmGet$brandName = object.realmGet$brandName();
        if (realmGet$brandName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandNameColKey, key, realmGet$brandName, false);
        }
        // noBrand is written unconditionally, after all links are in place.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.noBrandColKey, key, object.realmGet$noBrand(), false);
        return key;
    }

    /**
     * Bulk form of insert. The table handle, native pointer and column info are fetched once for
     * the whole run. Objects already in the cache are skipped, so an object seen twice is written
     * once, and same-realm managed objects are only recorded with their existing key. Every other
     * object gets the same field-by-field writes as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ItemRegBase.class);
        long tableNativePtr = table.getNativePtr();
        ItemRegBaseColumnInfo columnInfo = (ItemRegBaseColumnInfo) realm.getSchema().getColumnInfo(ItemRegBase.class);
        ItemRegBase object = null;
        while (objects.hasNext()) {
            // The cast is unchecked, so every element must be an ItemRegBase or a
            // ClassCastException is thrown.
            object = (ItemRegBase) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing key lets later objects in the run that link to this
                    // one find it in the cache.
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long key = OsObject.createRow(table);
            // Cached before the field writes, matching the single insert, so back-references
            // resolve to this new row.
            cache.put(object, key);
            String realmGet$categoryId = object.realmGet$categoryId();
            if (realmGet$categoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, key, realmGet$categoryId, false);
            }
            String realmGet$categoryName = object.realmGet$categoryName();
            if (realmGet$categoryName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColKey, key, realmGet$categoryName, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, key, realmGet$title, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, key, realmGet$description, false);
            }
            String realmGet$usedType = object.realmGet$usedType();
            if (realmGet$usedType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usedTypeColKey, key, realmGet$usedType, false);
            }
            String realmGet$sellMethod = object.realmGet$sellMethod();
            if (realmGet$sellMethod != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sellMethodColKey, key, realmGet$sellMethod, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.priceColKey, key, object.realmGet$price(), false);
            String realmGet$place = object.realmGet$place();
            if (realmGet$place != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placeColKey, key, realmGet$place, false);
            }
            String realmGet$address = object.realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, key, realmGet$address, false);
            }
            Double realmGet$latitude = object.realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, key, realmGet$latitude, false);
            }
            Double realmGet$longitude = object.realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, key, realmGet$longitude, false);
            }
            String realmGet$videoUri = object.realmGet$videoUri();
            if (realmGet$videoUri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoUriColKey, key, realmGet$videoUri, false);
            }
            String realmGet$videoImageUri = object.realmGet$videoImageUri();
            if (realmGet$videoImageUri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoImageUriColKey, key, realmGet$videoImageUri, false);
            }
            String realmGet$parentCategoryId = object.realmGet$parentCategoryId();
            if (realmGet$parentCategoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentCategoryIdColKey, key, realmGet$parentCategoryId, false);
            }
            String realmGet$parentCategoryName = object.realmGet$parentCategoryName();
            if (realmGet$parentCategoryName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentCategoryNameColKey, key, realmGet$parentCategoryName, false);
            }

            RealmList<Picture> realmGet$images = object.realmGet$images();
            if (realmGet$images != null) {
                // Same list handling as the single insert; the stored list is only appended to.
                OsList osList = new OsList(table.getUncheckedRow(key), columnInfo.imagesColKey);
                for (Picture elementItem : realmGet$images) {
                    Long cacheItemIndeximages = cache.get(elementItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = com_milalix_hellomarket_model_item_PictureRealmProxy.insert(realm, elementItem, cache);
                    }
                    osList.addRow(cacheItemIndeximages);
                }
            }

            RealmList<Picture> realmGet$inspectionImages = object.realmGet$inspectionImages();
            if (realmGet$inspectionImages != null) {
                OsList osList = new OsList(table.getUncheckedRow(key), columnInfo.inspectionImagesColKey);
                for (Picture elementItem : realmGet$inspectionImages) {
                    Long cacheItemIndexinspectionImages = cache.get(elementItem);
                    if (cacheItemIndexinspectionImages == null) {
                        cacheItemIndexinspectionImages = com_milalix_hellomarket_model_item_PictureRealmProxy.insert(realm, elementItem, cache);
                    }
                    osList.addRow(cacheItemIndexinspectionImages);
                }
            }

            RealmList<String> realmGet$tags = object.realmGet$tags();
            if (realmGet$tags != null) {
                OsList osList = new OsList(table.getUncheckedRow(key), columnInfo.tagsColKey);
                for (String elementItem : realmGet$tags) {
                    if (elementItem == null) {
                        osList.addNull();
                    } else {
                        osList.addString(elementItem);
                    }
                }
            }

            RealmList<String> realmGet$deliveryMethods = object.realmGet$deliveryMethods();
            if (realmGet$deliveryMethods != null) {
                OsList osList = new OsList(table.getUncheckedRow(key), columnInfo.deliveryMethodsColKey);
                for (String elementItem : realmGet$deliveryMethods) {
                    if (elementItem == null) {
                        osList.addNull();
                    } else {
                        osList.addString(elementItem);
                    }
                }
            }

            ItemRegHelloParcel realmGet$helloParcel = object.realmGet$helloParcel();
            if (realmGet$helloParcel != null) {
                Long cachehelloParcel = cache.get(realmGet$helloParcel);
                if (cachehelloParcel == null) {
                    // A parcel shared by several objects in the run is inserted once and then
                    // found in the cache.
                    cachehelloParcel = com_milalix_hellomarket_model_realm_ItemRegHelloParcelRealmProxy.insert(realm, realmGet$helloParcel, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.helloParcelColKey, key, cachehelloParcel, false);
            }

            RealmList<ItemRegColor> realmGet$colors = object.realmGet$colors();
            if (realmGet$colors != null) {
                OsList osList = new OsList(table.getUncheckedRow(key), columnInfo.colorsColKey);
                for (ItemRegColor elementItem : realmGet$colors) {
                    Long cacheItemIndexcolors = cache.get(elementItem);
                    if (cacheItemIndexcolors == null) {
                        cacheItemIndexcolors = com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.insert(realm, elementItem, cache);
                    }
                    osList.addRow(cacheItemIndexcolors);
                }
            }

            String realmGet$sizeIdx = object.realmGet$sizeIdx();
            if (realmGet$sizeIdx != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sizeIdxColKey, key, realmGet$sizeIdx, false);
            }
            String realmGet$sizeName = object.realmGet$sizeName();
            if (realmGet$sizeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sizeNameColKey, key, realmGet$sizeName, false);
            }
            String realmGet$brandIdx = object.realmGet$brandIdx();
            if (realmGet$brandIdx != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandIdxColKey, key, realmGet$brandIdx, false);
            }
            String realmGet$brandName = object.realmGet$brandName();
            if (realmGet$brandName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandNameColKey, key, realmGet$brandName, false);
            }
            // Last write for this object before the loop moves on to the next one.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.noBrandColKey, key, object.realmGet$noBrand(), false);
        }
    }

    /**
     * Like insert, but every nullable field is written explicitly, nulls included, and each list
     * is rewritten. There is no lookup of an existing row: each object that passes the same-realm
     * check gets a new row from createRow. Nested objects go through their own classes'
     * insertOrUpdate instead of insert.
     */
    public static long insertOrUpdate(Realm realm, ItemRegBase object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ItemRegBase.class);
        long tableNativePtr = table.getNativePtr();
        ItemRegBaseColumnInfo columnInfo = (ItemRegBaseColumnInfo) realm.getSchema().getColumnInfo(ItemRegBase.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        String realmGet$categoryId = object.realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, key, realmGet$categoryId, false);
        } else {
            // Writes null explicitly instead of skipping, so each nullable column ends with the
            // source's value even when that value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdColKey, key, false);
        }
        String realmGet$categoryName = object.realmGet$categoryName();
        if (realmGet$categoryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColKey, key, realmGet$categoryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameColKey, key, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, key, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, key, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, key, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, key, false);
        }
        String realmGet$usedType = object.realmGet$usedType();
        if (realmGet$usedType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usedTypeColKey, key, realmGet$usedType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usedTypeColKey, key, false);
        }
        String realmGet$sellMethod = object.realmGet$sellMethod();
        if (realmGet$sellMethod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sellMethodColKey, key, realmGet$sellMethod, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sellMethodColKey, key, false);
        }
        // price is primitive, so it is written with no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.priceColKey, key, object.realmGet$price(), false);
        String realmGet$place = object.realmGet$place();
        if (realmGet$place != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeColKey, key, realmGet$place, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeColKey, key, false);
        }
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, key, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, key, false);
        }
        Double realmGet$latitude = object.realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, key, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, key, false);
        }
        Double realmGet$longitude = object.realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, key, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, key, false);
        }
        String realmGet$videoUri = object.realmGet$videoUri();
        if (realmGet$videoUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUriColKey, key, realmGet$videoUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoUriColKey, key, false);
        }
        String realmGet$videoImageUri = object.realmGet$videoImageUri();
        if (realmGet$videoImageUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoImageUriColKey, key, realmGet$videoImageUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoImageUriColKey, key, false);
        }
        String realmGet$parentCategoryId = object.realmGet$parentCategoryId();
        if (realmGet$parentCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentCategoryIdColKey, key, realmGet$parentCategoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentCategoryIdColKey, key, false);
        }
        String realmGet$parentCategoryName = object.realmGet$parentCategoryName();
        if (realmGet$parentCategoryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentCategoryNameColKey, key, realmGet$parentCategoryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentCategoryNameColKey, key, false);
        }

        // Link lists follow the setter rule: equal sizes are overwritten slot by slot with setRow,
        // otherwise the list is emptied and refilled. Example: a source of 2 against a stored list
        // of 2 gives two setRow calls, and a null source empties the list.
        OsList imagesOsList = new OsList(table.getUncheckedRow(key), columnInfo.imagesColKey);
        RealmList<Picture> imagesList = object.realmGet$images();
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            int objectCount = imagesList.size();
            for (int i = 0; i < objectCount; i++) {
                Picture imagesItem = imagesList.get(i);
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = com_milalix_hellomarket_model_item_PictureRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cacheItemIndeximages);
            }
        } else {
            // Unequal sizes or a null source: all links are removed before any key is appended.
            imagesOsList.removeAll();
            if (imagesList != null) {
                for (Picture imagesItem : imagesList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = com_milalix_hellomarket_model_item_PictureRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndeximages);
                }
            }
        }


        // Same overwrite-or-refill rule on the inspectionImages column, with Pictures resolved
        // through the cache or Picture's insertOrUpdate.
        OsList inspectionImagesOsList = new OsList(table.getUncheckedRow(key), columnInfo.inspectionImagesColKey);
        RealmList<Picture> inspectionImagesList = object.realmGet$inspectionImages();
        if (inspectionImagesList != null && inspectionImagesList.size() == inspectionImagesOsList.size()) {
            int objectCount = inspectionImagesList.size();
            for (int i = 0; i < objectCount; i++) {
                Picture inspectionImagesItem = inspectionImagesList.get(i);
                Long cacheItemIndexinspectionImages = cache.get(inspectionImagesItem);
                if (cacheItemIndexinspectionImages == null) {
                    cacheItemIndexinspectionImages = com_milalix_hellomarket_model_item_PictureRealmProxy.insertOrUpdate(realm, inspectionImagesItem, cache);
                }
                inspectionImagesOsList.setRow(i, cacheItemIndexinspectionImages);
            }
        } else {
            inspectionImagesOsList.removeAll();
            if (inspectionImagesList != null) {
                for (Picture inspectionImagesItem : inspectionImagesList) {
                    Long cacheItemIndexinspectionImages = cache.get(inspectionImagesItem);
                    if (cacheItemIndexinspectionImages == null) {
                        cacheItemIndexinspectionImages = com_milalix_hellomarket_model_item_PictureRealmProxy.insertOrUpdate(realm, inspectionImagesItem, cache);
                    }
                    inspectionImagesOsList.addRow(cacheItemIndexinspectionImages);
                }
            }
        }


        OsList tagsOsList = new OsList(table.getUncheckedRow(key), columnInfo.tagsColKey);
        // String lists are always emptied first, so the stored list matches the source exactly,
        // and it stays empty for a null source.
        tagsOsList.removeAll();
        RealmList<String> tagsList = object.realmGet$tags();
        if (tagsList != null) {
            for (String tagsItem : tagsList) {
                if (tagsItem == null) {
                    tagsOsList.addNull();
                } else {
                    tagsOsList.addString(tagsItem);
                }
            }
        }

        OsList deliveryMethodsOsList = new OsList(table.getUncheckedRow(key), columnInfo.deliveryMethodsColKey);
        // Same empty-then-fill rule as tags; null elements become null entries.
        deliveryMethodsOsList.removeAll();
        RealmList<String> deliveryMethodsList = object.realmGet$deliveryMethods();
        if (deliveryMethodsList != null) {
            for (String deliveryMethodsItem : deliveryMethodsList) {
                if (deliveryMethodsItem == null) {
                    deliveryMethodsOsList.addNull();
                } else {
                    deliveryMethodsOsList.addString(deliveryMethodsItem);
                }
            }
        }

        ItemRegHelloParcel realmGet$helloParcel = object.realmGet$helloParcel();
        if (realmGet$helloParcel != null) {
            Long cachehelloParcel = cache.get(realmGet$helloParcel);
            if (cachehelloParcel == null) {
                cachehelloParcel = com_milalix_hellomarket_model_realm_ItemRegHelloParcelRealmProxy.insertOrUpdate(realm, realmGet$helloParcel, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.helloParcelColKey, key, cachehelloParcel, false);
        } else {
            // A null parcel clears the link instead of leaving it as it was.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.helloParcelColKey, key);
        }

        // Same overwrite-or-refill rule for colors, using ItemRegColor's insertOrUpdate for
        // uncached elements.
        OsList colorsOsList = new OsList(table.getUncheckedRow(key), columnInfo.colorsColKey);
        RealmList<ItemRegColor> colorsList = object.realmGet$colors();
        if (colorsList != null && colorsList.size() == colorsOsList.size()) {
            int objectCount = colorsList.size();
            for (int i = 0; i < objectCount; i++) {
                ItemRegColor colorsItem = colorsList.get(i);
                Long cacheItemIndexcolors = cache.get(colorsItem);
                if (cacheItemIndexcolors == null) {
                    cacheItemIndexcolors = com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.insertOrUpdate(realm, colorsItem, cache);
                }
                colorsOsList.setRow(i, cacheItemIndexcolors);
            }
        } else {
            colorsOsList.removeAll();
            if (colorsList != null) {
                for (ItemRegColor colorsItem : colorsList) {
                    Long cacheItemIndexcolors = cache.get(colorsItem);
                    if (cacheItemIndexcolors == null) {
                        cacheItemIndexcolors = com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.insertOrUpdate(realm, colorsItem, cache);
                    }
                    colorsOsList.addRow(cacheItemIndexcolors);
                }
            }
        }

        String realmGet$sizeIdx = object.realmGet$sizeIdx();
        if (realmGet$sizeIdx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sizeIdxColKey, key, realmGet$sizeIdx, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sizeIdxColKey, key, false);
        }
        String realmGet$sizeName = object.realmGet$sizeName();
        if (realmGet$sizeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sizeNameColKey, key, realmGet$sizeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sizeNameColKey, key, false);
        }
        String realmGet$brandIdx = object.realmGet$brandIdx();
        if (realmGet$brandIdx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandIdxColKey, key, realmGet$brandIdx, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brandIdxColKey, key, false);
        }
        String realmGet$brandName = object.realmGet$brandName();
        if (realmGet$brandName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandNameColKey, key, realmGet$brandName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brandNameColKey, key, false);
        }
        // noBrand is written unconditionally, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.noBrandColKey, key, object.realmGet$noBrand(), false);
        return key;
    }

    /**
     * Bulk form of insertOrUpdate. It uses the same cache skip and same-realm shortcut as the bulk
     * insert, and every other object gets a new row with nulls and lists written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ItemRegBase.class);
        long tableNativePtr = table.getNativePtr();
        ItemRegBaseColumnInfo columnInfo = (ItemRegBaseColumnInfo) realm.getSchema().getColumnInfo(ItemRegBase.class);
        ItemRegBase object = null;
        while (objects.hasNext()) {
            object = (ItemRegBase) objects.next();
            // An object already handled earlier in this run, directly or as a nested link, is not
            // written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long key = OsObject.createRow(table);
            // Cached before the fields are written so that nested objects linking back find this
            // key.
            cache.put(object, key);
            String realmGet$categoryId = object.realmGet$categoryId();
            if (realmGet$categoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, key, realmGet$categoryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdColKey, key, false);
            }
            String realmGet$categoryName = object.realmGet$categoryName();
            if (realmGet$categoryName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColKey, key, realmGet$categoryName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameColKey, key, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, key, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, key, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, key, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, key, false);
            }
            String realmGet$usedType = object.realmGet$usedType();
            if (realmGet$usedType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usedTypeColKey, key, realmGet$usedType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usedTypeColKey, key, false);
            }
            String realmGet$sellMethod = object.realmGet$sellMethod();
            if (realmGet$sellMethod != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sellMethodColKey, key, realmGet$sellMethod, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sellMethodColKey, key, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.priceColKey, key, object.realmGet$price(), false);
            String realmGet$place = object.realmGet$place();
            if (realmGet$place != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placeColKey, key, realmGet$place, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.placeColKey, key, false);
            }
            String realmGet$address = object.realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, key, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, key, false);
            }
            Double realmGet$latitude = object.realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, key, realmGet$latitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, key, false);
            }
            Double realmGet$longitude = object.realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, key, realmGet$longitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, key, false);
            }
            String realmGet$videoUri = object.realmGet$videoUri();
            if (realmGet$videoUri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoUriColKey, key, realmGet$videoUri, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoUriColKey, key, false);
            }
            String realmGet$videoImageUri = object.realmGet$videoImageUri();
            if (realmGet$videoImageUri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoImageUriColKey, key, realmGet$videoImageUri, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoImageUriColKey, key, false);
            }
            String realmGet$parentCategoryId = object.realmGet$parentCategoryId();
            if (realmGet$parentCategoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentCategoryIdColKey, key, realmGet$parentCategoryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentCategoryIdColKey, key, false);
            }
            String realmGet$parentCategoryName = object.realmGet$parentCategoryName();
            if (realmGet$parentCategoryName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentCategoryNameColKey, key, realmGet$parentCategoryName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentCategoryNameColKey, key, false);
            }

            // Per object, the same equal-size overwrite or clear-and-refill rule as the single
            // insertOrUpdate.
            OsList imagesOsList = new OsList(table.getUncheckedRow(key), columnInfo.imagesColKey);
            RealmList<Picture> imagesList = object.realmGet$images();
            if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                int objectCount = imagesList.size();
                for (int i = 0; i < objectCount; i++) {
                    Picture imagesItem = imagesList.get(i);
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = com_milalix_hellomarket_model_item_PictureRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.setRow(i, cacheItemIndeximages);
                }
            } else {
                imagesOsList.removeAll();
                if (imagesList != null) {
                    for (Picture imagesItem : imagesList) {
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            cacheItemIndeximages = com_milalix_hellomarket_model_item_PictureRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                        }
                        imagesOsList.addRow(cacheItemIndeximages);
                    }
                }
            }

            OsList inspectionImagesOsList = new OsList(table.getUncheckedRow(key), columnInfo.inspectionImagesColKey);
            RealmList<Picture> inspectionImagesList = object.realmGet$inspectionImages();
            if (inspectionImagesList != null && inspectionImagesList.size() == inspectionImagesOsList.size()) {
                int objectCount = inspectionImagesList.size();
                for (int i = 0; i < objectCount; i++) {
                    Picture inspectionImagesItem = inspectionImagesList.get(i);
                    Long cacheItemIndexinspectionImages = cache.get(inspectionImagesItem);
                    if (cacheItemIndexinspectionImages == null) {
                        cacheItemIndexinspectionImages = com_milalix_hellomarket_model_item_PictureRealmProxy.insertOrUpdate(realm, inspectionImagesItem, cache);
                    }
                    inspectionImagesOsList.setRow(i, cacheItemIndexinspectionImages);
                }
            } else {
                inspectionImagesOsList.removeAll();
                if (inspectionImagesList != null) {
                    for (Picture inspectionImagesItem : inspectionImagesList) {
                        Long cacheItemIndexinspectionImages = cache.get(inspectionImagesItem);
                        if (cacheItemIndexinspectionImages == null) {
                            cacheItemIndexinspectionImages = com_milalix_hellomarket_model_item_PictureRealmProxy.insertOrUpdate(realm, inspectionImagesItem, cache);
                        }
                        inspectionImagesOsList.addRow(cacheItemIndexinspectionImages);
                    }
                }
            }

            OsList tagsOsList = new OsList(table.getUncheckedRow(key), columnInfo.tagsColKey);
            tagsOsList.removeAll();
            RealmList<String> tagsList = object.realmGet$tags();
            if (tagsList != null) {
                for (String tagsItem : tagsList) {
                    if (tagsItem == null) {
                        tagsOsList.addNull();
                    } else {
                        tagsOsList.addString(tagsItem);
                    }
                }
            }

            OsList deliveryMethodsOsList = new OsList(table.getUncheckedRow(key), columnInfo.deliveryMethodsColKey);
            deliveryMethodsOsList.removeAll();
            RealmList<String> deliveryMethodsList = object.realmGet$deliveryMethods();
            if (deliveryMethodsList != null) {
                for (String deliveryMethodsItem : deliveryMethodsList) {
                    if (deliveryMethodsItem == null) {
                        deliveryMethodsOsList.addNull();
                    } else {
                        deliveryMethodsOsList.addString(deliveryMethodsItem);
                    }
                }
            }

            ItemRegHelloParcel realmGet$helloParcel = object.realmGet$helloParcel();
            if (realmGet$helloParcel != null) {
                Long cachehelloParcel = cache.get(realmGet$helloParcel);
                if (cachehelloParcel == null) {
                    cachehelloParcel = com_milalix_hellomarket_model_realm_ItemRegHelloParcelRealmProxy.insertOrUpdate(realm, realmGet$helloParcel, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.helloParcelColKey, key, cachehelloParcel, false);
            } else {
                // A null parcel clears the link on this row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.helloParcelColKey, key);
            }

            OsList colorsOsList = new OsList(table.getUncheckedRow(key), columnInfo.colorsColKey);
            RealmList<ItemRegColor> colorsList = object.realmGet$colors();
            if (colorsList != null && colorsList.size() == colorsOsList.size()) {
                int objectCount = colorsList.size();
                for (int i = 0; i < objectCount; i++) {
                    ItemRegColor colorsItem = colorsList.get(i);
                    Long cacheItemIndexcolors = cache.get(colorsItem);
                    if (cacheItemIndexcolors == null) {
                        cacheItemIndexcolors = com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.insertOrUpdate(realm, colorsItem, cache);
                    }
                    colorsOsList.setRow(i, cacheItemIndexcolors);
                }
            } else {
                colorsOsList.removeAll();
                if (colorsList != null) {
                    for (ItemRegColor colorsItem : colorsList) {
                        Long cacheItemIndexcolors = cache.get(colorsItem);
                        if (cacheItemIndexcolors == null) {
                            cacheItemIndexcolors = com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.insertOrUpdate(realm, colorsItem, cache);
                        }
                        colorsOsList.addRow(cacheItemIndexcolors);
                    }
                }
            }

            String realmGet$sizeIdx = object.realmGet$sizeIdx();
            if (realmGet$sizeIdx != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sizeIdxColKey, key, realmGet$sizeIdx, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sizeIdxColKey, key, false);
            }
            String realmGet$sizeName = object.realmGet$sizeName();
            if (realmGet$sizeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sizeNameColKey, key, realmGet$sizeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sizeNameColKey, key, false);
            }
            String realmGet$brandIdx = object.realmGet$brandIdx();
            if (realmGet$brandIdx != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandIdxColKey, key, realmGet$brandIdx, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.brandIdxColKey, key, false);
            }
            String realmGet$brandName = object.realmGet$brandName();
            if (realmGet$brandName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandNameColKey, key, realmGet$brandName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.brandNameColKey, key, false);
            }
            // Final write for this object; the loop then reads the next one from the iterator.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.noBrandColKey, key, object.realmGet$noBrand(), false);
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links no deeper than maxDepth, and
     * returns null past the limit or for null input. The cache maps each managed source to its
     * copy and the smallest depth at which it was reached, so shared or cyclic references map to
     * one copy.
     */
    public static ItemRegBase createDetachedCopy(ItemRegBase realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ItemRegBase unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ItemRegBase();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth: the existing copy already holds at
                // least as many levels, so it is returned as is.
                return (ItemRegBase) cachedObject.object;
            }
            // Reached at a smaller depth than before: the same copy is reused but refilled below,
            // so links that were cut off earlier are now followed. Example: with maxDepth 2, a
            // source first met at depth 2 has null lists; met again at depth 1, its minDepth
            // becomes 1 and its lists are copied down to depth 2.
            unmanagedObject = (ItemRegBase) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ItemRegBase unmanagedCopy = unmanagedObject;
        ItemRegBase realmSource = realmObject;
        // Scalars are copied at every depth, including maxDepth itself.
        unmanagedCopy.realmSet$categoryId(realmSource.realmGet$categoryId());
        unmanagedCopy.realmSet$categoryName(realmSource.realmGet$categoryName());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$usedType(realmSource.realmGet$usedType());
        unmanagedCopy.realmSet$sellMethod(realmSource.realmGet$sellMethod());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$place(realmSource.realmGet$place());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        unmanagedCopy.realmSet$videoUri(realmSource.realmGet$videoUri());
        unmanagedCopy.realmSet$videoImageUri(realmSource.realmGet$videoImageUri());
        unmanagedCopy.realmSet$parentCategoryId(realmSource.realmGet$parentCategoryId());
        unmanagedCopy.realmSet$parentCategoryName(realmSource.realmGet$parentCategoryName());
        // At the depth limit the link list is set to null rather than to an empty list, so a copy
        // at maxDepth can be told apart from one whose stored list was empty.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$images(null);
        } else {
            RealmList<Picture> managedimagesList = realmSource.realmGet$images();
            RealmList<Picture> unmanagedimagesList = new RealmList<Picture>();
            unmanagedCopy.realmSet$images(unmanagedimagesList);
            // Each list element is copied one level deeper and shares the same cache, so a Picture
            // appearing in several lists maps to a single copy.
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                Picture item = com_milalix_hellomarket_model_item_PictureRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }
        // Same depth rule for inspectionImages: null at maxDepth, otherwise copied one level
        // deeper.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$inspectionImages(null);
        } else {
            RealmList<Picture> managedinspectionImagesList = realmSource.realmGet$inspectionImages();
            RealmList<Picture> unmanagedinspectionImagesList = new RealmList<Picture>();
            unmanagedCopy.realmSet$inspectionImages(unmanagedinspectionImagesList);
            int nextDepth = currentDepth + 1;
            int size = managedinspectionImagesList.size();
            for (int i = 0; i < size; i++) {
                Picture item = com_milalix_hellomarket_model_item_PictureRealmProxy.createDetachedCopy(managedinspectionImagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedinspectionImagesList.add(item);
            }
        }
        // String lists are copied in full at every depth, since they hold values rather than
        // links.
        unmanagedCopy.realmSet$tags(new RealmList<String>());
        unmanagedCopy.realmGet$tags().addAll(realmSource.realmGet$tags());
        unmanagedCopy.realmSet$deliveryMethods(new RealmList<String>());
        unmanagedCopy.realmGet$deliveryMethods().addAll(realmSource.realmGet$deliveryMethods());
        // The parcel gets currentDepth + 1 without the equality guard the lists have. At maxDepth
        // that depth is past the limit, and the nested copy decides what to return.
        unmanagedCopy.realmSet$helloParcel(com_milalix_hellomarket_model_realm_ItemRegHelloParcelRealmProxy.createDetachedCopy(realmSource.realmGet$helloParcel(), currentDepth + 1, maxDepth, cache));
        // Same depth rule for colors as for the image lists.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$colors(null);
        } else {
            RealmList<ItemRegColor> managedcolorsList = realmSource.realmGet$colors();
            RealmList<ItemRegColor> unmanagedcolorsList = new RealmList<ItemRegColor>();
            unmanagedCopy.realmSet$colors(unmanagedcolorsList);
            int nextDepth = currentDepth + 1;
            int size = managedcolorsList.size();
            for (int i = 0; i < size; i++) {
                ItemRegColor item = com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.createDetachedCopy(managedcolorsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcolorsList.add(item);
            }
        }
        // The remaining scalars are copied regardless of depth.
        unmanagedCopy.realmSet$sizeIdx(realmSource.realmGet$sizeIdx());
        unmanagedCopy.realmSet$sizeName(realmSource.realmGet$sizeName());
        unmanagedCopy.realmSet$brandIdx(realmSource.realmGet$brandIdx());
        unmanagedCopy.realmSet$brandName(realmSource.realmGet$brandName());
        unmanagedCopy.realmSet$noBrand(realmSource.realmGet$noBrand());
        // Returns unmanagedObject, which is the same instance as unmanagedCopy.
        return unmanagedObject;
    }

    /**
     * Null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the object key using the 17/31 scheme; the key's
     * high and low 32 bits are folded by XOR. Example: key 5 contributes 5, and key 4294967298
     * (2^32 + 2) contributes 2 XOR 1 = 3. Field values are not used, so editing a field does not
     * change the hash.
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
     * Two proxies are equal only when they are the same class, come from Realms at the same path
     * with the same frozen state and version, and point at the same table and object key. Values
     * are never compared, so two rows with identical fields are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_milalix_hellomarket_model_realm_ItemRegBaseRealmProxy aItemRegBase = (com_milalix_hellomarket_model_realm_ItemRegBaseRealmProxy)o;

        BaseRealm otherRealm = aItemRegBase.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen view and a live view of the same row compare unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the same row also compare unequal, for example two frozen
        // snapshots taken either side of a write.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aItemRegBase.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key decides the final match once realm and table agree.
        if (proxyState.getRow$realm().getObjectKey() != aItemRegBase.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
