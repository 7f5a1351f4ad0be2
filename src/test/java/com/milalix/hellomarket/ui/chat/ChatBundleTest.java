package com.milalix.hellomarket.ui.chat;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J49: a buyer asks a seller for a bundle of the seller's items. */
@RunWith(RobolectricTestRunner.class)
public class ChatBundleTest {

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

    /** Buyer 1003 opens the bundle screen for seller 1001 as the chat's bottom button (onSuggestBundleItem) does. */
    private static SuggestBundleActivity open() {
        ChatTestSupport.signIn(1003);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuggestBundleActivity.class);
        intent.putExtra("MEMBER_IDX", "1001");
        intent.putExtra("MEMBER_NICK", "빈티지상점");
        intent.putExtra("FROM", "HellotalkConversationActivity");
        intent.putExtra("FROM_METHOD", "onSuggestBundleItem() mMemberIdx: 1001-KR");
        intent.putExtra("IS_CHAT_BOTTOM", true);
        return Robolectric.buildActivity(SuggestBundleActivity.class, intent).setup().get();
    }

    @Test
    public void buyerSuggestsBundleOfTwoItems() throws Exception {
        SuggestBundleActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue("items: " + TestHost.text(list), TestHost.waitFor(() -> list.getChildCount() >= 2));

        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        View confirm = screen.findViewById(R.id.textConfirm);
        assertTrue(TestHost.waitFor(confirm::isEnabled));
        // The seller's store gives 3,000 off two items from 30,000: 35,000 + 48,000 - 3,000.
        String card = TestHost.text(screen.findViewById(R.id.cardBundleDiscount));
        assertTrue(card, card.contains("83,000") && card.contains("-3,000") && card.contains("80,000"));
        confirm.performClick();

        assertTrue(TestHost.waitFor(() -> {
            Intent next = shadowOf(screen).peekNextStartedActivity();
            return next != null && HellotalkConversationActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        ChatTestSupport.Partner seller = new ChatTestSupport.Partner(1001);
        List<String> messages = seller.messages(seller.channels().get(0).getAsJsonObject().get("channelId").getAsString());
        assertEquals("[알뜰구매자님이 2개 상품 묶음 할인을 요청했습니다.]", messages.toString());
    }

    @Test
    public void sellerRefusesSuggestedBundle() throws Exception {
        ChatTestSupport.Partner buyer = new ChatTestSupport.Partner(1003);
        String channelId = buyer.call("POST", "v1/chat/channel/item/bundle", "{\"itemIdx\":[5001,5002]}")
                .getAsJsonObject("data").get("channelId").getAsString();
        ChatTestSupport.signIn(1001);
        // As HelloTalkChannelRecAdapter's row click builds it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HellotalkConversationActivity.class);
        intent.putExtra("CHANNEL_ID", channelId);
        intent.putExtra("CHANNEL_PUSH_COUNT", 1);
        intent.putExtra("FROM", "HomeHellotalkFragment");
        intent.putExtra("FROM_METHOD", "HelloTalkChannelViewHolder onClick element.getChannelId(): " + channelId);
        HellotalkConversationActivity chat = Robolectric.buildActivity(HellotalkConversationActivity.class, intent).setup().get();

        // The card shows the two items' sum, the store's 3,000 off and what is left to pay.
        View[] refuse = new View[1];
        assertTrue(TestHost.waitFor(() -> (refuse[0] = shownView(chat.getWindow().getDecorView(), R.id.btnRefuse)) != null));
        String card = ChatTestSupport.shown(chat.getWindow().getDecorView());
        assertTrue(card, card.contains("83,000") && card.contains("-3,000") && card.contains("80,000"));

        refuse[0].performClick();
        assertTrue(TestHost.waitFor(() -> buyer.messages(channelId).contains("빈티지상점님이 묶음 할인 요청을 거절했습니다.")));
    }

    /** The view with that id which is on screen, or null. */
    private static View shownView(View view, int id) {
        if (!view.isShown()) return null;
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
