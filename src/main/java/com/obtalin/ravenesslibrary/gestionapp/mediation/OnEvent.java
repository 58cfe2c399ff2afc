/*
 * Callbacks a mediation fires when its banner, interstitial or native ad loads, shows, closes,
 * fails or is clicked; native results pass on the same isForNativeInter flag that getNative
 * received, as MyFacebookTest checks.
 */
package com.obtalin.ravenesslibrary.gestionapp.mediation;

import com.obtalin.ravenesslibrary.gestionapp.objet.ObjRecyclerViewAbstract;

import java.util.List;

/**
 * The ad events of a mediation, implemented by the library's caller.
 */
public interface OnEvent {
    void onBannerError();

    void onClickBanner();

    void onInterLoaded();

    void onInterDisplayed();

    void onInterDisplayedAtLaunch();

    void onInterClosed();

    void onInterError();

    void onClickInter();

    void nativeAd(boolean isForNativeInter, List<ObjRecyclerViewAbstract> list);

    void onNativeError(boolean isForNativeInter, String message);

    void onClickNative();
}
