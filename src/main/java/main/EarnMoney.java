/*
 * Runs a timed reaction mini-game in which the player earns coins by pressing the one of nine
 * buttons named by the word currently shown. onCreate picks a random button to carry the word,
 * writes the word, starts the countdown and then wires the nine click listeners. Each correct
 * press raises score, redraws the round and updates the hits-left label. A wrong press, or the
 * timer running out, closes the activity with no reward. Reaching requiredscore cancels the timer
 * and opens a full-screen dialog whose continue button credits 30 coins through Prefs, plays coin
 * animations and then closes the activity.
 */
package main;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import data.Prefs;
import data.Sounds;

import java.util.Random;

public class EarnMoney extends AppCompatActivity {

    LinearLayout ll;
    Button btncenter,btnup,btndown,btnleft,btnright;
    Button btntopleft,btntopright,btnbottomleft,btnbottomright;
    ProgressBar pb;
    CountDownTimer timer;
    /**
     * Current target word. Every listener compares it by exact string match against its own label,
     * so the words written in settext(Button) and the strings tested in the listeners must stay
     * identical.
     */
    String text="";
    /**
     * Button that currently displays the target word; it is reassigned on every correct press.
     */
    Button btn;
    /**
     * Correct presses needed to win. score grows by exactly one per correct press and the win
     * check uses ==, so the win fires on the 25th correct hit.
     */
    int requiredscore=25;
    int score=0,totalscore=0;
    /**
     * Countdown length in milliseconds (35 s). It is used both to start the timer and as the
     * progress bar maximum.
     */
    int time=35000;
    /**
     * Background palette for the layout. Each entry is a #RRGGBB string read by Color.parseColor,
     * so any new entry must keep that format or parseColor throws IllegalArgumentException.
     */
    public static String[] colors={"#ef5350","#EC407A","#AB47BC","#7E57C2","#5C6BC0","#42A5F5","#29B6F6","#26C6DA","#26A69A","#66BB6A","#9CCC65","#D4E157","#FFEE58","#FFCA28","#FFA726","#FF7043","#8D6E63","#78909C"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn_money);

        btncenter=findViewById(R.id.btncenter);
        btndown=findViewById(R.id.btndown);
        btnleft=findViewById(R.id.btnleft);
        btnright=findViewById(R.id.btnright);
        btnup=findViewById(R.id.btnup);

        btntopleft=findViewById(R.id.btntopleft);
        btntopright=findViewById(R.id.btntopright);
        btnbottomleft=findViewById(R.id.btnbottomleft);
        btnbottomright=findViewById(R.id.btnbottomright);


        pb=findViewById(R.id.pb);
        ll=findViewById(R.id.ll);


