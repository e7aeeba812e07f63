/*
 * Collects the app's ID, key, token and secret plus the ad position and tag IDs as public static
 * final strings and string arrays, so other code reads them directly from the class.
 */
package com.meltevan.zszz.mi.utiles;

public final class Constants {
    // 应用 ID
    public static final String APP_ID = "YOUR_APP_ID";
    // 应用 key
    public static final String APP_KEY = "YOUR_APP_KEY";
    // 应用 token
    public static final String APP_TOKEN = "fake_app_token";
    /**
     * Each String here is a compile-time constant, which Java inlines into the classes that read
     * it, so changing a value needs those classes recompiled.
     */
    public static final String App_Secret = "YOUR_APP_SECRET";


    public final static String StimulateAd_POSITION_ID = "YOUR_STIMULATE_AD_POSITION_ID";

    public final static String VerticalSplashAd_POSITION_ID = "YOUR_SPLASH_AD_POSITION_ID";

    public final static String HorizonSplashAd_POSITION_ID = "YOUR_SPLASH_AD_POSITION_ID";

    public final static String VerticalInterstitial_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";

    public final static String HorizonInterstitial_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";


    /**
     * Only the array references are final; any caller can still replace their elements.
     */
    public final static String[] NewsFeedVideoList_POSITION_ID = {""};

    public final static String FloatAd_TAG_ID = "";

    public final static String BANNER_POS_ID = "YOUR_BANNER_POS_ID";

    public final static String[] SingleNewsFeed_POSITION_ID = {"", "", ""};

    public final static String[] NewsFeedList_POSITION_ID = {"", ""};

    public final static String PlasterVideo_PLASTER_POS_ID = "";

}
