/*
 * Plain holder for a certification's name, its code and its property details.
 */
package com.milalix.hellomarket.core.net.model;

public class CertificationElement {
    public String name;
    public String code;
    public CertificationPropertyElement property;
}
