/*
 * Plain holder for one side of deal reputation: three counters and a list of summary strings.
 */
package com.milalix.hellomarket.core.net.model;

import java.util.List;

public class ReputationDealSubElement {


    public int buyDecisionDay;
    public int count;
    public int sellPermitRate;

    public List<String> summaries;
}
