package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the cocos2d-x engine's activity. There is no GL view and no GL thread here, so
 * work meant for the GL thread runs on the UI thread.
 */
public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        // The engine queues this on its GL thread; this stub, called on the UI thread, runs it at
        // once.
        runOnUiThread(runnable);
    }
}
