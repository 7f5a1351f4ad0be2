/*
 * Holds one wallet element and a list of wallet history entries read from JSON, skipping
 * undeclared keys. Both start empty, so absent keys leave defaults rather than null.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.WalletElement;
import com.milalix.hellomarket.core.net.model.WalletHistoryElement;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WalletGroup extends BaseElement {
    public List<WalletHistoryElement> list = new ArrayList<>();
    public WalletElement data = new WalletElement();
}
