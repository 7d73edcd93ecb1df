/*
 * Fetches the logged-in user's info from getSuInfo as soon as it is built, sending the session
 * xsid as a task on the shared executor. On errorCode 0 it saves the "data" map through
 * SystemParams.saveParentInfo and then calls loadSuccess; any other code is ignored.
 */
package com.dalsalix.fj.utils;

import android.content.Context;

import com.dalsalix.fj.http.Form;

import java.util.HashMap;

import unnamed.ServerConfig;
import com.dalsalix.messenger.ApplicationC;
import unnamed.ClientRequestManager;

public class InitParentForm {
	public InitParentForm(final Context context) {
		Form form = new Form(context) {
			@Override
			public void handle(HashMap<String, Object> data) {
				// If the errorCode entry is missing, the unboxing cast throws.
				int errorCode = (Integer) data.get("errorCode");
				if (errorCode == 0) {
					SystemParams.getInstance().saveParentInfo(context,
							(HashMap<String, Object>) data.get("data"));
					InitParentForm.this.loadSuccess(data);
				}
			}
		};
		form.setUrl("http://" + ServerConfig.getInstance().getHost() + "/api/ClientPublic/getSuInfo");
		form.addParam("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
		ApplicationC.executor.submit(form);
	}

	/**
	 * Runs only after the info is saved, so subclasses overriding it can read the new values from
	 * SystemParams.
	 */
	public void loadSuccess(HashMap<String, Object> data) {
	}
}
