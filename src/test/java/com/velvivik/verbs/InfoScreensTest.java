/*
 * Checks the Info screens: the buttons of HelpActivity inside the main tab host, the problem form
 * that sends a mail through a chooser, and the page of other apps with its banner and asset files.
 */
package com.velvivik.verbs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * Clicks the view, then returns the intent that the click started, or null if it started none.
     */
    private static Intent click(android.app.Activity activity, int button) {
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    // Like opens the store page, Problem and More apps open their screens.
    @Test
    public void infoButtonsStartTheirIntents() {
        EPV_Main_Activity main = Robolectric.buildActivity(EPV_Main_Activity.class).setup().get();
        // The Info tab's activity, found by its tag in the host's LocalActivityManager; it exists
        // only once the tab host has created it during setup.
        HelpActivity info = (HelpActivity) main.getLocalActivityManager().getActivity("info");

        Intent like = click(info, R.id.LikeButton);
        assertEquals(Intent.ACTION_VIEW, like.getAction());
        assertEquals("market://details?id=com.velvivik.verbs", like.getDataString());
        assertEquals(Problem_Activity.class.getName(), click(info, R.id.ProblemButton).getComponent().getClassName());
        assertEquals(OtherApp_Activity.class.getName(), click(info, R.id.btn_moreapp).getComponent().getClassName());
    }

    /**
     * Fills the subject, main text and resolution fields of a new form and submits it; the mail
     * must be wrapped in a chooser and go to one fixed recipient.
     */
    private static Intent submit(String subject, String main, String resolution) {
        Problem_Activity problem = Robolectric.buildActivity(Problem_Activity.class).setup().get();
        ((EditText) problem.findViewById(R.id.editText_subject)).setText(subject);
        ((EditText) problem.findViewById(R.id.editText_main)).setText(main);
        ((EditText) problem.findViewById(R.id.editText_add)).setText(resolution);
        Intent chooser = click(problem, R.id.SubmitButton);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        return mail;
    }

    // The report becomes a mail with the prefixed subject and the labelled resolution.
    @Test
    public void problemReportSendsAMail() {
        // The activity is only built, not set up, so subjectPrefix is set when the object is
        // created and not in onCreate.
        String prefix = Robolectric.buildActivity(Problem_Activity.class).get().subjectPrefix;
        Intent mail = submit("Crash", "It stops.", "Fix it");
        assertEquals(prefix + "Crash", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("It stops. Desired Resolution: Fix it", mail.getStringExtra(Intent.EXTRA_TEXT));

        // Empty fields are not refused: the subject is the prefix alone, and the text keeps the
        // label with its spaces.
        mail = submit("", "", "");
        assertEquals(prefix, mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(" Desired Resolution: ", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    // The banner and the page of other apps, whose stylesheet and icons are in assets/.
    @Test
    public void otherAppsShowsBannerAndPage() throws Exception {
        OtherApp_Activity other = Robolectric.buildActivity(OtherApp_Activity.class).setup().get();
        LinearLayout banner = other.findViewById(R.id.layout_admob2);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        WebView web = other.findViewById(R.id.webview_otherapp);
        shadowOf(Looper.getMainLooper()).idle();
        // After layout runs, the page gets a nonzero height beside the banner.
        assertTrue(web.getMeasuredHeight() > 0);
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // split takes a regex, hence the escaped question mark; one piece more than three means
        // three store links.
        assertEquals(3, page.split("<a href=\"market://details\\?id=").length - 1);
        Matcher asset = Pattern.compile("file:///android_asset/([\\w.]+)").matcher(page);
        int assets = 0;
        while (asset.find()) {
            // open throws if the asset is missing, failing the test; exactly four asset references
            // are expected.
            other.getAssets().open(asset.group(1)).close();
            assets++;
        }
        assertEquals(4, assets);
    }
}
