/*
 * Carries one ParcelIndentElement as data, read from JSON with undeclared keys skipped. Data has
 * no default and is null when absent.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.ParcelIndentElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParcelIndentGroup extends BaseElement {
    public ParcelIndentElement data;
}
