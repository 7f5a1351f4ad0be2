/*
 * Plain holder for three address parts and nullable coordinates.
 */
package com.milalix.hellomarket.model;

public class LocationInfo {

    public String mAddress1;
    public String mAddress2;
    public String mAddress3;
    public Double mLatitude;
    public Double mLongitude;
}
