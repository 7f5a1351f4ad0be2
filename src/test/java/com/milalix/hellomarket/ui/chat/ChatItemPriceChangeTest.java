/*
 * Checks that a seller can change an item's price from the card a buyer sent in their chat. The
 * buyer sets up the room and card over REST and the socket. The seller opens the room from the
 * chat tab and taps the card's price-change text. With no price typed the change is refused, and
 * with 30000 typed the seller sees the confirmation toast and the server's item at that price. The
 * stub server is started once for the class and reset before each test.
 */
package com.milalix.hellomarket.ui.chat;

import android.view.View;
import android.widget.EditText;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkConversationActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The seller changes an item's price from the item card a buyer sent in the chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatItemPriceChangeTest {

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
    public void sellerLowersPriceFromItemCard() throws Exception {
        String channelId;
        // The buyer opens the room for item 5001 and sends its card. Closing the partner drops its
        // socket once the server has stored the card.
        try (ChatTestSupport.Partner buyer = new ChatTestSupport.Partner(1003)) {
            channelId = buyer.call("POST", "v1/chat/channel/item/5001-KR", null).getAsJsonObject("data").get("channelId").getAsString();
            buyer.join(channelId);
            buyer.send(channelId, "item", "5001-KR");
        }
        // The seller opens the buyer's room from the chat tab.
        HellotalkConversationActivity chat = ChatTestSupport.openRoom(ChatTestSupport.chatTab(1001), "알뜰구매자");

        View root = chat.getWindow().getDecorView();
        // Waits for the card to render, giving the screen's text as the failure message.
        assertTrue(ChatTestSupport.shown(root), TestHost.waitFor(() -> TestHost.textView(root, "가격 변경") != null));
        TestHost.textView(root, "가격 변경").performClick();

        // HellotalkPriceChangeFragment opens over the chat; its change button is wired as R.id.btnChange.
        assertTrue(TestHost.waitFor(() -> chat.findViewById(R.id.editChangedPrice) != null));
        EditText price = chat.findViewById(R.id.editChangedPrice);
        View changed = chat.findViewById(R.id.btnChange);
        // Nothing typed: refused.
        changed.performClick();
        // An empty price field is refused with this toast.
        assertEquals(chat.getString(R.string.alert_price_check_again), ShadowToast.getTextOfLatestToast());

        price.setText("30000");
        // typing takes a moment (the button ignores a second tap within 600 ms)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        changed.performClick();
        // The confirmation toast is polled for, since it does not appear at once.
        assertTrue(TestHost.waitFor(() -> chat.getString(R.string.alert_conversation_price_edit).equals(ShadowToast.getTextOfLatestToast())));
        // Reads the item back through the buyer's REST client: the server's item 5001 now has
        // 30000 as its price amount.
        assertEquals(30000, new ChatTestSupport.Partner(1003).call("GET", "v1/item/5001", null)
                .getAsJsonObject("data").getAsJsonObject("property").getAsJsonObject("price").get("amount").getAsLong());
    }
}
