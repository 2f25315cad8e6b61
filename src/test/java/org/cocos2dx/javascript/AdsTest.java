/*
 * Drives AppActivity's ad calls under Robolectric and checks the scripts sent to the game, in
 * order, for both ad kinds. It covers load, show, click, reward and close, requests made before
 * the SDK config has loaded, and a device with no network.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.GameHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;

import org.cocos2dx.javascript.ad.MRewardVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The show payload carries the ad unit id, ecpm "0.00" and platform 1, in single quotes so
     * that the double-quoted script literal stays whole.
     */
    private static final String INSERT_SHOW = "listenerMSDK_InsertAd(\"show\",\"{'adId':'946703417','ecpm':'0.00','platformId':1}\")";
    private static final String VIDEO_SHOW = "listenerMSDK_Video(\"show\",\"{'adId':'946703418','ecpm':'0.00','platformId':1}\")";

    @Test
    public void interstitialLoadsThenShowsOnceWhenAsked() {
        start();
        AppActivity.loadMSDK_InsertAd(false);
        // idle runs the posted config and load answers; with autoShow false, a load sends
        // loadSuccess and puts up no dialog.
        idle();
        assertEquals(Arrays.asList("listenerMSDK_InsertAd(\"loadSuccess\",\"\")"), gameLines());
        assertNull(shownAd());

        AppActivity.showMSDK_InsertAd();
        Dialog ad = shownAd();
        tapAd();
        dismissAd();
        // The ad was used up by the first show, so the second show puts up no new dialog and sends
        // no line.
        AppActivity.showMSDK_InsertAd();
        assertEquals(Arrays.asList("listenerMSDK_InsertAd(\"loadSuccess\",\"\")", INSERT_SHOW,
                "listenerMSDK_InsertAd(\"click\",\"\")", "listenerMSDK_InsertAd(\"close\",\"\")"), gameLines());
        assertEquals(ad, shownAd());
    }

    @Test
    public void adsAskedForRightAtStartWaitForConfigThenLoadAndShow() {
        // create alone leaves the config message queued on the paused main looper, so
        // configLoadSuccess is still false.
        Robolectric.buildActivity(AppActivity.class).create();
        assertFalse(TTMediationAdSdk.configLoadSuccess());
        AppActivity.loadMSDK_InsertAd(true);
        AppActivity.showMSDK_Video("user1", "extra1");
        // Both requests were made before the config loaded; after idle each loads and then shows,
        // the interstitial first.
        idle();
        assertEquals(Arrays.asList("listenerMSDK_InsertAd(\"loadSuccess\",\"\")", INSERT_SHOW,
                "listenerMSDK_Video(\"loadSuccess\",\"\")", VIDEO_SHOW), gameLines());
    }

    @Test
    public void rewardedVideoLoadsForTheUserPlaysRewardsAndPreloads() {
        start();
        idle();
        AppActivity.showMSDK_Video("user1", "extra1");
        idle();
        // The load log must carry the user id and the extra passed to showMSDK_Video, with the
        // extra under both gdt and pangle, and the video muted.
        assertTrue(ShadowLog.getLogsForTag("TTMediationAdSdk").stream().anyMatch(log -> log.msg.contains(
                "946703418 adStyleType=0 muted=true imageSize=0x0 reward=1 金币 userID=user1 customData={gdt=extra1, pangle=extra1} orientation=1")));
        Dialog first = shownAd();
        // Dismissing counts as watching, so finish, reward and close follow in that order; a new
        // video is then loaded ahead of need, giving the last loadSuccess.
        dismissAd();
        assertEquals(Arrays.asList("listenerMSDK_Video(\"loadSuccess\",\"\")", VIDEO_SHOW,
                "listenerMSDK_Video(\"finish\",\"\")", "listenerMSDK_Video(\"reward\",\"\")",
                "listenerMSDK_Video(\"close\",\"\")", "listenerMSDK_Video(\"loadSuccess\",\"\")"), gameLines());
        // Preloading shows nothing, so the latest dialog is still the first one.
        assertEquals(first, shownAd());

        AppActivity.showMSDK_Video("user1", "extra1");
        // The preloaded video shows at once without a new load line, so its show is the seventh
        // line, at index 6.
        assertNotSame(first, shownAd());
        assertEquals(VIDEO_SHOW, gameLines().get(6));
    }

    @Test
    public void rewardIsSentWhenTheNetworkGivesNoName() throws Exception {
        start();
        // Reflection reaches the listener that the wrapper gave the SDK, so onRewardVerify can be
        // called with empty custom data; the reward line must still go out with empty data.
        Field wrapper = AppActivity.class.getDeclaredField("rewardVideo");
        wrapper.setAccessible(true);
        Field listener = MRewardVideo.class.getDeclaredField("mTTRewardedAdListener");
        listener.setAccessible(true);
        ((TTRewardedAdListener) listener.get(wrapper.get(null))).onRewardVerify(new RewardItem(new HashMap<>()));
        assertEquals(Arrays.asList("listenerMSDK_Video(\"reward\",\"\")"), gameLines());
    }

    @Test
    public void withoutNetworkBothAdsFailToLoad() {
        start();
        idle();
        Context context = AppActivity.activity;
        // The network is removed only after the config has loaded, so both failures come from the
        // loads, with code 40001.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppActivity.loadMSDK_InsertAd(true);
        AppActivity.showMSDK_Video("user1", "extra1");
        idle();
        assertEquals(Arrays.asList(
                "listenerMSDK_InsertAd(\"loadFail\",\"{'code':'40001','message':'no connected network'}\")",
                "listenerMSDK_Video(\"loadFail\",\"{'code':'40001','message':'no connected network'}\")"), gameLines());
        // A failed load shows nothing, even with autoShow true and a video asked for.
        assertNull(shownAd());
    }
}
