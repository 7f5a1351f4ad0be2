/*
 * A message-less IOException subtype, so IOException handlers also catch it.
 */
package com.milalix.hellomarket.core.exception;

import java.io.IOException;

public class DuplicateNetworkException extends IOException {
}
