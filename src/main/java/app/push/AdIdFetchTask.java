/*
 * Looks up the device advertising ID off the main thread, then back on the main thread stores it
 * and the device's default web user agent in the shared preferences and calls
 * ConnectionManager.enqueuePending. doInBackground reads the ID only when the saved attributions
 * flag is on and Google Play services reports success, and it passes a one-element array to
 * onPostExecute. onPostExecute does nothing unless the static PushHandler instance still holds a
 * live context. It swallows any exception it meets, so a failure there never reaches the caller.
 */
package app.push;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import app.inbox.ConnectionManager;

import app.log.Logger;

import app.common.AppUtils;

import app.ads.AdIdProvider;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class AdIdFetchTask extends AsyncTask<Void, Void, String[]> {

    /**
     * Held weakly so a queued task does not keep a finished activity alive; when it has been
     * cleared, doInBackground reads nothing and returns the empty result.
     */
    public final WeakReference<Activity> activityRef;

    public AdIdFetchTask(WeakReference<Activity> activityRef) {
        this.activityRef = activityRef;
    }

    /**
     * @param params empty
     * @return string array whose 0 field is the ADID, or empty
     */
    @Override
    public String[] doInBackground(Void... params) {

        String adid = "";

        // The single slot starts as the empty string, so every path that skips or fails the lookup
        // returns [""], and onPostExecute treats length 0 as no ID.
        String[] returned = new String[1];
        returned[0] = adid;

        if(activityRef.get() != null){

            Context mContext = activityRef.get().getApplicationContext();

            try
            {
                if (AppUtils.getBoolean(mContext, "SHARED_ATTRIBUTIONS_ENABLED", false))
                {
                    // A status of 0 is ConnectionResult.SUCCESS; any other status leaves the slot
                    // empty.
                    if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(mContext, 12451000) == 0)
                    {
                        adid = AdIdProvider.getInfo(mContext).id;
                        // If the provider gives a null id, trim throws, the catch below logs the
                        // message, and the slot keeps the empty string.
                        returned[0] = adid.trim();
                    }
                }
            }
            catch (Exception ex)
            {
                Logger.d("f",
                        "Error retrieving Ad ID and User Agent: " + ex.getMessage());
            }
        }

        return returned;
    }

    @Override
    public void onPostExecute(final String[] returned) {

        try
        {
            if (PushHandler.instance != null &&
                PushHandler.instance.contextRef != null &&
                PushHandler.instance.contextRef.get() != null)
            {
                // If retrieved, save Ad ID to shared
                if (returned[0].length() != 0) {
                    // The ID key is written only for a non-empty result, so an empty lookup leaves
                    // any earlier saved ID in place.
                    Context adIdContext = PushHandler.instance.contextRef.get();
                    if (AppUtils.hasPreferences(adIdContext)) {
                        SharedPreferences.Editor editor = AppUtils.getPreferences(adIdContext).edit();
                        editor.putString("SHARED_ADID", returned[0]);
                        editor.apply();
                    }
                }

                // Save custom User Agent
                String mUserAgent;
                Context ua_context = PushHandler.instance.contextRef.get();
                try
                {
                    // onPostExecute runs on the main thread, which creating the fallback WebView
                    // requires; if both lookups throw, the agent is empty and nothing is saved.
                    mUserAgent = WebSettings.getDefaultUserAgent(ua_context);
                }
                catch (Exception ex)
                {
                    try{
                        mUserAgent = (new WebView(ua_context)).getSettings().getUserAgentString();
                    }
                    catch(Exception ex2){mUserAgent = "";}
                }

                if (mUserAgent.length() != 0){
                    Context userAgentContext = PushHandler.instance.contextRef.get();
                    if (AppUtils.hasPreferences(userAgentContext)) {
                        SharedPreferences.Editor editor = AppUtils.getPreferences(userAgentContext).edit();
                        editor.putString("SHARED_USERAGENT", mUserAgent);
                        editor.apply();
                    }
                }

                // Reached after both preference writes, whether or not either value was found.
                ConnectionManager.getInstance().enqueuePending(PushHandler.instance.contextRef.get());

                if (AppUtils.getBoolean(PushHandler.instance.contextRef.get(), "SHARED_ATTRIBUTIONS_ENABLED", false)) {
                    Logger.d("f", "Attributions checks complete");
                }
                else{
                    Logger.d("f", "User Agent check complete");
                }
            }
        }
        catch(Exception ex){}



    }
}
