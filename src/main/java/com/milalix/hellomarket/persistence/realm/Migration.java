/*
 * Upgrades an on-device Realm file from any older schema version to the current one using the
 * dynamic API, where classes are addressed by string names taken from model classes' simple names.
 * migrate() walks a chain of "if (oldVersion < N)" blocks. Each block changes the schema or
 * deletes rows, then raises oldVersion by one so the following checks see the version just
 * reached; starting below a block's threshold therefore runs that block and all later ones in
 * order. Steps up to version 34 call the schema API directly. Steps from 35 on go through the
 * private helpers, which create or add only what is missing. Some steps also delete all stored
 * objects of a class, so those rows are lost on upgrade.
 */
package com.milalix.hellomarket.persistence.realm;

import com.milalix.hellomarket.core.net.model.CategoryElement;
import com.milalix.hellomarket.core.net.model.HellotalkAdviceElement;
import com.milalix.hellomarket.core.net.model.HellotalkBodyElement;
import com.milalix.hellomarket.core.net.model.HellotalkButtonElement;
import com.milalix.hellomarket.core.net.model.HellotalkChannelElement;
import com.milalix.hellomarket.core.net.model.HellotalkConversationElement;
import com.milalix.hellomarket.core.net.model.HellotalkExtraElement;
import com.milalix.hellomarket.core.net.model.HellotalkMemberElement;
import com.milalix.hellomarket.core.net.model.HellotalkPrefaceElement;
import com.milalix.hellomarket.core.net.model.HelperElement;
import com.milalix.hellomarket.model.BizElement;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.model.realm.HellotalkLinkPreview;
import com.milalix.hellomarket.model.realm.ItemReg;
import com.milalix.hellomarket.model.realm.ItemRegBase;
import com.milalix.hellomarket.model.realm.ItemRegColor;
import com.milalix.hellomarket.model.realm.ItemRegHelloParcel;
import com.milalix.hellomarket.model.realm.ItemTracking;
import com.milalix.hellomarket.model.realm.ItemTrackingInformation;
import com.milalix.hellomarket.model.realm.RecentItem;
import com.milalix.hellomarket.utils.Log;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmSchema;

/**
 * Realm calls migrate() when the stored schema version is lower than the configured one. It runs
 * inside the migration transaction, so rows can be deleted through the DynamicRealm directly.
 */
