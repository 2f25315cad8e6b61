/*
 * Checks that a WeChat login passes its code to the game only for the first OK answer, and that
 * cancelled or denied answers never reach the game; ReqState ends at -1 in every case.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.GameHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {
    @Test
    public void loginCodeReachesTheGameOnce() {
        start();
        AppActivity.login_weiXin();
        // The request is pending until WeChat answers.
        assertEquals(0, AppActivity.ReqState);
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "C1");
        // A second answer, arriving after the first has been handled, must not reach the game.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "C2");
        assertEquals(Arrays.asList("listener_weiXin(\"C1\")"), gameLines());
        assertEquals(-1, AppActivity.ReqState);
    }

    @Test
    public void cancelledOrDeniedLoginDoesNotReachTheGame() {
        start();
        AppActivity.login_weiXin();
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals(-1, AppActivity.ReqState);
        AppActivity.login_weiXin();
        weChatAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        assertEquals(-1, AppActivity.ReqState);
        assertTrue(gameLines().isEmpty());
    }
}
