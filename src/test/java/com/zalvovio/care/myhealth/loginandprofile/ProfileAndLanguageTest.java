/*
 * Robolectric tests of the profile and language screens against the "mypref" preferences they
 * write. A long-press on the gender row plus a choice in its dialog must store and show "Female",
 * and tapping a language must store it and change the title that TermsNconditions shows.
 */
package com.zalvovio.care.myhealth.loginandprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvovio.care.myhealth.Names;
import com.zalvovio.care.myhealth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProfileAndLanguageTest {

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("mypref", 0);

    @Test
    public void longPressOnGenderStoresFemaleAndShowsIt() {
        UserProfileActivity profile = Robolectric.setupActivity(UserProfileActivity.class);
        ListView list = (ListView) profile.findViewById(R.id.list);
        // Robolectric does not lay out the list by itself; the shadow builds the row views so
        // getChildAt can find them.
        shadowOf(list).populateItems();
        assertEquals(Names.ProfileEditInstruction[0], ((TextView) profile.findViewById(R.id.text)).getText().toString());

        // Row 2 is the gender row, and item 1 in its dialog is the one the test expects to store
        // "Female".
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(2), 2, 2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 1, 1);
        // Runs work the dialog click posted to the main looper before the preferences are read.
        ShadowLooper.idleMainLooper();

        assertEquals("Female", prefs.getString("gender", null));
        // Repopulating rebuilds the rows so row 2 reflects the newly stored value.
        shadowOf(list).populateItems();
        assertEquals("Female", ((TextView) list.getChildAt(2).findViewById(android.R.id.text2)).getText().toString());
    }

    @Test
    public void tappedLanguageIsStoredAndTermsShowIt() {
        LanguageSelection selection = Robolectric.setupActivity(LanguageSelection.class);
        selection.findViewById(R.id.H_layout).performClick();
        assertEquals(Names.languages[1], prefs.getString("language", null));

        // The language stored by the click above is still in preferences here, so the title must
        // be the index-1 entry.
        TermsNconditions terms = Robolectric.setupActivity(TermsNconditions.class);
        assertEquals(Names.TnCtitle[1], ((TextView) terms.findViewById(R.id.tnc_title)).getText().toString());
        terms.findViewById(R.id.tnc_button).performClick();
        assertTrue(terms.isFinishing());
    }
}
