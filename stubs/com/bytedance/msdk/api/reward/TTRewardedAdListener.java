package com.bytedance.msdk.api.reward;

/** Stand-in for the mediation ad SDK: what happens to a shown rewarded video. */
public interface TTRewardedAdListener {
    void onRewardedAdShow();

    void onRewardClick();

    void onRewardedAdClosed();

    void onVideoComplete();

    void onVideoError();

    void onRewardVerify(RewardItem rewardItem);

    void onSkippedVideo();
}
