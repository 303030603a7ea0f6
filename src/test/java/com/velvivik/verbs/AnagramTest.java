/*
 * Checks the word game page that Model builds. The hidden phrase must be one of the per-letter
 * phrase arrays, with one tile per character and a scrambled copy holding the same characters, and
 * the page's Next phrase bridge call must load the HTML test start page. A second test draws the
 * scramble many times to show that it only reorders letters.
 */
package com.velvivik.verbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnagramTest {

    /**
     * Pulls a JavaScript array out of the page with a lazy regex and drops the quotes, so window.x
     * = [ "A","B"]; gives A and B; the page is the failure message.
     */
    private static String[] array(String page, String name) {
        Matcher m = Pattern.compile("window\\." + name + " = \\[ (.*?)\\];").matcher(page);
        assertTrue(page, m.find());
        return m.group(1).replace("\"", "").split(",");
    }

    // A tile for each character of a phrase from the arrays, scrambled, and "Next phrase".
    @Test
    public void pageScramblesAPhraseOfTheArrays() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String page = Model.getHTMLText_Game(res);
        String[] phrase = array(page, "word_array_i");
        String[] scrambled = array(page, "word_array");

        List<String> phrases = new ArrayList<String>();
        for (char letter = 'a'; letter <= 'z'; letter++) {
            // Each letter needs an array resource named like a_list, and getField throws if one is
            // missing. Phrases are put into the page's form: upper case, with underscores for
            // spaces.
            for (String p : res.getStringArray(R.array.class.getField(letter + "_list").getInt(null))) {
                phrases.add(p.replace(" ", "_").toUpperCase());
            }
        }
        assertTrue(String.join("", phrase), phrases.contains(String.join("", phrase)));
        // Each tile is a div whose id starts with div_r_, so the split yields one piece more than
        // there are tiles.
        assertEquals(phrase.length, page.split("<div id=\"div_r_").length - 1);
        Arrays.sort(phrase);
        Arrays.sort(scrambled);
        assertEquals(Arrays.asList(phrase), Arrays.asList(scrambled));

        Other_Activity test = Robolectric.buildActivity(Other_Activity.class).setup().get();
        WebView web = test.findViewById(R.id.webview_0);
        ((WebAppInterface) shadowOf(web).getJavascriptInterface("Android")).goNextP();
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("javascript:testStart(0)"));
    }

    // Every position of the phrase is taken exactly once, whatever the draws.
    @Test
    public void scrambleIsAPermutation() {
        char[] letters = "ABCDEFGHIJKL".toCharArray();
        for (int i = 0; i < 200; i++) {
            char[] scrambled = Model.getRandomLetters("ABCDEFGHIJKL").toCharArray();
            Arrays.sort(scrambled);
            assertEquals(new String(letters), new String(scrambled));
        }
    }
}
