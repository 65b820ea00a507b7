/*
 * Runs the sleep countdown as a service. Each start reads the minutes extra, cancels any running
 * timer and starts a new MinuteCountDownTimer that ticks every 60 000 ms, so a later start
 * replaces the countdown instead of adding to it. onDestroy cancels the timer.
 */
package com.lordero.radio40boilerplate;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;

public class CountDownService extends Service {

	CountDownTimer timer = null;
    int countdownMinutes;

	/**
	 * Its action is the one MainActivity's countdown receiver filters for in onResume.
	 */
	Intent broadcastIntent = new Intent("com.lordero.radio40boilerplate.countdown_br");

	public IBinder onBind(Intent intent) {
		return null;
	}

	public void onCreate() {
		super.onCreate();
		Log.i("BroadcastService", "Starting timer...");

	}
	
	public void onDestroy() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		Log.i("BroadcastService", "Timer cancelled");
		super.onDestroy();
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		
		// A missing extra, or the null intent of a sticky restart, reads as 0 minutes, which gives a
		// zero-length countdown.
		countdownMinutes = intent != null ? intent.getIntExtra("countdown_minutes", 0) : 0;
		
		if (timer != null) {
			timer.cancel();
		}
		// For example, 10 minutes gives 10 * 60 * 1000 = 600 000 ms, which is ten one-minute
		// ticks.
		long countdownMillis = countdownMinutes * 60 * 1000;
		
		timer = new MinuteCountDownTimer(this, countdownMillis, 60 * 1000);
		timer.start();
		
		return super.onStartCommand(intent, flags, startId);
	}
}
