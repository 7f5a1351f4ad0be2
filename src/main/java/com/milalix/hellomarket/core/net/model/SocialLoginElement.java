/*
 * Plain holder for a social login action and its access token.
 */
package com.milalix.hellomarket.core.net.model;

public class SocialLoginElement{

    public String action;
    public String accessToken;
}
