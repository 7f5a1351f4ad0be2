package com.milalix.hellomarket.ui.home;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.home.HomeGenderAgeSelectActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From the my menu, pick gender and a top size, save; the server keeps them and the screen shows them again. */
@RunWith(RobolectricTestRunner.class)
public class SizeSettingTest {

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

    private static CompoundButton sizeBox(RecyclerView list, int position) {
        return list.getChildAt(position).findViewById(R.id.chkSize);
    }

    @Test
    public void savedGenderAndSizeComeBack() throws Exception {
        TestHost.signIn(1003);
        // From the start: home, the My tab, its set-my-size row.
        View my = TestHost.tapMyTab(TestHost.launchHome().get());
        Activity screen = TestHost.tapTo(my.findViewById(R.id.layoutSetMySize));
        assertTrue(screen instanceof HomeGenderAgeSelectActivity);
        // The gender options (all, women, men) each read a word.
        for (int option : new int[]{R.id.radGenderAll, R.id.radGenderFemale, R.id.radGenderMale}) {
            assertTrue("gender option word", ((RadioButton) screen.findViewById(option)).getText().toString().trim().length() > 0);
        }
        RecyclerView tops = screen.findViewById(R.id.recyclerViewTopSize);

        // Member 1003 saved men's sizes: those lists load; he switches to women's sizes and ticks the first top size.
        assertTrue("size lists", TestHost.waitFor(() -> tops.getChildCount() > 0
                && ((RadioButton) screen.findViewById(R.id.radGenderMale)).isChecked()));
        List<?> mens = ((ListAdapter<?, ?>) tops.getAdapter()).getCurrentList();
        ((RadioButton) screen.findViewById(R.id.radGenderFemale)).performClick();
        assertTrue("women's top sizes", TestHost.waitFor(() -> tops.getChildCount() > 0
                && ((ListAdapter<?, ?>) tops.getAdapter()).getCurrentList() != mens));
        sizeBox(tops, 0).performClick();
        assertTrue("size ticked", TestHost.waitFor(() -> sizeBox(tops, 0).isChecked()));
        String chosen = HomeTestSupport.shownText(tops.getChildAt(0));
        screen.findViewById(R.id.btnConfirm).performClick();

        assertTrue("saved and closed", TestHost.waitFor(screen::isFinishing));
        // The confirmation is a toast with the app's own toast layout.
        assertTrue(TestHost.text(ShadowToast.getLatestToast().getView())
                .contains(RuntimeEnvironment.getApplication().getString(R.string.alert_complete_favorite_item)));

        // Opened again, the screen shows what the server stored.
        Activity again = TestHost.tapTo(my.findViewById(R.id.layoutSetMySize));
        RecyclerView topsAgain = again.findViewById(R.id.recyclerViewTopSize);
        assertTrue("stored size shown", TestHost.waitFor(() -> topsAgain.getChildCount() > 0 && sizeBox(topsAgain, 0).isChecked()));
        assertTrue(((RadioButton) again.findViewById(R.id.radGenderFemale)).isChecked());
        assertEquals(chosen, HomeTestSupport.shownText(topsAgain.getChildAt(0)));
    }
}
