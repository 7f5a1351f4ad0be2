/*
 * Exercises the app's local stores on the JVM. The search-keyword and chat-message managers are
 * driven directly and their lists are read back. The category list is read through a view-model
 * after the launcher screen has been built. Two helpers reduce the returned model objects to plain
 * strings, so a whole list can be checked with one assertEquals. message() builds chat entries
 * whose message id and request id are derived from the text.
 */
package com.milalix.hellomarket.persistence;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.core.net.model.HellotalkConversationElement;
import com.milalix.hellomarket.model.item.CategoryModel;
import com.milalix.hellomarket.model.realm.SearchItemKeyword;
import com.milalix.hellomarket.persistence.realm.RealmConversationManager;
import com.milalix.hellomarket.persistence.realm.RealmSearchItemKeywordManager;
import com.milalix.hellomarket.ui.SplashActivity;
import com.milalix.hellomarket.ui.item.category.CategoryViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app's own stores under the JVM: Realm (stand-in) through its managers, Room through the category view-model. */
@RunWith(RobolectricTestRunner.class)
public class LocalStorageTest {

    @Test
    public void recentKeywordsAreListedNewestFirstAndDeleted() throws Exception {
        RealmSearchItemKeywordManager.truncate(); // the in-memory Realm outlives a test in this JVM
        RealmSearchItemKeywordManager manager = new RealmSearchItemKeywordManager(RuntimeEnvironment.getApplication());
        manager.insertKeyword("패딩");
        // The short pauses keep consecutive inserts apart in time, which the newest-first order
        // asserted below relies on.
        Thread.sleep(2);
        manager.insertKeyword("자켓");
        Thread.sleep(2);
        manager.insertKeyword("패딩"); // searched again: moves to the top, not doubled
        manager.insertKeyword("   "); // blank: not stored

        // Expected: the repeated 패딩 leads because it was inserted last, and 자켓 follows. The
        // earlier 패딩 entry does not appear as a second row, and the blank entry is absent.
        assertEquals(List.of("패딩", "자켓"), keywords(manager.selectKeywordList()));

        // Deletes by keyword text, so only 자켓 should remain.
        manager.deleteKeyword("패딩");
        assertEquals(List.of("자켓"), keywords(manager.selectKeywordList()));
    }

    @Test
    public void chatMessagesComeBackNewestFirstPageByPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RealmConversationManager manager = new RealmConversationManager(activity);
        // Three messages go into ch-1 at 1000, 2000 and 3000. One more goes into ch-2 at 5000; it
        // is the newest overall but must never appear in ch-1's pages.
        for (int i = 1; i <= 3; i++) manager.createConversation(message("m" + i, "ch-1", 1000L * i));
        manager.createConversation(message("other", "ch-2", 5000L));

        // Pages are numbered from 1 with a page size of 2. Page 1 holds m3 and m2, newest first,
        // and page 2 holds the remaining m1.
        assertEquals(List.of("m3", "m2"), texts(manager.selectConversationList("ch-1", 1, 2)));
        assertEquals(List.of("m1"), texts(manager.selectConversationList("ch-1", 2, 2)));

        // Deletion is by request id, which message() builds as text + "-req", so this removes m2.
        // A page size of 20 then returns everything left in ch-1.
        manager.deleteConversation("m2-req");
        assertEquals(List.of("m3", "m1"), texts(manager.selectConversationList("ch-1", 1, 20)));
    }

    @Test
    public void categoriesSeededAtStartAreReadThroughTheRepository() throws Exception {
        TestHost.startProviders();
        Context context = RuntimeEnvironment.getApplication();
        // The launcher: SplashActivity opens the Room database, whose creation enqueues InitializeDatabaseWorker.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The view-model is scoped to the splash activity. The one-element array lets the observer
        // lambda keep the latest emitted state.
        CategoryViewModel categories = new ViewModelProvider(splash).get(CategoryViewModel.class);
        CategoryViewModel.ViewState[] shown = new CategoryViewModel.ViewState[1];
        categories.getState().observeForever(state -> shown[0] = state);

        // Each poll requests the categories again and passes only once a state with a non-empty
        // list has arrived, since seeding runs in the background.
        assertTrue("no categories read", waitFor(() -> {
            categories.fetchComputeCategories();
            return shown[0] != null && shown[0].getList() != null && !shown[0].getList().isEmpty();
        }));
        List<String> names = new ArrayList<>();
        for (CategoryModel parent : shown[0].getList()) names.add(parent.getName());
        // Only top-level category names are checked; the failure message lists every name that was
        // read.
        assertTrue(names.toString(), names.contains("Women's clothing") && names.contains("Shoes"));
    }

    /**
     * Ids are derived from the text, e.g. "m2" gives msgId "m2-id" and reqId "m2-req", so tests
     * can address a message by its text alone.
     */
    private static HellotalkConversationElement message(String text, String channelId, long timestamp) {
        HellotalkConversationElement e = new HellotalkConversationElement();
        e.setMsgId(text + "-id");
        e.setReqId(text + "-req");
        e.setChannelId(channelId);
        e.setType("text");
        e.setMessage(text);
        e.setTimestamp(timestamp);
        return e;
    }

    private static List<String> keywords(List<SearchItemKeyword> list) {
        List<String> out = new ArrayList<>();
        for (SearchItemKeyword k : list) out.add(k.getKeyword());
        return out;
    }

    private static List<String> texts(List<HellotalkConversationElement> list) {
        List<String> out = new ArrayList<>();
        for (HellotalkConversationElement e : list) out.add(e.getMessage());
        return out;
    }
}
