/*
 * Lists bank elements. Unknown JSON fields are ignored, and the list begins as an empty ArrayList,
 * so an absent field leaves it empty rather than null.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BankElement;
import com.milalix.hellomarket.core.net.model.BaseElement;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BankGroup extends BaseElement {
    public List<BankElement> list = new ArrayList<>();
}
