/*
 * Drives the address-book flow through Robolectric against a stub server. The server starts once
 * per class, and before each test it is reset and TestHost.startProviders runs. Screens opened
 * with startActivityForResult are only recorded, so startedForResult builds each one from its
 * recorded intent. Each finished screen's result is then handed back by hand with receiveResult:
 * zipcode search to address input, then address input to the book. Server replies arrive
 * asynchronously, so every check that depends on them polls with waitFor.
 */
package com.milalix.hellomarket.ui.delivery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.component.adapter.AddressBookRecAdapter;
import com.milalix.hellomarket.ui.presentation.delivery.AddressBookActivity;
import com.milalix.hellomarket.ui.presentation.delivery.AddressInputActivity;
import com.milalix.hellomarket.ui.presentation.delivery.ZipcodeListActivity;
import com.milalix.hellomarket.ui.presentation.delivery.ZipcodeListFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.text;
import static com.milalix.hellomarket.TestHost.waitFor;
import static com.milalix.hellomarket.ui.delivery.DeliveryTestSupport.SELLER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The address book (AddressBookActivity), adding an address (AddressInputActivity) found by zipcode search (ZipcodeListActivity). */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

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
        // Clearing server state before each test keeps addresses posted by one test, such as the
        // 24 extra ones below, from showing up in another.
        StubServer.reset();
        TestHost.startProviders();
    }

    /**
     * Robolectric only records a start for result, so the target screen is built from that intent
     * and brought through create, start and resume, then made visible so clicks and layout work.
     */
    private static Activity startedForResult(Activity from, ShadowActivity.IntentForResult next) {
        return Robolectric.buildActivity(classOf(next.intent), next.intent).setup().visible().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The activity class is resolved from the intent's component name; an unknown class
            // becomes an AssertionError, so the test fails instead of throwing a checked
            // exception.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The zipcode search screen: types the street name in the street tab, searches, taps the row with part; returns its result. */
    private static Intent pickZipcode(ShadowActivity.IntentForResult request, String street, String part) throws Exception {
        // The request must target the zipcode list; any other screen fails here before it is
        // built.
        assertEquals(ZipcodeListActivity.class.getName(), request.intent.getComponent().getClassName());
        FragmentActivity search = (FragmentActivity) startedForResult(null, request);
        View tab = null;
        // The search screen holds one ZipcodeListFragment per tab, and the street tab is the one
        // whose ZIPCODE argument equals ZIPCODE_STREET_ADDRESS. If none matches, tab stays null
        // and the next line throws.
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof ZipcodeListFragment && f.getArguments().getInt("ZIPCODE") == ZipcodeListFragment.ZIPCODE_STREET_ADDRESS) tab = f.getView();
        }
        ((EditText) tab.findViewById(R.id.editCity)).setText(street);
        tab.findViewById(R.id.btnSearch).performClick();
        RecyclerView rows = DeliveryTestSupport.list(tab.findViewById(R.id.superRecyclerView));
        // The search reply is asynchronous, so the rows are polled until one contains the wanted
        // part.
        assertTrue("no zipcode found", waitFor(() -> DeliveryTestSupport.row(rows, part) != null));
        DeliveryTestSupport.row(rows, part).performClick();
        // Tapping a result row must close the search with RESULT_OK; its result intent carries the
        // chosen zipcode back to the caller.
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        return shadowOf(search).getResultIntent();
    }

    @Test
    public void addressFoundByZipcodeIsAddedToTheBook() throws Exception {
        Activity book = TestHost.tapTo(DeliveryTestSupport.hub(SELLER).findViewById(R.id.textManageDeliveryAddress));
        assertEquals(AddressBookActivity.class, book.getClass());
        RecyclerView list = DeliveryTestSupport.list(book.findViewById(R.id.superRecyclerView));
        // The seller's seeded address proves the first page has loaded before the menu is used.
        assertTrue("address book not shown", waitFor(() -> text(list).contains("김판매")));

        android.view.Menu menu = shadowOf(book).getOptionsMenu();
        // If Robolectric recorded no options menu, the Add action is looked up on the toolbar
        // found in the window's views.
        if (menu == null) menu = TestHost.find(book.getWindow().getDecorView(), androidx.appcompat.widget.Toolbar.class).getMenu();
        menu.performIdentifierAction(R.id.menuAdd, 0);
        ShadowActivity.IntentForResult add = shadowOf(book).getNextStartedActivityForResult();
        Activity input = startedForResult(book, add);
        input.findViewById(R.id.btnFindAddress).performClick();
        // The address finder starts the zipcode search for result, and the row containing that
        // zipcode is picked.
        Intent zipcode = pickZipcode(shadowOf(input).getNextStartedActivityForResult(), "세종대로", "04524");
        // The request intent is rebuilt with the same component as the recorded one, so the
        // pending request can be matched and the picked address delivered to the input screen.
        shadowOf(input).receiveResult(new Intent(input, ZipcodeListActivity.class), Activity.RESULT_OK, zipcode);

        ((EditText) input.findViewById(R.id.editAddressName)).setText("회사");
        ((EditText) input.findViewById(R.id.editName)).setText("김대리");
        ((EditText) input.findViewById(R.id.editPhoneNumber)).setText("010-2222-3333");
        ((EditText) input.findViewById(R.id.editAddress2)).setText("5층 501호");
        input.findViewById(R.id.btnConfirm).performClick();
        // Saving goes through the server, and the screen finishes only after the reply, so
        // finishing is polled rather than checked once.
        assertTrue("address not saved", waitFor(input::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());

        // The book receives the input screen's result as the answer to its own add request, which
        // makes it list the new address.
        shadowOf(book).receiveResult(add.intent, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        assertTrue("new address not listed", waitFor(() -> text(list).contains("김대리")));
        String row = text(DeliveryTestSupport.row(list, "김대리"));
        // The row text is passed as the assertion message, so a failure shows what the row
        // actually held.
        assertTrue(row, row.contains("세종대로") && row.contains("5층 501호") && row.contains("회사"));
    }

    @Test
    public void bookLongerThanAPageIsListedOnceAfterScrollingToItsEnd() throws Exception {
        // With the seeded address the book holds 25, more than the 20 rows of a page of the list.
        for (int i = 1; i <= 24; i++) {
            // Addresses are posted straight to the stub API as the seller, without the UI, to fill
            // the book quickly.
            TestHost.api("POST", "v1/member/addressbook", SELLER,
                    "title=home" + i + "&name=Receiver" + i + "&phoneNumber=01022223333&zipcode=04524&address1=Sejong-daero&address2=" + i);
        }
        Activity book = TestHost.tapTo(DeliveryTestSupport.hub(SELLER).findViewById(R.id.textManageDeliveryAddress));
        RecyclerView list = DeliveryTestSupport.list(book.findViewById(R.id.superRecyclerView));
        AddressBookRecAdapter rows = (AddressBookRecAdapter) list.getAdapter();
        // 24 posted plus the one seeded gives 25, so the first load must bring in more than the
        // 20-row page before the count reaches 25.
        assertTrue("address book not shown", waitFor(() -> rows.getBasicItemCount() == 25));

        // Scrolling to the last adapter position is what asks the list for a further page.
        list.scrollToPosition(rows.getItemCount() - 1);
        // A change from 25 is not expected, so this wait normally runs to its limit; the assertion
        // below then shows that no page was appended twice.
        waitFor(() -> rows.getBasicItemCount() != 25, 30);
        assertEquals(25, rows.getBasicItemCount());
    }

    @Test
    public void addressWithoutNameIsRefused() throws Exception {
        TestHost.signIn(SELLER);
        // The input screen is opened directly in add mode, so no book or result chain is needed
        // just to test its check.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressInputActivity.class).putExtra("TYPE", AddressInputActivity.TYPE_ADDRESS_ADD);
        Activity input = Robolectric.buildActivity(AddressInputActivity.class, intent).setup().visible().get();
        ((EditText) input.findViewById(R.id.editPhoneNumber)).setText("01022223333");
        ((EditText) input.findViewById(R.id.editAddress2)).setText("5층");
        // The name field is left empty while the phone number and detail address are filled, so
        // only the name check can refuse the save.
        input.findViewById(R.id.btnConfirm).performClick();

        assertEquals(input.getString(R.string.alert_name_input), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // A refused save keeps the screen open, and no result is set.
        assertFalse(input.isFinishing());
    }
}
