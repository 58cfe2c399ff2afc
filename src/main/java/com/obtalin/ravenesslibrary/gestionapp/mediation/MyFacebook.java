/*
 * Adapts Facebook Audience Network to the Mediation contract for one numbered ad source. It loads
 * banners into a caller's LinearLayout, loads and shows interstitials, and fetches native ads that
 * it wraps as recycler-view items. Every outcome is reported through the inherited onEvent
 * callbacks rather than returned. showInter only succeeds after requestInter has finished loading,
 * and each dismissal starts a new request. For the launch interstitial it reads
 * GestionPub.interAtLaunchDone and hasLoading, and it sets interAtLaunchDone.
 */
package com.obtalin.ravenesslibrary.gestionapp.mediation;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.obtalin.ravenesslibrary.divers.ExceptionBase;
import com.obtalin.ravenesslibrary.gestionapp.objet.ObjRecyclerViewAbstract;
import com.obtalin.ravenesslibrary.gestionapp.objet.ObjRecyclerViewFacebook1;
import com.obtalin.ravenesslibrary.gestionapp.objet.ObjRecyclerViewFacebook2;
import com.obtalin.ravenesslibrary.gestionapp.objet.ParamGestionApp;

import java.util.ArrayList;
import java.util.List;

public class MyFacebook extends Mediation {

    /**
     * Holds the most recent interstitial; requestInter replaces it and showInter reads it.
     */
    InterstitialAd interstitialAd;
    String interId;

    /**
     * Holds the most recently created banner, whether or not it has loaded or been attached.
     */
    AdView adView;
    String bannerId;
    /**
     * Starts from the FACEBOOK_INTER_AT_LAUNCH setting and is cleared after the first qualifying
     * interstitial load, so the launch display is tried at most once per instance.
     */
    boolean launchInterAtLaunch;
    GestionPub gestionPub;
    /**
     * Source number, used in log tags and to pick the native wrapper class (1 gives
     * ObjRecyclerViewFacebook1, any other value gives ObjRecyclerViewFacebook2).
     */
    int num;
    String native_id;


    /**
     * Latest native ad that loaded successfully; each later successful getNative load overwrites
     * it.
     */
    public NativeAd nativeAdLoaded = null;

    public MyFacebook(GestionPub gestionPub, int num, Activity context, String banner_id, String inter_id, String native_id, ParamGestionApp paramGestionApp) {
        super(context, paramGestionApp);
        launchInterAtLaunch = paramGestionApp.FACEBOOK_INTER_AT_LAUNCH;
        this.bannerId = banner_id;
        this.interId = inter_id;
        this.gestionPub = gestionPub;
        this.native_id = native_id;
        this.num = num;
        Log.i("MY_DEBUG", "MyFacebook " + num + ": bannerId=" + bannerId + " interId=" + interId + " native_id=" + native_id + " launchInterAtLaunch=" + launchInterAtLaunch);
        // Registers a fixed device ID with the SDK as a test device.
        AdSettings.addTestDevice("4989cf4b-a946-45b2-b9c9-68ebb6c1ab0e");

        // The SDK is initialized here, before any AdView, InterstitialAd or NativeAd is built from
        // this context.
        AudienceNetworkAds.initialize(context);


    }

