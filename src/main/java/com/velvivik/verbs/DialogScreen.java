/*
 * Builds the app's alert dialogs from an integer id. getDialog picks a title, message and buttons
 * for that id and returns the created dialog. IDD_SETTINGS, like any id without a case, reaches
 * the default branch and yields null. The two rate dialogs open a store details page on their
 * positive button.
 */
package com.velvivik.verbs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class DialogScreen {

	// ID диалогов
	public static final int IDD_ABOUT = 1;
	public static final int IDD_SETTINGS = 2;
	public static final int IDD_RATE = 3;
	public static final int IDD_RATE2 = 4;
		
	
	/**
	 * activity is final because the click listeners capture it in order to start the store intent.
	 * Callers must handle a null return.
	 */
	public static AlertDialog getDialog(final Activity activity, int ID) {
		AlertDialog dialog = null;
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		
		switch (ID) {
		case IDD_ABOUT:
			builder.setTitle(R.string.dialog_about_title);
			builder.setMessage(R.string.dialog_about_message);
			// Cancelable means the back key or an outside tap closes the dialog without any
			// button's action.
			builder.setCancelable(true);
			builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
				}
			});
			dialog = builder.create();
			break;
		case IDD_RATE:
			builder.setTitle(R.string.dialog_rate_title);
			builder.setMessage(R.string.dialog_rate_message);
			builder.setCancelable(true);
			builder.setPositiveButton(R.string.dialog_rate_ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// ACTION_VIEW on a market URI goes to whichever app handles that scheme.
					// startActivity throws ActivityNotFoundException if no app does.
					Uri uri = Uri.parse("market://details?id=com.velvivik.englishidiomsp");
				    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				    activity.startActivity(intent);
				    dialog.dismiss();
				}
			});
			// The neutral button only dismisses, so declining has no side effect.
			builder.setNeutralButton(R.string.dialog_rate_cancel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
				}
			});
			dialog = builder.create();
			break;
		// Same layout as IDD_RATE, but with the second set of strings and a different target app
		// id.
		case IDD_RATE2:
			builder.setTitle(R.string.dialog_rate_title2);
			builder.setMessage(R.string.dialog_rate_message2);
			builder.setCancelable(true);
			builder.setPositiveButton(R.string.dialog_rate_ok2, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					Uri uri = Uri.parse("market://details?id=com.velvivik.englishidioms");
				    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				    activity.startActivity(intent);
				    dialog.dismiss();
				}
			});
			builder.setNeutralButton(R.string.dialog_rate_cancel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
				}
			});
			dialog = builder.create();
			break;
		default:
			dialog = null;
			break;
		}

		return dialog;
	}
}
