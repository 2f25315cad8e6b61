package com.bytedance.msdk.api.reward;

import android.app.Activity;
import android.graphics.Color;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StandInAd;

import java.util.Collections;

/**
 * Stand-in for the mediation ad SDK: one rewarded video, shown as a green placeholder. Dismissing
 * it counts as watching it to the end.
 */
public class TTRewardAd extends StandInAd {
    public TTRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadRewardAd(AdSlot slot, TTRewardedAdLoadCallback callback) {
        load(slot, () -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        // Unlike the SDK, a close here never counts as a skip, so onSkippedVideo never runs, and
        // adnName is always pangle instead of the serving network.
        show(activity, Color.GREEN, listener::onRewardedAdShow, listener::onRewardClick, () -> {
            listener.onVideoComplete();
            listener.onRewardVerify(new RewardItem(Collections.singletonMap("adnName", "pangle")));
            listener.onRewardedAdClosed();
        });
    }
}
