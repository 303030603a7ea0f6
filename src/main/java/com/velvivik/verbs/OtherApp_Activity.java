package com.velvivik.verbs;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Shows an ad banner and an HTML page listing other apps, with the page text taken from Model.
 */
public class OtherApp_Activity extends Activity{
	
	//Перменная для WebView
	WebView mWebView;
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.otherapp_activity);
        Resources res = getResources();
        
        // Создание (включение) AdMob
        // Create the adView
  		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
       	//Создание (включение) AdView
  		LinearLayout layout = (LinearLayout) findViewById(R.id.layout_admob2);
   		// Uses the layout_admob2 container from this layout, not the one on the main screen.
   		layout.addView(adView);
   		// Initiate a generic request to load it with an ad
   		AdRequest request = new AdRequest(); //Запрос
   		adView.loadAd(request);

        String html_text;
        html_text = Model.getHTMLText_OtherApp(res);
        
        // Включение и настпойка WebView
        // загрузка HTML кода
        mWebView = (WebView) findViewById(R.id.webview_otherapp);
    	// JavaScript is enabled before loading, and with a null base URL the page has no origin to
    	// resolve relative links.
    	mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadDataWithBaseURL(null, html_text  , "text/html", "UTF-8", null);    
    }
	

}
