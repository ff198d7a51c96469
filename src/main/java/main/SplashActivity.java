/*
 * Shows the splash layout, starts loading the rewarded and interstitial ads, and runs FetchIDs in
 * the background to request a JSON array of ad IDs for Prefs.Packagename. The IDs parsed from the
 * first element are held in the activity's fields until onPostExecute, on the main thread, writes
 * them to Prefs. If the request or parse failed, it writes the resource defaults instead. Only
 * after Prefs is written does it schedule MainActivity one second later, so the next screen finds
 * IDs already stored. A back press cancels both the fetch and the pending launch.
 */
package main;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import data.Ads;
import data.Connecttoserver;
import data.Prefs;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

public class SplashActivity extends AppCompatActivity {
    /**
     * h and r are kept so onBackPressed can remove the pending launch of MainActivity after the
     * fetch has posted it.
     */
    public Handler h;
    public Runnable r;
    /**
     * Held so onBackPressed can cancel it; doInBackground and onPostExecute also check this field,
     * not the task's own reference, for cancellation.
     */
    FetchIDs fetchIDs;

    /**
     * Written on the background thread by doInBackground and read in onPostExecute, which
     * AsyncTask runs after the background work completes.
     */
    String admobbannerID,admobinterstitialID,admobrewardedID,affiliateID,fbID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Ads.loadrewardedAD(this);
        Ads.loadinterstitialad(this);

fetchIDs=new FetchIDs();
                fetchIDs.execute();


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(h!=null)h.removeCallbacks(r);
        if(fetchIDs!=null && !fetchIDs.isCancelled())fetchIDs.cancel(true);
    }

    private class FetchIDs extends AsyncTask<JSONArray, Integer,JSONArray>{

        @Override
        protected JSONArray doInBackground(JSONArray... jsonArrays) {

            JSONArray idarray=null;

            // A task already cancelled by a back press returns null without touching the network.
            if(!fetchIDs.isCancelled()) {
                try {
                    idarray = Connecttoserver.sendJsonArrayRequest("www.appmaker.example", "https://appmaker.example/appsapi/idapi.php?package="+Prefs.Packagename);

                    if(idarray!=null) {
                        // Only the first object of the array is read; an empty array or a missing
                        // key throws JSONException.
                        admobbannerID=idarray.getJSONObject(0).getString("banner");
                        admobinterstitialID=idarray.getJSONObject(0).getString("interstitial");
                        admobrewardedID=idarray.getJSONObject(0).getString("rewarded");
                        affiliateID=idarray.getJSONObject(0).getString("affiliate");
                        fbID=idarray.getJSONObject(0).getString("fbid");
                        Log.d("IDS","IDS ARE "+admobbannerID+" "+admobinterstitialID+" "+admobrewardedID+" "+affiliateID+" "+fbID+" ");

                    }
                } catch (JSONException | IOException e1) {
                    // Any failure makes the result null, so onPostExecute writes all four resource
                    // defaults instead of mixing fetched and default IDs.
                    idarray=null;
                    e1.printStackTrace();
                    Log.d("IDS","IDS ARE "+admobbannerID+" "+admobinterstitialID+" "+admobrewardedID+" "+affiliateID+" "+fbID+" ");

                }

                return idarray;
            }
            return null;
        }

        @Override
        protected void onPostExecute(JSONArray jsonArray) {
            // After a cancel nothing is stored and MainActivity is never scheduled.
            if(!fetchIDs.isCancelled()) {
                if (jsonArray != null) {
                    Prefs.setadmobbannerID(getApplicationContext(), admobbannerID);
                    Prefs.setadmobinterstitialID(getApplicationContext(), admobinterstitialID);
                    Prefs.setadmobrewardedID(getApplicationContext(), admobrewardedID);

                    Prefs.setfbID(getApplicationContext(), fbID);

                    Log.d("IDS", "IDS ARE HERE " + Prefs.getadmobbannerID(getApplicationContext()) + " \n" + Prefs.getadmobinterstitialID(getApplicationContext())  + " \n" +Prefs. getadmobrewardedID(getApplicationContext())+" \n"+ Prefs.getfbID(getApplicationContext())+" \n");

                } else {
                    // fall back to the IDs bundled in the app resources
                    Prefs.setadmobbannerID(getApplicationContext(), getResources().getString(R.string.banner));
                    Prefs.setadmobinterstitialID(getApplicationContext(), getResources().getString(R.string.interstitial));
                    Prefs.setadmobrewardedID(getApplicationContext(), getResources().getString(R.string.rewarded));
                    Prefs.setfbID(getApplicationContext(), getResources().getString(R.string.fbID));

                }


                h = new Handler();
                r = new Runnable() {

                    @Override
                    public void run() {

                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                        // finish removes the splash from the back stack, so Back in MainActivity
                        // does not return here.
                        finish();
                    }
                };
                h.postDelayed(r, 1000);
            }
        }
    }
}
