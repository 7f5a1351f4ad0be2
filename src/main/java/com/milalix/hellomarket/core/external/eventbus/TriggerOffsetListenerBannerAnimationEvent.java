package com.milalix.hellomarket.core.external.eventbus;

/**
 * Class Name : TriggerOffsetListenerBannerAnimationEvent
 * Description : OffsetListener banner animation event
 *
 */

public class TriggerOffsetListenerBannerAnimationEvent {
    /**
     * Never set by the constructor, so it stays false unless assigned after creation.
     */
    public boolean isEnable;

    public TriggerOffsetListenerBannerAnimationEvent(){
    }
}
