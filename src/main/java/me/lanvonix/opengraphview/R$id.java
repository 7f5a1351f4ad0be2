/*
 * Integer identifiers for eight named views, all distinct, each a compile-time constant whose
 * value code using it keeps as it was built.
 */
package me.lanvonix.opengraphview;

public final class R$id {
    public static final int favicon = 2131362324;
    public static final int og_contents = 2131363137;
    public static final int og_description = 2131363138;
    public static final int og_image = 2131363139;
    public static final int og_title = 2131363140;
    public static final int og_url = 2131363141;
    public static final int parent = 2131363162;
    public static final int separator = 2131363329;
}
