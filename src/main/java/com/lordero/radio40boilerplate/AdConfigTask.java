/*
 * Fetches a JSON ad config named after the app's package in the background, then on the UI thread
 * decides whether to show an ad dialog, an outdated-app exit dialog or nothing. doInBackground
 * returns an AdInfo only when the network check passes and the download yields text. onPostExecute
 * branches on whether the advertised app is installed and on the repeat value. Two preferences
 * carry state between runs: "ads_repeated" counts how often the ad was shown, and "app_outdated"
 * brings up the exit dialog even when the config can't be fetched.
 */
package com.lordero.radio40boilerplate;

import android.app.AlertDialog;
import android.os.AsyncTask;

import org.json.JSONObject;

/**
 * Loads the app's ad config from remote JSON.
 */
class AdConfigTask extends AsyncTask<Void, Void, AdInfo> {
    /**
     * Used for network checks, preferences, dialogs and the ad display; the exit listeners reach
     * the activity through this field.
     */
    final MainActivity activity;

    AdConfigTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected AdInfo doInBackground(Void... params) {
        String jsonAdInfo = null;

        if (Prefs.isNetworkAvailable(activity)) {
            jsonAdInfo = Prefs.fetchText("https://storage.example/radio_app/ads/" + activity.getApplicationContext().getPackageName() + ".txt");
            if (jsonAdInfo != null) {
                AdInfo adInfo = null;
                try {
                    // If the text isn't valid JSON the constructor throws before adInfo is
                    // assigned, so null is returned and onPostExecute takes its else branch.
                    JSONObject jsonObj = new JSONObject(jsonAdInfo);
                    adInfo = new AdInfo();

                    // optString and optInt return "" and 0 for missing keys, so a config without
                    // "repeat" behaves like repeat 0.
                    adInfo.name = jsonObj.optString("name");
                    adInfo.iconUrl = jsonObj.optString("logo");
                    adInfo.appId = jsonObj.optString("appid");
                    adInfo.description = jsonObj.optString("description");
                    adInfo.repeat = jsonObj.optInt("repeat");
                } catch (Exception e) {

                }
                return adInfo;
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(AdInfo adInfo) {

        if (adInfo != null) {
            // If the advertised app is already installed, the counter is reset and only a
            // previously stored outdated flag leads to a dialog.
            if (activity.isPackageInstalled(adInfo.appId, activity)) {
                Prefs.putInt(activity, "ads_repeated", 0);
                if (Prefs.getBoolean(activity, "app_outdated")) {
                    AlertDialog.Builder b = new AlertDialog.Builder(activity);
                    b.setTitle("Outdated App");
                    b.setCancelable(false);
                    b.setPositiveButton("Exit", new OutdatedAppExitListener(this));
                    b.setMessage("Sorry, we are no longer supporting this app.");
                    b.show();
                }
            } else {
                // 0 clears state without showing anything, -1 shows the ad on every run, and -2
                // marks the app outdated and passes true to showAdDialog. A positive N shows the
                // ad until the counter reaches N. For example, with repeat 3 and a stored count of
                // 2 the ad is shown and 3 is stored; on the next run 3 < 3 fails and nothing is
                // shown.
                if (adInfo.repeat == 0) {
                    Prefs.putBoolean(activity, "app_outdated", false);
                    Prefs.putInt(activity, "ads_repeated", 0);
                } else if (adInfo.repeat == -1) {
                    Prefs.putBoolean(activity, "app_outdated", false);
                    Prefs.putInt(activity, "ads_repeated", 0);
                    activity.showAdDialog(adInfo, false);
                } else if (adInfo.repeat == -2) {
                    Prefs.putInt(activity, "ads_repeated", 0);
                    Prefs.putBoolean(activity, "app_outdated", true);
                    activity.showAdDialog(adInfo, true);
                } else {
                    Prefs.putBoolean(activity, "app_outdated", false);
                    int adsRepeated = Prefs.getInt(activity, "ads_repeated");
                    if (adsRepeated < adInfo.repeat) {
                        adsRepeated += 1;
                        Prefs.putInt(activity, "ads_repeated", adsRepeated);
                        activity.showAdDialog(adInfo, false);
                    }
                }
            }
        } else {
            // With no config (offline, failed download or bad JSON), the last stored outdated flag
            // still forces the non-cancelable exit dialog.
            if (Prefs.getBoolean(activity, "app_outdated")) {
                AlertDialog.Builder b = new AlertDialog.Builder(activity);
                b.setTitle("Outdated App");
                b.setCancelable(false);
                b.setPositiveButton("Exit", new OutdatedAppExitFallbackListener(this));
                b.setMessage("Sorry, we are no longer supporting this app.");
                b.show();
            }
        }
    }

}
