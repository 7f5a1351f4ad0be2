/*
 * Adds one WithdrawalCompleteElement as data to the base fields; it starts null.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.WithdrawalCompleteElement;

public class WithdrawalCompleteGroup extends BaseElement {
    public WithdrawalCompleteElement data;
}
