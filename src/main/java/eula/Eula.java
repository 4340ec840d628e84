package eula;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.webkit.WebView;

import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import helper.Flurry;
import helper.Global;
import helper.RawTextFileReader;

/**
 * Static functions for showing the EULA. Once accepted, the acceptance is written to
 * a preference file on the device, so it only has to be accepted once.
 */
public final class Eula
{


    /**
     * Name of the preferences file used to remember if the EULA is accepted.
     */
    private static final String PREFERENCES_EULA = "eula";

    /**
     * The key of the acceptance flag in the preferences file.
     */
    private static final String PREFERENCE_EULA_ACCEPTED = "eula.accepted";

    /**
     * Show the EULA to the user. If it has been accepted before, the
     * listener will immediately be notified.
     *
     * @param hActivity A reference to the activity that called this function, needed to show the dialog.
     * @param hListener IEulaListener that is notified once the EULA has been accepted.
     */
    public static void showEula(final Activity hActivity,
                                final IEulaListener hListener)
    {
        // Taken before the dialog exists, so the reported duration covers the whole time the
        // dialog is shown.
        final long lStartTime = Global.getCurrentTime();

        // Private to this app. The flag defaults to false when the file or key is absent, so the
        // dialog is shown.
        final SharedPreferences hPrefs = hActivity.getSharedPreferences(PREFERENCES_EULA, Activity.MODE_PRIVATE);

        // EULA not yet accepted?
        if (!hPrefs.getBoolean(PREFERENCE_EULA_ACCEPTED, false))
        {
            final AlertDialog.Builder hBuilder = new AlertDialog.Builder(hActivity);
            hBuilder.setTitle(R.string.eula_title);
            // Cancelable, so dismissing with back goes through the cancel listener and counts as a
            // refusal.
            hBuilder.setCancelable(true);
            hBuilder.setPositiveButton(R.string.eula_accept, (DialogInterface dialog, int which) ->
            {
                final long lDisplayTime = Global.getCurrentTime() - lStartTime;

                // Integer division by 1000 truncates, e.g. 2999 becomes 2.
                FlurryAgent.onEvent("EVENT_DIALOG_EULA", new Flurry.FlurryParams(hActivity).add("PARAM_ACCEPTED", "true")
                                                                                           .add("PARAM_DURATION", String.valueOf(lDisplayTime / 1000))
                                                                                           .getData());
                // The flag is stored before the listener runs. commit writes synchronously, so the
                // acceptance is already persisted when onEulaAccepted is called.
                accept(hPrefs);
                hListener.onEulaAccepted();
            });

            hBuilder.setNegativeButton(R.string.eula_refuse, (DialogInterface dialog, int which) ->
            {
                final long lDisplayTime = Global.getCurrentTime() - lStartTime;

                FlurryAgent.onEvent("EVENT_DIALOG_EULA", new Flurry.FlurryParams(hActivity).add("PARAM_ACCEPTED", "false")
                                                                                           .add("PARAM_DURATION", String.valueOf(lDisplayTime / 1000))
                                                                                           .getData());
                // Refusal finishes the activity and never notifies the listener.
                refuse(hActivity);
            });

            hBuilder.setOnCancelListener((DialogInterface dialog) ->
            {
                final long lDisplayTime = Global.getCurrentTime() - lStartTime;

                FlurryAgent.onEvent("EVENT_DIALOG_EULA", new Flurry.FlurryParams(hActivity).add("PARAM_ACCEPTED", "false")
                                                                                           .add("PARAM_DURATION", String.valueOf(lDisplayTime / 1000))
                                                                                           .getData());
                refuse(hActivity);
            });

            final WebView wvContent = new WebView(hActivity);
            final String strEula = RawTextFileReader.readFile(hActivity, R.raw.eula).toString();
            // The raw resource is loaded as HTML, so its markup is rendered rather than shown as
            // text.
            wvContent.loadData(strEula, "text/html", "UTF-8");
            hBuilder.setView(wvContent);
            // semi-transparent dark grey (ARGB)
            wvContent.setBackgroundColor(0xEE464646);

            // show returns at once; the listener is only reached later through the accept button.
            hBuilder.create().show();
        }
        else
        {
            // EULA has been accepted before
            hListener.onEulaAccepted();
        }
    }

    /**
     * User has accepted the EULA, store it in the preferences.
     *
     * @param hPrefs SharedPreferences reference.
     */
    private static void accept(final SharedPreferences hPrefs)
    {
        hPrefs.edit().putBoolean(PREFERENCE_EULA_ACCEPTED, true).commit();
    }

    /**
     * User refused the EULA, close the activity.
     *
     * @param hActivity Activity reference to finish.
     */
    private static void refuse(final Activity hActivity)
    {
        hActivity.finish();
    }
}
