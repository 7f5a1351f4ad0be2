/*
 * Plain holder for one image URL string tied to a level; it has no behavior.
 */
package com.milalix.hellomarket.core.net.model;

public class LevelElement {
    public String imageUrl;

}
