/*
 * Main radio screen. onCreate binds the views and listeners and starts a LoadStationsTask, and
 * station lists are shown through showStations and setStationList in a grid or a list. The small
 * listener classes call back into playStation, showFavouriteDialog, showCategoryMenu and the
 * dialog builders here. The player, the phone listener and the timer and resumed flags are static,
 * so they are shared with NotificationService and with later instances. The countdown receiver is
 * registered in onResume and removed in onPause, and onDestroy tears down playback only when the
 * player is not actively playing.
 */
package com.lordero.radio40boilerplate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.fivejeagers.fm.sudan.R;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import unnamed.BufferAllocator;
import unnamed.StreamDataSource;
import unnamed.StreamSampleSource;
import unnamed.UserAgentUtil;

public class MainActivity extends Activity {

	// Web function
	ArrayList<Station> allStations;

	ArrayList<String> categories;

	// View Function
	TextView timeText;

	EditText minutesEdit;

	EditText searchEdit;

	CustomToggleButton timerToggle;

	Button okButton;

	ImageView searchButton;

	private ImageView closeButton;

	ImageView categoryButton;

	ImageView modeButton;

	ImageView backButton;

	ImageView favouriteButton;

	ImageView clockButton;

	private Button playPauseButton;

	RadioButton rab10;

	RadioButton rab20;

	RadioButton rab30;

	RadioButton rab60;

	private SeekBar volumeBar;

	TextView titleText;

	RelativeLayout titleLayout;

	RelativeLayout searchLayout;

	private GridView gridView;

	private ListView listView;

	StationListAdapter adapter;

	private TextView messageText;

	private ProgressBar progressBar;

	private InterstitialAd interstitialAd;

	private LinearLayout modeLayout;

    private LinearLayout rateLayout;
    private LinearLayout privacyLayout;

	/**
	 * Read only when setStationList builds a new adapter, so a mode change shows up when the
	 * adapter is rebuilt with refreshType 1.
	 */
	int layoutMode = 0;  // 0 is grid, 1 is list

	/**
	 * Written only by setStationList, with the page index its caller passes in.
	 */
	int pageIndex;

	boolean loaded = false;

	/**
	 * Static so setTimerActive can change it without an instance; updateClockIcon and
	 * showTimerDialog read it to pick the icon and the toggle state.
	 */
	static boolean timerActive = false;

    /**
     * Set true in onResume and false in onDestroy; NotificationService reads it through
     * isActivityResumed to choose between stopping and releasing the player.
     */
    private static boolean resumed = false;

	/**
	 * Static, like the player it pauses: it outlives the instance that registered it, and the next
	 * instance replaces it.
	 */
	static PhoneStateListener phoneListener;

	/**
	 * Owned by this instance: added to the shared player in onCreate and removed in onDestroy, so
	 * a destroyed activity does not keep getting player callbacks.
	 */
	PlayerStateListener playerListener;

    /**
     * Starts at 60; stopCountDown sets it to 0 along with timerEnabled.
     */
    int timerMinutes = 60;
    boolean timerEnabled = false;

    /**
     * Must be registered and unregistered in pairs: onResume registers it and onPause removes it.
     */
    private BroadcastReceiver countdownReceiver = new CountDownReceiver(this);

	/**
	 * Created lazily by getPlayer and set back to null only by releasePlayer, so it survives
	 * activity restarts while playback continues.
	 */
	static ExoPlayer player;

    /**
     * BannerAdListener reads this field directly to show or hide the banner.
     */
    AdView adBanner;

