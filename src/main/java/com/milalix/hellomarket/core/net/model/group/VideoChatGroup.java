/*
 * Carries a plain string as data, read from JSON with undeclared keys skipped; it is null when
 * absent.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoChatGroup extends BaseElement {
    public String data;
}
