/*
 * Groups buy and sell deal reputation with a list of types.
 */
package com.milalix.hellomarket.core.net.model;

import java.util.List;

public class ReputationDealElement {
    /**
     * buy and sell stay non-null unless they are replaced.
     */
    public ReputationDealSubElement buy = new ReputationDealSubElement();


    public ReputationDealSubElement sell = new ReputationDealSubElement();
    public List<ReputationBaseElement> types;


}
