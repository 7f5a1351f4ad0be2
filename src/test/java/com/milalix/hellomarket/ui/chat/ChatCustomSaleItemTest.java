/*
 * Checks, under Robolectric against the stub server, that a seller can turn the item card a buyer
 * sent in a chat into a new item for that one buyer, with a chosen title and price, and that the
 * form refuses an empty title or a zero price. The server is started once for the class and reset
 * before each test. The full-path test reaches the form through the chat tab and the card's
 * button. The rule test uses open() to build the form directly, the way that button would. Both
 * submit through tapDone().
 */
package com.milalix.hellomarket.ui.chat;

import android.content.Intent;
import android.view.View;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonObject;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkConversationActivity;
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkPurchaseItemActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** In a chat the seller makes a sale item only the buyer can buy, from the item card's button. */
@RunWith(RobolectricTestRunner.class)
public class ChatCustomSaleItemTest {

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

    /**
     * For the rule test: seller 1001 opens the screen as the item card's button (link /item/5001/clone/1003/sale) does in
     * HellotalkConversationRecAdapter, for buyer 1003 (알뜰구매자); waits for the item to load.
     */
    private static HellotalkPurchaseItemActivity open() throws InterruptedException {
        ChatTestSupport.signIn(1001);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HellotalkPurchaseItemActivity.class);
        intent.putExtra("MEMBER_NICK", "알뜰구매자");
        intent.putExtra("MEMBER_IDX", "1003");
        intent.putExtra("ITEM_IDX", "5001");
        // setup() takes the activity through create, start and resume. The wait below returns once
        // the title field has been filled from the loaded item.
        HellotalkPurchaseItemActivity screen = Robolectric.buildActivity(HellotalkPurchaseItemActivity.class, intent).setup().get();
        EditText title = screen.findViewById(R.id.editTitle);
        assertTrue(TestHost.waitFor(() -> title.getText().length() > 0));
        return screen;
    }

    private static boolean tapDone(HellotalkPurchaseItemActivity screen) {
        // Runs the work queued on the main looper first, so text set just before and the handling
        // of any earlier tap are applied before the menu item fires. The return value is whether
        // the menu handled the id.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar bar = screen.findViewById(R.id.toolbar);
        return bar.getMenu().performIdentifierAction(R.id.menuComplete, 0);
    }

    @Test
    public void sellerMakesBuyerOnlyItemAtNewPrice() throws Exception {
        // The buyer sent the jacket's card in a chat; the seller opens the room from the chat tab and taps the card's button.
        try (ChatTestSupport.Partner buyer = new ChatTestSupport.Partner(1003)) {
            // The buyer opens the room for item 5001 and sends its card. send returns only once
            // the server has stored the card, and closing the partner drops its socket before the
            // seller's app starts.
            String channelId = buyer.call("POST", "v1/chat/channel/item/5001-KR", null).getAsJsonObject("data").get("channelId").getAsString();
            buyer.join(channelId);
            buyer.send(channelId, "item", "5001-KR");
        }
        HellotalkConversationActivity chat = ChatTestSupport.openRoom(ChatTestSupport.chatTab(1001), "알뜰구매자");
        View root = chat.getWindow().getDecorView();
        // The shown text is the failure message, so a miss prints what the room displayed.
        assertTrue(ChatTestSupport.shown(root), TestHost.waitFor(() -> TestHost.textView(root, "구매 전용 상품 만들기") != null));
        HellotalkPurchaseItemActivity screen = TestHost.tapTextTo(root, "구매 전용 상품 만들기");
        assertTrue(TestHost.waitFor(() -> ((EditText) screen.findViewById(R.id.editTitle)).getText().length() > 0));
        EditText title = screen.findViewById(R.id.editTitle);
        EditText price = screen.findViewById(R.id.editPrice);
        // The title is prefilled from a string template with the buyer's nick and the item's
        // title. The price comes from the item, formatted with a thousands separator.
        assertEquals(screen.getString(R.string.hellotalk_purchase_item_title, "알뜰구매자", "빈티지 데님 자켓"), title.getText().toString());
        assertTrue(price.getText().toString().startsWith("35,000"));

        title.setText("알뜰구매자님 전용 데님 자켓");
        price.setText("30000");
        tapDone(screen);
        // The screen finishing is the sign that the new item was accepted.
        assertTrue(TestHost.waitFor(screen::isFinishing));

        // The buyer's chat with the seller now holds the new item (its card is the room's last message), at the new price and title.
        ChatTestSupport.Partner buyer = new ChatTestSupport.Partner(1003);
        // Finds the new item by scanning every room of the buyer. A last message of the form
        // digits-KR other than the original card is the new item's card, and its digits are the
        // item idx, e.g. "5002-KR" gives "5002". An empty room yields "", which never matches.
        String itemIdx = null;
        for (com.google.gson.JsonElement room : buyer.channels()) {
            List<String> messages = buyer.messages(room.getAsJsonObject().get("channelId").getAsString());
            String last = messages.isEmpty() ? "" : messages.get(messages.size() - 1);
            if (last.matches("\\d+-KR") && !last.equals("5001-KR")) itemIdx = last.split("-")[0];
        }
        assertNotNull(itemIdx);
        JsonObject item = buyer.call("GET", "v1/item/" + itemIdx, null).getAsJsonObject("data");
        assertEquals("알뜰구매자님 전용 데님 자켓", item.get("title").getAsString());
        // The server's copy of the new item holds the edited title and the amount 30000.
        assertEquals(30000, item.getAsJsonObject("property").getAsJsonObject("price").get("amount").getAsLong());
    }

    @Test
    public void emptyTitleOrZeroPriceIsRefused() throws Exception {
        HellotalkPurchaseItemActivity screen = open();
        EditText title = screen.findViewById(R.id.editTitle);
        EditText price = screen.findViewById(R.id.editPrice);

        title.setText("");
        tapDone(screen);
        // With the title empty and the loaded price left as it is, the title toast is the one that
        // shows.
        assertEquals(screen.getString(R.string.hint_please_input_title), ShadowToast.getTextOfLatestToast());

        title.setText("전용 상품");
        price.setText("0");
        tapDone(screen);
        // With a title but a price of 0, the price toast shows instead.
        assertEquals(screen.getString(R.string.alert_please_input_sell_price), ShadowToast.getTextOfLatestToast());
        // The screen stays open, and the buyer has no rooms at all, so a refused form neither
        // creates a room nor sends a card.
        assertFalse(screen.isFinishing());
        assertEquals(0, new ChatTestSupport.Partner(1003).channels().size());
    }
}
