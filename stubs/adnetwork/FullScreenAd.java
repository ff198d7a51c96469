/*
 * Stand-in for an ad network's full-screen ads, the interstitial and the rewarded video; no ad
 * network can be had here, and this fetches and shows no ad. It is loaded at once, and when shown
 * it tells its listener what a real one would: rewarded (a rewarded ad only), then closed.
 */
package adnetwork;

public class FullScreenAd {

    /** What a shown ad tells; each does nothing unless overridden. */
    public interface Listener {
        default void onRewarded() {
        }

        default void onClosed() {
        }
    }

    private final boolean rewarded;
    private final Listener listener;
    private boolean loaded;

    /** adUnitId names the ad unit the real network would serve; the stand-in has none to ask. */
    public FullScreenAd(String adUnitId, boolean rewarded, Listener listener) {
        this.rewarded = rewarded;
        this.listener = listener;
    }

    public void load() {
        loaded = true;
    }

    /** Shows a loaded ad once; an ad that isn't loaded shows nothing. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        if (rewarded) listener.onRewarded();
        listener.onClosed();
    }
}
