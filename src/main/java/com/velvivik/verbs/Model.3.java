package com.velvivik.verbs;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class Model {
	
	static DBHelper dbHelper;
	Context mContext;

	
	static ArrayList<String> Form0List = new ArrayList<String>();
	static ArrayList<String> Form1List = new ArrayList<String>();
	static ArrayList<String> Form2List = new ArrayList<String>();
	static ArrayList<String> Form3List = new ArrayList<String>();
	static ArrayList<String> Form4List = new ArrayList<String>();
	static ArrayList<String> FormIdList = new ArrayList<String>();
	static ArrayList<String> MeaningIdList = new ArrayList<String>();
	static ArrayList<String> MeaningList = new ArrayList<String>();
	
	static int test_state = 0;
	static int test_q_amount = 15;
	static ArrayList<String> testArrayQ0 = new ArrayList<String>();
	static ArrayList<String> testArrayQ1 = new ArrayList<String>();
	static ArrayList<String> testArrayQ2 = new ArrayList<String>();
	static ArrayList<String> testArrayQ3 = new ArrayList<String>();
	static ArrayList<String> testArrayQ4 = new ArrayList<String>();
	static ArrayList<String> testArrayA1 = new ArrayList<String>();
	static ArrayList<String> testArrayA2 = new ArrayList<String>();
	static ArrayList<String> testArrayA3 = new ArrayList<String>();
	static ArrayList<String> testArrayA4 = new ArrayList<String>();
	

	
	
	//получаем начальное значение
	public void init_bd(){
		// DBHelper is a non-static inner class, so it needs a Model instance. That is why it is
		// built here rather than in the static getInfo. mContext must be set before this call.
		dbHelper=new DBHelper(mContext);
		ContentValues cv=new ContentValues();
		getInfo();
		
	}
	
    /**
     * Fills the parallel lists from the database. Index i of Form0List..Form4List and FormIdList
     * all come from the same tbl_verbs row. MeaningIdList and MeaningList pair up the same way,
     * and id_verb links them to the verb ids. dbHelper must be set by init_bd first.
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
        Log.d("myLogs", "myLogs" + "--- read db ---");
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
            Log.d("myLogs", "myLogs0 rows");
        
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
        Log.d("myLogs", "myLogs0 rows");
        
        c.close();        
        // Closes the helper after reading; the next getInfo reopens it through
        // getWritableDatabase.
        dbHelper.close();
        Log.d("myLogs", "myLogs" + "end read db");
        
    }
    
	
	
	
    
    
	//функция получения вопроса  
	public static String getQTest() {		
	
		//в начале теста формируем вопросы
		if (test_state==0){
			testFormQuestions();    
		}
		String res_text;		
		// Once test_state reaches test_q_amount it is not advanced, so repeated calls keep
		// returning "Result".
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
		// Returns 1 once every question has been served, otherwise 0.
		int res_int = 0; 	
		if (test_state==test_q_amount){
			res_int = 1;
		};
		 
		return res_int;
	}
	
	//функции записи ответов	
	public static void setA1Test(String str_a) {
		// add inserts at test_state and shifts later entries up by one; it does not replace the
		// entry there.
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
		test_state=0;
		testFormQuestions();
	}	
	
	
	//функция сравнения текста и таблицы результатов
	public static String getResultText(){				
		
		String result = "<html><body><head>";
		result+="</head>" +"<body>";
		for (int j=0; j<test_q_amount;j=j+1) {
			String a0 = testArrayQ1.get(j);
			// The answer for question j is read at j + 1. getQTest advances test_state past the
			// question it returns, so an answer stored after that call lands one index higher.
			// This needs test_q_amount + 1 entries in each answer list.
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
		String a0 = p_a0.trim().toLowerCase();
		// Two passes collapse runs of up to four slashes into one: "////" becomes "//", then "/".
		// A run of five still leaves "//".
		a0 = a0.replace("//","/");
		a0 = a0.replace("//","/");
		String a1 = p_a1.trim().toLowerCase();
		a1 = a1.replace("//","/");
		a1 = a1.replace("//","/");
		
		//позиция первой косой черты у каждого
		int s_pos0 = a0.indexOf("/");
		int s_pos1 = a1.indexOf("/");
		
		String result = a1;
		
		int incorrect_count = 0;
		
		
		// Only when neither side has a slash is the whole string compared. Otherwise both sides go
		// through slot matching, so "was" against "was/were" counts as wrong.
		if( s_pos0 == -1 && s_pos1 == -1 ){
			
			if (a0.equals(a1))
				result = "<b> " +a1+" </b>";
			else {
				result = "<s> " + result + " </s>";
				incorrect_count++;
			}
			
		}else {
		
		
		
			int[] a_pos0 = {-1,-1,-1, -1};
			int[] a_pos1 = {-1,-1,-1, -1};
			// Five slots, because at most four slashes are split. Slots that are not filled stay
			// "" and still take part in the matching below.
			String[] as_pos0 = {"","","","",""};
			String[] as_pos1 = {"","","","",""};
			int[] a_correct = {-1,-1,-1, -1,-1};
			
			
			newString = a0;
			for (int ii=0; ii<4;ii++){	  
	        	int s_pos = newString.indexOf("/");
	        	if (s_pos>-1){
	        		// This is the slash position within the remainder left after earlier cuts, not
	        		// within the whole string.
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
			
			Log.d("myLogs", "--- начинаем сравнение ---");
			String new_res="";
			String ans = "";
			for (int ii=0; ii<5;ii++){ 
				ans=as_pos1[ii];
				int correct = 0;
				// Order is ignored: an answer part is correct if it equals any pattern slot.
				// "were/was" against "was/were" is fully correct. An empty answer slot counts as
				// correct only if the pattern also has an empty slot.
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
			// Drops the leading "/" that the loop puts before the first part.
			result = new_res.substring(1);
			
			Log.d("myLogs", "--- заканчиваем сравнение сравнение ---");
			
			Log.d("myLogs", "--- разбивка итоги ---");
			
			Log.d("myLogs", " a0 = "+a0);
			for (int ii=0; ii<5;ii++){           
					if (as_pos0[ii].length()>1){                                                                        
			        Log.d("myLogs", as_pos0[ii]);                                                
			        }
				};
			
			Log.d("myLogs", " a1 = "+a1);
			for (int ii=0; ii<5;ii++){                             
					if (as_pos1[ii].length()>1){                                                                        
			        Log.d("myLogs", as_pos1[ii]);                                                
			        Log.d("myLogs", String.valueOf(a_correct[ii]));
			        }
				};
			
		}; 
		String ideal = "";
		if (incorrect_count>0){
			ideal = "("+a0+")";
		};	
		
		result=result+ideal;
		Log.d("myLogs", "html:");
		Log.d("myLogs", result);
			
		return result;
	}
	
	
	

    class DBHelper extends SQLiteOpenHelper 
    {
        public DBHelper(Context context) 
        {
            // конструктор суперкласса
            super(context, "db_verbs", null, 1);
        }
        

    }
    
    /**
     * The page depends on test_state. A value of -1 shows the start screen. Values from 0 to
     * test_q_amount - 1 show a question with its four answer fields. test_q_amount shows the
     * results screen.
     */
    public static String getHTMLText_Test(Resources res) {
		String htmlText = getHTMLText_Test_Head();
		htmlText = htmlText+getHTMLText_Test_JS();
		htmlText = htmlText+"<body> <article>";
		
		// начальный экран теста
		if (test_state==-1){
			htmlText = htmlText + "<center>";
			htmlText = htmlText + "<div class=\"table_res\">";
			// The start buttons pass indexes 0, 1 and 2 for the 5, 10 and 15 question choices.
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
			htmlText = htmlText + "<br><input id=\"imput_a1\" type=\"text\" value=\""+testArrayA1.get(test_state)+"\">";
			htmlText = htmlText + "<br><input id=\"imput_a2\" type=\"text\" value=\""+testArrayA2.get(test_state)+"\">";
			htmlText = htmlText + "<br><input id=\"imput_a3\" type=\"text\" value=\""+testArrayA3.get(test_state)+"\">";
			htmlText = htmlText + "<br><input id=\"imput_a4\" type=\"text\" value=\""+testArrayA4.get(test_state)+"\">";
			htmlText = htmlText + "<div class=\"table_res\">";
			htmlText = htmlText + "<div class=\"cell\" onClick=\"javascript:testNext()\">";
			htmlText = htmlText + "<SPAN> Next </SPAN>";
			htmlText = htmlText + "</div>";
			htmlText = htmlText + "</div>";
			
			// Prev is only offered after the first question.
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
	 * Each handler forwards to a host object named Android, so the page needs that name exposed to
	 * it.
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
