package com.milalix.hellomarket.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkConversationActivity;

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
import static org.junit.Assert.assertTrue;

/** J45: a buyer opens a chat from an item, writes to the seller over the live socket and sees the seller's answer. */
@RunWith(RobolectricTestRunner.class)
public class ChatConversationTest {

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

    /** As ItemViewActivity's chat button builds it for seed item 5001 (seller 1001, 빈티지상점). */
    static Intent fromItemView(String itemIdx, String nick) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, HellotalkConversationActivity.class);
        intent.putExtra("ITEM_IDX", itemIdx);
        intent.putExtra("MEMBER_NICK", nick);
        intent.putExtra("PARENT_CATEGORY_NAME", "여성의류");
        intent.putExtra("CHILD_CATEGORY_NAME", "아우터");
        intent.putExtra("FROM", "ItemViewActivity");
        return intent;
    }

    @Test
    public void buyerWritesAboutItemAndSeesSellersAnswer() throws Exception {
        ChatTestSupport.signIn(1003);
        HellotalkConversationActivity chat = Robolectric.buildActivity(HellotalkConversationActivity.class,
                fromItemView("5001", "빈티지상점")).setup().get();
        // The channel answer brings the seller's picture; until then the screen refuses to send.
        ImageView picture = chat.findViewById(R.id.imgProfile);
        assertTrue(TestHost.waitFor(() -> picture.getDrawable() != null));

        EditText input = chat.findViewById(R.id.editInput);
        input.setText("자켓 사이즈가 어떻게 되나요?");
        // The send icon sits in layoutButtons, which takes its tap.
        chat.findViewById(R.id.layoutButtons).performClick();
        assertEquals("", input.getText().toString());

        try (ChatTestSupport.Partner seller = new ChatTestSupport.Partner(1001)) {
            // The stand-in stored the item card the chat opened with, then the text.
            String[] channelId = new String[1];
            assertTrue(TestHost.waitFor(() -> {
                JsonArray channels = seller.channels();
                if (channels.size() != 1) return false;
                channelId[0] = channels.get(0).getAsJsonObject().get("channelId").getAsString();
                return seller.messages(channelId[0]).size() == 2;
            }));
            assertEquals("[5001-KR, 자켓 사이즈가 어떻게 되나요?]", seller.messages(channelId[0]).toString());

            // The seller answers over the live socket; the buyer's open screen shows it next to the question.
            seller.join(channelId[0]);
            seller.say(channelId[0], "66 사이즈입니다");
            assertTrue(TestHost.waitFor(() -> ChatTestSupport.shown(chat.getWindow().getDecorView()).contains("66 사이즈입니다")));
        }
        String shown = ChatTestSupport.shown(chat.getWindow().getDecorView());
        assertTrue(shown, shown.contains("자켓 사이즈가 어떻게 되나요?"));
    }
}
