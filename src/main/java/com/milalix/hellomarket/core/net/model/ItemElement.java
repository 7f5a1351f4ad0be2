/*
 * Holds one product record as public fields with declared defaults and makes it Parcelable so it
 * can pass between Android components. writeToParcel and the Parcel constructor walk one fixed
 * sequence of values, so adding, removing or reordering a field in one method without the other
 * shifts every later read. Only part of the fields travel: categories, member, canPutCart, deal,
 * banners, label, ad, activity, brand, size, isMembership, dragup, escrow, count and isDeleted are
 * skipped and come back at their defaults. toString prints nearly every field, parceled or not.
 */
package com.milalix.hellomarket.core.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.milalix.hellomarket.core.net.model.common.PropertyElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 상품
 */
public class ItemElement extends BaseElement implements Parcelable {
    public String idx;            //물품 PK
    public String itemIdx;        //물품 no

    /**
     * Only this list is parceled; categories below is left out of writeToParcel and reads back as
     * null.
     */
    public List<CategoryElement> category;
    public List<CategoryElement> categories;

    public MemberTagElement member;

    public String memberIdx;    //작성자 PK

    public String title;        //물품 제목
    public String description;    //물품 설명
    public String address;        //주소
    public String address1;    //주소 구간 1 (시/도)
    public String address2;    //주소 구간 2 (구/군/시)
    public String address3;    //주소 구간 3 (동)
    public double latitude;    //위도
    public double longitude;    //경도
    /**
     * Separate from latitude and longitude; all four doubles are parceled independently, so
     * setting one pair does not fill the other.
     */
    public double lat;
    public double lng;
    /**
     * price is a long here, while minPrice and deliveryFee below are ints and are parceled with
     * writeInt.
     */
    public long price;          //가격
    public String priceText;      //가격 텍스트
    public String sellMethod;    //판매 방법
    public String sellMethodNm;
    public String sellState;    //판매 방식
    public String sellStateNm;
    public boolean hasDeliveryFee;    //배송비 포함 여부
    public String usedType;     //상품 상태
    public String usedTypeNm;
    public boolean canHellopay;    //헬로페이 사용 가능 여부
    public boolean canParcel;        //택배 거래 가능 여부
    public String dealType;      //거래 상태
    public String dealTypeNm;
    public String type;         //상품 타입정보
    public String typeNm;
    public boolean canEscrow;    //안심결제 사용 가능여부
    public boolean canPutCart;
    public String alertMessage;
    public String shareLinkUrl;  //상품 공유 url
    public String specialMsg;

    /**
     * Starts as an empty list, but a null list written to a parcel reads back as null, so readers
     * should not assume it is non-null after a round trip.
     */
    public List<String> imageUrls = new ArrayList<>();
    public String imageUrl;

    public boolean canChat;    //채팅 가능 여부
    public boolean isWish;    //찜하기 여부
    public boolean isRecommend;    //추천 여부
    public boolean canReregister;    //상품 재등록 가능 여부
    public boolean hasCart;    //장바구니 담기 여부

    public String videoUrl;                 // 비디오 url

    public String videoImageUrl;            // 비디오 이미지 url

    public int visitCount;       //조회수
    public int commentCount;    //댓글수
    public int recommendCount;  //추천수
    public int wishCount;       //찜수

    public long orderdate;      //정렬을 위한 날짜

    public long regdate;        //등록일 타임스탬프형태

    public String timeago;        //등록일 String 형태

    public String linkUrl;

    /**
     * Same as imageUrls: empty by default, and null after a round trip if it was null when
     * written. Entries are rebuilt through MemberElement.CREATOR.
     */
    public List<MemberElement> escrows = new ArrayList<>();

    public String categoryId;

    public String listType;

    /**
     * Defaults to true, unlike the other flags; the value is parceled, so a false set before
     * writing survives the round trip.
     */
    public boolean shortBanner = true;

    public boolean hasKeyword = false;

    public DealElement deal;

    /**
     * isEscrow is parceled, while the escrow element below is not.
     */
    public boolean isEscrow;    //안심결제 여부

    public List<BannersElement> banners;

    public boolean isDeliveryFree; // 배송비 무료

    /**
     * Parceled with writeMap, so every key and value must be a type Parcel.writeValue accepts; any
     * other object makes writing throw a RuntimeException.
     */
    public HashMap<String, Object> meta; // 추가 정보

    public String tag;

