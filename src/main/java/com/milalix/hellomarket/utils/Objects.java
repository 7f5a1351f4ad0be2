/*
 * Null-safe helpers: isNull and isNotNull test a reference, and equals compares without throwing
 * on null.
 */
package com.milalix.hellomarket.utils;

public class Objects {

	public static boolean isNull(Object object) {
		return object == null;
	}

	public static boolean isNotNull(Object object) {
		return object != null;
	}

	/**
	 * Two nulls are equal; otherwise a.equals(b).
	 */
	public static boolean equals(Object a, Object b) {
		return (a == b) || (a != null && a.equals(b));
	}
}
