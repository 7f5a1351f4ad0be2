/*
 * Plain holder for a linked social account, with a string form for logging.
 */
package com.milalix.hellomarket.core.net.model;

import com.milalix.hellomarket.core.net.model.common.CodeNameElement;

public class SocialAccountElement {

    public CodeNameElement type;
    public String name;
    public String email;
    public boolean hasCi;

    /**
     * Leaves hasCi out of the printed string.
     */
    @Override
    public String toString() {
        return "SocialAccount{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}
