/*
 * Plain holder for a community authority: an update flag and an open-range string.
 */
package com.milalix.hellomarket.core.net.model;

/**
 * description : 커뮤니티 권한
 */
public class CommunityAuthorityElement {
    public boolean canUpdate;
    public String openRange;
}
