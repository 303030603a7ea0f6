/*
 * Opens the main tab host and checks its tabs, then the Verbs tab, which is itself a tab host
 * holding the verb list and the Word tab's card. The card is read as the last HTML loaded into its
 * WebView, which both Card_Activity and a tap on the list set.
 */
package com.velvivik.verbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private EPV_Main_Activity main;
    private EPV_Verbs_Activity verbs;

    @Before
    public void openMainTabs() {
        main = Robolectric.buildActivity(EPV_Main_Activity.class).setup().get();
        // Nested activities are reached by their tab tags through each host's
        // LocalActivityManager.
        verbs = (EPV_Verbs_Activity) main.getLocalActivityManager().getActivity("verbs");
    }

    private String card() {
        Card_Activity card = (Card_Activity) verbs.getLocalActivityManager().getActivity("word");
        WebView web = card.findViewById(R.id.webview);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static void assertCard(String card, String... texts) {
        for (String text : texts) {
            assertTrue(text, card.contains(text));
        }
    }

    // Three tabs with their screens, the banner, and Verbs showing.
    @Test
    public void mainScreenHasItsTabsAndBanner() {
        TabWidget tabs = main.getTabHost().getTabWidget();
        String[] labels = {"Verbs", "Training", "Info"};
        Class<?>[] screens = {EPV_Verbs_Activity.class, Test_Activity.class, HelpActivity.class};
        String[] tags = {"verbs", "training", "info"};
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            TextView label = tabs.getChildTabViewAt(i).findViewById(android.R.id.title);
            // Labels are trimmed before the compare, so padding around the tab text does not
            // matter.
            assertEquals(labels[i], label.getText().toString().trim());
            assertEquals(screens[i], main.getLocalActivityManager().getActivity(tags[i]).getClass());
        }
        assertEquals(0, main.getTabHost().getCurrentTab());
        LinearLayout banner = main.findViewById(R.id.layout_admob);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the tab content must have a height, so the banner does not take the whole
        // screen.
        assertTrue(main.getTabHost().getTabContentView().getHeight() > 0);
    }

    // The list holds every verb of the database; a tap shows that verb in the Word tab.
    @Test
    public void listShowsEveryVerbAndTapOpensItsCard() {
        MainActivity list = (MainActivity) verbs.getLocalActivityManager().getActivity("list");
        ListView listView = list.findViewById(R.id.ListView01);
        // Reads the same database file the app uses and compares its row count with the list's, so
        // the list has one row per verb.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                list.getDatabasePath("db_verbs").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(DatabaseUtils.queryNumEntries(db, "tbl_verbs"), listView.getCount());
        db.close();
        assertEquals("Abide", listView.getItemAtPosition(0));

        // A null view is enough, since the listener reads the item from the adapter by position.
        // Position 2 holds Awake, and the Verbs host must switch to its Word tab.
        listView.performItemClick(null, 2, 2);
        assertEquals(1, verbs.getTabHost().getCurrentTab());
        assertCard(card(), "<b>Awake<", "awoke", "awoken");
    }

    // The card shows the name, every meaning and the four forms, at start and after taps.
    @Test
    public void cardShowsTheVerbsMeaningsAndForms() {
        String[] abide = {"<b>Abide<", "to accept or act in accordance with a rule", "to live or stay somewhere",
                "Past Simple: </small></span>abode/abided<", "Past Participle: </small></span>abode/abided<",
                "Singular: </small></span>abides<", "Gerund: </small></span>abiding<"};
        // Before any tap, the card already shows the first verb; alternatives are kept as
        // slash-separated forms.
        assertCard(card(), abide);

        ListView listView = verbs.getLocalActivityManager().getActivity("list").findViewById(R.id.ListView01);
        listView.performItemClick(null, 4, 4);
        assertCard(card(), "<b>Bear<", "to carry", "to tolerate", "to give birth to",
                "</span>bore<", "</span>borne/born<", "</span>bears<", "</span>bearing<");
        // Going back to position 0 must rebuild the card rather than keep Bear.
        listView.performItemClick(null, 0, 0);
        assertCard(card(), abide);
    }
}
