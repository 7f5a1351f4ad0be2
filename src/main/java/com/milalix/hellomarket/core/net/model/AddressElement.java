/*
 * Holds a name, a zipcode, two address lines and a phone number as plain fields.
 */
package com.milalix.hellomarket.core.net.model;

public class AddressElement {
    public String name;
    public String zipcode;
    public String address1;
    public String address2;
    public String phoneNumber;
}
