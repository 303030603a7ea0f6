/*
 * Holds the shared static state and builds the HTML pages of a verb-forms app. getInfo loads each
 * verb's five forms and its meanings from an SQLite database into parallel lists, where one index
 * names one verb; the database is filled on first creation from a tab-separated asset. setItemId
 * picks a verb by its base form, and getHTMLText renders that verb's card from the lists. A quiz
 * keeps its progress in test_state and in per-question arrays; its page calls back through a
 * JavaScript Android object, and getResultText grades the stored answers with getCompareText. An
 * anagram page scrambles a random phrase from string-array resources, and its embedded script lets
 * the user swap letters until the order matches.
 */
package com.velvivik.verbs;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.webkit.WebView;
import android.widget.TabHost;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

/**
 * All state lives in static fields, so every Model instance and every static caller share the same
 * lists, quiz progress and database helper; constructing a Model reloads that shared data.
 */
public class Model {
	
	public static String LOG = "LOG:";
	
	static final String LOG_TAG = "myLogs";

	/**
	 * Context passed to the constructor; the inner DBHelper reads assets through it while it
	 * creates the database.
	 */
	Context mContext;
	
	public static Integer ItemId = 0;

	/**
	 * Index into the parallel form lists for the verb on the card. setItemId sets it and getText
	 * reads it, so it must stay below Form0List.size().
	 */
	public static Integer ItemGroupId = 0;

	/**
	 * Base form shown as the card title; setItemId stores it even when no list entry matches.
	 */
	public static String ItemName = "";

	/**
	 * Static, but init_bd creates it for each instance, so getInfo uses the helper of the most
	 * recently constructed Model.
	 */
	static DBHelper dbHelper;	
	
	/**
	 * Form0List to Form4List and FormIdList are filled in the same loop, one entry per tbl_verbs
	 * row in cursor order. The same index in each therefore names one verb: base form, past
	 * simple, past participle, third person singular, present participle, then the row id as text.
	 */
	static ArrayList<String> Form0List = new ArrayList<String>();	
	static ArrayList<String> Form1List = new ArrayList<String>();
	static ArrayList<String> Form2List = new ArrayList<String>();
	static ArrayList<String> Form3List = new ArrayList<String>();
	static ArrayList<String> Form4List = new ArrayList<String>();
	static ArrayList<String> FormIdList = new ArrayList<String>();
	/**
	 * MeaningIdList and MeaningList are parallel, one entry per tbl_meaning row; getText finds a
	 * verb's meanings by matching its FormIdList value against MeaningIdList.
	 */
	static ArrayList<String> MeaningIdList = new ArrayList<String>();
	static ArrayList<String> MeaningList = new ArrayList<String>();
	public static String info = "";	

	/**
	 * Quiz position: -1 selects the start screen, 0 up to test_q_amount - 1 selects the current
	 * question, and test_q_amount selects the results.
	 */
	static int test_state = 0;
	/**
	 * Index into test_q_amount_arr; testStart overwrites it with the chosen button's 0, 1 or 2.
	 */
	static int test_type = 1;	
	
	// test quantity settings
	static int[] test_q_amount_arr = {5, 10, 15}; 
	/**
	 * Questions per quiz; it starts at 15, and testStart sets it to 5, 10 or 15 through test_type.
	 */
	static int test_q_amount = Model.test_q_amount_arr[2];	

	// array for testing words
	static ArrayList<String> testArrayQ0 = new ArrayList<String>();
	/**
	 * With testArrayQ0 above, these hold each drawn verb's five forms, and testArrayQId holds its
	 * Form0List index as a string; after testFormQuestions each has test_q_amount entries, at
	 * matching positions.
	 */
	static ArrayList<String> testArrayQ1 = new ArrayList<String>();
	static ArrayList<String> testArrayQ2 = new ArrayList<String>();
	static ArrayList<String> testArrayQ3 = new ArrayList<String>();
	static ArrayList<String> testArrayQ4 = new ArrayList<String>();
	static ArrayList<String> testArrayQId = new ArrayList<String>();
	/**
	 * Answer lists, one per asked form; testFormQuestions seeds each with test_q_amount
	 * single-space entries, and each setA1Test to setA4Test call inserts one more entry.
	 */
	static ArrayList<String> testArrayA1 = new ArrayList<String>();
	static ArrayList<String> testArrayA2 = new ArrayList<String>();	
	static ArrayList<String> testArrayA3 = new ArrayList<String>();
	static ArrayList<String> testArrayA4 = new ArrayList<String>();	

    /**
     * Static holders for views that are set and read through the accessors below; Model itself
     * only stores and returns them.
     */
    private static WebView mWebView;

    private static TabHost tabHost;
	
	/**
	 * Loading the shared lists is a side effect of construction, so a Model must exist before
	 * setItemId, getText or any quiz method reads them.
	 */
	public Model(Context pContext){
		mContext = pContext;
		init_bd();		
	}	
		
	/**
	 * Returns the shared list itself, so callers see later reloads by getInfo.
	 */
	public static ArrayList<String> getForm0List() {
		return Form0List;
	}	
	
