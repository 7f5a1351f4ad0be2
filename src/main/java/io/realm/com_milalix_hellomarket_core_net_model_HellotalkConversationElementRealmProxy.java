/*
 * Maps HellotalkConversationElement objects onto rows of a Realm table. Each instance wraps one
 * row, and its realmGet$/realmSet$ accessors read and write columns through keys held in the
 * nested column-info class. An instance must be constructed while the thread's BaseRealm object
 * context holds its realm, row and column info; realm$injectObjectContext copies those into the
 * per-instance proxyState. Static methods bring data in by several routes: JSON objects, JSON
 * streams, copyOrUpdate/copy/update from model objects, and the native insert/insertOrUpdate
 * family. createDetachedCopy goes the other way and builds unmanaged copies. msgId is the primary
 * key that these routes look rows up by, and the three object links are handed to the linked
 * types' proxies with a shared per-call cache, so an object met twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.milalix.hellomarket.core.net.model.HellotalkConversationElement;
import com.milalix.hellomarket.core.net.model.HellotalkExtraElement;
import com.milalix.hellomarket.model.realm.HellotalkEmoticon;
import com.milalix.hellomarket.model.realm.HellotalkLinkPreview;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so that a managed row can be used wherever a HellotalkConversationElement is
 * expected. Each model accessor is overridden here to read or write the underlying row, and
 * RealmObjectProxy exposes the per-instance proxy state to the static import and copy methods.
 */
