/*
 * Null-tolerant emptiness checks; isNotEmpty negates isEmpty, so a null collection is never "not
 * empty".
 */
package com.milalix.hellomarket.utils;

import java.util.Collection;

public class CollectionUtils {

	/**
	 * A null collection counts as empty.
	 */
	public static boolean isEmpty(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}

	public static boolean isNotEmpty(Collection<?> collection) {
		return !isEmpty(collection);
	}
}
