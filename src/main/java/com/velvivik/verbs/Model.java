package com.velvivik.verbs;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.webkit.WebView;
import android.widget.TabHost;

import java.util.ArrayList;

/**
 * Holds the app's shared state as static fields, so every Model instance and caller sees the same
 * selected item, word lists and views.
 */
public class Model {
	
	public static String LOG = "LOG:";
	
	static final String LOG_TAG = "myLogs";

	Context mContext;
	
	public static Integer ItemId = 0;

	public static Integer ItemGroupId = 0;

	public static String ItemName = "";

	static DBHelper dbHelper;	
	
	/**
	 * These lists are indexed in parallel: the position found in Form0List is used as-is to read
	 * FormIdList and Form1List to Form4List.
	 */
	static ArrayList<String> Form0List = new ArrayList<String>();	
	static ArrayList<String> Form1List = new ArrayList<String>();
	static ArrayList<String> Form2List = new ArrayList<String>();
	static ArrayList<String> Form3List = new ArrayList<String>();
	static ArrayList<String> Form4List = new ArrayList<String>();
	static ArrayList<String> FormIdList = new ArrayList<String>();
	static ArrayList<String> MeaningIdList = new ArrayList<String>();
	static ArrayList<String> MeaningList = new ArrayList<String>();
	public static String info = "";	

	static int test_state = 0;
	static int test_type = 1;	
	
	// test quantity settings
	static int[] test_q_amount_arr = {5, 10, 15}; 
	/**
	 * Defaults to the largest preset, 15; the other choices are 5 and 10.
	 */
	static int test_q_amount = Model.test_q_amount_arr[2];	

	// array for testing words
	static ArrayList<String> testArrayQ0 = new ArrayList<String>();
	static ArrayList<String> testArrayQ1 = new ArrayList<String>();
	static ArrayList<String> testArrayQ2 = new ArrayList<String>();
	static ArrayList<String> testArrayQ3 = new ArrayList<String>();
	static ArrayList<String> testArrayQ4 = new ArrayList<String>();
	static ArrayList<String> testArrayQId = new ArrayList<String>();
	static ArrayList<String> testArrayA1 = new ArrayList<String>();
	static ArrayList<String> testArrayA2 = new ArrayList<String>();	
	static ArrayList<String> testArrayA3 = new ArrayList<String>();
	static ArrayList<String> testArrayA4 = new ArrayList<String>();	

    private static WebView mWebView;

    private static TabHost tabHost;
	
	/**
	 * Keeps the context on this instance, but the lists it reads and writes are the shared static
	 * ones.
	 */
	public Model(Context pContext){
		mContext = pContext;
		init_bd();		
	}	
		
	public static ArrayList<String> getForm0List() {
		return Form0List;
	}	
	
	/**
	 * Sets ItemName at once, then stores the index of the first entry in Form0List equal to
	 * v_ItemName as ItemGroupId. Index 0 is never compared. If nothing matches, ItemGroupId keeps
	 * its previous value.
	 */
	public static void setItemId(String v_ItemName, Resources res) {
		int j = 0;
		
		Model.ItemName = v_ItemName;
		
		j = 1;
		
		// A do-while runs once before its test, so Form0List must hold at least two entries or
		// get(1) throws.
		do {	
		
			if(v_ItemName.equals(Form0List.get(j))) {
				
				Model.ItemGroupId = j;
				
				// Pushing j to the list size ends the loop after the +1 below, so the first match
				// wins.
				j = Form0List.size();
				
			}
			
			j = j + 1;
			
		} while( j < Form0List.size());
		
	}

	public static TabHost getTab() {
		return tabHost;
	}

	public static void setTab(TabHost tab) {
		Model.tabHost = tab;
	}

    public static WebView getWeb() {
        return mWebView;
    }

    public static void setWeb(WebView webView) {
        Model.mWebView = webView;
    }

	public static String getHTMLText(Resources res) {	
		
		int i = 0;
		
		String html_text = "<html><head><meta charset='utf-8'>" + getHTMLStyleCard(res) + "</head><body>";
					
		html_text = html_text + "<br><p class=\"f0\"> <b>" +  Model.ItemName + "</font></b></p>";		

		html_text = html_text + getText(res);
		
		// Three trailing line breaks leave empty space below the last form.
		for(i=0; i < 3; i++) {
			
			html_text = html_text + "<br>";
		}
		
		html_text = html_text + "</body></html>";
		
		return html_text;
  
	}	