public class com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy
    extends HellotalkConversationElement
    implements RealmObjectProxy {

    /**
     * Maps each of the 18 persisted properties to its column key in the open file. Keys are
     * resolved by property name when the schema is set up rather than being fixed constants, so
     * the accessors and static methods read them from here. Adding a property means adding a key
     * field, an addColumnDetails line, a line in copy, and a matching entry in
     * createExpectedObjectSchemaInfo.
     */
    static final class HellotalkConversationElementColumnInfo
            extends ColumnInfo {
        /**
         * Key of the primary-key column. createOrUpdateUsingJsonObject, copyOrUpdate and the
         * insert methods search it with findFirstString, or with findFirstNull when the key is
         * null.
         */
        long msgIdColKey;
        long typeColKey;
        long messageColKey;
        /**
         * Link column key. Each cell holds the object key of a HellotalkExtraElement row or a null
         * link, not a value of its own.
         */
        long dataColKey;
        long memberIdColKey;
        long nicknameColKey;
        long imageUrlColKey;
        /**
         * count, timestamp, fileSize, runTime and messageState are integer columns marked
         * required, so they cannot hold null. count and messageState are narrowed to int when read
         * back.
         */
        long countColKey;
        long timestampColKey;
        long timeagoColKey;
        long fileSizeColKey;
        long runTimeColKey;
        long channelIdColKey;
        long messageStateColKey;
        long reqIdColKey;
        long storageTypeColKey;
        /**
         * emoticon and linkPreview are link columns like data, pointing into the HellotalkEmoticon
         * and HellotalkLinkPreview tables.
         */
        long emoticonColKey;
        long linkPreviewColKey;

        /**
         * super(18) sizes the base for the 18 columns registered below. The object schema is found
         * under the table name HellotalkConversationElement, and addColumnDetails returns the key
         * the file assigned to each property name.
         */
        HellotalkConversationElementColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            // If the open file has no schema for this table, the lookups below have nothing to
            // resolve against, so this constructor expects a schema that includes this model.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HellotalkConversationElement");
            this.msgIdColKey = addColumnDetails("msgId", "msgId", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
            this.dataColKey = addColumnDetails("data", "data", objectSchemaInfo);
            this.memberIdColKey = addColumnDetails("memberId", "memberId", objectSchemaInfo);
            this.nicknameColKey = addColumnDetails("nickname", "nickname", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.countColKey = addColumnDetails("count", "count", objectSchemaInfo);
            this.timestampColKey = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            this.timeagoColKey = addColumnDetails("timeago", "timeago", objectSchemaInfo);
            this.fileSizeColKey = addColumnDetails("fileSize", "fileSize", objectSchemaInfo);
            this.runTimeColKey = addColumnDetails("runTime", "runTime", objectSchemaInfo);
            this.channelIdColKey = addColumnDetails("channelId", "channelId", objectSchemaInfo);
            this.messageStateColKey = addColumnDetails("messageState", "messageState", objectSchemaInfo);
            this.reqIdColKey = addColumnDetails("reqId", "reqId", objectSchemaInfo);
            this.storageTypeColKey = addColumnDetails("storageType", "storageType", objectSchemaInfo);
            this.emoticonColKey = addColumnDetails("emoticon", "emoticon", objectSchemaInfo);
            this.linkPreviewColKey = addColumnDetails("linkPreview", "linkPreview", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor records whether the result
         * may be changed, and copy(src, this) then carries over the 18 keys.
         */
        HellotalkConversationElementColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns an independent column-info object with the same keys, which the base class
            // can mark mutable or not.
            return new HellotalkConversationElementColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments to this class, so it only accepts column info built for this model;
         * column info of another model fails here with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HellotalkConversationElementColumnInfo src = (HellotalkConversationElementColumnInfo) rawSrc;
            final HellotalkConversationElementColumnInfo dst = (HellotalkConversationElementColumnInfo) rawDst;
            dst.msgIdColKey = src.msgIdColKey;
            dst.typeColKey = src.typeColKey;
            dst.messageColKey = src.messageColKey;
            dst.dataColKey = src.dataColKey;
            dst.memberIdColKey = src.memberIdColKey;
            dst.nicknameColKey = src.nicknameColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.countColKey = src.countColKey;
            dst.timestampColKey = src.timestampColKey;
            dst.timeagoColKey = src.timeagoColKey;
            dst.fileSizeColKey = src.fileSizeColKey;
            dst.runTimeColKey = src.runTimeColKey;
            dst.channelIdColKey = src.channelIdColKey;
            dst.messageStateColKey = src.messageStateColKey;
            dst.reqIdColKey = src.reqIdColKey;
            dst.storageTypeColKey = src.storageTypeColKey;
            dst.emoticonColKey = src.emoticonColKey;
            dst.linkPreviewColKey = src.linkPreviewColKey;
        }
    }

    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo. It
     * describes the table layout this class expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. The accessors dereference them,
     * so a proxy used before injection throws NullPointerException.
     */
    private HellotalkConversationElementColumnInfo columnInfo;
    private ProxyState<HellotalkConversationElement> proxyState;

    /**
     * This body reads proxyState but never assigns it, so realm$injectObjectContext must already
     * have filled it, or the call below throws NullPointerException. newProxyInstance,
     * copyOrUpdate and createOrUpdateUsingJsonObject set the thread's object context before
     * constructing and clear it afterwards. Marking construction finished moves the setters from
     * their under-construction branch to the validated write path.
     */
    com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, accept-default flag and excluded field names from the
     * thread's current object context into a fresh ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returning early when proxyState is already set makes a second call harmless. The values
        // captured by the first call are kept even if the thread-local context holds something
        // else by then.
        if (this.proxyState != null) {
            return;
        }
        // The context is a thread-local handoff that the caller fills just before construction.
        // Its values are copied out here so the caller can clear it immediately after the
        // constructor returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HellotalkConversationElementColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HellotalkConversationElement>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the exclude list matter only while the object is under
        // construction; the setters consult them there and ignore them afterwards.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the primary-key string straight from the row. It may be null, because the schema
     * marks msgId as primary key but not as required.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$msgId() {
        // checkIfValid comes before every read in these getters, so a realm that is not usable
        // fails here instead of inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.msgIdColKey);
    }

    /**
     * Rejects changes to the primary key once the object exists. Both branches leave the row
     * untouched.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$msgId(String value) {
        // Under construction the call is dropped silently, whatever the value, because the row was
        // created with its key already in place (createObjectInternal receives it, and copy passes
        // it to the builder).
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction even an unchanged value throws. The realm is validated first, so
            // a closed or unusable realm reports that problem instead of the key error.
            throw new RealmException("Primary key field 'msgId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Writes the nullable type string in two phases. While the proxy is under construction it
     * writes through the table using the row's object key, without a checkIfValid call. After
     * construction it validates the realm and writes through the row. A null value clears the cell
     * with setNull.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction a value is applied only when the context accepted default
            // values; otherwise the call is dropped and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true is passed on writes made during construction. The
                // post-construction writes below use Row methods that take no such flag.
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // From here on the object is fully built, so this is the path taken by
        // createOrUpdateUsingJsonObject and by ordinary user code.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageColKey);
    }

    /**
     * Same two-phase rule as realmSet$type, applied to the message column.
     * createOrUpdateUsingJsonObject passes null here when the JSON holds message: null, so an
     * update can blank a stored message.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.messageColKey, value);
    }

    /**
     * Returns null for an empty link. Otherwise it asks the realm for a HellotalkExtraElement
     * bound to the linked object key, with no excluded fields and no default values accepted.
     */
    @SuppressWarnings("cast")
    @Override
    public HellotalkExtraElement realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.dataColKey)) {
            return null;
        }
        // The linked row is read lazily on each call, so the result reflects the link as it is at
        // the moment of the call.
        return proxyState.getRealm$realm().get(HellotalkExtraElement.class, proxyState.getRow$realm().getLink(columnInfo.dataColKey), false, Collections.<String>emptyList());
    }

    /**
     * Stores a link to another row, not a value. The realm is cast to Realm up front because
     * copyToRealm is needed for unmanaged values, so the cast assumes this proxy belongs to a
     * Realm.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$data(HellotalkExtraElement value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in excludeFields are left alone during construction.
            // createOrUpdateUsingJsonObject lists data here when the JSON carries it, and then
            // sets the link itself once the nested object has been imported.
            if (proxyState.getExcludeFields$realm().contains("data")) {
                return;
            }
            // An unmanaged target has no row to point at, so it is first copied into this realm
            // and the managed copy is linked instead. A target that is already managed is linked
            // as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Under construction a null clears the link on the row directly, even when
                // defaults are accepted.
                row.nullifyLink(columnInfo.dataColKey);
            } else {
                // checkValidObject runs on the target before its object key is read. The key comes
                // from the target's own proxy state, so the value must be a RealmObjectProxy at
                // this point.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.dataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction there is no copyToRealm step. The value goes straight to
        // checkValidObject and the RealmObjectProxy cast, and null removes the link with
        // nullifyLink.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.dataColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.dataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$memberId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.memberIdColKey);
    }

    /**
     * memberId follows the nullable-string pattern. insert skips the column when it is null, while
     * insertOrUpdate writes an explicit null so that an older value is overwritten.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$memberId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.memberIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.memberIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memberIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.memberIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$nickname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nicknameColKey);
    }

    /**
     * When construction refuses defaults, the nickname call returns before the row is fetched, so
     * the argument is ignored entirely.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$nickname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nicknameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nicknameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nicknameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nicknameColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    /**
     * imageUrl is stored as a plain nullable string. Nothing here checks its format, so the string
     * is written exactly as given.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
    }

    /**
     * The column holds a 64-bit integer, which is cast down to int. A value written through
     * realmSet$count started as an int and reads back intact; a larger stored value would wrap,
     * for example 4294967301 (2^32 + 5) reads as 5.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.countColKey);
    }

    /**
     * There is no null branch: an int cannot be null, and the schema marks count as required.
     * Widening to long for storage keeps every int exactly, negative values included.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The construction branch still honours acceptDefaultValue, like the string setters,
            // but has no null case.
            row.getTable().setLong(columnInfo.countColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.countColKey, (long) value);
    }

    /**
     * Returned as stored. The column and the return type are both 64-bit, so no narrowing takes
     * place.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timestampColKey);
    }

    /**
     * Same required-integer pattern as count, but with no widening and no range check; the long is
     * stored as given.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$timestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timestampColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timestampColKey, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$timeago() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeagoColKey);
    }

    /**
     * timeago is a separate nullable string. Nothing in this class derives it from timestamp, so
     * the two columns change independently.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$timeago(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeagoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.timeagoColKey, row.getObjectKey(), value, true);
            }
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
    @Override
    public long realmGet$fileSize() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.fileSizeColKey);
    }

    /**
     * fileSize accepts any long, negative values included, since no range check is made before the
     * write.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$fileSize(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fileSizeColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fileSizeColKey, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$runTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.runTimeColKey);
    }

    /**
     * runTime is a required 64-bit integer like fileSize. Under construction with defaults
     * refused, the write is dropped and the row keeps its current value.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$runTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.runTimeColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.runTimeColKey, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$channelId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.channelIdColKey);
    }

    /**
     * channelId is a plain nullable string, not a link, so setting it looks up no other row.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$channelId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.channelIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.channelIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.channelIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.channelIdColKey, value);
    }

    /**
     * Narrowed from long to int like count. The setter and the insert methods here write it from
     * int values, so the cast returns those unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$messageState() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.messageStateColKey);
    }

    /**
     * No check on which states are allowed; any int is stored.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$messageState(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.messageStateColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.messageStateColKey, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$reqId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reqIdColKey);
    }

    /**
     * reqId is a nullable string with no special role here. No method in this class searches it or
     * checks it for uniqueness, unlike msgId.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$reqId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reqIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.reqIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reqIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reqIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$storageType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storageTypeColKey);
    }

    /**
     * Another nullable string; its value does not affect how any other column is stored.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$storageType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storageTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.storageTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storageTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storageTypeColKey, value);
    }

    /**
     * Same link lookup as realmGet$data, but against the HellotalkEmoticon table. A null link
     * yields null.
     */
    @SuppressWarnings("cast")
    @Override
    public HellotalkEmoticon realmGet$emoticon() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.emoticonColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(HellotalkEmoticon.class, proxyState.getRow$realm().getLink(columnInfo.emoticonColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$data for the emoticon link, including the excludeFields check under the
     * name emoticon. That name matches the one createOrUpdateUsingJsonObject adds when the JSON
     * carries an emoticon.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$emoticon(HellotalkEmoticon value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("emoticon")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.emoticonColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.emoticonColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.emoticonColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.emoticonColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Resolves the linkPreview link on each call. An empty link gives null, not an empty preview
     * object.
     */
    @SuppressWarnings("cast")
    @Override
    public HellotalkLinkPreview realmGet$linkPreview() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.linkPreviewColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(HellotalkLinkPreview.class, proxyState.getRow$realm().getLink(columnInfo.linkPreviewColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setting rules for linkPreview. In the construction branch an unmanaged preview is
     * copied in with copyToRealm before it can be linked; after construction it must already be
     * managed.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$linkPreview(HellotalkLinkPreview value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("linkPreview")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.linkPreviewColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.linkPreviewColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.linkPreviewColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.linkPreviewColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table this class expects: 18 persisted properties, no computed ones, and not
     * embedded. The three booleans of addPersistedProperty are, in order, primary key, indexed and
     * required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HellotalkConversationElement", false, 18, 0);
        // msgId is the primary key but not required, which is why the lookup paths handle a null
        // key with findFirstNull.
        builder.addPersistedProperty("", "msgId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, false);
        // Link properties name their target class. The link itself is nullable, which is why the
        // setters accept null and call nullifyLink.
        builder.addPersistedLinkProperty("", "data", RealmFieldType.OBJECT, "HellotalkExtraElement");
        builder.addPersistedProperty("", "memberId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nickname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
        // The required flag on the five integer columns matches the JSON readers, which reject
        // null for exactly these fields.
        builder.addPersistedProperty("", "count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "timeago", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fileSize", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "runTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "channelId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "messageState", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "reqId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "storageType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "emoticon", RealmFieldType.OBJECT, "HellotalkEmoticon");
        builder.addPersistedLinkProperty("", "linkPreview", RealmFieldType.OBJECT, "HellotalkLinkPreview");
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class was initialised, so callers get the same
     * object each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema, so the result must be used with the file that
     * schema came from.
     */
    public static HellotalkConversationElementColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HellotalkConversationElementColumnInfo(schemaInfo);
    }

    /**
     * Imports one JSON object into the realm. With update, a row whose msgId matches is reused;
     * otherwise a new row is created. In both cases only keys present in the JSON are written. A
     * missing key leaves the column as it is, an explicit null clears a nullable column, and a
     * null for a required integer is rejected. Nested objects go through the linked types' proxies
     * with the same update flag.
     */
    public static HellotalkConversationElement createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields that this method will set itself later, so construction does
        // not fill them first. The capacity of 3 matches the three link fields.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(HellotalkConversationElement.class);
            // The primary-key column key is taken from this realm's schema, because keys are
            // resolved per file.
            long pkColumnKey = ((HellotalkConversationElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkConversationElement.class)).msgIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull also returns true when msgId is absent. So with update and no
            // msgId, the search looks for a row whose key is null; a row found that way is
            // updated, and if none exists, obj stays null and the branch below throws for the
            // missing key.
            if (json.isNull("msgId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("msgId"));
            }
            // A match is wrapped in a proxy through the thread's object context.
            // acceptDefaultValue false and an empty exclude list are passed because the row
            // already holds values.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(HellotalkConversationElement.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row with this key was found.
        if (obj == null) {
            if (json.has("data")) {
                // Link fields present in the JSON are excluded from construction-time defaults;
                // absent ones are not listed, so construction may still set them.
                excludeFields.add("data");
            }
            if (json.has("emoticon")) {
                excludeFields.add("emoticon");
            }
            if (json.has("linkPreview")) {
                excludeFields.add("linkPreview");
            }
            // A JSON null msgId is allowed and creates a row with a null key. createObjectInternal
            // receives true for accepting defaults, together with the excluded link names.
            if (json.has("msgId")) {
                if (json.isNull("msgId")) {
                    obj = (io.realm.com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy) realm.createObjectInternal(HellotalkConversationElement.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy) realm.createObjectInternal(HellotalkConversationElement.class, json.getString("msgId"), true, excludeFields);
                }
            } else {
                // Without update, a JSON object lacking msgId is rejected before any row is
                // created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'msgId'.");
            }
        }
        // From here the proxy is fully constructed, so each setter validates the realm and writes
        // through the row. Example: with update true and an existing row whose msgId is a, the
        // JSON {msgId: a, type: null} sets type to null and leaves message, count and the rest
        // unchanged.
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                obj.realmSet$message(null);
            } else {
                obj.realmSet$message((String) json.getString("message"));
            }
        }
        // The nested data object is imported first by the linked type's own
        // createOrUpdateUsingJsonObject with the same update flag, and then linked. A JSON null
        // removes the link.
        if (json.has("data")) {
            if (json.isNull("data")) {
                obj.realmSet$data(null);
            } else {
                HellotalkExtraElement dataObj = com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("data"), update);
                obj.realmSet$data(dataObj);
            }
        }
        if (json.has("memberId")) {
            if (json.isNull("memberId")) {
                obj.realmSet$memberId(null);
            } else {
                obj.realmSet$memberId((String) json.getString("memberId"));
            }
        }
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                obj.realmSet$nickname(null);
            } else {
                obj.realmSet$nickname((String) json.getString("nickname"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                obj.realmSet$imageUrl(null);
            } else {
                obj.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        // Required integer columns reject a JSON null with IllegalArgumentException. Fields
        // handled earlier in this call have already been written to the row by the time it throws.
        if (json.has("count")) {
            if (json.isNull("count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
            } else {
                // getInt converts numeric JSON values to int. A value that cannot be read as a
                // number raises JSONException, which this method declares.
                obj.realmSet$count((int) json.getInt("count"));
            }
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                obj.realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("timeago")) {
            if (json.isNull("timeago")) {
                obj.realmSet$timeago(null);
            } else {
                obj.realmSet$timeago((String) json.getString("timeago"));
            }
        }
        if (json.has("fileSize")) {
            if (json.isNull("fileSize")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fileSize' to null.");
            } else {
                obj.realmSet$fileSize((long) json.getLong("fileSize"));
            }
        }
        if (json.has("runTime")) {
            if (json.isNull("runTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'runTime' to null.");
            } else {
                obj.realmSet$runTime((long) json.getLong("runTime"));
            }
        }
        if (json.has("channelId")) {
            if (json.isNull("channelId")) {
                obj.realmSet$channelId(null);
            } else {
                obj.realmSet$channelId((String) json.getString("channelId"));
            }
        }
        if (json.has("messageState")) {
            if (json.isNull("messageState")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'messageState' to null.");
            } else {
                obj.realmSet$messageState((int) json.getInt("messageState"));
            }
        }
        if (json.has("reqId")) {
            if (json.isNull("reqId")) {
                obj.realmSet$reqId(null);
            } else {
                obj.realmSet$reqId((String) json.getString("reqId"));
            }
        }
        if (json.has("storageType")) {
            if (json.isNull("storageType")) {
                obj.realmSet$storageType(null);
            } else {
                obj.realmSet$storageType((String) json.getString("storageType"));
            }
        }
        // The nested emoticon is imported or updated through its own proxy before being linked, in
        // the same way as data.
        if (json.has("emoticon")) {
            if (json.isNull("emoticon")) {
                obj.realmSet$emoticon(null);
            } else {
                HellotalkEmoticon emoticonObj = com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("emoticon"), update);
                obj.realmSet$emoticon(emoticonObj);
            }
        }
        if (json.has("linkPreview")) {
            if (json.isNull("linkPreview")) {
                obj.realmSet$linkPreview(null);
            } else {
                HellotalkLinkPreview linkPreviewObj = com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("linkPreview"), update);
                obj.realmSet$linkPreview(linkPreviewObj);
            }
        }
        // Returns the managed proxy: either the reused row or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged model object, then passes it to
     * copyToRealmOrUpdate, so a row with the same msgId is updated rather than duplicated.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static HellotalkConversationElement createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are set on a plain model instance, not on a proxy, so nothing is written to the
        // realm until the whole object has been read.
        final HellotalkConversationElement obj = new HellotalkConversationElement();
        // Records whether msgId appeared at all. An explicit null counts as present, and the check
        // runs only after the whole object has been read.
        boolean hasMsgId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            // If a key repeats in the JSON, the later value wins, because each occurrence calls
            // the setter again.
            String name = reader.nextName();
            if (name.equals("msgId")) {
                // peek is checked first because nextString cannot read a JSON null. For a null,
                // the token is consumed with skipValue so the reader stays in step, and then the
                // field is set to null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$msgId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$msgId(null);
                }
                hasMsgId = true;
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$type(null);
                }
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$message((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$message(null);
                }
            } else if (name.equals("data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$data(null);
                } else {
                    // A nested data object is read from the same reader by the linked type's
                    // createUsingJsonStream, which consumes the whole nested object before this
                    // loop continues.
                    HellotalkExtraElement dataObj = com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$data(dataObj);
                }
            } else if (name.equals("memberId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$memberId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$memberId(null);
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$nickname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$nickname(null);
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$imageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$imageUrl(null);
                }
            } else if (name.equals("count")) {
                // For required integers a JSON null is consumed with skipValue and then rejected
                // with IllegalArgumentException. The model object built so far is not saved.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
                } else {
                    // nextInt throws if the number is not integral or does not fit in an int, so
                    // count is limited to int range even though the column holds 64 bits.
                    obj.realmSet$count((int) reader.nextInt());
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    // timestamp, fileSize and runTime use nextLong, so their JSON values may
                    // exceed int range.
                    obj.realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("timeago")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$timeago((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$timeago(null);
                }
            } else if (name.equals("fileSize")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fileSize' to null.");
                } else {
                    obj.realmSet$fileSize((long) reader.nextLong());
                }
            } else if (name.equals("runTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'runTime' to null.");
                } else {
                    obj.realmSet$runTime((long) reader.nextLong());
                }
            } else if (name.equals("channelId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$channelId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$channelId(null);
                }
            } else if (name.equals("messageState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'messageState' to null.");
                } else {
                    obj.realmSet$messageState((int) reader.nextInt());
                }
            } else if (name.equals("reqId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$reqId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$reqId(null);
                }
            } else if (name.equals("storageType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$storageType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$storageType(null);
                }
            } else if (name.equals("emoticon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$emoticon(null);
                } else {
                    HellotalkEmoticon emoticonObj = com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$emoticon(emoticonObj);
                }
            } else if (name.equals("linkPreview")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$linkPreview(null);
                } else {
                    HellotalkLinkPreview linkPreviewObj = com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$linkPreview(linkPreviewObj);
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra keys in the
                // JSON cause no error.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, leaving the reader just past this object for the
        // caller.
        reader.endObject();
        // Checked after endObject, so the reader has already moved past the object when the
        // missing key is reported. Example: {type: x} is read in full and then throws, because
        // msgId never appeared.
        if (!hasMsgId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'msgId'.");
        }
        // copyToRealmOrUpdate stores the object and returns the managed version; the caller gets
        // that managed object, not the local obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. It sets the thread's object context with this model's
     * column info, no defaults and no excluded fields, constructs the proxy, then clears the
     * context so the next construction on this thread does not see stale values.
     */
    static com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HellotalkConversationElement.class), false, Collections.<String> emptyList());
        io.realm.com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy obj = new io.realm.com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies a model object into the realm. A live proxy of the same file and thread is returned
     * as it is. Otherwise, with update, a row whose msgId matches is reused and overwritten by
     * update; with no match, or without update, a new row is created by copy. The cache maps
     * source objects to their managed proxies for the whole call tree.
     */
    public static HellotalkConversationElement copyOrUpdate(Realm realm, HellotalkConversationElementColumnInfo columnInfo, HellotalkConversationElement object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so a frozen object from this same file is copied like
        // an unmanaged one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // An object managed on another thread is rejected before any of its fields are
                // read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object of the same file is already in this realm and is returned without
                // copying. A managed object from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already met in this call tree maps to the proxy made for it, which keeps
        // shared or circular references pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HellotalkConversationElement) cachedRealmObject;
        } else {
            HellotalkConversationElement realmObject = null;
            // canUpdate starts as the caller's request and is cleared when no row has the key.
            // update itself is passed on unchanged, so linked objects may still be updated.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(HellotalkConversationElement.class);
                long pkColumnKey = columnInfo.msgIdColKey;
                String value = object.realmGet$msgId();
                long rowIndex = Table.NO_MATCH;
                // Mirrors the primary-key search of the JSON path: a null msgId looks for the row
                // whose key is null.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnKey);
                } else {
                    rowIndex = table.findFirstString(pkColumnKey, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // The found row is wrapped and cached before update runs, so a link back
                        // to this object met during update resolves to the same proxy.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // With no existing row this becomes a plain copy. Example: update true and
                    // msgId b with no row b leads to copy(..., update true, ...), which creates
                    // row b.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // update overwrites the found row and returns the proxy cached above.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from the object's values. Scalar columns are collected in one
     * OsObjectBuilder, so the row is created together with its primary key and values. Links are
     * set afterwards through the new proxy's setters.
     */
    public static HellotalkConversationElement copy(Realm realm, HellotalkConversationElementColumnInfo columnInfo, HellotalkConversationElement newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second call for the same source within one call tree returns the first copy instead of
        // creating another row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HellotalkConversationElement) cachedRealmObject;
        } else {
            Table table = realm.getTable(HellotalkConversationElement.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            HellotalkConversationElement realmObjectSource = newObject;

            // msgId goes into the builder with the other columns, so the new row carries its
            // primary key from the moment it is created.
            builder.addString(columnInfo.msgIdColKey, realmObjectSource.realmGet$msgId());
            builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
            builder.addString(columnInfo.messageColKey, realmObjectSource.realmGet$message());
            builder.addString(columnInfo.memberIdColKey, realmObjectSource.realmGet$memberId());
            builder.addString(columnInfo.nicknameColKey, realmObjectSource.realmGet$nickname());
            builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());
            builder.addInteger(columnInfo.countColKey, realmObjectSource.realmGet$count());
            builder.addInteger(columnInfo.timestampColKey, realmObjectSource.realmGet$timestamp());
            builder.addString(columnInfo.timeagoColKey, realmObjectSource.realmGet$timeago());
            builder.addInteger(columnInfo.fileSizeColKey, realmObjectSource.realmGet$fileSize());
            builder.addInteger(columnInfo.runTimeColKey, realmObjectSource.realmGet$runTime());
            builder.addString(columnInfo.channelIdColKey, realmObjectSource.realmGet$channelId());
            builder.addInteger(columnInfo.messageStateColKey, realmObjectSource.realmGet$messageState());
            builder.addString(columnInfo.reqIdColKey, realmObjectSource.realmGet$reqId());
            builder.addString(columnInfo.storageTypeColKey, realmObjectSource.realmGet$storageType());

            // The new object is cached before its links are set, so circular references resolve through the cache.
            Row row = builder.createNewObject();
            // The proxy for the new row comes from newProxyInstance, so it is fully constructed
            // and its link setters below take the validated, post-construction path.
            io.realm.com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Link fields
            io.realm.com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy realmObjectCopyProxy = realmObjectCopy;
            // Each link is resolved in three steps: null clears it, a cached target is reused, and
            // otherwise the target is copied or updated through its own proxy class with the same
            // update flag and cache before it is linked.
            HellotalkExtraElement dataObj = realmObjectSource.realmGet$data();
            if (dataObj == null) {
                realmObjectCopyProxy.realmSet$data(null);
            } else {
                // A cache hit here also covers a link to an object copied earlier in the same call
                // tree, including this element itself if the graph loops back.
                HellotalkExtraElement cachedUserObj = (HellotalkExtraElement) cache.get(dataObj);
                if (cachedUserObj != null) {
                    realmObjectCopyProxy.realmSet$data(cachedUserObj);
                } else {
                    com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.HellotalkExtraElementColumnInfo userColumnInfo = (com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.HellotalkExtraElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkExtraElement.class);
                    // The linked type's column info is read from this realm's schema, because
                    // column keys are resolved per schema.
                    HellotalkExtraElement userObj = com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.copyOrUpdate(realm, userColumnInfo, dataObj, update, cache, flags);
                    realmObjectCopyProxy.realmSet$data(userObj);
                }
            }
            HellotalkEmoticon emoticonObj = realmObjectSource.realmGet$emoticon();
            if (emoticonObj == null) {
                realmObjectCopyProxy.realmSet$emoticon(null);
            } else {
                HellotalkEmoticon cachedUserObj = (HellotalkEmoticon) cache.get(emoticonObj);
                if (cachedUserObj != null) {
                    realmObjectCopyProxy.realmSet$emoticon(cachedUserObj);
                } else {
                    com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.HellotalkEmoticonColumnInfo userColumnInfo = (com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.HellotalkEmoticonColumnInfo) realm.getSchema().getColumnInfo(HellotalkEmoticon.class);
                    HellotalkEmoticon userObj = com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.copyOrUpdate(realm, userColumnInfo, emoticonObj, update, cache, flags);
                    realmObjectCopyProxy.realmSet$emoticon(userObj);
                }
            }
            HellotalkLinkPreview linkPreviewObj = realmObjectSource.realmGet$linkPreview();
            if (linkPreviewObj == null) {
                realmObjectCopyProxy.realmSet$linkPreview(null);
            } else {
                HellotalkLinkPreview cachedUserObj = (HellotalkLinkPreview) cache.get(linkPreviewObj);
                if (cachedUserObj != null) {
                    realmObjectCopyProxy.realmSet$linkPreview(cachedUserObj);
                } else {
                    com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.HellotalkLinkPreviewColumnInfo userColumnInfo = (com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.HellotalkLinkPreviewColumnInfo) realm.getSchema().getColumnInfo(HellotalkLinkPreview.class);
                    HellotalkLinkPreview userObj = com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.copyOrUpdate(realm, userColumnInfo, linkPreviewObj, update, cache, flags);
                    realmObjectCopyProxy.realmSet$linkPreview(userObj);
                }
            }
            // Returns the new proxy. Links to cached targets point at objects created earlier in
            // the same call.
            return realmObjectCopy;
        }
    }

    /**
     * Writes one object with low-level table calls and returns its object key, without building a
     * proxy for the result. A new row is created for an unused msgId; an existing one is reported
     * as a duplicate. Linked objects are inserted recursively unless the cache already holds a key
     * for them.
     */
    public static long insert(Realm realm, HellotalkConversationElement object, Map<RealmModel,Long> cache) {
        // An object already stored in this realm file is not written again; its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The native calls below address the table by pointer and the columns by key, so the
        // column info has to come from this realm's schema.
        Table table = realm.getTable(HellotalkConversationElement.class);
        long tableNativePtr = table.getNativePtr();
        HellotalkConversationElementColumnInfo columnInfo = (HellotalkConversationElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkConversationElement.class);
        long pkColumnKey = columnInfo.msgIdColKey;
        String primaryKeyValue = object.realmGet$msgId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A row with the same msgId, including a second null key, is a conflict for insert.
        // throwDuplicatePrimaryKeyException reports it instead of reusing the row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so a linked object that points back here finds this
        // key and does not insert a second copy.
        cache.put(object, rowIndex);
        // Null strings are skipped, leaving the new row's initial value in that column. The
        // integer columns below are written without a null check.
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        }

        HellotalkExtraElement dataObj = object.realmGet$data();
        if (dataObj != null) {
            // cache.get returns null for an object not yet inserted in this run, which triggers a
            // nested insert; a cached key links to the row created earlier.
            Long cacheData = cache.get(dataObj);
            if (cacheData == null) {
                cacheData = com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.insert(realm, dataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, rowIndex, cacheData, false);
        }
        String realmGet$memberId = object.realmGet$memberId();
        if (realmGet$memberId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberIdColKey, rowIndex, realmGet$memberId, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        }
        // The five integer columns are required, so their values from the object are written as
        // they are.
        Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, object.realmGet$count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, object.realmGet$timestamp(), false);
        String realmGet$timeago = object.realmGet$timeago();
        if (realmGet$timeago != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeagoColKey, rowIndex, realmGet$timeago, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeColKey, rowIndex, object.realmGet$fileSize(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.runTimeColKey, rowIndex, object.realmGet$runTime(), false);
        String realmGet$channelId = object.realmGet$channelId();
        if (realmGet$channelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelIdColKey, rowIndex, realmGet$channelId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.messageStateColKey, rowIndex, object.realmGet$messageState(), false);
        String realmGet$reqId = object.realmGet$reqId();
        if (realmGet$reqId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reqIdColKey, rowIndex, realmGet$reqId, false);
        }
        String realmGet$storageType = object.realmGet$storageType();
        if (realmGet$storageType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storageTypeColKey, rowIndex, realmGet$storageType, false);
        }

        HellotalkEmoticon emoticonObj = object.realmGet$emoticon();
        if (emoticonObj != null) {
            Long cacheData = cache.get(emoticonObj);
            if (cacheData == null) {
                cacheData = com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.insert(realm, emoticonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.emoticonColKey, rowIndex, cacheData, false);
        }

        HellotalkLinkPreview linkPreviewObj = object.realmGet$linkPreview();
        if (linkPreviewObj != null) {
            Long cacheData = cache.get(linkPreviewObj);
            if (cacheData == null) {
                cacheData = com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.insert(realm, linkPreviewObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.linkPreviewColKey, rowIndex, cacheData, false);
        }
        // Returns the key of the row written, the same value that was stored in the cache for this
        // object.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer and column info are looked up once, then each
     * object goes through the same steps. Objects already in the cache, for example as the target
     * of a link inserted earlier in the batch, are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HellotalkConversationElement.class);
        long tableNativePtr = table.getNativePtr();
        HellotalkConversationElementColumnInfo columnInfo = (HellotalkConversationElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkConversationElement.class);
        long pkColumnKey = columnInfo.msgIdColKey;
        HellotalkConversationElement object = null;
        while (objects.hasNext()) {
            object = (HellotalkConversationElement) objects.next();
            // Skipping cached objects also means the same object appearing twice in the iterator
            // is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this file is not copied; its key is recorded so that
                        // later links to it resolve.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$msgId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in the single insert, an existing row with the same key ends the batch
                    // with an exception, while objects processed earlier in the loop remain
                    // written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                }
                String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
                }

                HellotalkExtraElement dataObj = object.realmGet$data();
                if (dataObj != null) {
                    Long cacheData = cache.get(dataObj);
                    if (cacheData == null) {
                        cacheData = com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.insert(realm, dataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, rowIndex, cacheData, false);
                }
                String realmGet$memberId = object.realmGet$memberId();
                if (realmGet$memberId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memberIdColKey, rowIndex, realmGet$memberId, false);
                }
                String realmGet$nickname = object.realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
                }
                String realmGet$imageUrl = object.realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, object.realmGet$count(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, object.realmGet$timestamp(), false);
                String realmGet$timeago = object.realmGet$timeago();
                if (realmGet$timeago != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeagoColKey, rowIndex, realmGet$timeago, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeColKey, rowIndex, object.realmGet$fileSize(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.runTimeColKey, rowIndex, object.realmGet$runTime(), false);
                String realmGet$channelId = object.realmGet$channelId();
                if (realmGet$channelId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.channelIdColKey, rowIndex, realmGet$channelId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.messageStateColKey, rowIndex, object.realmGet$messageState(), false);
                String realmGet$reqId = object.realmGet$reqId();
                if (realmGet$reqId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reqIdColKey, rowIndex, realmGet$reqId, false);
                }
                String realmGet$storageType = object.realmGet$storageType();
                if (realmGet$storageType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storageTypeColKey, rowIndex, realmGet$storageType, false);
                }

                HellotalkEmoticon emoticonObj = object.realmGet$emoticon();
                if (emoticonObj != null) {
                    Long cacheData = cache.get(emoticonObj);
                    if (cacheData == null) {
                        cacheData = com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.insert(realm, emoticonObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.emoticonColKey, rowIndex, cacheData, false);
                }

                HellotalkLinkPreview linkPreviewObj = object.realmGet$linkPreview();
                if (linkPreviewObj != null) {
                    Long cacheData = cache.get(linkPreviewObj);
                    if (cacheData == null) {
                        cacheData = com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.insert(realm, linkPreviewObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.linkPreviewColKey, rowIndex, cacheData, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same msgId is reused and every column except the
     * key is overwritten: nulls are written explicitly and absent links are nullified. Linked
     * objects go through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, HellotalkConversationElement object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HellotalkConversationElement.class);
        long tableNativePtr = table.getNativePtr();
        HellotalkConversationElementColumnInfo columnInfo = (HellotalkConversationElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkConversationElement.class);
        long pkColumnKey = columnInfo.msgIdColKey;
        String primaryKeyValue = object.realmGet$msgId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No duplicate check: a row that is found is rewritten. Example: upserting msgId a twice,
        // the second time with message null, leaves one row whose message is now null.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            // The explicit null matters when a row is reused; without it, a stale value from the
            // earlier contents would survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
        }

        HellotalkExtraElement dataObj = object.realmGet$data();
        if (dataObj != null) {
            Long cacheData = cache.get(dataObj);
            if (cacheData == null) {
                // Nested objects are upserted too, so a linked row with a matching key is
                // rewritten instead of causing a duplicate error.
                cacheData = com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.insertOrUpdate(realm, dataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, rowIndex, cacheData, false);
        } else {
            // The link is removed when the source has none, for the same reason as the explicit
            // nulls.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dataColKey, rowIndex);
        }
        String realmGet$memberId = object.realmGet$memberId();
        if (realmGet$memberId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberIdColKey, rowIndex, realmGet$memberId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memberIdColKey, rowIndex, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColKey, rowIndex, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, object.realmGet$count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, object.realmGet$timestamp(), false);
        String realmGet$timeago = object.realmGet$timeago();
        if (realmGet$timeago != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeagoColKey, rowIndex, realmGet$timeago, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeagoColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeColKey, rowIndex, object.realmGet$fileSize(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.runTimeColKey, rowIndex, object.realmGet$runTime(), false);
        String realmGet$channelId = object.realmGet$channelId();
        if (realmGet$channelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelIdColKey, rowIndex, realmGet$channelId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.channelIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.messageStateColKey, rowIndex, object.realmGet$messageState(), false);
        String realmGet$reqId = object.realmGet$reqId();
        if (realmGet$reqId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reqIdColKey, rowIndex, realmGet$reqId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reqIdColKey, rowIndex, false);
        }
        String realmGet$storageType = object.realmGet$storageType();
        if (realmGet$storageType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storageTypeColKey, rowIndex, realmGet$storageType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storageTypeColKey, rowIndex, false);
        }

        HellotalkEmoticon emoticonObj = object.realmGet$emoticon();
        if (emoticonObj != null) {
            Long cacheData = cache.get(emoticonObj);
            if (cacheData == null) {
                cacheData = com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.insertOrUpdate(realm, emoticonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.emoticonColKey, rowIndex, cacheData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.emoticonColKey, rowIndex);
        }

        HellotalkLinkPreview linkPreviewObj = object.realmGet$linkPreview();
        if (linkPreviewObj != null) {
            Long cacheData = cache.get(linkPreviewObj);
            if (cacheData == null) {
                cacheData = com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.insertOrUpdate(realm, linkPreviewObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.linkPreviewColKey, rowIndex, cacheData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.linkPreviewColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch upsert with the setup done once. Like the batch insert, it skips objects already in
     * the cache and records managed objects of this file without rewriting them.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HellotalkConversationElement.class);
        long tableNativePtr = table.getNativePtr();
        HellotalkConversationElementColumnInfo columnInfo = (HellotalkConversationElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkConversationElement.class);
        long pkColumnKey = columnInfo.msgIdColKey;
        HellotalkConversationElement object = null;
        while (objects.hasNext()) {
            object = (HellotalkConversationElement) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$msgId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // A match is reused here, not treated as an error, so distinct objects sharing a
                // key in the iterator collapse into one row that holds the last object's values.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                }
                String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
                }

                HellotalkExtraElement dataObj = object.realmGet$data();
                if (dataObj != null) {
                    Long cacheData = cache.get(dataObj);
                    if (cacheData == null) {
                        cacheData = com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.insertOrUpdate(realm, dataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, rowIndex, cacheData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.dataColKey, rowIndex);
                }
                String realmGet$memberId = object.realmGet$memberId();
                if (realmGet$memberId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memberIdColKey, rowIndex, realmGet$memberId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.memberIdColKey, rowIndex, false);
                }
                String realmGet$nickname = object.realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColKey, rowIndex, false);
                }
                String realmGet$imageUrl = object.realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, object.realmGet$count(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, object.realmGet$timestamp(), false);
                String realmGet$timeago = object.realmGet$timeago();
                if (realmGet$timeago != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeagoColKey, rowIndex, realmGet$timeago, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeagoColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeColKey, rowIndex, object.realmGet$fileSize(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.runTimeColKey, rowIndex, object.realmGet$runTime(), false);
                String realmGet$channelId = object.realmGet$channelId();
                if (realmGet$channelId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.channelIdColKey, rowIndex, realmGet$channelId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.channelIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.messageStateColKey, rowIndex, object.realmGet$messageState(), false);
                String realmGet$reqId = object.realmGet$reqId();
                if (realmGet$reqId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reqIdColKey, rowIndex, realmGet$reqId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reqIdColKey, rowIndex, false);
                }
                String realmGet$storageType = object.realmGet$storageType();
                if (realmGet$storageType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storageTypeColKey, rowIndex, realmGet$storageType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storageTypeColKey, rowIndex, false);
                }

                HellotalkEmoticon emoticonObj = object.realmGet$emoticon();
                if (emoticonObj != null) {
                    Long cacheData = cache.get(emoticonObj);
                    if (cacheData == null) {
                        cacheData = com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.insertOrUpdate(realm, emoticonObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.emoticonColKey, rowIndex, cacheData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.emoticonColKey, rowIndex);
                }

                HellotalkLinkPreview linkPreviewObj = object.realmGet$linkPreview();
                if (linkPreviewObj != null) {
                    Long cacheData = cache.get(linkPreviewObj);
                    if (cacheData == null) {
                        cacheData = com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.insertOrUpdate(realm, linkPreviewObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.linkPreviewColKey, rowIndex, cacheData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.linkPreviewColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth. Links are
     * copied at currentDepth + 1, and this method returns null for any call deeper than maxDepth.
     * Example: currentDepth 2 with maxDepth 1 returns null at once, before the cache is consulted.
     */
    public static HellotalkConversationElement createDetachedCopy(HellotalkConversationElement realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache spans one detach operation and maps each managed object to its copy and the
        // smallest depth at which it was reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HellotalkConversationElement unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HellotalkConversationElement();
            // The fresh copy is cached before its fields are filled, so a link cycle that returns
            // to this object finds the cached entry instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a greater depth: the existing copy already reaches at
                // least as far, so it is returned unchanged. Example: first reached at depth 1,
                // then at depth 2, returns the depth-1 copy.
                return (HellotalkConversationElement)cachedObject.object;
            }
            // Met at a shallower depth than before: the same unmanaged instance is refilled below
            // so its links can reach deeper, and other references to it see the fuller copy.
            unmanagedObject = (HellotalkConversationElement)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        HellotalkConversationElement unmanagedCopy = unmanagedObject;
        HellotalkConversationElement realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields are read through the managed getters and passed to the setters of the
        // unmanaged copy, so their values are taken from the row at this moment.
        unmanagedCopy.realmSet$msgId(realmSource.realmGet$msgId());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());

        // Deep copy of data
        unmanagedCopy.realmSet$data(com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.createDetachedCopy(realmSource.realmGet$data(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$memberId(realmSource.realmGet$memberId());
        unmanagedCopy.realmSet$nickname(realmSource.realmGet$nickname());
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        // count and the other integer fields are copied as read, so count and messageState pass
        // through the int narrowing of their getters.
        unmanagedCopy.realmSet$count(realmSource.realmGet$count());
        unmanagedCopy.realmSet$timestamp(realmSource.realmGet$timestamp());
        unmanagedCopy.realmSet$timeago(realmSource.realmGet$timeago());
        unmanagedCopy.realmSet$fileSize(realmSource.realmGet$fileSize());
        unmanagedCopy.realmSet$runTime(realmSource.realmGet$runTime());
        unmanagedCopy.realmSet$channelId(realmSource.realmGet$channelId());
        unmanagedCopy.realmSet$messageState(realmSource.realmGet$messageState());
        unmanagedCopy.realmSet$reqId(realmSource.realmGet$reqId());
        unmanagedCopy.realmSet$storageType(realmSource.realmGet$storageType());

        // Deep copy of emoticon
        unmanagedCopy.realmSet$emoticon(com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.createDetachedCopy(realmSource.realmGet$emoticon(), currentDepth + 1, maxDepth, cache));

        // Deep copy of linkPreview
        unmanagedCopy.realmSet$linkPreview(com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.createDetachedCopy(realmSource.realmGet$linkPreview(), currentDepth + 1, maxDepth, cache));

        // Returns the same instance that the cache holds, so later hits on this object return this
        // copy.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the values of newObject and returns the proxy that was
     * passed in. Unlike copy, links go into the builder together with the scalar columns, and
     * linked objects are processed with update forced to true.
     */
    static HellotalkConversationElement update(Realm realm, HellotalkConversationElementColumnInfo columnInfo, HellotalkConversationElement realmObject, HellotalkConversationElement newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        HellotalkConversationElement realmObjectSource = newObject;
        Table table = realm.getTable(HellotalkConversationElement.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // msgId is written as well. For the row found by copyOrUpdate it equals the value searched
        // for, so the key stays the same.
        builder.addString(columnInfo.msgIdColKey, realmObjectSource.realmGet$msgId());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.messageColKey, realmObjectSource.realmGet$message());

        // A null link is written with addNull, so an update clears a link the row had before.
        HellotalkExtraElement dataObj = realmObjectSource.realmGet$data();
        if (dataObj == null) {
            builder.addNull(columnInfo.dataColKey);
        } else {
            HellotalkExtraElement cachedUserObj = (HellotalkExtraElement) cache.get(dataObj);
            if (cachedUserObj != null) {
                builder.addObject(columnInfo.dataColKey, cachedUserObj);
            } else {
                com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.HellotalkExtraElementColumnInfo userColumnInfo = (com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.HellotalkExtraElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkExtraElement.class);
                // Passing true here means a linked object whose key already exists is updated in
                // place, even if it would otherwise be copied.
                HellotalkExtraElement userObj = com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.copyOrUpdate(realm, userColumnInfo, dataObj, true, cache, flags);
                builder.addObject(columnInfo.dataColKey, userObj);
            }
        }
        builder.addString(columnInfo.memberIdColKey, realmObjectSource.realmGet$memberId());
        builder.addString(columnInfo.nicknameColKey, realmObjectSource.realmGet$nickname());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());
        builder.addInteger(columnInfo.countColKey, realmObjectSource.realmGet$count());
        builder.addInteger(columnInfo.timestampColKey, realmObjectSource.realmGet$timestamp());
        builder.addString(columnInfo.timeagoColKey, realmObjectSource.realmGet$timeago());
        builder.addInteger(columnInfo.fileSizeColKey, realmObjectSource.realmGet$fileSize());
        builder.addInteger(columnInfo.runTimeColKey, realmObjectSource.realmGet$runTime());
        builder.addString(columnInfo.channelIdColKey, realmObjectSource.realmGet$channelId());
        builder.addInteger(columnInfo.messageStateColKey, realmObjectSource.realmGet$messageState());
        builder.addString(columnInfo.reqIdColKey, realmObjectSource.realmGet$reqId());
        builder.addString(columnInfo.storageTypeColKey, realmObjectSource.realmGet$storageType());

        HellotalkEmoticon emoticonObj = realmObjectSource.realmGet$emoticon();
        if (emoticonObj == null) {
            builder.addNull(columnInfo.emoticonColKey);
        } else {
            HellotalkEmoticon cachedUserObj = (HellotalkEmoticon) cache.get(emoticonObj);
            if (cachedUserObj != null) {
                builder.addObject(columnInfo.emoticonColKey, cachedUserObj);
            } else {
                com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.HellotalkEmoticonColumnInfo userColumnInfo = (com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.HellotalkEmoticonColumnInfo) realm.getSchema().getColumnInfo(HellotalkEmoticon.class);
                HellotalkEmoticon userObj = com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.copyOrUpdate(realm, userColumnInfo, emoticonObj, true, cache, flags);
                builder.addObject(columnInfo.emoticonColKey, userObj);
            }
        }

        HellotalkLinkPreview linkPreviewObj = realmObjectSource.realmGet$linkPreview();
        if (linkPreviewObj == null) {
            builder.addNull(columnInfo.linkPreviewColKey);
        } else {
            HellotalkLinkPreview cachedUserObj = (HellotalkLinkPreview) cache.get(linkPreviewObj);
            if (cachedUserObj != null) {
                builder.addObject(columnInfo.linkPreviewColKey, cachedUserObj);
            } else {
                com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.HellotalkLinkPreviewColumnInfo userColumnInfo = (com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.HellotalkLinkPreviewColumnInfo) realm.getSchema().getColumnInfo(HellotalkLinkPreview.class);
                HellotalkLinkPreview userObj = com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.copyOrUpdate(realm, userColumnInfo, linkPreviewObj, true, cache, flags);
                builder.addObject(columnInfo.linkPreviewColKey, userObj);
            }
        }

        // Nothing reaches the row before this call, which applies the collected columns to the
        // existing object in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Exposes the per-instance state to the static methods here and to other proxies, which read
     * its realm and row to detect objects that are already stored.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the realm file path, the table name and the object key, all of which equals also
     * compares, so equal proxies give equal hashes. Field values are not used, so the hash does
     * not change when columns change.
     */
    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 5 gives 5 ^ 0 = 5; key 4294967297 (2^32 +
        // 1) gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same file, seen in the same
     * frozen state and at the same version. Field values are not compared, so two rows with
     * identical contents are not equal.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an unmanaged model object never equals a proxy, even when it
        // holds the same data.
        if (o == null || getClass() != o.getClass()) return false;

        com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy aHellotalkConversationElement = (com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aHellotalkConversationElement.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-aware, so two null paths count as matching.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are kept apart, and the version check that
        // follows separates snapshots taken at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHellotalkConversationElement.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the object keys are compared within the table that now matches on both sides.
        if (proxyState.getRow$realm().getObjectKey() != aHellotalkConversationElement.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
