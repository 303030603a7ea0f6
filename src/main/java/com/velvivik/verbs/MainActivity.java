/*
 * Fills a ListView with the base forms that Model reads from the database. A tap gives the tapped
 * text to Model, renders the resulting card HTML into the WebView that Model holds, and switches
 * the TabHost that Model holds to its second tab.
 */
package com.velvivik.verbs;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * List tab of the Verbs tab: every verb of the database. Tapping one shows its card in the Word tab.
 */
public class MainActivity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Final so that the anonymous click listener below can use it.
        final Resources res = getResources();

        // Model loads the verbs from the database.
        new Model(this);

        ListView listView = (ListView) findViewById(R.id.ListView01);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                Model.getForm0List()));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's item is the verb text itself, so Model is told the verb by name rather
                // than by position.
                Model.setItemId((String) parent.getItemAtPosition(position), res);
                // Reloads the Word tab's card the way Card_Activity loads it, then shows that tab.
                Model.getWeb().loadDataWithBaseURL(null, Model.getHTMLText(res), "text/html", "UTF-8", null);
                Model.getTab().setCurrentTab(1);
            }
        });
    }
}
