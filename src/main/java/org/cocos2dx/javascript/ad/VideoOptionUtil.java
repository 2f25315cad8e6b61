/*
 * Builds a new option on every call; the load log in AdsTest shows it as muted=true.
 */
package org.cocos2dx.javascript.ad;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * Builds the video option that both ad slots carry: videos play muted, so the game's sound is
 * not mixed with an ad's.
 */
public class VideoOptionUtil {
    public static TTVideoOption getTTVideoOption() {
        return new TTVideoOption.Builder()
                .setMuted(true)
                .build();
    }
}
