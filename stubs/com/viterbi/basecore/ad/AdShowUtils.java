// Stand-in for the ad SDK, which can't be had here: it shows no ad, and a reward video reports onAdLoadError().
package com.viterbi.basecore.ad;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdShowUtils {
    private static final AdShowUtils INSTANCE = new AdShowUtils();

    public interface RewardAdInteractionListener {
        void onAdLoadError();
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);
        void onSkippedVideo();
    }

    public static AdShowUtils getInstance() {
        return INSTANCE;
    }

    public void loadBannerAd(Activity activity, String key, FrameLayout container) {
    }

    public void destroyBanner(String key) {
    }

    public String getInterstitialAdKey(String key) {
        return key;
    }

    public void loadInterstitialAD(Activity activity, String adUnitId) {
    }

    public void destoryInterstitalAd(String key) {
    }

    public void loadRewardVideoAd(Activity activity, RewardAdInteractionListener listener) {
        listener.onAdLoadError();
    }
}
