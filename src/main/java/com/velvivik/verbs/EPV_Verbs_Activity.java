/*
 * Nested tab screen inside the Verbs tab, with a List tab and a Word tab that are both activities.
 * It registers its TabHost with Model and sets the current item to "Abide" before any tab is
 * shown. It then shows Word and finally List.
 */
package com.velvivik.verbs;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TabHost;

public class EPV_Verbs_Activity extends TabActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verbs);
        

        Resources res = getResources(); 
        TabHost tabHost = getTabHost();  

        // Model
        Model.setTab(tabHost);
        // инициализация переменных
        TabHost.TabSpec spec;  
        Intent intent;  

        // List
        intent = new Intent().setClass(this, MainActivity.class);
        spec = tabHost.newTabSpec("list").setIndicator("List").setContent(intent);
        tabHost.addTab(spec);
        
        // Word
        intent = new Intent().setClass(this, Card_Activity.class);
        spec = tabHost.newTabSpec("word").setIndicator("Word").setContent(intent);
        tabHost.addTab(spec);
 
        // Set before any tab is shown, so Model already has an item when Card_Activity builds its
        // HTML in onCreate.
        Model.setItemId("Abide", res);
        // Showing Word first creates Card_Activity up front. Switching back leaves List visible.
        tabHost.setCurrentTab(1);
        tabHost.setCurrentTab(0);
        
    }
}
