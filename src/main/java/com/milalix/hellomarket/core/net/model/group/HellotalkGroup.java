/*
 * Wraps one HellotalkElement, created up front so data is non-null when the field is absent.
 * Unknown JSON fields are ignored.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.HellotalkElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HellotalkGroup extends BaseElement {
    public HellotalkElement data = new HellotalkElement();
}
