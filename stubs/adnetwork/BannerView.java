/*
 * Stand-in for an ad network's banner view; no ad network can be had here. It fetches no ad and
 * shows a plain bar that names its ad unit.
 */
package adnetwork;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class BannerView extends TextView {

    public BannerView(Context context, String adUnitId) {
        super(context);
        setText("AD " + adUnitId);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.parseColor("#37474F"));
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }
}
