package com.milalix.hellomarket.core.external.eventbus;

public class ShortcutAllCategoryEvent {
    /**
     * Class Name : ShortcutAllCategoryEvent
     * Description : 전체 카테고리 EventBus Class
     */

    public boolean isNewSearchCategory;

    /**
     * Only this field is set from the argument; no other state is carried.
     */
    public ShortcutAllCategoryEvent(boolean isNewSearchCategory) {
        this.isNewSearchCategory = isNewSearchCategory;
    }
}
