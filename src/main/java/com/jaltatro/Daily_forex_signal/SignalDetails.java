/*
 * Shows one trading signal whose fields arrive packed in a single tagged string, and runs the
 * screen's banner and interstitial ads. onCreate pulls each field out of the "id" extra with
 * StringUtils.substringBetween, colours the views, and converts the UTC update time to local time.
 * AdsControl keeps a Firebase listener that copies ad settings into TinyDB. setupAds and
 * setUpAdmobAd read those stored keys, load the ads, and when an interstitial finishes loading
 * schedule it through the shared Handler. onDestroy clears that Handler and destroys the ads, so
 * posted shows can't fire after the screen is gone.
 */
package com.jaltatro.Daily_forex_signal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

public class SignalDetails extends AppCompatActivity{
    /**
     * Tagged string from the "id" extra, in the format SignalListAdapter builds; stays null when
     * the Intent has no extras.
     */
    String id;
    TextView action,status,takep1,takep2,takep3,stoploss,lastupdate,open_price,trade_close,trade_result;
   Button currency_bt_details,bt_trade_result;
    ArrayList<SignalModel> dataModels;
    String admob_banner_show,facebook_banner_show,ads_show;
    int admob_ads_duration,ads_duration;
    String admob_ads_show;
    Pojoads pojoads=new Pojoads();
    String TAG="SignalDetails";

    //facebook ads
    com.facebook.ads.AdView adView;
    com.facebook.ads.InterstitialAd interstitialAd;
    //admob ads
    com.google.android.gms.ads.AdView mAdView;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    Handler handler = new Handler();
    TinyDB tinyDB;
    String fbdetailshow;
    /**
     * Values read from TinyDB once in onCreate: the show flag, the delay in milliseconds, the cap
     * on shows and how many shows are already stored. Later Firebase updates reach them only when
     * the screen is created again.
     */
    int fbdetailsdu,fbdetailshowmany,fbshoweddetails;
    /**
     * Reports only the three Facebook detail-ad settings, not the views or ad objects.
     */
    @Override
    public String toString() {
        return "SignalDetails{" +
                "fbdetailshow='" + fbdetailshow + '\'' +
                ", fbdetailsdu=" + fbdetailsdu +
                ", fbdetailshowmany=" + fbdetailshowmany +
                '}';
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_bar_details);

        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Signal Details");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Up navigation restarts MainActivity with CLEAR_TOP, which clears activities above it,
        // then finishes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(SignalDetails.this,MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });

        //facebook ads settings
        tinyDB=new TinyDB(SignalDetails.this);
        // AdsControl only registers a listener here, and its callback runs later on the main
        // thread. The four reads below therefore see values stored by earlier callbacks, not by
        // this visit's.
        AdsControl();
        fbdetailshow=tinyDB.getString("fbdetails");
        fbdetailsdu=tinyDB.getInt("fbdetailsduration");
        fbdetailshowmany=tinyDB.getInt("fbdetailshowmany");
        fbshoweddetails=tinyDB.getInt("fbshoweddetails");
        
      action =findViewById(R.id.action);
        status =findViewById(R.id.status);
       takep1=findViewById(R.id.takep1_price);
       takep2=findViewById(R.id.takep2_price);
      takep3=findViewById(R.id.takep3_price);
      stoploss=findViewById(R.id.stopl_price);
      lastupdate=findViewById(R.id.last_update);
        open_price=findViewById(R.id.price_text);
        currency_bt_details=findViewById(R.id.currency_bt_details);
        trade_close=findViewById(R.id.trade_close);
        trade_result=findViewById(R.id.trade_result);
        bt_trade_result=findViewById(R.id.bt_trade_result);

        Bundle extras = getIntent().getExtras();
        if (extras != null){
            id=extras.getString("id");
            Log.e("id is",""+id);

        }

        // Each call returns the text between the first occurrence of the opening tag and the next
        // ">", or null if the tag is missing. For example, "<action>Buy><status>Active>" gives
        // "Buy" for action. A value containing ">" would be cut there, and "<lastup>" occurs twice
        // in the string, so the first copy is used.
        String  getopen_price=StringUtils.substringBetween(id,"<openp>",">");
        String  gettakep1=StringUtils.substringBetween(id,"<takep1>",">");
        String  gettakep2=StringUtils.substringBetween(id,"<takep2>",">");
        // The tag is spelt "<takp3>", matching the string the adapter builds.
        String  gettakep3=StringUtils.substringBetween(id,"<takp3>",">");
        String  getaction=StringUtils.substringBetween(id,"<action>",">");
        String  getstatus=StringUtils.substringBetween(id,"<status>",">");
        String  getstopl=StringUtils.substringBetween(id,"<stopl>",">");
        String  getlastup=StringUtils.substringBetween(id,"<lastup>",">");
        String  getcurrency=StringUtils.substringBetween(id,"<currency>",">");
        String  getTrade_close=StringUtils.substringBetween(id,"<trade_close>",">");
        String  getTrade_result=StringUtils.substringBetween(id,"<trade_result>",">");

