/*
 * Holds the single integer identifier for one named layout, as a compile-time constant.
 */
package me.lanvonix.opengraphview;

public final class R$layout {
    public static final int view_open_graph = 2131559022;
}
