/*
 * Holds the data of an item for sale as a Realm object so it can be kept in the local database:
 * category, title, description, condition, sale method, price, location, video, pictures, tags,
 * delivery options, colours, size and brand. Most members are plain accessors. The tag and colour
 * getters and the parcel getter return a non-null value when the field is null. setItemView fills
 * the main fields from a server ItemViewElement. The List overloads of setImages, setTags and
 * setColors copy into a new RealmList, while the RealmList overloads store the passed list itself.
 */
package com.milalix.hellomarket.model.realm;

import com.milalix.hellomarket.core.net.model.CategoryElement;
import com.milalix.hellomarket.core.net.model.ImageElement;
import com.milalix.hellomarket.core.net.model.ItemViewElement;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.utils.Objects;

import io.reactivex.Observable;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class ItemRegBase extends RealmObject {
    private String categoryId;
    private String categoryName;
    private String parentCategoryId;
    private String parentCategoryName;
    private String title;
    private String description;
    private String usedType;
    private String sellMethod;
    /**
     * A primitive long, so an unset price reads 0; setItemView copies the server amount into it
     * without conversion.
     */
    private long price;
    private String place;
    private String address;
    /**
     * Boxed Double so that null can mean no coordinates; setItemView only assigns latitude and
     * longitude when the server item carries a location.
     */
    private Double latitude;
    private Double longitude;

    private String videoUri;
    private String videoImageUri;

    private RealmList<Picture> images;
    private RealmList<Picture> inspectionImages;
    /**
     * Not created by the constructor, so this can be null until setTags or setItemView assigns it;
     * getTags hides that case from callers.
     */
    private RealmList<String> tags;
    /**
     * Also left null by the constructor, and getDeliveryMethods returns it as is, so callers must
     * handle null.
     */
    private RealmList<String> deliveryMethods;
    private ItemRegHelloParcel helloParcel;

    private RealmList<ItemRegColor> colors;

    private String sizeIdx;
    private String sizeName;
    private String brandIdx;
    private String brandName;
    private boolean noBrand;

    /**
     * Starts images, inspectionImages and colors as empty lists and helloParcel as an empty
     * parcel, so their getters return non-null on a fresh instance; tags and deliveryMethods stay
     * null.
     */
    public ItemRegBase() {
        this.images = new RealmList<>();
        this.inspectionImages = new RealmList<>();
        this.helloParcel = new ItemRegHelloParcel();
        this.colors = new RealmList<>();
    }

    public String getSizeIdx() {
        return sizeIdx;
    }

    public void setSizeIdx(String sizeIdx) {
        this.sizeIdx = sizeIdx;
    }

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public String getBrandIdx() {
        return brandIdx;
    }

    public void setBrandIdx(String brandIdx) {
        this.brandIdx = brandIdx;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public boolean isNoBrand() {
        return noBrand;
    }

    public void setNoBrand(boolean noBrand) {
        this.noBrand = noBrand;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getParentCategoryId() {
        return parentCategoryId;
    }

    public void setParentCategoryId(String parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public String getParentCategoryName() {
        return parentCategoryName;
    }

    public void setParentCategoryName(String parentCategoryName) {
        this.parentCategoryName = parentCategoryName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUsedType() {
        return usedType;
    }

    public void setUsedType(String usedType) {
        this.usedType = usedType;
    }

    public String getSellMethod() {
        return sellMethod;
    }

    public void setSellMethod(String sellMethod) {
        this.sellMethod = sellMethod;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPlace() {
        return place;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getVideoUri() {
        return videoUri;
    }

    public void setVideoUri(String videoUri) {
        this.videoUri = videoUri;
    }

    public String getVideoImageUri() {
        return videoImageUri;
    }

    public void setVideoImageUri(String videoImageUri) {
        this.videoImageUri = videoImageUri;
    }

    public RealmList<Picture> getImages() {
        return images;
    }

    public RealmList<Picture> getInspectionImages() {
        return inspectionImages;
    }

    public void setInspectionImages(RealmList<Picture> inspectionImages) {
        this.inspectionImages = inspectionImages;
    }

    /**
     * Copies the elements into a fresh RealmList, so later changes to the caller's list do not
     * reach this object; the RealmList overload below shares the caller's list instead.
     */
    public void setImages(List<Picture> images) {
        this.images = new RealmList<>();
        this.images.addAll(images);
    }

    public void setImages(RealmList<Picture> images) {
        this.images = images;
    }

    public RealmList<String> getTags() {
        // When tags is null this returns a new empty list without storing it, so anything added to
        // that returned list is lost; call setTags to keep tags.
        return Objects.isNull(tags) ? new RealmList<>() : this.tags;
    }

    public void setTags(RealmList<String> tags) {
        this.tags = tags;
    }

    public void setTags(List<String> tags) {
        this.tags = new RealmList<>();
        this.tags.addAll(tags);
    }

    public RealmList<String> getDeliveryMethods() {
        return deliveryMethods;
    }

    public void setDeliveryMethods(RealmList<String> deliveryMethods) {
        this.deliveryMethods = deliveryMethods;
    }

    public ItemRegHelloParcel getHelloParcel() {
        // Unlike getTags, this stores the parcel it creates, so edits made through the returned
        // object stay on this instance.
        if (Objects.isNull(helloParcel)) helloParcel = new ItemRegHelloParcel();
        return helloParcel;
    }

    public void setHelloParcel(ItemRegHelloParcel helloParcel) {
        this.helloParcel = helloParcel;
    }

    /**
     * Copies title, first category, description, condition, sale method, price, pictures, tags and
     * location from a server item view; parent category, place, video, size, brand, colours and
     * parcel are left unchanged.
     */
    public void setItemView(ItemViewElement itemViewElement) {
        this.title = itemViewElement.title;

        // Only the first category is used, and an empty categories list makes get(0) throw
        // IndexOutOfBoundsException.
        CategoryElement categoryElement = itemViewElement.categories.get(0);
        this.categoryId = categoryElement.categoryId;
        this.categoryName = categoryElement.name;

        this.description = itemViewElement.description;

        // Condition is optional: when the server sends none, the previously stored usedType is
        // kept.
        if (Objects.isNotNull(itemViewElement.property.usedType)) {
            this.usedType = itemViewElement.property.usedType.code;
        }

        // sellMethod and price are read without null checks, so property, sellMethod and price
        // must all be present or this throws NullPointerException.
        this.sellMethod = itemViewElement.property.sellMethod.code;

        this.price = itemViewElement.property.price.amount;

        // Maps each ImageElement to its imageUrl in order and waits synchronously for the list;
        // for example two images give a list of their two URLs in the same order.
        List<String> imageUris = Observable.fromIterable(itemViewElement.images)
                .map((ImageElement image) -> image.imageUrl)
                .toList()
                .blockingGet();

        // The URLs become Pictures in a new list that replaces the old images completely, through
        // the RealmList overload of setImages.
        RealmList<Picture> pictures = new RealmList<>();
        pictures.addAll(Picture.convertCollectionToPictures(imageUris));
        this.setImages(pictures);

        // When the server sends no tags, the existing tags are kept rather than cleared.
        if (Objects.isNotNull(itemViewElement.tags)) {
            this.tags = new RealmList<String>();
            this.tags.addAll(itemViewElement.tags);
        }

        if (Objects.isNotNull(itemViewElement.property.location)) {
            // Coordinates arrive as strings: "37.5" becomes 37.5, while a non-numeric string
            // throws NumberFormatException and a null one throws NullPointerException.
            this.latitude = Double.parseDouble(itemViewElement.property.location.latitude);
            this.longitude = Double.parseDouble(itemViewElement.property.location.longitude);
            this.address = itemViewElement.property.location.address;
        }
    }

    public RealmList<ItemRegColor> getColors() {
        // Same rule as getTags: the empty list returned for a null field is not stored, so use
        // setColors to keep changes.
        return Objects.isNull(colors) ? new RealmList<>() : colors;
    }

    public void setColors(RealmList<ItemRegColor> colors) {
        this.colors = colors;
    }

    public void setColors(List<ItemRegColor> colors) {
        this.colors = new RealmList<>();
        this.colors.addAll(colors);
    }

    @Override
    public String toString() {
        // Lists every field; the parcel and colour entries are printed through their own toString.
        return "ItemRegBase{" +
                "categoryId='" + categoryId + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", usedType='" + usedType + '\'' +
                ", sellMethod='" + sellMethod + '\'' +
                ", price=" + price +
                ", place='" + place + '\'' +
                ", address='" + address + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", videoUri='" + videoUri + '\'' +
                ", videoImageUri='" + videoImageUri + '\'' +
                ", parentCategoryId='" + parentCategoryId + '\'' +
                ", parentCategoryName='" + parentCategoryName + '\'' +
                ", images=" + images +
                ", inspectionImages=" + inspectionImages +
                ", tags=" + tags +
                ", deliveryMethods=" + deliveryMethods +
                ", helloParcel=" + helloParcel +
                ", colors=" + colors +
                ", sizeIdx='" + sizeIdx + '\'' +
                ", sizeName='" + sizeName + '\'' +
                ", brandIdx='" + brandIdx + '\'' +
                ", brandName='" + brandName + '\'' +
                ", noBrand=" + noBrand +
                '}';
    }
}
