/*
 * Carries a gender and string lists for tops, bottoms and shoes, filled by the constructor. The
 * constructor keeps the caller's list references, and any null arguments, exactly as given.
 */
package com.milalix.hellomarket.core.net.model.group;

import java.util.List;

public class MemberSizeRequestGroup {
    public String gender;
    public List<String> tops;
    public List<String> bottoms;
    public List<String> shoes;

    public MemberSizeRequestGroup(String gender, List<String> tops, List<String> bottoms, List<String> shoes) {
        this.gender = gender;
        this.tops = tops;
        this.bottoms = bottoms;
        this.shoes = shoes;
    }
}
