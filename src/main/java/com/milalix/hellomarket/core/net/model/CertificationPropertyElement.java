/*
 * Plain holder that pairs a name with a phone number string.
 */
package com.milalix.hellomarket.core.net.model;

public class CertificationPropertyElement {
    public String name;
    public String phoneNumber;
}
