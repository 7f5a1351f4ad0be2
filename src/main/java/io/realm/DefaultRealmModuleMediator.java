/*
 * Maps each of the 36 persisted model classes to the proxy class that handles it, so Realm can
 * work with any model through one object. MODEL_CLASSES fixes the set of types. Most methods
 * compare an incoming class, name or object against that same list with a chain of exact equality
 * tests, then forward the call to the matching proxy's static method or constructor. Methods that
 * receive objects rather than classes derive the model class with getSuperclass. Outside
 * hasPrimaryKeyImpl, a class not on the list ends in getMissingProxyClassException, and all 36
 * models are reported as not embedded.
 */
package io.realm;

import android.util.JsonReader;

import com.milalix.hellomarket.core.net.model.CategoryElement;
import com.milalix.hellomarket.core.net.model.HellotalkAdviceElement;
import com.milalix.hellomarket.core.net.model.HellotalkBodyElement;
import com.milalix.hellomarket.core.net.model.HellotalkBundleItemDiscountElement;
import com.milalix.hellomarket.core.net.model.HellotalkBundleItemPriceElement;
import com.milalix.hellomarket.core.net.model.HellotalkButtonElement;
import com.milalix.hellomarket.core.net.model.HellotalkChannelElement;
import com.milalix.hellomarket.core.net.model.HellotalkConversationElement;
import com.milalix.hellomarket.core.net.model.HellotalkExtraElement;
import com.milalix.hellomarket.core.net.model.HellotalkHeaderElement;
import com.milalix.hellomarket.core.net.model.HellotalkItemElement;
import com.milalix.hellomarket.core.net.model.HellotalkMemberElement;
import com.milalix.hellomarket.core.net.model.HellotalkPrefaceElement;
import com.milalix.hellomarket.core.net.model.HellotalkServerElement;
import com.milalix.hellomarket.core.net.model.HellotalkSlideElement;
import com.milalix.hellomarket.core.net.model.HelperElement;
import com.milalix.hellomarket.core.net.model.PlaceElement;
import com.milalix.hellomarket.model.BizElement;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.model.realm.Bank;
import com.milalix.hellomarket.model.realm.Channel;
import com.milalix.hellomarket.model.realm.DividerCategoryElement;
import com.milalix.hellomarket.model.realm.Emoticon;
import com.milalix.hellomarket.model.realm.HellotalkEmoticon;
import com.milalix.hellomarket.model.realm.HellotalkLinkPreview;
import com.milalix.hellomarket.model.realm.ItemReg;
import com.milalix.hellomarket.model.realm.ItemRegBase;
import com.milalix.hellomarket.model.realm.ItemRegColor;
import com.milalix.hellomarket.model.realm.ItemRegHelloParcel;
import com.milalix.hellomarket.model.realm.ItemTracking;
import com.milalix.hellomarket.model.realm.ItemTrackingInformation;
import com.milalix.hellomarket.model.realm.Notification;
import com.milalix.hellomarket.model.realm.RecentItem;
import com.milalix.hellomarket.model.realm.SearchItemKeyword;
import com.milalix.hellomarket.model.realm.UserLocale;
import com.milalix.hellomarket.model.realm.VisitHistory;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses RealmProxyMediator and overrides its operations. The helpers checkClass,
 * checkClassName, getMissingProxyClassException and getNotEmbeddedClassException are inherited
 * from that base class. Adding or removing a model means editing every chain in step: the set, the
 * schema map, each if-else method, and the isAssignableFrom list if the model belongs there. A
 * class left out of one chain fails only when that particular operation is reached. There it gets
 * the missing-proxy exception, or false from hasPrimaryKeyImpl.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the 36 model classes this mediator handles. It is built once during class
     * initialisation and handed out as is by getModelClasses. It must list exactly the classes
     * that the if-else chains below accept. A class present here but absent from one chain would
     * still reach getMissingProxyClassException in that chain. A class present in the chains but
     * absent here would not be reported by getModelClasses.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 36 matches the number of adds that follow. HashSet(36) rounds
        // its table up to 64 buckets, with a resize threshold of 64 × 0.75 = 48. The 36 entries
        // therefore fit without any rehash. A capacity below 28 would give a table of 32 and a
        // threshold of 24, and it would then resize during these adds.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(36);
        // The order of these adds has no effect, because the result is a hash set whose iteration
        // order is not the insertion order. Adding the same class twice would leave one entry. The
        // set would then hold 35 classes while the capacity and every chain still assume 36.
        modelClasses.add(VisitHistory.class);
        modelClasses.add(UserLocale.class);
        modelClasses.add(SearchItemKeyword.class);
        modelClasses.add(RecentItem.class);
        modelClasses.add(Notification.class);
        modelClasses.add(ItemTrackingInformation.class);
        modelClasses.add(ItemTracking.class);
        modelClasses.add(ItemRegHelloParcel.class);
        modelClasses.add(ItemRegColor.class);
        modelClasses.add(ItemRegBase.class);
        modelClasses.add(ItemReg.class);
        modelClasses.add(HellotalkLinkPreview.class);
        modelClasses.add(HellotalkEmoticon.class);
        modelClasses.add(Emoticon.class);
        modelClasses.add(DividerCategoryElement.class);
        modelClasses.add(Channel.class);
        modelClasses.add(Bank.class);
        // Picture comes from the model.item package, and BizElement on the next line comes
        // straight from the model package. The set holds Class objects, so the package makes no
        // difference here. It does decide the proxy names used in every other method.
        modelClasses.add(Picture.class);
        modelClasses.add(BizElement.class);
        // From PlaceElement on, all classes come from core.net.model. Seventeen model.realm
        // classes above, the two classes just before, and these seventeen give 17 + 2 + 17 = 36
        // entries.
        modelClasses.add(PlaceElement.class);
        modelClasses.add(HelperElement.class);
        modelClasses.add(HellotalkSlideElement.class);
        modelClasses.add(HellotalkServerElement.class);
        modelClasses.add(HellotalkPrefaceElement.class);
        modelClasses.add(HellotalkMemberElement.class);
        modelClasses.add(HellotalkItemElement.class);
        modelClasses.add(HellotalkHeaderElement.class);
        modelClasses.add(HellotalkExtraElement.class);
        modelClasses.add(HellotalkConversationElement.class);
        modelClasses.add(HellotalkChannelElement.class);
        modelClasses.add(HellotalkButtonElement.class);
        modelClasses.add(HellotalkBundleItemPriceElement.class);
        modelClasses.add(HellotalkBundleItemDiscountElement.class);
        modelClasses.add(HellotalkBodyElement.class);
        modelClasses.add(HellotalkAdviceElement.class);
        modelClasses.add(CategoryElement.class);
        // Collections.unmodifiableSet gives callers of getModelClasses a read-only view: add,
        // remove or clear on it throws UnsupportedOperationException. The local modelClasses
        // reference goes out of scope when this static block ends. Nothing else keeps a handle
        // that could change the underlying set afterwards.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the expected schema description for every model. It asks each proxy for
     * getExpectedObjectSchemaInfo and keys the result by model class. There is no dispatch and no
     * checkClass here: all 36 proxies are queried on every call. The cost therefore grows with the
     * number of models, not with what the caller needs, and the result covers exactly the classes
     * in MODEL_CLASSES only while the two lists are kept equal.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new HashMap is made on each call rather than cached in a field. Each caller gets its
        // own map and may change it without affecting later calls. Capacity 36 gives 64 buckets
        // and a threshold of 48, enough for the 36 puts that follow with no resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(36);
        // Proxy class names spell the model's package with underscores. VisitHistory in
        // com.milalix.hellomarket.model.realm pairs with
        // com_milalix_hellomarket_model_realm_VisitHistoryRealmProxy. If a model moves to another
        // package, every reference to its proxy in this class changes name.
        infoMap.put(VisitHistory.class, com_milalix_hellomarket_model_realm_VisitHistoryRealmProxy.getExpectedObjectSchemaInfo());
        // Each key is a model class, and each value comes from the proxy of that same model. The
        // compiler cannot catch a mismatched pair here, because every value has the same type
        // OsObjectSchemaInfo. The key and the proxy's package prefix must therefore be checked by
        // eye to name the same model.
        infoMap.put(UserLocale.class, com_milalix_hellomarket_model_realm_UserLocaleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SearchItemKeyword.class, com_milalix_hellomarket_model_realm_SearchItemKeywordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecentItem.class, com_milalix_hellomarket_model_realm_RecentItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Notification.class, com_milalix_hellomarket_model_realm_NotificationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ItemTrackingInformation.class, com_milalix_hellomarket_model_realm_ItemTrackingInformationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ItemTracking.class, com_milalix_hellomarket_model_realm_ItemTrackingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ItemRegHelloParcel.class, com_milalix_hellomarket_model_realm_ItemRegHelloParcelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ItemRegColor.class, com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ItemRegBase.class, com_milalix_hellomarket_model_realm_ItemRegBaseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ItemReg.class, com_milalix_hellomarket_model_realm_ItemRegRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HellotalkLinkPreview.class, com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HellotalkEmoticon.class, com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Emoticon.class, com_milalix_hellomarket_model_realm_EmoticonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DividerCategoryElement.class, com_milalix_hellomarket_model_realm_DividerCategoryElementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Channel.class, com_milalix_hellomarket_model_realm_ChannelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Bank.class, com_milalix_hellomarket_model_realm_BankRealmProxy.getExpectedObjectSchemaInfo());
        // Picture is imported from model.item, so its proxy is
        // com_milalix_hellomarket_model_item_PictureRealmProxy rather than a model_realm name like
        // the entries above.
        infoMap.put(Picture.class, com_milalix_hellomarket_model_item_PictureRealmProxy.getExpectedObjectSchemaInfo());
        // BizElement is imported directly from the model package, one level above model.realm,
        // which gives its proxy the shorter com_milalix_hellomarket_model prefix.
        infoMap.put(BizElement.class, com_milalix_hellomarket_model_BizElementRealmProxy.getExpectedObjectSchemaInfo());
        // From here on the proxies carry the com_milalix_hellomarket_core_net_model prefix, which
        // follows the core.net.model package of imports such as PlaceElement and CategoryElement.
        infoMap.put(PlaceElement.class, com_milalix_hellomarket_core_net_model_PlaceElementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HelperElement.class, com_milalix_hellomarket_core_net_model_HelperElementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HellotalkSlideElement.class, com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HellotalkServerElement.class, com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HellotalkPrefaceElement.class, com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HellotalkMemberElement.class, com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HellotalkItemElement.class, com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HellotalkHeaderElement.class, com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HellotalkExtraElement.class, com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HellotalkConversationElement.class, com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HellotalkChannelElement.class, com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HellotalkButtonElement.class, com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HellotalkBundleItemPriceElement.class, com_milalix_hellomarket_core_net_model_HellotalkBundleItemPriceElementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HellotalkBundleItemDiscountElement.class, com_milalix_hellomarket_core_net_model_HellotalkBundleItemDiscountElementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HellotalkBodyElement.class, com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HellotalkAdviceElement.class, com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CategoryElement.class, com_milalix_hellomarket_core_net_model_CategoryElementRealmProxy.getExpectedObjectSchemaInfo());
        // The map holds one entry per put. HashMap.put replaces the value on a repeated key, so
        // listing a class twice would give 35 entries with no error. The caller owns the returned
        // map, and later calls do not see the caller's changes.
        return infoMap;
    }

    /**
     * Creates the ColumnInfo for one model by passing schemaInfo to the static createColumnInfo of
     * the matching proxy. Only the branch whose class equals clazz runs, so exactly one proxy is
     * asked per call. copyOrUpdate below casts column info for the same model to the proxy's
     * nested type, such as VisitHistoryColumnInfo. The proxy chosen here and the nested type used
     * there therefore belong to the same model.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any branch. Whatever it rejects never reaches the chain. A class
        // it accepts that the chain does not list falls through to the final else.
        checkClass(clazz);

        // The tests use Class.equals, which matches only the identical class. A proxy class or any
        // subclass of a model does not select its parent's branch, so callers must pass the model
        // class itself. No two branches can match the same class, so the order of the chain
        // changes only how many comparisons run, not the result. VisitHistory matches on the first
        // test and CategoryElement on the 36th.
        if (clazz.equals(VisitHistory.class)) {
            return com_milalix_hellomarket_model_realm_VisitHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserLocale.class)) {
            return com_milalix_hellomarket_model_realm_UserLocaleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SearchItemKeyword.class)) {
            return com_milalix_hellomarket_model_realm_SearchItemKeywordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecentItem.class)) {
            return com_milalix_hellomarket_model_realm_RecentItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Notification.class)) {
            return com_milalix_hellomarket_model_realm_NotificationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ItemTrackingInformation.class)) {
            return com_milalix_hellomarket_model_realm_ItemTrackingInformationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ItemTracking.class)) {
            return com_milalix_hellomarket_model_realm_ItemTrackingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ItemRegHelloParcel.class)) {
            return com_milalix_hellomarket_model_realm_ItemRegHelloParcelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ItemRegColor.class)) {
            return com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ItemRegBase.class)) {
            return com_milalix_hellomarket_model_realm_ItemRegBaseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ItemReg.class)) {
            return com_milalix_hellomarket_model_realm_ItemRegRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HellotalkLinkPreview.class)) {
            return com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HellotalkEmoticon.class)) {
            return com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Emoticon.class)) {
            return com_milalix_hellomarket_model_realm_EmoticonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DividerCategoryElement.class)) {
            return com_milalix_hellomarket_model_realm_DividerCategoryElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Channel.class)) {
            return com_milalix_hellomarket_model_realm_ChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Bank.class)) {
            return com_milalix_hellomarket_model_realm_BankRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Picture.class)) {
            // Picture's proxy takes the model_item prefix here, as in the schema map. Whatever
            // proxy builds the column info for a class must be the same proxy whose schema entry
            // was registered under that class.
            return com_milalix_hellomarket_model_item_PictureRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BizElement.class)) {
            return com_milalix_hellomarket_model_BizElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PlaceElement.class)) {
            return com_milalix_hellomarket_core_net_model_PlaceElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HelperElement.class)) {
            return com_milalix_hellomarket_core_net_model_HelperElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HellotalkSlideElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HellotalkServerElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HellotalkPrefaceElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HellotalkMemberElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HellotalkItemElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HellotalkHeaderElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HellotalkExtraElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HellotalkConversationElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HellotalkChannelElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HellotalkButtonElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HellotalkBundleItemPriceElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkBundleItemPriceElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HellotalkBundleItemDiscountElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkBundleItemDiscountElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HellotalkBodyElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HellotalkAdviceElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CategoryElement.class)) {
            return com_milalix_hellomarket_core_net_model_CategoryElementRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached when clazz equals none of the 36 listed classes. The helper returns an
            // exception object and the throw here raises it, so the method never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the bare model name for a known model class. Each string is the class name without
     * its package. Picture from model.item and PlaceElement from core.net.model both lose their
     * package. The 36 simple names must therefore stay distinct across the three packages, as they
     * are now. Two models sharing a simple name would produce the same string and could not be
     * told apart by getClazzImpl.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Literal strings supply the result, not Class.getSimpleName. Renaming a model class
        // without changing its string keeps the old name here. This method and getClazzImpl must
        // be edited together so they stay inverse. For example, VisitHistory.class gives
        // "VisitHistory", which getClazzImpl turns back into VisitHistory.class.
        if (clazz.equals(VisitHistory.class)) {
            return "VisitHistory";
        } else if (clazz.equals(UserLocale.class)) {
            return "UserLocale";
        } else if (clazz.equals(SearchItemKeyword.class)) {
            return "SearchItemKeyword";
        } else if (clazz.equals(RecentItem.class)) {
            return "RecentItem";
        } else if (clazz.equals(Notification.class)) {
            return "Notification";
        } else if (clazz.equals(ItemTrackingInformation.class)) {
            return "ItemTrackingInformation";
        } else if (clazz.equals(ItemTracking.class)) {
            return "ItemTracking";
        } else if (clazz.equals(ItemRegHelloParcel.class)) {
            return "ItemRegHelloParcel";
        } else if (clazz.equals(ItemRegColor.class)) {
            return "ItemRegColor";
        } else if (clazz.equals(ItemRegBase.class)) {
            return "ItemRegBase";
        } else if (clazz.equals(ItemReg.class)) {
            return "ItemReg";
        } else if (clazz.equals(HellotalkLinkPreview.class)) {
            return "HellotalkLinkPreview";
        } else if (clazz.equals(HellotalkEmoticon.class)) {
            return "HellotalkEmoticon";
        } else if (clazz.equals(Emoticon.class)) {
            return "Emoticon";
        } else if (clazz.equals(DividerCategoryElement.class)) {
            return "DividerCategoryElement";
        } else if (clazz.equals(Channel.class)) {
            return "Channel";
        } else if (clazz.equals(Bank.class)) {
            return "Bank";
        } else if (clazz.equals(Picture.class)) {
            // Picture keeps only its simple name, in the same form as the model.realm classes. The
            // package split visible in proxy names does not show in these strings.
            return "Picture";
        } else if (clazz.equals(BizElement.class)) {
            return "BizElement";
        } else if (clazz.equals(PlaceElement.class)) {
            return "PlaceElement";
        } else if (clazz.equals(HelperElement.class)) {
            return "HelperElement";
        } else if (clazz.equals(HellotalkSlideElement.class)) {
            return "HellotalkSlideElement";
        } else if (clazz.equals(HellotalkServerElement.class)) {
            return "HellotalkServerElement";
        } else if (clazz.equals(HellotalkPrefaceElement.class)) {
            return "HellotalkPrefaceElement";
        } else if (clazz.equals(HellotalkMemberElement.class)) {
            return "HellotalkMemberElement";
        } else if (clazz.equals(HellotalkItemElement.class)) {
            return "HellotalkItemElement";
        } else if (clazz.equals(HellotalkHeaderElement.class)) {
            return "HellotalkHeaderElement";
        } else if (clazz.equals(HellotalkExtraElement.class)) {
            return "HellotalkExtraElement";
        } else if (clazz.equals(HellotalkConversationElement.class)) {
            return "HellotalkConversationElement";
        } else if (clazz.equals(HellotalkChannelElement.class)) {
            return "HellotalkChannelElement";
        } else if (clazz.equals(HellotalkButtonElement.class)) {
            return "HellotalkButtonElement";
        } else if (clazz.equals(HellotalkBundleItemPriceElement.class)) {
            return "HellotalkBundleItemPriceElement";
        } else if (clazz.equals(HellotalkBundleItemDiscountElement.class)) {
            return "HellotalkBundleItemDiscountElement";
        } else if (clazz.equals(HellotalkBodyElement.class)) {
            return "HellotalkBodyElement";
        } else if (clazz.equals(HellotalkAdviceElement.class)) {
            return "HellotalkAdviceElement";
        } else if (clazz.equals(CategoryElement.class)) {
            return "CategoryElement";
        } else {
            // An unlisted class throws here instead of receiving a fallback name, so callers never
            // see an empty or null name from this method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inverse of getSimpleClassNameImpl: turns a simple name back into the model class by exact
     * string comparison. Any of the 36 strings returned by getSimpleClassNameImpl maps back to the
     * class it came from. Any other string, including one differing only by case or by a package
     * prefix, throws.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName runs first on the incoming name. Only a name it lets through reaches the
        // equals chain below.
        checkClassName(className);

        // String.equals is exact and case-sensitive. "visitHistory", or a fully qualified name
        // such as "com.milalix.hellomarket.model.realm.VisitHistory", matches nothing and ends in the
        // missing-proxy exception.
        if (className.equals("VisitHistory")) {
            return VisitHistory.class;
        } else if (className.equals("UserLocale")) {
            return UserLocale.class;
        } else if (className.equals("SearchItemKeyword")) {
            return SearchItemKeyword.class;
        } else if (className.equals("RecentItem")) {
            return RecentItem.class;
        } else if (className.equals("Notification")) {
            return Notification.class;
        } else if (className.equals("ItemTrackingInformation")) {
            return ItemTrackingInformation.class;
        } else if (className.equals("ItemTracking")) {
            return ItemTracking.class;
        } else if (className.equals("ItemRegHelloParcel")) {
            return ItemRegHelloParcel.class;
        } else if (className.equals("ItemRegColor")) {
            return ItemRegColor.class;
        } else if (className.equals("ItemRegBase")) {
            return ItemRegBase.class;
        } else if (className.equals("ItemReg")) {
            // "ItemReg" is tested after three longer names that begin with it:
            // "ItemRegHelloParcel", "ItemRegColor" and "ItemRegBase". String.equals compares whole
            // strings, so "ItemRegBase" never reaches this branch and the order is irrelevant. A
            // prefix test such as startsWith would make the order decide the result.
            return ItemReg.class;
        } else if (className.equals("HellotalkLinkPreview")) {
            return HellotalkLinkPreview.class;
        } else if (className.equals("HellotalkEmoticon")) {
            return HellotalkEmoticon.class;
        } else if (className.equals("Emoticon")) {
            return Emoticon.class;
        } else if (className.equals("DividerCategoryElement")) {
            return DividerCategoryElement.class;
        } else if (className.equals("Channel")) {
            return Channel.class;
        } else if (className.equals("Bank")) {
            return Bank.class;
        } else if (className.equals("Picture")) {
            return Picture.class;
        } else if (className.equals("BizElement")) {
            return BizElement.class;
        } else if (className.equals("PlaceElement")) {
            return PlaceElement.class;
        } else if (className.equals("HelperElement")) {
            return HelperElement.class;
        } else if (className.equals("HellotalkSlideElement")) {
            return HellotalkSlideElement.class;
        } else if (className.equals("HellotalkServerElement")) {
            return HellotalkServerElement.class;
        } else if (className.equals("HellotalkPrefaceElement")) {
            return HellotalkPrefaceElement.class;
        } else if (className.equals("HellotalkMemberElement")) {
            return HellotalkMemberElement.class;
        } else if (className.equals("HellotalkItemElement")) {
            return HellotalkItemElement.class;
        } else if (className.equals("HellotalkHeaderElement")) {
            return HellotalkHeaderElement.class;
        } else if (className.equals("HellotalkExtraElement")) {
            return HellotalkExtraElement.class;
        } else if (className.equals("HellotalkConversationElement")) {
            return HellotalkConversationElement.class;
        } else if (className.equals("HellotalkChannelElement")) {
            return HellotalkChannelElement.class;
        } else if (className.equals("HellotalkButtonElement")) {
            return HellotalkButtonElement.class;
        } else if (className.equals("HellotalkBundleItemPriceElement")) {
            return HellotalkBundleItemPriceElement.class;
        } else if (className.equals("HellotalkBundleItemDiscountElement")) {
            return HellotalkBundleItemDiscountElement.class;
        } else if (className.equals("HellotalkBodyElement")) {
            return HellotalkBodyElement.class;
        } else if (className.equals("HellotalkAdviceElement")) {
            return HellotalkAdviceElement.class;
        } else if (className.equals("CategoryElement")) {
            return CategoryElement.class;
        } else {
            // This overload of getMissingProxyClassException takes the name string rather than a
            // Class, because no Class was found to pass.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Answers true for 15 of the 36 models and false for the other 21, such as ItemRegBase,
     * Picture and HellotalkBodyElement. This method neither calls checkClass nor has a
     * missing-proxy branch. An unknown class therefore gets false instead of an exception, unlike
     * every other per-class lookup in this mediator.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom, unlike the equals tests elsewhere, also accepts subclasses.
        // VisitHistory.class.isAssignableFrom(proxyClass) is true for a VisitHistory proxy,
        // because each proxy is used as an instance of its model. The || chain stops at the first
        // true, so VisitHistory costs one check and CategoryElement fifteen. A null clazz makes
        // isAssignableFrom throw NullPointerException.
        return  VisitHistory.class.isAssignableFrom(clazz) ||
                UserLocale.class.isAssignableFrom(clazz) ||
                SearchItemKeyword.class.isAssignableFrom(clazz) ||
                RecentItem.class.isAssignableFrom(clazz) ||
                Notification.class.isAssignableFrom(clazz) ||
                ItemTrackingInformation.class.isAssignableFrom(clazz) ||
                ItemTracking.class.isAssignableFrom(clazz) ||
                ItemReg.class.isAssignableFrom(clazz) ||
                DividerCategoryElement.class.isAssignableFrom(clazz) ||
                Channel.class.isAssignableFrom(clazz) ||
                Bank.class.isAssignableFrom(clazz) ||
                PlaceElement.class.isAssignableFrom(clazz) ||
                HellotalkConversationElement.class.isAssignableFrom(clazz) ||
                HellotalkChannelElement.class.isAssignableFrom(clazz) ||
                CategoryElement.class.isAssignableFrom(clazz);
    }

    /**
     * Creates a proxy object for a stored row. The Realm, row, column info, default-value flag and
     * excluded field names are placed in the BaseRealm object context. The matching proxy is then
     * built with its no-argument constructor. Because the constructors take no arguments, the
     * values handed to this method are passed on only by storing them in that context. The context
     * is cleared again before the method returns.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try block, so the finally block can clear it whichever
        // path the method takes.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass runs. A call that checkClass rejects has
            // therefore already set it, and the finally block clears it in that case as well.
            // baseRealm arrives typed as Object and is cast to BaseRealm here. That cast throws
            // ClassCastException for a non-null value of any other type before the context is
            // touched.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            // clazz.cast checks the new proxy against the requested model type and gives the
            // caller type E. It relies on each proxy being a subtype of the model whose branch
            // creates it. A mismatched pairing would raise ClassCastException here, still inside
            // the try, so the context would be cleared.
            if (clazz.equals(VisitHistory.class)) {
                return clazz.cast(new com_milalix_hellomarket_model_realm_VisitHistoryRealmProxy());
            } else if (clazz.equals(UserLocale.class)) {
                return clazz.cast(new com_milalix_hellomarket_model_realm_UserLocaleRealmProxy());
            } else if (clazz.equals(SearchItemKeyword.class)) {
                return clazz.cast(new com_milalix_hellomarket_model_realm_SearchItemKeywordRealmProxy());
            } else if (clazz.equals(RecentItem.class)) {
                return clazz.cast(new com_milalix_hellomarket_model_realm_RecentItemRealmProxy());
            } else if (clazz.equals(Notification.class)) {
                return clazz.cast(new com_milalix_hellomarket_model_realm_NotificationRealmProxy());
            } else if (clazz.equals(ItemTrackingInformation.class)) {
                return clazz.cast(new com_milalix_hellomarket_model_realm_ItemTrackingInformationRealmProxy());
            } else if (clazz.equals(ItemTracking.class)) {
                return clazz.cast(new com_milalix_hellomarket_model_realm_ItemTrackingRealmProxy());
            } else if (clazz.equals(ItemRegHelloParcel.class)) {
                return clazz.cast(new com_milalix_hellomarket_model_realm_ItemRegHelloParcelRealmProxy());
            } else if (clazz.equals(ItemRegColor.class)) {
                return clazz.cast(new com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy());
            } else if (clazz.equals(ItemRegBase.class)) {
                return clazz.cast(new com_milalix_hellomarket_model_realm_ItemRegBaseRealmProxy());
            } else if (clazz.equals(ItemReg.class)) {
                return clazz.cast(new com_milalix_hellomarket_model_realm_ItemRegRealmProxy());
            } else if (clazz.equals(HellotalkLinkPreview.class)) {
                return clazz.cast(new com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy());
            } else if (clazz.equals(HellotalkEmoticon.class)) {
                return clazz.cast(new com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy());
            } else if (clazz.equals(Emoticon.class)) {
                return clazz.cast(new com_milalix_hellomarket_model_realm_EmoticonRealmProxy());
            } else if (clazz.equals(DividerCategoryElement.class)) {
                return clazz.cast(new com_milalix_hellomarket_model_realm_DividerCategoryElementRealmProxy());
            } else if (clazz.equals(Channel.class)) {
                return clazz.cast(new com_milalix_hellomarket_model_realm_ChannelRealmProxy());
            } else if (clazz.equals(Bank.class)) {
                return clazz.cast(new com_milalix_hellomarket_model_realm_BankRealmProxy());
            } else if (clazz.equals(Picture.class)) {
                return clazz.cast(new com_milalix_hellomarket_model_item_PictureRealmProxy());
            } else if (clazz.equals(BizElement.class)) {
                return clazz.cast(new com_milalix_hellomarket_model_BizElementRealmProxy());
            } else if (clazz.equals(PlaceElement.class)) {
                return clazz.cast(new com_milalix_hellomarket_core_net_model_PlaceElementRealmProxy());
            } else if (clazz.equals(HelperElement.class)) {
                return clazz.cast(new com_milalix_hellomarket_core_net_model_HelperElementRealmProxy());
            } else if (clazz.equals(HellotalkSlideElement.class)) {
                return clazz.cast(new com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy());
            } else if (clazz.equals(HellotalkServerElement.class)) {
                return clazz.cast(new com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy());
            } else if (clazz.equals(HellotalkPrefaceElement.class)) {
                return clazz.cast(new com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxy());
            } else if (clazz.equals(HellotalkMemberElement.class)) {
                return clazz.cast(new com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy());
            } else if (clazz.equals(HellotalkItemElement.class)) {
                return clazz.cast(new com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy());
            } else if (clazz.equals(HellotalkHeaderElement.class)) {
                return clazz.cast(new com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxy());
            } else if (clazz.equals(HellotalkExtraElement.class)) {
                return clazz.cast(new com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy());
            } else if (clazz.equals(HellotalkConversationElement.class)) {
                return clazz.cast(new com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy());
            } else if (clazz.equals(HellotalkChannelElement.class)) {
                return clazz.cast(new com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy());
            } else if (clazz.equals(HellotalkButtonElement.class)) {
                return clazz.cast(new com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy());
            } else if (clazz.equals(HellotalkBundleItemPriceElement.class)) {
                return clazz.cast(new com_milalix_hellomarket_core_net_model_HellotalkBundleItemPriceElementRealmProxy());
            } else if (clazz.equals(HellotalkBundleItemDiscountElement.class)) {
                return clazz.cast(new com_milalix_hellomarket_core_net_model_HellotalkBundleItemDiscountElementRealmProxy());
            } else if (clazz.equals(HellotalkBodyElement.class)) {
                return clazz.cast(new com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy());
            } else if (clazz.equals(HellotalkAdviceElement.class)) {
                return clazz.cast(new com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy());
            } else if (clazz.equals(CategoryElement.class)) {
                return clazz.cast(new com_milalix_hellomarket_core_net_model_CategoryElementRealmProxy());
            } else {
                // An unknown class throws from inside the try, so the finally block still clears
                // the context before the exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally runs on both return and throw. Without it, the realm, row and
            // column info of this call would remain in the context after the method had finished.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared read-only set built in the static block. No copy is made, so every caller
     * sees the same instance and none of them can change it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Forwards obj to the matching proxy's static copyOrUpdate together with that model's column
     * info from the Realm's schema. The update flag, cache map and import flags are passed through
     * unchanged. This method adds only the choice of proxy and the column-info lookup. There is no
     * checkClass call, so an unknown class is detected only by the final else.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is an instance of a proxy class, which would match none of the equals
        // tests. For a RealmObjectProxy, the direct superclass is therefore taken as the model
        // class, and a plain model object is used as is. A VisitHistory proxy and an unmanaged new
        // VisitHistory() both yield VisitHistory.class. A null obj fails here with
        // NullPointerException on getClass.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // realm.getSchema().getColumnInfo returns a general ColumnInfo, which is cast to the
        // proxy's nested VisitHistoryColumnInfo. If the cast does not match, ClassCastException is
        // thrown before the proxy is called. clazz is a Class<?>, so clazz.cast yields only
        // Object, and the outer (E) cast is unchecked.
        if (clazz.equals(VisitHistory.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_VisitHistoryRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_model_realm_VisitHistoryRealmProxy.VisitHistoryColumnInfo) realm.getSchema().getColumnInfo(VisitHistory.class), (VisitHistory) obj, update, cache, flags));
        } else if (clazz.equals(UserLocale.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_UserLocaleRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_model_realm_UserLocaleRealmProxy.UserLocaleColumnInfo) realm.getSchema().getColumnInfo(UserLocale.class), (UserLocale) obj, update, cache, flags));
        } else if (clazz.equals(SearchItemKeyword.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_SearchItemKeywordRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_model_realm_SearchItemKeywordRealmProxy.SearchItemKeywordColumnInfo) realm.getSchema().getColumnInfo(SearchItemKeyword.class), (SearchItemKeyword) obj, update, cache, flags));
        } else if (clazz.equals(RecentItem.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_RecentItemRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_model_realm_RecentItemRealmProxy.RecentItemColumnInfo) realm.getSchema().getColumnInfo(RecentItem.class), (RecentItem) obj, update, cache, flags));
        } else if (clazz.equals(Notification.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_NotificationRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_model_realm_NotificationRealmProxy.NotificationColumnInfo) realm.getSchema().getColumnInfo(Notification.class), (Notification) obj, update, cache, flags));
        } else if (clazz.equals(ItemTrackingInformation.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemTrackingInformationRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_model_realm_ItemTrackingInformationRealmProxy.ItemTrackingInformationColumnInfo) realm.getSchema().getColumnInfo(ItemTrackingInformation.class), (ItemTrackingInformation) obj, update, cache, flags));
        } else if (clazz.equals(ItemTracking.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemTrackingRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_model_realm_ItemTrackingRealmProxy.ItemTrackingColumnInfo) realm.getSchema().getColumnInfo(ItemTracking.class), (ItemTracking) obj, update, cache, flags));
        } else if (clazz.equals(ItemRegHelloParcel.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemRegHelloParcelRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_model_realm_ItemRegHelloParcelRealmProxy.ItemRegHelloParcelColumnInfo) realm.getSchema().getColumnInfo(ItemRegHelloParcel.class), (ItemRegHelloParcel) obj, update, cache, flags));
        } else if (clazz.equals(ItemRegColor.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.ItemRegColorColumnInfo) realm.getSchema().getColumnInfo(ItemRegColor.class), (ItemRegColor) obj, update, cache, flags));
        } else if (clazz.equals(ItemRegBase.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemRegBaseRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_model_realm_ItemRegBaseRealmProxy.ItemRegBaseColumnInfo) realm.getSchema().getColumnInfo(ItemRegBase.class), (ItemRegBase) obj, update, cache, flags));
        } else if (clazz.equals(ItemReg.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemRegRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_model_realm_ItemRegRealmProxy.ItemRegColumnInfo) realm.getSchema().getColumnInfo(ItemReg.class), (ItemReg) obj, update, cache, flags));
        } else if (clazz.equals(HellotalkLinkPreview.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.HellotalkLinkPreviewColumnInfo) realm.getSchema().getColumnInfo(HellotalkLinkPreview.class), (HellotalkLinkPreview) obj, update, cache, flags));
        } else if (clazz.equals(HellotalkEmoticon.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.HellotalkEmoticonColumnInfo) realm.getSchema().getColumnInfo(HellotalkEmoticon.class), (HellotalkEmoticon) obj, update, cache, flags));
        } else if (clazz.equals(Emoticon.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_EmoticonRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_model_realm_EmoticonRealmProxy.EmoticonColumnInfo) realm.getSchema().getColumnInfo(Emoticon.class), (Emoticon) obj, update, cache, flags));
        } else if (clazz.equals(DividerCategoryElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_DividerCategoryElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_model_realm_DividerCategoryElementRealmProxy.DividerCategoryElementColumnInfo) realm.getSchema().getColumnInfo(DividerCategoryElement.class), (DividerCategoryElement) obj, update, cache, flags));
        } else if (clazz.equals(Channel.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ChannelRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_model_realm_ChannelRealmProxy.ChannelColumnInfo) realm.getSchema().getColumnInfo(Channel.class), (Channel) obj, update, cache, flags));
        } else if (clazz.equals(Bank.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_BankRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_model_realm_BankRealmProxy.BankColumnInfo) realm.getSchema().getColumnInfo(Bank.class), (Bank) obj, update, cache, flags));
        } else if (clazz.equals(Picture.class)) {
            // The column-info type is nested inside the proxy named after model.item. The nested
            // class name and the outer proxy name change together if Picture moves to another
            // package.
            return (E) clazz.cast(com_milalix_hellomarket_model_item_PictureRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_model_item_PictureRealmProxy.PictureColumnInfo) realm.getSchema().getColumnInfo(Picture.class), (Picture) obj, update, cache, flags));
        } else if (clazz.equals(BizElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_BizElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_model_BizElementRealmProxy.BizElementColumnInfo) realm.getSchema().getColumnInfo(BizElement.class), (BizElement) obj, update, cache, flags));
        } else if (clazz.equals(PlaceElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_PlaceElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_PlaceElementRealmProxy.PlaceElementColumnInfo) realm.getSchema().getColumnInfo(PlaceElement.class), (PlaceElement) obj, update, cache, flags));
        } else if (clazz.equals(HelperElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HelperElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HelperElementRealmProxy.HelperElementColumnInfo) realm.getSchema().getColumnInfo(HelperElement.class), (HelperElement) obj, update, cache, flags));
        } else if (clazz.equals(HellotalkSlideElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.HellotalkSlideElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkSlideElement.class), (HellotalkSlideElement) obj, update, cache, flags));
        } else if (clazz.equals(HellotalkServerElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.HellotalkServerElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkServerElement.class), (HellotalkServerElement) obj, update, cache, flags));
        } else if (clazz.equals(HellotalkPrefaceElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxy.HellotalkPrefaceElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkPrefaceElement.class), (HellotalkPrefaceElement) obj, update, cache, flags));
        } else if (clazz.equals(HellotalkMemberElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.HellotalkMemberElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkMemberElement.class), (HellotalkMemberElement) obj, update, cache, flags));
        } else if (clazz.equals(HellotalkItemElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.HellotalkItemElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkItemElement.class), (HellotalkItemElement) obj, update, cache, flags));
        } else if (clazz.equals(HellotalkHeaderElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxy.HellotalkHeaderElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkHeaderElement.class), (HellotalkHeaderElement) obj, update, cache, flags));
        } else if (clazz.equals(HellotalkExtraElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.HellotalkExtraElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkExtraElement.class), (HellotalkExtraElement) obj, update, cache, flags));
        } else if (clazz.equals(HellotalkConversationElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy.HellotalkConversationElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkConversationElement.class), (HellotalkConversationElement) obj, update, cache, flags));
        } else if (clazz.equals(HellotalkChannelElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy.HellotalkChannelElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkChannelElement.class), (HellotalkChannelElement) obj, update, cache, flags));
        } else if (clazz.equals(HellotalkButtonElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.HellotalkButtonElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkButtonElement.class), (HellotalkButtonElement) obj, update, cache, flags));
        } else if (clazz.equals(HellotalkBundleItemPriceElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkBundleItemPriceElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkBundleItemPriceElementRealmProxy.HellotalkBundleItemPriceElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkBundleItemPriceElement.class), (HellotalkBundleItemPriceElement) obj, update, cache, flags));
        } else if (clazz.equals(HellotalkBundleItemDiscountElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkBundleItemDiscountElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkBundleItemDiscountElementRealmProxy.HellotalkBundleItemDiscountElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkBundleItemDiscountElement.class), (HellotalkBundleItemDiscountElement) obj, update, cache, flags));
        } else if (clazz.equals(HellotalkBodyElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.HellotalkBodyElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkBodyElement.class), (HellotalkBodyElement) obj, update, cache, flags));
        } else if (clazz.equals(HellotalkAdviceElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.HellotalkAdviceElementColumnInfo) realm.getSchema().getColumnInfo(HellotalkAdviceElement.class), (HellotalkAdviceElement) obj, update, cache, flags));
        } else if (clazz.equals(CategoryElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_CategoryElementRealmProxy.copyOrUpdate(realm, (com_milalix_hellomarket_core_net_model_CategoryElementRealmProxy.CategoryElementColumnInfo) realm.getSchema().getColumnInfo(CategoryElement.class), (CategoryElement) obj, update, cache, flags));
        } else {
            // Reached only after all 36 tests have failed for the unwrapped class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through the matching proxy's static insert and returns the long that call
     * produces. The class is chosen with the same proxy-to-model unwrapping as copyOrUpdate. The
     * caller's cache map is handed straight through, so the caller decides whether one cache is
     * shared across several inserts.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Each branch casts object to the model it has just matched. The class was derived from
        // the object itself, so the cast agrees with the chosen branch.
        if (clazz.equals(VisitHistory.class)) {
            return com_milalix_hellomarket_model_realm_VisitHistoryRealmProxy.insert(realm, (VisitHistory) object, cache);
        } else if (clazz.equals(UserLocale.class)) {
            return com_milalix_hellomarket_model_realm_UserLocaleRealmProxy.insert(realm, (UserLocale) object, cache);
        } else if (clazz.equals(SearchItemKeyword.class)) {
            return com_milalix_hellomarket_model_realm_SearchItemKeywordRealmProxy.insert(realm, (SearchItemKeyword) object, cache);
        } else if (clazz.equals(RecentItem.class)) {
            return com_milalix_hellomarket_model_realm_RecentItemRealmProxy.insert(realm, (RecentItem) object, cache);
        } else if (clazz.equals(Notification.class)) {
            return com_milalix_hellomarket_model_realm_NotificationRealmProxy.insert(realm, (Notification) object, cache);
        } else if (clazz.equals(ItemTrackingInformation.class)) {
            return com_milalix_hellomarket_model_realm_ItemTrackingInformationRealmProxy.insert(realm, (ItemTrackingInformation) object, cache);
        } else if (clazz.equals(ItemTracking.class)) {
            return com_milalix_hellomarket_model_realm_ItemTrackingRealmProxy.insert(realm, (ItemTracking) object, cache);
        } else if (clazz.equals(ItemRegHelloParcel.class)) {
            return com_milalix_hellomarket_model_realm_ItemRegHelloParcelRealmProxy.insert(realm, (ItemRegHelloParcel) object, cache);
        } else if (clazz.equals(ItemRegColor.class)) {
            return com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.insert(realm, (ItemRegColor) object, cache);
        } else if (clazz.equals(ItemRegBase.class)) {
            return com_milalix_hellomarket_model_realm_ItemRegBaseRealmProxy.insert(realm, (ItemRegBase) object, cache);
        } else if (clazz.equals(ItemReg.class)) {
            return com_milalix_hellomarket_model_realm_ItemRegRealmProxy.insert(realm, (ItemReg) object, cache);
        } else if (clazz.equals(HellotalkLinkPreview.class)) {
            return com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.insert(realm, (HellotalkLinkPreview) object, cache);
        } else if (clazz.equals(HellotalkEmoticon.class)) {
            return com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.insert(realm, (HellotalkEmoticon) object, cache);
        } else if (clazz.equals(Emoticon.class)) {
            return com_milalix_hellomarket_model_realm_EmoticonRealmProxy.insert(realm, (Emoticon) object, cache);
        } else if (clazz.equals(DividerCategoryElement.class)) {
            return com_milalix_hellomarket_model_realm_DividerCategoryElementRealmProxy.insert(realm, (DividerCategoryElement) object, cache);
        } else if (clazz.equals(Channel.class)) {
            return com_milalix_hellomarket_model_realm_ChannelRealmProxy.insert(realm, (Channel) object, cache);
        } else if (clazz.equals(Bank.class)) {
            return com_milalix_hellomarket_model_realm_BankRealmProxy.insert(realm, (Bank) object, cache);
        } else if (clazz.equals(Picture.class)) {
            return com_milalix_hellomarket_model_item_PictureRealmProxy.insert(realm, (Picture) object, cache);
        } else if (clazz.equals(BizElement.class)) {
            return com_milalix_hellomarket_model_BizElementRealmProxy.insert(realm, (BizElement) object, cache);
        } else if (clazz.equals(PlaceElement.class)) {
            return com_milalix_hellomarket_core_net_model_PlaceElementRealmProxy.insert(realm, (PlaceElement) object, cache);
        } else if (clazz.equals(HelperElement.class)) {
            return com_milalix_hellomarket_core_net_model_HelperElementRealmProxy.insert(realm, (HelperElement) object, cache);
        } else if (clazz.equals(HellotalkSlideElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.insert(realm, (HellotalkSlideElement) object, cache);
        } else if (clazz.equals(HellotalkServerElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.insert(realm, (HellotalkServerElement) object, cache);
        } else if (clazz.equals(HellotalkPrefaceElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxy.insert(realm, (HellotalkPrefaceElement) object, cache);
        } else if (clazz.equals(HellotalkMemberElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.insert(realm, (HellotalkMemberElement) object, cache);
        } else if (clazz.equals(HellotalkItemElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.insert(realm, (HellotalkItemElement) object, cache);
        } else if (clazz.equals(HellotalkHeaderElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxy.insert(realm, (HellotalkHeaderElement) object, cache);
        } else if (clazz.equals(HellotalkExtraElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.insert(realm, (HellotalkExtraElement) object, cache);
        } else if (clazz.equals(HellotalkConversationElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy.insert(realm, (HellotalkConversationElement) object, cache);
        } else if (clazz.equals(HellotalkChannelElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy.insert(realm, (HellotalkChannelElement) object, cache);
        } else if (clazz.equals(HellotalkButtonElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.insert(realm, (HellotalkButtonElement) object, cache);
        } else if (clazz.equals(HellotalkBundleItemPriceElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkBundleItemPriceElementRealmProxy.insert(realm, (HellotalkBundleItemPriceElement) object, cache);
        } else if (clazz.equals(HellotalkBundleItemDiscountElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkBundleItemDiscountElementRealmProxy.insert(realm, (HellotalkBundleItemDiscountElement) object, cache);
        } else if (clazz.equals(HellotalkBodyElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.insert(realm, (HellotalkBodyElement) object, cache);
        } else if (clazz.equals(HellotalkAdviceElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.insert(realm, (HellotalkAdviceElement) object, cache);
        } else if (clazz.equals(CategoryElement.class)) {
            return com_milalix_hellomarket_core_net_model_CategoryElementRealmProxy.insert(realm, (CategoryElement) object, cache);
        } else {
            // No checkClass guard precedes the chain, so an unlisted class throws only after every
            // comparison has failed.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection. The first element chooses the proxy and is inserted alone
     * through the single-object insert. The proxy's iterator overload then receives the remaining
     * elements. An empty collection skips both steps, and the method returns without calling any
     * proxy.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache serves both the first insert and the iterator insert, so entries recorded
        // during the first call are visible to the second. It is sized from objects.size(). For
        // 100 objects, HashMap rounds to 128 buckets with a threshold of 96, so it resizes once if
        // more than 96 entries are stored. For an empty collection it is created and never used.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            // The class of the first object is used for the whole collection.
            object = iterator.next();
            // The first element is unwrapped in the same way as in the single-object insert. A
            // managed proxy at the front of the collection therefore selects the same branch as an
            // unmanaged instance of the same model.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(VisitHistory.class)) {
                com_milalix_hellomarket_model_realm_VisitHistoryRealmProxy.insert(realm, (VisitHistory) object, cache);
            } else if (clazz.equals(UserLocale.class)) {
                com_milalix_hellomarket_model_realm_UserLocaleRealmProxy.insert(realm, (UserLocale) object, cache);
            } else if (clazz.equals(SearchItemKeyword.class)) {
                com_milalix_hellomarket_model_realm_SearchItemKeywordRealmProxy.insert(realm, (SearchItemKeyword) object, cache);
            } else if (clazz.equals(RecentItem.class)) {
                com_milalix_hellomarket_model_realm_RecentItemRealmProxy.insert(realm, (RecentItem) object, cache);
            } else if (clazz.equals(Notification.class)) {
                com_milalix_hellomarket_model_realm_NotificationRealmProxy.insert(realm, (Notification) object, cache);
            } else if (clazz.equals(ItemTrackingInformation.class)) {
                com_milalix_hellomarket_model_realm_ItemTrackingInformationRealmProxy.insert(realm, (ItemTrackingInformation) object, cache);
            } else if (clazz.equals(ItemTracking.class)) {
                com_milalix_hellomarket_model_realm_ItemTrackingRealmProxy.insert(realm, (ItemTracking) object, cache);
            } else if (clazz.equals(ItemRegHelloParcel.class)) {
                com_milalix_hellomarket_model_realm_ItemRegHelloParcelRealmProxy.insert(realm, (ItemRegHelloParcel) object, cache);
            } else if (clazz.equals(ItemRegColor.class)) {
                com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.insert(realm, (ItemRegColor) object, cache);
            } else if (clazz.equals(ItemRegBase.class)) {
                com_milalix_hellomarket_model_realm_ItemRegBaseRealmProxy.insert(realm, (ItemRegBase) object, cache);
            } else if (clazz.equals(ItemReg.class)) {
                com_milalix_hellomarket_model_realm_ItemRegRealmProxy.insert(realm, (ItemReg) object, cache);
            } else if (clazz.equals(HellotalkLinkPreview.class)) {
                com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.insert(realm, (HellotalkLinkPreview) object, cache);
            } else if (clazz.equals(HellotalkEmoticon.class)) {
                com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.insert(realm, (HellotalkEmoticon) object, cache);
            } else if (clazz.equals(Emoticon.class)) {
                com_milalix_hellomarket_model_realm_EmoticonRealmProxy.insert(realm, (Emoticon) object, cache);
            } else if (clazz.equals(DividerCategoryElement.class)) {
                com_milalix_hellomarket_model_realm_DividerCategoryElementRealmProxy.insert(realm, (DividerCategoryElement) object, cache);
            } else if (clazz.equals(Channel.class)) {
                com_milalix_hellomarket_model_realm_ChannelRealmProxy.insert(realm, (Channel) object, cache);
            } else if (clazz.equals(Bank.class)) {
                com_milalix_hellomarket_model_realm_BankRealmProxy.insert(realm, (Bank) object, cache);
            } else if (clazz.equals(Picture.class)) {
                com_milalix_hellomarket_model_item_PictureRealmProxy.insert(realm, (Picture) object, cache);
            } else if (clazz.equals(BizElement.class)) {
                com_milalix_hellomarket_model_BizElementRealmProxy.insert(realm, (BizElement) object, cache);
            } else if (clazz.equals(PlaceElement.class)) {
                com_milalix_hellomarket_core_net_model_PlaceElementRealmProxy.insert(realm, (PlaceElement) object, cache);
            } else if (clazz.equals(HelperElement.class)) {
                com_milalix_hellomarket_core_net_model_HelperElementRealmProxy.insert(realm, (HelperElement) object, cache);
            } else if (clazz.equals(HellotalkSlideElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.insert(realm, (HellotalkSlideElement) object, cache);
            } else if (clazz.equals(HellotalkServerElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.insert(realm, (HellotalkServerElement) object, cache);
            } else if (clazz.equals(HellotalkPrefaceElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxy.insert(realm, (HellotalkPrefaceElement) object, cache);
            } else if (clazz.equals(HellotalkMemberElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.insert(realm, (HellotalkMemberElement) object, cache);
            } else if (clazz.equals(HellotalkItemElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.insert(realm, (HellotalkItemElement) object, cache);
            } else if (clazz.equals(HellotalkHeaderElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxy.insert(realm, (HellotalkHeaderElement) object, cache);
            } else if (clazz.equals(HellotalkExtraElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.insert(realm, (HellotalkExtraElement) object, cache);
            } else if (clazz.equals(HellotalkConversationElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy.insert(realm, (HellotalkConversationElement) object, cache);
            } else if (clazz.equals(HellotalkChannelElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy.insert(realm, (HellotalkChannelElement) object, cache);
            } else if (clazz.equals(HellotalkButtonElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.insert(realm, (HellotalkButtonElement) object, cache);
            } else if (clazz.equals(HellotalkBundleItemPriceElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkBundleItemPriceElementRealmProxy.insert(realm, (HellotalkBundleItemPriceElement) object, cache);
            } else if (clazz.equals(HellotalkBundleItemDiscountElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkBundleItemDiscountElementRealmProxy.insert(realm, (HellotalkBundleItemDiscountElement) object, cache);
            } else if (clazz.equals(HellotalkBodyElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.insert(realm, (HellotalkBodyElement) object, cache);
            } else if (clazz.equals(HellotalkAdviceElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.insert(realm, (HellotalkAdviceElement) object, cache);
            } else if (clazz.equals(CategoryElement.class)) {
                com_milalix_hellomarket_core_net_model_CategoryElementRealmProxy.insert(realm, (CategoryElement) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already moved past the first element, so the iterator overload
            // starts with the second one. A one-element collection stops here because hasNext is
            // false, giving one single-object insert and no iterator call.
            if (iterator.hasNext()) {
                if (clazz.equals(VisitHistory.class)) {
                    com_milalix_hellomarket_model_realm_VisitHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserLocale.class)) {
                    com_milalix_hellomarket_model_realm_UserLocaleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchItemKeyword.class)) {
                    com_milalix_hellomarket_model_realm_SearchItemKeywordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecentItem.class)) {
                    com_milalix_hellomarket_model_realm_RecentItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Notification.class)) {
                    com_milalix_hellomarket_model_realm_NotificationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ItemTrackingInformation.class)) {
                    com_milalix_hellomarket_model_realm_ItemTrackingInformationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ItemTracking.class)) {
                    com_milalix_hellomarket_model_realm_ItemTrackingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ItemRegHelloParcel.class)) {
                    com_milalix_hellomarket_model_realm_ItemRegHelloParcelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ItemRegColor.class)) {
                    com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ItemRegBase.class)) {
                    com_milalix_hellomarket_model_realm_ItemRegBaseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ItemReg.class)) {
                    com_milalix_hellomarket_model_realm_ItemRegRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HellotalkLinkPreview.class)) {
                    com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HellotalkEmoticon.class)) {
                    com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Emoticon.class)) {
                    com_milalix_hellomarket_model_realm_EmoticonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DividerCategoryElement.class)) {
                    com_milalix_hellomarket_model_realm_DividerCategoryElementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Channel.class)) {
                    com_milalix_hellomarket_model_realm_ChannelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Bank.class)) {
                    com_milalix_hellomarket_model_realm_BankRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Picture.class)) {
                    com_milalix_hellomarket_model_item_PictureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BizElement.class)) {
                    com_milalix_hellomarket_model_BizElementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PlaceElement.class)) {
                    com_milalix_hellomarket_core_net_model_PlaceElementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HelperElement.class)) {
                    com_milalix_hellomarket_core_net_model_HelperElementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HellotalkSlideElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HellotalkServerElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HellotalkPrefaceElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HellotalkMemberElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HellotalkItemElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HellotalkHeaderElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HellotalkExtraElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HellotalkConversationElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HellotalkChannelElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HellotalkButtonElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HellotalkBundleItemPriceElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkBundleItemPriceElementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HellotalkBundleItemDiscountElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkBundleItemDiscountElementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HellotalkBodyElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HellotalkAdviceElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategoryElement.class)) {
                    com_milalix_hellomarket_core_net_model_CategoryElementRealmProxy.insert(realm, iterator, cache);
                } else {
                    // A class the first chain rejected never gets this far, because that chain has
                    // already thrown. Both chains must list the same classes so that this one
                    // finds every class the first one accepted.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Single-object counterpart of insert that calls each proxy's insertOrUpdate instead. The
     * class choice, casts, cache hand-off and missing-proxy fallback work as in insert. The
     * returned long is whatever the proxy's insertOrUpdate gives back.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // The same unwrapping as insert: a proxy's direct superclass stands for its model, and a
        // null obj fails with NullPointerException on getClass.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(VisitHistory.class)) {
            return com_milalix_hellomarket_model_realm_VisitHistoryRealmProxy.insertOrUpdate(realm, (VisitHistory) obj, cache);
        } else if (clazz.equals(UserLocale.class)) {
            return com_milalix_hellomarket_model_realm_UserLocaleRealmProxy.insertOrUpdate(realm, (UserLocale) obj, cache);
        } else if (clazz.equals(SearchItemKeyword.class)) {
            return com_milalix_hellomarket_model_realm_SearchItemKeywordRealmProxy.insertOrUpdate(realm, (SearchItemKeyword) obj, cache);
        } else if (clazz.equals(RecentItem.class)) {
            return com_milalix_hellomarket_model_realm_RecentItemRealmProxy.insertOrUpdate(realm, (RecentItem) obj, cache);
        } else if (clazz.equals(Notification.class)) {
            return com_milalix_hellomarket_model_realm_NotificationRealmProxy.insertOrUpdate(realm, (Notification) obj, cache);
        } else if (clazz.equals(ItemTrackingInformation.class)) {
            return com_milalix_hellomarket_model_realm_ItemTrackingInformationRealmProxy.insertOrUpdate(realm, (ItemTrackingInformation) obj, cache);
        } else if (clazz.equals(ItemTracking.class)) {
            return com_milalix_hellomarket_model_realm_ItemTrackingRealmProxy.insertOrUpdate(realm, (ItemTracking) obj, cache);
        } else if (clazz.equals(ItemRegHelloParcel.class)) {
            return com_milalix_hellomarket_model_realm_ItemRegHelloParcelRealmProxy.insertOrUpdate(realm, (ItemRegHelloParcel) obj, cache);
        } else if (clazz.equals(ItemRegColor.class)) {
            return com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.insertOrUpdate(realm, (ItemRegColor) obj, cache);
        } else if (clazz.equals(ItemRegBase.class)) {
            return com_milalix_hellomarket_model_realm_ItemRegBaseRealmProxy.insertOrUpdate(realm, (ItemRegBase) obj, cache);
        } else if (clazz.equals(ItemReg.class)) {
            return com_milalix_hellomarket_model_realm_ItemRegRealmProxy.insertOrUpdate(realm, (ItemReg) obj, cache);
        } else if (clazz.equals(HellotalkLinkPreview.class)) {
            return com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.insertOrUpdate(realm, (HellotalkLinkPreview) obj, cache);
        } else if (clazz.equals(HellotalkEmoticon.class)) {
            return com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.insertOrUpdate(realm, (HellotalkEmoticon) obj, cache);
        } else if (clazz.equals(Emoticon.class)) {
            return com_milalix_hellomarket_model_realm_EmoticonRealmProxy.insertOrUpdate(realm, (Emoticon) obj, cache);
        } else if (clazz.equals(DividerCategoryElement.class)) {
            return com_milalix_hellomarket_model_realm_DividerCategoryElementRealmProxy.insertOrUpdate(realm, (DividerCategoryElement) obj, cache);
        } else if (clazz.equals(Channel.class)) {
            return com_milalix_hellomarket_model_realm_ChannelRealmProxy.insertOrUpdate(realm, (Channel) obj, cache);
        } else if (clazz.equals(Bank.class)) {
            return com_milalix_hellomarket_model_realm_BankRealmProxy.insertOrUpdate(realm, (Bank) obj, cache);
        } else if (clazz.equals(Picture.class)) {
            return com_milalix_hellomarket_model_item_PictureRealmProxy.insertOrUpdate(realm, (Picture) obj, cache);
        } else if (clazz.equals(BizElement.class)) {
            return com_milalix_hellomarket_model_BizElementRealmProxy.insertOrUpdate(realm, (BizElement) obj, cache);
        } else if (clazz.equals(PlaceElement.class)) {
            return com_milalix_hellomarket_core_net_model_PlaceElementRealmProxy.insertOrUpdate(realm, (PlaceElement) obj, cache);
        } else if (clazz.equals(HelperElement.class)) {
            return com_milalix_hellomarket_core_net_model_HelperElementRealmProxy.insertOrUpdate(realm, (HelperElement) obj, cache);
        } else if (clazz.equals(HellotalkSlideElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.insertOrUpdate(realm, (HellotalkSlideElement) obj, cache);
        } else if (clazz.equals(HellotalkServerElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.insertOrUpdate(realm, (HellotalkServerElement) obj, cache);
        } else if (clazz.equals(HellotalkPrefaceElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxy.insertOrUpdate(realm, (HellotalkPrefaceElement) obj, cache);
        } else if (clazz.equals(HellotalkMemberElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.insertOrUpdate(realm, (HellotalkMemberElement) obj, cache);
        } else if (clazz.equals(HellotalkItemElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.insertOrUpdate(realm, (HellotalkItemElement) obj, cache);
        } else if (clazz.equals(HellotalkHeaderElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxy.insertOrUpdate(realm, (HellotalkHeaderElement) obj, cache);
        } else if (clazz.equals(HellotalkExtraElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.insertOrUpdate(realm, (HellotalkExtraElement) obj, cache);
        } else if (clazz.equals(HellotalkConversationElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy.insertOrUpdate(realm, (HellotalkConversationElement) obj, cache);
        } else if (clazz.equals(HellotalkChannelElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy.insertOrUpdate(realm, (HellotalkChannelElement) obj, cache);
        } else if (clazz.equals(HellotalkButtonElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.insertOrUpdate(realm, (HellotalkButtonElement) obj, cache);
        } else if (clazz.equals(HellotalkBundleItemPriceElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkBundleItemPriceElementRealmProxy.insertOrUpdate(realm, (HellotalkBundleItemPriceElement) obj, cache);
        } else if (clazz.equals(HellotalkBundleItemDiscountElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkBundleItemDiscountElementRealmProxy.insertOrUpdate(realm, (HellotalkBundleItemDiscountElement) obj, cache);
        } else if (clazz.equals(HellotalkBodyElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.insertOrUpdate(realm, (HellotalkBodyElement) obj, cache);
        } else if (clazz.equals(HellotalkAdviceElement.class)) {
            return com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.insertOrUpdate(realm, (HellotalkAdviceElement) obj, cache);
        } else if (clazz.equals(CategoryElement.class)) {
            return com_milalix_hellomarket_core_net_model_CategoryElementRealmProxy.insertOrUpdate(realm, (CategoryElement) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, built like the collection insert. The first element goes
     * to the single-object insertOrUpdate of its proxy. The iterator, already past that element,
     * then goes to the same proxy's iterator overload. An empty collection does nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A fresh cache is made on each call and shared between the two proxy calls. It is not
        // returned, so nothing recorded in it outlives the method.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            // The class of the first object is used for the whole collection.
            object = iterator.next();
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(VisitHistory.class)) {
                com_milalix_hellomarket_model_realm_VisitHistoryRealmProxy.insertOrUpdate(realm, (VisitHistory) object, cache);
            } else if (clazz.equals(UserLocale.class)) {
                com_milalix_hellomarket_model_realm_UserLocaleRealmProxy.insertOrUpdate(realm, (UserLocale) object, cache);
            } else if (clazz.equals(SearchItemKeyword.class)) {
                com_milalix_hellomarket_model_realm_SearchItemKeywordRealmProxy.insertOrUpdate(realm, (SearchItemKeyword) object, cache);
            } else if (clazz.equals(RecentItem.class)) {
                com_milalix_hellomarket_model_realm_RecentItemRealmProxy.insertOrUpdate(realm, (RecentItem) object, cache);
            } else if (clazz.equals(Notification.class)) {
                com_milalix_hellomarket_model_realm_NotificationRealmProxy.insertOrUpdate(realm, (Notification) object, cache);
            } else if (clazz.equals(ItemTrackingInformation.class)) {
                com_milalix_hellomarket_model_realm_ItemTrackingInformationRealmProxy.insertOrUpdate(realm, (ItemTrackingInformation) object, cache);
            } else if (clazz.equals(ItemTracking.class)) {
                com_milalix_hellomarket_model_realm_ItemTrackingRealmProxy.insertOrUpdate(realm, (ItemTracking) object, cache);
            } else if (clazz.equals(ItemRegHelloParcel.class)) {
                com_milalix_hellomarket_model_realm_ItemRegHelloParcelRealmProxy.insertOrUpdate(realm, (ItemRegHelloParcel) object, cache);
            } else if (clazz.equals(ItemRegColor.class)) {
                com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.insertOrUpdate(realm, (ItemRegColor) object, cache);
            } else if (clazz.equals(ItemRegBase.class)) {
                com_milalix_hellomarket_model_realm_ItemRegBaseRealmProxy.insertOrUpdate(realm, (ItemRegBase) object, cache);
            } else if (clazz.equals(ItemReg.class)) {
                com_milalix_hellomarket_model_realm_ItemRegRealmProxy.insertOrUpdate(realm, (ItemReg) object, cache);
            } else if (clazz.equals(HellotalkLinkPreview.class)) {
                com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.insertOrUpdate(realm, (HellotalkLinkPreview) object, cache);
            } else if (clazz.equals(HellotalkEmoticon.class)) {
                com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.insertOrUpdate(realm, (HellotalkEmoticon) object, cache);
            } else if (clazz.equals(Emoticon.class)) {
                com_milalix_hellomarket_model_realm_EmoticonRealmProxy.insertOrUpdate(realm, (Emoticon) object, cache);
            } else if (clazz.equals(DividerCategoryElement.class)) {
                com_milalix_hellomarket_model_realm_DividerCategoryElementRealmProxy.insertOrUpdate(realm, (DividerCategoryElement) object, cache);
            } else if (clazz.equals(Channel.class)) {
                com_milalix_hellomarket_model_realm_ChannelRealmProxy.insertOrUpdate(realm, (Channel) object, cache);
            } else if (clazz.equals(Bank.class)) {
                com_milalix_hellomarket_model_realm_BankRealmProxy.insertOrUpdate(realm, (Bank) object, cache);
            } else if (clazz.equals(Picture.class)) {
                com_milalix_hellomarket_model_item_PictureRealmProxy.insertOrUpdate(realm, (Picture) object, cache);
            } else if (clazz.equals(BizElement.class)) {
                com_milalix_hellomarket_model_BizElementRealmProxy.insertOrUpdate(realm, (BizElement) object, cache);
            } else if (clazz.equals(PlaceElement.class)) {
                com_milalix_hellomarket_core_net_model_PlaceElementRealmProxy.insertOrUpdate(realm, (PlaceElement) object, cache);
            } else if (clazz.equals(HelperElement.class)) {
                com_milalix_hellomarket_core_net_model_HelperElementRealmProxy.insertOrUpdate(realm, (HelperElement) object, cache);
            } else if (clazz.equals(HellotalkSlideElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.insertOrUpdate(realm, (HellotalkSlideElement) object, cache);
            } else if (clazz.equals(HellotalkServerElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.insertOrUpdate(realm, (HellotalkServerElement) object, cache);
            } else if (clazz.equals(HellotalkPrefaceElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxy.insertOrUpdate(realm, (HellotalkPrefaceElement) object, cache);
            } else if (clazz.equals(HellotalkMemberElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.insertOrUpdate(realm, (HellotalkMemberElement) object, cache);
            } else if (clazz.equals(HellotalkItemElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.insertOrUpdate(realm, (HellotalkItemElement) object, cache);
            } else if (clazz.equals(HellotalkHeaderElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxy.insertOrUpdate(realm, (HellotalkHeaderElement) object, cache);
            } else if (clazz.equals(HellotalkExtraElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.insertOrUpdate(realm, (HellotalkExtraElement) object, cache);
            } else if (clazz.equals(HellotalkConversationElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy.insertOrUpdate(realm, (HellotalkConversationElement) object, cache);
            } else if (clazz.equals(HellotalkChannelElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy.insertOrUpdate(realm, (HellotalkChannelElement) object, cache);
            } else if (clazz.equals(HellotalkButtonElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.insertOrUpdate(realm, (HellotalkButtonElement) object, cache);
            } else if (clazz.equals(HellotalkBundleItemPriceElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkBundleItemPriceElementRealmProxy.insertOrUpdate(realm, (HellotalkBundleItemPriceElement) object, cache);
            } else if (clazz.equals(HellotalkBundleItemDiscountElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkBundleItemDiscountElementRealmProxy.insertOrUpdate(realm, (HellotalkBundleItemDiscountElement) object, cache);
            } else if (clazz.equals(HellotalkBodyElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.insertOrUpdate(realm, (HellotalkBodyElement) object, cache);
            } else if (clazz.equals(HellotalkAdviceElement.class)) {
                com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.insertOrUpdate(realm, (HellotalkAdviceElement) object, cache);
            } else if (clazz.equals(CategoryElement.class)) {
                com_milalix_hellomarket_core_net_model_CategoryElementRealmProxy.insertOrUpdate(realm, (CategoryElement) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Runs only when the collection has a second element. This chain and the one above
            // must stay in step, because the class that selected a branch there selects the
            // matching branch here.
            if (iterator.hasNext()) {
                if (clazz.equals(VisitHistory.class)) {
                    com_milalix_hellomarket_model_realm_VisitHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserLocale.class)) {
                    com_milalix_hellomarket_model_realm_UserLocaleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SearchItemKeyword.class)) {
                    com_milalix_hellomarket_model_realm_SearchItemKeywordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecentItem.class)) {
                    com_milalix_hellomarket_model_realm_RecentItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Notification.class)) {
                    com_milalix_hellomarket_model_realm_NotificationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ItemTrackingInformation.class)) {
                    com_milalix_hellomarket_model_realm_ItemTrackingInformationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ItemTracking.class)) {
                    com_milalix_hellomarket_model_realm_ItemTrackingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ItemRegHelloParcel.class)) {
                    com_milalix_hellomarket_model_realm_ItemRegHelloParcelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ItemRegColor.class)) {
                    com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ItemRegBase.class)) {
                    com_milalix_hellomarket_model_realm_ItemRegBaseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ItemReg.class)) {
                    com_milalix_hellomarket_model_realm_ItemRegRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HellotalkLinkPreview.class)) {
                    com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HellotalkEmoticon.class)) {
                    com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Emoticon.class)) {
                    com_milalix_hellomarket_model_realm_EmoticonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DividerCategoryElement.class)) {
                    com_milalix_hellomarket_model_realm_DividerCategoryElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Channel.class)) {
                    com_milalix_hellomarket_model_realm_ChannelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Bank.class)) {
                    com_milalix_hellomarket_model_realm_BankRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Picture.class)) {
                    com_milalix_hellomarket_model_item_PictureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BizElement.class)) {
                    com_milalix_hellomarket_model_BizElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PlaceElement.class)) {
                    com_milalix_hellomarket_core_net_model_PlaceElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HelperElement.class)) {
                    com_milalix_hellomarket_core_net_model_HelperElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HellotalkSlideElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HellotalkServerElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HellotalkPrefaceElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HellotalkMemberElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HellotalkItemElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HellotalkHeaderElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HellotalkExtraElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HellotalkConversationElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HellotalkChannelElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HellotalkButtonElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HellotalkBundleItemPriceElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkBundleItemPriceElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HellotalkBundleItemDiscountElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkBundleItemDiscountElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HellotalkBodyElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HellotalkAdviceElement.class)) {
                    com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CategoryElement.class)) {
                    com_milalix_hellomarket_core_net_model_CategoryElementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates a model from a JSONObject by handing realm, json and update to the
     * proxy's static createOrUpdateUsingJsonObject. The caller names the class, so no proxy
     * unwrapping is needed. A JSONException from the proxy passes straight through to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        // checkClass guards this path, whereas copyOrUpdate, insert and insertOrUpdate have no
        // such check.
        checkClass(clazz);

        // clazz.cast throws ClassCastException if the proxy's result is not an instance of clazz.
        // A wrong pairing of class and proxy would therefore surface here rather than later at the
        // caller.
        if (clazz.equals(VisitHistory.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_VisitHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserLocale.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_UserLocaleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SearchItemKeyword.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_SearchItemKeywordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecentItem.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_RecentItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Notification.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_NotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemTrackingInformation.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemTrackingInformationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemTracking.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemTrackingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemRegHelloParcel.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemRegHelloParcelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemRegColor.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemRegBase.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemRegBaseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemReg.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemRegRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HellotalkLinkPreview.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HellotalkEmoticon.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Emoticon.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_EmoticonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DividerCategoryElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_DividerCategoryElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Channel.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Bank.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_BankRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Picture.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_item_PictureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BizElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_BizElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PlaceElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_PlaceElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HelperElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HelperElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HellotalkSlideElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HellotalkServerElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HellotalkPrefaceElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HellotalkMemberElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HellotalkItemElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HellotalkHeaderElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HellotalkExtraElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HellotalkConversationElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HellotalkChannelElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HellotalkButtonElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HellotalkBundleItemPriceElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkBundleItemPriceElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HellotalkBundleItemDiscountElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkBundleItemDiscountElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HellotalkBodyElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HellotalkAdviceElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CategoryElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_CategoryElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one model from an android.util.JsonReader through the proxy's createUsingJsonStream.
     * The reader is passed along as is, so the proxy decides where it stands after return. An
     * IOException propagates unchanged. Unlike the JSONObject variant, this path takes no update
     * flag.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // The class comes from the caller and is checked before dispatch, as in
        // createOrUpdateUsingJsonObject. The 36 branches then match it exactly.
        checkClass(clazz);

        if (clazz.equals(VisitHistory.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_VisitHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserLocale.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_UserLocaleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchItemKeyword.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_SearchItemKeywordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecentItem.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_RecentItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Notification.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_NotificationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemTrackingInformation.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemTrackingInformationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemTracking.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemTrackingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemRegHelloParcel.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemRegHelloParcelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemRegColor.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemRegBase.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemRegBaseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemReg.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemRegRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HellotalkLinkPreview.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HellotalkEmoticon.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Emoticon.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_EmoticonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DividerCategoryElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_DividerCategoryElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Channel.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ChannelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Bank.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_BankRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Picture.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_item_PictureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BizElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_BizElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PlaceElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_PlaceElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HelperElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HelperElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HellotalkSlideElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HellotalkServerElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HellotalkPrefaceElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HellotalkMemberElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HellotalkItemElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HellotalkHeaderElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HellotalkExtraElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HellotalkConversationElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HellotalkChannelElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HellotalkButtonElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HellotalkBundleItemPriceElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkBundleItemPriceElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HellotalkBundleItemDiscountElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkBundleItemDiscountElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HellotalkBodyElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HellotalkAdviceElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategoryElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_CategoryElementRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object through the proxy's createDetachedCopy, passing
     * maxDepth and the caller's cache along. Each branch passes the literal 0 before maxDepth as
     * the depth the copy starts from. The cache map belongs to the caller and is not created or
     * cleared here.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // getSuperclass is applied without the instanceof test that copyOrUpdate uses, so
        // realmObject is expected to be a proxy instance. For a VisitHistory proxy it yields
        // VisitHistory.class. For a plain model object it yields that model's own parent class
        // instead, which selects a different branch or ends in the missing-proxy exception.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(VisitHistory.class)) {
            // clazz here is a Class<?>, so clazz.cast yields Object and the outer (E) cast is
            // unchecked. The proxy's result must be an instance of the same model for clazz.cast
            // to pass.
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_VisitHistoryRealmProxy.createDetachedCopy((VisitHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserLocale.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_UserLocaleRealmProxy.createDetachedCopy((UserLocale) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SearchItemKeyword.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_SearchItemKeywordRealmProxy.createDetachedCopy((SearchItemKeyword) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecentItem.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_RecentItemRealmProxy.createDetachedCopy((RecentItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Notification.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_NotificationRealmProxy.createDetachedCopy((Notification) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemTrackingInformation.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemTrackingInformationRealmProxy.createDetachedCopy((ItemTrackingInformation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemTracking.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemTrackingRealmProxy.createDetachedCopy((ItemTracking) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemRegHelloParcel.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemRegHelloParcelRealmProxy.createDetachedCopy((ItemRegHelloParcel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemRegColor.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemRegColorRealmProxy.createDetachedCopy((ItemRegColor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemRegBase.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemRegBaseRealmProxy.createDetachedCopy((ItemRegBase) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemReg.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ItemRegRealmProxy.createDetachedCopy((ItemReg) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HellotalkLinkPreview.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_HellotalkLinkPreviewRealmProxy.createDetachedCopy((HellotalkLinkPreview) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HellotalkEmoticon.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_HellotalkEmoticonRealmProxy.createDetachedCopy((HellotalkEmoticon) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Emoticon.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_EmoticonRealmProxy.createDetachedCopy((Emoticon) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DividerCategoryElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_DividerCategoryElementRealmProxy.createDetachedCopy((DividerCategoryElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Channel.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_ChannelRealmProxy.createDetachedCopy((Channel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Bank.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_realm_BankRealmProxy.createDetachedCopy((Bank) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Picture.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_item_PictureRealmProxy.createDetachedCopy((Picture) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BizElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_model_BizElementRealmProxy.createDetachedCopy((BizElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PlaceElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_PlaceElementRealmProxy.createDetachedCopy((PlaceElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HelperElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HelperElementRealmProxy.createDetachedCopy((HelperElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HellotalkSlideElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxy.createDetachedCopy((HellotalkSlideElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HellotalkServerElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxy.createDetachedCopy((HellotalkServerElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HellotalkPrefaceElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxy.createDetachedCopy((HellotalkPrefaceElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HellotalkMemberElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxy.createDetachedCopy((HellotalkMemberElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HellotalkItemElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxy.createDetachedCopy((HellotalkItemElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HellotalkHeaderElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxy.createDetachedCopy((HellotalkHeaderElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HellotalkExtraElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxy.createDetachedCopy((HellotalkExtraElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HellotalkConversationElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxy.createDetachedCopy((HellotalkConversationElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HellotalkChannelElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxy.createDetachedCopy((HellotalkChannelElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HellotalkButtonElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxy.createDetachedCopy((HellotalkButtonElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HellotalkBundleItemPriceElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkBundleItemPriceElementRealmProxy.createDetachedCopy((HellotalkBundleItemPriceElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HellotalkBundleItemDiscountElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkBundleItemDiscountElementRealmProxy.createDetachedCopy((HellotalkBundleItemDiscountElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HellotalkBodyElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxy.createDetachedCopy((HellotalkBodyElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HellotalkAdviceElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxy.createDetachedCopy((HellotalkAdviceElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CategoryElement.class)) {
            return (E) clazz.cast(com_milalix_hellomarket_core_net_model_CategoryElementRealmProxy.createDetachedCopy((CategoryElement) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for an object whose superclass is none of the 36 models, for example an
            // unmanaged model object passed where a proxy is expected.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers false for each of the 36 models, so none is embedded, which matches
     * updateEmbeddedObject throwing for all of them. An unlisted class throws rather than
     * returning false, unlike hasPrimaryKeyImpl. There is no checkClass call, and a null clazz
     * raises NullPointerException at the first equals call.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // All 36 branches return the same value, so their order does not matter. Making a model
        // embedded would require true here and a non-throwing branch in updateEmbeddedObject
        // together.
        if (clazz.equals(VisitHistory.class)) {
            return false;
        } else if (clazz.equals(UserLocale.class)) {
            return false;
        } else if (clazz.equals(SearchItemKeyword.class)) {
            return false;
        } else if (clazz.equals(RecentItem.class)) {
            return false;
        } else if (clazz.equals(Notification.class)) {
            return false;
        } else if (clazz.equals(ItemTrackingInformation.class)) {
            return false;
        } else if (clazz.equals(ItemTracking.class)) {
            return false;
        } else if (clazz.equals(ItemRegHelloParcel.class)) {
            return false;
        } else if (clazz.equals(ItemRegColor.class)) {
            return false;
        } else if (clazz.equals(ItemRegBase.class)) {
            return false;
        } else if (clazz.equals(ItemReg.class)) {
            return false;
        } else if (clazz.equals(HellotalkLinkPreview.class)) {
            return false;
        } else if (clazz.equals(HellotalkEmoticon.class)) {
            return false;
        } else if (clazz.equals(Emoticon.class)) {
            return false;
        } else if (clazz.equals(DividerCategoryElement.class)) {
            return false;
        } else if (clazz.equals(Channel.class)) {
            return false;
        } else if (clazz.equals(Bank.class)) {
            return false;
        } else if (clazz.equals(Picture.class)) {
            return false;
        } else if (clazz.equals(BizElement.class)) {
            return false;
        } else if (clazz.equals(PlaceElement.class)) {
            return false;
        } else if (clazz.equals(HelperElement.class)) {
            return false;
        } else if (clazz.equals(HellotalkSlideElement.class)) {
            return false;
        } else if (clazz.equals(HellotalkServerElement.class)) {
            return false;
        } else if (clazz.equals(HellotalkPrefaceElement.class)) {
            return false;
        } else if (clazz.equals(HellotalkMemberElement.class)) {
            return false;
        } else if (clazz.equals(HellotalkItemElement.class)) {
            return false;
        } else if (clazz.equals(HellotalkHeaderElement.class)) {
            return false;
        } else if (clazz.equals(HellotalkExtraElement.class)) {
            return false;
        } else if (clazz.equals(HellotalkConversationElement.class)) {
            return false;
        } else if (clazz.equals(HellotalkChannelElement.class)) {
            return false;
        } else if (clazz.equals(HellotalkButtonElement.class)) {
            return false;
        } else if (clazz.equals(HellotalkBundleItemPriceElement.class)) {
            return false;
        } else if (clazz.equals(HellotalkBundleItemDiscountElement.class)) {
            return false;
        } else if (clazz.equals(HellotalkBodyElement.class)) {
            return false;
        } else if (clazz.equals(HellotalkAdviceElement.class)) {
            return false;
        } else if (clazz.equals(CategoryElement.class)) {
            return false;
        } else {
            // Unlisted classes throw, so this method never answers for a class it does not know.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Never returns normally. Each of the 36 model branches throws getNotEmbeddedClassException,
     * and any other class throws getMissingProxyClassException, which agrees with isEmbedded
     * reporting false for every model. realm, unmanagedSrc, cache and flags are not read. Only the
     * class of managedDest decides which exception is thrown.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSrc, E managedDest, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // managedDest's superclass is taken unconditionally, so a proxy instance is expected. A
        // VisitHistory proxy leads to the VisitHistory branch.
        Class<?> clazz = managedDest.getClass().getSuperclass();

        if (clazz.equals(VisitHistory.class)) {
            // The message names the model by its fully qualified name, such as
            // com.milalix.hellomarket.model.realm.VisitHistory, not by the simple name from
            // getSimpleClassNameImpl. These literals are not read from the Class object, so they
            // must be changed by hand if a model moves package.
            throw getNotEmbeddedClassException("com.milalix.hellomarket.model.realm.VisitHistory");
        } else if (clazz.equals(UserLocale.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.model.realm.UserLocale");
        } else if (clazz.equals(SearchItemKeyword.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.model.realm.SearchItemKeyword");
        } else if (clazz.equals(RecentItem.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.model.realm.RecentItem");
        } else if (clazz.equals(Notification.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.model.realm.Notification");
        } else if (clazz.equals(ItemTrackingInformation.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.model.realm.ItemTrackingInformation");
        } else if (clazz.equals(ItemTracking.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.model.realm.ItemTracking");
        } else if (clazz.equals(ItemRegHelloParcel.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.model.realm.ItemRegHelloParcel");
        } else if (clazz.equals(ItemRegColor.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.model.realm.ItemRegColor");
        } else if (clazz.equals(ItemRegBase.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.model.realm.ItemRegBase");
        } else if (clazz.equals(ItemReg.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.model.realm.ItemReg");
        } else if (clazz.equals(HellotalkLinkPreview.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.model.realm.HellotalkLinkPreview");
        } else if (clazz.equals(HellotalkEmoticon.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.model.realm.HellotalkEmoticon");
        } else if (clazz.equals(Emoticon.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.model.realm.Emoticon");
        } else if (clazz.equals(DividerCategoryElement.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.model.realm.DividerCategoryElement");
        } else if (clazz.equals(Channel.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.model.realm.Channel");
        } else if (clazz.equals(Bank.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.model.realm.Bank");
        } else if (clazz.equals(Picture.class)) {
            // Picture's string uses model.item and BizElement's uses model, following their
            // imports rather than the model.realm prefix of the entries above.
            throw getNotEmbeddedClassException("com.milalix.hellomarket.model.item.Picture");
        } else if (clazz.equals(BizElement.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.model.BizElement");
        } else if (clazz.equals(PlaceElement.class)) {
            // From PlaceElement on, the names carry the core.net.model package, in the same order
            // as the other chains.
            throw getNotEmbeddedClassException("com.milalix.hellomarket.core.net.model.PlaceElement");
        } else if (clazz.equals(HelperElement.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.core.net.model.HelperElement");
        } else if (clazz.equals(HellotalkSlideElement.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.core.net.model.HellotalkSlideElement");
        } else if (clazz.equals(HellotalkServerElement.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.core.net.model.HellotalkServerElement");
        } else if (clazz.equals(HellotalkPrefaceElement.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.core.net.model.HellotalkPrefaceElement");
        } else if (clazz.equals(HellotalkMemberElement.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.core.net.model.HellotalkMemberElement");
        } else if (clazz.equals(HellotalkItemElement.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.core.net.model.HellotalkItemElement");
        } else if (clazz.equals(HellotalkHeaderElement.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.core.net.model.HellotalkHeaderElement");
        } else if (clazz.equals(HellotalkExtraElement.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.core.net.model.HellotalkExtraElement");
        } else if (clazz.equals(HellotalkConversationElement.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.core.net.model.HellotalkConversationElement");
        } else if (clazz.equals(HellotalkChannelElement.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.core.net.model.HellotalkChannelElement");
        } else if (clazz.equals(HellotalkButtonElement.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.core.net.model.HellotalkButtonElement");
        } else if (clazz.equals(HellotalkBundleItemPriceElement.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.core.net.model.HellotalkBundleItemPriceElement");
        } else if (clazz.equals(HellotalkBundleItemDiscountElement.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.core.net.model.HellotalkBundleItemDiscountElement");
        } else if (clazz.equals(HellotalkBodyElement.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.core.net.model.HellotalkBodyElement");
        } else if (clazz.equals(HellotalkAdviceElement.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.core.net.model.HellotalkAdviceElement");
        } else if (clazz.equals(CategoryElement.class)) {
            throw getNotEmbeddedClassException("com.milalix.hellomarket.core.net.model.CategoryElement");
        } else {
            // Reached only for a class outside the 36 models, so the caller gets a missing-proxy
            // exception instead of a not-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns true on every call. The answer is a constant and does not depend on any model class
     * or on the state of this mediator.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
