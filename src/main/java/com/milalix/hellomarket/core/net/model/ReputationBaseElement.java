/*
 * Plain holder that pairs a code and a name with a float rate.
 */
package com.milalix.hellomarket.core.net.model;

public class ReputationBaseElement {
    public String code;
    public String name;
    public float rate;
}