    /**
     * Called once in onCreate and again by InterstitialListener after each close, so a new ad
     * starts loading each time one is dismissed.
     */
    final void loadInterstitial() {
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Covers the same four controls that enableControls turns back on.
	 */
	final void disableControls() {
		playPauseButton.setEnabled(false);
		favouriteButton.setEnabled(false);
		categoryButton.setEnabled(false);
		searchButton.setEnabled(false);
	}

	final void enableControls() {
		playPauseButton.setEnabled(true);
		favouriteButton.setEnabled(true);
		categoryButton.setEnabled(true);
		searchButton.setEnabled(true);
	}

	/**
	 * Null-safe, and driven by the static timerActive, so a change made while the screen was
	 * hidden shows at the next onResume.
	 */
	final void updateClockIcon() {
		if (clockButton != null) {
			if (timerActive) {
				clockButton.setBackgroundResource(R.drawable.ic_clock_yellow);
			}
			else {
				clockButton.setBackgroundResource(R.drawable.ic_clock);
			}
		}
	}

	/**
	 * The progress, message and clock helpers skip the update when their view has not been bound
	 * yet.
	 */
	final void showProgress() {
		if (progressBar != null) {
			progressBar.setVisibility(View.VISIBLE);
		}
	}

	final void hideProgress() {
		if (progressBar != null) {
			progressBar.setVisibility(View.GONE);
		}
	}

	private void hideMessage() {
		if (messageText != null) {
			messageText.setVisibility(View.GONE);
		}
	}

	private void showMessage(String message) {
		if (messageText != null) {
			messageText.setVisibility(View.VISIBLE);
			messageText.setText(message);
		}
	}

	/**
	 * Inflates the custom toast layout, then shows it through a plain Toast.
	 */
	void showToast(String message, int duration) {
		// Inflate the Layout
		LayoutInflater layoutInflater = getLayoutInflater();
		// The custom layout replaces the Toast's default view; the duration passes straight
		// through, so callers use Toast.LENGTH_SHORT or LENGTH_LONG.
		View customToastroot = layoutInflater.inflate(R.layout.view_custom_toast, (ViewGroup) findViewById(R.id.layout_root));

		TextView txtMessage = (TextView) customToastroot.findViewById(R.id.txt_message);
		txtMessage.setText(message);
		Toast customtoast = new Toast(getApplicationContext());
		customtoast.setDuration(duration);
		customtoast.setView(customToastroot);
		customtoast.show();
	}

	/**
	 * A favourite value of 0 means add, and any other value means remove. Only the title and
	 * message change here; the positive button's FavouriteConfirmListener does the actual change.
	 */
	void showFavouriteDialog(final Station station) {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);

		if (station.favourite == 0) {
			alert.setTitle("Add to Favourite");
		}
		else {
			alert.setTitle("Remove from Favourite");
		}

		alert.setPositiveButton(android.R.string.yes, new FavouriteConfirmListener(this, station));


		if (station.favourite == 0) {
			alert.setMessage("Do you want to add " + station.name + " to Favourite ?.");
		}
		else {
			alert.setMessage("Do you want to remove " + station.name + " from Favourite ?.");
		}
		alert.show();
	}

	/**
	 * Without a network it shows a toast and stops before saving anything. Otherwise the station's
	 * name, stream URL and logo go to Prefs, where NotificationService later reads the name and
	 * logo.
	 */
	void playStation(Station station) {

		if (!Prefs.isNetworkAvailable(this)) {
			showToast(getString(R.string.no_network_connection_message), Toast.LENGTH_SHORT);
			return;
		}

		Prefs.putString(this, "station_name", station.name);
		Prefs.putString(this, "station_url", station.streamUrl);
		Prefs.putString(this, "station_logo", station.logoUrl);

		// Starting from a stored 0, two plays raise the count to 2; the next play with a loaded
		// interstitial shows it and resets the count to 0. While no ad is loaded the count keeps
		// rising, so the ad shows on the first play after one loads.
		int number_click = Prefs.getInt(this, "number_click");
		if (interstitialAd.isLoaded() && number_click >= 2) {
			interstitialAd.show();
			Prefs.putInt(this, "number_click", 0);
		}
		else {
			number_click++;
			Prefs.putInt(this, "number_click", number_click);
		}

		// Type 0 is streamed directly. The player was made with a single renderer slot by
		// getPlayer, so prepare receives the one audio renderer built from the stream URL.
		if (station.type == 0) {
			titleText.setText(station.name);
			adapter.notifyDataSetChanged();

			Uri uri = Uri.parse(station.streamUrl);
			BufferAllocator allocator = new BufferAllocator(65536);
			String userAgent = UserAgentUtil.getUserAgent(this, "ExoPlayerDemo");
			StreamDataSource dataSource = new StreamDataSource(this, null, userAgent);
			StreamSampleSource sampleSource = new StreamSampleSource(uri, dataSource, allocator, 16777216);
			MediaCodecAudioTrackRenderer audioRenderer = new MediaCodecAudioTrackRenderer(sampleSource, MediaCodecSelector.DEFAULT);

			player.prepare(audioRenderer);
			player.setPlayWhenReady(true);
		}
		else {
			// Any other station type is handed to RssFeedTask instead of being prepared here.
			new RssFeedTask(this, station).execute();
		}
	}

