/*
 * Runs the app's home screen, whose buttons open a video screen, share a text message, open the
 * app's store page or search the publisher's apps. Play and share go through one shared
 * interstitial ad. If the ad has loaded, the chosen action is stored in isPlayClick and the ad is
 * shown, and the ad's close callback later carries out that action; otherwise the action runs at
 * once. prepareInterstitialAds must run before any button handler, because the handlers read the
 * interstitial field.
 */
package com.template.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.Jaldato.cardiobarreworkout.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

    private VideoView videoPlayer;
    private InterstitialAd interstitial;
    static final String ADMOB_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * True for play and false for share; it is read only when the ad closes, to decide what to
     * launch.
     */
    private boolean isPlayClick;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
       // This also loads the banner by finding adView, so the layout has to be set first.
       prepareInterstitialAds();
    }



    public void playVideo(View v) {
        displayInterstitial();
    }

    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            // Set before show() so that onAdClosed opens the video screen instead of sharing.
            isPlayClick=true;
            interstitial.show();
        }else {
            Intent intent = new Intent(this, VideoActivity.class);
            startActivity(intent);
        }
    }

    public void share(View v){

        if (interstitial.isLoaded()) {
            isPlayClick=false;
            interstitial.show();
        }else {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "This app is very interesting\n https://play.google.com/store/apps/developer?id=ExampleDev");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }
    }

    public void rateApp(View v){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A market: URI needs an installed app that handles it; with none, startActivity throws
        // ActivityNotFoundException.
        intent.setData(Uri.parse("market://details?id=com.example.cardiobarreworkout"));
        startActivity(intent);
    }

    public void moreApps(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://search?q=pub:ExampleDev"));
        startActivity(intent);
    }

    public void prepareInterstitialAds() {
        // Creates an interstitial ad
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(ADMOB_ID);

        // One request is reused for both the banner and the interstitial.
        AdRequest adRequest =
                new AdRequest.Builder().build();

        AdView adview = findViewById(R.id.adView);
        adview.loadAd(adRequest);
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // Load the next interstitial, then continue with the action that showed this one
                prepareInterstitialAds();
                // isPlayClick was set by whichever handler showed this ad.
                if(isPlayClick){
                    Intent intent = new Intent(MainActivity.this, VideoActivity.class);
                    startActivity(intent);
                }else {
                    //This is use for share
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "This app is very interesting\n http://play.google.com/store/apps/details?id=com.example.cardiobarreworkout");
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                }
            }

            @Override
            public void onAdLoaded() {
                // The play image is made visible whenever an interstitial finishes loading,
                // including after each reload started from onAdClosed.
                findViewById(R.id.imvPlay).setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });
    }
}
