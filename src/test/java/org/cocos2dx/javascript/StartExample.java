/*
 * Plays one whole session in order: an interstitial is loaded, shown, tapped and closed; a
 * rewarded video is watched to the end; and a WeChat login is answered with code C1. It then
 * prints every line the game received and asserts nothing.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.GameHost.*;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: launches the game under Robolectric, makes the calls that the game's script
 * makes, acts as the player and as WeChat, and prints each line that reached the game.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void session() {
        start();
        idle();
        AppActivity.loadMSDK_InsertAd(false);
        idle();
        AppActivity.showMSDK_InsertAd();
        tapAd();
        dismissAd();
        AppActivity.showMSDK_Video("user1", "extra1");
        idle();
        dismissAd();
        AppActivity.login_weiXin();
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "C1");
        for (String line : gameLines()) {
            System.out.println("to the game: " + line);
        }
    }
}
