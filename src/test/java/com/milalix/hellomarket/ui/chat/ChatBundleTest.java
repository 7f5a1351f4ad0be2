/*
 * Robolectric tests of the bundle-discount flow in chat, each against a freshly reset stub server.
 * Buyer-side tests have seller 1001 write to buyer 1003 first, then open that room from the chat
 * tab and go on to the bundle screen. One picks two items and checks the price card and the
 * request message. The other cuts the server off to check how a failed item load is shown.
 * Seller-side tests let buyer 1003 request a bundle through the API, then open the seller's room
 * straight from an Intent via sellerRoom. They refuse, approve with new prices, or recreate the
 * room while a sheet shows. shownView and shownDialogWith search only views that are on screen.
 */
package com.milalix.hellomarket.ui.chat;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.member.suggest.SuggestBundleActivity;
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkConversationActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A buyer asks a seller for a bundle of the seller's items; the seller makes it or refuses. */
@RunWith(RobolectricTestRunner.class)
public class ChatBundleTest {

    @BeforeClass
    public static void startServer() {
        // Started once; every test in the class shares this server.
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() {
        // Each test begins from the seed data, so channels and bundle items made by one test do
        // not carry over.
        StubServer.reset();
        TestHost.startProviders();
    }

    /**
     * The qualifiers give a 411dp by 891dp screen, the size against which the inReach check below
     * is made.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void buyerSuggestsBundleOfTwoItems() throws Exception {
        // The seller wrote to the buyer; the buyer opens the room from the chat tab and taps its bundle button.
        try (ChatTestSupport.Partner seller = new ChatTestSupport.Partner(1001)) {
            // The seller partner is closed by try-with-resources once the room has its first
            // message.
            String channelId = seller.joinRoomWith(1003);
            seller.say(channelId, "여러 개 사시면 깎아드려요");
        }
        // The buyer finds the room in the chat tab by the seller's nickname.
        HellotalkConversationActivity chat = ChatTestSupport.openRoom(ChatTestSupport.chatTab(1003), "빈티지상점");
        View bundle = chat.findViewById(R.id.btnSuggestBundleItem);
        // The bundle button shows only once the room has loaded.
        assertTrue(TestHost.waitFor(bundle::isShown));
        SuggestBundleActivity screen = TestHost.tapTo(bundle);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Two rows are needed for the two clicks below; the message lists what the list shows if
        // fewer arrive.
        assertTrue("items: " + TestHost.text(list), TestHost.waitFor(() -> list.getChildCount() >= 2));
        // The customize switch must be reachable on this screen size without scrolling off the
        // window.
        assertTrue("switch below the window", TestHost.inReach(screen.findViewById(R.id.switchCustomize)));

        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        View confirm = screen.findViewById(R.id.textConfirm);
        // Confirm becomes enabled only once the selection is accepted, so the test waits for it.
        assertTrue(TestHost.waitFor(confirm::isEnabled));
        // The seller's store gives 3,000 off two items from 30,000: 35,000 + 48,000 - 3,000.
        String card = TestHost.text(screen.findViewById(R.id.cardBundleDiscount));
        // Worked sum: 35,000 + 48,000 = 83,000; minus the store's 3,000 gives 80,000. All three
        // figures must appear on the card.
        assertTrue(card, card.contains("83,000") && card.contains("-3,000") && card.contains("80,000"));
        confirm.performClick();

        // peekNextStartedActivity leaves the Intent in place, so repeated polling keeps seeing it.
        assertTrue(TestHost.waitFor(() -> {
            Intent next = shadowOf(screen).peekNextStartedActivity();
            return next != null && HellotalkConversationActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        // The seller's room with the buyer ends with the request.
        ChatTestSupport.Partner seller = new ChatTestSupport.Partner(1001);
        // The first channel in the seller's list is taken as the room with the buyer.
        List<String> messages = seller.messages(seller.channels().get(0).getAsJsonObject().get("channelId").getAsString());
        // The whole list is compared, so the room must hold exactly the seller's message and then
        // the request, in that order.
        assertEquals("[여러 개 사시면 깎아드려요, 알뜰구매자님이 2개 상품 묶음 할인을 요청했습니다.]", messages.toString());
    }

    @Test
    public void bundleItemsThatFailToLoadAreNotShownAsTooFew() throws Exception {
        try (ChatTestSupport.Partner seller = new ChatTestSupport.Partner(1001)) {
            String channelId = seller.joinRoomWith(1003);
            seller.say(channelId, "여러 개 사시면 깎아드려요");
        }
        HellotalkConversationActivity chat = ChatTestSupport.openRoom(ChatTestSupport.chatTab(1003), "빈티지상점");
        View bundle = chat.findViewById(R.id.btnSuggestBundleItem);
        assertTrue(TestHost.waitFor(bundle::isShown));
        // The connection is lost as the buyer taps the bundle button: the seller's items cannot be loaded.
        StubServer.stop();
        CombinedLoadStates[] state = new CombinedLoadStates[1];
        SuggestBundleActivity screen;
        try {
            // The finally block restarts the server even if the screen fails to open, so later
            // tests and the class teardown find it running.
            screen = TestHost.tapTo(bundle);
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            // The first adapter inside the ConcatAdapter is taken to be the paging adapter of the
            // seller's items.
            PagingDataAdapter<?, ?> items = (PagingDataAdapter<?, ?>) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
            // Each new load state overwrites the slot, so it ends with the latest one.
            FlowLiveDataConversions.asLiveData(items.getLoadStateFlow()).observeForever(s -> state[0] = s);
            // The result of waitFor is ignored here; the assertions after the restart judge the
            // final state.
            TestHost.waitFor(() -> state[0] != null && !(state[0].getRefresh() instanceof LoadState.Loading));
        } finally {
            StubServer.start();
        }
        // Not "this shop has too few items": the list learns of the failure (pull-to-refresh or the footer retries).
        assertNull(TestHost.textView(screen.getWindow().getDecorView(), screen.getString(R.string.suggest_bundle_fashion_not_available)));
        // The refresh must end as an Error, not as an empty success that would show the
        // too-few-items text.
        assertTrue(String.valueOf(state[0]), state[0].getRefresh() instanceof LoadState.Error);
    }

    @Test
    public void sellerRefusesSuggestedBundle() throws Exception {
        ChatTestSupport.Partner buyer = new ChatTestSupport.Partner(1003);
        // The buyer's API call asks for items 5001 and 5002 together, and its answer carries the
        // new channel's id.
        String channelId = buyer.call("POST", "v1/chat/channel/item/bundle", "{\"itemIdx\":[5001,5002]}")
                .getAsJsonObject("data").get("channelId").getAsString();
        // openAsSeller signs in member 1001, so the room opens as the seller sees it.
        HellotalkConversationActivity chat = openAsSeller(channelId);

        // The card shows the two items' sum, the store's 3,000 off and what is left to pay.
        View[] refuse = new View[1];
        // The refuse button is sought among views on screen, so a hidden copy does not count.
        assertTrue(TestHost.waitFor(() -> (refuse[0] = shownView(chat.getWindow().getDecorView(), R.id.btnRefuse)) != null));
        String card = ChatTestSupport.shown(chat.getWindow().getDecorView());
        // The card must show the same 83,000, -3,000 and 80,000 figures the buyer saw.
        assertTrue(card, card.contains("83,000") && card.contains("-3,000") && card.contains("80,000"));

        refuse[0].performClick();
        // Success is judged from the buyer's side: the refusal must reach the buyer's messages.
        assertTrue(TestHost.waitFor(() -> buyer.messages(channelId).contains("빈티지상점님이 묶음 할인 요청을 거절했습니다.")));
    }

    @Test
    public void sellerCreatesBundleFromSuggestion() throws Exception {
        ChatTestSupport.Partner buyer = new ChatTestSupport.Partner(1003);
        String channelId = buyer.call("POST", "v1/chat/channel/item/bundle", "{\"itemIdx\":[5001,5002]}")
                .getAsJsonObject("data").get("channelId").getAsString();
        HellotalkConversationActivity chat = openAsSeller(channelId);
        View[] approve = new View[1];
        // The approve button is waited for on screen before it is clicked.
        assertTrue(TestHost.waitFor(() -> (approve[0] = shownView(chat.getWindow().getDecorView(), R.id.btnApprove)) != null));
        approve[0].performClick();

        // The sheet starts at the card's 80,000 with the store's free delivery; the seller asks 75,000 + 2,500.
        Dialog[] sheet = new Dialog[1];
        // The latest dialog must be showing and hold a visible complete button before the sheet is
        // used.
        assertTrue(TestHost.waitFor(() -> (sheet[0] = ShadowDialog.getLatestDialog()) != null && sheet[0].isShowing()
                && shownView(sheet[0].getWindow().getDecorView(), R.id.btnComplete) != null));
        EditText price = sheet[0].findViewById(R.id.editBundlePrice);
        // The price field starts at the card's 80,000, formatted with a thousands comma and the
        // currency.
        assertEquals("80,000 " + chat.getString(R.string.currency), price.getText().toString());
        // Plain digits are typed; the sheet must accept them unformatted.
        price.setText("75000");
        ((EditText) sheet[0].findViewById(R.id.editDeliveryFee)).setText("2500");
        TextView total = sheet[0].findViewById(R.id.textFinalPrice);
        // Worked total: 75,000 + 2,500 = 77,500, which must appear in the won format.
        assertTrue(TestHost.waitFor(() -> chat.getString(R.string.won, "77,500").contentEquals(total.getText())));
        sheet[0].findViewById(R.id.btnComplete).performClick();
        // The sheet closing is taken as the sign that the bundle was submitted.
        assertTrue(TestHost.waitFor(() -> !sheet[0].isShowing()));

        // The buyer's chat now holds the new bundle item, at the seller's price and fee.
        assertTrue(TestHost.waitFor(() -> buyer.messages(channelId).size() == 2));
        // The text of the buyer's second message starts with the new item's index before its first
        // hyphen.
        String itemIdx = buyer.messages(channelId).get(1).split("-")[0];
        JsonObject property = buyer.call("GET", "v1/item/" + itemIdx, null).getAsJsonObject("data").getAsJsonObject("property");
        // The new item must carry the seller's price of 75,000 and fee of 2,500, read back from
        // the server.
        assertEquals(75000, property.getAsJsonObject("price").get("amount").getAsLong());
        assertEquals(2500, property.getAsJsonObject("delivery").get("fee").getAsLong());
    }

    /** The device turns while the seller's make-bundle sheet shows: the room comes back, without a sheet that lost its bundle. */
    @Test
    public void roomRecreatedWhileCreateBundleSheetShows() throws Exception {
        ChatTestSupport.Partner buyer = new ChatTestSupport.Partner(1003);
        String channelId = buyer.call("POST", "v1/chat/channel/item/bundle", "{\"itemIdx\":[5001,5002]}")
                .getAsJsonObject("data").get("channelId").getAsString();
        // The controller is kept so the room can be recreated later.
        ActivityController<HellotalkConversationActivity> room = sellerRoom(channelId);
        View[] approve = new View[1];
        assertTrue(TestHost.waitFor(() -> (approve[0] = shownView(room.get().getWindow().getDecorView(), R.id.btnApprove)) != null));
        approve[0].performClick();
        // Waits until a dialog holding a visible complete button shows.
        assertTrue(TestHost.waitFor(() -> shownDialogWith(R.id.btnComplete) != null));

        // recreate destroys the activity and builds a new one, as a device rotation does.
        room.recreate();

        // room.get() now answers the new activity, whose approve button must show again.
        assertTrue(TestHost.waitFor(() -> shownView(room.get().getWindow().getDecorView(), R.id.btnApprove) != null));
        // No showing dialog may still hold the complete button after recreation.
        assertNull(shownDialogWith(R.id.btnComplete));
    }

    /** The device turns while the sheet of all three bundled items shows: the room comes back with its card. */
    @Test
    public void roomRecreatedWhileAllBundleItemsSheetShows() throws Exception {
        ChatTestSupport.Partner buyer = new ChatTestSupport.Partner(1003);
        // Three items make the room offer the show-all-items entry.
        String channelId = buyer.call("POST", "v1/chat/channel/item/bundle", "{\"itemIdx\":[5001,5002,5005]}")
                .getAsJsonObject("data").get("channelId").getAsString();
        ActivityController<HellotalkConversationActivity> room = sellerRoom(channelId);
        View[] showAll = new View[1];
        assertTrue(TestHost.waitFor(() -> (showAll[0] = shownView(room.get().getWindow().getDecorView(), R.id.layoutShowAllItems)) != null));
        showAll[0].performClick();
        // The show-all sheet is recognized by its list of selected bundle items.
        assertTrue(TestHost.waitFor(() -> shownDialogWith(R.id.recyclerSelectedBundleItem) != null));

        room.recreate();

        // After recreation the card's show-all entry must be back on screen.
        assertTrue(TestHost.waitFor(() -> shownView(room.get().getWindow().getDecorView(), R.id.layoutShowAllItems) != null));
    }

    /** The seller 1001 opens the chat as HelloTalkChannelRecAdapter's row click builds the Intent. */
    private static HellotalkConversationActivity openAsSeller(String channelId) {
        // Only the activity is needed, so the controller is dropped.
        return sellerRoom(channelId).get();
    }

    /** As openAsSeller, keeping the screen's controller. */
    private static ActivityController<HellotalkConversationActivity> sellerRoom(String channelId) {
        // Member 1001 is signed in before the activity is built, so the room opens as the seller.
        ChatTestSupport.signIn(1001);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HellotalkConversationActivity.class);
        // The extras match those a chat-list row click puts on its Intent.
        intent.putExtra("CHANNEL_ID", channelId);
        intent.putExtra("CHANNEL_PUSH_COUNT", 1);
        intent.putExtra("FROM", "HomeHellotalkFragment");
        intent.putExtra("FROM_METHOD", "HelloTalkChannelViewHolder onClick element.getChannelId(): " + channelId);
        // setup takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(HellotalkConversationActivity.class, intent).setup();
    }

    /** The showing dialog that holds a view with that id, or null. */
    private static Dialog shownDialogWith(int id) {
        // getShownDialogs may include dialogs already dismissed, so isShowing filters them out.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && shownView(d.getWindow().getDecorView(), id) != null) return d;
        }
        return null;
    }

    /** The view with that id which is on screen, or null. */
    private static View shownView(View view, int id) {
        // A view that is not shown, whether hidden itself or by an ancestor, ends the search of
        // its whole subtree.
        if (!view.isShown()) return null;
        // The search is depth-first, so the first match in child order wins.
        if (view.getId() == id) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = shownView(((android.view.ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
