package com.milalix.hellomarket.core.net.model;

/**
 * Plain holder with public fields; nothing here fills or validates them.
 */
public class TrackingModel {
    
    /**
     * source - 사이트명 혹은 App 명
     */
    public String s;
    /**
     * timestamp - 현재 시간 (milisec)
     */
    public long t;
    /**
     * action - 클릭시 vc, 진입시 vp
     */
    public String a;
    /**
     * bucket
     */
    public String b;
    /**
     * index
     */
    public String i;

}
