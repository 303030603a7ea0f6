/*
 * Exposes methods to JavaScript running in a WebView; the @JavascriptInterface mark lets the page
 * call each one. The test methods first change Model's test state, then call
 * Other_Activity.refresh so that screen redraws from the updated state.
 */
package com.velvivik.verbs;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

public class WebAppInterface {
    /**
     * Context used to build toasts; Test_Activity passes itself when it registers this interface.
     */
    Context mContext;
    static final String LOG_TAG = "myLogs";

    /** Instantiate the interface and set the context */
    WebAppInterface(Context c) {
        mContext = c;
    }

    @JavascriptInterface
    public void showToast(String toast) {
        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
    }
    @JavascriptInterface
    public void goNextP() {
        Model.nextPhrase();
    }
    @JavascriptInterface
    public void goStartAgain() {
       }
    @JavascriptInterface
    public void testStart(int p_stateType) {
        Model.testStart(p_stateType);
        Other_Activity.refresh();
    }
    @JavascriptInterface
    public void testNext() {

        // These log lines before and after each step show in logcat how far testNext got.
        Log.d(LOG_TAG, "myLogs testNext 1");

        Model.testNext();

        Log.d(LOG_TAG, "myLogs testNext 2");

        Other_Activity.refresh();

        Log.d(LOG_TAG, "myLogs testNext 3");

    }
    @JavascriptInterface
    public void testPrev() {
        Model.testPrev();
        Other_Activity.refresh();
    }
    @JavascriptInterface
    public void testStartAgain() {
        Model.testStartAgain();
        Other_Activity.refresh();
    }
}
