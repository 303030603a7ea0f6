/*
 * Shows the title menu and opens another screen when one of its buttons is tapped. onCreate
 * registers the activity itself as the listener for three buttons, and onClick picks the target
 * activity from the id of the clicked view.
 */
package com.velvivik.verbs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class TitleActivity extends Activity implements View.OnClickListener {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.title_ativity);

        // One variable is reused for each button; its listener is set before it is reassigned to
        // the next button.
        Button btn = (Button) findViewById(R.id.btn_idioms);
        btn.setOnClickListener(this);

        btn = (Button) findViewById(R.id.btn_game);
        btn.setOnClickListener(this);

        btn = (Button) findViewById(R.id.btn_feedback);
        btn.setOnClickListener(this);
    }

    public void onClick(View v) {
        Intent intent;
        // Each case starts the matching activity with an explicit Intent built from this context
        // and the target class. A view id that has no case does nothing.
        switch (v.getId()) {
            case R.id.btn_moreapp:
                intent = new Intent();
                intent.setClass(this, OtherApp_Activity.class);
                startActivity(intent);
                break;
            case R.id.btn_idioms:
                  intent = new Intent();
                  intent.setClass(this, EPV_Main_Activity.class);
                  startActivity(intent);
                  break;
            case R.id.btn_game:
                intent = new Intent();
                intent.setClass(this, Other_Activity.class);
                 startActivity(intent);
                break;
            case R.id.btn_feedback:
                intent = new Intent();
                intent.setClass(this, HelpActivity.class);
                startActivity(intent);
                 break;
        }

    }

}
