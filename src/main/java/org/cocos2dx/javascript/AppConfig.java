/*
 * Holds the game's static configuration: SDK keys and ids, game names, package and version values,
 * the log tag, ad unit ids and ad pixel sizes. Other classes read these fields directly. All
 * fields except VERTICAL and wxAppId are final. MRewardVideo.init reads VERTICAL to choose
 * orientation 1 or 2. MInterstitialView passes AInsertWidth and AInsertHeight (600 by 900) as the
 * interstitial image size.
 */
package org.cocos2dx.javascript;

public class AppConfig {
    /**
     * 游戏配置
     */
    /* 保护密钥 */
    public final static String fairguardkey = "YOUR_FAIRGUARD_KEY";
    /* 数美移动端的设备指纹key */
    public final static String shumeisetAppId = "YOUR_SHUMEI_APP_ID";
    /* 公钥 */
    public final static String PublicKey = "";
    /* 友盟id */
    public final static String UMInitId = "YOUR_UMENG_APP_KEY";
    /* 聚量渠道 */
    public final static String JLChannel = "kaixinjinaiyou";
    public final static String JLInitId = "YOUR_JL_INIT_ID";
    /* 游戏id */
    public static final String AppId = "YOUR_APP_ID";
    /* 游戏密码 */
    public static final String AppKey = "";
    public static final String Organization = "YOUR_SHUMEI_ORGANIZATION";
    /* 游戏别名 */
    public static final String AppName = "开心挤奶油";
    /* 游戏名称 */
    public static final String GameName = "开心挤奶油";
    /* 包名 */
    public static final String GamePackageName = "com.zenvezo.kxjny";
    /* 游戏code号 */
    public static final String GameCode = "4";
    /* 游戏code */
    public static final String GameCodeName = "1.0.4";
    /* 是否为竖版 */
    public static boolean VERTICAL = true;//true代表竖版,false代表横版


    /**
     * The WeChat entry activity and both ad classes log under this tag, so filtering on it follows
     * the login and ad flows together.
     */
    public static final String TAG = "AD_TAG";
    /**
     * This is a boxed Boolean rather than a primitive, so compare it with booleanValue or equals.
     */
    public static final Boolean isDebugLog = false;
    //开屏广告的代码位id
    public static final String ASplashID = "887565231";
    //联盟id
    public static final String ASplash_CSJ_ID = "YOUR_CSJ_APP_ID";
    //联盟开屏广告的代码位id
    public static final String ASplash_CSJ_Code_ID = "";
    //传入一个广告的id
    public static final String ASplash_CSJ_AD_ID = "693079";
    //视频广告ID
    public static final String ARewardedVideoID = "946703418";
    //插屏广告ID
    public static final String AInterstitialID = "946703417";
    //Banner广告ID
    public static final String ABannerID = "946611049";
    //全屏视频广告ID
    public static final String FullvideoID = "946703419";
    //原生广告ID
    public static final String ANativeID = "";
    //Banner广告宽度
    public static final int ABannerWidth = 600;
    //Banner广告高度
    public static final int ABannerHeight = 90;
    //插屏广告宽度
    public static final int AInsertWidth = 600;
    //插屏广告高度
    public static final int AInsertHeight = 900;
    /**
     * Unlike the other ids this field is not final, so it can be reassigned at run time.
     */
    public static String wxAppId = "YOUR_WX_APP_ID";

}