    public String place;

    public List<String> tags;

    public String label; // 상품 라벨

    public String clickUrl;
    public String productTitle;
    public String mallName;
    public int adType;
    public int minPrice;
    public boolean isNaverPayIconEnabled; // 네이버페이 주문 가능 상품
    public int naverPayIconType; // 네이버페이 아이콘 타입
    public String promotionMessage;
    public int deliveryFee;
    public int mallCount;
    public String brandMessage;

    public int reviewCount;
    public int purchaseCount;

    public AdvertiseElement ad;
    public ActivityElement activity;

    /**
     * Neither brand nor size is written to the parcel, so both are null on a copy rebuilt by
     * CREATOR.
     */
    public ItemBrandElement brand; // 상품 브랜드
    public ItemSizeElement size;

    public PropertyElement property;

    public MediaElement media;

    // 멤버쉽 상품 여부
    public boolean isMembership;

    public DragUpScheduleElement dragup;
    public EscrowElement escrow;

    public ItemCountElement count;

    /**
     * Keeps the declared defaults: imageUrls and escrows empty, shortBanner true, hasKeyword
     * false, every other reference declared here null and every number zero.
     */
    public ItemElement() {

    }

    public AuthorityElement authority;

    public long timestamp;

    public boolean isDeleted; // 물품 삭제여부

