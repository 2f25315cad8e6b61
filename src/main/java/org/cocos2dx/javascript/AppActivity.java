/*
 * Connects the game's script to the ad SDK and to WeChat. Each public call from the script hands
 * its work to the UI thread, where the interstitial wrapper, the rewarded-video wrapper or the
 * WeChat API carries it out. Each event comes back through a listener static, which turns a name
 * and its strings into a script call that runs on the GL thread. onCreate must run first, because
 * it sets activity and builds everything the statics share.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.util.Log;

import com.bytedance.msdk.api.TTAdConfig;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.javascript.ad.MRewardVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. The game's script calls its statics, which hop to the UI thread; the
 * listeners hand each event back to the script's global function of the same name on the GL
 * thread.
 */
public class AppActivity extends Cocos2dxActivity {
    public static AppActivity activity;
    public static IWXAPI wxApi;
    /* 0 while a WeChat login waits for its answer, -1 otherwise */
    public static int ReqState = -1;
    private static MInterstitialView interstitialView;
    private static MRewardVideo rewardVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The SDK is started before the wrappers are built; AdsTest shows that ads asked for
        // before its config loads wait for it and then load.
        TTMediationAdSdk.initialize(this, new TTAdConfig.Builder()
                .appId(AppConfig.ASplash_CSJ_ID)
                .appName(AppConfig.AppName)
                .openDebugLog(AppConfig.isDebugLog)
                .build());
        // true makes the WeChat SDK check the app's signature, and the app must be registered
        // before sendReq in login_weiXin can reach WeChat.
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId, true);
        wxApi.registerApp(AppConfig.wxAppId);
        interstitialView = new MInterstitialView();
        rewardVideo = new MRewardVideo();
        rewardVideo.init();
    }

    public static void loadMSDK_InsertAd(final boolean autoShow) {
        activity.runOnUiThread(() -> interstitialView.loadView(autoShow));
    }

    public static void showMSDK_InsertAd() {
        activity.runOnUiThread(() -> interstitialView.showView());
    }

    public static void showMSDK_Video(final String userId, final String mediaExtra) {
        activity.runOnUiThread(() -> rewardVideo.showView(userId, mediaExtra));
    }

    public static void login_weiXin() {
        activity.runOnUiThread(() -> {
            ReqState = 0;
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // WeChat hands state back unchanged with its answer.
            req.state = AppConfig.GamePackageName;
            if (!wxApi.sendReq(req)) {
                Log.e(AppConfig.TAG, "微信登录请求未发出");
            }
        });
    }

    public static void listenerMSDK_InsertAd(String state) {
        // The one-argument forms send empty data: state "click" becomes the script
        // listenerMSDK_InsertAd("click","").
        listenerMSDK_InsertAd(state, "");
    }

    public static void listenerMSDK_InsertAd(String state, String data) {
        toGame("listenerMSDK_InsertAd", state, data);
    }

    public static void listenerMSDK_Video(String state) {
        listenerMSDK_Video(state, "");
    }

    public static void listenerMSDK_Video(String state, String data) {
        toGame("listenerMSDK_Video", state, data);
    }

    public static void listener_weiXin(String code) {
        toGame("listener_weiXin", code);
    }

    private static void toGame(String function, String... args) {
        // Each argument goes between double quotes as it is, so ("listener_weiXin", "C1") gives
        // listener_weiXin("C1"); the ad payloads use single quotes inside, which keeps the literal
        // whole.
        final String script = function + "(\"" + String.join("\",\"", args) + "\")";
        // The engine evaluates scripts on its GL thread, so the finished script is queued there
        // instead of running on the caller's thread.
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }
}
