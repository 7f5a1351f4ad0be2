/*
 * Holds a zipcode with its address parts and display forms; Jackson ignores unknown JSON keys when
 * filling it.
 */
package com.milalix.hellomarket.core.net.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ZipcodeElement extends BaseElement {
	public String zipcode;
    public String addressId;
	public String address1;
	public String address2;
    public String dataAddress;
    public String displayAddress;

}
