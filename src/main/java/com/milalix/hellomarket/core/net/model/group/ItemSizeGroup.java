/*
 * Groups a gender with size-entry lists for tops, bottoms and shoes. Gender starts null but each
 * list starts empty, so only gender needs a null check.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.GenderElement;
import com.milalix.hellomarket.core.net.model.MemberSizeElement;

import java.util.ArrayList;
import java.util.List;

public class ItemSizeGroup {
    public GenderElement gender = null;
    public List<MemberSizeElement> tops = new ArrayList<>();
    public List<MemberSizeElement> bottoms = new ArrayList<>();
    public List<MemberSizeElement> shoes = new ArrayList<>();
}
