/*
 * Plain holder for a rating and a score, both kept as strings.
 */
package com.milalix.hellomarket.core.net.model;

public class RatingElement {
    public String rating;
    public String score;

}
