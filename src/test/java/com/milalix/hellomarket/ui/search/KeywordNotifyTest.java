/*
 * Drives the wanted-keyword alert screens against StubServer. The first test adds a keyword
 * through the add screen and hands its RESULT_OK back to the list. It then deletes the listed row
 * and adds the same keyword again. The second test types only blanks and expects a toast, with the
 * add screen still open. Both tests use register; only the first reaches the list through
 * openList.
 */
package com.milalix.hellomarket.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.item.KeywordNotifyActivity;
import com.milalix.hellomarket.ui.presentation.item.KeywordNotifyRegActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.text;
import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wanted-item keyword alerts — register one, see it listed, delete it. */
@RunWith(RobolectricTestRunner.class)
public class KeywordNotifyTest {

    @BeforeClass
    public static void startServer() {
        // Started once for the whole class; each test only resets it.
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() {
        // Resetting before each test means a keyword saved by one test is not already on the
        // server when the next one registers it.
        StubServer.reset();
        TestHost.startProviders();
        // Member 1003 is signed in only after the providers are up, so every screen opened below
        // runs as that member.
        TestHost.signIn(1003);
    }

    /** The keyword list as a signed-in user reaches it from the start: home, the My tab, its keyword row. */
    private static KeywordNotifyActivity openList() throws Exception {
        // launchHome().get() gives the home activity and tapMyTab switches it to the My tab. tapTo
        // clicks the keyword row and returns the activity that click started, typed here as the
        // list screen.
        return TestHost.tapTo(TestHost.tapMyTab(TestHost.launchHome().get()).findViewById(R.id.layoutKeyword));
    }

    /** Opens the add screen with the intent the list's add button started, types and taps save. */
    private static KeywordNotifyRegActivity register(Intent started, String keyword) {
        // Building from the given intent passes on whatever extras its starter put on it. setup()
        // runs the screen through create, start and resume before typing.
        KeywordNotifyRegActivity reg = Robolectric.buildActivity(KeywordNotifyRegActivity.class, started).setup().get();
        ((EditText) reg.findViewById(R.id.editKeyword)).setText(keyword);
        // The save item may sit in the activity's options menu or in a Toolbar's own menu. When
        // the shadow reports no options menu, the first Toolbar under the decor view is used.
        Menu menu = shadowOf(reg).getOptionsMenu();
        if (menu == null) menu = TestHost.find(reg.getWindow().getDecorView(), Toolbar.class).getMenu();
        // Runs the save item's handler as a tap would; callers check whether the screen then
        // finishes.
        menu.performIdentifierAction(R.id.menuSave, 0);
        return reg;
    }

    @Test
    public void registeredKeywordIsListedAndCanBeDeleted() throws Exception {
        KeywordNotifyActivity list = openList();
        // SuperRecyclerView wraps a RecyclerView, and the rows are read from that inner view. It
        // is captured once so every later wait watches the same view.
        ViewGroup rows = ((com.malinskiy.superrecyclerview.SuperRecyclerView) list.findViewById(R.id.superRecyclerView)).getRecyclerView();
        // The add button only records a started intent; getNextStartedActivity pops that intent
        // without launching anything.
        list.findViewById(R.id.btnConfirm).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(KeywordNotifyRegActivity.class.getName(), started.getComponent().getClassName());

        KeywordNotifyRegActivity reg = register(started, "패딩");
        // The add screen finishing is the sign that the save went through.
        assertTrue("saved", waitFor(reg::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());

        // The list reloads when the add screen comes back with RESULT_OK.
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, null);
        // The list loads again asynchronously, so the new row is polled for rather than checked at
        // once.
        assertTrue("listed", waitFor(() -> text(rows).contains("패딩")));

        // The new keyword is the only row, so child 0 is its row.
        rows.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        assertTrue("row removed", waitFor(() -> rows.getChildCount() == 0));

        // The server forgot it as well: registering it again is accepted (a kept one answers 409).
        KeywordNotifyRegActivity again = register(started, "패딩");
        // Reuses the same started intent, so the add screen sees the same extras as the first
        // time.
        assertTrue("saved again", waitFor(again::isFinishing));
    }

    @Test
    public void emptyKeywordIsRefusedBeforeAnyRequest() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KeywordNotifyRegActivity.class);
        // Built directly with KEYWORD_COUNT 0 instead of from the list's add button.
        intent.putExtra("KEYWORD_COUNT", 0);
        // Two spaces, which this test expects to be refused like an empty keyword.
        KeywordNotifyRegActivity reg = register(intent, "  ");
        // The expected text comes from the string resource; ShadowToast keeps the text of the last
        // toast shown.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.alert_please_input_keyword), ShadowToast.getTextOfLatestToast());
        // A screen that has not finished means the save did not go ahead.
        assertFalse(reg.isFinishing());
    }
}
