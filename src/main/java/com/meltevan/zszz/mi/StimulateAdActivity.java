/*
 * Shows a rewarded ad screen: onCreate builds an ad worker with a listener and starts loading, and
 * the listener places up to two loaded ad views into the layout's two containers. When the reward
 * callback fires, the activity shows a toast, sends a message to the Unity object "AdsController"
 * and closes itself. The show button also just closes the activity, and onDestroy recycles the
 * worker.
 */
package com.meltevan.zszz.mi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.common.pojo.AdType;

public class StimulateAdActivity extends Activity {

    private static final String TAG = "StimulateAdActivity";

    private Context mContext;
    /**
     * Flips to true on the first reward callback so the success log is written once; the toast,
     * Unity message and finish still run on every callback.
     */
    private boolean mHasStimulate;
    private int mAdSize;
    private IAdWorker mWorker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stimulate_ad_layout);
        final ViewGroup container1 = findViewById(R.id.container1);
        final ViewGroup container2 = findViewById(R.id.container2);
        // Kept so the anonymous listener can use the activity as the toast's context.
        mContext = this;

        try {

            // The listener reads mWorker, which is assigned from this call's return value, so its
            // callbacks rely on that assignment having happened.
            mWorker = AdWorkerFactory.getAdWorker(getApplicationContext(), null, new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    Log.e(TAG, "onAdPresent");
                }

                @Override
                public void onAdClick() {
                    Log.e(TAG, "onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.e(TAG, "onAdDismissed");
                }

                @Override
                public void onAdFailed(String s) {
                    Log.e(TAG, "onAdFailed : " + s);
                }

                @Override
                public void onAdLoaded(int size) {
                    Log.e(TAG, "onAdLoaded : " + size);
                    mAdSize = size;
                    try {
                        // With size 1 only container1 gets ad index 0; with size 2 or more
                        // container2 also gets index 1; with 0 nothing is added.
                        if (mAdSize >= 1) {
                            container1.addView(mWorker.updateAdView(null, 0));
                        }

                        if (mAdSize > 1) {
                            container2.addView(mWorker.updateAdView(null, 1));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStimulateSuccess() {
                    if (!mHasStimulate) {
                        mHasStimulate = true;
                        Log.e(TAG, "onStimulateSuccess");
                    }
                    Toast.makeText(mContext, "发放奖励", Toast.LENGTH_SHORT).show();
                    // Notify the Unity side that the reward was granted
                    UnityPlayer.UnitySendMessage("AdsController", "FinishEvent", null);
                    // Closing here leads to onDestroy, which recycles the worker.
                    finish();

                }
            }, AdType.AD_STIMULATE_DOWNLOAD);

            // Loading starts only after the worker exists; results come back through the listener
            // above.
            mWorker.load("YOUR_AD_POSITION_ID");

        } catch (Exception e) {
            e.printStackTrace();
        }


        findViewById(R.id.show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            // Any exception from recycling is caught and dropped, so destruction continues.
            mWorker.recycle();

        } catch (Exception e) {
        }

    }

    private void recycle() {
            try {
                mWorker.recycle();
            } catch (Exception e) {
            }

    }

}
