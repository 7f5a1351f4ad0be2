/*
 * Holds a list of parcel entries and a generic data block read from JSON, skipping undeclared
 * keys. Both start empty, so absent keys leave defaults, not null.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.DataElement;
import com.milalix.hellomarket.core.net.model.ParcelElement;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParcelGroup extends BaseElement {
    public List<ParcelElement> list = new ArrayList<>();
    public DataElement data = new DataElement();
}
