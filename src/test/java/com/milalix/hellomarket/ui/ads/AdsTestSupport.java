package com.milalix.hellomarket.ui.ads;

import android.app.Activity;
import android.content.Intent;

import com.milalix.hellomarket.R;

import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the ads and drag-up tests: signing in as a seed member and following the app's own links. */
public final class AdsTestSupport {
    static final long SELLER = 1001, BUYER = 1003;

    private AdsTestSupport() {
    }

    static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static String screen(Activity activity) {
        return com.milalix.hellomarket.TestHost.text(activity.getWindow().getDecorView());
    }

    /** Taps row position of the bottom list sheet showing last (DialogUtil.showBottomListDialog). */
    static void pickFromBottomList(int position) throws InterruptedException {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list =
                com.milalix.hellomarket.TestHost.find(d.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        com.milalix.hellomarket.TestHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textTitle).performClick();
        idle();
    }

    /**
     * The seller's item 5001 as the seller reaches it from the start (the app opened, the item tapped in the home feed),
     * with its drag-up sheet opened by the "up listing" action.
     */
    static com.milalix.hellomarket.ui.item.view.ItemViewActivity myItemWithDragUpSheet() throws Exception {
        com.milalix.hellomarket.ui.item.view.ItemViewActivity activity = com.milalix.hellomarket.TestHost.itemFromHomeFeed(SELLER, "빈티지 데님 자켓");
        if (!com.milalix.hellomarket.TestHost.waitFor(() -> screen(activity).contains("빈티지 데님 자켓") && activity.findViewById(R.id.layoutActionUpListing).isShown())) {
            throw new AssertionError(screen(activity));
        }
        activity.findViewById(R.id.layoutActionUpListing).performClick();
        if (!com.milalix.hellomarket.TestHost.waitFor(() -> {
            androidx.fragment.app.Fragment f = activity.getSupportFragmentManager().findFragmentByTag("PAID_DRAG_UP");
            return f != null && f.getView() != null;
        })) throw new AssertionError("no drag-up sheet");
        return activity;
    }

    /** The ad center as the member reaches it from the start: the app opened, the My tab's ad center row tapped. */
    static Activity adCenterFromMyTab(long member) throws Exception {
        com.milalix.hellomarket.TestHost.signIn(member);
        android.view.View my = com.milalix.hellomarket.TestHost.tapMyTab(com.milalix.hellomarket.TestHost.launchHome().get());
        while (com.milalix.hellomarket.TestHost.nextStarted() != null) continue; // what home started by itself is not the tap's
        return com.milalix.hellomarket.TestHost.tapTo(my.findViewById(R.id.layoutAdvertiseCenter));
    }

    /** In the ad center, folds out the group (its header's id) and taps its row (id); returns the screen the row opens. */
    static Activity adCenterRow(Activity center, int group, int row) throws Exception {
        center.findViewById(group).performClick();
        com.milalix.hellomarket.TestHost.waitFor(() -> center.findViewById(row).isShown());
        return com.milalix.hellomarket.TestHost.tapTo(center.findViewById(row));
    }

    /** Runs what the main looper holds now (ButterKnife re-arms its click debouncing there). */
    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The member as able to pay: a payment password and account registered, the device's flag of a password set, and
     * the test's own call StubServer.passPayments that lets the stand-in pass the keypad's password (it cannot
     * decrypt it) and card payments go through. Signs the member in.
     */
    static void payingMember(long memberIdx) throws Exception {
        com.milalix.hellomarket.TestHost.registerPayment(memberIdx, "135790");
        StubServer.passPayments(memberIdx);
        com.milalix.hellomarket.TestHost.signIn(memberIdx);
        com.milalix.hellomarket.persistence.pref.Pref.setPaymentPassword(true);
    }

    /**
     * Drag-up vouchers bought as the app buys them: the checkout the voucher page's buy link opens, paid through the
     * app's payment step (TestHost.payOnPage). After payingMember.
     */
    static void boughtVouchers(String voucherIdx) throws Exception {
        Activity checkout = com.milalix.hellomarket.TestHost.start(
                com.milalix.hellomarket.TestHost.openLink("hellomarket://hellomarket.api/ad/dragup/voucher/indent?voucherIdx=" + voucherIdx));
        String done = com.milalix.hellomarket.TestHost.payOnPage(checkout, checkout.findViewById(R.id.webView), "135790");
        if (!done.contains("결제가 완료되었습니다")) throw new AssertionError(done);
        while (com.milalix.hellomarket.TestHost.nextStarted() != null) continue; // the screens the payment moved on to
    }

    /** The page a web view shows for url, as the signed-in member's web view gets it. */
    static String getPage(String url, long memberIdx) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("Authorization", StubServer.tokenFor(memberIdx));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(body);
        }
        return body.toString(StandardCharsets.UTF_8);
    }

    /** A home ad for the seller's item, bought as the item choice's pay button opens the checkout, through the app's payment step. */
    public static void boughtAd(String itemIdx) throws Exception {
        payingMember(SELLER);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.milalix.hellomarket.ui.presentation.hellopay.HellopayActivity.class)
                .putExtra("ITEM_IDX_LIST", itemIdx).putExtra("DEAL_INTENT_TYPE", "direct_ad");
        Activity checkout = com.milalix.hellomarket.TestHost.start(intent);
        String done = com.milalix.hellomarket.TestHost.payOnPage(checkout, checkout.findViewById(R.id.webView), "135790");
        if (!done.contains("광고가 시작되었습니다")) throw new AssertionError(done);
        while (com.milalix.hellomarket.TestHost.nextStarted() != null) continue; // the screens the payment moved on to
    }
}