        // Order matters here. setbutton and settext(Button) rely on the views found above, and the
        // target text is set before any listener can compare against it.
        btn=setbutton();
        settext(btn);
        starttimer();
        setlisteners();

    }

    /**
     * Refreshes the hits-left label, then returns one of the nine buttons chosen uniformly at
     * random. The caller still has to write the word onto that button with settext(Button).
     */
    public Button setbutton(){

        TextView t=findViewById(R.id.txt);
        // Because t is declared as TextView, this call resolves to the settext(TextView) overload
        // rather than settext(Button).
        settext(t);

        Button btn=null;
        int val=0;
        int max=8;
        // With val=0 and max=8 this becomes nextInt(9), giving 0..8. That is one value per switch
        // case, so btn is never left null.
        val=new Random().nextInt((max-val)+1) + val;

        switch(val ) {
            case 0:btn=btnup;break;
            case 1:btn=btnright;break;
            case 2:btn=btnleft;break;
            case 3:btn=btndown;break;
            case 4:btn=btncenter;break;
            case 5:btn=btntopleft;break;
            case 6:btn=btntopright;break;
            case 7:btn=btnbottomleft;break;
            case 8:btn=btnbottomright;break;
        }

        return btn;
    }
    /**
     * Clears all nine labels first, so the passed button ends up as the only one carrying text. It
     * also picks a fresh random background colour each round.
     */
    public void settext(Button btn){

        btncenter.setText("");
        btnright.setText("");
        btnup.setText("");
        btnleft.setText("");
        btndown.setText("");

        btntopright.setText("");
        btntopleft.setText("");
        btnbottomright.setText("");
        btnbottomleft.setText("");

        // nextInt(colors.length) always yields a valid index from 0 to length-1 for a non-empty
        // palette.
        String colname=colors[new Random().nextInt(colors.length)];
        ll.setBackgroundColor(Color.parseColor(colname));

        // the word shown names the button to press, independent of the button it is shown on
        int tcurrentvalue=0;
        int tmaxvalue=8;
        // Uses the same 0..8 range as setbutton. Each value maps to one of the nine words the
        // listeners test for.
        tcurrentvalue=new Random().nextInt((tmaxvalue-tcurrentvalue)+1) + tcurrentvalue;
        switch(tcurrentvalue ){

            case 0:text="UP";btn.setText(text);break;
            case 1:text="DOWN";btn.setText(text);break;
            case 2:text="RIGHT";btn.setText(text);break;
            case 3:text="LEFT";btn.setText(text);break;
            case 4:text="CENTER";btn.setText(text);break;

            case 5:text="TOP LEFT";btn.setText(text);break;
            case 6:text="TOP RIGHT";btn.setText(text);break;
            case 7:text="BOTTOM LEFT";btn.setText(text);break;
            case 8:text="BOTTOM RIGHT";btn.setText(text);break;
        }


    }
    /**
     * All nine listeners follow one pattern: log the score, compare text with their own word, then
     * either advance the game or end it through incorrect().
     */
    public void setlisteners(){

        btncenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("SCOE","SCORE " + requiredscore+" "+score);
                if(text.equals("CENTER")){
                    updatescore();
                    // Checked after updatescore so the win triggers on the very press that reaches
                    // requiredscore. stoptimer runs first so the countdown's onFinish cannot close
                    // the activity while the dialog is showing.
                    if(score == requiredscore){
                        stoptimer();
                        showcoinsearneddialog();
                    }else{
                        // Starts a new round with a new carrier button, a new word and a new
                        // background, then redraws the hits-left label.
                        btn=setbutton();
                        settext(btn);
                        setscoretext();
                    }
                }else{
                    // Any press on a button whose word is not the current target ends the game at
                    // once.
                    incorrect();
                }

            }
        });
        btndown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("SCOE","SCORE " + requiredscore+" "+score);
                if(text.equals("DOWN")){
                    updatescore();
                    if(score == requiredscore){
                        stoptimer();
                        showcoinsearneddialog();
                    }else{
                        btn=setbutton();
                        settext(btn);
                        setscoretext();
                    }
                }else{
                    incorrect();
                }

            }
        });
        btnleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("SCOE","SCORE " + requiredscore+" "+score);
                if(text.equals("LEFT")){
                    updatescore();
                    if(score == requiredscore){
                        stoptimer();
                        showcoinsearneddialog();
                    }else{
                        btn=setbutton();
                        settext(btn);
                        setscoretext();
                    }
                }else{
                    incorrect();
                }

            }
        });
        btnup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("SCOE","SCORE " + requiredscore+" "+score);
                if(text.equals("UP")){
                    updatescore();
                    if(score == requiredscore){
                        stoptimer();
                        showcoinsearneddialog();
                    }else{
                        btn=setbutton();
                        settext(btn);
                        setscoretext();
                    }
                }else{
                    incorrect();
                }

            }
        });
        btnright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("SCOE","SCORE " + requiredscore+" "+score);
                if(text.equals("RIGHT")){
                    updatescore();
                    if(score == requiredscore){
                        stoptimer();
                        showcoinsearneddialog();
                    }else{
                        btn=setbutton();
                        settext(btn);
                        setscoretext();
                    }
                }else{
                    incorrect();
                }

            }
        });
        btnbottomleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("SCOE","SCORE " + requiredscore+" "+score);
                if(text.equals("BOTTOM LEFT")){
                    updatescore();
                    if(score == requiredscore){
                        stoptimer();
                        showcoinsearneddialog();
                    }else{
                        btn=setbutton();
                        settext(btn);
                        setscoretext();
                    }
                }else{
                    incorrect();
                }
            }
        });
        btnbottomright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("SCOE","SCORE " + requiredscore+" "+score);
                if(text.equals("BOTTOM RIGHT")){
                    updatescore();
                    if(score == requiredscore){
                        stoptimer();
                        showcoinsearneddialog();
                    }else{
                        btn=setbutton();
                        settext(btn);
                        setscoretext();
                    }
                }else{
                    incorrect();
                }
            }
        });
        btntopleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("SCOE","SCORE " + requiredscore+" "+score);
                if(text.equals("TOP LEFT")){
                    updatescore();
                    if(score == requiredscore){
                        stoptimer();
                        showcoinsearneddialog();
                    }else{
                        btn=setbutton();
                        settext(btn);
                        setscoretext();
                    }
                }else{
                    incorrect();
                }
            }
        });
        btntopright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("SCOE","SCORE " + requiredscore+" "+score);
                if(text.equals("TOP RIGHT")){
                    updatescore();
                    if(score == requiredscore){
                        stoptimer();
                        showcoinsearneddialog();
                    }else{
                        btn=setbutton();
                        settext(btn);
                        setscoretext();
                    }
                }else{
                    incorrect();
                }
            }
        });

    }
    /**
     * Ticks every 1000 ms. With time = 35000 the bar starts near full and drops by about 1000 on
     * each tick; onFinish closes the activity and shows a no-reward toast.
     */
    public void starttimer(){
        timer = new CountDownTimer(time,1000) {
            public void onTick(long millisUntilFinished) {
                // Progress is the remaining milliseconds against a max of time. For example, 20000
                // ms left shows the bar 20000/35000 full.
                pb.setMax(time);
                pb.setProgress((int)millisUntilFinished);
            }
            public void onFinish() {
                finish();
                Toast.makeText(EarnMoney.this,"Time up! No coins gained",Toast.LENGTH_LONG).show();
            }
        }.start();
    }
    public void stoptimer(){
        // The null check covers any call that arrives before starttimer has assigned the timer.
        if(timer!=null){
            timer.cancel();
        }
    }
    /**
     * Gives a 100 ms vibration, using VibrationEffect on API 26 (O) and above and the older
     * vibrate(long) call below it. It then cancels the countdown and closes the activity with a
     * no-reward toast.
     */
    public void incorrect(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(100);
        }
        // Cancelled before finish so the countdown's onFinish cannot fire later and show a second
        // toast.
        stoptimer();
        finish();
        Toast.makeText(EarnMoney.this,"Incorrect. No coins gained",Toast.LENGTH_LONG).show();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancels the countdown so onFinish does not run after back navigation has already closed
        // the activity.
        stoptimer();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also stops the countdown on every other path that destroys the activity, such as
        // finish() from the dialog.
        stoptimer();
    }
    /**
     * Only this method changes score after the field initialiser, and nothing resets it within the
     * activity.
     */
    public void updatescore(){
        score++;
    }
    public void setscoretext(){
        TextView t=findViewById(R.id.txt);
        settext(t);
    }
    /**
     * Overload used for the hits-left label, which shows requiredscore - score. For example, 25 -
     * 3 = 22 gives "22 MORE HITS LEFT"; at 0 or below it shows "NO MORE HITS LEFT".
     */
    public void settext(TextView tview){
        int remainingscore=requiredscore-score;
        if(remainingscore>0){
            tview.setText(""+remainingscore+" MORE HITS LEFT");
        }else{
            tview.setText("NO MORE HITS LEFT");
        }

    }
    /**
     * Builds a full-screen, transparent dialog that cannot be cancelled by touch or back. The
     * player can leave only through the continue button, which is the one path that credits coins.
     */
    public void showcoinsearneddialog(){

        final Dialog customdialog=new Dialog(EarnMoney.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        customdialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        customdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must come before setContentView, because requesting a window feature after content has
        // been added throws.
        customdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customdialog.setContentView(R.layout.dialog_earn_money);
        customdialog.setCanceledOnTouchOutside(false);
        customdialog.setCancelable(false);

        final ImageView coin1=customdialog.findViewById(R.id.coin1);
        final ImageView coin2=customdialog.findViewById(R.id.coin2);
        final ImageView coin3=customdialog.findViewById(R.id.coin3);

        Button btncontinue=customdialog.findViewById(R.id.btncontinue);
        btncontinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Removes its own listener first so further taps cannot credit the 30 coins again
                // while the animations run.
                view.setOnClickListener(null);
                // Reads the stored coin total and writes it back increased; for example, 120
                // becomes 150.
                Prefs.setcoins(getApplicationContext(), Prefs.getcoins(getApplicationContext())+30);
                Sounds.playcoinssound(getApplicationContext());

                // Delays of 0, 175 and 350 ms stagger the same won animation across the three
                // coins.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Animation anim= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.won);
                        coin1.startAnimation(anim);
                    }
                },0);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Animation anim= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.won);
                        coin2.startAnimation(anim);
                    }
                },175);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final Animation anim= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.won);
                        coin3.startAnimation(anim);
                        // The listener sits only on the third coin. All three coins load the same
                        // animation resource, so the last one started ends last; its end hides the
                        // coins, dismisses the dialog and closes the activity.
                        anim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                coin1.setVisibility(View.INVISIBLE);
                                coin2.setVisibility(View.INVISIBLE);
                                coin3.setVisibility(View.INVISIBLE);
                                customdialog.dismiss();
                                finish();
                            }
                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                },350);
            }
        });
        customdialog.show();

    }
}
