/*
 * Holds eight boolean flags with no behaviour; all default to false.
 */
package com.milalix.hellomarket.core.net.model;

public class BlockElement {
    public boolean all;
    public boolean pn;
    public boolean im;

    public boolean chat;
    public boolean email;
    public boolean memo;
    public boolean cmt;

    public boolean feed;
}
