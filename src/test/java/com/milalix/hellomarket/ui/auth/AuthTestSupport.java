package com.milalix.hellomarket.ui.auth;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import javax.net.ssl.SSLContext;

import java.security.Provider;
import java.security.Security;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** What the two login tests share: the JDK's TLS for the stand-in, waiting, and the shown dialog's text. */
final class AuthTestSupport {
    private AuthTestSupport() {
    }

    /**
     * The stand-in serves TLS with the JDK's own engine in this JVM. The JDK sets up its TLS tables once, on the
     * first engine, asking the first security provider for EC parameters; Robolectric puts Conscrypt first, which
     * cannot answer, and the JDK's TLS then stays broken for the whole run. So the tables are made here, with
     * Conscrypt stepped aside for that moment. Call before the first request.
     */
    static void jdkTlsReady() throws Exception {
        Provider conscrypt = Security.getProvider("Conscrypt");
        if (conscrypt != null) Security.removeProvider(conscrypt.getName());
        try {
            SSLContext jdk = SSLContext.getInstance("TLS", "SunJSSE");
            jdk.init(null, null, null);
            jdk.createSSLEngine();
        } finally {
            if (conscrypt != null) Security.insertProviderAt(conscrypt, 1);
        }
    }

    /** Idles the main looper while real time passes (requests run on OkHttp threads) until done, up to 10 s. */
    static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int tick = 0; tick < 100; tick++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
        }
        return false;
    }

    /** The text of the dialog showing last, or "" when none shows. */
    static String shownDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return "";
        StringBuilder text = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
