/*
 * Maps HellotalkChannelElement objects onto rows of a Realm table with 17 columns, keyed by the
 * nullable string channelId, and moves data between that table, unmanaged objects, JSON and
 * detached copies. A proxy reads and writes its row through the column keys in
 * HellotalkChannelElementColumnInfo and the realm, row and flags in its ProxyState, which
 * realm$injectObjectContext takes from BaseRealm.objectContext. Each constructor call in this
 * class is preceded by objectContext.set and followed by clear. copyOrUpdate, copy and update turn
 * an object graph into managed rows through OsObjectBuilder, while insert and insertOrUpdate write
 * columns through native Table calls and return row keys. The member, server and biz links are
 * handled by the linked types' proxy classes, with an identity cache shared across the recursion
 * so each source object maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.milalix.hellomarket.core.net.model.HellotalkChannelElement;
import com.milalix.hellomarket.core.net.model.HellotalkMemberElement;
import com.milalix.hellomarket.core.net.model.HellotalkServerElement;
import com.milalix.hellomarket.model.BizElement;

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
 * Subclass of the model whose realmGet$ and realmSet$ overrides read and write the bound row
 * instead of plain fields. An instance is only usable once realm$injectObjectContext has filled
 * proxyState and columnInfo.
 */
public class com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy extends HellotalkChannelElement
    implements RealmObjectProxy {

  /**
   * Holds the column key of each of the 17 persisted properties. Keys are resolved by name against
   * the live schema once, so accessors never look up columns by name when they are called.
   */
  static final class HellotalkChannelElementColumnInfo extends ColumnInfo {
    long channelIdColKey;
    long memberColKey;
    long titleColKey;
    long messageColKey;
    long countColKey;
    long imageUrlColKey;
    long linkUrlColKey;
    long dealsColKey;
    long timestampColKey;
    long timeagoColKey;
    long serverColKey;
    long isCheckedColKey;
    long welcomeMessageColKey;
    long typeColKey;
    long lastMessageColKey;
    long bizColKey;
    long needRefreshColKey;

    /**
     * super(17) sizes the info for seventeen columns. Each addColumnDetails call finds the named
     * property in the HellotalkChannelElement object schema and returns the key the accessors use
     * for it.
     */
    HellotalkChannelElementColumnInfo(OsSchemaInfo schemaInfo) {
      super(17);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HellotalkChannelElement");
      this.channelIdColKey = addColumnDetails("channelId", "channelId", objectSchemaInfo);
      this.memberColKey = addColumnDetails("member", "member", objectSchemaInfo);
      this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
      this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
      this.countColKey = addColumnDetails("count", "count", objectSchemaInfo);
      this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
      this.linkUrlColKey = addColumnDetails("linkUrl", "linkUrl", objectSchemaInfo);
      this.dealsColKey = addColumnDetails("deals", "deals", objectSchemaInfo);
      this.timestampColKey = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
      this.timeagoColKey = addColumnDetails("timeago", "timeago", objectSchemaInfo);
      this.serverColKey = addColumnDetails("server", "server", objectSchemaInfo);
      this.isCheckedColKey = addColumnDetails("isChecked", "isChecked", objectSchemaInfo);
      this.welcomeMessageColKey = addColumnDetails("welcomeMessage", "welcomeMessage", objectSchemaInfo);
      this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
      this.lastMessageColKey = addColumnDetails("lastMessage", "lastMessage", objectSchemaInfo);
      this.bizColKey = addColumnDetails("biz", "biz", objectSchemaInfo);
      this.needRefreshColKey = addColumnDetails("needRefresh", "needRefresh", objectSchemaInfo);
    }

    /**
     * Overwrites every key in dst with the matching key from src. Both arguments are cast to this
     * class, so a ColumnInfo of another model type raises ClassCastException. A column added to
     * the class must also be added here, or its key in dst stays as it was.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final HellotalkChannelElementColumnInfo src = (HellotalkChannelElementColumnInfo) rawSrc;
      final HellotalkChannelElementColumnInfo dst = (HellotalkChannelElementColumnInfo) rawDst;
      dst.channelIdColKey = src.channelIdColKey;
      dst.memberColKey = src.memberColKey;
      dst.titleColKey = src.titleColKey;
      dst.messageColKey = src.messageColKey;
      dst.countColKey = src.countColKey;
      dst.imageUrlColKey = src.imageUrlColKey;
      dst.linkUrlColKey = src.linkUrlColKey;
      dst.dealsColKey = src.dealsColKey;
      dst.timestampColKey = src.timestampColKey;
      dst.timeagoColKey = src.timeagoColKey;
      dst.serverColKey = src.serverColKey;
      dst.isCheckedColKey = src.isCheckedColKey;
      dst.welcomeMessageColKey = src.welcomeMessageColKey;
      dst.typeColKey = src.typeColKey;
      dst.lastMessageColKey = src.lastMessageColKey;
      dst.bizColKey = src.bizColKey;
      dst.needRefreshColKey = src.needRefreshColKey;
    }
  }

  /**
   * Built once when the class initialises and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this proxy's table. Assigned together with proxyState in
   * realm$injectObjectContext and read by every accessor.
   */
  private HellotalkChannelElementColumnInfo columnInfo;
  /**
   * Carries the realm, the row, the default-value flag and the excluded-field list for this proxy.
   * It is null until realm$injectObjectContext runs.
   */
  private ProxyState<HellotalkChannelElement> proxyState;

  /**
   * Package-private, so proxies are built by the factories in this package after they have staged
   * BaseRealm.objectContext. proxyState is assigned only by realm$injectObjectContext, so that
   * method must have run before this body or the next line throws NullPointerException.
   */
  com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy() {
    // Ends the construction phase. From here on every setter takes its managed branch, which
    // checks the realm and writes straight to the row.
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the realm, row, column info and flags staged in BaseRealm.objectContext into this
   * proxy. The null check turns repeat calls into no-ops, so a proxy stays bound to its first row
   * even if the context is later staged for another object.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    // The context must have been staged with objectContext.set by whoever is constructing the
    // proxy; newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do this right before
    // calling the constructor.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (HellotalkChannelElementColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<HellotalkChannelElement>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // These two flags matter only while the proxy is under construction. They decide which setter
    // calls made in that phase actually reach the row.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * checkIfValid confirms the realm instance can still be used before the row is read. The result
   * may be null because the primary key column is declared nullable.
   */
  @SuppressWarnings("cast")
  public String realmGet$channelId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.channelIdColKey);
  }

  /**
   * The primary key is fixed once the row exists. Calls made during construction are dropped, and
   * later calls check the realm and then throw RealmException. A different id therefore means a
   * new object.
   */
  public void realmSet$channelId(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key field can be ignored since primary key field doesn't support default value.
      return;
    } else {
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'channelId' cannot be changed after object was created.");
    }
  }

  /**
   * Returns null for an empty link. Otherwise it asks the realm for a managed
   * HellotalkMemberElement over the linked row key, with no excluded fields.
   */
  @SuppressWarnings("cast")
  public HellotalkMemberElement realmGet$member() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.memberColKey)) {
      return null;
    }
    return (HellotalkMemberElement) proxyState.getRealm$realm().get(HellotalkMemberElement.class, proxyState.getRow$realm().getLink(columnInfo.memberColKey), false, Collections.<String>emptyList());
  }

  /**
   * Links this row to a member row or clears the link. During construction the write happens only
   * when defaults are accepted and member is not in excludeFields. The JSON importer adds member
   * to that list so that its own later call sets the link instead.
   */
  public void realmSet$member(HellotalkMemberElement value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("member")) {
        return;
      }
      // A link can only point at a stored row, so an unmanaged value is copied in first. The
      // managed copy returned by copyToRealm, not the caller's object, becomes the link target.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.memberColKey);
      } else {
        // checkValidObject vets the target before its row key is read and written as the link.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.memberColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      // Outside construction an unmanaged value is not copied. It goes to checkValidObject exactly
      // as the caller passed it.
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.memberColKey);
      } else {
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.memberColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Reads the nullable title column. A row whose title was never set returns null.
   */
  @SuppressWarnings("cast")
  public String realmGet$title() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
  }

  /**
   * Both branches follow one rule: null clears the nullable column and anything else stores the
   * string. Under construction the write goes through the Table with the row's object key, and it
   * is dropped entirely when the staged context said not to accept default values, as it does for
   * proxies over rows that already exist.
   */
  public void realmSet$title(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
      }
    } else {
      // Once built, every write checks the realm first and then goes through the Row directly.
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.titleColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
      }
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$message() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageColKey);
  }

  /**
   * Same null-or-string handling as title. When the JSON importer finds no message key, this
   * setter is never called and the column keeps its current or default value.
   */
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
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.messageColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.messageColKey, value);
      }
    }
  }

  /**
   * The column stores a long and the cast keeps only its low 32 bits. For example, a stored
   * 4294967297 (2^32 + 1) reads back as 1.
   */
  public int realmGet$count() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.countColKey);
  }

  /**
   * count is a required column, so there is no null branch. The int widens to a long without loss
   * when stored.
   */
  public void realmSet$count(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.countColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.countColKey, value);
    }
  }

  /**
   * Reads the nullable imageUrl column as stored.
   */
  @SuppressWarnings("cast")
  public String realmGet$imageUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
  }

  /**
   * Nullable string column written like title: null calls setNull and any other value is stored as
   * given.
   */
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
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
      }
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$linkUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkUrlColKey);
  }

  /**
   * Same shape as realmSet$imageUrl. The value is stored without any check of its content.
   */
  public void realmSet$linkUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.linkUrlColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.linkUrlColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.linkUrlColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.linkUrlColKey, value);
      }
    }
  }

  /**
   * Narrowed from the stored long exactly like count.
   */
  public int realmGet$deals() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.dealsColKey);
  }

  /**
   * Required integer column. Both JSON importers reject a JSON null for deals before this setter
   * is reached.
   */
  public void realmSet$deals(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.dealsColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.dealsColKey, value);
    }
  }

  /**
   * Read as the full 64-bit long, so unlike count and deals no narrowing happens.
   */
  public long realmGet$timestamp() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.timestampColKey);
  }

  /**
   * Stored without conversion. The construction branch writes only when defaults are accepted; the
   * managed branch always writes.
   */
  public void realmSet$timestamp(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.timestampColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.timestampColKey, value);
    }
  }

  /**
   * Reads the nullable timeago string as stored.
   */
  @SuppressWarnings("cast")
  public String realmGet$timeago() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeagoColKey);
  }

  /**
   * Nullable string written like title.
   */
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
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.timeagoColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.timeagoColKey, value);
      }
    }
  }

  /**
   * Mirrors realmGet$member for the server link. It returns null when the link is empty, otherwise
   * a managed HellotalkServerElement for the linked row key.
   */
  @SuppressWarnings("cast")
  public HellotalkServerElement realmGet$server() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.serverColKey)) {
      return null;
    }
    return (HellotalkServerElement) proxyState.getRealm$realm().get(HellotalkServerElement.class, proxyState.getRow$realm().getLink(columnInfo.serverColKey), false, Collections.<String>emptyList());
  }

  /**
   * Same rules as realmSet$member. During construction it honours acceptDefaultValue and the
   * excluded name server, copies an unmanaged value into the realm, and then links by the target's
   * object key.
   */
  public void realmSet$server(HellotalkServerElement value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("server")) {
        return;
      }
      // copyToRealm returns the managed copy, which replaces value so that the link below uses
      // that copy's row key.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.serverColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.serverColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.serverColKey);
      } else {
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.serverColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Required boolean column, so it never reads as null. A JSON import without isChecked leaves
   * whatever the row already holds.
   */
  public boolean realmGet$isChecked() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCheckedColKey);
  }

  /**
   * No null branch, because the column is required.
   */
  public void realmSet$isChecked(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isCheckedColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.isCheckedColKey, value);
    }
  }

  /**
   * Reads the nullable welcomeMessage string as stored.
   */
  @SuppressWarnings("cast")
  public String realmGet$welcomeMessage() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.welcomeMessageColKey);
  }

  /**
   * Nullable string written like title.
   */
  public void realmSet$welcomeMessage(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.welcomeMessageColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.welcomeMessageColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.welcomeMessageColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.welcomeMessageColKey, value);
      }
    }
  }

  /**
   * Reads the nullable type string. Its content is never interpreted in this class.
   */
  @SuppressWarnings("cast")
  public String realmGet$type() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
  }

  /**
   * Nullable string written like title; the value is stored without checks.
   */
  public void realmSet$type(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.typeColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
      }
    }
  }

  /**
   * Reads the nullable lastMessage string as stored.
   */
  @SuppressWarnings("cast")
  public String realmGet$lastMessage() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastMessageColKey);
  }

  /**
   * Nullable string written like title.
   */
  public void realmSet$lastMessage(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.lastMessageColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.lastMessageColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.lastMessageColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.lastMessageColKey, value);
      }
    }
  }

  /**
   * Returns null for an empty biz link. Otherwise it returns a managed BizElement for the linked
   * row key.
   */
  @SuppressWarnings("cast")
  public BizElement realmGet$biz() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.bizColKey)) {
      return null;
    }
    return (BizElement) proxyState.getRealm$realm().get(BizElement.class, proxyState.getRow$realm().getLink(columnInfo.bizColKey), false, Collections.<String>emptyList());
  }

  /**
   * Same rules as realmSet$member, with biz as the name checked against excludeFields during
   * construction.
   */
  public void realmSet$biz(BizElement value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("biz")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.bizColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.bizColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.bizColKey);
      } else {
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.bizColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Required boolean column read from the row.
   */
  public boolean realmGet$needRefresh() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.needRefreshColKey);
  }

  /**
   * No null branch, because the column is required. Construction-time writes depend on
   * acceptDefaultValue.
   */
  public void realmSet$needRefresh(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.needRefreshColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.needRefreshColKey, value);
    }
  }

  /**
   * Declares the layout this class expects: room for 17 persisted properties and 0 computed ones,
   * with channelId as the primary key. Strings and links are optional. The five primitives count,
   * deals, timestamp, isChecked and needRefresh are required, which is why their JSON paths throw
   * on null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HellotalkChannelElement", false, 17, 0);
    // Arguments after the type: isPrimaryKey, isIndexed, isRequired
    builder.addPersistedProperty("", "channelId", RealmFieldType.STRING, true, false, false);
    // Link properties name their target class; member, server and biz each point at a single
    // object in another table.
    builder.addPersistedLinkProperty("", "member", RealmFieldType.OBJECT, "HellotalkMemberElement");
    builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "count", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "linkUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "deals", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "timestamp", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "timeago", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("", "server", RealmFieldType.OBJECT, "HellotalkServerElement");
    builder.addPersistedProperty("", "isChecked", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "welcomeMessage", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "lastMessage", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("", "biz", RealmFieldType.OBJECT, "BizElement");
    builder.addPersistedProperty("", "needRefresh", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  /**
   * Returns the shared instance built when the class initialised.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column keys against the given live schema. Proxies created for that schema read their
   * columns through the result.
   */
  public static HellotalkChannelElementColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new HellotalkChannelElementColumnInfo(schemaInfo);
  }

  /**
   * Creates a managed object from a JSONObject or, with update true, updates one. Only keys
   * present in the JSON are written, so absent fields keep their existing or default values. A
   * JSON null clears optional fields and links, and throws IllegalArgumentException for the five
   * required primitives. Example: {"channelId":"c1","count":3} with update true and row c1 stored
   * changes only count; with no such row it creates c1 with its construction-time defaults, then
   * sets count to 3.
   */
  public static HellotalkChannelElement createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // The capacity of 3 matches the three link fields that can be excluded from construction-time
    // defaults.
    final List<String> excludeFields = new ArrayList<String>(3);
    HellotalkChannelElement obj = null;
    // Lookup by primary key happens only when updating. Otherwise a new row is requested below.
    if (update) {
      Table table = realm.getTable(HellotalkChannelElement.class);
      final HellotalkChannelElementColumnInfo columnInfo = (HellotalkChannelElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkChannelElement.class);
      long pkColumnKey = columnInfo.channelIdColKey;
      long rowIndex = Table.NO_MATCH;
      // org.json's isNull is true both for an explicit null and for a missing key. So an update
      // whose JSON has no channelId looks for the row whose key is null.
      if (json.isNull("channelId")) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("channelId"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The existing row is wrapped with acceptDefaultValue false, so no setter that runs
          // during construction overwrites stored values.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(HellotalkChannelElement.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy();
        } finally {
          // Clearing in finally keeps a failed construction from leaving this row staged for the
          // next proxy that reads the context.
          objectContext.clear();
        }
      }
    }
    // Reached for plain inserts and for updates that found no matching row.
    if (obj == null) {
      // Link fields present in the JSON are excluded from construction-time defaults. This keeps a
      // default linked object from being created only to be replaced by the JSON value below.
      if (json.has("member")) {
        excludeFields.add("member");
      }
      if (json.has("server")) {
        excludeFields.add("server");
      }
      if (json.has("biz")) {
        excludeFields.add("biz");
      }
      // Unlike the update lookup, creation needs the key to be literally present. A missing
      // channelId throws, while an explicit null creates the row with a null key.
      if (json.has("channelId")) {
        if (json.isNull("channelId")) {
          obj = (io.realm.com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy) realm.createObjectInternal(HellotalkChannelElement.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy) realm.createObjectInternal(HellotalkChannelElement.class, json.getString("channelId"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'channelId'.");
      }
    }

    // A nested object is built by the linked type's own importer with the same update flag and
    // then linked. Construction is over by now, so the setter takes its managed branch.
    if (json.has("member")) {
      if (json.isNull("member")) {
        obj.realmSet$member(null);
      } else {
        HellotalkMemberElement memberObj = com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("member"), update);
        obj.realmSet$member(memberObj);
      }
    }
    if (json.has("title")) {
      if (json.isNull("title")) {
        obj.realmSet$title(null);
      } else {
        obj.realmSet$title((String) json.getString("title"));
      }
    }
    if (json.has("message")) {
      if (json.isNull("message")) {
        obj.realmSet$message(null);
      } else {
        obj.realmSet$message((String) json.getString("message"));
      }
    }
    // Required column, so null is rejected rather than stored. getInt throws JSONException when
    // org.json cannot read the value as a number.
    if (json.has("count")) {
      if (json.isNull("count")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
      } else {
        obj.realmSet$count((int) json.getInt("count"));
      }
    }
    if (json.has("imageUrl")) {
      if (json.isNull("imageUrl")) {
        obj.realmSet$imageUrl(null);
      } else {
        obj.realmSet$imageUrl((String) json.getString("imageUrl"));
      }
    }
    if (json.has("linkUrl")) {
      if (json.isNull("linkUrl")) {
        obj.realmSet$linkUrl(null);
      } else {
        obj.realmSet$linkUrl((String) json.getString("linkUrl"));
      }
    }
    if (json.has("deals")) {
      if (json.isNull("deals")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'deals' to null.");
      } else {
        obj.realmSet$deals((int) json.getInt("deals"));
      }
    }
    // timestamp is read with getLong, which keeps the full 64-bit range that the int fields count
    // and deals do not have.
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
    // server is resolved the same way as member, through its own type's importer.
    if (json.has("server")) {
      if (json.isNull("server")) {
        obj.realmSet$server(null);
      } else {
        HellotalkServerElement serverObj = com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("server"), update);
        obj.realmSet$server(serverObj);
      }
    }
    // isChecked and needRefresh are required booleans. getBoolean throws JSONException for values
    // org.json cannot read as a boolean.
    if (json.has("isChecked")) {
      if (json.isNull("isChecked")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isChecked' to null.");
      } else {
        obj.realmSet$isChecked((boolean) json.getBoolean("isChecked"));
      }
    }
    if (json.has("welcomeMessage")) {
      if (json.isNull("welcomeMessage")) {
        obj.realmSet$welcomeMessage(null);
      } else {
        obj.realmSet$welcomeMessage((String) json.getString("welcomeMessage"));
      }
    }
    if (json.has("type")) {
      if (json.isNull("type")) {
        obj.realmSet$type(null);
      } else {
        obj.realmSet$type((String) json.getString("type"));
      }
    }
    if (json.has("lastMessage")) {
      if (json.isNull("lastMessage")) {
        obj.realmSet$lastMessage(null);
      } else {
        obj.realmSet$lastMessage((String) json.getString("lastMessage"));
      }
    }
    // biz links to BizElement through that type's own proxy class.
    if (json.has("biz")) {
      if (json.isNull("biz")) {
        obj.realmSet$biz(null);
      } else {
        BizElement bizObj = com_milalix_hellomarket_model_BizElementRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("biz"), update);
        obj.realmSet$biz(bizObj);
      }
    }
    if (json.has("needRefresh")) {
      if (json.isNull("needRefresh")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'needRefresh' to null.");
      } else {
        obj.realmSet$needRefresh((boolean) json.getBoolean("needRefresh"));
      }
    }
    // Every path that does not throw returns a managed object: either the proxy over the matched
    // row or the one createObjectInternal made.
    return obj;
  }

  /**
   * Streams one JSON object into an unmanaged HellotalkChannelElement and then stores it with
   * copyToRealmOrUpdate. An existing row with the same channelId is therefore updated from every
   * field of the object, not only the fields the JSON contained. Unknown names are skipped. Nested
   * member, server and biz objects are read from the same reader position by the linked types' own
   * stream readers.
   */
  @TargetApi(11)
  @SuppressWarnings("cast")
  public static HellotalkChannelElement createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Set when channelId is seen, even with a null value, and checked only after the whole object
    // has been consumed.
    boolean jsonHasPrimaryKey = false;
    // A plain model instance rather than a proxy. This object reaches the realm only through
    // copyToRealmOrUpdate at the end.
    final HellotalkChannelElement obj = new HellotalkChannelElement();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("channelId")) {
        // peek chooses between reading the value and consuming a JSON null with skipValue. The
        // null must be consumed before moving on so the reader stays aligned with the next name.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$channelId((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$channelId(null);
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("member")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$member(null);
        } else {
          HellotalkMemberElement memberObj = com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$member(memberObj);
        }
      } else if (name.equals("title")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$title((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$title(null);
        }
      } else if (name.equals("message")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$message((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$message(null);
        }
      } else if (name.equals("count")) {
        // A null for a required field is consumed and then rejected, which aborts the whole parse
        // with IllegalArgumentException.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
        } else {
          obj.realmSet$count((int) reader.nextInt());
        }
      } else if (name.equals("imageUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$imageUrl((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$imageUrl(null);
        }
      } else if (name.equals("linkUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$linkUrl((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$linkUrl(null);
        }
      } else if (name.equals("deals")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'deals' to null.");
        } else {
          obj.realmSet$deals((int) reader.nextInt());
        }
      } else if (name.equals("timestamp")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
        } else {
          obj.realmSet$timestamp((long) reader.nextLong());
        }
      } else if (name.equals("timeago")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$timeago((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$timeago(null);
        }
      } else if (name.equals("server")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$server(null);
        } else {
          HellotalkServerElement serverObj = com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$server(serverObj);
        }
      } else if (name.equals("isChecked")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isChecked' to null.");
        } else {
          obj.realmSet$isChecked((boolean) reader.nextBoolean());
        }
      } else if (name.equals("welcomeMessage")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$welcomeMessage((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$welcomeMessage(null);
        }
      } else if (name.equals("type")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$type((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$type(null);
        }
      } else if (name.equals("lastMessage")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$lastMessage((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$lastMessage(null);
        }
      } else if (name.equals("biz")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$biz(null);
        } else {
          BizElement bizObj = com_milalix_hellomarket_model_BizElementRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$biz(bizObj);
        }
      } else if (name.equals("needRefresh")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'needRefresh' to null.");
        } else {
          obj.realmSet$needRefresh((boolean) reader.nextBoolean());
        }
      } else {
        // Names that match no property are skipped, so extra keys in the input do not break
        // parsing.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Example: {"title":"x"} parses to the end and then fails here, because channelId never
    // appeared.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'channelId'.");
    }
    // Because this copies with update, an existing channelId row is overwritten. Fields the JSON
    // omitted are written from the unmanaged object's own initial values.
    return realm.copyToRealmOrUpdate(obj);
  }

  static com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context is staged with no excluded fields, so any construction-time setter call is
    // decided by acceptDefaultValue alone.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(HellotalkChannelElement.class), false, Collections.<String>emptyList());
    io.realm.com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy obj = new io.realm.com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Entry point for copying an object graph into the realm. A non-frozen managed object from
   * another thread's realm is rejected, and one already in the same file is returned unchanged.
   * Everything else goes through the identity cache, then to update when update is true and a row
   * with the same channelId exists, or to copy otherwise.
   */
  public static HellotalkChannelElement copyOrUpdate(Realm realm,
      HellotalkChannelElementColumnInfo columnInfo, HellotalkChannelElement object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // Objects from a realm instance on another thread are refused before the path is even
        // compared.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching path means the object is already stored in this file, so no copy is made and
        // the caller gets the same instance back.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed counterparts for the whole operation, so
    // shared or cyclic references resolve to one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (HellotalkChannelElement) cachedRealmObject;
    }

    HellotalkChannelElement realmObject = null;
    // canUpdate starts as the caller's flag and drops to false when no row matches, which sends
    // the object to copy instead.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(HellotalkChannelElement.class);
      long pkColumnKey = columnInfo.channelIdColKey;
      long rowIndex = Table.NO_MATCH;
      // The source's own channelId selects the row. A null id matches the row whose key is null,
      // because the key column allows null.
      String value = object.realmGet$channelId();
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstString(pkColumnKey, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The proxy over the matched row is built with defaults off and cached before update
          // runs, so links that lead back to this object find it.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row for newObject. All non-link columns are written through one OsObjectBuilder,
   * and the proxy is cached before any link is resolved. Example: if a member links back to this
   * channel, the recursive copyOrUpdate finds the channel in the cache and reuses it instead of
   * creating a second row.
   */
  public static HellotalkChannelElement copy(Realm realm, HellotalkChannelElementColumnInfo columnInfo,
      HellotalkChannelElement newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (HellotalkChannelElement) cachedRealmObject;
    }

    Table table = realm.getTable(HellotalkChannelElement.class);
    // flags go to this builder and are passed on to every nested copyOrUpdate.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Plain fields are written first; links are set once the object exists.
    builder.addString(columnInfo.channelIdColKey, newObject.realmGet$channelId());
    builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
    builder.addString(columnInfo.messageColKey, newObject.realmGet$message());
    builder.addInteger(columnInfo.countColKey, newObject.realmGet$count());
    builder.addString(columnInfo.imageUrlColKey, newObject.realmGet$imageUrl());
    builder.addString(columnInfo.linkUrlColKey, newObject.realmGet$linkUrl());
    builder.addInteger(columnInfo.dealsColKey, newObject.realmGet$deals());
    builder.addInteger(columnInfo.timestampColKey, newObject.realmGet$timestamp());
    builder.addString(columnInfo.timeagoColKey, newObject.realmGet$timeago());
    builder.addBoolean(columnInfo.isCheckedColKey, newObject.realmGet$isChecked());
    builder.addString(columnInfo.welcomeMessageColKey, newObject.realmGet$welcomeMessage());
    builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
    builder.addString(columnInfo.lastMessageColKey, newObject.realmGet$lastMessage());
    builder.addBoolean(columnInfo.needRefreshColKey, newObject.realmGet$needRefresh());

    // createNewObject inserts the row with the values added above, and newProxyInstance then wraps
    // it with defaults off.
    com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Caching before the links are followed is what stops cyclic references from recursing
    // forever.
    cache.put(newObject, realmObjectCopy);

    HellotalkMemberElement memberObj = newObject.realmGet$member();
    // Links are set through the managed setter, which validates the target. A null source link
    // clears the column.
    if (memberObj == null) {
      realmObjectCopy.realmSet$member(null);
    } else {
      HellotalkMemberElement cachememberObj = (HellotalkMemberElement) cache.get(memberObj);
      if (cachememberObj != null) {
        realmObjectCopy.realmSet$member(cachememberObj);
      } else {
        com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.HellotalkMemberElementColumnInfo memberColumnInfo = (com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.HellotalkMemberElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkMemberElement.class);
        // A linked object not yet in the cache is copied or updated through its own proxy class,
        // with the same update flag and cache.
        realmObjectCopy.realmSet$member(com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.copyOrUpdate(realm, memberColumnInfo, memberObj, update, cache, flags));
      }
    }

    HellotalkServerElement serverObj = newObject.realmGet$server();
    if (serverObj == null) {
      realmObjectCopy.realmSet$server(null);
    } else {
      HellotalkServerElement cacheserverObj = (HellotalkServerElement) cache.get(serverObj);
      if (cacheserverObj != null) {
        realmObjectCopy.realmSet$server(cacheserverObj);
      } else {
        com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.HellotalkServerElementColumnInfo serverColumnInfo = (com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.HellotalkServerElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkServerElement.class);
        realmObjectCopy.realmSet$server(com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.copyOrUpdate(realm, serverColumnInfo, serverObj, update, cache, flags));
      }
    }

    BizElement bizObj = newObject.realmGet$biz();
    if (bizObj == null) {
      realmObjectCopy.realmSet$biz(null);
    } else {
      BizElement cachebizObj = (BizElement) cache.get(bizObj);
      if (cachebizObj != null) {
        realmObjectCopy.realmSet$biz(cachebizObj);
      } else {
        com_milalix_hellomarket_model_BizElementRealmProxy.BizElementColumnInfo bizColumnInfo = (com_milalix_hellomarket_model_BizElementRealmProxy.BizElementColumnInfo) realm.getSchema().getColumnInfo(BizElement.class);
        realmObjectCopy.realmSet$biz(com_milalix_hellomarket_model_BizElementRealmProxy.copyOrUpdate(realm, bizColumnInfo, bizObj, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  /**
   * Writes one object as a new row and returns its key, without creating proxies. A managed object
   * from the same file just returns its existing key. Otherwise an existing row with the same
   * channelId raises the duplicate-key exception, so this path never updates. Null strings and
   * null links are not written on the new row.
   */
  public static long insert(Realm realm, HellotalkChannelElement object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      // Paths are compared rather than instances, so a managed object from another instance of the
      // same file counts as already stored.
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(HellotalkChannelElement.class);
    // The native pointer lets the column writes below call Table's static native setters directly.
    long tableNativePtr = table.getNativePtr();
    HellotalkChannelElementColumnInfo columnInfo = (HellotalkChannelElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkChannelElement.class);
    long pkColumnKey = columnInfo.channelIdColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = object.realmGet$channelId();
    // A null channelId needs the null-specific lookup; since the key is unique, at most one row
    // can hold it.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String)primaryKeyValue);
    } else {
      // A match means the key is taken. This call throws, so execution never continues with an
      // existing row.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Registered before links are followed, so an object that refers back to this one, directly or
    // through a cycle, links to this row instead of inserting it again.
    cache.put(object, rowIndex);

    HellotalkMemberElement memberObj = object.realmGet$member();
    // A cached key means the linked object was already written in this batch. Otherwise it is
    // inserted through its own proxy class, and its key becomes the link target.
    if (memberObj != null) {
      Long cachememberObj = cache.get(memberObj);
      if (cachememberObj == null) {
        cachememberObj = com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.insert(realm, memberObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.memberColKey, rowIndex, cachememberObj, false);
    }
    String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
    }
    String realmGet$message = object.realmGet$message();
    if (realmGet$message != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
    }
    // Required primitives are written unconditionally, zero included.
    Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, object.realmGet$count(), false);
    String realmGet$imageUrl = object.realmGet$imageUrl();
    if (realmGet$imageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
    }
    String realmGet$linkUrl = object.realmGet$linkUrl();
    if (realmGet$linkUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, rowIndex, realmGet$linkUrl, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.dealsColKey, rowIndex, object.realmGet$deals(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, object.realmGet$timestamp(), false);
    String realmGet$timeago = object.realmGet$timeago();
    if (realmGet$timeago != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.timeagoColKey, rowIndex, realmGet$timeago, false);
    }

    // server is linked the same way as member, inserting it first if the cache has no key for it.
    HellotalkServerElement serverObj = object.realmGet$server();
    if (serverObj != null) {
      Long cacheserverObj = cache.get(serverObj);
      if (cacheserverObj == null) {
        cacheserverObj = com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.insert(realm, serverObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.serverColKey, rowIndex, cacheserverObj, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, rowIndex, object.realmGet$isChecked(), false);
    String realmGet$welcomeMessage = object.realmGet$welcomeMessage();
    if (realmGet$welcomeMessage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.welcomeMessageColKey, rowIndex, realmGet$welcomeMessage, false);
    }
    String realmGet$type = object.realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
    }
    String realmGet$lastMessage = object.realmGet$lastMessage();
    if (realmGet$lastMessage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastMessageColKey, rowIndex, realmGet$lastMessage, false);
    }

    // biz is linked the same way, through BizElement's own insert.
    BizElement bizObj = object.realmGet$biz();
    if (bizObj != null) {
      Long cachebizObj = cache.get(bizObj);
      if (cachebizObj == null) {
        cachebizObj = com_milalix_hellomarket_model_BizElementRealmProxy.insert(realm, bizObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.bizColKey, rowIndex, cachebizObj, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.needRefreshColKey, rowIndex, object.realmGet$needRefresh(), false);
    return rowIndex;
  }

  /**
   * Batch form of insert that fetches the table, pointer and column info once for all objects.
   * Objects already in the cache are skipped, so an object that appears twice, or that was already
   * written as another object's link, is stored once. A second distinct object with a channelId
   * already in use still throws, after the earlier objects have been written.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(HellotalkChannelElement.class);
    long tableNativePtr = table.getNativePtr();
    HellotalkChannelElementColumnInfo columnInfo = (HellotalkChannelElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkChannelElement.class);
    long pkColumnKey = columnInfo.channelIdColKey;
    HellotalkChannelElement object = null;
    while (objects.hasNext()) {
      object = (HellotalkChannelElement) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objProxy = (RealmObjectProxy) object;
          if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A managed object from the same file is recorded with its current key and not
            // rewritten.
            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$channelId();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          // A null primary key is passed on unchanged, matching the nullable key column.
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String)primaryKeyValue);
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);

        HellotalkMemberElement memberObj = object.realmGet$member();
        if (memberObj != null) {
          Long cachememberObj = cache.get(memberObj);
          if (cachememberObj == null) {
            cachememberObj = com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.insert(realm, memberObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.memberColKey, rowIndex, cachememberObj, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, object.realmGet$count(), false);
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        }
        String realmGet$linkUrl = object.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, rowIndex, realmGet$linkUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dealsColKey, rowIndex, object.realmGet$deals(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, object.realmGet$timestamp(), false);
        String realmGet$timeago = object.realmGet$timeago();
        if (realmGet$timeago != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.timeagoColKey, rowIndex, realmGet$timeago, false);
        }

        HellotalkServerElement serverObj = object.realmGet$server();
        if (serverObj != null) {
          Long cacheserverObj = cache.get(serverObj);
          if (cacheserverObj == null) {
            cacheserverObj = com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.insert(realm, serverObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.serverColKey, rowIndex, cacheserverObj, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, rowIndex, object.realmGet$isChecked(), false);
        String realmGet$welcomeMessage = object.realmGet$welcomeMessage();
        if (realmGet$welcomeMessage != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.welcomeMessageColKey, rowIndex, realmGet$welcomeMessage, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        String realmGet$lastMessage = object.realmGet$lastMessage();
        if (realmGet$lastMessage != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lastMessageColKey, rowIndex, realmGet$lastMessage, false);
        }

        BizElement bizObj = object.realmGet$biz();
        if (bizObj != null) {
          Long cachebizObj = cache.get(bizObj);
          if (cachebizObj == null) {
            cachebizObj = com_milalix_hellomarket_model_BizElementRealmProxy.insert(realm, bizObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.bizColKey, rowIndex, cachebizObj, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.needRefreshColKey, rowIndex, object.realmGet$needRefresh(), false);
      }
    }
  }

  /**
   * Like insert, except that an existing row with the same channelId is reused instead of rejected
   * and every column is rewritten. Null strings call nativeSetNull and null links call
   * nativeNullifyLink, so values left over from the old row are cleared. Example: a stored row
   * with title "a", written from an object whose title is null, ends with a null title.
   */
  public static long insertOrUpdate(Realm realm, HellotalkChannelElement object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(HellotalkChannelElement.class);
    long tableNativePtr = table.getNativePtr();
    HellotalkChannelElementColumnInfo columnInfo = (HellotalkChannelElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkChannelElement.class);
    long pkColumnKey = columnInfo.channelIdColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = object.realmGet$channelId();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
    }
    // Only a missing key creates a row; a row that was found is overwritten in place.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String)primaryKeyValue);
    }
    cache.put(object, rowIndex);

    HellotalkMemberElement memberObj = object.realmGet$member();
    // Linked objects are written through their own insertOrUpdate, so they are upserted rather
    // than only inserted.
    if (memberObj != null) {
      Long cachememberObj = cache.get(memberObj);
      if (cachememberObj == null) {
        cachememberObj = com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.insertOrUpdate(realm, memberObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.memberColKey, rowIndex, cachememberObj, false);
    } else {
      // Clearing matters here because the reused row may still link to an earlier member.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.memberColKey, rowIndex);
    }
    String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
    } else {
      // The explicit null replaces any title the reused row held before.
      Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
    }
    String realmGet$message = object.realmGet$message();
    if (realmGet$message != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, object.realmGet$count(), false);
    String realmGet$imageUrl = object.realmGet$imageUrl();
    if (realmGet$imageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
    }
    String realmGet$linkUrl = object.realmGet$linkUrl();
    if (realmGet$linkUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, rowIndex, realmGet$linkUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.dealsColKey, rowIndex, object.realmGet$deals(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, object.realmGet$timestamp(), false);
    String realmGet$timeago = object.realmGet$timeago();
    if (realmGet$timeago != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.timeagoColKey, rowIndex, realmGet$timeago, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.timeagoColKey, rowIndex, false);
    }

    HellotalkServerElement serverObj = object.realmGet$server();
    if (serverObj != null) {
      Long cacheserverObj = cache.get(serverObj);
      if (cacheserverObj == null) {
        cacheserverObj = com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.insertOrUpdate(realm, serverObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.serverColKey, rowIndex, cacheserverObj, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.serverColKey, rowIndex);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, rowIndex, object.realmGet$isChecked(), false);
    String realmGet$welcomeMessage = object.realmGet$welcomeMessage();
    if (realmGet$welcomeMessage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.welcomeMessageColKey, rowIndex, realmGet$welcomeMessage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.welcomeMessageColKey, rowIndex, false);
    }
    String realmGet$type = object.realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
    }
    String realmGet$lastMessage = object.realmGet$lastMessage();
    if (realmGet$lastMessage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastMessageColKey, rowIndex, realmGet$lastMessage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageColKey, rowIndex, false);
    }

    BizElement bizObj = object.realmGet$biz();
    if (bizObj != null) {
      Long cachebizObj = cache.get(bizObj);
      if (cachebizObj == null) {
        cachebizObj = com_milalix_hellomarket_model_BizElementRealmProxy.insertOrUpdate(realm, bizObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.bizColKey, rowIndex, cachebizObj, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.bizColKey, rowIndex);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.needRefreshColKey, rowIndex, object.realmGet$needRefresh(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate that shares the lookups across all objects. An object that
   * appears twice is written once because of the cache. Two distinct objects with the same
   * channelId both write to one row, and the later one's values remain.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(HellotalkChannelElement.class);
    long tableNativePtr = table.getNativePtr();
    HellotalkChannelElementColumnInfo columnInfo = (HellotalkChannelElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkChannelElement.class);
    long pkColumnKey = columnInfo.channelIdColKey;
    HellotalkChannelElement object = null;
    while (objects.hasNext()) {
      object = (HellotalkChannelElement) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objProxy = (RealmObjectProxy) object;
          if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$channelId();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // When no row matches, the first object with this key creates it; later distinct objects
        // with the same key find that row.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (String)primaryKeyValue);
        }
        // Cached per source object, so that links to it from later objects in the batch reuse this
        // key.
        cache.put(object, rowIndex);

        HellotalkMemberElement memberObj = object.realmGet$member();
        if (memberObj != null) {
          Long cachememberObj = cache.get(memberObj);
          if (cachememberObj == null) {
            cachememberObj = com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.insertOrUpdate(realm, memberObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.memberColKey, rowIndex, cachememberObj, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.memberColKey, rowIndex);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, object.realmGet$count(), false);
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
        }
        String realmGet$linkUrl = object.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, rowIndex, realmGet$linkUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dealsColKey, rowIndex, object.realmGet$deals(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, object.realmGet$timestamp(), false);
        String realmGet$timeago = object.realmGet$timeago();
        if (realmGet$timeago != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.timeagoColKey, rowIndex, realmGet$timeago, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.timeagoColKey, rowIndex, false);
        }

        HellotalkServerElement serverObj = object.realmGet$server();
        if (serverObj != null) {
          Long cacheserverObj = cache.get(serverObj);
          if (cacheserverObj == null) {
            cacheserverObj = com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.insertOrUpdate(realm, serverObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.serverColKey, rowIndex, cacheserverObj, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.serverColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, rowIndex, object.realmGet$isChecked(), false);
        String realmGet$welcomeMessage = object.realmGet$welcomeMessage();
        if (realmGet$welcomeMessage != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.welcomeMessageColKey, rowIndex, realmGet$welcomeMessage, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.welcomeMessageColKey, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String realmGet$lastMessage = object.realmGet$lastMessage();
        if (realmGet$lastMessage != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lastMessageColKey, rowIndex, realmGet$lastMessage, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageColKey, rowIndex, false);
        }

        BizElement bizObj = object.realmGet$biz();
        if (bizObj != null) {
          Long cachebizObj = cache.get(bizObj);
          if (cachebizObj == null) {
            cachebizObj = com_milalix_hellomarket_model_BizElementRealmProxy.insertOrUpdate(realm, bizObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.bizColKey, rowIndex, cachebizObj, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.bizColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.needRefreshColKey, rowIndex, object.realmGet$needRefresh(), false);
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed object, following links down to maxDepth. Depth grows by
   * one per link: with maxDepth 1, the channel at depth 0 gets copies of member, server and biz at
   * depth 1, and their own links at depth 2 come back null. The cache keeps one copy per source
   * object together with the shallowest depth it was copied at.
   */
  public static HellotalkChannelElement createDetachedCopy(HellotalkChannelElement realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Beyond the depth limit, or for an absent link, the caller stores null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Cache check
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    HellotalkChannelElement unmanagedObject;
    if (cachedObject == null) {
      // Put an empty object into the cache first, so that objects referencing each other ("a" -> "b" -> "a") don't recurse forever.
      unmanagedObject = new HellotalkChannelElement();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A cached copy made at the same or a shallower depth already holds every field needed here.
      if (currentDepth >= cachedObject.minDepth) {
        return (HellotalkChannelElement) cachedObject.object;
      } else {
        unmanagedObject = (HellotalkChannelElement) cachedObject.object;
        // Update the minDepth, since the cached object's minDepth is lower, we will copy more fields than before.
        cachedObject.minDepth = currentDepth;
      }
    }
    // The following code assigns values from the real object to the unmanaged object
    final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // The unmanaged target is a plain model instance, so the proxy's rule that rejects changing
    // channelId does not apply to this call.
    unmanagedObject.realmSet$channelId(realmObject.realmGet$channelId());

    // Deep copy of member
    int nextDepth = currentDepth + 1;
    // nextDepth is shared by all three links, so each is cut off at the same level.
    unmanagedObject.realmSet$member(com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.createDetachedCopy(realmObject.realmGet$member(), nextDepth, maxDepth, cache));
    unmanagedObject.realmSet$title(realmObject.realmGet$title());
    unmanagedObject.realmSet$message(realmObject.realmGet$message());
    unmanagedObject.realmSet$count(realmObject.realmGet$count());
    unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
    unmanagedObject.realmSet$linkUrl(realmObject.realmGet$linkUrl());
    unmanagedObject.realmSet$deals(realmObject.realmGet$deals());
    unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
    unmanagedObject.realmSet$timeago(realmObject.realmGet$timeago());

    // Deep copy of server
    unmanagedObject.realmSet$server(com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.createDetachedCopy(realmObject.realmGet$server(), nextDepth, maxDepth, cache));
    unmanagedObject.realmSet$isChecked(realmObject.realmGet$isChecked());
    unmanagedObject.realmSet$welcomeMessage(realmObject.realmGet$welcomeMessage());
    unmanagedObject.realmSet$type(realmObject.realmGet$type());
    unmanagedObject.realmSet$lastMessage(realmObject.realmGet$lastMessage());

    // Deep copy of biz
    unmanagedObject.realmSet$biz(com_milalix_hellomarket_model_BizElementRealmProxy.createDetachedCopy(realmObject.realmGet$biz(), nextDepth, maxDepth, cache));
    unmanagedObject.realmSet$needRefresh(realmObject.realmGet$needRefresh());
    return unmanagedObject;
  }

  /**
   * Overwrites the existing row behind realmObject with every field of newObject, including fields
   * still at their initial values. All columns, primary key included, are collected in one
   * OsObjectBuilder. Links come from the cache or from the linked type's copyOrUpdate with update
   * forced to true. Returns the proxy built in copyOrUpdate, which now reads the new values.
   */
  static HellotalkChannelElement update(Realm realm,
      HellotalkChannelElementColumnInfo columnInfo, HellotalkChannelElement realmObject,
      HellotalkChannelElement newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    HellotalkChannelElement realmObjectSource = newObject;
    Table table = realm.getTable(HellotalkChannelElement.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.channelIdColKey, realmObjectSource.realmGet$channelId());

    HellotalkMemberElement memberObj = realmObjectSource.realmGet$member();
    if (memberObj == null) {
      // A null source link is written as an explicit null, so an older member link on the row is
      // cleared.
      builder.addNull(columnInfo.memberColKey);
    } else {
      HellotalkMemberElement cachememberObj = (HellotalkMemberElement) cache.get(memberObj);
      if (cachememberObj != null) {
        builder.addObject(columnInfo.memberColKey, cachememberObj);
      } else {
        com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.HellotalkMemberElementColumnInfo memberColumnInfo = (com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.HellotalkMemberElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkMemberElement.class);
        // update is passed as true whatever the caller asked for, since this method runs only for
        // updates.
        builder.addObject(columnInfo.memberColKey, com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.copyOrUpdate(realm, memberColumnInfo, memberObj, true, cache, flags));
      }
    }
    builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
    builder.addString(columnInfo.messageColKey, realmObjectSource.realmGet$message());
    builder.addInteger(columnInfo.countColKey, realmObjectSource.realmGet$count());
    builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());
    builder.addString(columnInfo.linkUrlColKey, realmObjectSource.realmGet$linkUrl());
    builder.addInteger(columnInfo.dealsColKey, realmObjectSource.realmGet$deals());
    builder.addInteger(columnInfo.timestampColKey, realmObjectSource.realmGet$timestamp());
    builder.addString(columnInfo.timeagoColKey, realmObjectSource.realmGet$timeago());

    HellotalkServerElement serverObj = realmObjectSource.realmGet$server();
    if (serverObj == null) {
      builder.addNull(columnInfo.serverColKey);
    } else {
      HellotalkServerElement cacheserverObj = (HellotalkServerElement) cache.get(serverObj);
      if (cacheserverObj != null) {
        builder.addObject(columnInfo.serverColKey, cacheserverObj);
      } else {
        com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.HellotalkServerElementColumnInfo serverColumnInfo = (com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.HellotalkServerElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkServerElement.class);
        builder.addObject(columnInfo.serverColKey, com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.copyOrUpdate(realm, serverColumnInfo, serverObj, true, cache, flags));
      }
    }
    builder.addBoolean(columnInfo.isCheckedColKey, realmObjectSource.realmGet$isChecked());
    builder.addString(columnInfo.welcomeMessageColKey, realmObjectSource.realmGet$welcomeMessage());
    builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
    builder.addString(columnInfo.lastMessageColKey, realmObjectSource.realmGet$lastMessage());

    BizElement bizObj = realmObjectSource.realmGet$biz();
    if (bizObj == null) {
      builder.addNull(columnInfo.bizColKey);
    } else {
      BizElement cachebizObj = (BizElement) cache.get(bizObj);
      if (cachebizObj != null) {
        builder.addObject(columnInfo.bizColKey, cachebizObj);
      } else {
        com_milalix_hellomarket_model_BizElementRealmProxy.BizElementColumnInfo bizColumnInfo = (com_milalix_hellomarket_model_BizElementRealmProxy.BizElementColumnInfo) realm.getSchema().getColumnInfo(BizElement.class);
        builder.addObject(columnInfo.bizColKey, com_milalix_hellomarket_model_BizElementRealmProxy.copyOrUpdate(realm, bizColumnInfo, bizObj, true, cache, flags));
      }
    }
    builder.addBoolean(columnInfo.needRefreshColKey, realmObjectSource.realmGet$needRefresh());

    // Writes the collected values onto the existing object instead of creating a new row.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Exposes this proxy's state so that other code can read its realm and row key, as the link
   * setters and copyOrUpdate do.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the identity that equals compares: realm path, table name and object key, combined with
   * the usual multiplier 31. The key's two 32-bit halves are folded with XOR, so key 5 contributes
   * 5 and key 2^32 contributes 1. Field values and version are not included, so the hash stays the
   * same while the row's contents change.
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
   * Two proxies are equal only if they are the same class and share realm path, frozen state,
   * version, table name and object key; field contents are never compared. For example, the same
   * row read from a live realm and from a frozen snapshot of it compares unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass is used rather than instanceof, so only proxies of exactly this class can be equal.
    if (o == null || getClass() != o.getClass()) return false;
    final com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy aHellotalkChannelElement = (com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy) o;

    final BaseRealm otherRealm = aHellotalkChannelElement.proxyState.getRealm$realm();
    final BaseRealm realm = proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Null-safe path comparison; rows in different files are never equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Comparing version ids tells apart snapshots of one file taken at different times, even for
    // the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aHellotalkChannelElement.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Within one file, version and table, the object key alone identifies the row.
    if (proxyState.getRow$realm().getObjectKey() != aHellotalkChannelElement.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
