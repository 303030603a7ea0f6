/*
 * Top-level screen that hosts three tabs (verbs, training, info), each backed by an activity, and
 * places an ad banner beneath them. The TabHost is handed to Model before any tab exists. The tabs
 * are then selected from last to first.
 */
package com.velvivik.verbs;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TabHost;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class EPV_Main_Activity extends TabActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        

        // getTabHost needs setContentView to have run first, with a layout that holds a TabHost
        // using the framework id tabhost.
        TabHost tabHost = getTabHost();  

        // Model
        Model.setTab(tabHost);
        // инициализация переменных
        TabHost.TabSpec spec;  
        Intent intent;  

        // Verbs
        intent = new Intent().setClass(this, EPV_Verbs_Activity.class);
        spec = tabHost.newTabSpec("verbs").setIndicator("Verbs").setContent(intent);
        tabHost.addTab(spec);
        
        // Training
        intent = new Intent().setClass(this, Test_Activity.class);
        spec = tabHost.newTabSpec("training").setIndicator("Training").setContent(intent);
        tabHost.addTab(spec);
        
        // Info
        intent = new Intent().setClass(this, HelpActivity.class);
        spec = tabHost.newTabSpec("info").setIndicator("Info ").setContent(intent);
        tabHost.addTab(spec);
        
        // Admob
     // Create the adView
  		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
       	//Создание (включение) AdView
  		LinearLayout layout = (LinearLayout) findViewById(R.id.layout_admob);
   		// findViewById returns null if the layout lacks layout_admob, and addView would then
   		// throw.
   		layout.addView(adView);
   		// Initiate a generic request to load it with an ad
   		AdRequest request = new AdRequest(); //Запрос
   		adView.loadAd(request);
   		
        // Showing an intent-backed tab for the first time creates its activity. Selecting 2, 1, 0
        // therefore creates all three activities here and leaves the first tab visible.
        tabHost.setCurrentTab(2);
        tabHost.setCurrentTab(1);
        tabHost.setCurrentTab(0);
        
    }
}
