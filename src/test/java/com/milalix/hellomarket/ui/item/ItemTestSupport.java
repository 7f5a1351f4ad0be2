package com.milalix.hellomarket.ui.item;

import android.app.Activity;


import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.item.view.ItemViewActivity;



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

}
