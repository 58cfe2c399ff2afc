/*
 * Drives a MyFacebook mediation as a host app would, inside a Robolectric activity: it wires an
 * Events listener, asks for a banner, an interstitial and a native ad, lets the main looper run
 * the queued load answers, then prints the banner view, the native item, the launch state and
 * every event received. It asserts nothing, so its use is the printed output.
 */
package com.obtalin.ravenesslibrary;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;

import com.obtalin.ravenesslibrary.gestionapp.mediation.GestionPub;
import com.obtalin.ravenesslibrary.gestionapp.mediation.MyFacebook;
import com.obtalin.ravenesslibrary.gestionapp.mediation.OnEvent;
import com.obtalin.ravenesslibrary.gestionapp.objet.ObjRecyclerViewAbstract;
import com.obtalin.ravenesslibrary.gestionapp.objet.ParamGestionApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The library's usage example, doing the host app's part: run with mvn -B test -Dtest=Example.
 * The Audience Network SDK is the stand-in in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /**
     * The app's listener for the ad events: prints each one and keeps it in events.
     */
    public static class Events implements OnEvent {
        /**
         * Each callback appends here in arrival order, which MyFacebookTest compares against exact
         * lists.
         */
        public final List<String> events = new ArrayList<>();
        /**
         * Holds only the latest list given to nativeAd, and stays null until one arrives.
         */
        public List<ObjRecyclerViewAbstract> nativeList;

        void event(String event) {
            System.out.println("event: " + event);
            events.add(event);
        }

        public void onBannerError() { event("onBannerError"); }
        public void onClickBanner() { event("onClickBanner"); }
        public void onInterLoaded() { event("onInterLoaded"); }
        public void onInterDisplayed() { event("onInterDisplayed"); }
        public void onInterDisplayedAtLaunch() { event("onInterDisplayedAtLaunch"); }
        public void onInterClosed() { event("onInterClosed"); }
        public void onInterError() { event("onInterError"); }
        public void onClickInter() { event("onClickInter"); }
        public void onClickNative() { event("onClickNative"); }

        public void nativeAd(boolean isForNativeInter, List<ObjRecyclerViewAbstract> list) {
            nativeList = list;
            event("nativeAd " + isForNativeInter);
        }

        public void onNativeError(boolean isForNativeInter, String message) {
            event("onNativeError " + isForNativeInter + " " + message);
        }
    }

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout bannerLayout = new LinearLayout(activity);
        ParamGestionApp param = new ParamGestionApp();
        // With this set, MyFacebookTest expects the interstitial to show by itself once loaded and
        // to report onInterDisplayedAtLaunch.
        param.FACEBOOK_INTER_AT_LAUNCH = true;
        GestionPub gestionPub = new GestionPub();

        // Num 1 gives ObjRecyclerViewFacebook1 native items, per MyFacebookTest; mediations built
        // on the same gestionPub share its launch state.
        MyFacebook facebook = new MyFacebook(gestionPub, 1, activity, "banner_id", "inter_id", "native_id", param);
        Events events = new Events();
        facebook.onEvent = events;

        facebook.launchBanner(bannerLayout);
        facebook.requestInter();
        // The main looper has not idled yet, so no load answer has run and MyFacebookTest expects
        // false here.
        System.out.println("showInter before the load: " + facebook.showInter());
        facebook.getNative(false);
        // Runs the tasks waiting on the main looper, where load answers are posted; without it the
        // load results would not be in when printed.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("banner in the layout: " + bannerLayout.getChildAt(0));
        // nativeList is null until nativeAd has been called, so this line throws if the native
        // load failed.
        System.out.println("native list: " + events.nativeList + ", its ad: " + events.nativeList.get(0).adNative);
        System.out.println("atLaunch: " + facebook.atLaunch() + ", interAtLaunchDone: " + gestionPub.interAtLaunchDone);
        System.out.println("events: " + events.events);
    }
}
