/*
 * Maps the intent's FROM and LIST_TYPE extras to referral labels and rewrites image URLs.
 * getChangeOriginalImage keeps only scheme, host and path, and the list variants apply it element
 * by element into new objects; removeImageParam does the same rebuild but re-appends every query
 * parameter except the named one, which removeImageSizeParam uses for size. The Rx chains finish
 * with blockingGet, so each call returns a completed result.
 */
package com.milalix.hellomarket.ui.helper;

import android.content.Intent;
import android.net.Uri;

import com.milalix.hellomarket.common.constant.enums.name.ActivityType;
import com.milalix.hellomarket.common.constant.enums.name.FragmentType;
import com.milalix.hellomarket.core.net.model.ImageElement;
import com.milalix.hellomarket.domain.item.entity.model.detail.ImageEntity;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ItemHelper {

    /**
     * 참조한 위치 정보 반환
     * ex) home_screen
     */
    public static String getReferralViewLocation(Intent intent) {
        // Empty FROM and any unmatched value both give others, while an exception such as one from
        // a null intent gives an empty string.
        try {
            String viewLocationType = intent.getStringExtra("FROM");

            if (StringUtils.isEmpty(viewLocationType)) {
                return "others";
            }

            // Checks run in order and several sources share a label, e.g. both the home activity
            // and the home feed fragment map to home_screen.
            if (ActivityType.HOME_ACTIVITY.getType().equals(viewLocationType)) {
                return "home_screen";
            } else if (FragmentType.HOME_FEED_FRAGMENT.getType().equals(viewLocationType)) {
                return "home_screen";
            } else if (ActivityType.SEARCH_RESULT_ACTIVITY.getType().equals(viewLocationType)) {
                return "search_result";
            } else if (FragmentType.HOME_ATTENTION_FOLLOWING_FRAGMENT.getType().equals(viewLocationType)
                    || FragmentType.HOME_ATTENTION_WISH_FRAGMENT.getType().equals(viewLocationType)) {
                return "interest_screen";
            } else if (ActivityType.ITEM_VIEW_ACTIVITY.getType().equals(viewLocationType)) {
                return "item_detail";
            } else if (ActivityType.MEMBER_PROFILE_ACTIVITY.getType().equals(viewLocationType)
                    || ActivityType.STORE_ACTIVITY.getType().equals(viewLocationType)) {
                return "store_profile";
            } else if (ActivityType.WISH_ACTIVITY.getType().equals(viewLocationType)
                    | ActivityType.SIMILAR_LIST_ACTIVITY.getType().equals(viewLocationType)) {
                return "wish_list";
            } else if (ActivityType.HELLOTALK_CONVERSATION_ACTIVITY.getType().equals(viewLocationType)) {
                return "chat_channel";
            } else if (FragmentType.HOME_SEARCH_FRAGMENT.getType().equals(viewLocationType)) {
                return "search_tab";
            } else {
                return "others";
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            return "";
        }
    }

    /**
     * 참조한 리스트 타입 반환
     */
    public static String getReferralListType(Intent intent) {
        // There is no catch here, so an exception from a null intent reaches the caller; a blank
        // or missing LIST_TYPE gives others.
        String listType = intent.getStringExtra("LIST_TYPE");
        return StringUtils.isBlank(listType) ? "others" : listType;
    }

    // *********************************************************************
    // 이미지 처리 로직
    // *********************************************************************

    public static List<ImageEntity> getChangeOriginalImageEntity(List<ImageEntity> list) throws Exception {
        // An empty list is returned as the same instance; otherwise each element becomes a fresh
        // ImageEntity carrying only the rewritten URL, so its other fields are not carried over.
        if (CollectionUtils.isEmpty(list)) {
            return list;
        }
        return Observable.fromIterable(list)
                .map((imageEntity) -> {
                    ImageEntity newEntity = new ImageEntity();
                    newEntity.setImageUrl(getChangeOriginalImage(imageEntity.getImageUrl()));
                    return newEntity;
                })
                .toList()
                .blockingGet();
    }

    public static List<ImageElement> getChangeOriginalImageElement(List<ImageElement> list) throws Exception {
        // As in the entity variant, only imageUrl is set on each new ImageElement.
        if (CollectionUtils.isEmpty(list)) {
            return list;
        }
        return Observable.fromIterable(list)
                .map((imageElement) -> {
                    ImageElement newElement = new ImageElement();
                    newElement.imageUrl = getChangeOriginalImage(imageElement.imageUrl);
                    return newElement;
                })
                .toList()
                .blockingGet();
    }

    public static String getChangeOriginalImage(String imageUrl) throws Exception {
        // Empty input is returned unchanged.
        if (StringUtils.isEmpty(imageUrl)) {
            return imageUrl;
        }

        Uri uri = Uri.parse(StringUtils.defaultIfBlank(imageUrl));
        StringBuilder urlBuilder = new StringBuilder();
        // Query, fragment, port and user info are dropped because only scheme, host and path are
        // appended; e.g. a URL with path /a.jpg and query size=300 comes back ending in /a.jpg.
        urlBuilder.append(uri.getScheme());    // schema
        urlBuilder.append("://");
        urlBuilder.append(uri.getHost());      // host
        urlBuilder.append(uri.getPath());      // path

        return urlBuilder.toString();
    }

    /**
     * 이미지 사이즈 요청 string 제거
     */
    public static String removeImageSizeParam(String imageUrl) throws Exception {
        return removeImageParam(imageUrl, "size");
    }

    /**
     * 이미지 리스트 사이즈 요청 string 제거
     */
    public static List<String> removeImageSizeParam(List<String> list) throws Exception {
        // Null or empty input yields a new empty list; each URL passes through the single-URL
        // overload.
        return Observable.fromIterable(CollectionUtils.isEmpty(list) ? new ArrayList<>() : list)
                .map(url -> removeImageSizeParam(url))
                .toList()
                .blockingGet();
    }

    /**
     * 이미지 url 특정 string 제거
     */
    public static String removeImageParam(String imageUrl, String param) throws Exception {
        if (StringUtils.isEmpty(imageUrl)) {
            return imageUrl;
        }

        Uri uri = Uri.parse(StringUtils.defaultIfBlank(imageUrl));

        // The base URL is rebuilt as in getChangeOriginalImage, dropping query and fragment before
        // the kept parameters are re-added.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(uri.getScheme());    // schema
        urlBuilder.append("://");
        urlBuilder.append(uri.getHost());      // host
        urlBuilder.append(uri.getPath());      // path

        Uri newUri = Uri.parse(urlBuilder.toString());

        Uri.Builder builder = newUri.buildUpon();
        // fromIterable emits synchronously on this thread, so the builder is complete before
        // toString; each name is re-added with its first value only, e.g. size=300&w=1&w=2 with
        // param size gives w=1.
        Observable.fromIterable(uri.getQueryParameterNames()).forEach(queryParameterName -> {
            if (!param.equals(queryParameterName)) {
                builder.appendQueryParameter(queryParameterName, uri.getQueryParameter(queryParameterName));
            }
        });
        return builder.toString();
    }
}
