/*
 * Holds three strings and one long as plain public fields.
 */
package com.milalix.hellomarket.core.net.model;

public class AdvertiseModel {
    public String a;
    public String b;
    public String s;
    public long t;
}
