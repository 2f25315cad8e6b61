/*
 * Loads and plays a rewarded video through the mediation SDK and reports each stage to
 * AppActivity.listenerMSDK_Video. init clears the user id, extra data and auto-play flag and picks
 * the orientation from AppConfig.VERTICAL. showView plays a ready ad at once. Otherwise it starts
 * a load, deferred until the SDK configuration exists if needed. When the material is cached, the
 * pending request is played through showAd(true). After each close the listener clears the
 * auto-play flag and loads the next ad, so a later request can find one ready.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MRewardVideo {
    // 1 竖屏, 2 横屏
    private int orientation = 1;
    /**
     * loadAd sends this as the slot's user id; showView sets it and init clears it.
     */
    public String userId = "";
    public String media_extra = "";
    private TTRewardAd mttRewardAd;
    /**
     * Load and cache callbacks set this true, and a load failure sets it false. Show and close
     * leave it unchanged, so readiness is also checked with isReady.
     */
    private boolean loadSuccess = false;
    /**
     * Marks a pending play request. It lets the cache callback start playback and lets
     * onVideoError report an error. init and onRewardedAdClosed clear it.
     */
    private boolean isAutoPlayer = false;

    public void init(){
        userId = "";
        media_extra = "";
        isAutoPlayer = false;

        if(AppConfig.VERTICAL) {
            orientation = 1;
        }else{
            orientation = 2;
        }
    }

    /**
     * The ids must be set before loadAd builds the slot. When an ad is already ready they are only
     * stored, and the ad keeps the user id and extra data it was loaded with.
     */
    public void showView(String nUserId,String nMedia) {
        isAutoPlayer = true;
        userId = nUserId;
        media_extra = nMedia;
        if (loadSuccess&&mttRewardAd!=null&&mttRewardAd.isReady()) {
            Log.d(AppConfig.TAG,"有缓存，开始播放");
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        } else  {
            Log.d(AppConfig.TAG,"无缓存，加载");
            loadAdWithCallback();
        }
    }
    /**
     * Passing isRetry as true stops a not-ready ad from starting yet another load. With false it
     * falls back to loadAdWithCallback.
     */
    private void showAd(boolean isRetry) {
        if (!loadSuccess||mttRewardAd==null||!mttRewardAd.isReady()) {
            Log.d(AppConfig.TAG,"请先加载广告 loadSuccess="+loadSuccess+",mttRewardAd="+mttRewardAd+", mttRewardAd.isReady():"+(mttRewardAd!=null&&mttRewardAd.isReady()));
            if (!isRetry) {
                loadAdWithCallback();
            }
            return;
        }
        mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
    }
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadAd();
        }
    };
    /**
     * Without SDK configuration the load is deferred to mSettingConfigCallback, which later calls
     * loadAd directly.
     */
    private void loadAdWithCallback() {
        boolean isConfigLoad = TTMediationAdSdk.configLoadSuccess();
        if (!isConfigLoad) {
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
            return;
        }
        loadAd();
    }
    private void loadAd() {
        // Each load replaces the ad object while loadSuccess keeps its old value until this load
        // reports back. showView's isReady check covers that gap.
        mttRewardAd = new TTRewardAd(AppActivity.activity, AppConfig.ARewardedVideoID);
        TTVideoOption videoOption = VideoOptionUtil.getTTVideoOption();
        // 各广告平台的自定义数据
        Map<String, String> customData = new HashMap<>();
        // The same media_extra value is sent under both network keys.
        customData.put("pangle", media_extra);
        customData.put("gdt", media_extra);
        AdSlot.Builder builder = new AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setRewardName("金币")
                .setRewardAmount(1)
                .setUserID(userId)
                .setCustomData(customData)
                .setOrientation(orientation);
        AdSlot adSlot = builder.build();
        mttRewardAd.loadRewardAd(adSlot, new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                loadSuccess = true;
                Log.e(AppConfig.TAG, "加载成功 load RewardVideo ad success !"+mttRewardAd.isReady());
                // loadSuccess is reported only when isReady also holds; otherwise loadFail is sent
                // even though the load callback fired. Playback waits for onRewardVideoCached.
                if(loadSuccess&&mttRewardAd!=null&&mttRewardAd.isReady()) {
                    AppActivity.listenerMSDK_Video("loadSuccess");
                }else{
                    Log.e(AppConfig.TAG, "视频加载不成功");
                    AppActivity.listenerMSDK_Video("loadFail");
                }
            }

            @Override
            public void onRewardVideoCached() {
                Log.d(AppConfig.TAG, "激励视频素材缓存成功！ onRewardVideoCached....缓存成功"+mttRewardAd.isReady());
                loadSuccess = true;
                if(isAutoPlayer){
                    // Passing true keeps a still-unready ad from starting another load from inside
                    // its own callback.
                    showAd(true);
                }
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                loadSuccess = false;
                Log.e(AppConfig.TAG, "加载失败 load RewardVideo ad error : " + adError.code + ", " + adError.message);
                // This uses the same single-quoted payload format as the interstitial errors, e.g.
                // {'code':'20001','message':'timeout'}.
                String err = "{'code':'"+adError.code+"','message':'"+adError.message+"'}";
                AppActivity.listenerMSDK_Video("loadFail",err);
            }
        });
    }


    private TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            Log.d(AppConfig.TAG, "激励视频广告展示onRewardedAdShow");

            int adNetworkPlatformId = mttRewardAd.getAdNetworkPlatformId();
            String adNetworkRitId = mttRewardAd.getAdNetworkRitId();
            String preEcpm = mttRewardAd.getPreEcpm();
            Log.e(AppConfig.TAG, "视频广告  信息 adNetworkPlatformId: " + adNetworkPlatformId + "   adNetworkRitId：" + adNetworkRitId + "   preEcpm: " + preEcpm);
            // Example: platform id 3, rit id xyz and preEcpm 8.0 give
            // {'adId':'xyz','ecpm':'8.0','platformId':3}.
            String ecpm = "{'adId':'"+adNetworkRitId+"','ecpm':'"+preEcpm+"','platformId':"+adNetworkPlatformId+"}";
            AppActivity.listenerMSDK_Video("show",ecpm);
        }

        @Override
        public void onRewardClick() {
            Log.d(AppConfig.TAG, "激励视频广告点击onRewardClick");
            AppActivity.listenerMSDK_Video("click");
        }

        @Override
        public void onRewardedAdClosed() {
            Log.d(AppConfig.TAG, "激励视频广告关闭 onRewardedAdClosed");
            AppActivity.listenerMSDK_Video("close");
            // The flag is cleared before preloading so the next ad does not auto-play once cached;
            // the following showView plays it.
            isAutoPlayer = false;
            // This calls loadAd directly, skipping the config check, and reuses the last userId
            // and media_extra.
            loadAd();
        }

        @Override
        public void onVideoComplete() {
            Log.d(AppConfig.TAG, "激励视频播放完毕 onVideoComplete");
            AppActivity.listenerMSDK_Video("finish");
        }

        @Override
        public void onVideoError() {
            Log.d(AppConfig.TAG, "激励视频播放失败onVideoError");
            // Errors are reported to the game only while a play request is pending.
            if(isAutoPlayer){
                AppActivity.listenerMSDK_Video("error");
            }
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            Map<String, Object> customData = rewardItem.getCustomData();
            if (customData != null) {
                String adnName = (String) customData.get("adnName");
                // A null adnName is mapped to the empty string because a switch on a null String
                // throws NullPointerException.
                switch (adnName == null ? "" : adnName) {
                    case "gdt": //广点通
                        Logger.d(AppConfig.TAG, "rewardItem gdt: " + customData.get("transId"));
                        break;
                    default:
                        break;
                }
            }
            Log.d(AppConfig.TAG, "激励视频播放完毕，验证是否有效发放奖励的回调 onRewardVerify");
            // reward is sent whether or not custom data was present; only the gdt branch logs a
            // transId.
            AppActivity.listenerMSDK_Video("reward");
        }
        @Override
        public void onSkippedVideo() {
            Log.d(AppConfig.TAG, "激励视频广告不存在该回调");
        }
    };
}
