/*
 * Checks three answers to an escrow support inquiry: a refund bank account, a parcel number with
 * its courier, and a delivery address. The server must accept each answer only from the member who
 * owns the inquiry. Each test first posts an inquiry as the seller through the API, then opens the
 * answer screen with that inquiry's SUPPORT_IDX, fills it in as a user would and confirms. Signed
 * in as the seller, the screen finishes with RESULT_OK; signed in as the buyer, the same steps
 * leave the screen open with the server's refusal toast. Signing in only swaps the stored token,
 * so the two runs differ only in which member the server sees.
 */
package com.milalix.hellomarket.ui.payment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.delivery.AddressInputActivity;
import com.milalix.hellomarket.ui.presentation.delivery.ZipcodeListFragment;
import com.milalix.hellomarket.ui.presentation.hellopay.DeliveryNumberInputActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.AddWithdrawalAccountActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An escrow support inquiry's asks (the withdrawal account screen's refund account in support mode, the delivery address and the parcel of the inquiry): the screens as
 * the inquiry's buttons open them (HellopayInquiryViewRecAdapter, with the inquiry's SUPPORT_IDX); the stand-in keeps the
 * answer on the member's own inquiry and refuses another's.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportAnswerTest {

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
        // The reset clears inquiries and answers left by earlier tests, so each test's own inquiry
        // is the only one its answers can reach.
        StubServer.reset();
        TestHost.startProviders();
    }

    /** The seller's escrow support inquiry, posted as the inquiry screen posts it; returns its supportIdx. */
    private static String sellersInquiry() throws Exception {
        // The inquiry is posted under the seller's member number, not a token, and the message is
        // URL-encoded because the body is a form-encoded string.
        String made = TestHost.api("POST", "v1/support/escrow", PaymentTestSupport.SELLER, "categoryId=11&message=" + URLEncoder.encode("환불 문의", "UTF-8"));
        // The id is taken from the raw JSON response by regex; \w+ matches only letters, digits
        // and underscores, so an id containing other characters would fail the find below.
        Matcher m = Pattern.compile("\"inquiryIdx\":\"(\\w+)\"").matcher(made);
        assertTrue(made, m.find());
        return m.group(1);
    }

    /**
     * Fills in the withdrawal account form in support mode by picking the bank from its dialog,
     * typing the account number and holder name, and tapping complete. It returns the screen
     * without checking the outcome, so each caller can expect either acceptance or refusal.
     */
    private static Activity refundAccount(String supportIdx) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddWithdrawalAccountActivity.class)
                .putExtra("ACCOUNT_INPUT_MODE", AddWithdrawalAccountActivity.INPUT_TYPE_SUPPORT).putExtra("SUPPORT_IDX", supportIdx);
        Activity activity = TestHost.start(intent);
        activity.findViewById(R.id.layoutBank).performClick();
        // The bank list shows in a dialog only once it is loaded, so the test waits until the
        // dialog holds the bank's entry before tapping it.
        assertTrue("no bank list", waitFor(() -> PaymentTestSupport.dialogView() != null
                && TestHost.textView(PaymentTestSupport.dialogView(), "신한은행") != null));
        assertTrue(TestHost.tapText(PaymentTestSupport.dialogView(), "신한은행"));
        // Idling the main looper lets the dialog's pick reach the form before the text fields are
        // filled and the form is sent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.layoutAccount).findViewById(R.id.editInput)).setText("110222333444");
        ((EditText) activity.findViewById(R.id.layoutName).findViewById(R.id.editInput)).setText("김판매");
        activity.findViewById(R.id.btnComplete).performClick();
        return activity;
    }

    @Test
    public void refundAccountGoesToTheMembersOwnInquiryOnly() throws Exception {
        String supportIdx = sellersInquiry();
        PaymentTestSupport.signIn(PaymentTestSupport.SELLER);
        Activity sent = refundAccount(supportIdx);
        // The server's acceptance shows only as the screen finishing with RESULT_OK, so both are
        // checked.
        assertTrue(waitFor(sent::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(sent).getResultCode());

        // Another member's inquiry: the server refuses, the screen stays with its message.
        PaymentTestSupport.signIn(PaymentTestSupport.BUYER);
        Activity refused = refundAccount(supportIdx);
        // String.valueOf turns a missing toast (null) into the text "null", so the comparison
        // stays false until the refusal toast appears.
        assertTrue(waitFor(() -> "없는 문의입니다.".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertFalse(refused.isFinishing());
    }

    /**
     * TYPE 1 together with SUPPORT_IDX opens the parcel number input for this inquiry. The courier
     * is picked from its dialog list and the tracking number typed in before confirming.
     */
    private static Activity parcel(String supportIdx) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryNumberInputActivity.class)
                .putExtra("TYPE", 1).putExtra("SUPPORT_IDX", supportIdx);
        Activity input = TestHost.start(intent);
        input.findViewById(R.id.btnDeliveryCorp).performClick();
        assertTrue("no courier list", waitFor(() -> TestHost.shownDialogText().contains("한진택배")));
        RecyclerView rows = TestHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        // Only rows that are laid out are children of the RecyclerView, so the scan clicks the
        // matching courier's title only if that row is currently on screen.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (TestHost.text(rows.getChildAt(i)).contains("한진택배")) rows.getChildAt(i).findViewById(R.id.textTitle).performClick();
        }
        // Idling applies the courier pick to the form before the number is typed and confirm is
        // tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) input.findViewById(R.id.editDeliveryNumber)).setText("512345678901");
        input.findViewById(R.id.btnConfirm).performClick();
        return input;
    }

    @Test
    public void parcelGoesToTheMembersOwnInquiryOnly() throws Exception {
        String supportIdx = sellersInquiry();
        PaymentTestSupport.signIn(PaymentTestSupport.SELLER);
        Activity sent = parcel(supportIdx);
        assertTrue(waitFor(sent::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(sent).getResultCode());

        PaymentTestSupport.signIn(PaymentTestSupport.BUYER);
        Activity refused = parcel(supportIdx);
        assertTrue(waitFor(() -> "없는 문의입니다.".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertFalse(refused.isFinishing());
    }

    /** The address ask's form, its zipcode found on the app's zipcode search (street tab), sent. */
    private static Activity address(String supportIdx) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressInputActivity.class)
                .putExtra("TYPE", AddressInputActivity.TYPE_ADDRESS_SUPPORT).putExtra("SUPPORT_IDX", supportIdx);
        Activity input = Robolectric.buildActivity(AddressInputActivity.class, intent).setup().visible().get();
        input.findViewById(R.id.btnFindAddress).performClick();
        // The find-address button starts the zipcode search for a result. Robolectric only records
        // that start, so the test takes the recorded intent and starts the search screen itself.
        Intent asked = shadowOf(input).getNextStartedActivityForResult().intent;
        FragmentActivity search = TestHost.start(asked);
        View tab = null;
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            // The street-address tab is picked among the search screen's fragments by its ZIPCODE
            // argument; if none matches, tab stays null and the next line throws.
            if (f instanceof ZipcodeListFragment && f.getArguments().getInt("ZIPCODE") == ZipcodeListFragment.ZIPCODE_STREET_ADDRESS) tab = f.getView();
        }
        ((EditText) tab.findViewById(R.id.editCity)).setText("세종대로");
        tab.findViewById(R.id.btnSearch).performClick();
        RecyclerView rows = ((SuperRecyclerView) tab.findViewById(R.id.superRecyclerView)).getRecyclerView();
        // Results arrive after the search request, so the test waits until the first row shows the
        // expected zipcode before tapping it.
        assertTrue("no zipcode found", waitFor(() -> rows.getChildCount() > 0 && TestHost.text(rows.getChildAt(0)).contains("04524")));
        rows.getChildAt(0).performClick();
        // The search screen's result code and intent are handed back to the form by hand, as the
        // system would do on return, so the form holds the picked address.
        shadowOf(input).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        ((EditText) input.findViewById(R.id.editName)).setText("김판매");
        ((EditText) input.findViewById(R.id.editPhoneNumber)).setText("010-1111-2222");
        ((EditText) input.findViewById(R.id.editAddress2)).setText("3층 301호");
        // Confirm sends the name, phone, picked address and detail line as the inquiry's answer;
        // the caller then checks acceptance or refusal.
        input.findViewById(R.id.btnConfirm).performClick();
        return input;
    }

    @Test
    public void addressGoesToTheMembersOwnInquiryOnly() throws Exception {
        String supportIdx = sellersInquiry();
        PaymentTestSupport.signIn(PaymentTestSupport.SELLER);
        Activity sent = address(supportIdx);
        assertTrue(waitFor(sent::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(sent).getResultCode());

        PaymentTestSupport.signIn(PaymentTestSupport.BUYER);
        Activity refused = address(supportIdx);
        assertTrue(waitFor(() -> "없는 문의입니다.".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertFalse(refused.isFinishing());
    }
}
