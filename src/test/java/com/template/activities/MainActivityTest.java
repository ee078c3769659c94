/*
 * Robolectric tests that click MainActivity's buttons and check which intents start, using the
 * stub interstitial, which loads on the next looper turn and closes as soon as it is shown. An
 * ad-gated button's first click takes the after-ad path. Because show clears the loaded flag, the
 * tests expect a second click to start its target directly.
 */
package com.template.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import com.Jaldato.cardiobarreworkout.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts with its own fully
     * set-up MainActivity and a freshly loaded stub ad.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        // Returns null if the click started nothing, and the caller's assertions then fail with a
        // NullPointerException.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void playImageShowsOnceInterstitialLoads() {
        // Only create() runs here, so the load the stub posted to the main looper is still
        // pending, and the play image stays hidden until idleMainLooper runs it.
        View play = Robolectric.buildActivity(MainActivity.class).create().get().findViewById(R.id.imvPlay);
        assertEquals(View.INVISIBLE, play.getVisibility());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, play.getVisibility());
    }

    @Test
    public void playOpensVideoAfterInterstitialOrAtOnce() {
        Intent afterAd = click(R.id.imvPlay);
        Intent intent = click(R.id.imvPlay);
        assertEquals(VideoActivity.class.getName(), afterAd.getComponent().getClassName());
        assertEquals(afterAd.getComponent(), intent.getComponent());
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        ShadowVideoView videoView = shadowOf((VideoView) video.findViewById(R.id.videoView));
        assertEquals("android.resource://com.Jaldato.cardiobarreworkout/" + R.raw.workout, videoView.getVideoURIString());
        assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());
    }

    @Test
    public void shareSendsDetailsLinkAfterInterstitialAndDeveloperLinkAtOnce() {
        Intent afterAd = click(R.id.share);
        assertEquals(Intent.ACTION_SEND, afterAd.getAction());
        assertEquals("text/plain", afterAd.getType());
        String text = "This app is very interesting\n http";
        assertEquals(text + "://play.google.com/store/apps/details?id=com.example.cardiobarreworkout",
                afterAd.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(text + "s://play.google.com/store/apps/developer?id=ExampleDev",
                click(R.id.share).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateAndMoreAppsOpenTheMarket() {
        Intent rate = click(R.id.rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.example.cardiobarreworkout", rate.getDataString());
        assertEquals("market://search?q=pub:ExampleDev", click(R.id.more).getDataString());
    }
}
