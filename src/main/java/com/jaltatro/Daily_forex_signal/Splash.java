/*
 * Shows the splash image with a fade-in. 505 ms after creation it opens MainActivity and finishes
 * itself, so Back doesn't return to the splash.
 */
package com.jaltatro.Daily_forex_signal;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class Splash extends AppCompatActivity {
    ImageView splashImg;
    TextView textView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashImg =findViewById(R.id.splash_img);
        splashImg.setVisibility(View.VISIBLE);
        // The first fade lasts 600 ms and its end starts a second 500 ms fade, but the 505 ms
        // timer below fires before the first fade ends.
        YoYo.with(Techniques.FadeIn).duration(600).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                YoYo.with(Techniques.FadeIn).duration(500).repeat(0).playOn(splashImg);
            }
        }).playOn(findViewById(R.id.splash_img));
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        animationsFinished();
                    }
                },505);

    }
    public void animationsFinished(){
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }
}
