/*
 * Picture is a Realm-stored, Parcelable model of one photo slot of an item: a sequence number, an
 * image uri, a title, an optional video uri, a type and three empty-icon resource names. Its
 * static helpers turn lists of uris, ImageElement and ImageEntity into Picture lists and back, and
 * keep the numbering of a list coherent as photos are filled in, merged, excluded or reordered.
 * Most helpers share one convention: when the first picture has a non-blank video uri it is the
 * video slot with sequence 0 and photos follow from 1, and otherwise photos start at 1. A blank
 * uri marks an empty slot waiting to be filled, and sequence -1 marks a picture taken out by the
 * reindexing helpers. The helpers run RxJava chains synchronously through blocking calls and often
 * change the passed pictures in place.
 */
package com.milalix.hellomarket.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Joiner;
import com.milalix.hellomarket.core.net.model.ImageElement;
import com.milalix.hellomarket.domain.item.entity.model.detail.ImageEntity;
import com.milalix.hellomarket.ui.helper.ItemHelper;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.ImageUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.realm.RealmObject;
import io.realm.com_milalix_hellomarket_model_item_PictureRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Picture extends RealmObject implements Parcelable,
        com_milalix_hellomarket_model_item_PictureRealmProxyInterface {

    public static final int PICTURE_TYPE_NORMAL = 0;
    /**
     * Written into mType by the inspection factory methods; the plain constructors reset mType to
     * null.
     */
    public static final String TYPE_INSPECTION = "inspection";
    public static final int MAX_CAR_DEALER_PICTURE_COUNT = 2;

    public static final int MAX_HELLOPAY_PICTURE_COUNT = 1;
    public static final int MAX_NORMAL_PICTURE_COUNT = 12;
    public static final int MAX_CAR_PICTURE_COUNT = 20;
    public static final int DEFAULT_CAR_PICTURE_COUNT = 6;
    /**
     * Works out to 6 + 8 = 14.
     */
    public static final int DEFAULT_CAR_EXCLUDE_PLACEHOLDER_COUNT = DEFAULT_CAR_PICTURE_COUNT + 8;

    /**
     * Slot number: 0 for the video slot, 1-based for photos, -1 once a reindexing helper has
     * excluded the picture.
     */
    public int mSequence;

    /**
     * A blank value marks an empty slot; most counting and filling helpers test this field with
     * isBlank or isNotBlank.
     */
    public String mUri;
    public String mTitle;
    /**
     * Only the first element's value is checked when deciding whether a list starts with a video
     * slot.
     */
    public String mVideoUri;
    public String mType;

    /**
     * A picture with a non-blank value here is kept by trimPictures even without a uri, and
     * getExcludePlaceholderSize leaves it out of its count.
     */
    public String mEmptyIconRes;
    public String mEmptyMediumIconRes;
    public String mEmptyLargeIconRes;

    /**
     * Injects the Realm object context only when the instance is a Realm proxy, then sets mType to
     * null so a new picture starts with no type.
     */
    public Picture() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$mType(null);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering either side shifts
     * every later field. mType is not parceled, so it comes back null.
     */
    protected Picture(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$mType(null);

        realmSet$mSequence(in.readInt());
        realmSet$mUri(in.readString());
        realmSet$mTitle(in.readString());
        realmSet$mVideoUri(in.readString());
        realmSet$mEmptyIconRes(in.readString());
        realmSet$mEmptyMediumIconRes(in.readString());
        realmSet$mEmptyLargeIconRes(in.readString());
    }

    /**
     * Copies every uri, blank ones included, so the result has one element per picture. A null
     * list yields an empty list.
     */
    public static List<ImageElement> convertPicturesToImageElement(List<Picture> ps) {
        if(ps == null) ps = new ArrayList<>();

        return Observable.fromIterable(ps)
                .map(w -> {
                    ImageElement e = new ImageElement();
                    e.imageUrl = w.realmGet$mUri();
                    return e;
                }).collect(ArrayList<ImageElement>::new, List<ImageElement>::add).blockingGet();
    }

    /**
     * Same as the two-argument form with no video, so sequences run 1..n.
     */
    public static ArrayList<Picture> convertCollectionToPictures(List<String> uriList) {

        return convertCollectionToPictures(uriList, null);
    }

    /**
     * Each uri becomes a Picture, and zipWith pairs it with 1..n. With a video uri, every sequence
     * drops by one, and the picture left at 0 carries the video uri. Example: [a, b, c] with video
     * v gives a=0 (video v), b=1, c=2. Without video it gives 1, 2, 3. A null list yields an empty
     * list.
     */
    public static ArrayList<Picture> convertCollectionToPictures(List<String> uriList, String videoUri) {

        if(uriList == null) uriList = new ArrayList<>();

        boolean firstVideo = StringUtils.isNotBlank(videoUri);
        return Observable
                .fromIterable(uriList)
                .map(w -> {
                    Picture item = new Picture();
                    item.realmSet$mUri(w);
                    return item;
                })
                .zipWith(Observable.range(1,uriList.size()), (w1, w2)->{
                    w1.realmSet$mSequence(w2);
                    if(firstVideo){
                        w1.realmSet$mSequence(w1.realmGet$mSequence()-1);
                    }
                    if(firstVideo && w1.realmGet$mSequence()==0){
                        w1.realmSet$mVideoUri(videoUri);
                    }
                    return w1;
                })
                .collect(ArrayList<Picture>::new, List<Picture>::add)
                .blockingGet();
    }

    /**
     * Builds a single inspection picture whose sequence is the caller's index, taken as is.
     */
    public static Picture convertStringToInspectionPicture(String uri, int index) {
        Picture picture = new Picture();
        picture.realmSet$mType(TYPE_INSPECTION);
        picture.realmSet$mUri(uri);
        picture.realmSet$mSequence(index);
        return picture;
    }

    /**
     * Numbers inspection pictures from 101 in list order, so [x, y] gives 101 and 102. The counter
     * is a field of a fresh anonymous Consumer, so each call starts again at 101. forEach over
     * fromIterable runs synchronously, so the list is complete on return.
     */
    public static List<Picture> convertStringListToInspectionPictures(List<String> uriList) {
        List<Picture> pictureList = new ArrayList<>();
        Observable.fromIterable(uriList).forEach(new Consumer<String>() {
            int sequence = 101;
            @Override
            public void accept(String a) throws Exception {
                Picture picture = new Picture();
                picture.realmSet$mType(TYPE_INSPECTION);
                picture.realmSet$mUri(a);
                picture.realmSet$mSequence(sequence);

                pictureList.add(picture);
                sequence++;
            }
        });
        return pictureList;
    }

    /**
     * Returns the sequences of pictures whose uri, once the file scheme is removed, does not name
     * an existing file, joined with ", ". An exception while checking a picture also counts it as
     * missing. Example: pictures 2 and 5 missing gives "2, 5". An empty string means none were
     * flagged.
     */
    public static String checkFileExist(List<Picture> pictures){
        final List<Integer> notMatchFile = new ArrayList<>();
        Observable.fromIterable(pictures).forEach(p->{
            //로컬파일 체크
            try {
                File file = new File(StringUtils.removeFileScheme(p.realmGet$mUri()));
                if (!file.exists()) {
                    notMatchFile.add(p.realmGet$mSequence());
                }
            } catch (Exception e) {
                Log.e(e.getMessage(),e);
                notMatchFile.add(p.realmGet$mSequence());
            }
        });
        return  Joiner.on(", ").join(notMatchFile);
    }

    /**
     * Appends blank pictures numbered from the current size + 1 up to size. Example: 3 pictures
     * and size 6 adds sequences 4, 5 and 6. The list must not be longer than size, because a
     * negative count makes Observable.range throw.
     */
    public static void addPlaceHolderPictures(List<Picture> pictures, int size){
        if(pictures.size() == size) return;

        Observable.range(pictures.size()+1, size - pictures.size()).forEach(w-> {
            Picture obj = new Picture();
            obj.realmSet$mSequence(w);
            pictures.add(obj);
        });
    }

    /**
     * Fills existing empty slots with the new urls first, then appends any urls left over, and
     * renumbers everything. The pictures passed in are changed in place.
     */
    public static ArrayList<Picture> mergeCollectionToPictures(List<Picture> pictures, List<String> urlList) {

        if(urlList == null) urlList = new ArrayList<>();

        // Read before merging, from the first existing picture, and used to shift the final
        // numbering down by one.
        boolean isVideo = isVideoUri(pictures);
        ArrayList<Picture> newPictures = Observable
                .fromIterable(urlList)
                .map(w->{
                    Picture picture = new Picture();
                    picture.realmSet$mUri(w);
                    return picture;
                })
                .collect(ArrayList<Picture>::new,List<Picture>::add)
                .blockingGet();

        // Both sources are synchronous, so merge emits every existing picture first and then the
        // new ones, in order.
        return Observable
                .merge(Observable.fromIterable(pictures), Observable.fromIterable(newPictures))
                .map(w -> {
                    // For each emitted picture w, this walks all new pictures. When w has a
                    // non-zero sequence and a blank uri, it takes the uri of the first new picture
                    // that still has one and clears that new picture's uri. Once w has a uri the
                    // check fails, so w takes at most one uri.
                    Observable.fromIterable(newPictures)
                        .map(t->{
                            // New pictures have the default sequence 0, so they never receive a
                            // uri here. Only existing numbered slots are filled.
                            if( (!(w.realmGet$mSequence()==0) && StringUtils.isBlank(w.realmGet$mUri()))){
                                w.realmSet$mUri(t.realmGet$mUri());
                                t.realmSet$mUri(null);
                            }
                            return t;
                        }).subscribe();

                    return w;
                })
                .filter(w -> (StringUtils.isNotBlank(w.realmGet$mUri())||(w.realmGet$mSequence()!=0) ))
                .zipWith(Observable.range(1,(newPictures.size()+pictures.size())), (w1, w2)->{
                    w1.realmSet$mSequence(w2);
                    if(isVideo){
                        w1.realmSet$mSequence(w1.realmGet$mSequence()-1);
                    }
                    return w1;
                })
                .collect(ArrayList<Picture>::new,List<Picture>::add)
                .blockingGet();
    }

    /**
     * Works like mergeCollectionToPictures, except each new uri is the ImageElement's imageUrl
     * passed through ItemHelper.getChangeOriginalImage.
     */
    public static ArrayList<Picture> mergeImageElementCollectionToPictures(List<Picture> pictures, List<ImageElement> urlList) {

        if(urlList == null) urlList = new ArrayList<>();

        // As in the string variant, this is checked on the existing list before any filling.
        boolean isVideo = isVideoUri(pictures);
        ArrayList<Picture> newPictures = Observable
                .fromIterable(urlList)
                .map(w->{
                    Picture picture = new Picture();
                    picture.realmSet$mUri(ItemHelper.getChangeOriginalImage(w.imageUrl));
                    return picture;
                })
                .collect(ArrayList<Picture>::new,List<Picture>::add)
                .blockingGet();

        return Observable
                .merge(Observable.fromIterable(pictures), Observable.fromIterable(newPictures))
                .map(w -> {
                    Observable.fromIterable(newPictures)
                            .map(t->{
                                if( (!(w.realmGet$mSequence()==0) && StringUtils.isBlank(w.realmGet$mUri()))){
                                    w.realmSet$mUri(t.realmGet$mUri());
                                    t.realmSet$mUri(null);
                                }
                                return t;
                            }).subscribe();

                    return w;
                })
                .filter(w -> (StringUtils.isNotBlank(w.realmGet$mUri())||(w.realmGet$mSequence()!=0) ))
                .zipWith(Observable.range(1,(newPictures.size()+pictures.size())), (w1, w2)->{
                    w1.realmSet$mSequence(w2);
                    if(isVideo){
                        w1.realmSet$mSequence(w1.realmGet$mSequence()-1);
                    }
                    return w1;
                })
                .collect(ArrayList<Picture>::new,List<Picture>::add)
                .blockingGet();
    }

    /**
     * Puts the uri into the first picture whose uri is blank. blockingFirst disposes the chain
     * after the first item, so later blank pictures stay empty. When there is no blank picture,
     * switchIfEmpty builds a new picture and appends it to the list.
     */
    public static void convertStringToPicture(ArrayList<Picture> pictures, String uri) {
        if(pictures == null) pictures = new ArrayList<>();

        // Leaves out the video slot so the new photo continues the photo numbering. Example: video
        // at 0 plus photos 1..3 gives size 3 and a new sequence 4, the same as three photos
        // without video.
        final int size = isVideoUri(pictures) ? pictures.size()-1 : pictures.size();
        ArrayList<Picture> finalPictures = pictures;
        Observable
                .fromIterable(pictures)
                .filter(w -> StringUtils.isBlank(w.realmGet$mUri()))
                .map(w -> {
                    w.realmSet$mUri(uri);
                    return w;
                })
                .switchIfEmpty(new Observable<Picture>() {
                    @Override
                    protected void subscribeActual(Observer<? super Picture> observer) {
                        Picture picture = new Picture();
                        picture.realmSet$mUri(uri);
                        picture.realmSet$mSequence(size+1);
                        observer.onNext(picture);
                        finalPictures.add(picture);
                    }
                })
                .blockingFirst();
    }

    /**
     * Same as the two-argument form with no video, so sequences run 1..n.
     */
    public static ArrayList<Picture> convertImageElementToPicture(List<ImageElement> urlList) {
        return convertImageElementToPicture(urlList, null);
    }

    /**
     * The same numbering as the uri-list converter, using each element's imageUrl. A null or empty
     * list returns a new empty list at once.
     */
    public static ArrayList<Picture> convertImageElementToPicture(List<ImageElement> urlList, String videoUri) {

        if(CollectionUtils.isEmpty(urlList)) return new ArrayList<>();

        boolean firstVideo = StringUtils.isNotBlank(videoUri);
        return Observable
                .fromIterable(urlList)
                .map(w -> {
                    Picture item = new Picture();
                    item.realmSet$mUri(w.imageUrl);
                    return item;
                })
                .zipWith(Observable.range(1, urlList.size()), (w1, w2) -> {
                    w1.realmSet$mSequence(w2);
                    if (firstVideo) {
                        w1.realmSet$mSequence(w1.realmGet$mSequence() - 1);
                    }
                    if (firstVideo && w1.realmGet$mSequence() == 0) {
                        w1.realmSet$mVideoUri(videoUri);
                    }
                    return w1;
                })
                .collect(ArrayList<Picture>::new, List<Picture>::add)
                .blockingGet();
    }

    /**
     * Same as the two-argument form with no video, so sequences run 1..n.
     */
    public static ArrayList<Picture> convertImageEntityToPicture(List<ImageEntity> imageEntities) {
        return convertImageEntityToPicture(imageEntities, null);
    }

    /**
     * The same numbering as the uri-list converter, using getImageUrl. Example: three entities
     * with a video give 0 (video), 1 and 2.
     */
    public static ArrayList<Picture> convertImageEntityToPicture(List<ImageEntity> imageEntities, String videoUri) {

        if(CollectionUtils.isEmpty(imageEntities)) return new ArrayList<>();

        boolean firstVideo = StringUtils.isNotBlank(videoUri);
        return Observable
                .fromIterable(imageEntities)
                .map(w -> {
                    Picture item = new Picture();
                    item.realmSet$mUri(w.getImageUrl());
                    return item;
                })
                .zipWith(Observable.range(1, imageEntities.size()), (w1, w2) -> {
                    w1.realmSet$mSequence(w2);
                    if (firstVideo) {
                        w1.realmSet$mSequence(w1.realmGet$mSequence() - 1);
                    }
                    if (firstVideo && w1.realmGet$mSequence() == 0) {
                        w1.realmSet$mVideoUri(videoUri);
                    }
                    return w1;
                })
                .collect(ArrayList<Picture>::new, List<Picture>::add)
                .blockingGet();
    }

    /**
     * Same fill-first rule as the two-argument form. When nothing is blank, the new picture is
     * inserted at index position, which must lie between 0 and the list size. Its sequence is
     * still the photo count + 1, whatever the position.
     */
    public static void convertStringToPicture(ArrayList<Picture> pictures, String uri, int position) {
        if(pictures == null) pictures = new ArrayList<>();

        final int size = isVideoUri(pictures) ? pictures.size()-1 : pictures.size();
        ArrayList<Picture> finalPictures = pictures;
        Observable
                .fromIterable(pictures)
                .filter(w -> StringUtils.isBlank(w.realmGet$mUri()))
                .map(w -> {
                    w.realmSet$mUri(uri);
                    return w;
                })
                .switchIfEmpty(new Observable<Picture>() {
                    @Override
                    protected void subscribeActual(Observer<? super Picture> observer) {
                        Picture picture = new Picture();
                        picture.realmSet$mUri(uri);
                        picture.realmSet$mSequence(size+1);
                        observer.onNext(picture);
                        finalPictures.add(position, picture);
                    }
                })
                .blockingFirst();
    }

    /**
     * Wraps one uri as a one-element list with sequence 1.
     */
    public static ArrayList<Picture> convertStringToPictures(String uri) {

        ArrayList<Picture>  result = new ArrayList<>();

        Picture picture = new Picture();
        picture.realmSet$mUri(uri);
        picture.realmSet$mSequence(1);
        result.add(picture);
        return  result;
    }

    /**
     * Only pictures whose uri passes StringUtils.isNotEmpty become entities, so empty slots are
     * skipped. A null list gives an empty list.
     */
    public static List<ImageEntity> convertAsImageEntityList(List<Picture> pictures) {
        if(pictures == null) return new ArrayList<>();

        List<ImageEntity> result = new ArrayList<>();
        Observable.fromIterable(pictures).forEach(picture -> {
            if(StringUtils.isNotEmpty(picture.realmGet$mUri())) {
                 ImageEntity i = new ImageEntity();
                 i.setImageUrl(picture.realmGet$mUri());
                 result.add(i);
            }
        });
        return result;
    }

    /**
     * Same filter as the entity variant. Unlike convertPicturesToImageElement, empty slots are
     * skipped here.
     */
    public static List<ImageElement> convertAsImageElementList(List<Picture> pictures) {
        if(pictures == null) return new ArrayList<>();

        List<ImageElement> result = new ArrayList<>();
        Observable.fromIterable(pictures).forEach(picture -> {
            if(StringUtils.isNotEmpty(picture.realmGet$mUri())) {
                ImageElement imageElement = new ImageElement();
                imageElement.imageUrl = picture.realmGet$mUri();
                result.add(imageElement);
            }
        });
        return result;
    }

    /**
     * Copies every imageUrl with no filtering, so null urls pass through.
     */
    public static List<String> convertImageElementAsStringList(List<ImageElement> pictures) {
        if(pictures == null) return new ArrayList<>();

        List<String> result = new ArrayList<>();
        Observable.fromIterable(pictures).forEach(picture -> result.add(picture.imageUrl));
        return result;
    }

    /**
     * Copies every getImageUrl value with no filtering. A null list gives an empty list.
     */
    public static List<String> convertImageEntityAsStringList(List<ImageEntity> imageEntities) {
        if(imageEntities == null) return new ArrayList<>();

        List<String> result = new ArrayList<>();
        Observable.fromIterable(imageEntities).forEach(imageEntity -> result.add(imageEntity.getImageUrl()));
        return result;
    }

    public static ArrayList<String> convertAsStringList(List<Picture> pictures) {
        return convertAsStringList(pictures, false);
    }

    /**
     * With isExcludeVideo, pictures carrying a non-blank video uri are dropped before mapping.
     * Uris that are still blank after defaultIfBlank are then removed, so empty slots never appear
     * in the result.
     */
    public static ArrayList<String> convertAsStringList(List<Picture> pictures, boolean isExcludeVideo) {

        if (pictures == null) return new ArrayList<>();

        return Observable
                .fromIterable(pictures)
                .filter(w -> (isExcludeVideo ? !StringUtils.isNotBlank(w.realmGet$mVideoUri()) : true))
                .map(w -> StringUtils.defaultIfBlank(w.realmGet$mUri()))
                .filter(w -> StringUtils.isNotBlank(w))
                .collect(ArrayList<String>::new,List<String>::add)
                .blockingGet();
    }

    /**
     * uri는 없지만 empty 이미지를 지정해 둔 사진은 예외로 취급
     */
    public static ArrayList<Picture> trimPictures(ArrayList<Picture> pictures) {

        // Pictures are kept in their current order with their sequences unchanged, so removing
        // empty slots can leave gaps in the numbering.
        if(pictures == null) return new ArrayList<>();

        return Observable
                .fromIterable(pictures)
                .filter(w -> (StringUtils.isNotBlank(w.realmGet$mUri())||StringUtils.isNotBlank(w.realmGet$mEmptyIconRes())) )
                .collect(ArrayList<Picture>::new, List<Picture>::add)
                .blockingGet();
    }

    /**
     * Like convertStringToPictures, but returns the single picture (sequence 1) without a list.
     */
    public static Picture getStringToPicture(String uri) {
        Picture picture = new Picture();
        picture.realmSet$mUri(uri);
        picture.realmSet$mSequence(1);

        return picture;
    }

    /**
     * Counts pictures with a uri and no video uri, so a video slot's thumbnail is not counted
     * against max. Example: video slot plus 6 photos with max 6 returns true.
     */
    public static boolean isFullDefaultCount(List<Picture> pictures, int max){

        if(pictures == null) pictures = new ArrayList<>();

        return Observable
            .fromIterable(pictures)
            .filter(w-> StringUtils.isNotBlank(w.realmGet$mUri())&&StringUtils.isBlank(w.realmGet$mVideoUri()))
            .count()
            .blockingGet() >= max;
    }

    /**
     * Looks only at the first element. An empty or null list, or an exception, gives false.
     */
    public static boolean isVideoUri(List<Picture> pictures){
        try {
            if (pictures != null && pictures.size() > 0) {
                return StringUtils.isNotBlank(pictures.get(0).realmGet$mVideoUri());
            }
        }catch (Exception e){
            Log.e(e.getMessage(), e);
        }
        return false;
    }

    /**
     * Returns the first element's video uri, which may itself be null or blank. The empty string
     * comes back only for a null or empty list, or after an exception.
     */
    public static String getVideoUri(List<Picture> pictures){
        try {
            if (pictures != null && pictures.size() > 0) {
                return pictures.get(0).realmGet$mVideoUri();
            }
        }catch (Exception e){
            Log.e(e.getMessage(), e);
        }
        return "";
    }

    /**
     * Returns the first picture's image uri only when that picture is a video slot, and an empty
     * string otherwise.
     */
    public static String getVideoImageUri(ArrayList<Picture> pictures){
        try {
            if (pictures != null && pictures.size() > 0 && StringUtils.isNotBlank(pictures.get(0).realmGet$mVideoUri())) {
                return pictures.get(0).realmGet$mUri();
            }
        }catch (Exception e){
            Log.e(e.getMessage(), e);
        }
        return "";
    }

    /**
     * A blank video uri does nothing. If the list already starts with a video slot, that slot gets
     * the new video uri. Otherwise a new picture with sequence 0 is inserted at index 0. The other
     * pictures keep their sequences, which is consistent only if they already start at 1.
     */
    public static void setVideoUri(ArrayList<Picture> pictures, String videoUri){
        if(StringUtils.isBlank(videoUri)) return;

        if(pictures == null) pictures = new ArrayList<>();
        if(StringUtils.isNotBlank(getVideoUri(pictures))){
            pictures.get(0).realmSet$mVideoUri(videoUri);
            pictures.get(0).realmSet$mSequence(0);
        }else{
            Picture picture = new Picture();
            picture.realmSet$mVideoUri(videoUri);
            picture.realmSet$mSequence(0);
            pictures.add(0, picture);
        }
    }

    /**
     * Sets the image uri of the video slot, again keyed on whether the first element has a video
     * uri. When there is no video slot, the inserted sequence-0 picture carries only the image
     * uri, so isVideoUri still reports false for the list.
     */
    public static void setVideoImageUri(ArrayList<Picture> pictures, String uri){
        if(StringUtils.isBlank(uri)) return;

        if(pictures == null) pictures = new ArrayList<>();
        if(StringUtils.isNotBlank(getVideoUri(pictures))){
            pictures.get(0).realmSet$mUri(uri);
            pictures.get(0).realmSet$mSequence(0);
        }else{
            Picture picture = new Picture();
            picture.realmSet$mUri(uri);
            picture.realmSet$mSequence(0);
            pictures.add(0, picture);
        }
    }

    /**
     * True when no picture has a non-blank uri. This includes an empty or null list, and a list of
     * empty slots only.
     */
    public static boolean isEmptyUrl(ArrayList<Picture> pictures){
        if(pictures == null) pictures = new ArrayList<>();

        return Observable
                .fromIterable(pictures)
                .filter(w-> StringUtils.isNotBlank(w.realmGet$mUri()))
                .count()
                .blockingGet() <= 0;
    }

    /**
     * Counts filled pictures, including a video slot that has a uri.
     */
    public static long getSize(List<Picture> pictures){
        if(pictures == null) pictures = new ArrayList<>();

        return Observable
                .fromIterable(pictures)
                .filter(w-> StringUtils.isNotBlank(w.realmGet$mUri()))
                .count()
                .blockingGet();
    }

    /**
     * Like getSize, but pictures with an empty icon resource are left out even when they have a
     * uri.
     */
    public static long getExcludePlaceholderSize(List<Picture> pictures){
        if(pictures == null) pictures = new ArrayList<>();

        return Observable
                .fromIterable(pictures)
                .filter(w-> StringUtils.isNotBlank(w.realmGet$mUri()) && StringUtils.isBlank(w.realmGet$mEmptyIconRes()))
                .count()
                .blockingGet();
    }

    /**
     * Returns the sequence of the first blank picture in list order, or size + 1 when all are
     * filled. Example: sequences 1..3 with 2 blank returns 2; three filled pictures return 4.
     */
    public static int getNearEmptyPosition(List<Picture> pictures) {
        if(pictures == null) pictures = new ArrayList<>();

        Picture picture = Observable
                .fromIterable(pictures)
                .filter(w -> StringUtils.isBlank(w.realmGet$mUri()))
                .blockingFirst(null);

        return picture != null ? picture.realmGet$mSequence() : pictures.size()+1;
    }

    /**
     * A null or empty list gives 1. Otherwise the result matches getNearEmptyPosition: the
     * switchIfEmpty fallback creates a throwaway picture numbered size + 1 just to read its
     * sequence.
     */
    public static int getNearEmptyPositionIfEmptyLast(List<Picture> pictures) {
        if(pictures == null || pictures.size() <= 0) {
            return 1;
        }

        final List<Picture> newPictures = pictures;
        Picture picture = Observable
                .fromIterable(pictures)
                .filter(w -> StringUtils.isBlank(w.realmGet$mUri()))
                .switchIfEmpty(new Observable<Picture>() {
                    @Override
                    protected void subscribeActual(Observer<? super Picture> observer) {
                        Picture obj = new Picture();
                        obj.realmSet$mSequence(newPictures.size()+1);
                        observer.onNext(obj);
                    }
                })
                .blockingFirst();
        return picture.realmGet$mSequence();
    }

    /**
     * 가장 가까운 사진 위치 구하기
     */
    public static int getNearHasUriPosition(ArrayList<Picture> pictures, int max) {
        // The first pass keeps the last filled picture in list order whose sequence is at most max
        // and turns its sequence into a 0-based position: sequence - 1 without video, and the
        // sequence itself with video, because the video slot takes position 0. Example: no video,
        // sequences 1..4 filled, max 3 gives 2. The list must not be null.
        int position = -1;
        boolean isVideo = isVideoUri(pictures);
        for(Picture p : pictures){
            if(StringUtils.isNotBlank(p.realmGet$mUri())) {
                if(p.realmGet$mSequence() <= max){
                    if (isVideo) {
                        position = p.realmGet$mSequence();
                    } else {
                        position = p.realmGet$mSequence() - 1;
                    }
                }
            }
        }
        // Reached only when no filled picture has a sequence at or below max. The loop walks in
        // list order and returns on the first picture that matches one of the three checks. Each
        // picture is tested in the order written.
        if(position == -1) {
            int amendPosition = max;
            for(Picture p : pictures){
                // A filled placeholder at or past max returns its own position, using the same
                // video offset as the first pass.
                if (StringUtils.isNotBlank(p.realmGet$mEmptyIconRes()) && StringUtils.isNotBlank(p.realmGet$mUri())
                        && p.realmGet$mSequence() >= max) {
                    if (isVideo) {
                        return p.realmGet$mSequence();
                    } else {
                        return p.realmGet$mSequence() - 1;
                    }
                }
                // Applies only when max + 1 equals 6, that is max 5, and a filled picture has
                // sequence 7. The result is then 6.
                if(StringUtils.isNotBlank(p.realmGet$mUri()) && (p.realmGet$mSequence()==7)){
                    if(max+1==6) {
                        return max + 1;
                    }
                }
                //보정
                if(StringUtils.isNotBlank(p.realmGet$mUri()) && (p.realmGet$mSequence()>=amendPosition)){
                    return amendPosition;
                }
            }

        }
        // Stays -1 when the list has no filled picture that meets any rule.
        return position;
    }

    /**
     * 다음 사진 위치 구하기
     */
    public static int getNextPosition(ArrayList<Picture> pictures){

        // Pictures with a sequence of -1 or lower are ignored. The rest are sorted from highest to
        // lowest so the first element holds the highest sequence.
        List<Picture> result =
            Observable.fromIterable(pictures)
                .filter(w-> w.realmGet$mSequence() > -1)
                .toSortedList((w1,w2)-> {
                    return w2.realmGet$mSequence()- w1.realmGet$mSequence();
                })
                .blockingGet();

        int position = 0;
        if(result != null && result.size() > 0) {
            position = result.get(0).realmGet$mSequence();
        }
        // Returns the highest remaining sequence plus one, or 1 when none remain. Example:
        // sequences 0, 1 and 4 with one at -1 gives 5.
        position++;

        return position;
    }

    /**
     * Renumbers from 1 in list order. A video slot at index 0 therefore gets 1 rather than 0. The
     * counter lives in a fresh anonymous Consumer for each call.
     */
    public static void setItemPictureReindexing(List<Picture> pictures) {
        Observable.fromIterable(pictures)
                .forEach(new Consumer<Picture>() {
                    int n = 0;
                    @Override
                    public void accept(Picture picture) throws Exception {
                        picture.realmSet$mSequence(++n);
                    }
                });
    }

    /**
     * Pictures with a sequence above start are renumbered start + 1, start + 2 and so on, in list
     * order. The excluded picture then gets -1, which leaves start free. Example: exclude 2 from
     * 1, 2, 3, 4 gives 1, -1, 3, 4. Excluding the sequence-0 slot uses start 1, so sequence 1 is
     * left as it is. The range has size entries, so it never runs out before the filtered pictures
     * do.
     */
    public static void setExcludeWithReindexing(List<Picture> pictures, Picture exclude) {
        final int start;
        if(exclude.realmGet$mSequence() == 0){
            start = exclude.realmGet$mSequence()+1;
        }else{
            start = exclude.realmGet$mSequence();
        }
        Observable.fromIterable(pictures)
                .filter(w->w.realmGet$mSequence()>start)
                .zipWith(Observable.range(start,pictures.size()), (w1, w2)->{
                    w1.realmSet$mSequence(w2 + 1);
                    return w1;
                })
                .subscribe();
        exclude.realmSet$mSequence(-1);
    }

    /**
     * Same selection as setExcludeWithReindexing, but numbering starts at start itself, closing
     * the gap. Example: exclude 2 from 1, 2, 3, 4 gives 1, -1, 2, 3.
     */
    public static void setReindexing(List<Picture> pictures, Picture exclude) {
        final int start;
        if(exclude.realmGet$mSequence() == 0){
            start = exclude.realmGet$mSequence()+1;
        }else{
            start = exclude.realmGet$mSequence();
        }
        Observable.fromIterable(pictures)
                .filter(w->w.realmGet$mSequence()>start)
                .zipWith(Observable.range(start,pictures.size()), (w1, w2)->{
                    w1.realmSet$mSequence(w2);
                    return w1;
                })
                .subscribe();
        exclude.realmSet$mSequence(-1);
    }

    /**
     * Leaves the first six entries alone and sets each later entry's sequence to its list index +
     * 1. Example: 8 pictures give index 6 sequence 7 and index 7 sequence 8.
     */
    public static void setExcludeWithReindexing(List<Picture> pictures) {
        final int max = DEFAULT_CAR_PICTURE_COUNT;
        if(pictures.size() > max) {
            Observable.range(max, pictures.size() - max)
                    .forEach(i -> {
                        pictures.get(i).realmSet$mSequence(i + 1);
                    });
        }
    }

    /**
     * Returns a new ArrayList ordered by ascending sequence, so sequence -1 pictures come first
     * and a video slot at 0 comes before the photos. The input list is not reordered.
     */
    public static ArrayList<Picture> sort(ArrayList<Picture> pictures) {
        List<Picture> list =
            Observable
                .fromIterable(pictures)
                .toSortedList((w1,w2)-> w1.realmGet$mSequence()-w2.realmGet$mSequence())
                .blockingGet();

        return  new ArrayList<>(list);
    }

    /**
     * Keeps pictures whose uri starts with neither the HTTP nor the HTTPS prefix from
     * ImageUtil.Scheme. Blank uris are excluded.
     */
    public static List<Picture> getNotHttpUrls(List<Picture> pictures){
        List<Picture> list =
            Observable
                .fromIterable(pictures)
                .filter(w-> {
                    if(StringUtils.isBlank(w.realmGet$mUri())){
                        return false;
                    }else if(!w.realmGet$mUri().startsWith(ImageUtil.Scheme.HTTP.getUriPrefix()) && !w.realmGet$mUri().startsWith(ImageUtil.Scheme.HTTPS.getUriPrefix())){
                        return true;
                    }else {
                        return false;
                    }
                })
                .toList()
                .blockingGet();

        if(CollectionUtils.isEmpty(list)){
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * The reverse of getNotHttpUrls: only non-blank uris with an HTTP or HTTPS prefix are kept.
     */
    public static List<Picture> getHttpUrls(List<Picture> pictures){
        List<Picture> list =
            Observable
                .fromIterable(pictures)
                .filter(w-> {
                    if(StringUtils.isBlank(w.realmGet$mUri())){
                        return false;
                    }else if(w.realmGet$mUri().startsWith(ImageUtil.Scheme.HTTP.getUriPrefix()) || w.realmGet$mUri().startsWith(ImageUtil.Scheme.HTTPS.getUriPrefix())){
                        return true;
                    }else {
                        return false;
                    }
                })
                .toList()
                .blockingGet();

        return list;
    }

    /**
     * True when any picture has sequence -1, the mark left by the reindexing helpers.
     * blockingFirst stops at the first match, and switchIfEmpty supplies false when there is none.
     */
    public static boolean checkZeroPosition(ArrayList<Picture> pictures) {
        return Observable
                .fromIterable(pictures)
                .filter(w -> w.realmGet$mSequence() == -1)
                .map(w -> true)
                .switchIfEmpty(new Observable<Boolean>() {
                    @Override
                    protected void subscribeActual(Observer<? super Boolean> observer) {
                        observer.onNext(false);
                    }
                })
                .blockingFirst();
    }

    /**
     * Rebuilds pictures through the Parcel constructor, so unparcelled pictures always come back
     * with a null mType.
     */
    public static final Creator<Picture> CREATOR = new Creator<Picture>() {
        @Override
        public Picture createFromParcel(Parcel in) {
            return new Picture(in);
        }

        @Override
        public Picture[] newArray(int size) {
            return new Picture[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor's read order. mType is not written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeInt(realmGet$mSequence());
        parcel.writeString(realmGet$mUri());
        parcel.writeString(realmGet$mTitle());
        parcel.writeString(realmGet$mVideoUri());

        parcel.writeString(realmGet$mEmptyIconRes());
        parcel.writeString(realmGet$mEmptyMediumIconRes());
        parcel.writeString(realmGet$mEmptyLargeIconRes());
    }

    @Override
    public String toString() {
        return "Picture{" +
                "mSequence=" + realmGet$mSequence() +
                ", mUri='" + realmGet$mUri() + '\'' +
                ", mTitle='" + realmGet$mTitle() + '\'' +
                ", mVideoUri='" + realmGet$mVideoUri() + '\'' +
                ", mEmptyIconRes='" + realmGet$mEmptyIconRes() + '\'' +
                ", mEmptyMediumIconRes='" + realmGet$mEmptyMediumIconRes() + '\'' +
                ", mEmptyLargeIconRes='" + realmGet$mEmptyLargeIconRes() + '\'' +
                '}';
    }

    /**
     * Like the other plain getters, this goes through the realmGet$ accessor rather than the
     * field.
     */
    public int getSequence() {
        return realmGet$mSequence();
    }

    public void setSequence(int sequence) {
        realmSet$mSequence(sequence);
    }

    public String getUri() {
        return realmGet$mUri();
    }

    public String getTitle() {
        return realmGet$mTitle();
    }

    public String getVideoUri() {
        return realmGet$mVideoUri();
    }

    public String getEmptyIconRes() {
        return realmGet$mEmptyIconRes();
    }

    public String getEmptyMediumIconRes() {
        return realmGet$mEmptyMediumIconRes();
    }

    /**
     * The realmGet$ and realmSet$ pairs implement the Realm proxy interface. Here they read and
     * write the public fields directly, and the static helpers always use them rather than
     * touching the fields.
     */
    @Override
    public String realmGet$mEmptyIconRes() {
        return mEmptyIconRes;
    }

    @Override
    public String realmGet$mEmptyLargeIconRes() {
        return mEmptyLargeIconRes;
    }

    @Override
    public String realmGet$mEmptyMediumIconRes() {
        return mEmptyMediumIconRes;
    }

    @Override
    public int realmGet$mSequence() {
        return mSequence;
    }

    @Override
    public String realmGet$mTitle() {
        return mTitle;
    }

    @Override
    public String realmGet$mType() {
        return mType;
    }

    @Override
    public String realmGet$mUri() {
        return mUri;
    }

    @Override
    public String realmGet$mVideoUri() {
        return mVideoUri;
    }

    @Override
    public void realmSet$mEmptyIconRes(String mEmptyIconRes) {
        this.mEmptyIconRes = mEmptyIconRes;
    }

    @Override
    public void realmSet$mEmptyLargeIconRes(String mEmptyLargeIconRes) {
        this.mEmptyLargeIconRes = mEmptyLargeIconRes;
    }

    @Override
    public void realmSet$mEmptyMediumIconRes(String mEmptyMediumIconRes) {
        this.mEmptyMediumIconRes = mEmptyMediumIconRes;
    }

    @Override
    public void realmSet$mSequence(int mSequence) {
        this.mSequence = mSequence;
    }

    @Override
    public void realmSet$mTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    @Override
    public void realmSet$mType(String mType) {
        this.mType = mType;
    }

    @Override
    public void realmSet$mUri(String mUri) {
        this.mUri = mUri;
    }

    @Override
    public void realmSet$mVideoUri(String mVideoUri) {
        this.mVideoUri = mVideoUri;
    }
}
