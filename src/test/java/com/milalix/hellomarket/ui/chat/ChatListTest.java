package com.milalix.hellomarket.ui.chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.core.net.model.HellotalkChannelElement;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.persistence.realm.RealmChannelManager;
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkConversationActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;
import com.milalix.hellomarket.ui.presentation.item.WishActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The chat tab lists the member's chat rooms with the partner and the last message, and opens one. */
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

    @Test
    public void chatTabListsRoomAndOpensIt() throws Exception {
        String channelId;
        try (ChatTestSupport.Partner seller = new ChatTestSupport.Partner(1001)) {
            // The seller writes to the buyer from another phone.
            channelId = seller.joinRoomWith(1003);
            seller.say(channelId, "자켓 아직 구매 가능하세요");
        }

        HomeActivity home = ChatTestSupport.chatTab(1003);
        assertTrue(TestHost.waitFor(() -> ChatTestSupport.chatList(home) != null
                && ChatTestSupport.shown(ChatTestSupport.chatList(home)).contains("자켓 아직 구매 가능하세요")));
        View list = ChatTestSupport.chatList(home);
        String shown = ChatTestSupport.shown(list);
        assertTrue(shown, shown.contains("빈티지상점"));
        // The tab's header: its title and its overflow button.
        assertTrue(shown, shown.contains(home.getString(R.string.title_hellotalk) + "\n"));
        assertTrue(list.findViewById(R.id.buttonRightFirst).isShown());
        // one unread message
        assertTrue(shown, shown.contains("1\n"));
        // With rooms listed, the empty state's buttons do not show under the list.
        assertFalse(list.findViewById(R.id.btnShowItems).isShown());
        assertFalse(list.findViewById(R.id.btnShowWishItems).isShown());

        // Tapping the room opens the conversation of that channel.
        HellotalkConversationActivity chat = ChatTestSupport.openRoom(home, "빈티지상점");
        assertEquals(channelId, chat.getIntent().getStringExtra("CHANNEL_ID"));
    }

    /** The overflow: chat notifications off at the server; delete mode refuses an empty pick and deletes the picked room. */
    @Test
    public void overflowTurnsNotificationsOffAndDeletesPickedRoom() throws Exception {
        String channelId;
        try (ChatTestSupport.Partner seller = new ChatTestSupport.Partner(1001)) {
            channelId = seller.joinRoomWith(1003);
            seller.say(channelId, "자켓 아직 구매 가능하세요");
        }
        ChatTestSupport.Partner me = new ChatTestSupport.Partner(1003);
        HomeActivity home = ChatTestSupport.chatTab(1003);
        // The tab has the room listed and the member's chat notifications (on) read.
        assertTrue(TestHost.waitFor(() -> ChatTestSupport.chatList(home) != null
                && TestHost.textView(ChatTestSupport.chatList(home), "빈티지상점") != null && Pref.getNotificationHellotalk()));
        View list = ChatTestSupport.chatList(home);
        View overflow = list.findViewById(R.id.buttonRightFirst);

        overflow.performClick();
        ChatTestSupport.tapInDialog("Turn notifications off");
        assertTrue(TestHost.waitFor(() -> !chatNotification(me)));

        overflow.performClick();
        ChatTestSupport.tapInDialog("Edit chats");
        overflow.performClick();
        assertTrue(TestHost.waitFor(() -> home.getString(R.string.alert_not_enough_channel).equals(ShadowToast.getTextOfLatestToast())));

        assertTrue(TestHost.tapText(list, "빈티지상점"));
        overflow.performClick();
        TestHost.confirmDialog();
        assertTrue(TestHost.waitFor(() -> TestHost.textView(list, "빈티지상점") == null));
        assertFalse(me.channels().toString().contains(channelId));
    }

    /** Rooms the phone keeps, last written to a month and a year ago on today's day of the month, show that date, not a time of day. */
    @Test
    public void roomFromAnEarlierMonthShowsItsDate() throws Exception {
        ChatTestSupport.signIn(1003);
        Calendar monthAgo = Calendar.getInstance();
        monthAgo.add(Calendar.MONTH, -1);
        Calendar yearAgo = Calendar.getInstance();
        yearAgo.add(Calendar.YEAR, -1);
        RealmChannelManager.createChannelList(Arrays.asList(keptRoom("9001", "한달전상점", monthAgo), keptRoom("9002", "일년전상점", yearAgo)));

        HomeActivity home = TestHost.launchHome().get();
        TestHost.tapTab(home, R.id.action_chat);
        assertTrue(TestHost.waitFor(() -> ChatTestSupport.chatList(home) != null
                && TestHost.textView(ChatTestSupport.chatList(home), "일년전상점") != null));
        View list = ChatTestSupport.chatList(home);
        assertEquals(shownDate(monthAgo), rowDate(list, "한달전상점"));
        assertEquals(shownDate(yearAgo), rowDate(list, "일년전상점"));
    }

    /** A room as the chat tab stores it, its last message at the given time. */
    private static HellotalkChannelElement keptRoom(String channelId, String title, Calendar last) {
        HellotalkChannelElement room = new HellotalkChannelElement();
        room.setChannelId(channelId);
        room.setTitle(title);
        room.setMessage("안녕하세요");
        room.setTimestamp(last.getTimeInMillis());
        return room;
    }

    /** The date a row shows for an earlier day: month and day this year, the full date in another year. */
    private static String shownDate(Calendar day) {
        boolean thisYear = day.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
        return new SimpleDateFormat(thisYear ? "M월 d일" : "yyyy.MM.dd").format(day.getTime());
    }

    /** The date text of the room row showing title. */
    private static String rowDate(View list, String title) {
        View row = TestHost.textView(list, title);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return ((TextView) row.findViewById(R.id.textDate)).getText().toString();
    }

    /** The member's chat notification setting as the stand-in holds it. */
    private static boolean chatNotification(ChatTestSupport.Partner member) {
        for (JsonElement e : member.call("GET", "v1/configure/notification", null).getAsJsonArray("list")) {
            if ("chat".equals(e.getAsJsonObject().get("attr").getAsString())) return e.getAsJsonObject().get("value").getAsBoolean();
        }
        throw new AssertionError("no chat setting");
    }

    @Test
    public void noRoomsShowsEmptyStateWhoseButtonOpensWishList() throws Exception {
        HomeActivity home = ChatTestSupport.chatTab(1004);
        assertTrue(TestHost.waitFor(() -> ChatTestSupport.chatList(home) != null
                && ChatTestSupport.chatList(home).findViewById(R.id.layoutChatEmpty).isShown()));
        View list = ChatTestSupport.chatList(home);
        assertTrue(list.findViewById(R.id.btnShowItems).isShown());
        WishActivity wish = TestHost.tapTo(list.findViewById(R.id.btnShowWishItems));
        assertFalse(wish.isFinishing());
    }
}
