/*
 * Drives the Training tab, where each question shows a base form whose index in Model's form lists
 * gives the four forms the answer fields expect. A full run answers every question, alternately
 * right and wrong, then reads the results page. Other tests check that Training survives the HTML
 * test changing Model's shared state, and how getCompareText marks one answer.
 */
package com.velvivik.verbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

    private static Test_Activity openTraining() {
        EPV_Main_Activity main = Robolectric.buildActivity(EPV_Main_Activity.class).setup().get();
        return (Test_Activity) main.getLocalActivityManager().getActivity("training");
    }

    private static int questionVerb(Test_Activity training) {
        String question = ((TextView) training.findViewById(R.id.test_title)).getText().toString();
        assertTrue(question, question.startsWith("Base form:"));
        // The text after the label is looked up in the base-form list; its index selects the same
        // verb in Form1List to Form4List.
        int verb = Model.getForm0List().indexOf(question.substring("Base form:".length()).trim());
        assertTrue(question, verb >= 0);
        return verb;
    }

    private static void answer(Test_Activity training, String... answers) {
        int[] fields = {R.id.test_editText_1, R.id.test_editText_2, R.id.test_editText_3, R.id.test_editText_4};
        for (int i = 0; i < 4; i++) {
            ((EditText) training.findViewById(fields[i])).setText(answers[i]);
        }
        // test_btn1 submits all four fields at once.
        training.findViewById(R.id.test_btn1).performClick();
    }

    // Short answers are refused; every question answered ends on the marked results.
    @Test
    public void wholeRunEndsOnMarkedResults() {
        Test_Activity training = openTraining();
        int first = questionVerb(training);
        // The one-letter second answer makes the form show a toast and keep the same question.
        answer(training, "went", "x", "goes", "going");
        assertEquals("Please fill in all fields", ShadowToast.getTextOfLatestToast());
        assertEquals(first, questionVerb(training));

        String[] expected = new String[Model.test_q_amount];
        for (int q = 0; q < expected.length; q++) {
            int verb = questionVerb(training);
            String[] forms = {Model.Form1List.get(verb), Model.Form2List.get(verb),
                    Model.Form3List.get(verb), Model.Form4List.get(verb)};
            // Each results block begins with the question number, the base form and a break; if
            // the first verb were Abide, its block would begin 1. Abide<br>.
            expected[q] = (q + 1) + ". " + Model.Form0List.get(verb) + "<br>";
            // Even questions get every form right and odd ones get every form wrong, so both
            // markings appear in one run.
            if (q % 2 == 0) {
                answer(training, forms);
                expected[q] += "<b>";
            } else {
                answer(training, "wrong", "wrong", "wrong", "wrong");
                for (String form : forms) {
                    // Each wrong field is struck through, with the right form after it in
                    // parentheses.
                    expected[q] += "<s> wrong </s>(" + form + ")<br>";
                }
            }
        }
        WebView results = training.findViewById(R.id.test_result_webview);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, training.findViewById(R.id.test_btn1).getVisibility());
        String[] blocks = shadowOf(results).getLastLoadDataWithBaseURL().data
                .replace("<html><body><head></head><body>", "").split("<br><br>");
        assertEquals(expected.length, blocks.length);
        for (int q = 0; q < expected.length; q++) {
            String block = blocks[q] + "<br>";
            // Right answers are all bold; wrong ones struck, each with its right form.
            assertTrue(block, block.startsWith(expected[q]) && (q % 2 == 1 || !block.contains("<s>")));
        }

        // test_btn3 restarts: the answer fields come back and a new question shows.
        training.findViewById(R.id.test_btn3).performClick();
        assertEquals(View.VISIBLE, training.findViewById(R.id.test_editText_1).getVisibility());
        questionVerb(training);
    }

    // Training opens after the HTML test, which leaves Model's shared test state on its start screen.
    @Test
    public void opensAfterTheHtmlTest() {
        Robolectric.buildActivity(Other_Activity.class).setup();
        questionVerb(openTraining());
    }

    @Test
    public void compareMarksAnswersAgainstTheForms() {
        // Alternatives in any order, case and spaces ignored.
        assertEquals("<b>were</b>/<b>was</b>/<b></b>/<b></b>/<b></b>", Model.getCompareText("was/were", " Were/WAS "));
        // A matching single form comes back bold, with one space on each side.
        assertEquals("<b> went </b>", Model.getCompareText("went", " WENT"));
        // A single form against two alternatives, and anything else, is wrong with the right form after it.
        assertEquals("<s> was </s>(was/were)", Model.getCompareText("was/were", "was"));
        assertEquals("<s> goed </s>(went)", Model.getCompareText("went", "goed"));
        // A partly right answer bolds the matching alternative, strikes the other and still
        // appends the right forms.
        assertEquals("<b>was</b>/<s>are</s>/<b></b>/<b></b>/<b></b>(was/were)",
                Model.getCompareText("was/were", "was/are"));
    }
}
