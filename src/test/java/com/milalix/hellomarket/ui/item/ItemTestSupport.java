package com.milalix.hellomarket.ui.item;

import android.app.Activity;


import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.item.view.ItemViewActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.text;
import static com.milalix.hellomarket.TestHost.waitFor;

/** Item detail tests: the item page reached as a user reaches it, from the app's start. */
final class ItemTestSupport {
    private ItemTestSupport() {
    }

    /** The app from its start as memberIdx (a saved login): the home feed, scrolled to the item titled title, which is tapped. */
    static ItemViewActivity fromFeed(long memberIdx, String title) throws Exception {
        TestHost.signIn(memberIdx);
        ItemViewActivity item = TestHost.tapFeedRow(TestHost.launchHome().get(), title);
        if (!waitFor(() -> screen(item).contains(title) && item.findViewById(R.id.layoutSeller).isShown())) {
            throw new AssertionError(screen(item));
        }
        return item;
    }

    static String screen(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /** The seller buys a home ad for the item on the ad web page (wv host), as the app's web view posts it. */
    static void buyHomeAd(long memberIdx, String itemIdx) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://wv.shop.example/app/ad/member/voucher/indent").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", StubServer.tokenFor(memberIdx));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("q=" + itemIdx).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!page.contains("1개 상품 광고가 시작되었습니다")) throw new AssertionError(page);
        }
    }
}
