/*
 * Acts for the host in the tests. start launches AppActivity, and idle drains the main looper,
 * where the SDK answers are posted. gameLines reads back every script logged for the game since
 * the test began. The ad helpers act on the latest dialog, and weChatAnswers delivers a login
 * answer through WeChat's channel.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zenvezo.kxjny.wxapi.WXEntryActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** Plays the host's part under Robolectric: Android's launcher, the player on the ads, and WeChat. */
class GameHost {
    static AppActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Uses the manifest's launch intent; setup runs create through resume, so onCreate has set
        // AppActivity.activity before the statics are called.
        return Robolectric.buildActivity(AppActivity.class, launch).setup().get();
    }

    static void idle() {
        // Runs every message queued on the main looper so far, including those posted while they
        // run, such as the load answers that follow the config.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The scripts that reached the game, in order. */
    static List<String> gameLines() {
        return ShadowLog.getLogsForTag("Cocos2dxJavascript").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    static Dialog shownAd() {
        // Returns the last dialog shown, even after it has been dismissed; tests compare
        // identities to tell a new ad from an old one.
        return ShadowDialog.getLatestDialog();
    }

    static void tapAd() {
        ((ViewGroup) shownAd().findViewById(android.R.id.content)).getChildAt(0).performClick();
        idle();
    }

    static void dismissAd() {
        shownAd().dismiss();
        idle();
    }

    /** WeChat answers a login the way its app does: through its SDK's channel to WXEntryActivity. */
    static void weChatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The token marks the bundle as a WeChat message, and the target names WXEntryActivity in
        // the game's package, as WeChat's own delivery does.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = AppConfig.GamePackageName;
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.send(app, args);
        // send only starts an activity, which Robolectric records, so the recorded intent is built
        // into WXEntryActivity here and handled during setup.
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle();
    }
}
