/*
 * Holds a list of DataElement and one DataElement. Both are created up front, so missing fields
 * yield defaults. JSON deserialization skips unknown fields.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.DataElement;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DataGroup extends BaseElement {
    public List<DataElement> list = new ArrayList<>();
    public DataElement data = new DataElement();
}
