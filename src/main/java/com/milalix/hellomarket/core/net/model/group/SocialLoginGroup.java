/*
 * Carries one social login element as data, read from JSON with undeclared keys skipped; data is
 * null when absent.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.SocialLoginElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SocialLoginGroup extends BaseElement {
    public SocialLoginElement data;
}
