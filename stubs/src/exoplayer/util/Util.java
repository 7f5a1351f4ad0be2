// Stand-in for ExoPlayer's com.google.android.exoplayer2.util.Util as vendored under the package
// "exoplayer" (exoplayer.C reads Util.SDK_INT). Only that member.
package exoplayer.util;

import android.os.Build;

public final class Util {

    /** The device's API level, as Build.VERSION.SDK_INT reports it. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }
}
