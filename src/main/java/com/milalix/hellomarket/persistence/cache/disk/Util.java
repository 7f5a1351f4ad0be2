package com.milalix.hellomarket.persistence.cache.disk;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Shared constants of the disk cache.
 */
final class Util {
    static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Util() {
    }
}
