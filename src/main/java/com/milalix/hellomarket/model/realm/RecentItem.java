/*
 * Stores a snapshot of a listing that was opened, as a Realm row keyed by the listing's idx, so
 * that a list of recent items can be kept on the device. The second constructor copies each
 * display field from a network ItemElement, adds the caller's referral source and stamps the
 * current time. convertToItemElement copies the stored fields back into a fresh ItemElement, so
 * saved entries can be shown through the same model as live results. Because itemIdx is the
 * primary key, a Realm holds at most one row per listing.
 */
package com.milalix.hellomarket.model.realm;

import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.StringUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RecentItem extends RealmObject {

    //FIELD////////////////////////////////////////////////////////////////////////////////////

    public static String FIELD_TIMESTAMP = "timeStamp";


    //MEMBERS////////////////////////////////////////////////////////////////////////////////////

    @PrimaryKey
    private String itemIdx;

    private String title;
    private String address;

    private double latitude;
    private double longitude;

    private long price;

    private String priceText;

    /**
     * Public like imageUrl, so callers may set it directly as well as through isHasDeliveryFee and
     * setHasDeliveryFee.
     */
    public boolean hasDeliveryFee;

    private String sellMethod;

    private String sellMethodNm;

    private String usedType;

    private String usedTypeNm;

    private String sellState;
    private String sellStateNm;

    public String imageUrl;

    /**
     * Starts as an empty list in both constructors, so an unmanaged instance never returns null
     * here unless setImageUrls is given null.
     */
    private RealmList<String> imageUrls; // 매물 이미지 url

    private String videoUrl;
    private String videoImageUrl;

    private String linkUrl;

    /**
     * Copied as text from the listing when the record is built and never recomputed, so it can go
     * stale while timeStamp stays exact.
     */
    private String timeago;
    /**
     * Milliseconds since the epoch at the moment the record was built; FIELD_TIMESTAMP names this
     * field for queries.
     */
    private long timeStamp;

    /**
     * Comes from the constructor argument, not from the listing, and convertToItemElement does not
     * carry it back.
     */
    private String referralSource;

    private boolean isEscrow;

    private String categoryId;

    //METHODS////////////////////////////////////////////////////////////////////////////////////

    public RecentItem() {
        // Realm needs a public no-argument constructor to create instances when reading rows.
        imageUrls = new RealmList<>();
    }

    /**
     * Dereferences item for each field, so item must not be null; referralSource may be any value
     * and is stored as given.
     */
    public RecentItem(ItemElement item, String referralSource) {

        imageUrls = new RealmList<>();

        this.itemIdx = item.idx;

        this.title = item.title;
        this.address = item.address;

        this.latitude = item.latitude;
        this.longitude = item.longitude;

        this.price = item.price;
        this.priceText = item.priceText;
        this.hasDeliveryFee = item.hasDeliveryFee;

        this.sellMethod = item.sellMethod;
        this.sellMethodNm = item.sellMethodNm;

        this.usedType = item.usedType;
        this.usedTypeNm = item.usedTypeNm;

        this.sellState = item.sellState;
        this.sellStateNm = item.sellStateNm;

        this.imageUrl = item.imageUrl;

        // Replaces the list made just above, and only the source's entries are added to it, so the
        // stored list never shares the source object; with no source URLs it stays empty.
        this.imageUrls = new RealmList<>();
        if (CollectionUtils.isNotEmpty(item.imageUrls)) {

            this.imageUrls.addAll(item.imageUrls);
        }

        this.videoUrl = item.videoUrl;
        this.videoImageUrl = item.videoImageUrl;

        this.linkUrl = item.linkUrl;
        this.timeago = item.timeago;

        // Set from the clock rather than from the listing, so building a record again for the same
        // listing gives it a later time.
        this.timeStamp = System.currentTimeMillis();
        this.referralSource = referralSource;
        this.isEscrow = item.isEscrow;
        this.categoryId = item.categoryId;

    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getItemIdx() {
        return itemIdx;
    }

    public void setItemIdx(String itemIdx) {
        this.itemIdx = itemIdx;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public boolean isHasDeliveryFee() {
        return hasDeliveryFee;
    }

    public void setHasDeliveryFee(boolean hasDeliveryFee) {
        this.hasDeliveryFee = hasDeliveryFee;
    }

    public String getSellMethod() {
        return sellMethod;
    }

    public void setSellMethod(String sellMethod) {
        this.sellMethod = sellMethod;
    }

    public String getSellMethodNm() {
        return sellMethodNm;
    }

    public void setSellMethodNm(String sellMethodNm) {
        this.sellMethodNm = sellMethodNm;
    }

    public String getUsedType() {
        return usedType;
    }

    public void setUsedType(String usedType) {
        this.usedType = usedType;
    }

    public String getUsedTypeNm() {
        return usedTypeNm;
    }

    public void setUsedTypeNm(String usedTypeNm) {
        this.usedTypeNm = usedTypeNm;
    }

    public String getSellState() {
        return sellState;
    }

    public void setSellState(String sellState) {
        this.sellState = sellState;
    }

    public String getSellStateNm() {
        return sellStateNm;
    }

    public void setSellStateNm(String sellStateNm) {
        this.sellStateNm = sellStateNm;
    }

    public RealmList<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(RealmList<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoImageUrl() {
        return videoImageUrl;
    }

    public void setVideoImageUrl(String videoImageUrl) {
        this.videoImageUrl = videoImageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTimeago() {
        return timeago;
    }

    public void setTimeago(String timeago) {
        this.timeago = timeago;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getReferralSource() {
        return referralSource;
    }

    public void setReferralSource(String referralSource) {
        this.referralSource = referralSource;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isEscrow() {
        return isEscrow;
    }

    public void setEscrow(boolean escrow) {
        isEscrow = escrow;
    }

    /**
     * timeStamp and referralSource exist only on this record and are not copied. imageUrls is
     * assigned by reference, so the returned element and this record share one list.
     */
    public ItemElement convertToItemElement() {

        ItemElement itemElement = new ItemElement();
        itemElement.idx = this.itemIdx;
        itemElement.title = this.title;
        itemElement.address = this.address;

        itemElement.latitude = this.latitude;
        itemElement.longitude = this.longitude;

        itemElement.price = this.price;
        itemElement.priceText = this.priceText;
        itemElement.hasDeliveryFee = this.hasDeliveryFee;

        itemElement.sellMethod = this.sellMethod;
        itemElement.sellMethodNm = this.sellMethodNm;

        itemElement.usedType = this.usedType;
        itemElement.usedTypeNm = this.usedTypeNm;

        itemElement.sellState = this.sellState;
        itemElement.sellStateNm = this.sellStateNm;

        itemElement.imageUrl = this.imageUrl;
        itemElement.imageUrls = this.imageUrls;

        // Fallback for a missing cover image. For example, imageUrl "" with imageUrls [a, b] gives
        // the returned element imageUrl a. This record's own imageUrl is left unchanged.
        if (StringUtils.isBlank(itemElement.imageUrl) && CollectionUtils.isNotEmpty(itemElement.imageUrls)) {

            itemElement.imageUrl = itemElement.imageUrls.get(0);
        }

        itemElement.videoUrl = this.videoUrl;
        itemElement.videoImageUrl = this.videoImageUrl;

        itemElement.linkUrl = this.linkUrl;
        itemElement.timeago = this.timeago;

        itemElement.isEscrow = this.isEscrow;
        itemElement.categoryId = this.categoryId;

        return itemElement;
    }

}
