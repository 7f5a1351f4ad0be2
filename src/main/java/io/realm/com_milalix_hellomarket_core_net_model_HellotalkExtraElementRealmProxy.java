/*
 * Maps one persisted model object onto a Realm table row of 21 columns: 11 nullable strings, 6
 * single links and 4 link lists. A managed instance reads and writes its row through proxyState
 * and the column keys in its column-info object. The static helpers move data in and out of that
 * table: they build rows from a JSON object or stream, copy unmanaged object graphs in through an
 * identity cache, bulk insert through the raw table pointer, and make depth-limited unmanaged
 * copies. A proxy can only be built after a thread-local object context has been filled with its
 * Realm and row, and that context is cleared again afterwards. Linked objects are handed to the
 * proxy class of their own type, and the same cache map is passed along, so an object already
 * cached is reused rather than written again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.milalix.hellomarket.core.net.model.HellotalkExtraElement;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy class for com.milalix.hellomarket.core.net.model.HellotalkExtraElement.
 */
@SuppressWarnings("all")
public class com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy extends com.milalix.hellomarket.core.net.model.HellotalkExtraElement implements RealmObjectProxy {

    /**
     * Holds the native column key for each persisted field of this model, resolved by column name
     * from the Realm's schema, so that every accessor can address a cell by key instead of by
     * name. The keys are plain long values with no row state of their own. A proxy only reads
     * them, and copy replaces all of them at once.
     */
    static final class HellotalkExtraElementColumnInfo extends ColumnInfo {
        /**
         * The 21 keys, one per persisted field, in declaration order: four plain strings first,
         * then the link and list columns mixed with the remaining strings. A key only means
         * something for this model's table in the schema it was read from, so it must not be used
         * against another table.
         */
        long titleColKey;
        long priceColKey;
        long messageColKey;
        long templateTypeColKey;
        long headerColKey;
        long bodyColKey;
        long bodiesColKey;
        long footerColKey;
        long buttonsColKey;
        long itemColKey;
        long advicesColKey;
        long listColKey;
        long adviceColKey;
        long imageUrlColKey;
        long imageUrl1ColKey;
        long imageUrl2ColKey;
        long videoUrlColKey;
        long linkUrlColKey;
        long productColKey;
        long epilogueColKey;
        long prefaceColKey;

        /**
         * Passes the column count of 21 to the base class, which is exactly the number of keys
         * resolved below. It then fetches the schema entry for this model by its internal name and
         * resolves one key per field. Adding a persisted field means adding a key here, in copy
         * and in createExpectedObjectSchemaInfo, and raising both counts of 21 together.
         */
        HellotalkExtraElementColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HellotalkExtraElement");
            // Both name arguments are the same string because every Java field here has the same
            // name as its column. The returned key is the value the getters and setters later hand
            // to the row.
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
            this.templateTypeColKey = addColumnDetails("templateType", "templateType", objectSchemaInfo);
            this.headerColKey = addColumnDetails("header", "header", objectSchemaInfo);
            this.bodyColKey = addColumnDetails("body", "body", objectSchemaInfo);
            this.bodiesColKey = addColumnDetails("bodies", "bodies", objectSchemaInfo);
            this.footerColKey = addColumnDetails("footer", "footer", objectSchemaInfo);
            this.buttonsColKey = addColumnDetails("buttons", "buttons", objectSchemaInfo);
            this.itemColKey = addColumnDetails("item", "item", objectSchemaInfo);
            this.advicesColKey = addColumnDetails("advices", "advices", objectSchemaInfo);
            this.listColKey = addColumnDetails("list", "list", objectSchemaInfo);
            this.adviceColKey = addColumnDetails("advice", "advice", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.imageUrl1ColKey = addColumnDetails("imageUrl1", "imageUrl1", objectSchemaInfo);
            this.imageUrl2ColKey = addColumnDetails("imageUrl2", "imageUrl2", objectSchemaInfo);
            this.videoUrlColKey = addColumnDetails("videoUrl", "videoUrl", objectSchemaInfo);
            this.linkUrlColKey = addColumnDetails("linkUrl", "linkUrl", objectSchemaInfo);
            this.productColKey = addColumnDetails("product", "product", objectSchemaInfo);
            this.epilogueColKey = addColumnDetails("epilogue", "epilogue", objectSchemaInfo);
            this.prefaceColKey = addColumnDetails("preface", "preface", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final HellotalkExtraElementColumnInfo srcInfo = (HellotalkExtraElementColumnInfo) src;
            final HellotalkExtraElementColumnInfo dstInfo = (HellotalkExtraElementColumnInfo) dst;
            dstInfo.titleColKey = srcInfo.titleColKey;
            dstInfo.priceColKey = srcInfo.priceColKey;
            dstInfo.messageColKey = srcInfo.messageColKey;
            dstInfo.templateTypeColKey = srcInfo.templateTypeColKey;
            dstInfo.headerColKey = srcInfo.headerColKey;
            dstInfo.bodyColKey = srcInfo.bodyColKey;
            dstInfo.bodiesColKey = srcInfo.bodiesColKey;
            dstInfo.footerColKey = srcInfo.footerColKey;
            dstInfo.buttonsColKey = srcInfo.buttonsColKey;
            dstInfo.itemColKey = srcInfo.itemColKey;
            dstInfo.advicesColKey = srcInfo.advicesColKey;
            dstInfo.listColKey = srcInfo.listColKey;
            dstInfo.adviceColKey = srcInfo.adviceColKey;
            dstInfo.imageUrlColKey = srcInfo.imageUrlColKey;
            dstInfo.imageUrl1ColKey = srcInfo.imageUrl1ColKey;
            dstInfo.imageUrl2ColKey = srcInfo.imageUrl2ColKey;
            dstInfo.videoUrlColKey = srcInfo.videoUrlColKey;
            dstInfo.linkUrlColKey = srcInfo.linkUrlColKey;
            dstInfo.productColKey = srcInfo.productColKey;
            dstInfo.epilogueColKey = srcInfo.epilogueColKey;
            dstInfo.prefaceColKey = srcInfo.prefaceColKey;
        }
    }

    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo, so every caller checks against the same description of the
     * table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext. Every getter and setter reads its column key from
     * this object, so it has to describe the same table as the row held in proxyState.
     */
    private HellotalkExtraElementColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, its row, the default-value flag and the excluded field names.
     * It stays null until realm$injectObjectContext runs, and no accessor checks it for null
     * before using it.
     */
    private ProxyState<com.milalix.hellomarket.core.net.model.HellotalkExtraElement> proxyState;
    /**
     * Lazily built wrappers for the four list columns, one field per list. Each getter creates its
     * wrapper on the first read and returns the same object on later reads, so callers share one
     * live view of the row's list instead of getting a new wrapper each time.
     */
    private RealmList<com.milalix.hellomarket.core.net.model.HellotalkBodyElement> bodiesRealmList;
    private RealmList<com.milalix.hellomarket.core.net.model.HellotalkButtonElement> buttonsRealmList;
    private RealmList<com.milalix.hellomarket.core.net.model.HellotalkAdviceElement> advicesRealmList;
    private RealmList<com.milalix.hellomarket.core.net.model.HellotalkSlideElement> listRealmList;