    /**
     * Field initializers run before this body, which is why skipped fields keep their declared
     * defaults. Every read here must line up with the matching write, because Parcel stores no
     * field names to check against.
     */
    protected ItemElement(Parcel in) {
        idx = in.readString();
        itemIdx = in.readString();
        // createTypedArrayList builds each entry with CategoryElement.CREATOR and returns null
        // when a null list was written.
        category = in.createTypedArrayList(CategoryElement.CREATOR);
        memberIdx = in.readString();
        title = in.readString();
        description = in.readString();
        address = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        address3 = in.readString();
        // latitude, longitude, lat and lng come back as four bare doubles; swapping two of these
        // lines would exchange their values with no error, since the types match.
        latitude = in.readDouble();
        longitude = in.readDouble();
        lat = in.readDouble();
        lng = in.readDouble();
        price = in.readLong();
        priceText = in.readString();
        sellMethod = in.readString();
        sellMethodNm = in.readString();
        sellState = in.readString();
        sellStateNm = in.readString();
        // Booleans travel as one byte; writeToParcel sends 1 or 0, and any nonzero byte reads as
        // true.
        hasDeliveryFee = in.readByte() != 0;
        usedType = in.readString();
        usedTypeNm = in.readString();
        canHellopay = in.readByte() != 0;
        canParcel = in.readByte() != 0;
        dealType = in.readString();
        dealTypeNm = in.readString();
        type = in.readString();
        typeNm = in.readString();
        canEscrow = in.readByte() != 0;
        alertMessage = in.readString();
        shareLinkUrl = in.readString();
        specialMsg = in.readString();
        // Replaces the empty default list with what was written, which is null if imageUrls was
        // null at write time.
        imageUrls = in.createStringArrayList();
        imageUrl = in.readString();
        canChat = in.readByte() != 0;
        isWish = in.readByte() != 0;
        isRecommend = in.readByte() != 0;
        canReregister = in.readByte() != 0;
        hasCart = in.readByte() != 0;
        videoUrl = in.readString();
        videoImageUrl = in.readString();
        visitCount = in.readInt();
        commentCount = in.readInt();
        recommendCount = in.readInt();
        wishCount = in.readInt();
        orderdate = in.readLong();
        regdate = in.readLong();
        timeago = in.readString();
        linkUrl = in.readString();
        // MemberElement.CREATOR rebuilds each escrow entry; a null list stays null rather than the
        // empty default.
        escrows = in.createTypedArrayList(MemberElement.CREATOR);
        categoryId = in.readString();
        listType = in.readString();
        shortBanner = in.readByte() != 0;
        hasKeyword = in.readByte() != 0;
        isDeliveryFree = in.readByte() != 0;
        // Entries are rebuilt with the HashMap class loader; a null map written by writeMap comes
        // back as null.
        meta = in.readHashMap(HashMap.class.getClassLoader());
        tag = in.readString();
        tags = in.createStringArrayList();
        place = in.readString();
        // Each nested Parcelable is found through the class name stored by writeParcelable, and a
        // null written there reads back as null.
        property = in.readParcelable(PropertyElement.class.getClassLoader());
        media = in.readParcelable(MediaElement.class.getClassLoader());

        authority = in.readParcelable(AuthorityElement.class.getClassLoader());
        timestamp = in.readLong();

        // From here on the order differs from the field declarations, so follow writeToParcel
        // rather than the class layout when adding fields.
        isEscrow = in.readByte() != 0;
        clickUrl = in.readString();
        productTitle = in.readString();
        mallName = in.readString();
        promotionMessage = in.readString();
        brandMessage = in.readString();
        adType = in.readInt();
        minPrice = in.readInt();
        reviewCount = in.readInt();
        purchaseCount = in.readInt();

        // The icon type, deliveryFee, mallCount and the icon flag are the last four values; new
        // fields appended to the end of both methods leave all earlier reads intact.
        naverPayIconType = in.readInt();
        deliveryFee = in.readInt();
        mallCount = in.readInt();
        isNaverPayIconEnabled = in.readByte() != 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idx);
        dest.writeString(itemIdx);
        // writeTypedList writes a length and then each CategoryElement's own writeToParcel output,
        // or a null marker when category is null.
        dest.writeTypedList(category);
        dest.writeString(memberIdx);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(address);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(address3);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeLong(price);
        dest.writeString(priceText);
        dest.writeString(sellMethod);
        dest.writeString(sellMethodNm);
        dest.writeString(sellState);
        dest.writeString(sellStateNm);
        dest.writeByte((byte) (hasDeliveryFee ? 1 : 0));
        dest.writeString(usedType);
        dest.writeString(usedTypeNm);
        dest.writeByte((byte) (canHellopay ? 1 : 0));
        dest.writeByte((byte) (canParcel ? 1 : 0));
        dest.writeString(dealType);
        dest.writeString(dealTypeNm);
        dest.writeString(type);
        dest.writeString(typeNm);
        dest.writeByte((byte) (canEscrow ? 1 : 0));
        dest.writeString(alertMessage);
        dest.writeString(shareLinkUrl);
        dest.writeString(specialMsg);
        // Lists of strings go through writeStringList, which createStringArrayList matches on the
        // read side.
        dest.writeStringList(imageUrls);
        dest.writeString(imageUrl);
        dest.writeByte((byte) (canChat ? 1 : 0));
        dest.writeByte((byte) (isWish ? 1 : 0));
        dest.writeByte((byte) (isRecommend ? 1 : 0));
        dest.writeByte((byte) (canReregister ? 1 : 0));
        dest.writeByte((byte) (hasCart ? 1 : 0));
        dest.writeString(videoUrl);
        dest.writeString(videoImageUrl);
        dest.writeInt(visitCount);
        dest.writeInt(commentCount);
        dest.writeInt(recommendCount);
        dest.writeInt(wishCount);
        dest.writeLong(orderdate);
        dest.writeLong(regdate);
        dest.writeString(timeago);
        dest.writeString(linkUrl);
        dest.writeTypedList(escrows);
        dest.writeString(categoryId);
        dest.writeString(listType);
        dest.writeByte((byte) (shortBanner ? 1 : 0));
        dest.writeByte((byte) (hasKeyword ? 1 : 0));
        dest.writeByte((byte) (isDeliveryFree ? 1 : 0));
        dest.writeMap(meta);
        dest.writeString(tag);
        dest.writeStringList(tags);
        dest.writeString(place);
        // writeParcelable stores each value's class name before its content so that readParcelable
        // can find the matching CREATOR; flags are passed on unchanged.
        dest.writeParcelable(property, flags);
        dest.writeParcelable(media, flags);
        dest.writeParcelable(authority, flags);
        dest.writeLong(timestamp);
        dest.writeByte((byte) (isEscrow ? 1 : 0));
        dest.writeString(clickUrl);
        dest.writeString(productTitle);
        dest.writeString(mallName);
        dest.writeString(promotionMessage);
        dest.writeString(brandMessage);
        dest.writeInt(adType);
        dest.writeInt(minPrice);
        dest.writeInt(reviewCount);
        dest.writeInt(purchaseCount);

