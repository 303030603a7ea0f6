package com.velvivik.verbs;

import android.content.res.Resources;
import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

public class Model {

	static ArrayList<String> Form0List = new ArrayList<String>();
	static ArrayList<String> Form1List = new ArrayList<String>();
	static ArrayList<String> Form2List = new ArrayList<String>();
	static ArrayList<String> Form3List = new ArrayList<String>();
	static ArrayList<String> Form4List = new ArrayList<String>();
	
	// Builds the script of the letter-swapping game page: the scrambled letters are swapped
	// by taps until they match the original phrase.
	public static String getHTMLText_Game_JS(String p_Phrase, String p_PhraseRL)
	{
		String phrase = p_Phrase;
		String phraseRL = p_PhraseRL;
		String htmlText = " <script> ";
		
		htmlText = htmlText + "function goNextS(num){";
		// s_v of -1 means nothing is selected. The first tap selects a tile, and the second tap
		// swaps the two tiles and clears both selections.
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
    	// goRefresh resets every tile to "word", so the highlight has to be set after it.
    	htmlText = htmlText + "var wtext=document.getElementById(\"div_r_\"+window.s_v);";
    	htmlText = htmlText + "wtext.className = \"word2\";";
		htmlText = htmlText + "}";
		htmlText = htmlText + "goCheck(); ";
		htmlText = htmlText + "}";
		
		
		htmlText = htmlText + "function goCheck(){";
		htmlText = htmlText + "var j = 0;";
		htmlText = htmlText + "for (var i = 0; i < word_array_i.length; i++)";
		htmlText = htmlText + "{";
		// The puzzle counts as solved only when every position matches. Solving then turns all
		// tiles to "word3" and shows div_r_panel.
		htmlText = htmlText + "if (word_array_i[i].toString()!=word_array[i].toString()) {j = 1;};";
		htmlText = htmlText + "}";
		htmlText = htmlText + "if (j==0)";
		htmlText = htmlText + "{";

		String s_i = "";
		String div1 = "";
		String span1 = "";
		String div2 = "";
		String span2 = "";

		
		for (int i = 0; i < phrase.length(); i++) {
			
			s_i = Integer.toString(i);
			
			htmlText = htmlText + "window.div_r_"+s_i+".className = \"word3\";";
			
	    	span1 = span1 + "window.span_r_"+s_i+".innerHTML  = window.word_array["+s_i+"];";
	    	
	    	span2 = span2 + "window.span_r_"+s_i+"=document.getElementById(\"span_r_"+s_i+"\");";
	    	
			div1 = div1 + "window.div_r_"+s_i+".className = \"word\";";
			
			div2 = div2 + "window.div_r_"+s_i+"=document.getElementById(\"div_r_"+s_i+"\");";
    	}
	
		htmlText = htmlText + "var v2 = document.getElementById(\"div_r_panel\");";
    	htmlText = htmlText + "v2.style.display = \"block\";";
		
		htmlText = htmlText + "}";
		htmlText = htmlText + "}";
		
		

		htmlText = htmlText + "function goRefresh(){";
		htmlText = htmlText + span1;
		htmlText = htmlText + div1;
		htmlText = htmlText + "}";

		// goIni caches the div_r_i and span_r_i elements on window and sets s_v. It must run
		// before any tap, because goRefresh and goNextS rely on them.
		htmlText = htmlText + "function goIni(){";
		htmlText = htmlText + span2;
		htmlText = htmlText + div2;
		htmlText = htmlText + "window.s_v = -1;";
		htmlText = htmlText + "window.ss_v = -1;";

		
		String word_array = "window.word_array = [ ";
		String word_array_i = "window.word_array_i = [ ";
		
		
		for (int i = 0; i < phrase.length(); i++) {
			
			String letter = phrase.substring(i,  i+1);
			String letterRL = phraseRL.substring(i,  i+1);
			if (i==0) {
				// word_array starts with the scrambled letters and word_array_i holds the target
				// order. phraseRL must be at least as long as p_Phrase, or substring throws.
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
		
		htmlText = htmlText + "goRefresh()";
		htmlText = htmlText + "}";
		
		htmlText = htmlText + "function goNextP() {";
		// Calls the object the host registers under the name "Android".
		htmlText = htmlText + "Android.goNextP();}"; 
		
		
		htmlText = htmlText + " </script> ";
		return htmlText;
	}

	public static String getRandomPhrase(Resources res) {
 		
		int QAmount = 26;
		int RTopicIdx = 0;
			
		Random random = new Random();
		// QAmount must equal the number of lists below. The draw is 0..25, one index per list from
		// a_list to z_list.
		RTopicIdx = random.nextInt(QAmount);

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
		// nextInt throws if the chosen list is empty.
		int WordIdx = randomW.nextInt(QAmountW);
		
		// Spaces become underscores so that every character is a visible tile. For example, "take
		// off" becomes "TAKE_OFF".
		String word = mList[WordIdx].replace(" ", "_").toUpperCase();
		return word;
	}

	public static String getRandomLetters(String p_phrase) {
		
		String old_phrase = p_phrase;
		String new_phrase = "";
		
		int len = old_phrase.length();
		// new_arr records which source positions are already used, so every position is taken
		// exactly once and the result is a permutation of p_phrase. For example, "CAT" may become
		// "TCA". An empty phrase returns "".
		int new_arr[] = new int[len];

		
		Random randomL = new Random();
		
		for (int i=0;i<len;i++) {
			
			int LetterIdx = randomL.nextInt(len);
			
			if (i>0) {
				// The first draw has nothing to collide with. Later draws are shifted onto a still
				// unused position.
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
	
	static int test_state = 0;
	static int test_type = 1;
	
	static int test_q_amount_arr[] = {5,10,15};
	static int test_q_amount = 15;
	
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
	
	public static void testStart(int i_state_type) {

		Log.d("myLogs", "myLogsm test start 1");
		test_state = 0;
		test_type = i_state_type;
		// i_state_type must be 0, 1 or 2, which gives 5, 10 or 15 questions. Any other value
		// throws.
		test_q_amount = test_q_amount_arr[test_type];
		Log.d("myLogs", "myLogsm test start 2");
		
		testFormQuestions();
		Log.d("myLogs", "myLogsm test start 3");
	}
	
	public static void testNext() {
		test_state++;
	}

	public static void testPrev() {
		test_state--;
	}
	
	public static void testStartAgain() {
		// One testNext call after this brings test_state back to 0.
		test_state = -1;
	}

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
			// Ids are drawn with replacement, so a question may repeat. An empty Form0List makes
			// nextInt throw.
			int rId = randomId.nextInt(len);
			testArrayQId.add(String.valueOf(rId));
		}
		
		for (int j = 0; j<test_q_amount; j++)
		{
			// Form1List to Form4List must have at least as many entries as Form0List, since they
			// share its indices.
			testArrayQ0.add(Form0List.get(Integer.parseInt(testArrayQId.get(j))));
			testArrayQ1.add(Form1List.get(Integer.parseInt(testArrayQId.get(j))));
			testArrayQ2.add(Form2List.get(Integer.parseInt(testArrayQId.get(j))));
			testArrayQ3.add(Form3List.get(Integer.parseInt(testArrayQId.get(j))));
			testArrayQ4.add(Form4List.get(Integer.parseInt(testArrayQId.get(j))));
			// Answer slots start as " " so that they line up one to one with the questions.
			testArrayA1.add(" ");
			testArrayA2.add(" ");
			testArrayA3.add(" ");
			testArrayA4.add(" ");
		}
		
		
		
	}

	static int checkQIdx (int p_Idx, int i, int len)
	{
		int idx = p_Idx;
		int unic = 1;
		Log.d("myLogs", "myLogscheckQIdx  idx = "+String.valueOf(idx) +
				" i = " +String.valueOf(i) + 
				" len = " +String.valueOf(len));
		// Only the first i-1 stored ids are compared. If every value in 0..len-1 is among them,
		// the recursion never ends.
		for (int j =0; j<i-1;j++) {
			Log.d("myLogs", "myLogscheckQIdx  idx = "+String.valueOf(idx) +
					" j = " +String.valueOf(j));
			
			int qid = Integer.parseInt(testArrayQId.get(j));
			
			if (idx==qid) {
				unic = 0;
			}
			Log.d("myLogs", "myLogscheckQIdx  idx = "+String.valueOf(idx) +
					" j = " +String.valueOf(j));
		
			
		}
		if (unic==0) {
			idx++;
			if (idx>=len) {
				idx = idx - len;
			}
			idx = checkQIdx(idx, i, len);
		}
		Log.d("myLogs", "myLogscheckQIdx r  idx = "+String.valueOf(idx));
		return idx;
	}
}