        Log.e("id is action",""+getaction);

        status.setText(getstatus);
        takep1.setText(gettakep1);
        takep2.setText(gettakep2);
        takep3.setText(gettakep3);
        stoploss.setText(getstopl);
        // Only "Active", in any case, is coloured green; other statuses keep the layout's colour.
        if (status.getText().toString().equalsIgnoreCase("Active")){
            status.setTextColor(Color.GREEN);
        }
        takep1.setTextColor(Color.GREEN);
        takep2.setTextColor(Color.GREEN);
        takep3.setTextColor(Color.GREEN);
        open_price.setTextColor(Color.GREEN);
        stoploss.setTextColor(Color.RED);

        // If parsing fails the empty string stays, so the last-update view is blank rather than
        // showing the raw UTC text.
        String localTime = "";
        try {
            localTime = convertTimezone(getlastup);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        lastupdate.setText(localTime);
        currency_bt_details.setText(getcurrency);
        action.setText(getaction);
        open_price.setText(getopen_price);
        trade_close.setText(getTrade_close);
        trade_result.setText(getTrade_result);
bt_trade_result.setText(getTrade_result);
        // getaction must be present in the tagged string, since equalsIgnoreCase is called on it.
        // Any action other than "Buy", including "Sell" or an unknown value, paints red.
        if (getaction.equalsIgnoreCase("Buy")){
            currency_bt_details.setBackgroundColor(Color.GREEN);
            action.setTextColor(Color.GREEN);
        }
        else {
            currency_bt_details.setBackgroundColor(Color.RED);
            action.setTextColor(Color.RED);
        }

        //trade result red if stop loss, green if take profit
        if (getTrade_result.equalsIgnoreCase("sell")||getTrade_result.equalsIgnoreCase("stop loss")){
            bt_trade_result.setBackgroundColor(Color.RED);
        }else if (getTrade_result.equalsIgnoreCase("take profit 1")||getTrade_result.equalsIgnoreCase("take profit 2")||getTrade_result.equalsIgnoreCase("take profit 3")){
            bt_trade_result.setBackgroundColor(Color.GREEN);
        }else {
            bt_trade_result.setBackgroundColor(Color.GRAY);
        }
  setupAds();
        setUpAdmobAd();
    }

    // converts a UTC timestamp to the device's local time zone
    private String convertTimezone(String lastup) throws ParseException {
        // Uses a 12-hour clock with an AM/PM marker, parsed with English markers and printed in the
        // device's default locale. For example, "05-03-2020 02:30:00 PM" UTC prints as
        // "05-03-2020 08:00:00 PM" on a UTC+5:30 device.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa", Locale.ENGLISH);
        // Setting UTC on the parser makes the input time be read as UTC rather than device time.
        sdf.setTimeZone( TimeZone.getTimeZone("UTC"));

        Date dateUsingUTC = sdf.parse(lastup);

        TimeZone localZone = TimeZone.getTimeZone(TimeZone.getDefault().getID());

        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa");
        df.setTimeZone(localZone);
        return df.format(dateUsingUTC);
    }


