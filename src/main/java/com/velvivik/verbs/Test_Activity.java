/*
 * Runs a quiz screen. Four text boxes are filled from Model's current test item, checked when Next
 * is pressed, and written back into Model. The static view and text fields are set in onCreate and
 * then read by both click listeners. Model.getResultInt decides on each click whether the answers
 * lead to another item (0) or to the result page (1). The result page is HTML from Model shown in
 * a WebView, with the input widgets hidden. New Test calls Model.newTest and brings the input
 * layout back.
 */
package com.velvivik.verbs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Test_Activity extends Activity {
    static final String LOG_TAG = "myLogs";
    /**
     * Views and texts are static, so every instance of this activity shares them, and each run of
     * onCreate replaces them.
     */
    static TextView text_q;
    static TextView text_l1;
    static TextView text_l2;
    static TextView text_l3;
    static TextView text_l4;
    static WebView test_result_web;
    static EditText text_a1;
    static EditText text_a2;
    static EditText text_a3;
    static EditText text_a4;
    static Button btn_next;
    static Button btn_newtest;
    /**
     * Latest strings read from Model; they mirror what the title and answer boxes show.
     */
    static String qtext;
    static String a1text;
    static String a2text;
    static String a3text;
    static String a4text;
    /**
     * Copy of Model.getResultInt taken at the start of each Next click. Both branches test this
     * one value, so at most one branch runs per click, even if storing the answers changes Model.
     */
    int  result_list = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity);
        Context context = getApplicationContext();
        int duration = Toast.LENGTH_SHORT;
        CharSequence toast_text = "Please fill in all fields";
        // One Toast is built here and reused by every failed check, rather than a new one per
        // click.
        final Toast toast = Toast.makeText(context, toast_text, duration);

        text_q = (TextView) findViewById(R.id.test_title);
        text_l1 = (TextView)  findViewById(R.id.test_subtitle_1);
        text_l2 = (TextView)  findViewById(R.id.test_subtitle_2);
        text_l3 = (TextView)  findViewById(R.id.test_subtitle_3);
        text_l4 = (TextView)  findViewById(R.id.test_subtitle_4);

        test_result_web = (WebView) findViewById(R.id.test_result_webview);
        // Pages loaded later can call the WebAppInterface methods from JavaScript as Android.name.
        // This works only because JavaScript is enabled on the next line.
        test_result_web.addJavascriptInterface(new WebAppInterface(this), "Android");
        test_result_web.getSettings().setJavaScriptEnabled(true);

        text_a1 = (EditText) findViewById(R.id.test_editText_1);
        text_a2 = (EditText) findViewById(R.id.test_editText_2);
        text_a3 = (EditText) findViewById(R.id.test_editText_3);
        text_a4 = (EditText) findViewById(R.id.test_editText_4);

        btn_next = (Button) findViewById(R.id.test_btn1);
        btn_newtest = (Button) findViewById(R.id.test_btn3);

        // The HTML test shares Model's test state, so the screen starts a test of its own.
        Model.newTest();
        // Read after newTest so the boxes show the first item of the fresh test.
        qtext = Model.getQTest();
        a1text = Model.getA1Test();
        a2text = Model.getA2Test();
        a3text = Model.getA3Test();
        a4text = Model.getA4Test();

        text_q.setText(qtext);
        text_a1.setText(a1text);
        text_a2.setText(a2text);
        text_a3.setText(a3text);
        text_a4.setText(a4text);



        // Result controls start hidden; only the answer form is shown until the result state is
        // reached.
        btn_newtest.setVisibility(View.GONE);
        test_result_web.setVisibility(View.GONE);

        btn_next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                result_list = Model.getResultInt();
                // These first reads are overwritten inside whichever branch runs.
                String r1 = text_a1.getText().toString();
                String r2 = text_a2.getText().toString();
                String r3 = text_a3.getText().toString();
                String r4 = text_a4.getText().toString();




                int jj;
                if (result_list == 0) {
                    // The loop runs exactly once. It exists so that break can leave the block at
                    // the first failed check, skipping the store and refresh below.
                    for (jj = 0; jj < 1; jj++) {
                         r1 = text_a1.getText().toString();
                         r2 = text_a2.getText().toString();
                         r3 = text_a3.getText().toString();
                         r4 = text_a4.getText().toString();

                         // Each answer must have at least two characters after trim. For example,
                         // " a " trims to "a" with length 1, so the toast shows and nothing is
                         // stored.
                         if (r1.trim().length() < 2) {
                            toast.show();
                            break;
                        }
                        if (r2.trim().length() < 2) {
                            toast.show();
                            break;
                        }
                        if (r3.trim().length() < 2) {
                            toast.show();
                            break;
                        }
                        if (r4.trim().length() < 2) {
                            toast.show();
                            break;
                        }

                        // Answers are stored before the texts are read back, so the title and
                        // boxes show whatever Model holds after this submission.
                        Model.setA1Test(r1);
                        Model.setA2Test(r2);
                        Model.setA3Test(r3);
                        Model.setA4Test(r4);
                        qtext = Model.getQTest();
                        a1text = Model.getA1Test();
                        a2text = Model.getA2Test();
                        a3text = Model.getA3Test();
                        a4text = Model.getA4Test();
                        text_q.setText(qtext);
                        text_a1.setText(a1text);
                        text_a2.setText(a2text);
                        text_a3.setText(a3text);
                        text_a4.setText(a4text);
                        btn_newtest.setVisibility(View.GONE);
                        test_result_web.setVisibility(View.GONE);
                    }
                }
                // Result state: after the same checks, the answers are stored and the result page
                // replaces the form.
                if (result_list == 1) {
                    for (jj = 0; jj < 1; jj++) {
                         r1 = text_a1.getText().toString();
                         r2 = text_a2.getText().toString();
                         r3 = text_a3.getText().toString();
                         r4 = text_a4.getText().toString();

                         if (r1.trim().length() < 2) {
                            toast.show();
                            break;
                        }
                        if (r2.trim().length() < 2) {
                            toast.show();
                            break;
                        }
                        if (r3.trim().length() < 2) {
                            toast.show();
                            break;
                        }
                        if (r4.trim().length() < 2) {
                            toast.show();
                            break;
                        }

                        Model.setA1Test(r1);
                        Model.setA2Test(r2);
                        Model.setA3Test(r3);
                        Model.setA4Test(r4);

                        // Read after the setters so the result HTML is built with the answers just
                        // stored.
                        String res_text = Model.getResultText();

                        // Base URL and history URL are null; the string is rendered as UTF-8 HTML.
                        test_result_web.loadDataWithBaseURL(null, res_text, "text/html", "UTF-8", null);

                        qtext = Model.getQTest();
                        text_q.setText(qtext);

                        // Answer boxes, their labels and Next are hidden, leaving only the title,
                        // the WebView and New Test.
                        text_a1.setVisibility(View.GONE);
                        text_a2.setVisibility(View.GONE);
                        text_a3.setVisibility(View.GONE);
                        text_a4.setVisibility(View.GONE);

                        btn_next.setVisibility(View.GONE);

                        text_l1.setVisibility(View.GONE);
                        text_l2.setVisibility(View.GONE);
                        text_l3.setVisibility(View.GONE);
                        text_l4.setVisibility(View.GONE);

                        btn_newtest.setVisibility(View.VISIBLE);
                        test_result_web.setVisibility(View.VISIBLE);

                    }
                }
            }
        });

        btn_newtest.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts over with a fresh Model test and loads its texts into the boxes. It also
                // makes visible again each widget that the result branch hid, reversing that
                // branch.
                Model.newTest();
                qtext = Model.getQTest();
                a1text = Model.getA1Test();
                a2text = Model.getA2Test();
                a3text = Model.getA3Test();
                a4text = Model.getA4Test();
                text_q.setText(qtext);
                text_a1.setText(a1text);
                text_a2.setText(a2text);
                text_a3.setText(a3text);
                text_a4.setText(a4text);

                text_a1.setVisibility(View.VISIBLE);
                text_a2.setVisibility(View.VISIBLE);
                text_a3.setVisibility(View.VISIBLE);
                text_a4.setVisibility(View.VISIBLE);

                btn_next.setVisibility(View.VISIBLE);

                text_l1.setVisibility(View.VISIBLE);
                text_l2.setVisibility(View.VISIBLE);
                text_l3.setVisibility(View.VISIBLE);
                text_l4.setVisibility(View.VISIBLE);

                btn_newtest.setVisibility(View.GONE);
                test_result_web.setVisibility(View.GONE);
            }
        });
    }


}
