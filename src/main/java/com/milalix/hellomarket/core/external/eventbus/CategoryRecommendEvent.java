package com.milalix.hellomarket.core.external.eventbus;

/**
 * Carries no data; subscribers react only to receiving this type.
 */
public class CategoryRecommendEvent {
    /**
     * Class Name : CategoryRecommendEvent
     * Description : 추천카테고리 EventBus Class
     *
     */

    public CategoryRecommendEvent(){}
}
