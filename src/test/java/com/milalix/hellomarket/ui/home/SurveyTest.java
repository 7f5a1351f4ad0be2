package com.milalix.hellomarket.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.home.HomeFeedSurveyActivity;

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

/** The home-feed survey shows the stored answer; a new answer (gender, age) is stored and shown when it opens again. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {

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

    /** No route in the app starts this activity (nothing launches it); a plain intent as for any screen without extras. */
    private static Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeFeedSurveyActivity.class);
        return Robolectric.buildActivity(HomeFeedSurveyActivity.class, intent).setup().get();
    }

    @Test
    public void answerIsStoredAndShownAgain() throws Exception {
        HomeTestSupport.signIn();
        Activity survey = open();
        assertTrue("survey loaded", TestHost.waitFor(() -> ((RadioButton) survey.findViewById(R.id.radAgeAll)).isChecked()));
        // The gender member 1003 gave before (seed: "MA") is pre-selected.
        assertTrue(((RadioButton) survey.findViewById(R.id.radGenderMale)).isChecked());

        survey.findViewById(R.id.radGenderFemale).performClick();
        survey.findViewById(R.id.radAge30).performClick();
        survey.findViewById(R.id.btnConfirm).performClick();

        assertTrue("survey closed", TestHost.waitFor(survey::isFinishing));
        assertEquals(-1L, Pref.getSurveyDate());

        Activity again = open();
        assertTrue("stored answer shown", TestHost.waitFor(() -> ((RadioButton) again.findViewById(R.id.radAge30)).isChecked()));
        assertTrue(((RadioButton) again.findViewById(R.id.radGenderFemale)).isChecked());
        assertTrue(!((RadioButton) again.findViewById(R.id.radAgeAll)).isChecked());
    }
}
