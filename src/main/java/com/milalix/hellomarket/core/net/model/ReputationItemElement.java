/*
 * Plain holder for item reputation: a count plus keyword and used-type lists.
 */
package com.milalix.hellomarket.core.net.model;

import java.util.List;

public class ReputationItemElement {
    public MemberCountElement count;
    public List<ReputationBaseElement> keywords;
    public List<ReputationBaseElement> usedTypes;
}
