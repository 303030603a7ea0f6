/*
 * Shows the card for the currently selected verb. It builds the HTML through Model, registers the
 * WebView with Model, then renders the markup with JavaScript enabled.
 */
package com.velvivik.verbs;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.webkit.WebView;

public class Card_Activity extends Activity{
	
	WebView mWebView;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_activity);
        Resources res = getResources();
        String html_text;
        
        html_text = Model.getHTMLText(res);
    
        mWebView = (WebView) findViewById(R.id.webview);
        Model.setWeb(mWebView);
    	mWebView.getSettings().setJavaScriptEnabled(true);
        // A null base URL gives the page no origin for resolving relative links. The markup is
        // decoded as UTF-8 HTML.
        mWebView.loadDataWithBaseURL(null, html_text  , "text/html", "UTF-8", null);

    }
	
	
}
