/*
 * Reads and writes every setting through one private SharedPreferences file named "prefs", fetched
 * again on each call. Each setter saves with apply(), which writes to disk in the background, but
 * a getter called right after in the same process already sees the new value. A key that was never
 * written reads as an empty string for the IDs, 0 for coins and progress, and true for sound.
 */
package data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's settings and progress in SharedPreferences: the ad IDs and Facebook page, coins,
 * sound on or off, and the index of the current question.
 */
public class Prefs {

    /**
     * Public and not final, so tests can swap it. Sharetext below is built from it only once, when
     * the class is initialized, so a later change to Packagename leaves Sharetext as it was.
     */
    public static String Packagename = "com.example.games.trivia.trueorfalse.right.wrong.yes.no";
    public static String Sharetext = "Can you tell true from false? Play this trivia game with me: https://play.google.com/store/apps/details?id=" + Packagename;

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /**
     * Used by the four ID setters, which differ only in the key they pass.
     */
    static void setstring(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void setadmobbannerID(Context context, String id) {
        setstring(context, "banner", id);
    }

    public static String getadmobbannerID(Context context) {
        return prefs(context).getString("banner", "");
    }

    public static void setadmobinterstitialID(Context context, String id) {
        setstring(context, "interstitial", id);
    }

    public static String getadmobinterstitialID(Context context) {
        return prefs(context).getString("interstitial", "");
    }

    public static void setadmobrewardedID(Context context, String id) {
        setstring(context, "rewarded", id);
    }

    public static String getadmobrewardedID(Context context) {
        return prefs(context).getString("rewarded", "");
    }

    public static void setfbID(Context context, String id) {
        setstring(context, "fbid", id);
    }

    public static String getfbID(Context context) {
        return prefs(context).getString("fbid", "");
    }

    /**
     * The value is stored exactly as given, with no bounds check; the quiz tests expect totals as
     * low as −40.
     */
    public static void setcoins(Context context, int coins) {
        prefs(context).edit().putInt("coins", coins).apply();
    }

    public static int getcoins(Context context) {
        return prefs(context).getInt("coins", 0);
    }

    public static void setsound(Context context, boolean on) {
        prefs(context).edit().putBoolean("sound", on).apply();
    }

    /**
     * Defaults to true, so a fresh install plays sound until it is turned off.
     */
    public static boolean getsound(Context context) {
        return prefs(context).getBoolean("sound", true);
    }

    public static void setprogress(Context context, int progress) {
        prefs(context).edit().putInt("progress", progress).apply();
    }

    /**
     * The quiz tests use this value as an index into Data.answers; a fresh install starts at 0.
     */
    public static int getprogress(Context context) {
        return prefs(context).getInt("progress", 0);
    }
}
