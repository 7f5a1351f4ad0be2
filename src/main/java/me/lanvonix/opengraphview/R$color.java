/*
 * Integer identifiers naming three colors, each a compile-time constant.
 */
package me.lanvonix.opengraphview;

public final class R$color {
    public static final int og_base_gray = 2131100937;
    public static final int og_light_gray = 2131100938;
    public static final int og_text_black = 2131100939;
}