    @Override
    public void launchBanner(final LinearLayout l) {
        Log.i("MY_DEBUG", "MyFacebook " + num + " launchBanner");
        try {
            // An empty ID throws ExceptionBase, which the first catch turns into onBannerError; a
            // null ID fails with a NullPointerException and reaches the generic catch, which also
            // calls onBannerError.
            if (bannerId.equals("")) {
                throw new ExceptionBase("MyFacebook  " + num + " pas d'bannerEnabled facebook");
            }

            // A previous AdView that never reached a layout is released here; a shown one is
            // released once the new banner takes its place.
            if (adView != null && adView.getParent() == null) {
                adView.destroy();
            }
            // canFit is checked from the widest width down. For example, if 728 does not fit but
            // 480 does, the banner is 90 high; only when neither fits is the 50-high size used.
            if (canFit(728)) {
                adView = new AdView(mContext, bannerId, AdSize.BANNER_HEIGHT_90);
            } else if (canFit(480)) {
                adView = new AdView(mContext, bannerId, AdSize.BANNER_HEIGHT_90);
            } else {
                adView = new AdView(mContext, bannerId, AdSize.BANNER_HEIGHT_50);
            }
            // Create an ad listener to get notified when the ad is loaded.
            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("MY_DEBUG", "MyFacebook " + num + " launchBanner onError:" + adError.getErrorMessage());
                    if (onEvent != null) {
                        onEvent.onBannerError();
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.i("MY_DEBUG", "MyFacebook " + num + " launchBanner onAdLoaded");
                    // An older AdView already shown in the layout is destroyed before it is
                    // removed. The identity check keeps the banner that just loaded from being
                    // destroyed if it is already the child.
                    if (l.getChildAt(0) instanceof AdView && l.getChildAt(0) != adView) {
                        ((AdView) l.getChildAt(0)).destroy();
                    }
                    l.removeAllViews();
                    l.addView(adView);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.i("MY_DEBUG", "MyFacebook " + num + " launchBanner onAdClicked");
                    onEvent.onClickBanner();
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };


            // Loading is asynchronous: the banner only enters the layout later, in onAdLoaded, and
            // failures arrive in onError.
            AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener).build();
            adView.loadAd(loadAdConfig);
        } catch (ExceptionBase e) {
            Log.e("MY_DEBUG", "MyFacebook " + num + " launchBanner Exception:" + e.getMessage());
            if (onEvent != null) {
                onEvent.onBannerError();
            }
        } catch (Exception e) {
            Log.e("MY_DEBUG", "MyFacebook " + num + " launchBanner Exception:" + e.getMessage());
            e.printStackTrace();
            if (onEvent != null) {
                onEvent.onBannerError();
            }
        }
    }

    @Override
    public boolean showInter() {
        // Returns false without starting a load when nothing is ready, so the caller can fall back
        // to another source.
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            Log.i("MY_DEBUG", "MyFacebook" + num + " .showInter.false");
            return false;
        } else {

            interstitialAd.show();
            Log.i("MY_DEBUG", "MyFacebook" + num + " .showInter.true");
            return true;
        }

    }

    @Override
    public void requestInter() {
        Log.i("MY_DEBUG", "MyFacebook " + num + " launchInter");
        try {
            if (interId.equals("")) {
                throw new ExceptionBase("MyFacebook  " + num + "pas d'interEnabled facebook");
            }
            // Each request releases and replaces the previous InterstitialAd, so showInter always
            // refers to the latest one.
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            // The new interstitial uses the current interId; the listener below is attached only
            // through the load config.
            interstitialAd = new InterstitialAd(mContext, interId);

            InterstitialAdListener interListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    if (onEvent != null) {
                        onEvent.onInterDisplayed();
                    }
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    if (onEvent != null) {
                        onEvent.onInterClosed();
                    }
                    // Requesting again right after dismissal destroys the ad that was just shown
                    // and preloads the next one, so a later showInter can succeed.
                    requestInter();

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("MY_DEBUG", "MyFacebook " + num + " launchInter onError=" + adError.getErrorMessage());
                    if (onEvent != null) {
                        onEvent.onInterError();
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.i("MY_DEBUG", "MyFacebook " + num + " launchInter onAdLoaded launchInterAtLaunch=" + launchInterAtLaunch + " gestionPub.interAtLaunchDone=" + gestionPub.interAtLaunchDone);
                    if (onEvent != null) {
                        onEvent.onInterLoaded();
                    }


                    // The launch display needs all three conditions: the flag is still set,
                    // GestionPub has not recorded a launch interstitial, and hasLoading is false.
                    // Both flags are then cleared even if showInter fails, so later reloads, such
                    // as the one after dismissal, skip this block.
                    if (launchInterAtLaunch && !gestionPub.interAtLaunchDone && !gestionPub.hasLoading) {
                        Log.i("MY_DEBUG", "MyFacebook " + num + ": launchInterAtLaunch showInter");
                        // onInterDisplayedAtLaunch fires only when showInter actually displayed
                        // the ad.
                        if (showInter()) {
                            if (onEvent != null) {
                                onEvent.onInterDisplayedAtLaunch();
                            }
                        }
                        launchInterAtLaunch = false;
                        gestionPub.interAtLaunchDone = true;

                    }

                }

                @Override
                public void onAdClicked(Ad ad) {
                    onEvent.onClickInter();
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };

            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(interListener).build();
            interstitialAd.loadAd(loadAdConfig);
        } catch (ExceptionBase e) {
            if (onEvent != null) {
                onEvent.onInterError();
            }
        } catch (Exception e) {
            Log.e("MY_DEBUG", "MyFacebook " + num + " launchBanner Exception:" + e.getMessage());
            if (onEvent != null) {
                onEvent.onInterError();
            }
        }


    }

    @Override
    public boolean atLaunch() {
        // Stays true until the first interstitial load that meets the launch conditions, and is
        // false from the start when the setting is off.
        return launchInterAtLaunch;
    }


    @Override
    public void getNative(final boolean isForNativeInter) {
        Log.i("MY_DEBUG", "MyFacebook " + num + " getNative isForNativeInter=" + isForNativeInter);
        try {
            if (native_id.equals("")) {
                throw new ExceptionBase("pas native_id facebook " + num);
            }

            // Each call builds a new NativeAd. It is final so the listener can compare the loaded
            // ad against this exact request.
            final NativeAd nativeAd = new NativeAd(mContext, native_id);

            NativeAdListener nativeListener = new NativeAdListener() {

                @Override
                public void onMediaDownloaded(Ad ad) {
                    Log.e("MY_DEBUG", "MyFacebook " + num + " Native ad finished downloading all assets.");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("MY_DEBUG", "MyFacebook " + num + " getNative  isForNativeInter=" + isForNativeInter + " onError=" + adError.getErrorMessage());
                    // The SDK's error message is passed on together with the isForNativeInter
                    // flag, so the caller can tell which native request failed.
                    onEvent.onNativeError(isForNativeInter, adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.i("MY_DEBUG", "MyFacebook " + num + " getNative  isForNativeInter=" + isForNativeInter + " onAdLoaded");
                    // A callback that does not carry this request's ad is reported as a native
                    // error with an empty message, and nativeAdLoaded is left unchanged.
                    if (ad == null || ad != nativeAd) {
                        onEvent.onNativeError(isForNativeInter, "");
                        return;
                    }
                    nativeAdLoaded = nativeAd;
                    ObjRecyclerViewAbstract myObjRecyclerView = null;
                    if (num == 1) {
                        myObjRecyclerView = new ObjRecyclerViewFacebook1();
                    } else {
                        myObjRecyclerView = new ObjRecyclerViewFacebook2();
                    }
                    myObjRecyclerView.adNative = nativeAdLoaded;
                    // The list passed to nativeAd always holds exactly one wrapped ad.
                    List<ObjRecyclerViewAbstract> adsList = new ArrayList<>();
                    adsList.add(myObjRecyclerView);
                    onEvent.nativeAd(isForNativeInter, adsList);
                }


                @Override
                public void onAdClicked(Ad ad) {
                    onEvent.onClickNative();
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };


            NativeAd.NativeAdLoadConfig loadAdConfig = nativeAd.buildLoadAdConfig().withAdListener(nativeListener).build();
            nativeAd.loadAd(loadAdConfig);
            Log.i("MY_DEBUG", "MyFacebook " + num + " getNative  isForNativeInter=" + isForNativeInter + " loadAd");


        } catch (ExceptionBase e) {
            if (onEvent != null) {
                onEvent.onNativeError(isForNativeInter, e.getMessage());
            }
        } catch (Exception e) {
            Log.e("MY_DEBUG", "MyFacebook " + num + " Native  isForNativeInter=" + isForNativeInter + "  Exception:" + e.getMessage());
            if (onEvent != null) {
                onEvent.onNativeError(isForNativeInter, e.getMessage());
            }
        }
    }


}
