/*
 * Opens each dialog that DialogScreen builds by id on a launched TitleActivity and checks its
 * title and message against the string resources. It then presses the dialog's buttons, watching
 * which activity, if any, each press starts.
 */
package com.velvivik.verbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogScreenTest {

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs the dismiss that the click posts, so the dialog is closed
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private static AlertDialog show(TitleActivity activity, int id, int title, int message) {
        AlertDialog dialog = DialogScreen.getDialog(activity, id);
        dialog.show();
        assertEquals(activity.getString(title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(message), shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    // About closes on OK; the rate dialogs open their store pages or only close; others are null.
    @Test
    public void dialogsByTheirIds() {
        TitleActivity activity = Robolectric.buildActivity(TitleActivity.class).setup().get();
        AlertDialog about = show(activity, DialogScreen.IDD_ABOUT, R.string.dialog_about_title, R.string.dialog_about_message);
        click(about, DialogInterface.BUTTON_POSITIVE);

        int[][] rates = {{DialogScreen.IDD_RATE, R.string.dialog_rate_title, R.string.dialog_rate_message},
                {DialogScreen.IDD_RATE2, R.string.dialog_rate_title2, R.string.dialog_rate_message2}};
        String[] stores = new String[2];
        for (int i = 0; i < 2; i++) {
            AlertDialog rate = show(activity, rates[i][0], rates[i][1], rates[i][2]);
            click(rate, DialogInterface.BUTTON_NEUTRAL);
            // getNextStartedActivity removes the intent it returns, so null here means the neutral
            // button started nothing, and the next read sees only the positive button's intent.
            assertNull(shadowOf(activity).getNextStartedActivity());

            rate = show(activity, rates[i][0], rates[i][1], rates[i][2]);
            click(rate, DialogInterface.BUTTON_POSITIVE);
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            stores[i] = store.getDataString();
            // Both store pages are for packages under the same vendor prefix, and the check after
            // the loop makes them differ, so each rate dialog points to its own app.
            assertTrue(stores[i].startsWith("market://details?id=com.velvivik."));
        }
        assertNotEquals(stores[0], stores[1]);
        // An id with no dialog gives null instead of throwing.
        assertNull(DialogScreen.getDialog(activity, DialogScreen.IDD_SETTINGS));
    }
}
