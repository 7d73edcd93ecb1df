/*
 * Started, unbound service that runs one UploadTask per start command on the application's shared
 * executor. The task is filled from the intent's extras: the list of uris, the student id, the
 * application context and the "uploadRunnable" string. showUploadNotification posts a success
 * notice naming the student, but only when the name is known.
 */
package com.dalsalix.xmpp.services;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.dalsalix.messenger.ui.stu.StudentInfo;
import com.dalsalix.xmpp.R;
import com.dalsalix.messenger.ApplicationC;

public class UploadService extends Service {
	final String tag = getClass().getSimpleName();

	private ApplicationC app;
	Handler handler = new UploadHandler(this);

	final void showUploadNotification(String studentId) {
		String stuName = "";
		// The name comes from the StudentInfo.loaded cache; an absent or empty name means no
		// notification.
		if (StudentInfo.loaded.containsKey(studentId)) {
			stuName = StudentInfo.loaded.get(studentId).name;
		}
		// Notification id 0 is reused, so a later success replaces the earlier notice.
		if (!TextUtils.isEmpty(stuName)) {
			NotificationCompat.Builder builder = new NotificationCompat.Builder(
					this);
			builder.setContentTitle("晨星学堂").setContentText(stuName + "的电子档案上传成功")
					.setSmallIcon(R.drawable.ic_launcher).setAutoCancel(true);
			// Gets an instance of the NotificationManager service
			NotificationManager mNotifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			// Builds the notification and issues it.
			mNotifyMgr.notify(0, builder.build());
		}

	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		app = (ApplicationC) getApplication();
		UploadTask task = new UploadTask(this);
		// A null intent, as on a sticky restart, or missing extras still runs a task, with its
		// fields left unset.
		if (intent != null) {
			Bundle extras = intent.getExtras();
			if (extras != null) {
				task.uploadUris = extras.getParcelableArrayList("uploadUris");
				task.studentId = extras.getString("student_id");
				task.context = getApplicationContext();
				task.uploadRunnable = intent.getStringExtra("uploadRunnable");
			}
		}
		// A task the executor rejects is only logged.
		try {
			ApplicationC.executor.execute(task);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Asks the system to restart the service after it is killed.
		return START_STICKY_COMPATIBILITY;
	}

}