    /**
     * Listens continuously on "ads_control". Each change copies the settings into TinyDB under the
     * keys that onCreate, setupAds, setUpAdmobAd and showAdmobWithDelay read. The fields it sets are the
     * only source of ads_show and ads_duration for showAdSignalClick.
     */
    private void AdsControl() {
        DatabaseReference usersRef = FirebaseDatabase.getInstance().getReference("ads_control");
        usersRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Log.e("Count ", "" + dataSnapshot.getChildren());

                // The whole "ads_control" node is mapped onto User. Each change rewrites all nine
                // keys below, so later visits read the latest stored settings.
                User user = dataSnapshot.getValue(User.class);
                admob_banner_show=user.getAdmobbannershow();
                facebook_banner_show=user.getFacebookbannershow();
                ads_show=user.getAdshow();
                ads_duration=user.getSigduration();
                admob_ads_show=user.getAdmobintertial();
                admob_ads_duration=user.getAdmobinterduration();
                tinyDB.putString("facebookInter",ads_show);
                tinyDB.putInt("facebookInterDu",ads_duration);
                tinyDB.putString("facebookBanner",facebook_banner_show);
                tinyDB.putString("admobInter",admob_ads_show);
                tinyDB.putInt("admobInterDu",admob_ads_duration);
                tinyDB.putString("admobBanner",admob_banner_show);
                // These three keys are read only in onCreate, so a change affects this screen from
                // its next creation. "fbshoweddetails" is not written here, so the stored show
                // count is never reset by this callback.
                tinyDB.putString("fbdetails",user.getFacebookdetails());
                tinyDB.putInt("fbdetailsduration",user.getFbdetailsduratin());
                tinyDB.putInt("fbdetailshowmany",user.getFbdetailshowmany());
                Log.d("TAG", "onDataChange: "+admob_banner_show +" "+ facebook_banner_show
                 + ads_show + ads_duration + admob_ads_show + admob_ads_duration);

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.e("The read failed: " ,databaseError.getMessage());
            }
        });
    }
    private void setupAds() {
        // The banner view is added to the container even when banners are off; the container is
        // then hidden instead.
        adView = new com.facebook.ads.AdView(SignalDetails.this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the banner ad to the ad container
        adContainer.addView(adView);
        String fbBannerShow=tinyDB.getString("facebookBanner");
        // Request an ad
           try {
               // If the check or the load throws, the exception is only logged and the container
               // keeps its layout visibility.
               if (fbBannerShow.equalsIgnoreCase("show")) {
                   adContainer.setVisibility(View.VISIBLE);
                   adView.loadAd();
               } else {
                   adContainer.setVisibility(View.GONE);
               }
           } catch (Exception e) {
               Log.d("TAG", "setupAds: facebbok banner error" + e.getMessage());
           }

        /*initiate facebook intertertial ads*/
        interstitialAd = new com.facebook.ads.InterstitialAd(SignalDetails.this, getString(R.string.fb_interstitial));
        interstitialAd.loadAd();

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                Log.d("intertial error", "" + adError.getErrorMessage());
            }


            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Schedules a show after fbdetailsdu milliseconds, capped at fbdetailshowmany
                // shows across visits.
                if (fbdetailshow.equalsIgnoreCase("show")) {
                    showAdWithDelay(fbdetailsdu,fbdetailshowmany);
                }

            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
            }
        });
    }

    public void setUpAdmobAd() {
        //-----Admob Ads------
        MobileAds.initialize(this);
        mAdView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Both flags come from TinyDB, so they hold what AdsControl stored before, not what its
        // pending callback may bring.
        String show=tinyDB.getString("admobBanner");
        String admob_ads_show=tinyDB.getString("admobInter");
        try {
            if (show.equalsIgnoreCase("show")) {
                mAdView.setVisibility(View.VISIBLE);
                mAdView.loadAd(adRequest);
            } else {
                mAdView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.d("TAG", "setUpAdmobAd: admob" + e.getMessage());
        }

        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_inter_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // This check uses the flag read at setup. showAdmobWithDelay then reads the flag and the
        // delay from TinyDB again when the ad loads, so both checks must pass.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (admob_ads_show.equalsIgnoreCase("show")) {
                    showAdmobWithDelay();
                }
            }
        });
    }
    /**
     * delay is in milliseconds and maxShows is the maximum number of shows. For example, with 2
     * shows stored and maxShows 3, one more show happens and 3 is stored; on the next visit nothing
     * is shown.
     * The Handler posts to the main thread, where the screen is created; onDestroy removes its posts.
     */
    private void showAdWithDelay(int delay,int maxShows) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd!=null&&interstitialAd.isAdLoaded()){
                    // An invalidated ad is dropped without being shown or counted.
                    if (interstitialAd.isAdInvalidated()){
                        return;
                    }
                    if (fbshoweddetails<maxShows){
                        interstitialAd.show();
                        tinyDB.putInt("fbshoweddetails",fbshoweddetails+1);
                        Log.d(TAG, "run: pojoads details "+fbshoweddetails);
                    }
                }
            }
        }, delay);
    }
    private void showAdmobWithDelay() {
        String show=tinyDB.getString("admobInter");
        int admob_ads_du=tinyDB.getInt("admobInterDu");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // show and admob_ads_du were read before posting, so a settings change during the
                // delay doesn't affect this show. An ad not yet loaded is skipped, not retried.
                if (show.equalsIgnoreCase("show")) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                }
            }
        }, admob_ads_du);
    }

    /**
     * The delay and the show flag come from the latest Firebase callback rather than TinyDB, and
     * no cap on shows applies.
     */
    private void showAdSignalClick() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd!=null&&interstitialAd.isAdLoaded()){
                    if (interstitialAd.isAdInvalidated()){
                        return;
                    }
                    if (ads_show.equalsIgnoreCase("show")) {
                        interstitialAd.show();
                    }
                }
            }
        }, ads_duration);
    }


    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: called");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: called");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: called");
        // Removing pending posts first keeps a delayed show from running against the interstitial
        // destroyed below.
        handler.removeCallbacksAndMessages(null);
        adView.destroy();
        interstitialAd.destroy();
        mAdView.destroy();

    }
}
