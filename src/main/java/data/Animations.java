package data;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides the menu's views in from and out to the side each name says. A view slid out stays out
 * of sight until an in animation runs on it again.
 */
public class Animations {

    public static void sliderightin(Context context, View view) {
        slide(view, 1, 0, 0, 0);
    }

    public static void sliderightout(Context context, View view) {
        slide(view, 0, 1, 0, 0);
    }

    public static void slideleftin(Context context, View view) {
        slide(view, -1, 0, 0, 0);
    }

    public static void slideleftout(Context context, View view) {
        slide(view, 0, -1, 0, 0);
    }

    public static void slideup(Context context, View view) {
        slide(view, 0, 0, 1, 0);
    }

    public static void slidedownout(Context context, View view) {
        slide(view, 0, 0, 0, 1);
    }

    /** Moves the view by the given fractions of its parent's width and height. */
    static void slide(View view, float fromx, float tox, float fromy, float toy) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, fromx, Animation.RELATIVE_TO_PARENT, tox,
                Animation.RELATIVE_TO_PARENT, fromy, Animation.RELATIVE_TO_PARENT, toy);
        animation.setDuration(500);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
