/*
 * Runs one true-or-false question at a time from the Data.questions and Data.answers arrays,
 * indexed by the progress count persisted in Prefs, so a reopened screen resumes where the player
 * stopped. setup shows the question, randomizes which button holds the yes-like and no-like word,
 * and starts a ten-second timer. A button press goes through checkanswer; the timer running out
 * goes straight to the incorrect dialog. A right answer adds 10 coins on Continue and calls
 * setnextquestion, which advances progress and calls setup again; a wrong or late answer takes 20
 * coins and closes the screen. Coins are kept in Prefs and mirrored in txtcoins.
 */
package main;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import data.Ads;
import data.Data;
import data.Prefs;
import data.Sounds;

import java.util.Random;

public class TruefalseActivity extends AppCompatActivity {
    int level;
    TextView qno,txtcoins ,txtquestion,txttime,txt1,txt2;
    LinearLayout lladd,llcoins;
    /**
     * Replaced by each starttimer call; stoptimer cancels whichever one is current.
     */
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0,0);
        setContentView(R.layout.activity_trueorfalse);
         level=getIntent().getIntExtra("level",0);
        Ads.bannerads(TruefalseActivity.this);
        findviews();
        setlisteners();
        setup();

    }
    public void findviews(){
        qno=findViewById(R.id.qno);
        txtcoins=findViewById(R.id.txtcoins);
        txtquestion=findViewById(R.id.txtquestion);
        lladd=findViewById(R.id.lladd);
        llcoins=findViewById(R.id.llcoins);
        txttime=findViewById(R.id.txttime);
        txt1=findViewById(R.id.txt1);
        txt2=findViewById(R.id.txt2);
    }
    public void setlisteners(){
        lladd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Data.watchvideoforcoins(TruefalseActivity.this,"\n\nWatch a video to get 30 coins?\n\n");
            }
        });
        txt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The number only says which button was pressed; checkanswer compares that
                // button's tag, not its text.
                checkanswer(1);

            }
        });
        txt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                checkanswer(2);

            }
        });

    }
    public void setup(){

// An interstitial is shown before every fifth question, at progress 5, 10 and so on, never at
// progress 0.
if(Prefs.getprogress(getApplicationContext())%5==0 && Prefs.getprogress(getApplicationContext())!=0)Ads.showinterstitial(TruefalseActivity.this);
        // Progress is zero-based, so progress 0 is labelled Question 1.
        qno.setText("Question "+(Prefs.getprogress(getApplicationContext())+1));

        setyesnobuttons();
        // The question is read at index progress; setnextquestion keeps progress below
        // Data.answers.length - 1 before it calls setup.
        txtquestion.setText((Data.questions[Prefs.getprogress(getApplicationContext())]).toUpperCase());
        setcoins();
        starttimer();
    }
    public void setcoins(){
        txtcoins.setText(Prefs.getcoins(getApplicationContext())+"");
    }

    public void showcorrectdialog(){

        // Full-screen, no-title theme with a transparent window background, so the dialog layout
        // is drawn over the question screen.
        Dialog dialog=new Dialog(TruefalseActivity.this, android.R.style.Theme_Black_NoTitleBar);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_correct);
        dialog.setCanceledOnTouchOutside(false);
        // Not cancelable by Back or outside taps, so Continue is the only way out and progress
        // always advances through it.
        dialog.setCancelable(false);

        TextView txtriddle=dialog.findViewById(R.id.txtriddle);
        // Progress has not moved yet, so this shows the question just answered and its answer.
        txtriddle.setText((Data.questions[Prefs.getprogress(getApplicationContext())]).toUpperCase());

        TextView txtanswer=dialog.findViewById(R.id.txtanswer);
        txtanswer.setText((Data.answers[Prefs.getprogress(getApplicationContext())]).toUpperCase());

        final ImageView coin1=dialog.findViewById(R.id.coin1);
        final ImageView coin2=dialog.findViewById(R.id.coin2);
        final ImageView coin3=dialog.findViewById(R.id.coin3);

        Button btncontinue=dialog.findViewById(R.id.btncontinue);
        btncontinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The 10-coin reward is added only when Continue is first pressed, not when the
               // dialog opens.
               v.setOnClickListener(null);
               Prefs.setcoins(getApplicationContext(), Prefs.getcoins(getApplicationContext())+10);

                Sounds.playcoinssound(getApplicationContext());
                // The three coin animations start at 0, 175 and 350 ms for a staggered effect;
                // only the last gets the end listener, since with the same won animation it
                // finishes last.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.won);
                        coin1.startAnimation(anim);
                    }
                }, 0);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.won);
                        coin2.startAnimation(anim);
                    }
                }, 175);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.won);
                        coin3.startAnimation(anim);

                        anim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                coin1.setVisibility(View.INVISIBLE);
                                coin2.setVisibility(View.INVISIBLE);
                                coin3.setVisibility(View.INVISIBLE);
                                // Dismissing and advancing wait for the coin3 animation to end, so
                                // the next question and its new timer appear once the reward
                                // animation is over.
                                dialog.dismiss();
                                setnextquestion();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                }, 350);

            }
        });

        dialog.show();
    }
    public void showincorrectdialog(){
        // The 20 coins are taken as soon as the dialog opens, before Continue, and no lower bound
        // is applied here.
        Prefs.setcoins(getApplicationContext(), Prefs.getcoins(getApplicationContext())-20);
        Dialog dialog=new Dialog(TruefalseActivity.this, android.R.style.Theme_Black_NoTitleBar);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_incorrect);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        final ImageView coin1=dialog.findViewById(R.id.coin1);
        final ImageView coin2=dialog.findViewById(R.id.coin2);
        final ImageView coin3=dialog.findViewById(R.id.coin3);

        Button btncontinue=dialog.findViewById(R.id.btncontinue);
        btncontinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same staggered coin animation as the correct dialog, but with the lost animation
                // and ending in finish rather than the next question.
                Sounds.playcoinssound(getApplicationContext());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.lost);
                        coin1.startAnimation(anim);
                    }
                }, 0);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.lost);
                        coin2.startAnimation(anim);
                    }
                }, 175);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.lost);
                        coin3.startAnimation(anim);

                        anim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                coin1.setVisibility(View.INVISIBLE);
                                coin2.setVisibility(View.INVISIBLE);
                                coin3.setVisibility(View.INVISIBLE);
                                dialog.dismiss();
                                // Closing the screen leaves progress where it was, so the same
                                // question is asked again the next time this screen opens.
                                finish();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                }, 350);
            }
        });

        dialog.show();
    }
    public void setnextquestion(){

        // Progress is saved before the check, so a correct answer counts even if the screen then
        // closes.
        Prefs.setprogress(getApplicationContext(), Prefs.getprogress(getApplicationContext())+1);
        setcoins();
        // The quiz continues only while the new progress is below answers.length - 1; e.g. with 10
        // answers, reaching 9 shows the toast and closes.
        if(Prefs.getprogress(getApplicationContext())<Data.answers.length-1)setup();
else {
            Toast.makeText(getApplicationContext(),"CONGRATULATIONS!! SOLVED ALL",Toast.LENGTH_SHORT).show();
            finish();
        }

    }
    public void checkanswer(int choice){
        // The timer is stopped first so it cannot also fire onFinish and open a second, incorrect
        // dialog.
        stoptimer();
        switch(choice){
            case 1:
                // Answers are uppercased before matching the TRUE or FALSE tag, e.g. an answer
                // "true" with txt1 tagged TRUE counts as correct; choices other than 1 or 2 only
                // stop the timer.
                if(Data.answers[Prefs.getprogress(getApplicationContext())].toUpperCase().equals(txt1.getTag()))showcorrectdialog();
else showincorrectdialog();
                break;
            case 2:
                if(Data.answers[Prefs.getprogress(getApplicationContext())].toUpperCase().equals(txt2.getTag()))showcorrectdialog();
                else showincorrectdialog();
                break;
        }
    }
    public void starttimer() {
            // Ten seconds with a tick each second; onTick shows whole seconds left, truncated,
            // e.g. 4600 ms shows 4.
            timer = new CountDownTimer(10000, 1000) {
                @Override
                public void onTick(long l) {
                    txttime.setText((l / 1000) + "");
                }

                @Override
                public void onFinish() {
                    // Running out of time is handled like a wrong answer, including the 20-coin
                    // deduction.
                    showincorrectdialog();
                }
            }.start();


    }
    public void stoptimer(){
        if(timer!=null)timer.cancel();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancelling here keeps the timer from opening the incorrect dialog after the player has
        // left.
        stoptimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer ends with the screen, so it cannot time out on a destroyed one.
        stoptimer();
    }
    public void setyesnobuttons(){
        String yeswords[]={"YES","YEAH","YEP","TRUE","RIGHT","CORRECT","YA","ABSOLUTELY"};
        String nowords[]={"NO","NAAH","NOPE","FALSE","WRONG","INCORRECT","NA","NOT"};

        // The same index is used in both arrays, so the pair always matches, e.g. index 2 gives
        // YEP and NOPE; the coin flip only decides which button holds the yes word.
        boolean isyestrue=new Random().nextBoolean();
        int index = new Random().nextInt(yeswords.length);
        if(isyestrue){
            txt1.setText(yeswords[index]);
            // The tags, fixed as TRUE and FALSE whatever word is shown, are what checkanswer
            // compares against.
            txt1.setTag("TRUE");
            txt2.setText(nowords[index]);
            txt2.setTag("FALSE");
        }else{
            txt1.setText(nowords[index]);
            txt1.setTag("FALSE");
            txt2.setText(yeswords[index]);
            txt2.setTag("TRUE");
        }
    }
}
