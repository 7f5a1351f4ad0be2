/*
 * Checks the fraud-report lookup reached from a chat. One test goes from the buyer's chat room
 * through its report menu to a search by phone number that finds an earlier report. The other
 * builds the search screen directly to check that an empty number is refused and that the police
 * row opens PoliceSearchActivity. The stub server is started once for the class and reset before
 * each test, and buyer 1003 faces seller 1001 in both.
 */
package com.milalix.hellomarket.ui.chat;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkConversationActivity;
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkSearchCheatingActivity;
import com.milalix.hellomarket.ui.presentation.hellotalk.PoliceSearchActivity;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the chat's report menu the buyer checks a number against the fraud reports, or opens the police site. */
@RunWith(RobolectricTestRunner.class)
public class ChatFraudSearchTest {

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

    /** For the rule test: as HellotalkConversationActivity's report menu ("채팅 사기 신고") starts it for the chat partner 1001. */
    private static HellotalkSearchCheatingActivity open() {
        // Signs in as the buyer and hands the screen the partner's idx as the chat would, without
        // going through a room.
        ChatTestSupport.signIn(1003);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HellotalkSearchCheatingActivity.class);
        intent.putExtra("MEMBER_IDX", "1001");
        return Robolectric.buildActivity(HellotalkSearchCheatingActivity.class, intent).setup().get();
    }

    @Test
    public void reportedPhoneNumberShowsItsReports() throws Exception {
        // Another member reported this phone number earlier.
        new ChatTestSupport.Partner(1002).call("POST", "v1/flag/cheat",
                "{\"type\":\"phonenumber\",\"targetPhoneNumber\":\"01055557777\",\"content\":\"입금 후 잠적\"}");
        // The seller wrote to the buyer; the buyer opens the room from the chat tab and its report menu's fraud check.
        try (ChatTestSupport.Partner seller = new ChatTestSupport.Partner(1001)) {
            // The seller opens a member room with the buyer and writes once, so the buyer's chat
            // tab has a room under the seller's nick to open.
            String channelId = seller.joinRoomWith(1003);
            seller.say(channelId, "입금 먼저 해주세요");
        }
        HellotalkConversationActivity chat = ChatTestSupport.openRoom(ChatTestSupport.chatTab(1003), "빈티지상점");
        chat.findViewById(R.id.menuFlag).performClick();
        ChatTestSupport.tapInDialog("Report fraud");
        // TestHost.start is given the intent the chat last started, which the assertion below
        // checks carries the partner's idx.
        HellotalkSearchCheatingActivity screen = TestHost.start(TestHost.nextStarted());
        assertEquals("1001", screen.getIntent().getStringExtra("MEMBER_IDX"));

        // Picking the phone-number option switches the input's hint to the phone hint checked
        // below.
        screen.findViewById(R.id.radPhoneNumber).performClick();
        EditText number = screen.findViewById(R.id.editNumber);
        assertEquals(screen.getString(R.string.hint_phonenumber), number.getHint().toString());
        number.setText("01055557777");
        screen.findViewById(R.id.btnSearch).performClick();

        TextView explain = screen.findViewById(R.id.textResultExplain);
        // The result comes back later, so the test waits until the explanation and at least one
        // result row are on screen.
        assertTrue(TestHost.waitFor(() -> explain.isShown() && ChatTestSupport.shown(screen.findViewById(R.id.recyclerView)).length() > 0));
        // The searched number is echoed after the phone label and a single space.
        assertEquals(screen.getString(R.string.handphone_number) + " 01055557777", ((TextView) screen.findViewById(R.id.textInputNumber)).getText().toString());
        assertTrue(ChatTestSupport.shown(screen.findViewById(R.id.recyclerView)).contains("최근 3개월 내 1건의 사기 신고가 있습니다."));
        // The explanation is compared with its string resource rather than a literal, so the check
        // follows the app's translations.
        assertEquals(screen.getString(R.string.no_relieved2), explain.getText().toString());
    }

    @Test
    public void emptyNumberIsRefusedAndPoliceSiteOpens() {
        HellotalkSearchCheatingActivity screen = open();

        screen.findViewById(R.id.btnSearch).performClick();
        // With nothing typed, the search is refused with this toast.
        assertEquals(screen.getString(R.string.alert_please_input_bank_account), ShadowToast.getTextOfLatestToast());

        shadowOf(android.os.Looper.getMainLooper()).idle(); // the tap debouncing ends when the looper runs
        screen.findViewById(R.id.layoutPolice).performClick();
        // The police row starts PoliceSearchActivity. The shadow records the intent rather than
        // running the activity.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PoliceSearchActivity.class.getName(), next.getComponent().getClassName());
    }
}
