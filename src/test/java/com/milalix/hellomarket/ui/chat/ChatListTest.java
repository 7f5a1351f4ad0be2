package com.milalix.hellomarket.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkConversationActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeHellotalkFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J44: the chat tab lists the member's chat rooms with the partner and the last message, and opens one. */
@RunWith(RobolectricTestRunner.class)
public class ChatListTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() {
        StubServer.reset();
        TestHost.startProviders();
    }

    /** Home as SplashActivity.moveHome opens it, swiped to the chat tab. */
    static HomeActivity chatTab() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("DEEP_LINK", "");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        home.mViewPager.setCurrentItem(HomeActivity.TAB_POSITION_CHAT);
        return home;
    }

    static View chatList(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeHellotalkFragment && f.getView() != null) return f.getView();
        }
        return null;
    }

    @Test
    public void chatTabListsRoomAndOpensIt() throws Exception {
        ChatTestSupport.signIn(1003);
        String channelId;
        try (ChatTestSupport.Partner seller = new ChatTestSupport.Partner(1001)) {
            // The seller writes to the buyer from another phone.
            channelId = seller.call("POST", "v1/chat/channel/member/1003-KR", null)
                    .getAsJsonObject("data").get("channelId").getAsString();
            seller.join(channelId);
            seller.say(channelId, "자켓 아직 구매 가능하세요");
        }

        HomeActivity home = chatTab();
        assertTrue(TestHost.waitFor(() -> chatList(home) != null
                && ChatTestSupport.shown(chatList(home)).contains("자켓 아직 구매 가능하세요")));
        String shown = ChatTestSupport.shown(chatList(home));
        assertTrue(shown, shown.contains("빈티지상점"));
        // one unread message
        assertTrue(shown, shown.contains("1\n"));

        // Tapping the room opens the conversation of that channel.
        RecyclerView list = TestHost.find(chatList(home), RecyclerView.class);
        View row = null;
        for (int i = 0; i < list.getChildCount() && row == null; i++) row = list.getChildAt(i).findViewById(R.id.layoutRoot);
        assertNotNull(row);
        row.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HellotalkConversationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(channelId, next.getStringExtra("CHANNEL_ID"));
    }
}
