package com.milalix.hellomarket.ui.chat;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkConversationActivity;
import com.milalix.hellomarket.ui.presentation.me.inquiry.CheatingReportActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the chat's menus the buyer blocks or reports the seller who wrote to them. */
@RunWith(RobolectricTestRunner.class)
public class ChatBlockReportTest {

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

    /** Seller 1001 writes to buyer 1003, who opens that chat from the chat tab; answers the channel id. */
    static String openChatFromSeller(HellotalkConversationActivity[] out) throws Exception {
        String channelId;
        try (ChatTestSupport.Partner seller = new ChatTestSupport.Partner(1001)) {
            channelId = seller.joinRoomWith(1003);
            seller.say(channelId, "네고 가능합니다");
        }
        HellotalkConversationActivity chat = ChatTestSupport.openRoom(ChatTestSupport.chatTab(1003), "빈티지상점");
        // The channel answer brings the seller's picture; until then the screen refuses to send.
        android.widget.ImageView picture = chat.findViewById(R.id.imgProfile);
        assertTrue(TestHost.waitFor(() -> picture.getDrawable() != null
                && ChatTestSupport.shown(chat.getWindow().getDecorView()).contains("네고 가능합니다")));
        out[0] = chat;
        return channelId;
    }

    @Test
    public void blockedSellerCannotBeWrittenTo() throws Exception {
        HellotalkConversationActivity[] chat = new HellotalkConversationActivity[1];
        String channelId = openChatFromSeller(chat);

        chat[0].findViewById(R.id.menuOverflow).performClick();
        ChatTestSupport.tapInDialog("Block");
        ChatTestSupport.tapInDialog(chat[0].getString(R.string.yes));

        // The stand-in keeps the block: the seller's channel answer says the buyer blocked them; the app has its answer (its progress closed).
        ChatTestSupport.Partner seller = new ChatTestSupport.Partner(1001);
        assertTrue(TestHost.waitFor(() -> seller.call("GET", "v1/chat/channel/" + channelId, null)
                .getAsJsonObject("data").getAsJsonObject("member").get("blockToMe").getAsBoolean()
                && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));

        // The buyer's screen now refuses to send to the blocked seller.
        EditText input = chat[0].findViewById(R.id.editInput);
        input.setText("그럼 3만원에 될까요?");
        chat[0].findViewById(R.id.layoutButtons).performClick();
        assertEquals(chat[0].getString(R.string.alert_block_from_me_hellotalk, "빈티지상점"), ShadowToast.getTextOfLatestToast());
        assertEquals("[네고 가능합니다]", seller.messages(channelId).toString());
    }

    @Test
    public void reportNeedsContentThenReachesServer() throws Exception {
        HellotalkConversationActivity[] chat = new HellotalkConversationActivity[1];
        String channelId = openChatFromSeller(chat);

        chat[0].findViewById(R.id.menuFlag).performClick();
        ChatTestSupport.tapInDialog("Report this user");
        // The report kinds come with the channel answer.
        ChatTestSupport.tapInDialog("욕설/비방");
        // Reporting with nothing written is refused.
        ChatTestSupport.tapInDialog(chat[0].getString(R.string.flag));
        assertEquals(chat[0].getString(R.string.alert_input_flag_content), ShadowToast.getTextOfLatestToast());

        EditText content = ChatTestSupport.inDialog(EditText.class);
        content.setText("채팅에서 욕설을 했습니다");
        // typing takes a moment (the button ignores a second tap within 600 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ChatTestSupport.tapInDialog(chat[0].getString(R.string.flag));
        assertTrue(TestHost.waitFor(() -> chat[0].getString(R.string.dialog_title_flag_complete).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void fraudReportKindOpensTheFraudReportForm() throws Exception {
        HellotalkConversationActivity[] chat = new HellotalkConversationActivity[1];
        openChatFromSeller(chat);
        chat[0].findViewById(R.id.menuFlag).performClick();
        ChatTestSupport.tapInDialog("Report this user");
        while (TestHost.nextStarted() != null) continue;
        ChatTestSupport.tapInDialog("사기 의심");
        Intent next = TestHost.nextStarted();
        assertEquals(CheatingReportActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