    /**
     * Only clears the under-construction state; until this line runs, every setter takes its
     * default-value branch. proxyState is not assigned here, so it must already have been injected
     * from the thread-local context before this body runs, or this line throws
     * NullPointerException.
     */
    com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field names out of the
     * thread-local context that the caller prepared. The early return makes a repeat call do
     * nothing, so once proxyState exists it cannot be rebound to a different row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context belongs to the current thread, so it must be filled on this same thread just
        // before construction, as newProxyInstance does. A context left over from earlier work
        // would bind this proxy to the wrong row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HellotalkExtraElementColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.milalix.hellomarket.core.net.model.HellotalkExtraElement>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * First checks that the Realm is still open and used on its own thread, then reads the cell by
     * key. Nothing is cached, so each call returns the row's current value, and an empty cell
     * comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * While the proxy is still being built, the value is written through the table as a default
     * (the trailing true), and only if the context accepted defaults; otherwise the call does
     * nothing. Once built, the Realm is checked and the row is written directly. Setting title to
     * null on a live object calls setNull, which the schema allows because this column is not
     * required.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Only the post-construction path checks the Realm. The construction path relies on the
        // caller already holding the Realm in a usable state, as the create and copy helpers below
        // do.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
        }
    }

    /**
     * Same read as title: check the Realm, then read by key. The cast to String does nothing at
     * run time because getString already returns a String.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.priceColKey);
    }

    /**
     * The early return for rejected defaults matters for newProxyInstance, which passes false.
     * There the row already holds data, and any setter call made before construction ends would
     * otherwise overwrite it.
     */
    @Override
    public void realmSet$price(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.priceColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.priceColKey, value);
        }
    }

    /**
     * Returns what the message cell holds right now. An empty string and null stay distinct,
     * because only null is written through setNull.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageColKey);
    }

    /**
     * On both paths, null and non-null values go through separate calls, setNull and setString, so
     * a null reaches the column as a real null cell and not as text.
     */
    @Override
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.messageColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.messageColKey, value);
        }
    }

    /**
     * Returns the template type exactly as stored. This proxy neither checks nor converts the
     * value, so any string written earlier, including one read from JSON, comes back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$templateType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.templateTypeColKey);
    }

    /**
     * Same two-path setter. Because checkIfValid runs before the write, a call on an object whose
     * Realm has been closed throws before anything is stored.
     */
    @Override
    public void realmSet$templateType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.templateTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.templateTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.templateTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.templateTypeColKey, value);
        }
    }

    /**
     * Returns null when the link cell is empty. Otherwise the Realm turns the stored target key
     * into a managed object of the header type, with defaults off and no excluded fields. Nothing
     * is cached in this proxy, so every call asks the Realm again.
     */
    @Override
    @SuppressWarnings("cast")
    public com.milalix.hellomarket.core.net.model.HellotalkHeaderElement realmGet$header() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.headerColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.milalix.hellomarket.core.net.model.HellotalkHeaderElement.class, proxyState.getRow$realm().getLink(columnInfo.headerColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction: nothing happens when defaults are off. When header is in the excluded
     * list, which createOrUpdateUsingJsonObject arranges whenever the JSON has that key, the
     * default is left out so the import can set it. Otherwise an unmanaged value is copied into
     * the Realm first, because a link can only hold the key of an existing row. After construction
     * the value is linked as given, and null clears the link.
     */
    @Override
    public void realmSet$header(com.milalix.hellomarket.core.net.model.HellotalkHeaderElement value) {
        // Cast to Realm because copyToRealm below is called on that type. The Realm is fetched
        // before the construction check even though only that branch uses it.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // If the proxy source contains the field then, we copy to Realm for ourselves. Otherwise, just leave the default values.
            if (!proxyState.getExcludeFields$realm().contains("header")) {
                // There is no need for copying if the source is managed by current Realm. Pass the link directly.
                if (value != null && !RealmObject.isManaged(value)) {
                    // The local value is replaced by the managed copy, so the key read further
                    // down belongs to a row in this Realm. The caller's own object stays
                    // unmanaged.
                    value = realm.copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.headerColKey);
                } else {
                    // Validation comes before the cast and the key read, so an object that cannot
                    // be linked raises an exception instead of producing a meaningless key.
                    proxyState.checkValidObject(value);
                    // The trailing true marks this link write as a default value, in the same way
                    // as the construction path of the string setters.
                    row.getTable().setLink(columnInfo.headerColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.headerColKey);
        } else {
            proxyState.checkValidObject(value);
            // No copy is made on this path. An unmanaged header passed to a live proxy reaches
            // checkValidObject as it is, and only the object key of a valid proxy is ever stored.
            proxyState.getRow$realm().setLink(columnInfo.headerColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same link read as header, resolved to the body type. The column stores only the target's
     * key, so the result reflects the linked row as it is now, not a copy taken when the link was
     * set.
     */
    @Override
    @SuppressWarnings("cast")
    public com.milalix.hellomarket.core.net.model.HellotalkBodyElement realmGet$body() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bodyColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.milalix.hellomarket.core.net.model.HellotalkBodyElement.class, proxyState.getRow$realm().getLink(columnInfo.bodyColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows the header setter: during construction the excluded-field check uses the name body
     * and an unmanaged value is copied in before it is linked. On a live proxy, null nullifies the
     * link and any other value is linked by its key.
     */
    @Override
    public void realmSet$body(com.milalix.hellomarket.core.net.model.HellotalkBodyElement value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // If the proxy source contains the field then, we copy to Realm for ourselves. Otherwise, just leave the default values.
            if (!proxyState.getExcludeFields$realm().contains("body")) {
                // There is no need for copying if the source is managed by current Realm. Pass the link directly.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.bodyColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.bodyColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bodyColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.bodyColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Checks the Realm on every call, even when the cached wrapper exists, so a list is never
     * returned after the Realm has become unusable. The first call wraps the row's list column in
     * a RealmList and stores it in bodiesRealmList for later calls.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.milalix.hellomarket.core.net.model.HellotalkBodyElement> realmGet$bodies() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (bodiesRealmList != null) {
            return bodiesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bodiesColKey);
            bodiesRealmList = new RealmList<com.milalix.hellomarket.core.net.model.HellotalkBodyElement>(com.milalix.hellomarket.core.net.model.HellotalkBodyElement.class, osList, proxyState.getRealm$realm());
            return bodiesRealmList;
        }
    }

    /**
     * Replaces the whole bodies list with value. During construction, with defaults on and the
     * field not excluded, an unmanaged list is first rebuilt with managed elements. The write step
     * then reuses the existing slots when the sizes match and rebuilds the list otherwise.
     */
    @Override
    public void realmSet$bodies(RealmList<com.milalix.hellomarket.core.net.model.HellotalkBodyElement> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // If the proxy source contains the field then, we copy to Realm for ourselves. Otherwise, just leave the default values.
            if (!proxyState.getExcludeFields$realm().contains("bodies")) {
                // Only an unmanaged list is rebuilt. Nulls and already managed items are kept as
                // they are, unmanaged items are copied in with copyToRealm, and the new list of
                // results takes the place of value. A managed list is used unchanged.
                if ((value != null) && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<com.milalix.hellomarket.core.net.model.HellotalkBodyElement> original = value;
                    value = new RealmList<com.milalix.hellomarket.core.net.model.HellotalkBodyElement>();
                    for (com.milalix.hellomarket.core.net.model.HellotalkBodyElement item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            }
        }

        // Unlike the single-link setters, this construction block has no return, so every call
        // that passes the default-value check goes on to write the list below, both during and
        // after construction.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bodiesColKey);
        // Example: the stored list has 2 entries and value has 2, so slots 0 and 1 are overwritten
        // in place with setRow. If value had 3 entries, the stored list would be emptied and the 3
        // keys appended in order.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.milalix.hellomarket.core.net.model.HellotalkBodyElement linkedObject = value.get(i);
                // Each element is validated before its key is read, so a list that still holds an
                // object which is not a valid managed object stops here with an exception.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null check, so assigning null leaves an empty list in the
            // row, never a null column.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.milalix.hellomarket.core.net.model.HellotalkBodyElement linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The footer link points into the same table as body and bodies, so one stored row can be
     * reachable as body, as an entry of bodies and as footer at the same time.
     */
    @Override
    @SuppressWarnings("cast")
    public com.milalix.hellomarket.core.net.model.HellotalkBodyElement realmGet$footer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.footerColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.milalix.hellomarket.core.net.model.HellotalkBodyElement.class, proxyState.getRow$realm().getLink(columnInfo.footerColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same contract as the body setter, keyed by the name footer in the excluded list. Each call
     * copies or links only the value it is given; it does not look at body even though both
     * columns share a target type.
     */
    @Override
    public void realmSet$footer(com.milalix.hellomarket.core.net.model.HellotalkBodyElement value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // If the proxy source contains the field then, we copy to Realm for ourselves. Otherwise, just leave the default values.
            if (!proxyState.getExcludeFields$realm().contains("footer")) {
                // There is no need for copying if the source is managed by current Realm. Pass the link directly.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.footerColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.footerColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.footerColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.footerColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Wraps the buttons list column on first use and keeps the wrapper. Because the wrapper works
     * on the row's list directly, an element added through it is written to the Realm, which
     * requires an open write transaction.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.milalix.hellomarket.core.net.model.HellotalkButtonElement> realmGet$buttons() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (buttonsRealmList != null) {
            return buttonsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.buttonsColKey);
            buttonsRealmList = new RealmList<com.milalix.hellomarket.core.net.model.HellotalkButtonElement>(com.milalix.hellomarket.core.net.model.HellotalkButtonElement.class, osList, proxyState.getRealm$realm());
            return buttonsRealmList;
        }
    }

    /**
     * Same replacement rules as bodies, for button elements: equal sizes overwrite the slots in
     * place, a different size empties the list and appends, and null leaves it empty. During
     * construction an unmanaged list is rebuilt into a new list, so the caller's list object is
     * not changed.
     */
    @Override
    public void realmSet$buttons(RealmList<com.milalix.hellomarket.core.net.model.HellotalkButtonElement> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // If the proxy source contains the field then, we copy to Realm for ourselves. Otherwise, just leave the default values.
            if (!proxyState.getExcludeFields$realm().contains("buttons")) {
                if ((value != null) && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<com.milalix.hellomarket.core.net.model.HellotalkButtonElement> original = value;
                    value = new RealmList<com.milalix.hellomarket.core.net.model.HellotalkButtonElement>();
                    for (com.milalix.hellomarket.core.net.model.HellotalkButtonElement item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.buttonsColKey);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.milalix.hellomarket.core.net.model.HellotalkButtonElement linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.milalix.hellomarket.core.net.model.HellotalkButtonElement linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The item link resolves to the item type, which is also the target type of product. The two
     * columns are independent, and an empty cell gives null.
     */
    @Override
    @SuppressWarnings("cast")
    public com.milalix.hellomarket.core.net.model.HellotalkItemElement realmGet$item() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.itemColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.milalix.hellomarket.core.net.model.HellotalkItemElement.class, proxyState.getRow$realm().getLink(columnInfo.itemColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction, with defaults on and item not excluded, an unmanaged item is copied in
     * and linked as a default, while a managed one is linked directly. On a live proxy, null
     * clears the link.
     */
    @Override
    public void realmSet$item(com.milalix.hellomarket.core.net.model.HellotalkItemElement value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // If the proxy source contains the field then, we copy to Realm for ourselves. Otherwise, just leave the default values.
            if (!proxyState.getExcludeFields$realm().contains("item")) {
                // There is no need for copying if the source is managed by current Realm. Pass the link directly.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.itemColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.itemColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.itemColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.itemColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same caching as the other list getters, for advice elements. The wrapper lives as long as
     * this proxy, so it is built at most once per proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.milalix.hellomarket.core.net.model.HellotalkAdviceElement> realmGet$advices() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (advicesRealmList != null) {
            return advicesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.advicesColKey);
            advicesRealmList = new RealmList<com.milalix.hellomarket.core.net.model.HellotalkAdviceElement>(com.milalix.hellomarket.core.net.model.HellotalkAdviceElement.class, osList, proxyState.getRealm$realm());
            return advicesRealmList;
        }
    }

    /**
     * On the rebuild branch, removeAll runs before the null check, so null clears the existing
     * advice entries, and a list of a different size is appended only after the old entries are
     * gone.
     */
    @Override
    public void realmSet$advices(RealmList<com.milalix.hellomarket.core.net.model.HellotalkAdviceElement> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // If the proxy source contains the field then, we copy to Realm for ourselves. Otherwise, just leave the default values.
            if (!proxyState.getExcludeFields$realm().contains("advices")) {
                if ((value != null) && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<com.milalix.hellomarket.core.net.model.HellotalkAdviceElement> original = value;
                    value = new RealmList<com.milalix.hellomarket.core.net.model.HellotalkAdviceElement>();
                    for (com.milalix.hellomarket.core.net.model.HellotalkAdviceElement item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.advicesColKey);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.milalix.hellomarket.core.net.model.HellotalkAdviceElement linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.milalix.hellomarket.core.net.model.HellotalkAdviceElement linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Getter for the column named list, which holds slide elements. Like the other list getters,
     * it checks the Realm before returning either the cached wrapper or a new one.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.milalix.hellomarket.core.net.model.HellotalkSlideElement> realmGet$list() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (listRealmList != null) {
            return listRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.listColKey);
            listRealmList = new RealmList<com.milalix.hellomarket.core.net.model.HellotalkSlideElement>(com.milalix.hellomarket.core.net.model.HellotalkSlideElement.class, osList, proxyState.getRealm$realm());
            return listRealmList;
        }
    }

    /**
     * Example during construction: value [managed s1, unmanaged s2] becomes [s1, managed copy of
     * s2] before it is written. If the stored list also has two entries, both slots are then
     * overwritten by position.
     */
    @Override
    public void realmSet$list(RealmList<com.milalix.hellomarket.core.net.model.HellotalkSlideElement> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // If the proxy source contains the field then, we copy to Realm for ourselves. Otherwise, just leave the default values.
            if (!proxyState.getExcludeFields$realm().contains("list")) {
                if ((value != null) && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<com.milalix.hellomarket.core.net.model.HellotalkSlideElement> original = value;
                    value = new RealmList<com.milalix.hellomarket.core.net.model.HellotalkSlideElement>();
                    for (com.milalix.hellomarket.core.net.model.HellotalkSlideElement item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.listColKey);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.milalix.hellomarket.core.net.model.HellotalkSlideElement linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.milalix.hellomarket.core.net.model.HellotalkSlideElement linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The single advice string is separate from the advices list column; this reads only the
     * string cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$advice() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.adviceColKey);
    }

    /**
     * The default-value flag is checked before anything else, so a proxy built with defaults off
     * ignores this call completely until its construction ends.
     */
    @Override
    public void realmSet$advice(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adviceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.adviceColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adviceColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.adviceColKey, value);
        }
    }

    /**
     * Returns the stored text as it is; nothing here checks that it is a well-formed URL.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    /**
     * Any string, including an empty one, is stored with setString; only null is turned into
     * setNull.
     */
    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
        }
    }

    /**
     * Separate column from imageUrl and imageUrl2; each of the three image strings is read and
     * written independently.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageUrl1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrl1ColKey);
    }

    /**
     * Same two-path write as the other string setters, aimed at the imageUrl1 column key.
     */
    @Override
    public void realmSet$imageUrl1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrl1ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageUrl1ColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrl1ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageUrl1ColKey, value);
        }
    }

    /**
     * Reads the third image string by its own key, so a null here says nothing about imageUrl or
     * imageUrl1.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageUrl2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrl2ColKey);
    }

    /**
     * On a live proxy this writes imageUrl2 at once with no default-value flag. During
     * construction it writes a default only when defaults are accepted.
     */
    @Override
    public void realmSet$imageUrl2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrl2ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageUrl2ColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrl2ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageUrl2ColKey, value);
        }
    }

    /**
     * Plain string read of the video address; the proxy does not interpret the value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$videoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoUrlColKey);
    }

    /**
     * During construction the value is kept as a default, or dropped when defaults are off.
     * Afterwards it is a normal write that needs the Realm to be valid.
     */
    @Override
    public void realmSet$videoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.videoUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.videoUrlColKey, value);
        }
    }

    /**
     * Reads the link address string; unlike the object link columns, this column holds text, not a
     * row key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkUrlColKey);
    }

    /**
     * Stores linkUrl as text with setString, or as a null cell, following the same construction
     * rules as the other string setters.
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
            } else {
                row.getTable().setString(columnInfo.linkUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.linkUrlColKey, value);
        }
    }

    /**
     * Reads the product link into the item type, resolved in the same way as item but from its own
     * column.
     */
    @Override
    @SuppressWarnings("cast")
    public com.milalix.hellomarket.core.net.model.HellotalkItemElement realmGet$product() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.productColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.milalix.hellomarket.core.net.model.HellotalkItemElement.class, proxyState.getRow$realm().getLink(columnInfo.productColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same as the item setter but keyed by the name product, both in the excluded-fields check and
     * in the column it writes.
     */
    @Override
    public void realmSet$product(com.milalix.hellomarket.core.net.model.HellotalkItemElement value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // If the proxy source contains the field then, we copy to Realm for ourselves. Otherwise, just leave the default values.
            if (!proxyState.getExcludeFields$realm().contains("product")) {
                // There is no need for copying if the source is managed by current Realm. Pass the link directly.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.productColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.productColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.productColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.productColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Plain string read of the epilogue cell, which is a string column even though preface is a
     * link.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$epilogue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.epilogueColKey);
    }

    /**
     * Null becomes setNull and any other string becomes setString, on both the construction path
     * and the live path.
     */
    @Override
    public void realmSet$epilogue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.epilogueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.epilogueColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.epilogueColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.epilogueColKey, value);
        }
    }

    /**
     * Resolves the preface link into the preface type, or returns null when the cell holds no
     * link.
     */
    @Override
    @SuppressWarnings("cast")
    public com.milalix.hellomarket.core.net.model.HellotalkPrefaceElement realmGet$preface() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.prefaceColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.milalix.hellomarket.core.net.model.HellotalkPrefaceElement.class, proxyState.getRow$realm().getLink(columnInfo.prefaceColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction an unmanaged preface is copied in before linking unless preface is
     * excluded. On a live proxy the given object must already be valid, and null clears the link.
     */
    @Override
    public void realmSet$preface(com.milalix.hellomarket.core.net.model.HellotalkPrefaceElement value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // If the proxy source contains the field then, we copy to Realm for ourselves. Otherwise, just leave the default values.
            if (!proxyState.getExcludeFields$realm().contains("preface")) {
                // There is no need for copying if the source is managed by current Realm. Pass the link directly.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.prefaceColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.prefaceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.prefaceColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.prefaceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the table this proxy expects: 21 persisted properties and 0 computed ones, added
     * in the same order as the column keys. Each string property passes three false flags, meaning
     * not a primary key, not indexed and not required, so null is allowed. With no primary key,
     * rows of this table are told apart only by their object key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HellotalkExtraElement", false, 21, 0);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "price", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "templateType", RealmFieldType.STRING, false, false, false);
        // Link properties name their target table. OBJECT is a single link and LIST is an ordered
        // list of links. footer uses the body target like body and bodies, and product uses the
        // item target like item.
        builder.addPersistedLinkProperty("", "header", RealmFieldType.OBJECT, "HellotalkHeaderElement");
        builder.addPersistedLinkProperty("", "body", RealmFieldType.OBJECT, "HellotalkBodyElement");
        builder.addPersistedLinkProperty("", "bodies", RealmFieldType.LIST, "HellotalkBodyElement");
        builder.addPersistedLinkProperty("", "footer", RealmFieldType.OBJECT, "HellotalkBodyElement");
        builder.addPersistedLinkProperty("", "buttons", RealmFieldType.LIST, "HellotalkButtonElement");
        builder.addPersistedLinkProperty("", "item", RealmFieldType.OBJECT, "HellotalkItemElement");
        builder.addPersistedLinkProperty("", "advices", RealmFieldType.LIST, "HellotalkAdviceElement");
        builder.addPersistedLinkProperty("", "list", RealmFieldType.LIST, "HellotalkSlideElement");
        builder.addPersistedProperty("", "advice", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageUrl1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageUrl2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "videoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "linkUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "product", RealmFieldType.OBJECT, "HellotalkItemElement");
        builder.addPersistedProperty("", "epilogue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "preface", RealmFieldType.OBJECT, "HellotalkPrefaceElement");
        return builder.build();
    }

    /**
     * Returns the description built when the class was initialised, the same instance on every
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column info from the given schema; every call repeats the 21 key lookups.
     */
    public static HellotalkExtraElementColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HellotalkExtraElementColumnInfo(schemaInfo);
    }

    public static com.milalix.hellomarket.core.net.model.HellotalkExtraElement createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Gathers the link and list fields that appear in the JSON. The capacity of 10 matches the
        // 6 single links plus the 4 lists. Passing these names to createObjectInternal keeps the
        // link setters from applying a default for them, because the values from the JSON are set
        // right afterwards.
        final List<String> excludeFields = new ArrayList<String>(10);
        if (json.has("header")) {
            excludeFields.add("header");
        }
        if (json.has("body")) {
            excludeFields.add("body");
        }
        if (json.has("bodies")) {
            excludeFields.add("bodies");
        }
        if (json.has("footer")) {
            excludeFields.add("footer");
        }
        if (json.has("buttons")) {
            excludeFields.add("buttons");
        }
        if (json.has("item")) {
            excludeFields.add("item");
        }
        if (json.has("advices")) {
            excludeFields.add("advices");
        }
        if (json.has("list")) {
            excludeFields.add("list");
        }
        if (json.has("product")) {
            excludeFields.add("product");
        }
        if (json.has("preface")) {
            excludeFields.add("preface");
        }
        // Creates a managed row at once. The true asks the new proxy to accept default values, so
        // setter calls made while it is under construction are stored as defaults, except where
        // excludeFields applies. update is never used to find an existing row here, since the
        // table has no primary key; it is only passed on to nested imports.
        com.milalix.hellomarket.core.net.model.HellotalkExtraElement obj = realm.createObjectInternal(com.milalix.hellomarket.core.net.model.HellotalkExtraElement.class, true, excludeFields);

        // Fields are applied in declaration order. A missing key keeps the value set at creation,
        // while an explicit JSON null writes null; for example, {"title":null} stores null, and a
        // JSON without title leaves it as created.
        final HellotalkExtraElement objProxy = obj;
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                objProxy.realmSet$price(null);
            } else {
                objProxy.realmSet$price((String) json.getString("price"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                objProxy.realmSet$message(null);
            } else {
                objProxy.realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("templateType")) {
            if (json.isNull("templateType")) {
                objProxy.realmSet$templateType(null);
            } else {
                objProxy.realmSet$templateType((String) json.getString("templateType"));
            }
        }
        if (json.has("header")) {
            if (json.isNull("header")) {
                objProxy.realmSet$header(null);
            } else {
                // The nested JSON object is imported through the header type's proxy with the same
                // realm and update flag, and the result is then linked. If the value is not a JSON
                // object, getJSONObject throws JSONException.
                com.milalix.hellomarket.core.net.model.HellotalkHeaderElement headerObj = com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("header"), update);
                objProxy.realmSet$header(headerObj);
            }
        }
        if (json.has("body")) {
            if (json.isNull("body")) {
                objProxy.realmSet$body(null);
            } else {
                // The body object goes through the body type's importer before it is linked, in
                // the same way as header.
                com.milalix.hellomarket.core.net.model.HellotalkBodyElement bodyObj = com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("body"), update);
                objProxy.realmSet$body(bodyObj);
            }
        }
        if (json.has("bodies")) {
            if (json.isNull("bodies")) {
                // A JSON null empties the list through the setter, which removes all entries and
                // returns.
                objProxy.realmSet$bodies(null);
            } else {
                // The list is cleared first, so it ends up exactly as in the JSON array. For
                // example, an array of three objects gives three imported elements in array order,
                // and an empty array leaves the list empty.
                objProxy.realmGet$bodies().clear();
                JSONArray array = json.getJSONArray("bodies");
                for (int i = 0; i < array.length(); i++) {
                    com.milalix.hellomarket.core.net.model.HellotalkBodyElement item = com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$bodies().add(item);
                }
            }
        }
        if (json.has("footer")) {
            if (json.isNull("footer")) {
                objProxy.realmSet$footer(null);
            } else {
                // footer is imported through the body type's importer, since it shares body's
                // target type, and is linked on its own.
                com.milalix.hellomarket.core.net.model.HellotalkBodyElement footerObj = com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("footer"), update);
                objProxy.realmSet$footer(footerObj);
            }
        }
        if (json.has("buttons")) {
            if (json.isNull("buttons")) {
                objProxy.realmSet$buttons(null);
            } else {
                // Same clear-then-append import as bodies. Each element of the array must be a
                // JSON object, or getJSONObject throws JSONException.
                objProxy.realmGet$buttons().clear();
                JSONArray array = json.getJSONArray("buttons");
                for (int i = 0; i < array.length(); i++) {
                    com.milalix.hellomarket.core.net.model.HellotalkButtonElement item = com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$buttons().add(item);
                }
            }
        }
        if (json.has("item")) {
            if (json.isNull("item")) {
                objProxy.realmSet$item(null);
            } else {
                // The item object is imported through the item type's proxy and linked into the
                // item column.
                com.milalix.hellomarket.core.net.model.HellotalkItemElement itemObj = com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("item"), update);
                objProxy.realmSet$item(itemObj);
            }
        }
        if (json.has("advices")) {
            if (json.isNull("advices")) {
                objProxy.realmSet$advices(null);
            } else {
                // Advice entries are imported one by one in array order after the existing entries
                // are cleared.
                objProxy.realmGet$advices().clear();
                JSONArray array = json.getJSONArray("advices");
                for (int i = 0; i < array.length(); i++) {
                    com.milalix.hellomarket.core.net.model.HellotalkAdviceElement item = com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$advices().add(item);
                }
            }
        }
        if (json.has("list")) {
            if (json.isNull("list")) {
                objProxy.realmSet$list(null);
            } else {
                // Slide entries replace whatever the list held, one imported element per array
                // item.
                objProxy.realmGet$list().clear();
                JSONArray array = json.getJSONArray("list");
                for (int i = 0; i < array.length(); i++) {
                    com.milalix.hellomarket.core.net.model.HellotalkSlideElement item = com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$list().add(item);
                }
            }
        }
        if (json.has("advice")) {
            if (json.isNull("advice")) {
                objProxy.realmSet$advice(null);
            } else {
                // The advice string is set only when the key is present; the list advices is
                // handled separately above.
                objProxy.realmSet$advice((String) json.getString("advice"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                objProxy.realmSet$imageUrl(null);
            } else {
                objProxy.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        if (json.has("imageUrl1")) {
            if (json.isNull("imageUrl1")) {
                objProxy.realmSet$imageUrl1(null);
            } else {
                objProxy.realmSet$imageUrl1((String) json.getString("imageUrl1"));
            }
        }
        if (json.has("imageUrl2")) {
            if (json.isNull("imageUrl2")) {
                objProxy.realmSet$imageUrl2(null);
            } else {
                objProxy.realmSet$imageUrl2((String) json.getString("imageUrl2"));
            }
        }
        if (json.has("videoUrl")) {
            if (json.isNull("videoUrl")) {
                objProxy.realmSet$videoUrl(null);
            } else {
                objProxy.realmSet$videoUrl((String) json.getString("videoUrl"));
            }
        }
        if (json.has("linkUrl")) {
            if (json.isNull("linkUrl")) {
                objProxy.realmSet$linkUrl(null);
            } else {
                objProxy.realmSet$linkUrl((String) json.getString("linkUrl"));
            }
        }
        if (json.has("product")) {
            if (json.isNull("product")) {
                objProxy.realmSet$product(null);
            } else {
                // product uses the item type's importer, like item, but links into its own column.
                com.milalix.hellomarket.core.net.model.HellotalkItemElement productObj = com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("product"), update);
                objProxy.realmSet$product(productObj);
            }
        }
        if (json.has("epilogue")) {
            if (json.isNull("epilogue")) {
                objProxy.realmSet$epilogue(null);
            } else {
                objProxy.realmSet$epilogue((String) json.getString("epilogue"));
            }
        }
        if (json.has("preface")) {
            if (json.isNull("preface")) {
                objProxy.realmSet$preface(null);
            } else {
                // The preface object is imported last among the links, after every other field of
                // this object has been set.
                com.milalix.hellomarket.core.net.model.HellotalkPrefaceElement prefaceObj = com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("preface"), update);
                objProxy.realmSet$preface(prefaceObj);
            }
        }
        // Returns the managed proxy created by createObjectInternal itself, not a copy of it.
        return obj;
    }

    @TargetApi(11)
    public static com.milalix.hellomarket.core.net.model.HellotalkExtraElement createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain unmanaged instance collects the parsed values. Nothing touches the Realm until
        // the copyToRealm at the end, which copies everything in one step.
        final com.milalix.hellomarket.core.net.model.HellotalkExtraElement obj = new com.milalix.hellomarket.core.net.model.HellotalkExtraElement();
        final HellotalkExtraElement objProxy = obj;
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are matched by exact name. A key that appears twice is applied twice, so the
            // later value wins; for lists, the second occurrence replaces the first list.
            String name = reader.nextName();
            if (name.equals("title")) {
                // peek is checked first so that a JSON null is consumed with skipValue, because
                // nextString cannot read a null token. nextString also accepts a number token and
                // returns its text, so a price of 1200 is stored as "1200".
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("price")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$price((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$price(null);
                }
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$message((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$message(null);
                }
            } else if (name.equals("templateType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$templateType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$templateType(null);
                }
            } else if (name.equals("header")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$header(null);
                } else {
                    // The nested object is parsed from the current reader position. The nested
                    // call reads that whole object, so this loop continues at the next name.
                    com.milalix.hellomarket.core.net.model.HellotalkHeaderElement headerObj = com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$header(headerObj);
                }
            } else if (name.equals("body")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$body(null);
                } else {
                    com.milalix.hellomarket.core.net.model.HellotalkBodyElement bodyObj = com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$body(bodyObj);
                }
            } else if (name.equals("bodies")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bodies(null);
                } else {
                    // A new empty list is set first, and each parsed element is appended through
                    // the getter. beginArray and endArray must surround the loop to keep the
                    // reader in step with the JSON.
                    objProxy.realmSet$bodies(new RealmList<com.milalix.hellomarket.core.net.model.HellotalkBodyElement>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.milalix.hellomarket.core.net.model.HellotalkBodyElement item = com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$bodies().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("footer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$footer(null);
                } else {
                    com.milalix.hellomarket.core.net.model.HellotalkBodyElement footerObj = com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$footer(footerObj);
                }
            } else if (name.equals("buttons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$buttons(null);
                } else {
                    // Same array handling as bodies, for button elements; an empty array gives an
                    // empty list.
                    objProxy.realmSet$buttons(new RealmList<com.milalix.hellomarket.core.net.model.HellotalkButtonElement>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.milalix.hellomarket.core.net.model.HellotalkButtonElement item = com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$buttons().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("item")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$item(null);
                } else {
                    com.milalix.hellomarket.core.net.model.HellotalkItemElement itemObj = com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$item(itemObj);
                }
            } else if (name.equals("advices")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$advices(null);
                } else {
                    // Advice elements are parsed in order and appended to the new list set just
                    // before.
                    objProxy.realmSet$advices(new RealmList<com.milalix.hellomarket.core.net.model.HellotalkAdviceElement>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.milalix.hellomarket.core.net.model.HellotalkAdviceElement item = com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$advices().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("list")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$list(null);
                } else {
                    // Slide elements fill a new list; a JSON null instead sets the list to null on
                    // the unmanaged object.
                    objProxy.realmSet$list(new RealmList<com.milalix.hellomarket.core.net.model.HellotalkSlideElement>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.milalix.hellomarket.core.net.model.HellotalkSlideElement item = com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$list().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("advice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$advice((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$advice(null);
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imageUrl(null);
                }
            } else if (name.equals("imageUrl1")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imageUrl1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imageUrl1(null);
                }
            } else if (name.equals("imageUrl2")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imageUrl2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imageUrl2(null);
                }
            } else if (name.equals("videoUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$videoUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$videoUrl(null);
                }
            } else if (name.equals("linkUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$linkUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$linkUrl(null);
                }
            } else if (name.equals("product")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$product(null);
                } else {
                    com.milalix.hellomarket.core.net.model.HellotalkItemElement productObj = com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$product(productObj);
                }
            } else if (name.equals("epilogue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$epilogue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$epilogue(null);
                }
            } else if (name.equals("preface")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$preface(null);
                } else {
                    com.milalix.hellomarket.core.net.model.HellotalkPrefaceElement prefaceObj = com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$preface(prefaceObj);
                }
            } else {
                // An unknown key is skipped whole, including a nested object or array, so extra
                // fields in the input do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies the unmanaged object and the objects it links into the Realm and
        // returns the managed copy; the parsed instance itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    static com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the thread-local context with the realm, the row, this type's column info,
        // defaults off and no excluded fields, then builds the proxy that reads it. With defaults
        // off, setter calls made during construction write nothing, so the existing row keeps its
        // data.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.milalix.hellomarket.core.net.model.HellotalkExtraElement.class), false, Collections.<String>emptyList());
        com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy obj = new com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy();
        // The context is cleared only after construction, so the new proxy has already taken its
        // values, and a later construction on this thread cannot pick up this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is a live managed object of a Realm at the same path. A
     * managed object belonging to another thread is rejected with IllegalArgumentException. Frozen
     * objects skip both checks and are copied. Otherwise a copy already made in this call's cache
     * is reused, or copy creates a new row.
     */
    public static com.milalix.hellomarket.core.net.model.HellotalkExtraElement copyOrUpdate(Realm realm, HellotalkExtraElementColumnInfo columnInfo, com.milalix.hellomarket.core.net.model.HellotalkExtraElement object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so even an object from this same Realm
            // file is refused when it belongs to a Realm instance on another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so the same unmanaged instance reached twice in
        // one graph maps to a single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.milalix.hellomarket.core.net.model.HellotalkExtraElement) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a new row in two phases. The strings go into OsObjectBuilder and the row is created
     * with them in one step. The new proxy is cached before any link is followed, so a chain of
     * links that leads back to newObject finds this copy instead of recursing forever. Each link
     * and list element then comes from the cache or from its type's copyOrUpdate.
     */
    public static com.milalix.hellomarket.core.net.model.HellotalkExtraElement copy(Realm realm, HellotalkExtraElementColumnInfo columnInfo, com.milalix.hellomarket.core.net.model.HellotalkExtraElement newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.milalix.hellomarket.core.net.model.HellotalkExtraElement) cachedRealmObject;
        }

        HellotalkExtraElement realmObjectSource = newObject;

        Table table = realm.getTable(com.milalix.hellomarket.core.net.model.HellotalkExtraElement.class);
        // flags go to the builder unchanged; this method does not read them itself.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.priceColKey, realmObjectSource.realmGet$price());
        builder.addString(columnInfo.messageColKey, realmObjectSource.realmGet$message());
        builder.addString(columnInfo.templateTypeColKey, realmObjectSource.realmGet$templateType());
        builder.addString(columnInfo.adviceColKey, realmObjectSource.realmGet$advice());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());
        builder.addString(columnInfo.imageUrl1ColKey, realmObjectSource.realmGet$imageUrl1());
        builder.addString(columnInfo.imageUrl2ColKey, realmObjectSource.realmGet$imageUrl2());
        builder.addString(columnInfo.videoUrlColKey, realmObjectSource.realmGet$videoUrl());
        builder.addString(columnInfo.linkUrlColKey, realmObjectSource.realmGet$linkUrl());
        builder.addString(columnInfo.epilogueColKey, realmObjectSource.realmGet$epilogue());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance gives a proxy with defaults off, so the setters used below take their
        // post-construction path and write straight to the new row.
        com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.milalix.hellomarket.core.net.model.HellotalkHeaderElement headerObj = realmObjectSource.realmGet$header();
        // Those post-construction setters need managed values, and both sources used here, the
        // cache and the child copyOrUpdate, supply the managed counterpart of the source object.
        if (headerObj == null) {
            realmObjectCopy.realmSet$header(null);
        } else {
            com.milalix.hellomarket.core.net.model.HellotalkHeaderElement cachedheader = (com.milalix.hellomarket.core.net.model.HellotalkHeaderElement) cache.get(headerObj);
            if (cachedheader != null) {
                realmObjectCopy.realmSet$header(cachedheader);
            } else {
                realmObjectCopy.realmSet$header(com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxy.HellotalkHeaderElementColumnInfo) realm.getSchema().getColumnInfo(com.milalix.hellomarket.core.net.model.HellotalkHeaderElement.class), headerObj, update, cache, flags));
            }
        }

        com.milalix.hellomarket.core.net.model.HellotalkBodyElement bodyObj = realmObjectSource.realmGet$body();
        if (bodyObj == null) {
            realmObjectCopy.realmSet$body(null);
        } else {
            com.milalix.hellomarket.core.net.model.HellotalkBodyElement cachedbody = (com.milalix.hellomarket.core.net.model.HellotalkBodyElement) cache.get(bodyObj);
            if (cachedbody != null) {
                realmObjectCopy.realmSet$body(cachedbody);
            } else {
                realmObjectCopy.realmSet$body(com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.HellotalkBodyElementColumnInfo) realm.getSchema().getColumnInfo(com.milalix.hellomarket.core.net.model.HellotalkBodyElement.class), bodyObj, update, cache, flags));
            }
        }

        RealmList<com.milalix.hellomarket.core.net.model.HellotalkBodyElement> bodiesList = realmObjectSource.realmGet$bodies();
        // A null source list leaves the new row's list untouched. Otherwise the list is cleared
        // and refilled in source order; for example, source [b1, b2] becomes two links, each
        // resolved through the cache first.
        if (bodiesList != null) {
            RealmList<com.milalix.hellomarket.core.net.model.HellotalkBodyElement> bodiesRealmList = realmObjectCopy.realmGet$bodies();
            bodiesRealmList.clear();
            for (int i = 0; i < bodiesList.size(); i++) {
                com.milalix.hellomarket.core.net.model.HellotalkBodyElement bodiesItem = bodiesList.get(i);
                com.milalix.hellomarket.core.net.model.HellotalkBodyElement cachebodies = (com.milalix.hellomarket.core.net.model.HellotalkBodyElement) cache.get(bodiesItem);
                if (cachebodies != null) {
                    bodiesRealmList.add(cachebodies);
                } else {
                    bodiesRealmList.add(com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.HellotalkBodyElementColumnInfo) realm.getSchema().getColumnInfo(com.milalix.hellomarket.core.net.model.HellotalkBodyElement.class), bodiesItem, update, cache, flags));
                }
            }
        }

        // footer is copied independently of body. If both point at the same source object, the
        // second lookup finds the cache entry from the first, when the body copy stored one there.
        com.milalix.hellomarket.core.net.model.HellotalkBodyElement footerObj = realmObjectSource.realmGet$footer();
        if (footerObj == null) {
            realmObjectCopy.realmSet$footer(null);
        } else {
            com.milalix.hellomarket.core.net.model.HellotalkBodyElement cachedfooter = (com.milalix.hellomarket.core.net.model.HellotalkBodyElement) cache.get(footerObj);
            if (cachedfooter != null) {
                realmObjectCopy.realmSet$footer(cachedfooter);
            } else {
                realmObjectCopy.realmSet$footer(com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.HellotalkBodyElementColumnInfo) realm.getSchema().getColumnInfo(com.milalix.hellomarket.core.net.model.HellotalkBodyElement.class), footerObj, update, cache, flags));
            }
        }

        // Same clear-and-refill as bodies, for buttons; each element is resolved by its own cache
        // lookup before any copying.
        RealmList<com.milalix.hellomarket.core.net.model.HellotalkButtonElement> buttonsList = realmObjectSource.realmGet$buttons();
        if (buttonsList != null) {
            RealmList<com.milalix.hellomarket.core.net.model.HellotalkButtonElement> buttonsRealmList = realmObjectCopy.realmGet$buttons();
            buttonsRealmList.clear();
            for (int i = 0; i < buttonsList.size(); i++) {
                com.milalix.hellomarket.core.net.model.HellotalkButtonElement buttonsItem = buttonsList.get(i);
                com.milalix.hellomarket.core.net.model.HellotalkButtonElement cachebuttons = (com.milalix.hellomarket.core.net.model.HellotalkButtonElement) cache.get(buttonsItem);
                if (cachebuttons != null) {
                    buttonsRealmList.add(cachebuttons);
                } else {
                    buttonsRealmList.add(com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.HellotalkButtonElementColumnInfo) realm.getSchema().getColumnInfo(com.milalix.hellomarket.core.net.model.HellotalkButtonElement.class), buttonsItem, update, cache, flags));
                }
            }
        }

        // The item copy goes through the item type's copyOrUpdate with that type's column info
        // from the schema.
        com.milalix.hellomarket.core.net.model.HellotalkItemElement itemObj = realmObjectSource.realmGet$item();
        if (itemObj == null) {
            realmObjectCopy.realmSet$item(null);
        } else {
            com.milalix.hellomarket.core.net.model.HellotalkItemElement cacheditem = (com.milalix.hellomarket.core.net.model.HellotalkItemElement) cache.get(itemObj);
            if (cacheditem != null) {
                realmObjectCopy.realmSet$item(cacheditem);
            } else {
                realmObjectCopy.realmSet$item(com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.HellotalkItemElementColumnInfo) realm.getSchema().getColumnInfo(com.milalix.hellomarket.core.net.model.HellotalkItemElement.class), itemObj, update, cache, flags));
            }
        }

        // Advice elements are copied in order. An element already cached from earlier in this
        // graph is linked again rather than copied twice.
        RealmList<com.milalix.hellomarket.core.net.model.HellotalkAdviceElement> advicesList = realmObjectSource.realmGet$advices();
        if (advicesList != null) {
            RealmList<com.milalix.hellomarket.core.net.model.HellotalkAdviceElement> advicesRealmList = realmObjectCopy.realmGet$advices();
            advicesRealmList.clear();
            for (int i = 0; i < advicesList.size(); i++) {
                com.milalix.hellomarket.core.net.model.HellotalkAdviceElement advicesItem = advicesList.get(i);
                com.milalix.hellomarket.core.net.model.HellotalkAdviceElement cacheadvices = (com.milalix.hellomarket.core.net.model.HellotalkAdviceElement) cache.get(advicesItem);
                if (cacheadvices != null) {
                    advicesRealmList.add(cacheadvices);
                } else {
                    advicesRealmList.add(com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.HellotalkAdviceElementColumnInfo) realm.getSchema().getColumnInfo(com.milalix.hellomarket.core.net.model.HellotalkAdviceElement.class), advicesItem, update, cache, flags));
                }
            }
        }

        // The slide list is copied last among the lists, after the single links header, body and
        // footer and after item.
        RealmList<com.milalix.hellomarket.core.net.model.HellotalkSlideElement> listList = realmObjectSource.realmGet$list();
        if (listList != null) {
            RealmList<com.milalix.hellomarket.core.net.model.HellotalkSlideElement> listRealmList = realmObjectCopy.realmGet$list();
            listRealmList.clear();
            for (int i = 0; i < listList.size(); i++) {
                com.milalix.hellomarket.core.net.model.HellotalkSlideElement listItem = listList.get(i);
                com.milalix.hellomarket.core.net.model.HellotalkSlideElement cachelist = (com.milalix.hellomarket.core.net.model.HellotalkSlideElement) cache.get(listItem);
                if (cachelist != null) {
                    listRealmList.add(cachelist);
                } else {
                    listRealmList.add(com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.HellotalkSlideElementColumnInfo) realm.getSchema().getColumnInfo(com.milalix.hellomarket.core.net.model.HellotalkSlideElement.class), listItem, update, cache, flags));
                }
            }
        }

        // product uses the item type's copy routine, so an object used as both item and product
        // can resolve to one cached copy.
        com.milalix.hellomarket.core.net.model.HellotalkItemElement productObj = realmObjectSource.realmGet$product();
        if (productObj == null) {
            realmObjectCopy.realmSet$product(null);
        } else {
            com.milalix.hellomarket.core.net.model.HellotalkItemElement cachedproduct = (com.milalix.hellomarket.core.net.model.HellotalkItemElement) cache.get(productObj);
            if (cachedproduct != null) {
                realmObjectCopy.realmSet$product(cachedproduct);
            } else {
                realmObjectCopy.realmSet$product(com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.HellotalkItemElementColumnInfo) realm.getSchema().getColumnInfo(com.milalix.hellomarket.core.net.model.HellotalkItemElement.class), productObj, update, cache, flags));
            }
        }

        // The preface link is set last, after every other link and list of the copy.
        com.milalix.hellomarket.core.net.model.HellotalkPrefaceElement prefaceObj = realmObjectSource.realmGet$preface();
        if (prefaceObj == null) {
            realmObjectCopy.realmSet$preface(null);
        } else {
            com.milalix.hellomarket.core.net.model.HellotalkPrefaceElement cachedpreface = (com.milalix.hellomarket.core.net.model.HellotalkPrefaceElement) cache.get(prefaceObj);
            if (cachedpreface != null) {
                realmObjectCopy.realmSet$preface(cachedpreface);
            } else {
                realmObjectCopy.realmSet$preface(com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxy.HellotalkPrefaceElementColumnInfo) realm.getSchema().getColumnInfo(com.milalix.hellomarket.core.net.model.HellotalkPrefaceElement.class), prefaceObj, update, cache, flags));
            }
        }

        // Returns the managed proxy that was already stored in the cache under newObject.
        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged object into a new row and returns that row's object key. A live object
     * of a Realm at the same path just returns its own key and nothing is written. Null strings
     * and null links are skipped, so those cells keep the value they had when the row was created.
     */
    public static long insert(Realm realm, com.milalix.hellomarket.core.net.model.HellotalkExtraElement object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.milalix.hellomarket.core.net.model.HellotalkExtraElement.class);
        long tableNativePtr = table.getNativePtr();
        HellotalkExtraElementColumnInfo columnInfo = (HellotalkExtraElementColumnInfo) realm.getSchema().getColumnInfo(com.milalix.hellomarket.core.net.model.HellotalkExtraElement.class);
        // The key is cached right after the row exists and before any link is followed, so a path
        // of links that returns to this object reuses the key instead of inserting a second row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            // The final false is the default-value flag, so these are ordinary writes and not
            // defaults.
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        String realmGet$price = object.realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, objKey, realmGet$price, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
        }
        String realmGet$templateType = object.realmGet$templateType();
        if (realmGet$templateType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.templateTypeColKey, objKey, realmGet$templateType, false);
        }

        com.milalix.hellomarket.core.net.model.HellotalkHeaderElement headerObj = object.realmGet$header();
        if (headerObj != null) {
            // A linked object already in the cache reuses its key; otherwise it is inserted
            // through its own type first, and its key is then stored in the link cell.
            Long cacheheader = cache.get(headerObj);
            if (cacheheader == null) {
                cacheheader = com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxy.insert(realm, headerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.headerColKey, objKey, cacheheader, false);
        }

        com.milalix.hellomarket.core.net.model.HellotalkBodyElement bodyObj = object.realmGet$body();
        if (bodyObj != null) {
            Long cachebody = cache.get(bodyObj);
            if (cachebody == null) {
                cachebody = com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.insert(realm, bodyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyColKey, objKey, cachebody, false);
        }

        RealmList<com.milalix.hellomarket.core.net.model.HellotalkBodyElement> bodiesList = object.realmGet$bodies();
        if (bodiesList != null) {
            // OsList wraps the list column of the new row, and elements are appended in source
            // order, each inserted first if it is not cached. An empty source list appends
            // nothing.
            OsList bodiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bodiesColKey);
            for (com.milalix.hellomarket.core.net.model.HellotalkBodyElement bodiesItem : bodiesList) {
                Long cacheItemIndex = cache.get(bodiesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.insert(realm, bodiesItem, cache);
                }
                bodiesOsList.addRow(cacheItemIndex);
            }
        }

        // footer is written after the bodies list, yet the shared cache still lets it reuse a key
        // produced for body or for a bodies entry.
        com.milalix.hellomarket.core.net.model.HellotalkBodyElement footerObj = object.realmGet$footer();
        if (footerObj != null) {
            Long cachefooter = cache.get(footerObj);
            if (cachefooter == null) {
                cachefooter = com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.insert(realm, footerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.footerColKey, objKey, cachefooter, false);
        }

        RealmList<com.milalix.hellomarket.core.net.model.HellotalkButtonElement> buttonsList = object.realmGet$buttons();
        if (buttonsList != null) {
            OsList buttonsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.buttonsColKey);
            for (com.milalix.hellomarket.core.net.model.HellotalkButtonElement buttonsItem : buttonsList) {
                Long cacheItemIndex = cache.get(buttonsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.insert(realm, buttonsItem, cache);
                }
                buttonsOsList.addRow(cacheItemIndex);
            }
        }

        com.milalix.hellomarket.core.net.model.HellotalkItemElement itemObj = object.realmGet$item();
        if (itemObj != null) {
            Long cacheitem = cache.get(itemObj);
            if (cacheitem == null) {
                cacheitem = com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.insert(realm, itemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.itemColKey, objKey, cacheitem, false);
        }

        RealmList<com.milalix.hellomarket.core.net.model.HellotalkAdviceElement> advicesList = object.realmGet$advices();
        if (advicesList != null) {
            OsList advicesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.advicesColKey);
            for (com.milalix.hellomarket.core.net.model.HellotalkAdviceElement advicesItem : advicesList) {
                Long cacheItemIndex = cache.get(advicesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.insert(realm, advicesItem, cache);
                }
                advicesOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<com.milalix.hellomarket.core.net.model.HellotalkSlideElement> listList = object.realmGet$list();
        if (listList != null) {
            OsList listOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listColKey);
            for (com.milalix.hellomarket.core.net.model.HellotalkSlideElement listItem : listList) {
                Long cacheItemIndex = cache.get(listItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.insert(realm, listItem, cache);
                }
                listOsList.addRow(cacheItemIndex);
            }
        }

        // The remaining strings are written after the lists; the order has no effect on the result
        // because each goes to its own column.
        String realmGet$advice = object.realmGet$advice();
        if (realmGet$advice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adviceColKey, objKey, realmGet$advice, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
        }
        String realmGet$imageUrl1 = object.realmGet$imageUrl1();
        if (realmGet$imageUrl1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrl1ColKey, objKey, realmGet$imageUrl1, false);
        }
        String realmGet$imageUrl2 = object.realmGet$imageUrl2();
        if (realmGet$imageUrl2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrl2ColKey, objKey, realmGet$imageUrl2, false);
        }
        String realmGet$videoUrl = object.realmGet$videoUrl();
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColKey, objKey, realmGet$videoUrl, false);
        }
        String realmGet$linkUrl = object.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, objKey, realmGet$linkUrl, false);
        }

        // The product link is resolved through the item type's insert, like item, and stored in
        // its own column.
        com.milalix.hellomarket.core.net.model.HellotalkItemElement productObj = object.realmGet$product();
        if (productObj != null) {
            Long cacheproduct = cache.get(productObj);
            if (cacheproduct == null) {
                cacheproduct = com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.insert(realm, productObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productColKey, objKey, cacheproduct, false);
        }

        String realmGet$epilogue = object.realmGet$epilogue();
        if (realmGet$epilogue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.epilogueColKey, objKey, realmGet$epilogue, false);
        }

        com.milalix.hellomarket.core.net.model.HellotalkPrefaceElement prefaceObj = object.realmGet$preface();
        if (prefaceObj != null) {
            Long cachepreface = cache.get(prefaceObj);
            if (cachepreface == null) {
                cachepreface = com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxy.insert(realm, prefaceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.prefaceColKey, objKey, cachepreface, false);
        }

        // Returns the key of the row created above; callers can match it with the key stored in
        // the cache.
        return objKey;
    }

    /**
     * Bulk version of insert. The table pointer and column info are fetched once for the whole
     * batch. An object already in the cache, for example one written earlier in the batch as a
     * link target, is skipped. A live object of this Realm only records its own key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.milalix.hellomarket.core.net.model.HellotalkExtraElement.class);
        long tableNativePtr = table.getNativePtr();
        HellotalkExtraElementColumnInfo columnInfo = (HellotalkExtraElementColumnInfo) realm.getSchema().getColumnInfo(com.milalix.hellomarket.core.net.model.HellotalkExtraElement.class);
        // The cast throws ClassCastException if the iterator yields an object of another model
        // type.
        com.milalix.hellomarket.core.net.model.HellotalkExtraElement object = null;
        while (objects.hasNext()) {
            object = (com.milalix.hellomarket.core.net.model.HellotalkExtraElement) objects.next();
            // Checking the cache first means a source object that appears twice in the iterator
            // gets one row, not two.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    // A live object of this Realm is not written again; recording its key lets
                    // later links in the batch point at it.
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
                }
                String realmGet$price = object.realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, objKey, realmGet$price, false);
                }
                String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
                }
                String realmGet$templateType = object.realmGet$templateType();
                if (realmGet$templateType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.templateTypeColKey, objKey, realmGet$templateType, false);
                }

                com.milalix.hellomarket.core.net.model.HellotalkHeaderElement headerObj = object.realmGet$header();
                if (headerObj != null) {
                    Long cacheheader = cache.get(headerObj);
                    if (cacheheader == null) {
                        cacheheader = com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxy.insert(realm, headerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.headerColKey, objKey, cacheheader, false);
                }

                com.milalix.hellomarket.core.net.model.HellotalkBodyElement bodyObj = object.realmGet$body();
                if (bodyObj != null) {
                    Long cachebody = cache.get(bodyObj);
                    if (cachebody == null) {
                        cachebody = com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.insert(realm, bodyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bodyColKey, objKey, cachebody, false);
                }

                RealmList<com.milalix.hellomarket.core.net.model.HellotalkBodyElement> bodiesList = object.realmGet$bodies();
                if (bodiesList != null) {
                    // List entries are appended to the row just created, in source order; for
                    // example, three source bodies give three keys in that order.
                    OsList bodiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bodiesColKey);
                    for (com.milalix.hellomarket.core.net.model.HellotalkBodyElement bodiesItem : bodiesList) {
                        Long cacheItemIndex = cache.get(bodiesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.insert(realm, bodiesItem, cache);
                        }
                        bodiesOsList.addRow(cacheItemIndex);
                    }
                }

                com.milalix.hellomarket.core.net.model.HellotalkBodyElement footerObj = object.realmGet$footer();
                if (footerObj != null) {
                    Long cachefooter = cache.get(footerObj);
                    if (cachefooter == null) {
                        cachefooter = com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.insert(realm, footerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.footerColKey, objKey, cachefooter, false);
                }

                RealmList<com.milalix.hellomarket.core.net.model.HellotalkButtonElement> buttonsList = object.realmGet$buttons();
                if (buttonsList != null) {
                    OsList buttonsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.buttonsColKey);
                    for (com.milalix.hellomarket.core.net.model.HellotalkButtonElement buttonsItem : buttonsList) {
                        Long cacheItemIndex = cache.get(buttonsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.insert(realm, buttonsItem, cache);
                        }
                        buttonsOsList.addRow(cacheItemIndex);
                    }
                }

                com.milalix.hellomarket.core.net.model.HellotalkItemElement itemObj = object.realmGet$item();
                if (itemObj != null) {
                    Long cacheitem = cache.get(itemObj);
                    if (cacheitem == null) {
                        cacheitem = com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.insert(realm, itemObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.itemColKey, objKey, cacheitem, false);
                }

                RealmList<com.milalix.hellomarket.core.net.model.HellotalkAdviceElement> advicesList = object.realmGet$advices();
                if (advicesList != null) {
                    OsList advicesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.advicesColKey);
                    for (com.milalix.hellomarket.core.net.model.HellotalkAdviceElement advicesItem : advicesList) {
                        Long cacheItemIndex = cache.get(advicesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.insert(realm, advicesItem, cache);
                        }
                        advicesOsList.addRow(cacheItemIndex);
                    }
                }

                RealmList<com.milalix.hellomarket.core.net.model.HellotalkSlideElement> listList = object.realmGet$list();
                if (listList != null) {
                    OsList listOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listColKey);
                    for (com.milalix.hellomarket.core.net.model.HellotalkSlideElement listItem : listList) {
                        Long cacheItemIndex = cache.get(listItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.insert(realm, listItem, cache);
                        }
                        listOsList.addRow(cacheItemIndex);
                    }
                }

                String realmGet$advice = object.realmGet$advice();
                if (realmGet$advice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adviceColKey, objKey, realmGet$advice, false);
                }
                String realmGet$imageUrl = object.realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
                }
                String realmGet$imageUrl1 = object.realmGet$imageUrl1();
                if (realmGet$imageUrl1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrl1ColKey, objKey, realmGet$imageUrl1, false);
                }
                String realmGet$imageUrl2 = object.realmGet$imageUrl2();
                if (realmGet$imageUrl2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrl2ColKey, objKey, realmGet$imageUrl2, false);
                }
                String realmGet$videoUrl = object.realmGet$videoUrl();
                if (realmGet$videoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColKey, objKey, realmGet$videoUrl, false);
                }
                String realmGet$linkUrl = object.realmGet$linkUrl();
                if (realmGet$linkUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, objKey, realmGet$linkUrl, false);
                }

                com.milalix.hellomarket.core.net.model.HellotalkItemElement productObj = object.realmGet$product();
                if (productObj != null) {
                    Long cacheproduct = cache.get(productObj);
                    if (cacheproduct == null) {
                        cacheproduct = com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.insert(realm, productObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.productColKey, objKey, cacheproduct, false);
                }

                String realmGet$epilogue = object.realmGet$epilogue();
                if (realmGet$epilogue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.epilogueColKey, objKey, realmGet$epilogue, false);
                }

                com.milalix.hellomarket.core.net.model.HellotalkPrefaceElement prefaceObj = object.realmGet$preface();
                if (prefaceObj != null) {
                    Long cachepreface = cache.get(prefaceObj);
                    if (cachepreface == null) {
                        cachepreface = com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxy.insert(realm, prefaceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.prefaceColKey, objKey, cachepreface, false);
                }

            }
        }
    }

    /**
     * Same flow as insert, but null values are written explicitly with setNull and nullifyLink,
     * lists are reconciled by size, and nested objects go through insertOrUpdate. A new row is
     * still created for every unmanaged object, because this table has no primary key to match an
     * existing row against.
     */
    public static long insertOrUpdate(Realm realm, com.milalix.hellomarket.core.net.model.HellotalkExtraElement object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.milalix.hellomarket.core.net.model.HellotalkExtraElement.class);
        long tableNativePtr = table.getNativePtr();
        HellotalkExtraElementColumnInfo columnInfo = (HellotalkExtraElementColumnInfo) realm.getSchema().getColumnInfo(com.milalix.hellomarket.core.net.model.HellotalkExtraElement.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            // Null is written explicitly instead of being skipped, so the cell ends up null
            // whatever value the row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String realmGet$price = object.realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, objKey, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, objKey, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, objKey, false);
        }
        String realmGet$templateType = object.realmGet$templateType();
        if (realmGet$templateType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.templateTypeColKey, objKey, realmGet$templateType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.templateTypeColKey, objKey, false);
        }

        com.milalix.hellomarket.core.net.model.HellotalkHeaderElement headerObj = object.realmGet$header();
        if (headerObj != null) {
            Long cacheheader = cache.get(headerObj);
            if (cacheheader == null) {
                cacheheader = com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxy.insertOrUpdate(realm, headerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.headerColKey, objKey, cacheheader, false);
        } else {
            // nullifyLink clears the header link when the source has none, where insert would
            // leave the cell as created.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.headerColKey, objKey);
        }

        com.milalix.hellomarket.core.net.model.HellotalkBodyElement bodyObj = object.realmGet$body();
        if (bodyObj != null) {
            Long cachebody = cache.get(bodyObj);
            if (cachebody == null) {
                cachebody = com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.insertOrUpdate(realm, bodyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyColKey, objKey, cachebody, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyColKey, objKey);
        }

        // The list belongs to the row just created, so its size is 0. Only an empty source list
        // takes the equal-size branch, where the loop runs zero times. A source of three elements
        // takes the other branch: removeAll finds nothing and three addRow calls follow.
        OsList bodiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bodiesColKey);
        RealmList<com.milalix.hellomarket.core.net.model.HellotalkBodyElement> bodiesList = object.realmGet$bodies();
        if (bodiesList != null && bodiesList.size() == bodiesOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = bodiesList.size();
            for (int i = 0; i < objects; i++) {
                com.milalix.hellomarket.core.net.model.HellotalkBodyElement bodiesItem = bodiesList.get(i);
                Long cacheItemIndex = cache.get(bodiesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.insertOrUpdate(realm, bodiesItem, cache);
                }
                bodiesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // removeAll runs before the null check, so a null source list also leaves an empty
            // list.
            bodiesOsList.removeAll();
            if (bodiesList != null) {
                for (com.milalix.hellomarket.core.net.model.HellotalkBodyElement bodiesItem : bodiesList) {
                    Long cacheItemIndex = cache.get(bodiesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.insertOrUpdate(realm, bodiesItem, cache);
                    }
                    bodiesOsList.addRow(cacheItemIndex);
                }
            }
        }

        com.milalix.hellomarket.core.net.model.HellotalkBodyElement footerObj = object.realmGet$footer();
        if (footerObj != null) {
            Long cachefooter = cache.get(footerObj);
            if (cachefooter == null) {
                cachefooter = com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.insertOrUpdate(realm, footerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.footerColKey, objKey, cachefooter, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.footerColKey, objKey);
        }

        // Same size reconciliation as bodies, for buttons; each element is resolved through the
        // cache before insertOrUpdate.
        OsList buttonsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.buttonsColKey);
        RealmList<com.milalix.hellomarket.core.net.model.HellotalkButtonElement> buttonsList = object.realmGet$buttons();
        if (buttonsList != null && buttonsList.size() == buttonsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = buttonsList.size();
            for (int i = 0; i < objects; i++) {
                com.milalix.hellomarket.core.net.model.HellotalkButtonElement buttonsItem = buttonsList.get(i);
                Long cacheItemIndex = cache.get(buttonsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.insertOrUpdate(realm, buttonsItem, cache);
                }
                buttonsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            buttonsOsList.removeAll();
            if (buttonsList != null) {
                for (com.milalix.hellomarket.core.net.model.HellotalkButtonElement buttonsItem : buttonsList) {
                    Long cacheItemIndex = cache.get(buttonsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.insertOrUpdate(realm, buttonsItem, cache);
                    }
                    buttonsOsList.addRow(cacheItemIndex);
                }
            }
        }

        com.milalix.hellomarket.core.net.model.HellotalkItemElement itemObj = object.realmGet$item();
        if (itemObj != null) {
            Long cacheitem = cache.get(itemObj);
            if (cacheitem == null) {
                cacheitem = com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.insertOrUpdate(realm, itemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.itemColKey, objKey, cacheitem, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.itemColKey, objKey);
        }

        // Advice entries are reconciled in the same way; with the fresh row, a non-empty source
        // always takes the append branch.
        OsList advicesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.advicesColKey);
        RealmList<com.milalix.hellomarket.core.net.model.HellotalkAdviceElement> advicesList = object.realmGet$advices();
        if (advicesList != null && advicesList.size() == advicesOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = advicesList.size();
            for (int i = 0; i < objects; i++) {
                com.milalix.hellomarket.core.net.model.HellotalkAdviceElement advicesItem = advicesList.get(i);
                Long cacheItemIndex = cache.get(advicesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.insertOrUpdate(realm, advicesItem, cache);
                }
                advicesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            advicesOsList.removeAll();
            if (advicesList != null) {
                for (com.milalix.hellomarket.core.net.model.HellotalkAdviceElement advicesItem : advicesList) {
                    Long cacheItemIndex = cache.get(advicesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.insertOrUpdate(realm, advicesItem, cache);
                    }
                    advicesOsList.addRow(cacheItemIndex);
                }
            }
        }

        // Slide entries follow the same rules; setRow is used only when the source and stored
        // sizes match.
        OsList listOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listColKey);
        RealmList<com.milalix.hellomarket.core.net.model.HellotalkSlideElement> listList = object.realmGet$list();
        if (listList != null && listList.size() == listOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = listList.size();
            for (int i = 0; i < objects; i++) {
                com.milalix.hellomarket.core.net.model.HellotalkSlideElement listItem = listList.get(i);
                Long cacheItemIndex = cache.get(listItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.insertOrUpdate(realm, listItem, cache);
                }
                listOsList.setRow(i, cacheItemIndex);
            }
        } else {
            listOsList.removeAll();
            if (listList != null) {
                for (com.milalix.hellomarket.core.net.model.HellotalkSlideElement listItem : listList) {
                    Long cacheItemIndex = cache.get(listItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.insertOrUpdate(realm, listItem, cache);
                    }
                    listOsList.addRow(cacheItemIndex);
                }
            }
        }

        // From here the strings are written the same way as the first four: non-null with
        // setString, null with setNull.
        String realmGet$advice = object.realmGet$advice();
        if (realmGet$advice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adviceColKey, objKey, realmGet$advice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adviceColKey, objKey, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
        }
        String realmGet$imageUrl1 = object.realmGet$imageUrl1();
        if (realmGet$imageUrl1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrl1ColKey, objKey, realmGet$imageUrl1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrl1ColKey, objKey, false);
        }
        String realmGet$imageUrl2 = object.realmGet$imageUrl2();
        if (realmGet$imageUrl2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrl2ColKey, objKey, realmGet$imageUrl2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrl2ColKey, objKey, false);
        }
        String realmGet$videoUrl = object.realmGet$videoUrl();
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColKey, objKey, realmGet$videoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlColKey, objKey, false);
        }
        String realmGet$linkUrl = object.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, objKey, realmGet$linkUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlColKey, objKey, false);
        }

        com.milalix.hellomarket.core.net.model.HellotalkItemElement productObj = object.realmGet$product();
        if (productObj != null) {
            Long cacheproduct = cache.get(productObj);
            if (cacheproduct == null) {
                cacheproduct = com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.insertOrUpdate(realm, productObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productColKey, objKey, cacheproduct, false);
        } else {
            // Without a product, the link is cleared explicitly, matching the other single links
            // in this method.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.productColKey, objKey);
        }

        String realmGet$epilogue = object.realmGet$epilogue();
        if (realmGet$epilogue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.epilogueColKey, objKey, realmGet$epilogue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.epilogueColKey, objKey, false);
        }

        com.milalix.hellomarket.core.net.model.HellotalkPrefaceElement prefaceObj = object.realmGet$preface();
        if (prefaceObj != null) {
            Long cachepreface = cache.get(prefaceObj);
            if (cachepreface == null) {
                cachepreface = com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxy.insertOrUpdate(realm, prefaceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.prefaceColKey, objKey, cachepreface, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.prefaceColKey, objKey);
        }

        // Returns the key of the new row; the same value was put into the cache before any link
        // was followed.
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. The table and column info are fetched once, and each element
     * not yet cached gets a new row, written with explicit nulls and with its lists reconciled.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.milalix.hellomarket.core.net.model.HellotalkExtraElement.class);
        long tableNativePtr = table.getNativePtr();
        HellotalkExtraElementColumnInfo columnInfo = (HellotalkExtraElementColumnInfo) realm.getSchema().getColumnInfo(com.milalix.hellomarket.core.net.model.HellotalkExtraElement.class);
        com.milalix.hellomarket.core.net.model.HellotalkExtraElement object = null;
        while (objects.hasNext()) {
            object = (com.milalix.hellomarket.core.net.model.HellotalkExtraElement) objects.next();
            // Objects already in the cache were written earlier in this batch, possibly as a link
            // target of an earlier element, and are skipped so that each gets exactly one row.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live object of this Realm is only recorded with its own key; its row is
                    // not updated from its fields.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
                }
                String realmGet$price = object.realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, objKey, realmGet$price, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, objKey, false);
                }
                String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, objKey, false);
                }
                String realmGet$templateType = object.realmGet$templateType();
                if (realmGet$templateType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.templateTypeColKey, objKey, realmGet$templateType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.templateTypeColKey, objKey, false);
                }

                com.milalix.hellomarket.core.net.model.HellotalkHeaderElement headerObj = object.realmGet$header();
                if (headerObj != null) {
                    Long cacheheader = cache.get(headerObj);
                    if (cacheheader == null) {
                        cacheheader = com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxy.insertOrUpdate(realm, headerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.headerColKey, objKey, cacheheader, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.headerColKey, objKey);
                }

                com.milalix.hellomarket.core.net.model.HellotalkBodyElement bodyObj = object.realmGet$body();
                if (bodyObj != null) {
                    Long cachebody = cache.get(bodyObj);
                    if (cachebody == null) {
                        cachebody = com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.insertOrUpdate(realm, bodyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bodyColKey, objKey, cachebody, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyColKey, objKey);
                }

                // For each new row the list starts empty, so with a source of two slides the
                // removeAll branch runs and both keys are appended.
                OsList bodiesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bodiesColKey);
                RealmList<com.milalix.hellomarket.core.net.model.HellotalkBodyElement> bodiesList = object.realmGet$bodies();
                if (bodiesList != null && bodiesList.size() == bodiesOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectcount = bodiesList.size();
                    for (int i = 0; i < objectcount; i++) {
                        com.milalix.hellomarket.core.net.model.HellotalkBodyElement bodiesItem = bodiesList.get(i);
                        Long cacheItemIndex = cache.get(bodiesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.insertOrUpdate(realm, bodiesItem, cache);
                        }
                        bodiesOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    bodiesOsList.removeAll();
                    if (bodiesList != null) {
                        for (com.milalix.hellomarket.core.net.model.HellotalkBodyElement bodiesItem : bodiesList) {
                            Long cacheItemIndex = cache.get(bodiesItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.insertOrUpdate(realm, bodiesItem, cache);
                            }
                            bodiesOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                com.milalix.hellomarket.core.net.model.HellotalkBodyElement footerObj = object.realmGet$footer();
                if (footerObj != null) {
                    Long cachefooter = cache.get(footerObj);
                    if (cachefooter == null) {
                        cachefooter = com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.insertOrUpdate(realm, footerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.footerColKey, objKey, cachefooter, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.footerColKey, objKey);
                }

                OsList buttonsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.buttonsColKey);
                RealmList<com.milalix.hellomarket.core.net.model.HellotalkButtonElement> buttonsList = object.realmGet$buttons();
                if (buttonsList != null && buttonsList.size() == buttonsOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectcount = buttonsList.size();
                    for (int i = 0; i < objectcount; i++) {
                        com.milalix.hellomarket.core.net.model.HellotalkButtonElement buttonsItem = buttonsList.get(i);
                        Long cacheItemIndex = cache.get(buttonsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.insertOrUpdate(realm, buttonsItem, cache);
                        }
                        buttonsOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    buttonsOsList.removeAll();
                    if (buttonsList != null) {
                        for (com.milalix.hellomarket.core.net.model.HellotalkButtonElement buttonsItem : buttonsList) {
                            Long cacheItemIndex = cache.get(buttonsItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.insertOrUpdate(realm, buttonsItem, cache);
                            }
                            buttonsOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                com.milalix.hellomarket.core.net.model.HellotalkItemElement itemObj = object.realmGet$item();
                if (itemObj != null) {
                    Long cacheitem = cache.get(itemObj);
                    if (cacheitem == null) {
                        cacheitem = com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.insertOrUpdate(realm, itemObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.itemColKey, objKey, cacheitem, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.itemColKey, objKey);
                }

                OsList advicesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.advicesColKey);
                RealmList<com.milalix.hellomarket.core.net.model.HellotalkAdviceElement> advicesList = object.realmGet$advices();
                if (advicesList != null && advicesList.size() == advicesOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectcount = advicesList.size();
                    for (int i = 0; i < objectcount; i++) {
                        com.milalix.hellomarket.core.net.model.HellotalkAdviceElement advicesItem = advicesList.get(i);
                        Long cacheItemIndex = cache.get(advicesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.insertOrUpdate(realm, advicesItem, cache);
                        }
                        advicesOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    advicesOsList.removeAll();
                    if (advicesList != null) {
                        for (com.milalix.hellomarket.core.net.model.HellotalkAdviceElement advicesItem : advicesList) {
                            Long cacheItemIndex = cache.get(advicesItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.insertOrUpdate(realm, advicesItem, cache);
                            }
                            advicesOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                OsList listOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listColKey);
                RealmList<com.milalix.hellomarket.core.net.model.HellotalkSlideElement> listList = object.realmGet$list();
                if (listList != null && listList.size() == listOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectcount = listList.size();
                    for (int i = 0; i < objectcount; i++) {
                        com.milalix.hellomarket.core.net.model.HellotalkSlideElement listItem = listList.get(i);
                        Long cacheItemIndex = cache.get(listItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.insertOrUpdate(realm, listItem, cache);
                        }
                        listOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    listOsList.removeAll();
                    if (listList != null) {
                        for (com.milalix.hellomarket.core.net.model.HellotalkSlideElement listItem : listList) {
                            Long cacheItemIndex = cache.get(listItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.insertOrUpdate(realm, listItem, cache);
                            }
                            listOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                String realmGet$advice = object.realmGet$advice();
                if (realmGet$advice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adviceColKey, objKey, realmGet$advice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.adviceColKey, objKey, false);
                }
                String realmGet$imageUrl = object.realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
                }
                String realmGet$imageUrl1 = object.realmGet$imageUrl1();
                if (realmGet$imageUrl1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrl1ColKey, objKey, realmGet$imageUrl1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrl1ColKey, objKey, false);
                }
                String realmGet$imageUrl2 = object.realmGet$imageUrl2();
                if (realmGet$imageUrl2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrl2ColKey, objKey, realmGet$imageUrl2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrl2ColKey, objKey, false);
                }
                String realmGet$videoUrl = object.realmGet$videoUrl();
                if (realmGet$videoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoUrlColKey, objKey, realmGet$videoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlColKey, objKey, false);
                }
                String realmGet$linkUrl = object.realmGet$linkUrl();
                if (realmGet$linkUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, objKey, realmGet$linkUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlColKey, objKey, false);
                }

                com.milalix.hellomarket.core.net.model.HellotalkItemElement productObj = object.realmGet$product();
                if (productObj != null) {
                    Long cacheproduct = cache.get(productObj);
                    if (cacheproduct == null) {
                        cacheproduct = com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.insertOrUpdate(realm, productObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.productColKey, objKey, cacheproduct, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.productColKey, objKey);
                }

                String realmGet$epilogue = object.realmGet$epilogue();
                if (realmGet$epilogue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.epilogueColKey, objKey, realmGet$epilogue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.epilogueColKey, objKey, false);
                }

                com.milalix.hellomarket.core.net.model.HellotalkPrefaceElement prefaceObj = object.realmGet$preface();
                if (prefaceObj != null) {
                    Long cachepreface = cache.get(prefaceObj);
                    if (cachepreface == null) {
                        cachepreface = com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxy.insertOrUpdate(realm, prefaceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.prefaceColKey, objKey, cachepreface, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.prefaceColKey, objKey);
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth link levels. The root is at
     * currentDepth, each link or list step adds 1, and anything beyond maxDepth becomes null. The
     * cache maps each managed source to its copy and to the smallest depth it was copied at, so a
     * shared object keeps one copy and cycles end.
     */
    public static com.milalix.hellomarket.core.net.model.HellotalkExtraElement createDetachedCopy(com.milalix.hellomarket.core.net.model.HellotalkExtraElement realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth past maxDepth gives null, which is how links below the limit
        // end up empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.milalix.hellomarket.core.net.model.HellotalkExtraElement unmanagedObject;
        // Example: an object first copied at depth 3 and met again at depth 1 is refilled at depth
        // 1, so its links, cut short before, can now reach two levels further. Met again at depth
        // 3 or deeper, the cached copy is returned as it is.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.milalix.hellomarket.core.net.model.HellotalkExtraElement) cachedObject.object;
            } else {
                unmanagedObject = (com.milalix.hellomarket.core.net.model.HellotalkExtraElement) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The new copy is cached before its fields are filled, so a cycle that comes back to
            // this object finds the entry and stops.
            unmanagedObject = new com.milalix.hellomarket.core.net.model.HellotalkExtraElement();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        HellotalkExtraElement unmanagedCopy = unmanagedObject;
        HellotalkExtraElement realmSource = realmObject;
        // Strings are copied by value with no depth cost; only links and lists use up depth.
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$templateType(realmSource.realmGet$templateType());

        // Deep copy of header
        unmanagedCopy.realmSet$header(com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxy.createDetachedCopy(realmSource.realmGet$header(), currentDepth + 1, maxDepth, cache));

        // Deep copy of body
        unmanagedCopy.realmSet$body(com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.createDetachedCopy(realmSource.realmGet$body(), currentDepth + 1, maxDepth, cache));

        // Deep copy of bodies
        if (currentDepth == maxDepth) {
            // At the last allowed depth, lists become null rather than empty lists. Single links
            // are still passed on with depth maxDepth + 1.
            unmanagedCopy.realmSet$bodies(null);
        } else {
            RealmList<com.milalix.hellomarket.core.net.model.HellotalkBodyElement> managedbodiesList = realmSource.realmGet$bodies();
            RealmList<com.milalix.hellomarket.core.net.model.HellotalkBodyElement> unmanagedbodiesList = new RealmList<com.milalix.hellomarket.core.net.model.HellotalkBodyElement>();
            // The new list is attached before it is filled. Whatever the element copy returns is
            // added, so positions match the source list.
            unmanagedCopy.realmSet$bodies(unmanagedbodiesList);
            int nextDepth = currentDepth + 1;
            int size = managedbodiesList.size();
            for (int i = 0; i < size; i++) {
                com.milalix.hellomarket.core.net.model.HellotalkBodyElement item = com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.createDetachedCopy(managedbodiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedbodiesList.add(item);
            }
        }

        // Deep copy of footer
        unmanagedCopy.realmSet$footer(com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.createDetachedCopy(realmSource.realmGet$footer(), currentDepth + 1, maxDepth, cache));

        // Deep copy of buttons
        if (currentDepth == maxDepth) {
            // With maxDepth 0, all four lists of the root become null and its strings are copied.
            unmanagedCopy.realmSet$buttons(null);
        } else {
            RealmList<com.milalix.hellomarket.core.net.model.HellotalkButtonElement> managedbuttonsList = realmSource.realmGet$buttons();
            RealmList<com.milalix.hellomarket.core.net.model.HellotalkButtonElement> unmanagedbuttonsList = new RealmList<com.milalix.hellomarket.core.net.model.HellotalkButtonElement>();
            unmanagedCopy.realmSet$buttons(unmanagedbuttonsList);
            int nextDepth = currentDepth + 1;
            int size = managedbuttonsList.size();
            for (int i = 0; i < size; i++) {
                com.milalix.hellomarket.core.net.model.HellotalkButtonElement item = com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.createDetachedCopy(managedbuttonsList.get(i), nextDepth, maxDepth, cache);
                unmanagedbuttonsList.add(item);
            }
        }

        // Deep copy of item
        unmanagedCopy.realmSet$item(com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.createDetachedCopy(realmSource.realmGet$item(), currentDepth + 1, maxDepth, cache));

        // Deep copy of advices
        if (currentDepth == maxDepth) {
            // Advice elements are copied one level deeper than this object, using the same shared
            // cache.
            unmanagedCopy.realmSet$advices(null);
        } else {
            RealmList<com.milalix.hellomarket.core.net.model.HellotalkAdviceElement> managedadvicesList = realmSource.realmGet$advices();
            RealmList<com.milalix.hellomarket.core.net.model.HellotalkAdviceElement> unmanagedadvicesList = new RealmList<com.milalix.hellomarket.core.net.model.HellotalkAdviceElement>();
            unmanagedCopy.realmSet$advices(unmanagedadvicesList);
            int nextDepth = currentDepth + 1;
            int size = managedadvicesList.size();
            for (int i = 0; i < size; i++) {
                com.milalix.hellomarket.core.net.model.HellotalkAdviceElement item = com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.createDetachedCopy(managedadvicesList.get(i), nextDepth, maxDepth, cache);
                unmanagedadvicesList.add(item);
            }
        }

        // Deep copy of list
        if (currentDepth == maxDepth) {
            // The slide list follows the same depth rule: null at the last level, element copies
            // otherwise.
            unmanagedCopy.realmSet$list(null);
        } else {
            RealmList<com.milalix.hellomarket.core.net.model.HellotalkSlideElement> managedlistList = realmSource.realmGet$list();
            RealmList<com.milalix.hellomarket.core.net.model.HellotalkSlideElement> unmanagedlistList = new RealmList<com.milalix.hellomarket.core.net.model.HellotalkSlideElement>();
            unmanagedCopy.realmSet$list(unmanagedlistList);
            int nextDepth = currentDepth + 1;
            int size = managedlistList.size();
            for (int i = 0; i < size; i++) {
                com.milalix.hellomarket.core.net.model.HellotalkSlideElement item = com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.createDetachedCopy(managedlistList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistList.add(item);
            }
        }
        // The remaining strings are copied after the lists; the order makes no difference, since
        // strings do not depend on depth.
        unmanagedCopy.realmSet$advice(realmSource.realmGet$advice());
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        unmanagedCopy.realmSet$imageUrl1(realmSource.realmGet$imageUrl1());
        unmanagedCopy.realmSet$imageUrl2(realmSource.realmGet$imageUrl2());
        unmanagedCopy.realmSet$videoUrl(realmSource.realmGet$videoUrl());
        unmanagedCopy.realmSet$linkUrl(realmSource.realmGet$linkUrl());

        // Deep copy of product
        unmanagedCopy.realmSet$product(com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.createDetachedCopy(realmSource.realmGet$product(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$epilogue(realmSource.realmGet$epilogue());

        // Deep copy of preface
        unmanagedCopy.realmSet$preface(com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxy.createDetachedCopy(realmSource.realmGet$preface(), currentDepth + 1, maxDepth, cache));

        // Returns the copy that is also stored in the cache, which may be one reused from an
        // earlier visit.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose row was deleted or whose Realm is closed returns this text instead of
        // throwing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Strings are printed raw, links only as their type name or null, and lists as their size
        // in brackets. For example, a title of Hi with two bodies prints {title:Hi} and [2] for
        // bodies.
        StringBuilder stringBuilder = new StringBuilder("HellotalkExtraElement = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{templateType:");
        stringBuilder.append(realmGet$templateType() != null ? realmGet$templateType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{header:");
        stringBuilder.append(realmGet$header() != null ? "HellotalkHeaderElement" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body:");
        stringBuilder.append(realmGet$body() != null ? "HellotalkBodyElement" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bodies:");
        stringBuilder.append("RealmList<HellotalkBodyElement>[").append(realmGet$bodies().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{footer:");
        stringBuilder.append(realmGet$footer() != null ? "HellotalkBodyElement" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttons:");
        stringBuilder.append("RealmList<HellotalkButtonElement>[").append(realmGet$buttons().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item:");
        stringBuilder.append(realmGet$item() != null ? "HellotalkItemElement" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{advices:");
        stringBuilder.append("RealmList<HellotalkAdviceElement>[").append(realmGet$advices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{list:");
        stringBuilder.append("RealmList<HellotalkSlideElement>[").append(realmGet$list().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{advice:");
        stringBuilder.append(realmGet$advice() != null ? realmGet$advice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl1:");
        stringBuilder.append(realmGet$imageUrl1() != null ? realmGet$imageUrl1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl2:");
        stringBuilder.append(realmGet$imageUrl2() != null ? realmGet$imageUrl2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoUrl:");
        stringBuilder.append(realmGet$videoUrl() != null ? realmGet$videoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkUrl:");
        stringBuilder.append(realmGet$linkUrl() != null ? realmGet$linkUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product:");
        stringBuilder.append(realmGet$product() != null ? "HellotalkItemElement" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epilogue:");
        stringBuilder.append(realmGet$epilogue() != null ? realmGet$epilogue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preface:");
        stringBuilder.append(realmGet$preface() != null ? "HellotalkPrefaceElement" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives other Realm code access to this proxy's realm and row; it is null until
        // realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm path, the table name and the object key, the same
        // values that equals compares, so equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded into an int by XOR-ing its high half into the low half. For
        // example, key 5 gives 5, and key 4294967297 gives (4294967297 ^ 1) cast to int, which is
        // 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they refer to the same row of the same table in the same
        // Realm file, with the same frozen state and version. Field values are never compared, so
        // two rows with the same content are not equal.
        if (this == o) return true;
        // The getClass comparison means a plain unmanaged model instance never equals a proxy,
        // even when it holds the same data.
        if (o == null || getClass() != o.getClass()) return false;

        com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy aHellotalkExtraElement = (com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aHellotalkExtraElement.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of the same row at different versions, such as frozen copies taken at
        // different times, are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aHellotalkExtraElement.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // The object key is compared last, after the cheaper path and table name checks have
        // passed.
        if (proxyState.getRow$realm().getObjectKey() != aHellotalkExtraElement.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
