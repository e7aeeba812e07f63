package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * Stand-in for the ad SDK, not the real SDK: no ad server is reached. A worker delivers
 * {@link #adCount} ads on load; each ad is a button whose tap is a click followed by the
 * download reward.
 */
public class AdWorkerFactory {

    /** How many ads a load delivers; a test may set it. */
    public static int adCount = 2;

    public static IAdWorker getAdWorker(final Context context, ViewGroup container,
                                        final MimoAdListener listener, AdType type) {
        return new IAdWorker() {
            private MimoAdListener mListener = listener;

            @Override
            public void load(String positionId) {
                mListener.onAdLoaded(adCount);
            }

            @Override
            public View updateAdView(View convertView, int index) {
                Button ad = new Button(context);
                ad.setText("Ad " + (index + 1));
                ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onAdClick();
                            mListener.onStimulateSuccess();
                        }
                    }
                });
                return ad;
            }

            @Override
            public void recycle() {
                mListener = null;
            }
        };
    }
}
