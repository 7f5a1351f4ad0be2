/*
 * Single flag telling whether the password is an old one.
 */
package com.milalix.hellomarket.core.net.model;

public class PasswordElement {

	public boolean isOldPassword;
}
