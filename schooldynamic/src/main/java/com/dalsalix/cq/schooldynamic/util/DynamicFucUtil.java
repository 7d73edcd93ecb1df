package com.dalsalix.cq.schooldynamic.util;

import android.content.Context;
import android.os.Handler;

import com.dalsalix.api.platform.IMEPlatformManager;

/**
 * What the user may publish from the feed's "more" window, answered to the feed's handler: 350000
 * homework (and notices) for class teachers, 350001 notices for principals and temporary users (a
 * temporary user's go to whole grades, CQ_SendNoticeActivity); others publish none.
 */
public class DynamicFucUtil {
	public static final int HOMEWORK = 350000;
	public static final int NOTICE = 350001;

	public static void checkDynamicFuc(Context context, Handler handler) {
		int userType = IMEPlatformManager.getInstance().getIMEPlatformServiceInterface().getUserType();
		if (userType == 1) {
			handler.sendEmptyMessage(HOMEWORK);
		} else if (userType == 2 || userType == 4) {
			handler.sendEmptyMessage(NOTICE);
		}
	}
}
