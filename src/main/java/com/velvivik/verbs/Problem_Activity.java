/*
 * Problem-report form. Submit packs the subject and the two text fields into a send intent
 * addressed to the support mailbox, then lets the user pick a mail app from a chooser.
 */
package com.velvivik.verbs;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class Problem_Activity extends Activity implements android.view.View.OnClickListener {
	
	Button submit;
	EditText subject;
	EditText emailtext;
	EditText emailtext2;
	Resources res;
	/**
	 * Sole recipient. It is wrapped in a one-element array because EXTRA_EMAIL takes String[].
	 */
	String address = "support@mail.example";
	String resolution =" Desired Resolution: ";
	String subjectPrefix = " English Verbs Free Problem ";
	
     @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_problem);
	    
	        submit = (Button)findViewById(R.id.SubmitButton);
	        subject =(EditText)findViewById(R.id.editText_subject);
	        emailtext = (EditText) findViewById(R.id.editText_main);
	        emailtext2 = (EditText) findViewById(R.id.editText_add);
	        // An anonymous listener handles submit, so the class's own onClick below is never
	        // reached for this button.
	        submit.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	    		    // Отправка письма
	            	Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);  
	                emailIntent.setType("plain/text");  
	                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { 
	                	address });
	                // The prefix is prepended as is. For example, a subject of "Crash" becomes "
	                // English Verbs Free Problem Crash".
	                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subjectPrefix + subject.getText().toString());  
	                // Joins the two fields around the label. For example, "App freezes" and "Fix
	                // it" give "App freezes Desired Resolution: Fix it".
	                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, emailtext.getText().toString() + resolution + emailtext2.getText().toString());  
	                // createChooser shows the picker every time, even when a default mail app is
	                // set.
	                startActivity(Intent.createChooser(emailIntent, "Отправка письма...")); 	            
	            		
	            }
	          });    
	    	
    	}
   @Override
	public void onClick(View arg0) {
		
	}
}
