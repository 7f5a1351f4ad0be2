/*
 * Wraps one HellopaySurveyElement. Unknown JSON fields are ignored, and data is null when it is
 * absent.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.HellopaySurveyElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HellopaySurveyGroup extends BaseElement {
    public HellopaySurveyElement data;
}
