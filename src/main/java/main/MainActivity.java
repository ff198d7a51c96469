/*
 * Serves as the home screen. It stores ad and page IDs from string resources into Prefs, shows the
 * coin total and sound state, and wires buttons to the game, the coin-earning screen, the store,
 * sharing, the sound toggle, a rewarded-video prompt and a social page. Entry animations run on
 * create and on every resume, and exit animations run before the game opens. A background task
 * fetches one promo entry from a server, then loads its image into an ImageView that opens the
 * entry's link. Back navigation stops music and cancels that task.
 */
package main;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import data.Animations;
import data.Connecttoserver;
import data.Data;
import data.Prefs;
import data.Sounds;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

public class MainActivity extends AppCompatActivity{

    ImageView logo,btnplay,btnrate,btnlike,btnmore,btnsound,btnshare;
    LinearLayout llcoin,lladd;
    TextView txtcoins,txtearn;
    /**
     * Kept in a field so onBackPressed can cancel the task and the task itself can test
     * isCancelled.
     */
    FetchAds fetchAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Passing zero for both animation resources turns off the default activity transition,
        // leaving only the slide animations below.
        overridePendingTransition(0,0);

        //load IDS from string.xml file
        Prefs.setadmobbannerID(getApplicationContext(),getResources().getString(R.string.banner));
        Prefs.setadmobinterstitialID(getApplicationContext(),getResources().getString(R.string.interstitial));
        Prefs.setadmobrewardedID(getApplicationContext(),getResources().getString(R.string.rewarded));
        Prefs.setfbID(getApplicationContext(),getResources().getString(R.string.fbID));

        // Order matters: views must be found before listeners are set, animations start or the
        // coin total is shown.
        findviews();
        setlisteners();
        startentryanim();
        setcoins();

