package com.bytedance.msdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.util.function.Consumer;

/**
 * Stand-in for the mediation ad SDK: what its interstitial and rewarded ads share. A request is
 * filled while the device has a connected network, and the ad shows as a plain placeholder dialog.
 */
public abstract class StandInAd {
    private final Context context;
    private final String adUnitId;
    private boolean ready;

    protected StandInAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Answers after the current message, as a network request would. */
    protected void load(AdSlot slot, Runnable filled, Consumer<AdError> failed) {
        Log.d(TTMediationAdSdk.TAG, "load " + adUnitId + " " + slot);
        new Handler(Looper.getMainLooper()).post(() -> {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                ready = true;
                filled.run();
            } else {
                failed.accept(new AdError(40001, "no connected network"));
            }
        });
    }

    /** Puts the ad up once: a tap on it is a click, dismissing it is the close. */
    protected void show(Activity activity, int color, Runnable shown, Runnable clicked, Runnable closed) {
        ready = false;
        View ad = new View(activity);
        ad.setBackgroundColor(color);
        ad.setOnClickListener(v -> clicked.run());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(ad);
        dialog.setOnDismissListener(d -> closed.run());
        dialog.show();
        shown.run();
    }

    public boolean isReady() {
        return ready;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    /**
     * This stub returns a fixed 1 here and a fixed "0.00" from getPreEcpm; the SDK reports these
     * for whichever network filled the ad.
     */
    public int getAdNetworkPlatformId() {
        return 1;
    }

    public String getPreEcpm() {
        return "0.00";
    }
}
