/*
 * Info screen with three buttons, all handled by this activity's single onClick. Rate opens this
 * app's store page, the problem button opens the report form, and more-apps opens the other-apps
 * page.
 */
package com.velvivik.verbs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class HelpActivity  extends Activity implements View.OnClickListener{
	 public int CurrentMode = 0;
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.help_ativity);
	            
	        //кнопки  
	    	 Button LikeButton = (Button) findViewById(R.id.LikeButton);
	    	 // Every button shares this activity as its listener, so onClick must tell them apart
	    	 // by view id.
	    	 LikeButton.setOnClickListener(this);
	    	 Button ProblemButton = (Button) findViewById(R.id.ProblemButton);
	    	 ProblemButton.setOnClickListener(this);
	         Button moreappButton = (Button) findViewById(R.id.btn_moreapp);
	    	 moreappButton.setOnClickListener(this);
	    	
	    }

	@Override
	public void onClick(View v) {
		
		 Intent intent;
		 // The view id chooses the action. A click from any other view hits the default case and
		 // does nothing.
		 switch (v.getId()) {
		 	case R.id.LikeButton:
		 		//Открыть страницу приложения в маркете
				Uri uri = Uri.parse("market://details?id=com.velvivik.verbs");
			    Intent intentlike = new Intent(Intent.ACTION_VIEW, uri);
			    startActivity(intentlike);
		    break;
		 	case R.id.ProblemButton:
		 		 //Перейти в активность Problem_Activity
			    intent = new Intent();
			    intent.setClass(this, Problem_Activity.class);
			    startActivity(intent);
			 break;
		    case R.id.btn_moreapp:
		    	 intent = new Intent();
				 intent.setClass(this, OtherApp_Activity.class);
				 startActivity(intent);
		    break;
		    default:
			 break;
		    }
	}
}