public class Migration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // Errors are caught here, logged and rethrown, so when a step throws, the remaining steps
        // are skipped and the migration fails.
        try {
            final RealmSchema schema = realm.getSchema();

            // Creates two classes with the same three fields. Only HellotalkEmoticon is linked
            // from the conversation class; Emoticon is a separate, unlinked table.
            if (oldVersion < 12) {
                schema.create("Emoticon")
                        .addField("resourceName", String.class)
                        .addField("previewResourceName", String.class)
                        .addField("word", String.class);
                RealmObjectSchema hellotalkEmoticon = schema.create("HellotalkEmoticon")
                        .addField("resourceName", String.class)
                        .addField("previewResourceName", String.class)
                        .addField("word", String.class);
                schema.get(HellotalkConversationElement.class.getSimpleName())
                        .addRealmObjectField("emoticon", hellotalkEmoticon);
                // Each increment moves to the version this block produced. For example, a file at
                // 12 skips this block and enters the <13 block with oldVersion still 12.
                oldVersion++;
            }

            if (oldVersion < 13) {
                // The hasField guard lets this step pass when the column is already present. A
                // plain addField on an existing name would throw and abort the whole migration.
                if (!schema.get(HellotalkChannelElement.class.getSimpleName()).hasField("type")) {
                    schema.get(HellotalkChannelElement.class.getSimpleName())
                            .addField("type", String.class);
                }
                oldVersion++;
            }

            if (oldVersion < 14) {
                // Deletes every stored CategoryElement row but keeps the class. Fresh category
                // data has to be loaded again after the upgrade.
                final RealmResults<DynamicRealmObject> results = realm.where(CategoryElement.class.getSimpleName()).findAll();
                if (results != null && results.size() > 0) {
                    results.deleteAllFromRealm();
                }
                oldVersion++;
            }

            if (oldVersion < 15) {
                // Removing and re-adding deliveryFee changes its type to boolean. Old values are
                // dropped and every existing row reads false.
                schema.get(ItemRegBase.class.getSimpleName())
                        .addField("bookIsbnPosition", int.class)
                        .addField("bookPrice", long.class)
                        .addField("categoryName", String.class)
                        .removeField("deliveryFee")
                        .addField("deliveryFee", boolean.class)
                        .addField("parentCategoryId", String.class)
                        .addField("parentCategoryName", String.class);
                oldVersion++;
            }

            if (oldVersion < 16) {
                //noinspection ConstantConditions
                RealmObjectSchema slideElement = schema.create("HellotalkSlideElement")
                        .addField("type", String.class)
                        .addField("linkUrl", String.class)
                        .addField("imageUrl", String.class);
                schema.get(HellotalkExtraElement.class.getSimpleName())
                        .addRealmListField("list", slideElement);
                oldVersion++;
            }

            if (oldVersion < 17) {
                //noinspection ConstantConditions
                RealmObjectSchema headerElement = schema.create("HellotalkHeaderElement")
                        .addField("title", String.class)
                        .addField("surtitle", String.class)
                        .addField("imageUrl", String.class)
                        .addField("linkUrl", String.class);
                // The variable footerElement holds the HellotalkBodyElement schema here and is
                // linked under "body". The <24 step links the same class again as "footer".
                RealmObjectSchema footerElement = schema.create("HellotalkBodyElement")
                        .addField("title", String.class)
                        .addField("message", String.class);
                schema.get(HellotalkExtraElement.class.getSimpleName())
                        .addRealmObjectField("header", headerElement)
                        .addRealmObjectField("body", footerElement);
                oldVersion++;
            }

            if (oldVersion < 18) {
                // itemIdx is the primary key, so each item id is stored once. imageUrls is a list
                // of plain strings, not a linked class.
                RealmObjectSchema myItemSchema = schema.create("RecentItem")
                        .addField("itemIdx", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("title", String.class)
                        .addField("address", String.class)
                        .addField("latitude", double.class)
                        .addField("longitude", double.class)
                        .addField("price", long.class)
                        .addField("priceText", String.class)
                        .addField("hasDeliveryFee", boolean.class)
                        .addField("sellMethod", String.class)
                        .addField("sellMethodNm", String.class)
                        .addField("usedType", String.class)
                        .addField("usedTypeNm", String.class)
                        .addField("sellState", String.class)
                        .addField("sellStateNm", String.class)
                        .addField("imageUrl", String.class)
                        .addRealmListField("imageUrls", String.class)
                        .addField("videoUrl", String.class)
                        .addField("videoImageUrl", String.class)
                        .addField("linkUrl", String.class)
                        .addField("timeago", String.class)
                        .addField("timeStamp", long.class)
                        .addField("referralSource", String.class);
                oldVersion++;
            }

            if (oldVersion < 19) {
                //noinspection ConstantConditions
                RealmObjectSchema linkPreview = schema.create(HellotalkLinkPreview.class.getSimpleName())
                        .addField("title", String.class)
                        .addField("description", String.class)
                        .addField("image", String.class)
                        .addField("url", String.class)
                        .addField("redirectUrl", String.class)
                        .addField("tagTitle", String.class);
                schema.get(HellotalkConversationElement.class.getSimpleName())
                        .addRealmObjectField("linkPreview", linkPreview);
                oldVersion++;
            }

            if (oldVersion < 20) {
                schema.get(HellotalkChannelElement.class.getSimpleName())
                        .addField("lastMessage", String.class);
                oldVersion++;
            }

            if (oldVersion < 21) {
                // These two classes are fetched, not created, so they must already exist in the
                // file. schema.get returns null for an absent class, and the following call would
                // then throw.
                RealmObjectSchema button = schema.get(HellotalkButtonElement.class.getSimpleName());
                RealmObjectSchema advice = schema.get(HellotalkAdviceElement.class.getSimpleName());
                advice.addField("title", String.class)
                        .addField("message", String.class)
                        .addRealmObjectField("button", button);

                // The variable named type holds the new HellotalkPreface schema, which is linked
                // as "preface" below.
                RealmObjectSchema type = schema.create(HellotalkPrefaceElement.class.getSimpleName())
                        .addField("title", String.class)
                        .addField("imageUrl", String.class);

                schema.get(HellotalkExtraElement.class.getSimpleName())
                        .addField("epilogue", String.class)
                        .addRealmObjectField("preface", type);
                oldVersion++;
            }

            // Advances the version with no schema change so that later checks line up.
            if (oldVersion < 22) {
                oldVersion++;
            }

            if (oldVersion < 23) {
                // Adds mType to Picture. The same Picture schema then backs both a single-object
                // field and a list field on ItemRegBase.
                final RealmObjectSchema pictureSchema = schema.get(Picture.class.getSimpleName())
                        .addField("mType", String.class);

                schema.get(ItemRegBase.class.getSimpleName())
                        .addRealmObjectField("certificateImage", pictureSchema)
                        .addRealmListField("inspectionImages", pictureSchema);

                oldVersion++;
            }

            if (oldVersion < 24) {
                // Reuses the existing HellotalkBodyElement class, so "footer" and "body" on the
                // extra element point to the same table type.
                final RealmObjectSchema footerElement = schema.get(HellotalkBodyElement.class.getSimpleName());
                schema.get(HellotalkExtraElement.class.getSimpleName())
                    .addRealmObjectField("footer", footerElement);
                oldVersion++;
            }

            if (oldVersion < 25) {
                // Drops certificateImage, added by the <23 step, and the three numbered address
                // columns. Values in removed columns are discarded, and tags becomes a list of
                // strings.
                schema.get(ItemRegBase.class.getSimpleName())
                        .addField("place", String.class)
                        .addField("address", String.class)
                        .addRealmListField("tags", String.class)
                        .removeField("certificateImage")
                        .removeField("address1")
                        .removeField("address2")
                        .removeField("address3");

                // The primary key is set after the fields exist. The class is new and empty here,
                // so no duplicate place values can block the key.
                schema.create("PlaceElement")
                        .addField("place", String.class)
                        .addField("address", String.class)
                        .addField("latitude", double.class)
                        .addField("longitude", double.class)
                        .addPrimaryKey("place");
                oldVersion++;
            }

            if (oldVersion < 26) {
                oldVersion++;
            }

            if (oldVersion < 27) {
                // BizElement gains type first, then is linked from channels; the returned schema
                // is that same BizElement.
                final RealmObjectSchema biz = schema.get(BizElement.class.getSimpleName())
                        .addField("type", String.class);
                schema.get(HellotalkChannelElement.class.getSimpleName())
                        .addRealmObjectField("biz", biz)
                        .addField("needRefresh", boolean.class);

                schema.get(RecentItem.class.getSimpleName())
                        .addField("isEscrow", boolean.class);
                oldVersion++;
            }

            if (oldVersion < 28) {
                schema.get(RecentItem.class.getSimpleName())
                        .addField("categoryId", String.class);
                oldVersion++;
            }

            if (oldVersion < 29) {
                schema.get(HellotalkMemberElement.class.getSimpleName())
                        .addField("imageUrl", String.class);
                oldVersion++;
            }

            if (oldVersion < 30) {
                oldVersion++;
            }

            if (oldVersion < 31) {
                // Both guards make this step pass whether or not memberId and bodies already
                // exist. bodies is a list of the same body class used by "body" and "footer".
                if (!schema.get(HellotalkBodyElement.class.getSimpleName()).hasField("memberId")) {
                    schema.get(HellotalkBodyElement.class.getSimpleName())
                            .addField("memberId", String.class);
                }
                if (!schema.get(HellotalkExtraElement.class.getSimpleName()).hasField("bodies")) {
                    schema.get(HellotalkExtraElement.class.getSimpleName())
                            .addRealmListField("bodies", schema.get(HellotalkBodyElement.class.getSimpleName()));
                }
                oldVersion++;
            }

            if (oldVersion < 32) {
                // deliveryFee is recreated as a nullable Boolean, so every existing row now reads
                // null, not false. hellopayDeliveryFee is nullable as well.
                schema.get(ItemRegBase.class.getSimpleName())
                        .addField("hellopayDeliveryFee", Boolean.class)
                        .addRealmListField("deliveryMethods", String.class)
                        .addField("timelag", int.class)
                        .removeField("deliveryFee")
                        .addField("deliveryFee", Boolean.class);
                oldVersion++;
            }

            // No block checks for 33. A file at 32 or 33 enters this block, and every later block
            // still runs because each remaining threshold is above the value it reaches.
            if (oldVersion < 34) {
                oldVersion++;
            }

            if (oldVersion < 35) {
                //noinspection ConstantConditions
                final RealmObjectSchema helper = createSchema(schema, HelperElement.class.getSimpleName());
                addField(helper, "label", String.class);
                addField(helper, "param", String.class);
                addField(helper, "hint", String.class);
                addField(helper, "tag", String.class);

                // ItemRegBase already exists, so createSchema returns its current schema and only
                // the helpers list is added.
                final RealmObjectSchema item = createSchema(schema, ItemRegBase.class.getSimpleName());
                addRealmListField(item, "helpers", helper);
                oldVersion++;
            }

            if (oldVersion < 36) {
                //noinspection ConstantConditions
                final RealmObjectSchema trackingInformation = createSchema(schema, ItemTrackingInformation.class.getSimpleName());
                // Single-letter field names are kept exactly as written; they must match the
                // ItemTrackingInformation model for Realm to accept the schema.
                addField(trackingInformation, "i", String.class);
                addField(trackingInformation, "s", String.class);
                addField(trackingInformation, "b", String.class);
                addField(trackingInformation, "a", String.class);
                // t becomes the primary key only if the field is missing. An existing t column is
                // left as it is, even if it is not a key.
                addPrimaryField(trackingInformation, "t", long.class);

                final RealmObjectSchema tracking = createSchema(schema, ItemTracking.class.getSimpleName());
                addField(tracking, "m", String.class);
                // type is ItemTracking's primary key, so each type value is stored once.
                addPrimaryField(tracking, "type", String.class);
                addRealmListField(tracking, "list", trackingInformation);
                oldVersion++;
            }

            if (oldVersion < 37) {
                //noinspection ConstantConditions
                final RealmObjectSchema reg = createSchema(schema, ItemRegBase.class.getSimpleName());
                addField(reg, "isDirectDeal", boolean.class);
                // createSchema reuses ItemRegHelloParcel if it already exists. The addField calls
                // then add only the fields it lacks.
                final RealmObjectSchema helloParcel = createSchema(schema, ItemRegHelloParcel.class.getSimpleName());
                addField(helloParcel, "deliveryPayer", String.class);
                addField(helloParcel, "deliveryMethod", String.class);
                addField(helloParcel, "deliveryParcelDivision", String.class);
                addField(helloParcel, "deliveryParcelCvs", String.class);
                addField(helloParcel, "deliveryFee", long.class);
                addField(helloParcel, "address", String.class);
                addRealmObjectField(reg, "helloParcel", helloParcel);
                oldVersion++;
            }

            if (oldVersion < 38) {
                //noinspection ConstantConditions
                createSchema(schema, ItemRegHelloParcel.class.getSimpleName())
                        .removeField("address");

                // Removes ten fields from ItemRegBase, including deliveryFee, and adds the size
                // and brand fields; data in the removed columns is dropped.
                createSchema(schema, ItemRegBase.class.getSimpleName())
                        .removeField("deliveryFee")
                        .removeField("canBarter")
                        .removeField("type")
                        .removeField("bookIsbn")
                        .removeField("bookIsbnPosition")
                        .removeField("bookPrice")
                        .removeField("timelag")
                        .removeField("hellopayDeliveryFee")
                        .removeField("helpers")
                        .removeField("isDirectDeal")
                        .addField("sizeIdx", String.class)
                        .addField("sizeName", String.class)
                        .addField("brandIdx", String.class)
                        .addField("brandName", String.class)
                        .addField("noBrand", boolean.class);

                createSchema(schema, ItemReg.class.getSimpleName())
                        .removeField("rcBrand")
                        .removeField("rcModel");
                // realm.delete removes all CategoryElement objects, which clears cached categories
                // again after the schema change.
                realm.delete("CategoryElement");
                oldVersion++;
            }

            if (oldVersion < 39) {
                //noinspection ConstantConditions
                final RealmObjectSchema reg = createSchema(schema, ItemReg.class.getSimpleName());
                reg.removeField("car");
                reg.removeField("videoBalloon");
                reg.removeField("regType");
                reg.removeField("step");

                // All ItemReg rows are deleted as well as categories, so registrations in progress
                // are lost on this upgrade.
                realm.delete("ItemReg");
                realm.delete("CategoryElement");
                oldVersion++;
            }

            if (oldVersion < 40) {
                //noinspection ConstantConditions
                final RealmObjectSchema reg = createSchema(schema, ItemRegBase.class.getSimpleName());
                // The color class is created or reused, filled with any missing fields, then
                // linked as a list from ItemRegBase.
                final RealmObjectSchema color = createSchema(schema, ItemRegColor.class.getSimpleName());
                addField(color, "id", String.class);
                addField(color, "hexCode", String.class);
                addField(color, "name", String.class);
                addRealmListField(reg, "colors", color);
            }

        } catch (Throwable e) {
            // oldVersion in the message is the version after the last finished step. For example,
            // a file at 20 that fails inside the <23 block reports oldVersion = 22.
            Log.e(e.getMessage(), new Exception("oldVersion = " + oldVersion + ", newVersion = " + newVersion, e));
            throw new RuntimeException("oldVersion = " + oldVersion + ", newVersion = " + newVersion, e);
        }
    }

    /**
     * Returns the existing class schema or creates it. The helpers can then run on files that
     * already have the class.
     */
    private static RealmObjectSchema createSchema(RealmSchema schema, String className) {
        return schema.contains(className) ? schema.get(className) : schema.create(className);
    }

    /**
     * Adds the field and makes it the primary key in one step, and only when the field is absent.
     */
    private static void addPrimaryField(RealmObjectSchema schema, String fieldName, Class<?> fieldType) {
        if (!schema.hasField(fieldName)) {
            schema.addField(fieldName, fieldType);
            schema.addPrimaryKey(fieldName);
        }
    }

    /**
     * The guard makes repeated or overlapping steps harmless where the field already exists.
     */
    private static void addField(RealmObjectSchema schema, String fieldName, Class<?> fieldType) {
        if (!schema.hasField(fieldName)) {
            schema.addField(fieldName, fieldType);
        }
    }

    /**
     * The link is added only when no field of that name exists; an existing field is not checked
     * against objectSchema.
     */
    private static void addRealmObjectField(RealmObjectSchema schema, String fieldName, RealmObjectSchema objectSchema) {
        if (!schema.hasField(fieldName)) {
            schema.addRealmObjectField(fieldName, objectSchema);
        }
    }

    /**
     * Like the object-link helper, but adds a list of links to objectSchema.
     */
    private static void addRealmListField(RealmObjectSchema schema, String fieldName, RealmObjectSchema objectSchema) {
        if (!schema.hasField(fieldName)) {
            schema.addRealmListField(fieldName, objectSchema);
        }
    }
}
