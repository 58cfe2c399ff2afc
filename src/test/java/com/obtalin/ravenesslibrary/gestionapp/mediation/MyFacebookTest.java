/*
 * Robolectric tests of MyFacebook that check, through Example.Events, the exact order of ad events
 * and the state left behind: banners fill the layout only once loaded, interstitials show when
 * loaded and load again after closing, the launch interstitial shows once per GestionPub and waits
 * while it is loading, native ads come in the item type of the mediation's num, and failures carry
 * their messages. Load answers are posted to the main looper, so each test idles it before
 * checking.
 */
package com.obtalin.ravenesslibrary.gestionapp.mediation;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.obtalin.ravenesslibrary.Example;
import com.obtalin.ravenesslibrary.gestionapp.objet.ObjRecyclerViewFacebook1;
import com.obtalin.ravenesslibrary.gestionapp.objet.ObjRecyclerViewFacebook2;
import com.obtalin.ravenesslibrary.gestionapp.objet.ParamGestionApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFacebookTest {

    Activity activity;
    /**
     * JUnit makes a new instance for each test, so param, gestionPub and events start fresh every
     * time.
     */
    ParamGestionApp param = new ParamGestionApp();
    GestionPub gestionPub = new GestionPub();
    Example.Events events = new Example.Events();
    LinearLayout layout;
    TextView previous;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new LinearLayout(activity);
        // A placeholder child lets tests tell whether the banner replaced the layout's content or
        // left it untouched.
        previous = new TextView(activity);
        layout.addView(previous);
    }

    MyFacebook facebook(int num, String id) {
        // One id serves as banner, interstitial and native placement; an empty id makes that load
        // fail.
        MyFacebook facebook = new MyFacebook(gestionPub, num, activity, id, id, id, param);
        facebook.onEvent = events;
        return facebook;
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void noNetwork() {
        // With no active network, loads answering afterwards fail with No network connection, as
        // nativeErrorsCarryTheirMessage checks.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    int bannerHeight() {
        facebook(1, "banner").launchBanner(layout);
        // Before idling the old child is still there, so the banner goes in only once loaded.
        assertSame(previous, layout.getChildAt(0));
        idle();
        assertEquals(1, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof AdView);
        // Height in pixels; Robolectric's default density of 1 makes it equal the dp size.
        return layout.getChildAt(0).getLayoutParams().height;
    }

    @Test
    public void bannerReplacesTheLayoutOnceLoadedAndReportsClicks() {
        assertEquals(50, bannerHeight());
        layout.getChildAt(0).performClick();
        assertEquals(List.of("onClickBanner"), events.events);
    }

    @Test
    @Config(qualifiers = "w480dp")
    public void bannerIs90dpHighOnAScreen480dpWide() {
        // The w480dp qualifier makes screenWidthDp 480, and at that width the test expects the
        // 90dp banner.
        assertEquals(90, bannerHeight());
    }

    @Test
    public void bannerErrorsLeaveTheLayoutAsItWas() {
        facebook(1, "").launchBanner(layout);
        noNetwork();
        facebook(1, "banner").launchBanner(layout);
        idle();
        // Each failed launch reports onBannerError once and adds no view, so previous stays the
        // only child.
        assertEquals(List.of("onBannerError", "onBannerError"), events.events);
        assertEquals(1, layout.getChildCount());
        assertSame(previous, layout.getChildAt(0));
    }

    @Test
    public void interstitialShowsOnceLoadedThenLoadsAgainWhenClosed() {
        MyFacebook facebook = facebook(1, "inter");
        assertFalse(facebook.showInter());
        facebook.requestInter();
        // Nothing is loaded until the posted answer runs, so showing before idling returns false.
        assertFalse(facebook.showInter());
        idle();
        assertEquals(List.of("onInterLoaded"), events.events);
        assertTrue(facebook.showInter());
        // Idling runs the posted dismissal, after which the test expects a fresh load and a second
        // onInterLoaded.
        idle();
        assertEquals(List.of("onInterLoaded", "onInterDisplayed", "onInterClosed", "onInterLoaded"), events.events);
        assertTrue(facebook.showInter());
    }

    @Test
    public void interstitialErrors() {
        facebook(1, "").requestInter();
        noNetwork();
        MyFacebook facebook = facebook(1, "inter");
        facebook.requestInter();
        idle();
        assertEquals(List.of("onInterError", "onInterError"), events.events);
        assertFalse(facebook.showInter());
    }

    @Test
    public void launchInterstitialIsShownOnceForTheWholeGestionPub() {
        param.FACEBOOK_INTER_AT_LAUNCH = true;
        MyFacebook facebook = facebook(1, "inter");
        assertTrue(facebook.atLaunch());
        facebook.requestInter();
        idle();
        assertEquals(List.of("onInterLoaded", "onInterDisplayed", "onInterDisplayedAtLaunch", "onInterClosed", "onInterLoaded"), events.events);
        assertFalse(facebook.atLaunch());
        assertTrue(gestionPub.interAtLaunchDone);

        events.events.clear();
        // A second mediation on the same gestionPub only loads, since interAtLaunchDone is already
        // set.
        facebook(2, "inter").requestInter();
        idle();
        assertEquals(List.of("onInterLoaded"), events.events);
    }

    @Test
    public void launchInterstitialWaitsWhileGestionPubIsLoading() {
        param.FACEBOOK_INTER_AT_LAUNCH = true;
        // While hasLoading is set the loaded interstitial is not shown and the launch stays
        // pending.
        gestionPub.hasLoading = true;
        MyFacebook facebook = facebook(1, "inter");
        facebook.requestInter();
        idle();
        assertEquals(List.of("onInterLoaded"), events.events);
        assertTrue(facebook.atLaunch());
        assertFalse(gestionPub.interAtLaunchDone);
    }

    @Test
    public void nativeAdComesInTheItemOfItsNum() {
        MyFacebook first = facebook(1, "native");
        first.getNative(true);
        idle();
        assertEquals(List.of("nativeAd true"), events.events);
        assertTrue(events.nativeList.get(0) instanceof ObjRecyclerViewFacebook1);
        assertSame(first.nativeAdLoaded, events.nativeList.get(0).adNative);

        MyFacebook second = facebook(2, "native");
        second.getNative(false);
        idle();
        // The listener keeps only the latest list, so this checks the second mediation's single
        // item.
        assertEquals(1, events.nativeList.size());
        assertTrue(events.nativeList.get(0) instanceof ObjRecyclerViewFacebook2);
        assertSame(second.nativeAdLoaded, events.nativeList.get(0).adNative);
    }

    @Test
    public void nativeErrorsCarryTheirMessage() {
        facebook(1, "").getNative(true);
        noNetwork();
        facebook(1, "native").getNative(false);
        idle();
        // An empty id fails with the mediation's own message; a lost network passes on the load
        // error's text.
        assertEquals(List.of("onNativeError true pas native_id facebook 1", "onNativeError false No network connection"), events.events);
    }
}