	/**
	 * Defines the f0, ff and colortest classes that getHTMLText and getText write into their
	 * markup.
	 */
	public static  String getHTMLStyleCard(Resources res) { 

		String html_text = "<style>";		
		
		html_text = html_text + " * { font-family: Lucida Sans, Arial, Helvetica, sans-serif; }";		
		
		html_text = html_text + "body { margin: 0px 0px; background-color: #DCDCDC;";
		
		html_text = html_text + "}";
				
		html_text = html_text + "p.f0 { ";	
		html_text = html_text + "font-size: 18px; margin: 0px; color: #cf5113;";
		html_text = html_text + " font-style: italic;";		
		html_text = html_text + "text-align: center;";		
		html_text = html_text + "}";		
		
		html_text = html_text + "p.ff {font-style: italic;";		
		html_text = html_text + "font-weight: bold; color: #188077;"; 
		html_text = html_text + "margin-top: 0em;  margin-bottom: 0em;";
		html_text = html_text + "}";	
		
		html_text = html_text + "p tt {font-style: italic;";		
		html_text = html_text + "font-weight: bold; color: #000000;"; 	
		html_text = html_text + "margin-top: 0em;  margin-bottom: 0em;";	
		html_text = html_text + "\t}";
		
		html_text = html_text + " .colortest {font-style: italic;";			
		html_text = html_text + " color: #000000;"; 	
		html_text = html_text + "margin-top: 0em;  margin-bottom: 0em;";	
		html_text = html_text + "\t}";

		html_text = html_text + "</style>";
		
		return html_text;  
		
	}	
	
