/*
 * Wraps a list of address book entries. JSON deserialization skips unknown fields, and the list
 * starts as an empty ArrayList, so it is not null when the field is absent.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.AddressBookElement;
import com.milalix.hellomarket.core.net.model.BaseElement;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressBookGroup extends BaseElement {
    public List<AddressBookElement> list = new ArrayList<>();
}