	/**
	 * Sets ItemName at once, then stores the index of the first entry in Form0List equal to
	 * v_ItemName as ItemGroupId. If nothing matches, ItemGroupId keeps
	 * its previous value.
	 */
	public static void setItemId(String v_ItemName, Resources res) {
		int j = 0;
		
		Model.ItemName = v_ItemName;
		
		j = 0;
		
		// A do-while runs once before its test, so Form0List must not be empty or get(0) throws.
		do {	
		
			if(v_ItemName.equals(Form0List.get(j))) {
				
				Model.ItemGroupId = j;
				
				// Jumping j to the size makes the loop exit after the increment below, which is
				// how the search stops at the first match.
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

	/**
	 * Assembles a full card page: the inline styles, the verb name as the f0 title, the meanings
	 * and forms block from getText, then three line breaks.
	 */
	public static String getHTMLText(Resources res) {	
		
		int i = 0;
		
		String html_text = "<html><head><meta charset='utf-8'>" + getHTMLStyleCard(res) + "</head><body>";
					
		html_text = html_text + "<br><p class=\"f0\"> <b>" +  Model.ItemName + "</font></b></p>";		

		html_text = html_text + getText(res);
		
		for(i=0; i < 3; i++) {
			
			html_text = html_text + "<br>";
		}
		
		html_text = html_text + "</body></html>";
		
		return html_text;
  
	}	

	/**
	 * Returns the inline style block the card page needs: f0 for the title, ff for each form
	 * paragraph and colortest for the small labels inside them.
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
	
	/**
	 * Builds a fixed page of three rows, each an icon from the assets wrapped in a store link,
	 * beside a short description; it reads no resources and no model state.
	 */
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
	
	
	/**
	 * Renders the block for the verb at ItemGroupId: every matching meaning, then the four other
	 * forms. Example: if FormIdList at ItemGroupId holds "7", each MeaningList entry whose
	 * MeaningIdList entry is "7" is appended in table order.
	 */
	public static String getText(Resources res){		
		String html_text = "<br><i><p class=\"ff\" ><span class=\"colortest\" ><small>Meaning:</small></span>";

		Log.d(LOG_TAG, "getText begin");
		
		String p_id;
		
		int j = 0;
		
		Log.d(LOG_TAG, "getText 0" + ItemGroupId); 
		
		// Ids are compared as strings read from the cursors; onCreate writes each inserted
		// tbl_verbs row id as id_verb, which is what lets the two sides match.
		p_id = FormIdList.get(ItemGroupId);
		
		Log.d(LOG_TAG, "getText 1"); 
		
		// Appends every meaning whose id equals p_id, each followed by a break. As above, the
		// do-while reads index 0 even when MeaningIdList is empty, which throws.
		do {
			
			if (p_id.equals(MeaningIdList.get(j)) ) {
				html_text = html_text + MeaningList.get(j);	
				html_text = html_text + "<br>";	
			}
			
			j = j + 1;
			
		} while( j < MeaningIdList.size() );
		
		Log.d(LOG_TAG, "getText 3"); 

		html_text = html_text + "</p></i>";		

		// The remaining forms are read at the same index, which relies on the form lists being
		// parallel.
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
	
	
	/**
	 * Builds the anagram page. One random phrase and its scrambled copy feed the script, and one
	 * tile is emitted per character, with ids div_r_i, q_r_i and span_r_i that the script looks up
	 * by index.
	 */
	public static String getHTMLText_Game(Resources res) {

        int i = 0;
	
		// Spaces in the phrase become underscores, so every character, word gaps included, gets a
		// tile.
		String phrase = Model.getRandomPhrase(res);
		
		// phraseRL is a permutation of the phrase's characters with the same length, which the
		// script relies on when it pairs indices.
		String phraseRL = Model.getRandomLetters(phrase);
		
		String s_i;
		
		String div_r = "";

        String html_Text = Model.getHTMLText_Game_Head();
		
		html_Text = html_Text + Model.getHTMLText_Game_JS(phrase, phraseRL);
		
		// goIni runs on load to bind the tiles and fill them from the scrambled array.
		html_Text = html_Text + "<body onLoad=\"javascript:goIni();\">";

		html_Text = html_Text + "<header class=\"mainH\">";		
		  	
		html_Text = html_Text + "<hgroup><h1>Anagram</h1></hgroup>";
   		
		html_Text = html_Text + "<hgroup><hr></hgroup>";
		
		html_Text = html_Text + "<hgroup><h2>Can you move the letters to get to the original idiom for this anagram?</h2></hgroup>";

		html_Text = html_Text + "</header>";
		
		// This panel stays hidden until goCheck finds the letters solved and sets its display to
		// block.
		html_Text = html_Text + "<header class=\"secondH\" id=\"div_r_panel\"  style=\"display:none;\">";
		
		html_Text = html_Text + "<hgroup><h3><br>Correct!<br>&nbsp;&nbsp;&nbsp;</h3></hgroup>";
		
		html_Text = html_Text + "</header>";	
		
		html_Text = html_Text + "<article>";
		
		for(i = 0; i < phrase.length(); i++){

			s_i = Integer.toString(i);

			// Each tile passes its own index to goNextS; its letter is filled in later by
			// goRefresh through the span id.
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
		
		// The button runs the page's goNextP, which calls goNextP on the Android object.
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
	 * Opens the document and links styles.css from the assets; the caller appends the script and
	 * the body.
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
		
	// Builds the script of the letter-swapping game page: the scrambled letters are swapped
	// by taps until they match the original phrase.
	public static String getHTMLText_Game_JS(String p_Phrase, String p_PhraseRL)
	{
		String phrase = p_Phrase;
		String phraseRL = p_PhraseRL;
		// The script keeps all game state in window globals: word_array is the current letter
		// order, word_array_i the target order, s_v the first tapped index or -1, and ss_v the
		// second.
		String htmlText = " <script> ";
		
		htmlText = htmlText + "function goNextS(num){";
		// On a second tap it swaps the two picked letters, redraws and clears the selection. On a
		// first tap it remembers the index and marks that tile word2 after the redraw, because
		// goRefresh resets every tile to word.
		htmlText = htmlText + " if (window.s_v > -1)";
		htmlText = htmlText + "{";
		htmlText = htmlText + "window.ss_v = num;";
		htmlText = htmlText + "var temp = window.word_array[window.s_v];";
		htmlText = htmlText + "window.word_array[window.s_v] = window.word_array[window.ss_v];";
		htmlText = htmlText + "window.word_array[window.ss_v] = temp;";
		htmlText = htmlText + "goRefresh();";
		htmlText = htmlText + "window.s_v = -1;";
		htmlText = htmlText + "window.ss_v = -1;";
		htmlText = htmlText + "}";
		htmlText = htmlText + "else";
		htmlText = htmlText + "{";
		htmlText = htmlText + "window.s_v = num;";
		htmlText = htmlText + "window.ss_v = -1;";
		htmlText = htmlText + "goRefresh();";
    	htmlText = htmlText + "var wtext=document.getElementById(\"div_r_\"+window.s_v);";
    	htmlText = htmlText + "wtext.className = \"word2\";";
		htmlText = htmlText + "}";
		// goCheck runs after every tap, so a swap that completes the phrase shows the panel at
		// once.
		htmlText = htmlText + "goCheck(); ";
		htmlText = htmlText + "}";
		
		
		// Compares position by position, and any difference sets j to 1. Letters are compared, not
		// their original positions, so a phrase with repeated letters is solved by any order that
		// spells the same string.
		htmlText = htmlText + "function goCheck(){";
		htmlText = htmlText + "var j = 0;";
		htmlText = htmlText + "for (var i = 0; i < word_array_i.length; i++)";
		htmlText = htmlText + "{";
		htmlText = htmlText + "if (word_array_i[i].toString()!=word_array[i].toString()) {j = 1;};";
		htmlText = htmlText + "}";
		htmlText = htmlText + "if (j==0)";
		htmlText = htmlText + "{";

		String s_i = "";
		String div1 = "";
		String span1 = "";
		String div2 = "";
		String span2 = "";

		
		// One pass over the phrase writes the solved styling into goCheck and collects the
		// per-index statements that go into goRefresh and goIni, so all of them use the same ids
		// as the tiles.
		for (int i = 0; i < phrase.length(); i++) {
			
			s_i = Integer.toString(i);
			
			htmlText = htmlText + "window.div_r_"+s_i+".className = \"word3\";";
			
	    	span1 = span1 + "window.span_r_"+s_i+".innerHTML  = window.word_array["+s_i+"];";
	    	
	    	span2 = span2 + "window.span_r_"+s_i+"=document.getElementById(\"span_r_"+s_i+"\");";
	    	
			div1 = div1 + "window.div_r_"+s_i+".className = \"word\";";
			
			div2 = div2 + "window.div_r_"+s_i+"=document.getElementById(\"div_r_"+s_i+"\");";
    	}
	
		// This runs only inside the solved branch opened above; the two braces after it close that
		// branch and goCheck.
		htmlText = htmlText + "var v2 = document.getElementById(\"div_r_panel\");";
    	htmlText = htmlText + "v2.style.display = \"block\";";
		
		htmlText = htmlText + "}";
		htmlText = htmlText + "}";
		
		

		// goRefresh writes each letter of word_array into its span and resets every tile's class
		// to word, which clears any selection highlight.
		htmlText = htmlText + "function goRefresh(){";
		htmlText = htmlText + span1;
		htmlText = htmlText + div1;
		htmlText = htmlText + "}";

		// goIni caches each span and div element in a window global named after its id; goRefresh
		// and goCheck use those names.
		htmlText = htmlText + "function goIni(){";
		htmlText = htmlText + span2;
		htmlText = htmlText + div2;
		htmlText = htmlText + "window.s_v = -1;";
		htmlText = htmlText + "window.ss_v = -1;";

		
		String word_array = "window.word_array = [ ";
		String word_array_i = "window.word_array_i = [ ";
		
		
		// Both arrays are JavaScript literals built one character at a time, and the first entry
		// gets no leading comma. Example: phrase AB with scramble BA gives word_array ["B","A"]
		// and word_array_i ["A","B"].
		for (int i = 0; i < phrase.length(); i++) {
			
			String letter = phrase.substring(i,  i+1);
			String letterRL = phraseRL.substring(i,  i+1);
			if (i==0) {
				word_array = word_array+ "\"" + letterRL + "\"" ;
				word_array_i = word_array_i+ "\"" + letter + "\"" ;
			}
			else
			{
				word_array = word_array+ ",\"" + letterRL + "\"" ;
				word_array_i = word_array_i+ ",\"" + letter + "\"" ;
			}
		}
		word_array = word_array + "];";
		word_array_i = word_array_i + "];";
		
		htmlText = htmlText + word_array;
		htmlText = htmlText + word_array_i;
		
		// goIni ends by drawing the scrambled letters into the tiles.
		htmlText = htmlText + "goRefresh()";
		htmlText = htmlText + "}";
		
		htmlText = htmlText + "function goNextP() {";
		htmlText = htmlText + "Android.goNextP();}"; 
		
		
		htmlText = htmlText + " </script> ";
		return htmlText;
	}

	/**
	 * Picks one of 26 string arrays at random, then one entry from it, and turns that entry into
	 * tile text. Example: an entry "piece of cake" becomes PIECE_OF_CAKE. The chosen array must
	 * not be empty, since nextInt(0) throws IllegalArgumentException.
	 */
	public static String getRandomPhrase(Resources res) {
 		
		int QAmount = 26;
		int RTopicIdx = 0;
			
		Random random = new Random();
		RTopicIdx = random.nextInt(QAmount);

		// The a_list default is overwritten by the matching branch for every value nextInt can
		// return, 0 to 25.
		String[] mList = res.getStringArray(R.array.a_list);
		
		if (RTopicIdx == 0) { mList = res.getStringArray(R.array.a_list);}
		if (RTopicIdx == 1) { mList = res.getStringArray(R.array.b_list);}
		if (RTopicIdx == 2) { mList = res.getStringArray(R.array.c_list);}
		if (RTopicIdx == 3) { mList = res.getStringArray(R.array.d_list);}
		if (RTopicIdx == 4) { mList = res.getStringArray(R.array.e_list);}
		if (RTopicIdx == 5) { mList = res.getStringArray(R.array.f_list);}
		if (RTopicIdx == 6) { mList = res.getStringArray(R.array.g_list);}
		if (RTopicIdx == 7) { mList = res.getStringArray(R.array.h_list);}
		if (RTopicIdx == 8) { mList = res.getStringArray(R.array.i_list);}
		if (RTopicIdx == 9) { mList = res.getStringArray(R.array.j_list);}
		if (RTopicIdx == 10) { mList = res.getStringArray(R.array.k_list);}
		if (RTopicIdx == 11) { mList = res.getStringArray(R.array.l_list);}
		if (RTopicIdx == 12) { mList = res.getStringArray(R.array.m_list);}
		if (RTopicIdx == 13) { mList = res.getStringArray(R.array.n_list);}
		if (RTopicIdx == 14) { mList = res.getStringArray(R.array.o_list);}
		if (RTopicIdx == 15) { mList = res.getStringArray(R.array.p_list);}
		if (RTopicIdx == 16) { mList = res.getStringArray(R.array.q_list);}
		if (RTopicIdx == 17) { mList = res.getStringArray(R.array.r_list);}
		if (RTopicIdx == 18) { mList = res.getStringArray(R.array.s_list);}
		if (RTopicIdx == 19) { mList = res.getStringArray(R.array.t_list);}
		if (RTopicIdx == 20) { mList = res.getStringArray(R.array.u_list);}
		if (RTopicIdx == 21) { mList = res.getStringArray(R.array.v_list);}
		if (RTopicIdx == 22) { mList = res.getStringArray(R.array.w_list);}
		if (RTopicIdx == 23) { mList = res.getStringArray(R.array.x_list);}
		if (RTopicIdx == 24) { mList = res.getStringArray(R.array.y_list);}
		if (RTopicIdx == 25) { mList = res.getStringArray(R.array.z_list);}

		int QAmountW = mList.length;
		Random randomW = new Random();
		int WordIdx = randomW.nextInt(QAmountW);
		
		// Each space becomes one underscore before uppercasing, so the length does not change.
		String word = mList[WordIdx].replace(" ", "_").toUpperCase();
		return word;
	}

	/**
	 * Builds a random permutation. Each position draws a random source index, and from the second
	 * position on checkIdx moves that index forward to the next one not used yet, so every
	 * character of p_phrase appears exactly once. An empty phrase returns an empty string.
	 */
	public static String getRandomLetters(String p_phrase) {
		
		String old_phrase = p_phrase;
		String new_phrase = "";
		
		int len = old_phrase.length();
		int new_arr[] = new int[len];

		
		Random randomL = new Random();
		
		for (int i=0;i<len;i++) {
			
			int LetterIdx = randomL.nextInt(len);
			
			if (i>0) {
				// Example with len 3: if new_arr starts [2] and the next draw is 2, checkIdx tries
				// 3, wraps to 0, finds 0 unused and returns it.
				LetterIdx = Model.checkIdx(LetterIdx, new_arr, i, len);
			}
			
			new_arr[i] = LetterIdx;
				
			String letter = old_phrase.substring(LetterIdx,LetterIdx+1);
			new_phrase = new_phrase + letter;
		}
		
		return new_phrase;
	}

	// Moves the index forward (wrapping around) until it is not among the first i entries of new_arr.
	static int checkIdx (int p_Idx, int new_arr[], int i, int len)
	{
		int idx = p_Idx;
		int unic = 1;
		for (int j =0; j<i;j++) {

			if (idx==new_arr[j]) {
				unic = 0;
			}
		}
		if (unic==0) {
			idx++;
			
			// The index wraps past the end back to 0. The caller passes i below len, so at least
			// one index is free and the recursion ends.
			if (idx>=len) {
				
				idx = idx - len;
				idx = checkIdx(idx, new_arr, i, len);
			}
			else {
				idx = checkIdx(idx, new_arr, i, len);
			}
		}
		return idx;
	}

	public static void nextPhrase() {
		Other_Activity.refresh();

	}
	
	/**
	 * Resets to the first question, takes the quiz size from the button index (0 for 5, 1 for 10,
	 * 2 for 15) and draws a new question set. An index above 2 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void testStart(int i_state_type) {

		Log.d(LOG_TAG, "myLogsm test start 1");
		test_state = 0;
		test_type = i_state_type;
		test_q_amount = test_q_amount_arr[test_type];
		Log.d(LOG_TAG, "myLogsm test start 2");
		
		testFormQuestions();
		Log.d(LOG_TAG, "myLogsm test start 3");
	}
	
	/**
	 * Advances to the next question; reaching test_q_amount makes getHTMLText_Test show the
	 * results.
	 */
	public static void testNext() {
		test_state++;
	}

	/**
	 * The page offers Prev only when test_state is above 0, so the page cannot move it below the
	 * first question.
	 */
	public static void testPrev() {
		test_state--;
	}
	
	/**
	 * -1 selects the size-choice start screen in getHTMLText_Test.
	 */
	public static void testStartAgain() {
		test_state = -1;
	}

	/**
	 * Draws test_q_amount verb indices at random, repeats possible, then copies each verb's five
	 * forms into the question lists at the same position and seeds each answer list with a single
	 * space. Form0List must not be empty, since nextInt(0) throws.
	 */
	public static void testFormQuestions() {

		testArrayQ0.clear();
		testArrayQ1.clear();
		testArrayQ2.clear();
		testArrayQ3.clear();
		testArrayQ4.clear();
		testArrayQId.clear();
		testArrayA1.clear();
		testArrayA2.clear();
		testArrayA3.clear();
		testArrayA4.clear();
		
		int len = Form0List.size();

		Random randomId = new Random();

		for (int j = 0; j<test_q_amount; j++)
		{
			int rId = randomId.nextInt(len);
			// Indices are stored as strings and parsed back in the next loop.
			testArrayQId.add(String.valueOf(rId));
		}
		
		for (int j = 0; j<test_q_amount; j++)
		{
			testArrayQ0.add(Form0List.get(Integer.parseInt(testArrayQId.get(j))));
			testArrayQ1.add(Form1List.get(Integer.parseInt(testArrayQId.get(j))));
			testArrayQ2.add(Form2List.get(Integer.parseInt(testArrayQId.get(j))));
			testArrayQ3.add(Form3List.get(Integer.parseInt(testArrayQId.get(j))));
			testArrayQ4.add(Form4List.get(Integer.parseInt(testArrayQId.get(j))));
			testArrayA1.add(" ");
			testArrayA2.add(" ");
			testArrayA3.add(" ");
			testArrayA4.add(" ");
		}
		
		
		
	}

	/**
	 * Returns p_Idx moved forward, wrapping at len, until it differs from the first i - 1 stored
	 * question ids. Example with len 4, i 3 and stored ids 1 and 2: an input of 1 moves to 2, then
	 * to 3, which is free. The recursion ends only if some index is free.
	 */
	static int checkQIdx (int p_Idx, int i, int len)
	{
		int idx = p_Idx;
		int unic = 1;
		Log.d(LOG_TAG, "myLogscheckQIdx  idx = "+String.valueOf(idx) +
				" i = " +String.valueOf(i) + 
				" len = " +String.valueOf(len));
		for (int j =0; j<i-1;j++) {
			Log.d(LOG_TAG, "myLogscheckQIdx  idx = "+String.valueOf(idx) +
					" j = " +String.valueOf(j));
			
			int qid = Integer.parseInt(testArrayQId.get(j));
			
			if (idx==qid) {
				unic = 0;
			}
			Log.d(LOG_TAG, "myLogscheckQIdx  idx = "+String.valueOf(idx) +
					" j = " +String.valueOf(j));
		
			
		}
		if (unic==0) {
			idx++;
			if (idx>=len) {
				idx = idx - len;
			}
			idx = checkQIdx(idx, i, len);
		}
		Log.d(LOG_TAG, "myLogscheckQIdx r  idx = "+String.valueOf(idx));
		return idx;
	}
	//получаем начальное значение
	public void init_bd(){
		// Creating the helper does not open the database; the getWritableDatabase call in getInfo
		// does, and it runs onCreate on first use.
		dbHelper=new DBHelper(mContext);
		getInfo();
		
	}
	
    /**
     * Rebuilds all eight shared lists from the database. The lists are cleared first so repeated
     * loads do not duplicate entries; an empty table leaves its lists empty.
     */
    public static void getInfo() 
    {
        // очищаем старые данные
    	Form0List.clear();
    	Form1List.clear();
    	Form2List.clear();
    	Form3List.clear();
    	Form4List.clear();
    	FormIdList.clear();
    	
    	MeaningIdList.clear();
    	MeaningList.clear();
    	
        // делаем запрос всех данных из таблицы tbl_verbs, получаем Cursor
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Log.d(LOG_TAG, "myLogs" + "--- read db ---");
        // With every argument null, the query returns all columns and all rows of tbl_verbs.
        Cursor c = db.query("tbl_verbs", null, null, null, null, null, null);
        
        // ставим позицию курсора на первую строку выборки
        // если в выборке нет строк, вернется false
        if (c.moveToFirst()) 
       	{
            // определяем номера столбцов по имени в выборке
            int form0Index = c.getColumnIndex("form_0");
            int form1Index = c.getColumnIndex("form_1");
            int form2Index = c.getColumnIndex("form_2");
            int form3Index = c.getColumnIndex("form_3");
            int form4Index = c.getColumnIndex("form_4");
            // Column indexes are looked up once per query, outside the row loop.
            int formidIndex = c.getColumnIndex("id");          
            
            do 
            {
            	Form0List.add( c.getString(form0Index ) );
            	Form1List.add( c.getString(form1Index ) );
            	Form2List.add( c.getString(form2Index ) );
            	Form3List.add( c.getString(form3Index ) );
            	Form4List.add( c.getString(form4Index ) );
            	FormIdList.add( c.getString(formidIndex ) );            	
            	            	
            } 
            // переход на следующую строку 
            // а если следующей нет (текущая - последняя), то false - выходим из цикла
            while (c.moveToNext());
        }
        
        else
            Log.d(LOG_TAG, "myLogs0 rows");
        
        // The cursor variable is reused for the second query, so the first cursor is closed before
        // it.
        c.close();

        c = db.query("tbl_meaning", null, null, null, null, null, null);
        if (c.moveToFirst()) 
       	{
            // определяем номера столбцов по имени в выборке
            int formidIndex = c.getColumnIndex("id_verb");
            int formmeaningIndex = c.getColumnIndex("meaning");        
            
            do 
            {
            	MeaningIdList.add( c.getString(formidIndex ) );
            	MeaningList.add( c.getString(formmeaningIndex ) );            	            	
            } 
            // переход на следующую строку 
            // а если следующей нет (текущая - последняя), то false - выходим из цикла
            while (c.moveToNext());
        }
        
        else 
        Log.d(LOG_TAG, "myLogs0 rows");
        
        c.close();        
        // Closing the helper also closes db; the next getWritableDatabase call opens it again.
        dbHelper.close();
        Log.d(LOG_TAG, "myLogs" + "end read db");
        
    }
    
	
	
	
    
    
	//функция получения вопроса  
	public static String getQTest() {		
	
		//в начале теста формируем вопросы
		if (test_state==0){
			// At the first question the question set is drawn again, replacing whatever testStart
			// drew.
			testFormQuestions();    
		}
		String res_text;		
		// Returns the question at test_state and then advances. Answers recorded by setA1Test to
		// setA4Test after this call therefore land one index past the question, which is the index
		// getResultText reads them from.
		if (test_state==test_q_amount){
			res_text = "Result";			
		}else {
			res_text = "Base form:  "+testArrayQ0.get(test_state);
			test_state++;
		}		
		return res_text;
	}
 
	//функция получения ответа
	public static String getA1Test() {
		// Reads the answer slot at the current position, which must be below the list size.
		String res_text = testArrayA1.get(test_state); 	
		return res_text;
	}
	public static String getA2Test() {
		String res_text = testArrayA2.get(test_state); 	
		return res_text;
	} 
	public static String getA3Test() {
		String res_text = testArrayA3.get(test_state); 	
		return res_text;
	}
	public static String getA4Test() {
		String res_text = testArrayA4.get(test_state); 	
		return res_text;
	}
	
	//функция получения состояния теста
	public static int getResultInt() {
		// 1 once every question has been passed, otherwise 0.
		int res_int = 0; 	
		if (test_state==test_q_amount){
			res_int = 1;
		};
		 
		return res_int;
	}
	
	//функции записи ответов	
	public static void setA1Test(String str_a) {
		// List.add with an index inserts and shifts later entries up rather than replacing, so
		// each call grows the list by one. Example: after getQTest shows question 0, test_state is
		// 1 and the answer is inserted at index 1.
		testArrayA1.add(test_state, str_a);
	}
	public static void setA2Test(String str_a) {
		testArrayA2.add(test_state, str_a);
	}
	public static void setA3Test(String str_a) {
		testArrayA3.add(test_state, str_a);
	}
	public static void setA4Test(String str_a) {
		testArrayA4.add(test_state, str_a);
	}
	
	//функция для начала теста занво
	public static void newTest() {
		// Unlike testStart, this keeps the current quiz size.
		test_state=0;
		testFormQuestions();
	}	
	
	
	//функция сравнения текста и таблицы результатов
	public static String getResultText(){				
		
		// For each question, grades the four answers against the expected forms and lists the
		// question number, the base form and one graded line per form. Answers are read at j + 1,
		// one past the question index, so each answer list needs at least test_q_amount + 1
		// entries.
		String result = "<html><body><head>";
		result+="</head>" +"<body>";
		for (int j=0; j<test_q_amount;j=j+1) {
			String a0 = testArrayQ1.get(j);
			String a1 = testArrayA1.get(j + 1);	
			result+=(j+1)+ ". " +testArrayQ0.get(j) + "<br>"+getCompareText(a0,a1)+"<br>";
			
			a0 = testArrayQ2.get(j);
			a1 = testArrayA2.get(j + 1);
			result+=getCompareText(a0,a1)+"<br>";
			
			a0 = testArrayQ3.get(j);
			a1 = testArrayA3.get(j + 1);
			result+=getCompareText(a0,a1)+"<br>";
			
			a0 = testArrayQ4.get(j);
			a1 = testArrayA4.get(j + 1);
			result+=getCompareText(a0,a1)+"<br><br>";
					
		}
		return result;	
	}
	
	
	
	
	//функция сравнения текста с шаблоном 
	public static String getCompareText(String p_a0,String p_a1) {
						
		String newString;
		// Both sides are trimmed and lowercased, and two rounds of replacing "//" with "/" shrink
		// a run of up to four slashes to one; "///" becomes "//", then "/".
		String a0 = p_a0.trim().toLowerCase();
		a0 = a0.replace("//","/");
		a0 = a0.replace("//","/");
		String a1 = p_a1.trim().toLowerCase();
		a1 = a1.replace("//","/");
		a1 = a1.replace("//","/");
		
		//позиция первой косой черты у каждого
		int s_pos0 = a0.indexOf("/");
		int s_pos1 = a1.indexOf("/");
		
		// result starts as the raw answer; the no-slash branch wraps it and the slash branch
		// replaces it.
		String result = a1;
		
		int incorrect_count = 0;
		
		
		// When either side has no slash the whole strings are compared, so "was" against
		// "was/were" counts as wrong. Only when both sides have one do they go through slot matching.
		if( s_pos0 == -1 || s_pos1 == -1 ){
			
			if (a0.equals(a1))
				result = "<b> " +a1+" </b>";
			else {
				result = "<s> " + result + " </s>";
				incorrect_count++;
			}
			
		}else {
		
		
		
			// Each side is split at up to four slashes into five slots, and unused slots stay
			// empty strings.
			int[] a_pos0 = {-1,-1,-1, -1};
			int[] a_pos1 = {-1,-1,-1, -1};
			String[] as_pos0 = {"","","","",""};
			String[] as_pos1 = {"","","","",""};
			int[] a_correct = {-1,-1,-1, -1,-1};
			
			
			newString = a0;
			// Each pass puts the text before the next slash into slot ii and the remainder into
			// slot ii + 1, which the next pass overwrites if another slash follows. Example:
			// "was/were" yields was, were and three empty slots.
			for (int ii=0; ii<4;ii++){	  
	        	int s_pos = newString.indexOf("/");
	        	if (s_pos>-1){
	        		a_pos0[ii]=s_pos;
	        		
	        		as_pos0[ii]=newString.substring(0, a_pos0[ii]);	        		
		            // вырезаем его
	        		newString=newString.substring(a_pos0[ii]+1,newString.length());
	        		as_pos0[ii+1]=newString;
	        		
	        	};	
			};
			
			newString = a1;
			for (int ii=0; ii<4;ii++){	 
	        	int s_pos = newString.indexOf("/");
	        	if (s_pos>-1){
	        		a_pos1[ii]=s_pos;
	        		
	        		as_pos1[ii]=newString.substring(0, a_pos1[ii]);	        		
		            // вырезаем его
	        		newString=newString.substring(a_pos1[ii]+1,newString.length());
	        		as_pos1[ii+1]=newString;
	        		
	        	};	
			};	
			
			Log.d(LOG_TAG, "--- начинаем сравнение ---");
			String new_res="";
			String ans = "";
			// An answer slot counts as correct if it equals any expected slot, whatever its
			// position, so order is ignored, and empty slots match the expected side's empty
			// slots. Example: expected was/were against answer were/was marks both parts bold and
			// appends nothing; against was/went, went is struck and (was/were) is appended.
			for (int ii=0; ii<5;ii++){ 
				ans=as_pos1[ii];
				int correct = 0;
				for (int jj=0; jj<5;jj++){ 
					if (ans.equals(as_pos0[jj])){
						correct=1;
					}
				};
				if (correct==1){
					a_correct[ii]=1;
					new_res=new_res+"/<b>"+ans+"</b>";
							
				}
				else{
					incorrect_count++;
					a_correct[ii]=0;
					new_res=new_res+"/<s>"+ans+"</s>";
				
				};				
			}
			// Drops the leading slash added before the first slot.
			result = new_res.substring(1);
			
			Log.d(LOG_TAG, "--- заканчиваем сравнение сравнение ---");
			
			Log.d(LOG_TAG, "--- разбивка итоги ---");
			
			Log.d(LOG_TAG, " a0 = "+a0);
			// Only slots longer than one character are logged, so single letters and empty slots
			// are skipped.
			for (int ii=0; ii<5;ii++){           
					if (as_pos0[ii].length()>1){                                                                        
			        Log.d(LOG_TAG, as_pos0[ii]);                                                
			        }
				};
			
			Log.d(LOG_TAG, " a1 = "+a1);
			for (int ii=0; ii<5;ii++){                             
					if (as_pos1[ii].length()>1){                                                                        
			        Log.d(LOG_TAG, as_pos1[ii]);                                                
			        Log.d(LOG_TAG, String.valueOf(a_correct[ii]));
			        }
				};
			
		}; 
		String ideal = "";
		// Any struck part appends the normalized expected text in brackets.
		if (incorrect_count>0){
			ideal = "("+a0+")";
		};	
		
		result=result+ideal;
		Log.d(LOG_TAG, "html:");
		Log.d(LOG_TAG, result);
			
		return result;
	}
	
	
	

    /**
     * An inner, non-static class, so it can read the enclosing Model's mContext while it creates
     * the tables. It opens the database db_verbs at schema version 1.
     */
    class DBHelper extends SQLiteOpenHelper 
    {
        public DBHelper(Context context) 
        {
            // конструктор суперкласса
            super(context, "db_verbs", null, 1);
        }
        
        // Creates the tables that getInfo reads and fills them from assets/verbs.txt: a verb a
        // line, its five forms and then its meanings, separated by tabs.
        @Override
        public void onCreate(SQLiteDatabase db) 
        {
            db.execSQL("create table tbl_verbs (id integer primary key autoincrement, form_0 text, "
                    + "form_1 text, form_2 text, form_3 text, form_4 text)");
            db.execSQL("create table tbl_meaning (id_verb integer, meaning text)");
            try {
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(mContext.getAssets().open("verbs.txt"), "UTF-8"));
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] fields = line.split("\\t");
                    ContentValues cv = new ContentValues();
                    // The first five fields are the forms, so every line needs at least five
                    // tab-separated fields, or fields[i] throws ArrayIndexOutOfBoundsException.
                    for (int i = 0; i < 5; i++) {
                        cv.put("form_" + i, fields[i]);
                    }
                    // The returned row id becomes id_verb of each meaning, which is the link
                    // getText follows. Example: a line with five forms and two more fields adds
                    // one verb and two meanings.
                    long id = db.insert("tbl_verbs", null, cv);
                    for (int i = 5; i < fields.length; i++) {
                        cv = new ContentValues();
                        cv.put("id_verb", id);
                        cv.put("meaning", fields[i]);
                        db.insert("tbl_meaning", null, cv);
                    }
                }
                reader.close();
            } catch (IOException e) {
                // A read failure is rethrown unchecked, so the getWritableDatabase call that ran
                // onCreate fails with it.
                throw new RuntimeException(e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
        {
        }
    }
    
    /**
     * Picks one of three screens from test_state: the size choice at -1, the current question with
     * its four answer inputs while test_state is below test_q_amount, and the results at
     * test_q_amount. The question screen reads the question and answer lists at test_state, so a
     * question set must be formed before it is shown.
     */
    public static String getHTMLText_Test(Resources res) {
		String htmlText = getHTMLText_Test_Head();
		htmlText = htmlText+getHTMLText_Test_JS();
		htmlText = htmlText+"<body> <article>";
		
		// начальный экран теста
		if (test_state==-1){
			htmlText = htmlText + "<center>";
			htmlText = htmlText + "<div class=\"table_res\">";
			htmlText = htmlText + "<div class=\"cell\" onClick=\"javascript:testStart(0)\">";
			htmlText = htmlText + "<SPAN> 5 </SPAN>";
			htmlText = htmlText + "</div>";
			htmlText = htmlText + "</div>";
			
			htmlText = htmlText + "<div class=\"table_res\">";
			htmlText = htmlText + "<div class=\"cell\" onClick=\"javascript:testStart(1)\">";
			htmlText = htmlText + "<SPAN> 10 </SPAN>";
			htmlText = htmlText + "</div>";
			htmlText = htmlText + "</div>";
			
			htmlText = htmlText + "<div class=\"table_res\">";
			htmlText = htmlText + "<div class=\"cell\" onClick=\"javascript:testStart(2)\">";
			htmlText = htmlText + "<SPAN> 15 </SPAN>";
			htmlText = htmlText + "</div>";
			htmlText = htmlText + "</div>";
			htmlText = htmlText + "</center>";
			htmlText = htmlText + " </article> ";
		
		
		}
		
		//состояние вопроса
		if ((test_state>-1)&(test_state<test_q_amount)){
				
			htmlText = htmlText + "<header class=\"mainH\">"; 
			htmlText = htmlText + 	"<hgroup><hr></hgroup>";
			htmlText = htmlText + 	"<hgroup><h2>"+testArrayQ0.get(test_state)+"</h2></hgroup>";
			htmlText = htmlText + 	"</header>"; 
			htmlText = htmlText + "<center> ";
			// Each input is prefilled from the stored answer at this position, a single space at
			// first.
			htmlText = htmlText + "<br><input id=\"imput_a1\" type=\"text\" value=\""+testArrayA1.get(test_state)+"\">";
			htmlText = htmlText + "<br><input id=\"imput_a2\" type=\"text\" value=\""+testArrayA2.get(test_state)+"\">";
			htmlText = htmlText + "<br><input id=\"imput_a3\" type=\"text\" value=\""+testArrayA3.get(test_state)+"\">";
			htmlText = htmlText + "<br><input id=\"imput_a4\" type=\"text\" value=\""+testArrayA4.get(test_state)+"\">";
			htmlText = htmlText + "<div class=\"table_res\">";
			htmlText = htmlText + "<div class=\"cell\" onClick=\"javascript:testNext()\">";
			htmlText = htmlText + "<SPAN> Next </SPAN>";
			htmlText = htmlText + "</div>";
			htmlText = htmlText + "</div>";
			
			// Prev appears only after the first question.
			if (test_state>0){
			htmlText = htmlText + "<div class=\"table_res\">";
			htmlText = htmlText + "<div class=\"cell\" onClick=\"javascript:testPrev()\">";
			htmlText = htmlText + "<SPAN> Prev </SPAN>";
			htmlText = htmlText + "</div>";
			htmlText = htmlText + "</div>";
			}
			
			htmlText = htmlText + "</center>";
			htmlText = htmlText + " </article> ";
		}
		
		// результат теста
		if (test_state==test_q_amount){
			
			// This screen shows only a heading and a restart button; getResultText is not called
			// here.
			htmlText = htmlText + "<header class=\"mainH\">"; 
			htmlText = htmlText + 	"<hgroup><hr></hgroup>";
			htmlText = htmlText + 	"<hgroup><h2>Results:</h2></hgroup>";
			htmlText = htmlText + 	"</header>"; 
					
			htmlText = htmlText + "<center>";
			htmlText = htmlText + "<div class=\"table_res\">";
			htmlText = htmlText + "<div class=\"cell\" onClick=\"javascript:testStartAgain()\">";
			htmlText = htmlText + "<SPAN> Start again </SPAN>";
			htmlText = htmlText + "</div>";
			htmlText = htmlText + "</div>"; 
			htmlText = htmlText + "</center>";
			htmlText = htmlText + " </article> ";
		}
		
		

		htmlText = htmlText + "</body></html>";	
		return htmlText;
    }
	
	public static String getHTMLText_Test_Head() {
		String htmlText = "<!DOCTYPE html><html lang=\"ru\">";
		htmlText = htmlText+"<head>";
		htmlText = htmlText+"<meta charset=\"utf-8\" />";
		htmlText = htmlText+"<title>English Verbs</title>";
		htmlText = htmlText+"<link rel=\"stylesheet\" href=\"file:///android_asset/styles.css\"/>";
		htmlText = htmlText+"</head>" ;
		return htmlText;
	}
	
	/**
	 * Each function forwards to the method of the same name on the Android object; testNext first
	 * sets the first answer box to a single space.
	 */
	public static String getHTMLText_Test_JS() {
		String htmlText =  
		"<script type=\"text/javascript\">" +
			"function testStart(i) {" +
				"Android.testStart(i);" +
			"}" +
			"function testNext() {" +
				"var im1 = document.getElementById(\"imput_a1\");" + 
				"im1.value = \" \";" + 
				"Android.testNext();" +
			"}" +
			"function testPrev() {" +
				"Android.testPrev();" +
			"}" +
			"function testStartAgain() {" +
				"Android.testStartAgain();" +
			"}" +
		"</script>";
		return htmlText;
	}	
	
}
