/*
 * Adds one MeExtraElement to the base fields; data is null until assigned.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.MeExtraElement;

public class MeExtraGroup extends BaseElement {
    public MeExtraElement data;
}
