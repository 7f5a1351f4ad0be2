/*
 * Carries notification settings. list and data start with default values, while extra is a second
 * list of the same element type that stays null unless it is supplied. Unknown fields are ignored.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.ConfigNotiElement;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfigNotiGroup extends BaseElement {
    public List<ConfigNotiElement> list = new ArrayList<>();
    public ConfigNotiElement data = new ConfigNotiElement();
    public List<ConfigNotiElement> extra;
}
