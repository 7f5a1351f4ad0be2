/*
 * Holds a reservation number and a type as two strings.
 */
package com.milalix.hellomarket.core.net.model;

public class CVSElement {
    public String reservationNumber;
    public String type;
}
