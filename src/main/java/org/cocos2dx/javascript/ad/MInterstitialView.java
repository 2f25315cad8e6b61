/*
 * Loads and shows one interstitial ad through the mediation SDK and reports each stage to
 * AppActivity.listenerMSDK_InsertAd as an event string. loadView stores the auto-show choice. It
 * then loads at once if the SDK configuration is present, or registers a config callback that
 * loads later. Each load creates a new TTInterstitialAd. Its load callback sets isLoadSuccess,
 * reports loadSuccess when the ad is ready, and calls showView if autoShow is set. showView
 * attaches the display listener, which reports click, show (with network and eCPM data) and close.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MInterstitialView {
    /**
     * Only the load callbacks set this, true on load and false on failure. A show does not clear
     * it, so showView also checks isReady.
     */
    private boolean isLoadSuccess = false;
    private TTInterstitialAd mInterstitialAd;
    /**
     * Every loadView call overwrites this, and it is read only when a load completes, so the value
     * at that moment decides whether the ad shows itself.
     */
    public  boolean  autoShow = true;
    public  void loadView( Boolean  nAutoShow) {
        autoShow = nAutoShow;
        if (TTMediationAdSdk.configLoadSuccess()) {
            Log.e(AppConfig.TAG, "load ad 当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            //设置config监听
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }
    public  void showView() {
        if(mInterstitialAd!=null) {
            Log.e(AppConfig.TAG, "isLoadSuccess=" + isLoadSuccess + ",mInterstitialAd.isload=" + mInterstitialAd.isReady());
        }
        // For example, after a failed load isLoadSuccess is false, so the call only logs and
        // returns without showing anything or notifying the game.
        if (!isLoadSuccess||mInterstitialAd==null||!mInterstitialAd.isReady()) {
            Log.d(AppConfig.TAG, "显示插屏失败");
            return;
        }
        mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
        mInterstitialAd.showAd(AppActivity.activity);
    }
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadInteractionAd();
        }
    };
    private void loadInteractionAd() {
        // Each load replaces the stored ad, so showView and the display listener always act on the
        // most recent one.
        mInterstitialAd = new TTInterstitialAd(AppActivity.activity, AppConfig.AInterstitialID);
        TTVideoOption videoOption = VideoOptionUtil.getTTVideoOption();
        // The image size comes from AppConfig.AInsertWidth and AInsertHeight.
        AdSlot adSlot = new AdSlot.Builder()
                .setAdStyleType(1)
                .setTTVideoOption(videoOption)
                .setImageAdSize(AppConfig.AInsertWidth,AppConfig.AInsertHeight)
                .build();
        mInterstitialAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoad() {
                isLoadSuccess = true;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 成功 load interaction ad success ! ");
                Log.e(AppConfig.TAG, "缓存结果：" + (mInterstitialAd.isReady() ? "有" : "没有"));
                if(isLoadSuccess&&mInterstitialAd!=null&&mInterstitialAd.isReady()) {
                    AppActivity.listenerMSDK_InsertAd("loadSuccess");
                    if(autoShow){
                        showView();
                    }
                }else{
                    Log.e(AppConfig.TAG, "插屏加载不成功");
                    AppActivity.listenerMSDK_InsertAd("loadFail");
                }
            }
            @Override
            public void onInterstitialLoadFail(AdError adError) {
                isLoadSuccess = false;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 失败 load interaction ad error : " + adError.code + ", " + adError.message);
                // Example: code 20001 with message timeout gives
                // {'code':'20001','message':'timeout'}, a single-quoted string the game side has
                // to parse.
                String err = "{'code':'"+adError.code+"','message':'"+adError.message+"'}";
                AppActivity.listenerMSDK_InsertAd("loadFail",err);
            }
        });
    }
    /**
     * One listener instance is shared across loads; showView attaches it to whichever ad is
     * current before each show.
     */
    TTInterstitialAdListener interstitialListener = new TTInterstitialAdListener() {
        @Override
        public void onInterstitialAdClick() {
            Log.d(AppConfig.TAG, "插屏广告click onInterstitialAdClick");
            AppActivity.listenerMSDK_InsertAd("click");
        }

        @Override
        public void onInterstitialShow() {
            Log.d(AppConfig.TAG, "插屏广告show onInterstitialShow");
            int adNetworkPlatformId = mInterstitialAd.getAdNetworkPlatformId();
            String adNetworkRitId = mInterstitialAd.getAdNetworkRitId();
            String preEcpm = mInterstitialAd.getPreEcpm();
            Log.e(AppConfig.TAG, "插屏广告  信息 adNetworkPlatformId: " + adNetworkPlatformId + "   adNetworkRitId：" + adNetworkRitId + "   preEcpm: " + preEcpm);
            // Example: platform id 1, rit id abc and preEcpm 12.5 give
            // {'adId':'abc','ecpm':'12.5','platformId':1}. The platformId is left unquoted as a
            // number.
            String ecpm = "{'adId':'"+adNetworkRitId+"','ecpm':'"+preEcpm+"','platformId':"+adNetworkPlatformId+"}";
            AppActivity.listenerMSDK_InsertAd("show",ecpm);
        }

        @Override
        public void onInterstitialClosed() {
            Log.d(AppConfig.TAG, "插屏广告close onInterstitialClosed");
            // Closing does not start a new load here, unlike the reward-video listener. The game
            // calls loadView again to prepare the next ad.
            AppActivity.listenerMSDK_InsertAd("close");

        }

        @Override
        public void onAdOpened() {
            Log.d(AppConfig.TAG, "插屏广告onAdOpened onAdOpened");
        }

        @Override
        public void onAdLeftApplication() {
            Log.d(AppConfig.TAG, "插屏广告onAdLeftApplication");
        }

    };
}
