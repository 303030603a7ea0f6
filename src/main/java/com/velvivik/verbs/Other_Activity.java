/*
 * Hosts the test screen in a WebView whose script can call into Java under the name Android.
 * onCreate builds a Model from this activity, restarts the test and renders the test HTML. refresh
 * re-renders from the static fields, so it only works after onCreate has set res and mWebView_0.
 */
package com.velvivik.verbs;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.webkit.WebView;

public class Other_Activity extends Activity{
	
	static final String LOG_TAG = "myLogs";
	static WebView mWebView_0;
	/**
	 * Static so that refresh can run without an instance of the activity.
	 */
	static public Resources res;

	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_activity);
        res = getResources();
        // Loads the verbs and opens the test on its start screen (5 / 10 / 15).
        new Model(this);
        Model.testStartAgain();
        String html_text;
        html_text = Model.getHTMLText_Test(res);
        
        
        
        mWebView_0 = (WebView) findViewById(R.id.webview_0);
        // Registered before loading, so the page's script sees window.Android from the start. On
        // API 17 and above, only methods of WebAppInterface annotated with @JavascriptInterface
        // are exposed.
        mWebView_0.addJavascriptInterface(new WebAppInterface(this), "Android");
    	mWebView_0.getSettings().setJavaScriptEnabled(true);
        mWebView_0.loadDataWithBaseURL(null, html_text  , "text/html", "UTF-8", null);	
    }
	
	static  public void refresh(){
		String html_text;
        html_text = Model.getHTMLText_Test(res);
		// Reloads the whole page, so any state held only in page script is lost.
		mWebView_0.loadDataWithBaseURL(null, html_text  , "text/html", "UTF-8", null);	
	}

}
