/*
 * Plain holder for a member index, age and gender, all kept as strings, with no behavior.
 */
package com.milalix.hellomarket.core.net.model;

public class MeExtraElement {

    public String memberIdx;
    public String age;
    public String gender;

}
