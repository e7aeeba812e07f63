package com.miui.zeus.mimo.sdk.listener;

/**
 * Stand-in for the ad SDK's listener, not the real SDK: the callbacks this project overrides.
 */
public interface MimoAdListener {

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String s);

    void onAdLoaded(int size);

    void onStimulateSuccess();
}
