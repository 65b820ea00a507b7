/*
 * Foreground service for the playback notification, driven by two action strings. The start action
 * builds a custom notification from the station name and logo saved in Prefs; its close button
 * sends the stop action back to this service. The stop action stops MainActivity's shared player
 * if the screen is resumed, or releases it otherwise, then leaves the foreground and stops the
 * service. START_STICKY is returned for every intent.
 */
package com.lordero.radio40boilerplate;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.fivejeagers.fm.sudan.R;
import com.squareup.picasso.Picasso;

public class NotificationService extends Service {

	Notification notification;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		// A null intent from a sticky restart matches neither branch, so nothing happens.
		if (intent != null && intent.getAction().equals("com.lordero.radio40boilerplate.action.startforeground")) {
			showForegroundNotification();
		} else if (intent != null && intent.getAction().equals("com.lordero.radio40boilerplate.action.stopforeground")) {
			// A resumed screen keeps the player instance for later use; with no screen resumed, it
			// is released and nulled.
			if (MainActivity.isActivityResumed()) {
				MainActivity.pausePlayer();
			}
			else {
                MainActivity.releasePlayer();
			}
			stopForeground(true);
			stopSelf();
		}
		return START_STICKY;
	}

	private void showForegroundNotification() {
		RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.view_notification);

		Intent notificationIntent = new Intent(this, MainActivity.class);
		notificationIntent.setAction("com.lordero.radio40boilerplate.action.main");
		// Tapping the notification starts MainActivity in a new task and clears the existing one.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);


		Intent closeIntent = new Intent(this, NotificationService.class);
		closeIntent.setAction("com.lordero.radio40boilerplate.action.stopforeground");

		PendingIntent closePendingIntent = PendingIntent.getService(this, 0, closeIntent, 0);

		contentView.setOnClickPendingIntent(R.id.btn_close_noti, closePendingIntent);
		contentView.setTextViewText(R.id.txt_name_noti, Prefs.getString(this, "station_name"));

        notification = new Notification.Builder(this)
				.setSmallIcon(R.drawable.ic_radio)
				.build();
		notification.contentView = contentView;
		notification.flags = Notification.FLAG_ONGOING_EVENT;
		notification.contentIntent = pendingIntent;

		String station_logo = Prefs.getString(this, "station_logo");
		// A missing, empty or literal "null" logo falls back to the launcher icon. Otherwise
		// Picasso loads it into the same notification id 101 used by startForeground, so the
		// displayed notification is updated when the image arrives.
		if (station_logo != null && !station_logo.equals("") && !station_logo.equals("null")) {
			Picasso.with(this).load(station_logo).into(contentView, R.id.img_logo_noti, 101, notification);
		}
		else {
			contentView.setImageViewResource(R.id.img_logo_noti, R.drawable.ic_launcher);
		}

		startForeground(101, notification);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
