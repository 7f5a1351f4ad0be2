/*
 * Holds a channel-mask constant chosen at class load from the SDK level: 0x3FC below 23, 0x18FC
 * otherwise.
 */
package exoplayer;

import exoplayer.util.Util;

@SuppressWarnings({"PointlessBooleans", "SameParameterValue"})
public final class C {
    public static final int CHANNEL_OUT_7POINT1_SURROUND = Util.SDK_INT < 23 ? 0x3FC : 0x18FC;
}
