/*
 * Checks that the manifest's launcher is TitleActivity and that its three buttons carry their
 * labels and each start their screen.
 */
package com.velvivik.verbs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TitleActivityTest {

    // The launcher's screen shows three buttons, each opening its screen.
    @Test
    public void launcherShowsThreeButtonsThatOpenTheirScreens() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.velvivik.verbs");
        assertEquals(TitleActivity.class.getName(), launch.getComponent().getClassName());
        // The launch intent is passed so that the activity starts as the launcher would start it.
        TitleActivity title = Robolectric.buildActivity(TitleActivity.class, launch).setup().get();

        int[] ids = {R.id.btn_idioms, R.id.btn_game, R.id.btn_feedback};
        String[] words = {"Verbs", "Test", "Info"};
        Class<?>[] screens = {EPV_Main_Activity.class, Other_Activity.class, HelpActivity.class};
        // The three arrays are read in step: the id, the expected label and the target screen for
        // each button.
        for (int i = 0; i < ids.length; i++) {
            Button button = title.findViewById(ids[i]);
            assertEquals(words[i], button.getText().toString());
            button.performClick();
            // getNextStartedActivity removes what it returns, so each click is checked on its own
            // intent.
            assertEquals(screens[i].getName(),
                    shadowOf(title).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
