package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the engine's script bridge. There is no script engine here: each script handed to
 * the game is written to the log under one tag, so a run shows what reached the game.
 */
public class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = "Cocos2dxJavascript";

    public static void evalString(String script) {
        // The engine's evalString is native and runs the script; this stub only logs it.
        Log.i(TAG, script);
    }
}