        fetchAds=new FetchAds();
        fetchAds.execute();
    }

    public void findviews(){
        logo=findViewById(R.id.logo);
        btnplay=findViewById(R.id.btnplay);
        btnlike=findViewById(R.id.btnlike);
        btnsound=findViewById(R.id.btnsound);
        btnshare=findViewById(R.id.btnshare);
        btnrate=findViewById(R.id.btnrate);
        btnmore=findViewById(R.id.btnmore);
        llcoin=findViewById(R.id.llcoins);
        lladd=findViewById(R.id.lladd);
        txtcoins=findViewById(R.id.txtcoins);
        txtearn=findViewById(R.id.txtearn);

        // Music starts here only when the stored sound setting is on, and the icon mirrors that
        // setting.
        if(Prefs.getsound(getApplicationContext())){
            btnsound.setImageResource(R.drawable.icsoundon);
            Sounds.playmusic(getApplicationContext());
        }else{
            btnsound.setImageResource(R.drawable.icsoundoff);
        }

    }
    public void setlisteners(){
        //play
        btnplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startexitanim();
                // The 500 ms delay lets the exit slide animations play before the game activity
                // opens.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(getApplicationContext(),TruefalseActivity.class));
                    }
                },500);

            }
        });
        //rate
        btnrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the store details URI from Prefs.Packagename using the market: scheme.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ Prefs.Packagename)));
            }
        });
        //share
        btnshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Intent shareIntent=new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody=Prefs.Sharetext;
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);
                // createChooser shows the app picker every time, even if one app is set as the
                // default for text/plain.
                startActivity(Intent.createChooser(shareIntent,"Share via"));

            }
        });


        //sound
        btnsound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored setting and the icon together. Sounds.mpm is checked for null
                // before stop() because no player may exist yet.
                if(Prefs.getsound(getApplicationContext())){
                    btnsound.setImageResource(R.drawable.icsoundoff);
                    Prefs.setsound(getApplicationContext(),false);
                    if(Sounds.mpm!=null)Sounds.mpm.stop();
                }else{
                    btnsound.setImageResource(R.drawable.icsoundon);
                    Prefs.setsound(getApplicationContext(),true);
                    Sounds.playmusic(getApplicationContext());
                }
            }
        });
        //coins
        txtearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),EarnMoney.class));
            }
        });
        lladd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the rewarded-video flow to Data, with this activity as the context and the
                // prompt text to show.
                Data.watchvideoforcoins(MainActivity.this,"\n\nWatch a video to get 30 coins?\n\n");
            }
        });

        btnmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Studio")));
            }
        });
        btnlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newFacebookIntent();
            }
        });
    }

    public void startexitanim(){
        Animations.sliderightout(getApplicationContext(),logo);
        Animations.slideleftout(getApplicationContext(),btnplay);
        Animations.slidedownout(getApplicationContext(),btnrate);
        Animations.slidedownout(getApplicationContext(),btnlike);
        Animations.slidedownout(getApplicationContext(),btnmore);

        Animations.slidedownout(getApplicationContext(),btnshare);
        Animations.slidedownout(getApplicationContext(),btnsound);
        Animations.sliderightout(getApplicationContext(),lladd);
        Animations.slideleftout(getApplicationContext(),llcoin);
    }

    public void startentryanim(){
        Animations.sliderightin(getApplicationContext(),logo);
        Animations.slideleftin(getApplicationContext(),btnplay);
        Animations.slideup(getApplicationContext(),btnrate);
        Animations.slideup(getApplicationContext(),btnlike);
        Animations.slideup(getApplicationContext(),btnmore);

        Animations.slideup(getApplicationContext(),btnshare);
        Animations.slideup(getApplicationContext(),btnsound);
        Animations.sliderightin(getApplicationContext(),lladd);
        Animations.slideleftin(getApplicationContext(),llcoin);
    }

    public void setcoins(){
        txtcoins.setText(""+Prefs.getcoins(getApplicationContext()));
    }
    public void newFacebookIntent() {
        // Tries the Facebook app's fb: page URI first. If starting it throws, for example because
        // no app handles that scheme, the same page ID is opened as a web address.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + Prefs.getfbID(getApplicationContext()))));
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + Prefs.getfbID(getApplicationContext()))));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return so views slid out by startexitanim come back, and the coin total
        // picks up changes made in EarnMoney or elsewhere.
        startentryanim();
        setcoins();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(Sounds.mpm!=null)Sounds.mpm.stop();
        // cancel(true) also interrupts the background request. For a cancelled AsyncTask,
        // onPostExecute is replaced by onCancelled.
        if(fetchAds!=null)fetchAds.cancel(true);
    }

    /**
     * Filled by FetchAds from the first element of the server response. An empty value means
     * nothing was received, and both later uses test for it.
     */
    public String imgurl="";
    public String url="";
    /**
     * Runs the request off the main thread and touches views only in onPostExecute, which runs on
     * the main thread.
     */
    private class FetchAds extends AsyncTask<JSONArray, Integer, JSONArray> {
        @Override
        protected JSONArray doInBackground(JSONArray... arg0) {

            JSONArray jarray = null;
            if (!fetchAds.isCancelled()) {
                try {

                    jarray=Connecttoserver.sendJsonArrayRequest("www.adpromo.example","http://adpromo.example/appsapi/promoteapi.php?task=view");
                    // For an empty array, getJSONObject(0) throws JSONException, which is caught
                    // below, so url and imgurl stay empty.
                    if(jarray!=null){
                        url=jarray.getJSONObject(0).getString("url");
                        imgurl=jarray.getJSONObject(0).getString("imgurl");
                    }

                } catch (JSONException | IOException e) {e.printStackTrace();}
            }
            return jarray;
        }

        @Override
        protected void onPostExecute(JSONArray result) {
            if (!fetchAds.isCancelled()) {

                ImageView img = findViewById(R.id.imgad);
                // Skips Picasso when no image URL arrived, leaving the ImageView as laid out.
                if (!imgurl.equals("")) {
                    Picasso.with(getApplicationContext())
                            .load(imgurl)
                            .into(img);
                }
                // The click listener is attached even when no ad arrived, but it opens a link only
                // when url is non-empty.
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!url.equals("")) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
            }
        }
    }
}
