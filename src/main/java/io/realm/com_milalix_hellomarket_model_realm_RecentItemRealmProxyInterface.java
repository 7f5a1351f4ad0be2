/*
 * Declares a getter and setter pair for each field of a recent item record held through Realm:
 * mostly text fields, one list of image URL strings, price and timestamp as longs, coordinates as
 * doubles, and two boolean flags.
 */
package io.realm;

/**
 * Each pair works on a single field, named by the part after the dollar sign; primitive setters
 * cannot take null.
 */
public interface com_milalix_hellomarket_model_realm_RecentItemRealmProxyInterface {
    public String realmGet$itemIdx();
    public void realmSet$itemIdx(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$sellState();
    public void realmSet$sellState(String value);
    public String realmGet$sellStateNm();
    public void realmSet$sellStateNm(String value);
    public String realmGet$usedType();
    public void realmSet$usedType(String value);
    public String realmGet$usedTypeNm();
    public void realmSet$usedTypeNm(String value);
    /**
     * Image addresses are kept as a RealmList of strings beside the single imageUrl string, and
     * the setter replaces the whole list.
     */
    public RealmList<String> realmGet$imageUrls();
    public void realmSet$imageUrls(RealmList<String> value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$sellMethod();
    public void realmSet$sellMethod(String value);
    public String realmGet$sellMethodNm();
    public void realmSet$sellMethodNm(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$priceText();
    public void realmSet$priceText(String value);
    public String realmGet$timeago();
    public void realmSet$timeago(String value);
    /**
     * Price is held both as this long and as the priceText string; nothing here keeps the two in
     * step.
     */
    public long realmGet$price();
    public void realmSet$price(long value);
    public long realmGet$timeStamp();
    public void realmSet$timeStamp(long value);
    public String realmGet$categoryId();
    public void realmSet$categoryId(String value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public String realmGet$videoUrl();
    public void realmSet$videoUrl(String value);
    public String realmGet$videoImageUrl();
    public void realmSet$videoImageUrl(String value);
    public String realmGet$referralSource();
    public void realmSet$referralSource(String value);
    public String realmGet$linkUrl();
    public void realmSet$linkUrl(String value);
    /**
     * Both flags are primitive booleans, so each reads back true or false, never null.
     */
    public boolean realmGet$isEscrow();
    public void realmSet$isEscrow(boolean value);
    public boolean realmGet$hasDeliveryFee();
    public void realmSet$hasDeliveryFee(boolean value);
}