	public static String getHTMLText_OtherApp(Resources res) {

		String html_text = "<!DOCTYPE html><html lang=\"ru\">";
		
		html_text = html_text  + "<head>";  
		
		html_text = html_text + "<meta charset=\"utf-8\" />"; 
		
		html_text = html_text + "<title>English Idioms</title>"; 
		
		html_text = html_text + "<link rel=\"stylesheet\" href=\"file:///android_asset/styles.css\"/>";
		
		html_text = html_text + "</head>";

        html_text = html_text + "<body>";
		
		html_text = html_text + "<table>";
		
		html_text = html_text + "<tr><td class=\"td1\"><a href=\"market://details?id=com.peppermint.englishcollocations\">"
		+ "<img src=\"file:///android_asset/icon_m.png\" height=\"50\"> </a></td>";
		
		html_text = html_text + "<td class=\"td2\">English Common Mistakes is a practical guide with a test to common "
		+ "mistakes and their correction.</td></tr>"; 

		html_text = html_text + "<tr><td class=\"td1\"><a href=\"market://details?id=com.velvivik.englishphrasalverbs\" >"
				+ "<img src=\"file:///android_asset/icon_pv_512.png\" height=\"50\"> </a></td>";
		
		html_text = html_text + "<td class=\"td2\">English Phrasal Verbs. " + "<br>Application \u0441ontains about 3000 English  "
		+ "phrasal verbs with definitions.</td></tr>";

        html_text = html_text + "<tr><td class=\"td1\"><a href=\"market://details?id=com.and.enginpic\">"
                + "<img src=\"file:///android_asset/icon_pic.png\" height=\"50\"> </a></td>";

        html_text = html_text + "<td class=\"td2\">English in Pictures is the game for learners of English. "
                + "This application helps you learn new English words in a playful way.</td></tr>";
		
		html_text = html_text + "</table>";

        html_text = html_text + "</body></html>";
		
		return html_text;		
		
	}	
	
	
	public static String getText(Resources res){		
		String html_text = "<br><i><p class=\"ff\" ><span class=\"colortest\" ><small>Meaning:</small></span>";

		Log.d(LOG_TAG, "getText begin");
		
		String p_id;
		
		int j = 1;
		
		Log.d(LOG_TAG, "getText 0" + ItemGroupId); 
		
		// ItemGroupId starts at 0, so without a prior setItemId this reads entry 0 of each form
		// list.
		p_id = FormIdList.get(ItemGroupId);
		
		Log.d(LOG_TAG, "getText 1"); 
		
		// Appends every meaning whose id equals p_id, each followed by a break, and starts from
		// index 1. As above, the do-while reads index 1 even when MeaningIdList holds fewer than
		// two entries, which throws.
		do {
			
			if (p_id.equals(MeaningIdList.get(j)) ) {
				html_text = html_text + MeaningList.get(j);	
				html_text = html_text + "<br>";	
			}
			
			j = j + 1;
			
		} while( j < MeaningIdList.size() );
		
		Log.d(LOG_TAG, "getText 3"); 

		html_text = html_text + "</p></i>";		

		// The four forms come from the same ItemGroupId position, so all form lists must be at
		// least that long.
		html_text = html_text + "<br><i><p class=\"ff\" >"
				+ "<span class=\"colortest\" ><small>Past Simple: </small></span>" + Form1List.get(ItemGroupId) + "</p></i>";		
		
		html_text = html_text + "<i><p class=\"ff\" >"
				+ "<span class=\"colortest\" ><small>Past Participle: </small></span>" + Form2List.get(ItemGroupId) + "</p></i>";				
		
		html_text = html_text + "<i><p class=\"ff\" >"
				+ "<span class=\"colortest\" ><small>3rd Person Singular: </small></span>" + Form3List.get(ItemGroupId)+ "</p></i>";				

		html_text = html_text + "<i><p class=\"ff\" >"
				+ "<span class=\"colortest\" ><small>Present Participle/Gerund: "
				+ "</small></span>" + Form4List.get(ItemGroupId) + "</p></i>";		
		
		Log.d(LOG_TAG, "getText end");
		
		return html_text;
	}
	
	
	public static String getHTMLText_Game(Resources res) {

        int i = 0;
	
		String phrase = Model.getRandomPhrase(res);
		
		String phraseRL = Model.getRandomLetters(phrase);
		
		String s_i;
		
		String div_r = "";

        String html_Text = Model.getHTMLText_Game_Head();
		
		html_Text = html_Text + Model.getHTMLText_Game_JS(phrase, phraseRL);
		
		html_Text = html_Text + "<body onLoad=\"javascript:goIni();\">";

		html_Text = html_Text + "<header class=\"mainH\">";		
		  	
		html_Text = html_Text + "<hgroup><h1>Anagram</h1></hgroup>";
   		
		html_Text = html_Text + "<hgroup><hr></hgroup>";
		
		html_Text = html_Text + "<hgroup><h2>Can you move the letters to get to the original idiom for this anagram?</h2></hgroup>";

		html_Text = html_Text + "</header>";
		
		// Hidden on load; the markup only defines it, and nothing here shows it.
		html_Text = html_Text + "<header class=\"secondH\" id=\"div_r_panel\"  style=\"display:none;\">";
		
		html_Text = html_Text + "<hgroup><h3><br>Correct!<br>&nbsp;&nbsp;&nbsp;</h3></hgroup>";
		
		html_Text = html_Text + "</header>";	
		
		html_Text = html_Text + "<article>";
		
		// One tile per character of phrase, including spaces, with ids suffixed 0 to length-1. For
		// example, a 5-character phrase yields div_r_0 to div_r_4, and each tile passes its own
		// index to goNextS. An empty phrase produces no tiles.
		for(i = 0; i < phrase.length(); i++){

			s_i = Integer.toString(i);

			div_r = div_r 
			+ " <div id=\"div_r_" + s_i + "\" class=\"word\" " 
			+ "onClick=\"javascript:goNextS(" + s_i + ")\"><font id=\"q_r_" + s_i + "\" class=\"q_w\")>"
			+ "<SPAN id=\"span_r_" + s_i + "\"></SPAN>"
			+ "</font></div> "; 
			
		}
		
		html_Text = html_Text + " <hr> ";
		
		html_Text = html_Text + div_r;
		
		html_Text = html_Text + " <hr> ";		
		
		html_Text = html_Text + "<center>";  
		
		html_Text = html_Text + "<div class=\"table_res\">"; 		
		
		html_Text = html_Text + "<div class=\"cell\" onClick=\"javascript:goNextP()\">";		
		
		html_Text = html_Text + "<SPAN> Next phrase</SPAN>";		
		
		html_Text = html_Text + "</div>";
		
		html_Text = html_Text + "</div>";
		
		html_Text = html_Text + "</center>";
		
		html_Text = html_Text + " </article> ";
		
		
		html_Text = html_Text + "</body></html>";
		
		return html_Text;
		
	}
	

	/**
	 * Same stylesheet link and title as getHTMLText_OtherApp, so both pages share styles.css from
	 * the assets.
	 */
	public static String getHTMLText_Game_Head() { 

		String htmlText = "<!DOCTYPE html><html lang=\"ru\">";
	
		htmlText = htmlText  + "<head>";

		htmlText = htmlText + "<meta charset=\"utf-8\" />";

		htmlText = htmlText + "<title>English Idioms</title>";

		htmlText = htmlText + "<link rel=\"stylesheet\" href=\"file:///android_asset/styles.css\"/>";

		htmlText = htmlText + "</head>";
		
		return htmlText;
	}		
		
}
