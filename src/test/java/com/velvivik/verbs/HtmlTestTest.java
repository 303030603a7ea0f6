/*
 * Drives the HTML quiz of Other_Activity through its JavaScript bridge object. After each call it
 * reads the last HTML the WebView was given and checks that each question shows the matching entry
 * of Model.testArrayQ0.
 */
package com.velvivik.verbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HtmlTestTest {
    private WebView web;

    private String page() {
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private void assertStartScreen() {
        // The start screen offers the three set sizes and a link that starts the first.
        assertTrue(page(), page().contains("javascript:testStart(0)") && page().contains("<SPAN> 5 </SPAN>")
                && page().contains("<SPAN> 10 </SPAN>") && page().contains("<SPAN> 15 </SPAN>"));
    }

    // Walks a set of the given size with Next, checking each question, then ends on the results.
    private void walk(WebAppInterface android, int size) {
        for (int q = 0; q < size; q++) {
            String question = "<h2>" + Model.testArrayQ0.get(q) + "</h2>";
            assertTrue(page(), page().contains(question) && page().contains("javascript:testNext()"));
            // Prev is offered on every question but the first.
            assertEquals(q > 0, page().contains("javascript:testPrev()"));
            // Each question must be a real base form from the verb list.
            assertTrue(Model.getForm0List().contains(Model.testArrayQ0.get(q)));
            android.testNext();
        }
        assertTrue(page(), page().contains("Results:") && page().contains("Start again"));
        assertFalse(page().contains("<h2>Base"));
    }

    // Start screen, a set of five with Next and Prev, results, start again, a set of fifteen.
    @Test
    public void walkThroughTheBridge() {
        Other_Activity test = Robolectric.buildActivity(Other_Activity.class).setup().get();
        web = test.findViewById(R.id.webview_0);
        WebAppInterface android = (WebAppInterface) shadowOf(web).getJavascriptInterface("Android");
        assertStartScreen();

        // The argument picks the size: 0 gives five questions and 2 gives fifteen.
        android.testStart(0);
        assertEquals(5, Model.testArrayQ0.size());
        // Next then Prev returns to the first question, which walk checks first.
        android.testNext();
        android.testPrev();
        walk(android, 5);

        android.testStartAgain();
        assertStartScreen();
        android.testStart(2);
        assertEquals(15, Model.testArrayQ0.size());
        walk(android, 15);
    }
}
