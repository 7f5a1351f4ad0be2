/*
 * Holds a social type and name, read from JSON that may carry extra unknown keys.
 */
package com.milalix.hellomarket.core.net.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SocialElement extends BaseElement {

	public String type;
	public String name;
	
}
