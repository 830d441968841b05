/*
 * Drives the health library's three list screens (conditions, treatments, diagnostic tests) and
 * their details screens under Robolectric, checking the texts shown, the tabs, the search
 * suggestions and the intent each tap starts. Each test first stores a language choice, then opens
 * a screen through start, which builds it and drains the main looper so that loaded rows are in
 * the views before they are read. Rows are read back by walking the visible TextViews under a
 * tab's fragment view. Taps go through listIn and tap, and assertOpens checks the intent that
 * results. The @Before hook runs AsyncTask bodies inline, and one test swaps that for a queue.
 */
package com.zalvovio.care.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.TextView;

import com.zalvovio.care.myhealth.DiagnosticTests.AtoZ_DiagnosticTests;
import com.zalvovio.care.myhealth.DiagnosticTests.CommonDiagnosticTests;
import com.zalvovio.care.myhealth.DiagnosticTests.DiagnosticTestActivity;
import com.zalvovio.care.myhealth.DiagnosticTests.DiagnosticTestDetails;
import com.zalvovio.care.myhealth.DiagnosticTests.RegionalLanguageListOfDiagnosticTests;
import com.zalvovio.care.myhealth.MedicalConditions.AtoZ_MedicalConditions;
import com.zalvovio.care.myhealth.MedicalConditions.CommonListDisease;
import com.zalvovio.care.myhealth.MedicalConditions.ConditionDetails;
import com.zalvovio.care.myhealth.MedicalConditions.MedicalConditionsActivity;
import com.zalvovio.care.myhealth.MedicalConditions.RegionalLanguageListOfConditions;
import com.zalvovio.care.myhealth.MedicalConditions.YouTubeActivity;
import com.zalvovio.care.myhealth.MedicalProcedures.AtoZ_MedicalProcedures;
import com.zalvovio.care.myhealth.MedicalProcedures.CommonProcedures;
import com.zalvovio.care.myhealth.MedicalProcedures.MedicalProceduresActivity;
import com.zalvovio.care.myhealth.MedicalProcedures.ProceduresDetails;
import com.zalvovio.care.myhealth.MedicalProcedures.RegionalLanguageListOfProcedures;
import com.zalvovio.care.myhealth.database.DataBaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The health library as a user drives it: the lists on each tab, the details, video and search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class HealthLibraryTest {

    /**
     * Runs every AsyncTask body at once on the calling thread, so background loads finish inside
     * the call that starts them; libraryListsTakeTheirRowsOnTheMainThread replaces this executor
     * with a queue and restores it at its end.
     */
    @Before
    public void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Stores Names.languages[index] under the key the screens read; commit writes synchronously,
     * so the choice is in place before the next activity is built. These tests use index 0 and
     * index 1, and index 1 gives the Hindi texts asserted below.
     */
    private static void language(int index) {
        RuntimeEnvironment.getApplication().getSharedPreferences("mypref", 0).edit()
                .putString("language", Names.languages[index]).commit();
    }

    /**
     * setup() takes the activity through create, start, resume and visible; idling the main looper
     * afterwards runs posted work, such as delivering loaded rows, before the caller reads any
     * view.
     */
    private static <T extends FragmentActivity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * All three kinds of details screen read the item id from the same "condition_id" key; the
     * display name is the title the screen shows, so tests can tell the passed title apart from
     * names read from the database.
     */
    private static Intent details(int id) {
        return new Intent().putExtra("condition_id", id).putExtra("condition_display_name", "Title");
    }

    /**
     * Collects the text of every visible TextView depth-first, each parent before its children. A
     * view that is not VISIBLE drops its whole subtree. Texts are appended to out, which is also
     * returned, so several views can feed one list.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        // The type test runs on every pass, so a plain View ends the loop at once and the cast is
        // only reached for a ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /**
     * Matches the exact class, so subclasses do not count, and returns that fragment's root view.
     * A missing tab fails the test here instead of handing null to the callers.
     */
    private static View page(FragmentActivity activity, Class<? extends Fragment> tab) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == tab) return fragment.getView();
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /**
     * Headers, filter labels and rows all come back in screen order; the A to Z conditions tab,
     * for example, reads "A", "Asthma", "C" and so on.
     */
    private static List<String> rows(FragmentActivity activity, Class<? extends Fragment> tab) {
        return texts(page(activity, tab), new ArrayList<String>());
    }

    /**
     * Depth-first search for the first RecyclerView at or below view; returns null when the
     * subtree holds none.
     */
    private static RecyclerView listIn(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    /** Taps row i of the tab's list and returns the screen it asked for. */
    private static Intent tap(FragmentActivity activity, Class<? extends Fragment> tab, int i) {
        // getChildAt counts laid-out children, not adapter positions, so i picks a row only while
        // the list sits at its top; the tall screen set in @Config lets the rows lay out. In the A
        // to Z conditions list, index 1 opens "Asthma", the name after the "A" header.
        listIn(page(activity, tab)).getChildAt(i).performClick();
        // The click only asks the application to start an activity; Robolectric records that
        // request, and getNextStartedActivity removes it and returns null when nothing was
        // started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The intent must name the screen's class and carry the id, the English name and the shown
     * title. A missing int extra reads as 0 and a missing string as null, so an absent extra fails
     * an assertion instead of throwing.
     */
    private static void assertOpens(Intent intent, Class<?> screen, int id, String name, String displayName) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getIntExtra("condition_id", 0));
        assertEquals(name, intent.getStringExtra("condition_name"));
        assertEquals(displayName, intent.getStringExtra("condition_display_name"));
    }

    @Test
    public void conditionsListedAtoZAndByCriticality() {
        language(0);
        MedicalConditionsActivity screen = start(MedicalConditionsActivity.class, null);
        // Each run of names sits under one letter header; "Type 2 Diabetes" and "Typhoid Fever"
        // share the single "T".
        assertEquals(Arrays.asList("A", "Asthma", "C", "Common Cold", "D", "Dengue Fever", "E", "Eczema", "G", "Gastroenteritis",
                "I", "Influenza", "M", "Malaria", "T", "Type 2 Diabetes", "Typhoid Fever"), rows(screen, AtoZ_MedicalConditions.class));
        // The common tab opens with three filter labels, leading spaces included in their texts,
        // before its rows; this is why subList(3, ...) below skips exactly those labels.
        assertEquals(Arrays.asList(" Less Critical", " Critical", " All Prevalent", "Common Cold", "Influenza", "Typhoid Fever",
                "Dengue Fever", "Gastroenteritis", "Type 2 Diabetes"), rows(screen, CommonListDisease.class));

        // Each radio button reloads the common list. Idling the looper lets the reload reach the
        // list before it is read, while the three labels stay in place.
        page(screen, CommonListDisease.class).findViewById(R.id.general_radiobutton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> common = rows(screen, CommonListDisease.class);
        assertEquals(Arrays.asList("Common Cold", "Influenza", "Gastroenteritis"), common.subList(3, common.size()));
        page(screen, CommonListDisease.class).findViewById(R.id.critical_radiobutton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        common = rows(screen, CommonListDisease.class);
        assertEquals(Arrays.asList("Typhoid Fever", "Dengue Fever", "Type 2 Diabetes"), common.subList(3, common.size()));

        // The intent carries database id 7 and the English name as both the name and the title.
        assertOpens(tap(screen, AtoZ_MedicalConditions.class, 1), ConditionDetails.class, 7, "Asthma", "Asthma");

        ((NavigationView) screen.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.oral, 0);
        // The drawer's oral item, selected just above, starts the diagnostic test list;
        // performIdentifierAction calls the selection listener without the drawer being opened.
        assertEquals(DiagnosticTestActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void treatmentsAndTestsListedAtoZAndCommon() {
        language(0);
        MedicalProceduresActivity treatments = start(MedicalProceduresActivity.class, null);
        List<String> atoZ = rows(treatments, AtoZ_MedicalProcedures.class);
        // Only the ends of this list are pinned. It is 21 texts long, starting with the "A" header
        // and ending with the "T" header at index 19 and its single row at index 20.
        assertEquals(Arrays.asList("A", "Antibiotic Therapy", "Antihistamine Medication"), atoZ.subList(0, 3));
        assertEquals(Arrays.asList("T", "Topical Steroid Therapy"), atoZ.subList(19, 21));
        assertEquals(21, atoZ.size());
        // Unlike the conditions tab, the common treatments tab has no filter labels, so every text
        // is a row.
        assertEquals(Arrays.asList("Antibiotic Therapy", "Fever Medication", "Inhaler Therapy", "Oral Diabetes Medication",
                "Oral Rehydration Therapy"), rows(treatments, CommonProcedures.class));
        // Index 2 is the second row under the "A" header and opens id 11.
        assertOpens(tap(treatments, AtoZ_MedicalProcedures.class, 2), ProceduresDetails.class, 11,
                "Antihistamine Medication", "Antihistamine Medication");

        // The treatments screen stays alive. Each activity has its own fragment manager, so rows
        // read from tests come only from the test tabs.
        DiagnosticTestActivity tests = start(DiagnosticTestActivity.class, null);
        assertEquals(Arrays.asList("B", "Blood Sugar Test", "C", "Complete Blood Count", "D", "Dengue NS1 Antigen Test", "H",
                "HbA1c Test", "M", "Malaria Antigen Test", "S", "Spirometry", "W", "Widal Test"), rows(tests, AtoZ_DiagnosticTests.class));
        assertEquals(Arrays.asList("Blood Sugar Test", "Complete Blood Count", "Dengue NS1 Antigen Test", "Malaria Antigen Test",
                "Widal Test"), rows(tests, CommonDiagnosticTests.class));
        // Index 2 is the "C" header and index 3 is its first row.
        assertOpens(tap(tests, AtoZ_DiagnosticTests.class, 3), DiagnosticTestDetails.class, 15,
                "Complete Blood Count", "Complete Blood Count");
    }

    /** In Hindi each library adds its regional tab, and a common row opens titled in Hindi. */
    @Test
    public void hindiRegionalTabsAndCommonRows() {
        // Index 1 selects Hindi. The regional tab sorts by Hindi name under Hindi letter headers
        // and gives the English name after each one, and the A to Z tab gives the Hindi name after
        // each English one.
        language(1);
        MedicalConditionsActivity conditions = start(MedicalConditionsActivity.class, null);
        assertEquals(Arrays.asList("आ", "आंत्रशोथ", "Gastroenteritis", "इ", "इन्फ्लूएंजा", "Influenza"),
                rows(conditions, RegionalLanguageListOfConditions.class).subList(0, 6));
        assertEquals(Arrays.asList("Asthma", "दमा"), rows(conditions, AtoZ_MedicalConditions.class).subList(1, 3));
        // The English name still travels as condition_name, while the shown title is the Hindi
        // name.
        assertOpens(tap(conditions, CommonListDisease.class, 0), ConditionDetails.class, 1, "Common Cold", "सर्दी-जुकाम");

        MedicalProceduresActivity treatments = start(MedicalProceduresActivity.class, null);
        assertEquals(Arrays.asList("आ", "आर्टेमिसिनिन संयोजन उपचार", "Artemisinin Combination Therapy"),
                rows(treatments, RegionalLanguageListOfProcedures.class).subList(0, 3));
        assertEquals(Arrays.asList("Antibiotic Therapy", "एंटीबायोटिक उपचार"), rows(treatments, AtoZ_MedicalProcedures.class).subList(1, 3));
        assertOpens(tap(treatments, CommonProcedures.class, 0), ProceduresDetails.class, 7, "Inhaler Therapy", "इनहेलर उपचार");

        DiagnosticTestActivity tests = start(DiagnosticTestActivity.class, null);
        assertTrue(rows(tests, RegionalLanguageListOfDiagnosticTests.class).contains("विडाल टेस्ट"));
        assertOpens(tap(tests, CommonDiagnosticTests.class, 0), DiagnosticTestDetails.class, 18,
                "Dengue NS1 Antigen Test", "डेंगू एनएस1 जांच");
    }

    @Test
    public void conditionDetailsShowSectionsSymptomsCareAndVideo() {
        language(0);
        // The header shows the passed "Title", not a name looked up for id 4.
        ConditionDetails screen = start(ConditionDetails.class, details(4));
        assertEquals("Title", ((TextView) screen.findViewById(R.id.tv_activity_condition_details_title)).getText().toString());
        TabLayout tabs = (TabLayout) screen.findViewById(R.id.tl_tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        // With language index 0, the tab titles are exactly the first set in
        // Names.conditionDescriptionTitles, in order.
        assertEquals(Arrays.asList(Names.conditionDescriptionTitles[0]), titles);
        assertTrue(texts(screen.findViewById(R.id.vp_content), new ArrayList<String>()).contains(
                "A viral infection spread by mosquitoes, with high fever, severe headache, pain behind the eyes, joint and muscle pain, and a rash."));

        // Selecting tab 5 moves the pager there; the texts read afterwards include both symptom
        // names and care steps, each care step shown as its title and text joined by " : ".
        tabs.getTabAt(5).select();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> pages = texts(screen.findViewById(R.id.vp_content), new ArrayList<String>());
        assertTrue(pages.containsAll(Arrays.asList("Fever", "Headache", "Rest : Take plenty of rest until the fever and tiredness settle.",
                "Mosquitoes : Sleep under a mosquito net, use repellent and clear standing water around the home.")));
        // a grid row handed back for reuse shows its new position's text
        GridView grid = (GridView) screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_content + ":4")
                .getView().findViewById(R.id.mygrid);
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives each
        // page, so ":4" finds the page at position 4. The left side draws position 1 fresh; the
        // right side draws position 1 into the view made for position 0.
        assertEquals(texts(grid.getAdapter().getView(1, null, grid), new ArrayList<String>()),
                texts(grid.getAdapter().getView(1, grid.getAdapter().getView(0, null, grid), grid), new ArrayList<String>()));

        // The play button starts the player with the condition's video code. Building the player
        // from that same intent must show its status text for that code.
        screen.findViewById(R.id.fab_condition_play_video).performClick();
        Intent video = shadowOf(screen).getNextStartedActivity();
        assertEquals(YouTubeActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("IMpfW8KtoE8", video.getStringExtra("videoCode"));
        YouTubeActivity player = Robolectric.buildActivity(YouTubeActivity.class, video).setup().get();
        assertEquals(Arrays.asList("Playing video IMpfW8KtoE8"), texts(player.findViewById(R.id.youtube_view), new ArrayList<String>()));
    }

    /** More than twenty symptoms or care entries are all listed; with nothing loaded, play starts nothing. */
    @Test
    public void conditionDetailsListEveryEntryAndPlayNothingWhenEmpty() {
        language(0);
        // Seeds 21 symptoms and 21 care rows, ids 101 to 121, all linked to condition 4, through
        // the app's own helper, so the screen opened afterwards reads them from the same database.
        DataBaseHelper helper = new DataBaseHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        for (int i = 1; i <= 21; i++) {
            db.execSQL("INSERT INTO symptoms (_id, symptom) VALUES (" + (100 + i) + ", 'Sign " + i + "')");
            db.execSQL("INSERT INTO symptom_condition VALUES (" + (100 + i) + ", 4)");
            // health_care columns are filled by position; the screen joins the second and third
            // values as "Step : Care i".
            db.execSQL("INSERT INTO health_care VALUES (" + (100 + i) + ", 'Step', 'Care " + i + "', 'Primary Care', 1)");
            db.execSQL("INSERT INTO condition_health_care VALUES (4, " + (100 + i) + ")");
        }
        helper.close();
        ConditionDetails screen = start(ConditionDetails.class, details(4));
        // Tab 4 holds symptoms and tab 5 care steps. Each grid is read through its adapter at
        // every position, so rows that were never laid out still count. The totals of 28 and 24
        // include the 21 seeded rows, leaving 7 symptom texts and 3 care texts of the condition's
        // own.
        for (int tab : new int[]{4, 5}) {
            ((TabLayout) screen.findViewById(R.id.tl_tabs)).getTabAt(tab).select();
            shadowOf(Looper.getMainLooper()).idle();
            GridView grid = (GridView) screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_content + ":" + tab)
                    .getView().findViewById(R.id.mygrid);
            List<String> entries = new ArrayList<>();
            for (int i = 0; i < grid.getAdapter().getCount(); i++) texts(grid.getAdapter().getView(i, null, grid), entries);
            assertEquals(tab == 4 ? 28 : 24, entries.size());
            assertTrue(entries.contains(tab == 4 ? "Sign 21" : "Step : Care 21"));
        }

        // Id 99 matches no row, so no video code is loaded and the play button starts nothing.
        ConditionDetails unknown = start(ConditionDetails.class, details(99));
        unknown.findViewById(R.id.fab_condition_play_video).performClick();
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }

    /** A list tab whose view is made again, as on return from the back stack, shows each row once. */
    @Test
    public void listTabsMadeAgainShowEachRowOnce() {
        language(1);
        for (FragmentActivity screen : Arrays.asList(start(MedicalConditionsActivity.class, null),
                start(MedicalProceduresActivity.class, null), start(DiagnosticTestActivity.class, null))) {
            // The list is copied because detaching and attaching fragments can change the
            // manager's list while the loop walks it.
            for (Fragment tab : new ArrayList<>(screen.getSupportFragmentManager().getFragments())) {
                List<String> shown = rows(screen, tab.getClass());
                int count = listIn(tab.getView()).getAdapter().getItemCount();
                // Detach destroys the tab's view but keeps the fragment, and attach runs
                // onCreateView again, as a return from the back stack does; commitNow applies each
                // step at once. The new view must show the same texts and the same item count, not
                // the rows added a second time.
                screen.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
                screen.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(tab.getClass().getSimpleName(), shown, rows(screen, tab.getClass()));
                assertEquals(tab.getClass().getSimpleName(), count, listIn(tab.getView()).getAdapter().getItemCount());
            }
        }
    }

    /** Every list tab, the conditions search and the details take their loaded rows only on the main thread. */
    @Test
    public void libraryListsTakeTheirRowsOnTheMainThread() {
        language(1);
        List<Runnable> loads = new ArrayList<>();
        // Queues AsyncTask bodies instead of running them, so the test decides when background
        // work happens.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        List<FragmentActivity> screens = Arrays.asList(start(MedicalConditionsActivity.class, null),
                start(MedicalProceduresActivity.class, null), start(DiagnosticTestActivity.class, null));
        List<FragmentActivity> details = Arrays.asList(start(ConditionDetails.class, details(4)), start(ProceduresDetails.class, details(7)));
        // Indexing by position keeps the loop correct if running one body queues another. The
        // results those bodies post stay queued on the paused main looper, so nothing is shown
        // yet.
        for (int i = 0; i < loads.size(); i++) loads.get(i).run();
        List<Fragment> tabs = new ArrayList<>();
        for (FragmentActivity screen : screens) tabs.addAll(screen.getSupportFragmentManager().getFragments());
        // Three screens with three tabs each; the Hindi choice adds each regional tab.
        assertEquals(9, tabs.size());
        // Every adapter must still be empty after the background bodies ran, so rows may reach a
        // list only through the posted main-thread step.
        for (Fragment tab : tabs) assertEquals(tab.getClass().getSimpleName(), 0, listIn(tab.getView()).getAdapter().getItemCount());
        assertEquals(0, suggestedForEmptyQuery(screens.get(0)));
        for (FragmentActivity screen : details) {
            // Without their loaded data, neither details screen has a video code, so play starts
            // nothing.
            screen.findViewById(screen instanceof ConditionDetails ? R.id.fab_condition_play_video : R.id.playVideo).performClick();
            assertNull(shadowOf(screen).getNextStartedActivity());
        }

        // Restoring the inline executor and then idling the looper delivers the posted results.
        // After that, every list, the search suggestions and both play buttons have their data.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment tab : tabs) assertTrue(tab.getClass().getSimpleName(), listIn(tab.getView()).getAdapter().getItemCount() > 0);
        assertTrue(suggestedForEmptyQuery(screens.get(0)) > 0);
        for (FragmentActivity screen : details) {
            screen.findViewById(screen instanceof ConditionDetails ? R.id.fab_condition_play_video : R.id.playVideo).performClick();
            assertEquals("IMpfW8KtoE8", shadowOf(screen).getNextStartedActivity().getStringExtra("videoCode"));
        }
    }

    /** Types a letter, then clears the box: the empty query suggests every name the screen has. */
    private static int suggestedForEmptyQuery(FragmentActivity screen) {
        SearchView searchView = (SearchView) ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        AutoCompleteTextView box = (AutoCompleteTextView) searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        // Setting a letter and then clearing the box makes the last query the empty string; the
        // count returned is what the suggestions adapter holds after it.
        box.setText("a");
        box.setText("");
        return searchView.getSuggestionsAdapter().getCount();
    }

    /** A treatment pages its steps, or its parent's; a diagnostic test pages its own. */
    @Test
    public void detailsPageTheSteps() {
        language(0);
        // Treatment 5 has two steps, so there are two tabs titled by number, and the pager shows
        // the first step's two headings and their texts.
        ProceduresDetails treatment = start(ProceduresDetails.class, details(5));
        TabLayout tabs = (TabLayout) treatment.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("2", tabs.getTabAt(1).getText().toString());
        assertEquals(Arrays.asList("About", "Antimalarial medicines kill the malaria parasites in the blood and liver.", "How it is given",
                "Tablets for three days or more, chosen by the type of malaria; severe malaria is treated with injections in hospital."),
                texts(treatment.findViewById(R.id.viewpager), new ArrayList<String>()));
        ProceduresDetails inhaler = start(ProceduresDetails.class, details(7));
        inhaler.findViewById(R.id.playVideo).performClick();
        assertEquals("IMpfW8KtoE8", shadowOf(inhaler).getNextStartedActivity().getStringExtra("videoCode"));

        // In Hindi the header keeps the passed title, while the pager's first heading is Hindi.
        language(1);
        DiagnosticTestDetails test = start(DiagnosticTestDetails.class, details(15));
        assertEquals("Title", ((TextView) test.findViewById(R.id.app_name)).getText().toString());
        assertEquals("परिचय", texts(test.findViewById(R.id.viewPager), new ArrayList<String>()).get(0));
    }

    /** Typing suggests matching names; tapping one opens that item titled with its name. */
    @Test
    public void searchSuggestionOpensTheTappedItem() {
        language(0);
        // "ty" lists "Type 2 Diabetes" first (id 8); for "Anti", index 2 is the third match.
        search(start(MedicalConditionsActivity.class, null), "ty", 0, ConditionDetails.class, 8, "Type 2 Diabetes");
        search(start(MedicalProceduresActivity.class, null), "Anti", 2, ProceduresDetails.class, 4, "Antimalarial Therapy");
        search(start(DiagnosticTestActivity.class, null), "W", 0, DiagnosticTestDetails.class, 16, "Widal Test");
    }

    /**
     * Reads each suggestion's visible texts in order and checks that the tapped index shows name.
     * It then calls the box's item listener as a tap would. The started intent must carry name as
     * both name and title, and the details screen built from it must show name in its toolbar.
     */
    private static void search(FragmentActivity screen, String typed, int tapped, Class<? extends FragmentActivity> details, int id, String name) {
        SearchView searchView = (SearchView) ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        AutoCompleteTextView box = (AutoCompleteTextView) searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        // The suggestions are read straight after setText, with no looper idling in between.
        box.setText(typed);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < searchView.getSuggestionsAdapter().getCount(); i++) {
            texts(searchView.getSuggestionsAdapter().getView(i, null, searchView), shown);
        }
        assertEquals(name, shown.get(tapped));
        // Parent and view are passed as null; the position picks the suggestion.
        box.getOnItemClickListener().onItemClick(null, null, tapped, 0);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertOpens(intent, details, id, name, name);
        assertTrue(texts(start(details, intent).findViewById(R.id.toolbar), new ArrayList<String>()).contains(name));
    }
}