        // Last block: its order, icon type, deliveryFee, mallCount and then the boolean flag, must
        // match the end of the constructor.
        dest.writeInt(naverPayIconType);
        dest.writeInt(deliveryFee);
        dest.writeInt(mallCount);
        dest.writeByte((byte) (isNaverPayIconEnabled ? 1 : 0));
    }

    /**
     * Prints almost every field, including ones that are not parceled, and calls toString on
     * nested elements and lists, so the string can grow long for items with many images or a long
     * description.
     */
    @Override
    public String toString() {
        return "ItemElement{" +
                "idx='" + idx + '\'' +
                ", itemIdx='" + itemIdx + '\'' +
                ", category=" + category +
                ", categories=" + categories +
                ", member=" + member +
                ", memberIdx='" + memberIdx + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", address='" + address + '\'' +
                ", address1='" + address1 + '\'' +
                ", address2='" + address2 + '\'' +
                ", address3='" + address3 + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", lat=" + lat +
                ", lng=" + lng +
                ", price=" + price +
                ", priceText='" + priceText + '\'' +
                ", sellMethod='" + sellMethod + '\'' +
                ", sellMethodNm='" + sellMethodNm + '\'' +
                ", sellState='" + sellState + '\'' +
                ", sellStateNm='" + sellStateNm + '\'' +
                ", hasDeliveryFee=" + hasDeliveryFee +
                ", usedType='" + usedType + '\'' +
                ", usedTypeNm='" + usedTypeNm + '\'' +
                ", canHellopay=" + canHellopay +
                ", canParcel=" + canParcel +
                ", dealType='" + dealType + '\'' +
                ", dealTypeNm='" + dealTypeNm + '\'' +
                ", type='" + type + '\'' +
                ", typeNm='" + typeNm + '\'' +
                ", canEscrow=" + canEscrow +
                ", canPutCart=" + canPutCart +
                ", alertMessage='" + alertMessage + '\'' +
                ", shareLinkUrl='" + shareLinkUrl + '\'' +
                ", specialMsg='" + specialMsg + '\'' +
                ", imageUrls=" + imageUrls +
                ", imageUrl='" + imageUrl + '\'' +
                ", canChat=" + canChat +
                ", isWish=" + isWish +
                ", isRecommend=" + isRecommend +
                ", canReregister=" + canReregister +
                ", hasCart=" + hasCart +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoImageUrl='" + videoImageUrl + '\'' +
                ", visitCount=" + visitCount +
                ", commentCount=" + commentCount +
                ", recommendCount=" + recommendCount +
                ", wishCount=" + wishCount +
                ", orderdate=" + orderdate +
                ", regdate=" + regdate +
                ", timeago='" + timeago + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", escrows=" + escrows +
                ", categoryId='" + categoryId + '\'' +
                ", listType='" + listType + '\'' +
                ", shortBanner=" + shortBanner +
                ", hasKeyword=" + hasKeyword +
                ", deal=" + deal +
                ", isEscrow=" + isEscrow +
                ", banners=" + banners +
                ", isDeliveryFree=" + isDeliveryFree +
                ", meta=" + meta +
                ", tag='" + tag + '\'' +
                ", place='" + place + '\'' +
                ", tags=" + tags +
                ", label='" + label + '\'' +
                ", clickUrl='" + clickUrl + '\'' +
                ", productTitle='" + productTitle + '\'' +
                ", mallName='" + mallName + '\'' +
                ", adType=" + adType +
                ", minPrice=" + minPrice +
                ", reviewCount=" + reviewCount +
                ", purchaseCount=" + purchaseCount +
                ", isNaverPayIconEnabled=" + isNaverPayIconEnabled +
                ", naverPayIconType=" + naverPayIconType +
                ", promotionMessage='" + promotionMessage + '\'' +
                ", deliveryFee=" + deliveryFee +
                ", mallCount=" + mallCount +
                ", brandMessage='" + brandMessage + '\'' +
                ", media=" + media +
                ", escrow=" + escrow +
                ", count=" + count +
                ", property=" + property +
                ", dragup=" + dragup +
                ", ad=" + ad +
                ", authority=" + authority +
                ", activity=" + activity +
                ", timestamp=" + timestamp +
                ", isDeleted=" + isDeleted +
                ", isMembership=" + isMembership +
                '}';
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild items from parcels, including readParcelable in
     * ItemListElement, which looks the field up by name.
     */
    public static final Creator<ItemElement> CREATOR = new Creator<ItemElement>() {
        @Override
        public ItemElement createFromParcel(Parcel in) {
            return new ItemElement(in);
        }

        @Override
        public ItemElement[] newArray(int size) {
            return new ItemElement[size];
        }
    };
}
