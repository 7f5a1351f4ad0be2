/*
 * Builds a snapshot of an AdvertiseElement's banner for click tracking and compares snapshots
 * field by field. The first constructor takes ids and URLs from element and its meta, while the
 * second picks URLs from meta.banners by view type. title and count are never compared.
 */
package com.milalix.hellomarket.core.external.analytics;

import com.milalix.hellomarket.core.net.model.AdvertiseElement;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.StringUtils;

import io.reactivex.Observable;

public class BannerTrackingElement {
    // 배너 식별자
    public String bannerIdx;
    // 그룹 식별자
    public String groupIdx;

    // 이미지 URL
    public String imageUrl;

    // 배너 타이틀
    public String title;

    // 링크 URL
    public String linkUrl;

    // 클릭 당한 배너의 카테고리
    public String category;

    // 클릭 시 필요한 검색어
    public String keyword;

    // 클릭 시 화면
    public String location;

    // 클릭 된 횟수
    public int count = 1;

    /**
     * element must be non-null. When element.imageUrl is non-empty, both URLs come from element,
     * so linkUrl is replaced even if element.linkUrl is null.
     */
    public BannerTrackingElement(AdvertiseElement element) {
        bannerIdx = element.adGroupBannerIdx;
        groupIdx = element.adGroupIdx;

        if (element.meta != null) {
            imageUrl = element.meta.imageUrl;
            linkUrl = element.meta.linkUrl;
        }

        if (StringUtils.isNotEmpty(element.imageUrl)) {
            imageUrl = element.imageUrl;
            linkUrl = element.linkUrl;
        }
    }

    /**
     * Fields are set only when element, its meta and meta.banners are all present; otherwise
     * everything except count stays null.
     */
    public BannerTrackingElement(AdvertiseElement element, int viewType) {
        if (element != null && element.meta != null && !CollectionUtils.isEmpty(element.meta.banners)) {

            // view type 2 uses the "full" banner, others the "card" banner
            String type = viewType == 2 ? "full" : "card";

            // Each banner of the wanted type overwrites both URLs, so the last match wins and no
            // match leaves them null. fromIterable without a scheduler runs this on the calling
            // thread before the constructor returns.
            Observable.fromIterable(element.meta.banners).forEach(banner -> {

                imageUrl = type.equals(banner.type) ? banner.imageUrl : imageUrl;
                linkUrl = type.equals(banner.type) ? banner.linkUrl : linkUrl;
            });

            bannerIdx = element.adGroupBannerIdx;
            groupIdx = element.adGroupIdx;
        }
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;

        try {

            // A non-BannerTrackingElement argument, a null argument, or a null imageUrl or linkUrl
            // on this object throws, and the catch turns that into false.
            BannerTrackingElement old = (BannerTrackingElement) o;

            result = imageUrl.equals(old.imageUrl) && linkUrl.equals(old.linkUrl);

            // Optional fields count only when they are set on this object, so the test is
            // one-sided: a blank category on a matches any category on b, but not the other way
            // round.
            if (StringUtils.isNotBlank(groupIdx)) {
                result = result && groupIdx.equals(old.groupIdx);
            }

            if (StringUtils.isNotBlank(bannerIdx)) {
                result = result && bannerIdx.equals(old.bannerIdx);
            }

            if (StringUtils.isNotBlank(category)) {
                result = result && category.equals(old.category);
            }

            if (StringUtils.isNotBlank(keyword)) {
                result = result && keyword.equals(old.keyword);
            }

            if (StringUtils.isNotBlank(location)) {
                result = result && location.equals(old.location);
            }

        } catch (Exception e) {
            result = false;
        }


        return result;
    }

    @Override
    public String toString() {
        return "BannerTrackingElement{" +
                "bannerIdx='" + bannerIdx + '\'' +
                ", groupIdx='" + groupIdx + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", title='" + title + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", category='" + category + '\'' +
                ", keyword='" + keyword + '\'' +
                ", location='" + location + '\'' +
                ", count=" + count +
                '}';
    }
}
