package com.miui.zeus.mimo.sdk.ad;

import android.view.View;

/**
 * Stand-in for the ad SDK's worker, not the real SDK: the members this project calls.
 */
public interface IAdWorker {

    void load(String positionId);

    View updateAdView(View convertView, int index);

    void recycle();
}