	public static boolean isActivityResumed() {
		return resumed;
	}

	/**
	 * The dialog can't be cancelled, so only the install or later button closes it. The exit flag
	 * relabels the later button and is also passed to both button listeners.
	 */
	void showAdDialog(final AdInfo adInfo, final boolean exit) {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.view_ads);


		TextView txt_name = (TextView) dialog.findViewById(R.id.txt_name);
		ImageView imgIcon = (ImageView) dialog.findViewById(R.id.img_icon);
		TextView txt_description = (TextView) dialog.findViewById(R.id.txt_description);

		Button btn_install = (Button) dialog.findViewById(R.id.btn_install);
		Button btn_later = (Button) dialog.findViewById(R.id.btn_later);

		if (exit) {
			btn_later.setText("Exit");
		}
		else {
			btn_later.setText("Later");
		}

		txt_name.setText(adInfo.name);
		txt_description.setText(adInfo.description);

		btn_install.setOnClickListener(new InstallClickListener(this, adInfo, exit, dialog));
		btn_later.setOnClickListener(new LaterClickListener(this, exit, dialog));

		// With an icon URL, the dialog is handed to AdIconCallback and is not shown here; with a
		// blank URL it is shown at once.
		if (!adInfo.iconUrl.trim().equals("")) {
			Picasso.with(this).load(adInfo.iconUrl).into(imgIcon, new AdIconCallback(this, dialog));
		}
		else {
			dialog.show();
		}
	}

	/**
	 * getPackageInfo throws NameNotFoundException for a package that is not installed, which is
	 * turned into false.
	 */
	boolean isPackageInstalled(String packagename, Context context) {
		PackageManager pm = context.getPackageManager();
		try {
			pm.getPackageInfo(packagename, 0);
			return true;
		}
		catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	void setPlayPauseIcon(boolean isPlaying) {
		if (playPauseButton != null) {
			if (isPlaying) {
                playPauseButton.setBackgroundResource(R.drawable.ic_pause);
            }
            else {
                playPauseButton.setBackgroundResource(R.drawable.ic_play);
            }
		}
	}

	/**
	 * Stops the player but keeps the instance, so a later playStation can prepare it again.
	 */
	public static void pausePlayer() {
		if (player != null) {
			player.stop();
		}
	}

	/**
	 * Nulling the static after release makes the next getPlayer create a new player.
	 */
	public static void releasePlayer() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	}

	/**
	 * ExoPlayer.Factory.newInstance(1) creates a player with one renderer, which matches the
	 * single audio renderer built in playStation.
	 */
	public static ExoPlayer getPlayer() {
		if (player == null) {
			player = ExoPlayer.Factory.newInstance(1);
		}
		return player;
	}

	/**
	 * Does nothing until categories is loaded; each category is added as a menu item by title
	 * alone.
	 */
	void showCategoryMenu(View v) {
		if (categories != null) {
			PopupMenu popup = new PopupMenu(this, v);
			for (String item : categories) {
				popup.getMenu().add(item);
			}

			popup.setOnMenuItemClickListener(new CategoryMenuListener(this));

			popup.show();
		}
	}

	/**
	 * pageIndex is stored first, in every case. With an adapter and any refreshType other than 1,
	 * the list and type go to that adapter. Otherwise a new adapter is built for the current
	 * layoutMode, only the matching view is shown and gets it, and the click handlers are set
	 * again.
	 */
	final void setStationList(ArrayList<Station> stations, int refreshType, int newPageIndex) {

		try {
			pageIndex = newPageIndex;
			if (adapter != null && refreshType != 1) {
				adapter.setStations(stations, refreshType);
			}
			else {
				adapter = new StationListAdapter(this, stations, layoutMode);

				if (layoutMode == 0) {
					gridView.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);

					gridView.setAdapter(adapter);
				}
				else {
					gridView.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);

					listView.setAdapter(adapter);
				}

				// Handlers are set on both views whatever the mode, so either view works once it
				// is made visible. Long presses use GridLongClickListener on the grid and
				// StationLongClickListener on the list.
				gridView.setOnItemClickListener(new GridItemClickListener(this));
				listView.setOnItemClickListener(new ListItemClickListener(this));
				gridView.setOnItemLongClickListener(new GridLongClickListener(this));
				listView.setOnItemLongClickListener(new StationLongClickListener(this));
			}
		}
		catch (Exception e) {

		}
	}

	/**
	 * Shows a loaded station list. The category button appears only with three or more categories.
	 * A non-empty list requests a banner. An empty list shows a server-error message when the
	 * network is up, or the no-network message and toast when it is down.
	 */
	void showStations(ArrayList<Station> stations) {

		hideProgress();

		if (categories != null && categories.size() > 2) {
			categoryButton.setVisibility(View.VISIBLE);
		}
		else {
			categoryButton.setVisibility(View.GONE);
		}

		if (stations.size() > 0) {
			hideMessage();
			AdRequest adRequest = new AdRequest.Builder().build();
			adBanner.setAdListener(new BannerAdListener(this));
			adBanner.loadAd(adRequest);

		}
		else {
			if (Prefs.isNetworkAvailable(this)) {
				showMessage(getString(R.string.server_error));
			}
			else {
				showMessage(getString(R.string.no_network_connection_message));
				showToast(getString(R.string.no_network_connection_toast), Toast.LENGTH_SHORT);
			}
		}

		// With no adapter yet, refreshType 1 makes setStationList build one; otherwise refreshType
		// 0 updates the existing adapter.
		if (adapter == null) {
			setStationList(stations, 1, 0);
		}
		else {
			setStationList(stations, 0, 0);
		}

		// A stored count of 0 is only raised to 1, with no AdConfigTask. From then on each call
		// runs AdConfigTask on the thread pool and the count stays unchanged.
		int app_open_count = Prefs.getInt(this, "app_open_count");

		if (app_open_count > 0) {
			new AdConfigTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
		else {
			app_open_count++;
			Prefs.putInt(this, "app_open_count", app_open_count);
		}
	}

	/**
	 * The extra key must match the one CountDownService reads; starting again while a countdown
	 * runs restarts it with the new minutes.
	 */
	public void startCountDown(int minutes) {
		Intent timeintent = new Intent(this, CountDownService.class);
		timeintent.putExtra("countdown_minutes", minutes);
		startService(timeintent);
	}

	/**
	 * Each opening builds a new dialog and rebinds the timer fields to its views. The click and
	 * toggle listeners set up here work on those views through this activity.
	 */
	public void showTimerDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.view_timer);

        rab10 = (RadioButton) dialog.findViewById(R.id.rab10);
        rab20 = (RadioButton) dialog.findViewById(R.id.rab20);
        rab30 = (RadioButton) dialog.findViewById(R.id.rab30);
        rab60 = (RadioButton) dialog.findViewById(R.id.rab60);

        okButton = (Button) dialog.findViewById(R.id.btn_ok);
        timerToggle = (CustomToggleButton) dialog.findViewById(R.id.tog_timer);
        timeText = (TextView) dialog.findViewById(R.id.txt_time);
        minutesEdit = (EditText) dialog.findViewById(R.id.edt_edit);

		if (timerActive) {
			timerToggle.setChecked(true, false);

			// Examples of the format: 5 gives 00:05', 45 gives 00:45', and 125 gives 125 / 60 = 2
			// and 125 % 60 = 5, so 02:05'.
			int remaining_time = Prefs.getInt(this, "countdown_remaining");
			String time_string = "";
			if (remaining_time < 10) {
				time_string = "00:0" + remaining_time + "'";
			} else if (remaining_time >= 10 && remaining_time < 60) {
				time_string = "00:" + remaining_time + "'";
			} else {
				int minutes = remaining_time / 60;
				int seconds = remaining_time % 60;
				if (seconds < 10) {
					time_string = "0" + minutes + ":0" + seconds + "'";
                } else {
					time_string = "0" + minutes + ":" + seconds + "'";
				}
			}
			timeText.setText(time_string);
		}
        else {
			timerToggle.setChecked(false, false);
			timeText.setText("");
        }

		okButton.setOnClickListener(new TimerOkClickListener(this, dialog));

		timerToggle.setOnCheckedChangeListener(new TimerToggleListener(this));

		rab10.setOnClickListener(new TenMinutesClickListener(this));

		rab20.setOnClickListener(new TwentyMinutesClickListener(this));

		rab30.setOnClickListener(new ThirtyMinutesClickListener(this));

		rab60.setOnClickListener(new SixtyMinutesClickListener(this));

        dialog.show();
    }

	public static void setTimerActive(boolean isTimerActive) {
		timerActive = isTimerActive;
	}

    /**
     * LISTEN_NONE removes the registration. Clearing the static makes a second call do nothing.
     */
    public void stopPhoneListener() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null && phoneListener != null) {
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            phoneListener = null;
        }
    }

	/**
	 * Unlike the ad and timer dialogs this one can be cancelled; each option's listener gets the
	 * dialog as well.
	 */
	public void showShareDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(true);
		dialog.setContentView(R.layout.view_share);

		LinearLayout layout_share_more = (LinearLayout) dialog.findViewById(R.id.layout_share_more);
		LinearLayout layout_facebook = (LinearLayout) dialog.findViewById(R.id.layout_facebook);
		LinearLayout layout_google_play = (LinearLayout) dialog.findViewById(R.id.layout_google_play);

		layout_share_more.setOnClickListener(new ShareMoreClickListener(this, dialog));

		layout_facebook.setOnClickListener(new FacebookShareClickListener(this, dialog));

		layout_google_play.setOnClickListener(new GooglePlayClickListener(this, dialog));

		dialog.show();
	}

	/**
	 * The Facebook SDK is initialized before the ShareDialog is created. The shared link is the
	 * store page built from this app's package name.
	 */
	public void shareApp() {
		FacebookSdk.sdkInitialize(getApplicationContext());

		ShareDialog shareDialog = new ShareDialog(this);
		shareDialog.show(new ShareLinkContent.Builder()
			.setContentTitle(getString(R.string.app_name))
			.setContentDescription("Beautiful - Simple - Fast")
			.setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()))
			.build());
	}

	/**
	 * Both notification methods go through startService; NotificationService tells start from stop
	 * by the intent's action.
	 */
	public void startNotification() {
		Intent startIntent = new Intent(this, NotificationService.class);
		startIntent.setAction("com.lordero.radio40boilerplate.action.startforeground");
		startService(startIntent);
	}

	public void stopNotification() {
		Intent stopIntent = new Intent(this, NotificationService.class);
		stopIntent.setAction("com.lordero.radio40boilerplate.action.stopforeground");
		startService(stopIntent);
	}

	/**
	 * Stopping the service cancels its timer in onDestroy. The flag, the local timer fields and
	 * the stored remaining time are cleared as well, so the next timer dialog shows the timer as
	 * off.
	 */
	public void stopCountDown() {
		stopService(new Intent(this, CountDownService.class));
		setTimerActive(false);

		timerEnabled = false;
		timerMinutes = 0;
		Prefs.putInt(this, "countdown_remaining", 0);
	}


    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		// The player may already exist from an earlier instance; this instance attaches its own
		// listener and removes it in onDestroy.
		player = getPlayer();
		playerListener = new PlayerStateListener(this);
		player.addListener(playerListener);

		// Registered here and removed by stopPhoneListener during onDestroy teardown, or here once a
		// new instance replaces the one it outlived.
		stopPhoneListener();
		phoneListener = new CallStateListener(this);
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		if (telephonyManager != null && phoneListener != null) {
			telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
		}

		gridView = (GridView) findViewById(R.id.grid_radio);
		listView = (ListView) findViewById(R.id.list_radio);
		adBanner = (AdView) findViewById(R.id.ads_banner);

		titleText = (TextView) findViewById(R.id.txt_title);
		titleText.setSelected(true);

		// The title shows the last saved station, or the app name when none has been saved yet.
		String station_name = Prefs.getString(this, "station_name");

		if (station_name != null) {
			titleText.setText(station_name);
		}
		else {
			titleText.setText(getString(R.string.app_name));
		}

		favouriteButton = (ImageView) findViewById(R.id.img_favourite);
		favouriteButton.setOnClickListener(new FavouriteClickListener(this));


		progressBar = (ProgressBar) findViewById(R.id.prg_loading);
		messageText = (TextView) findViewById(R.id.txt_message);

		//  Search function
		searchLayout = (RelativeLayout) findViewById(R.id.layout_search);
		titleLayout = (RelativeLayout) findViewById(R.id.layout_title);

		searchEdit = (EditText) findViewById(R.id.edt_search);
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));

		modeLayout = (LinearLayout) findViewById(R.id.layout_mode);
		modeButton = (ImageView) findViewById(R.id.img_mode);
		modeLayout.setOnClickListener(new ModeClickListener(this));

		closeButton = (ImageView) findViewById(R.id.img_close);
		closeButton.setOnClickListener(new CloseSearchClickListener(this));

		clockButton = (ImageView) findViewById(R.id.img_clock);
		updateClockIcon();

		clockButton.setOnClickListener(new ClockClickListener(this));


		searchButton = (ImageView) findViewById(R.id.img_search);
		searchButton.setOnClickListener(new SearchClickListener(this));

		categoryButton = (ImageView) findViewById(R.id.img_category);
		categoryButton.setOnClickListener(new CategoryClickListener(this));

		backButton = (ImageView) findViewById(R.id.img_back);
		backButton.setOnClickListener(new BackClickListener(this));

		playPauseButton = (Button) findViewById(R.id.btn_play_pause);
		// Playback may still be running from an earlier instance, so the icon follows the shared
		// player's state and not a default.
		if (player.getPlayWhenReady()) {
			setPlayPauseIcon(true);
		}
		else {
			setPlayPauseIcon(false);
		}
		playPauseButton.setOnClickListener(new PlayPauseClickListener(this));

		volumeBar = (SeekBar) findViewById(R.id.sb_volume);

		final AudioManager manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		// The bar's range and starting position match the music stream's volume steps;
		// VolumeChangeListener gets the same AudioManager.
		volumeBar.setMax(manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		volumeBar.setProgress(manager.getStreamVolume(AudioManager.STREAM_MUSIC));
		volumeBar.setOnSeekBarChangeListener(new VolumeChangeListener(this, manager));

		rateLayout = (LinearLayout) findViewById(R.id.layout_rate);
		rateLayout.setOnClickListener(new RateClickListener(this));

		privacyLayout = (LinearLayout) findViewById(R.id.layout_privacy);
		privacyLayout.setOnClickListener(new PrivacyClickListener(this));

		// Interstitial Ad
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
		interstitialAd.setAdListener(new InterstitialListener(this));
		loadInterstitial();


        // Station loading starts only after every view and listener above is bound.
        new LoadStationsTask(this).execute();
	}

	@Override
	public void onDestroy() {

		// Cleared first, so NotificationService treats the screen as gone from here on.
		resumed = false;

		if (allStations != null) {
			allStations.clear();
			allStations = null;
		}

		if (categories != null) {
			categories.clear();
			categories = null;
		}

		// The listener is removed whether or not the player survives, because the player can
		// outlive this instance.
		if (player != null) {
			player.removeListener(playerListener);
		}

		// Teardown happens when there is no player, it is not set to play, or it is not ready.
		// Only a player that is actually playing is kept, together with its notification,
		// countdown and phone listener.
		if (player == null || !player.getPlayWhenReady() || player.getPlaybackState() != ExoPlayer.STATE_READY) {
            releasePlayer();
            stopNotification();
            stopCountDown();
            stopPhoneListener();
        }

		if (adapter != null) {
			adapter.clear();
		}
		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onPause() {
		// Matches the registration in onResume, so the receiver gets countdown broadcasts only
		// while the screen is in the foreground.
		unregisterReceiver(countdownReceiver);
		super.onPause();
	}

	@Override
	public void onResume() {
		resumed = true;

		updateClockIcon();

        registerReceiver(countdownReceiver, new IntentFilter("com.lordero.radio40boilerplate.countdown_br"));

		// Only a non-empty list gets a banner. A hidden banner gets a new request; a visible one
		// is resumed.
		if (adapter != null && adapter.getCount() > 0) {
			if (adBanner.getVisibility() != View.VISIBLE) {
				adBanner.loadAd(new AdRequest.Builder().build());
			}
			else {
				adBanner.resume();
			}
		}

		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 17) {
			// an interrupted request delivers no results and counts as denied
			if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
				showToast("Permission denied. Cannot load RADIO LOGO", Toast.LENGTH_LONG);
			}

            // Stations are reloaded whether or not the permission was granted; a denial only adds
            // the toast.
            new LoadStationsTask(this).execute();
		}
	}
}
