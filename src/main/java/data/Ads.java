package data;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adnetwork.BannerView;
import adnetwork.FullScreenAd;

/**
 * The game's ads, each under the ad ID that Prefs holds for it: a banner, an interstitial and a
 * rewarded video whose reward is 30 coins. A shown ad is followed by loading the next.
 */
public class Ads {

    public static FullScreenAd rewardedVideoAd;
    public static FullScreenAd interstitialAd;

    public static void loadrewardedAD(Context context) {
        final Context app = context.getApplicationContext();
        rewardedVideoAd = new FullScreenAd(Prefs.getadmobrewardedID(app), true, new FullScreenAd.Listener() {
            @Override
            public void onRewarded() {
                Prefs.setcoins(app, Prefs.getcoins(app) + 30);
            }

            @Override
            public void onClosed() {
                loadrewardedAD(app);
            }
        });
        rewardedVideoAd.load();
    }

    public static void loadinterstitialad(Context context) {
        final Context app = context.getApplicationContext();
        interstitialAd = new FullScreenAd(Prefs.getadmobinterstitialID(app), false, new FullScreenAd.Listener() {
            @Override
            public void onClosed() {
                loadinterstitialad(app);
            }
        });
        interstitialAd.load();
    }

    public static void showinterstitial(Activity activity) {
        if (interstitialAd != null) interstitialAd.show();
    }

    /** Puts a banner along the bottom of the activity's screen. */
    public static void bannerads(Activity activity) {
        BannerView banner = new BannerView(activity, Prefs.getadmobbannerID(activity));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(banner,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
