package com.milalix.hellomarket.ui.delivery;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.TestHost;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the delivery tests. */
final class DeliveryTestSupport {
    static final long SELLER = 1001, BUYER = 1003;

    private DeliveryTestSupport() {
    }

    /** A paid escrow order of item by buyer, made through the checkout and the app's payment step (TestHost.paidOrder). */
    static String paidOrder(long buyer, long itemIdx) throws Exception {
        return TestHost.paidOrder(buyer, itemIdx);
    }

    /** The delivery hub as a user opens it: signed in as member, the app from its start, the My tab, its Delivery row. */
    static android.app.Activity hub(long member) throws Exception {
        TestHost.signIn(member);
        View my = TestHost.tapMyTab(TestHost.launchHome().get());
        return TestHost.tapTo(my.findViewById(R.id.layoutDelivery));
    }

    /**
     * The order screen as a user opens it: signed in as member, the app from its start, the My tab's HelloPay row, then
     * the row of title in that screen's list (R.id.recyclerViewSell or recyclerViewBuy), which opens its order.
     */
    static android.app.Activity order(long member, int list, String title) throws Exception {
        TestHost.signIn(member);
        View my = TestHost.tapMyTab(TestHost.launchHome().get());
        while (TestHost.nextStarted() != null) continue; // what home started by itself is not the tap's
        android.app.Activity deals = TestHost.tapTo(my.findViewById(R.id.layoutHellopay));
        RecyclerView rows = deals.findViewById(list);
        if (!TestHost.waitFor(() -> row(rows, title) != null)) throw new AssertionError("no " + title + " in " + TestHost.text(rows));
        return TestHost.tapTo(row(rows, title).findViewById(R.id.layoutInfo));
    }

    /** Taps the positive button of the dialog showing last. */
    static void tapYes() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Taps the row holding part in the list of the dialog showing last (a bottom-sheet picker). */
    static void pickInSheet(String part) {
        RecyclerView rows = TestHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        View row = row(rows, part);
        if (row == null) throw new AssertionError("no " + part + " in " + TestHost.text(rows));
        row.findViewById(R.id.textTitle).performClick();
    }

    static RecyclerView list(View superRecyclerView) {
        return ((SuperRecyclerView) superRecyclerView).getRecyclerView();
    }

    /** The row of list whose text contains part, or null. */
    static View row(RecyclerView list, String part) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (TestHost.text(child).contains(part)) return child;
        }
        return null;
    }

    /** The views under root whose id is id, in order (a fragment per tab repeats its ids). */
    static java.util.List<View> all(View root, int id, java.util.List<View> out) {
        if (root.getId() == id) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) all(((ViewGroup) root).getChildAt(i), id, out);
        }
        return out;
    }
}
