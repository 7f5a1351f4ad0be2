/*
 * Integer identifiers naming three dimensions, each a compile-time int constant.
 */
package me.lanvonix.opengraphview;

public final class R$dimen {
    public static final int default_content_padding = 2131165332;
    public static final int default_image_size = 2131165334;
    public static final int default_stroke_width = 2131165338;
}
