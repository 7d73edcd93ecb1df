/*
 * Closes the given H5PayDemoActivity when any button of the dialog is pressed, whichever button it
 * was.
 */
package com.dalsalix.messenger.ali.demo;

import android.content.DialogInterface;

class H5PayDemoFinishListener implements DialogInterface.OnClickListener {

	final H5PayDemoActivity activity;

	H5PayDemoFinishListener(H5PayDemoActivity demoActivity) {
		this.activity = demoActivity;
	}
	
    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }

}
