package com.obtalin.ravenesslibrary.gestionapp.mediation;

import android.app.Activity;
import android.widget.LinearLayout;

import com.obtalin.ravenesslibrary.gestionapp.objet.ParamGestionApp;

/**
 * Base of the mediations: each one serves banners, interstitials and native ads of one ad
 * network to the activity, and reports the results to onEvent, set by the library's caller.
 */
public abstract class Mediation {

    Activity mContext;

    /**
     * Null until the caller sets it, as Example does right after construction.
     */
    public OnEvent onEvent = null;

    public Mediation(Activity context, ParamGestionApp paramGestionApp) {
        mContext = context;
    }

    /**
     * True when the activity's current screen is at least widthDp wide.
     */
    public boolean canFit(int widthDp) {
        // Reads the configuration at each call, so the answer follows rotation and resizing; for
        // example, a w480dp screen fits 480 but not 481.
        return mContext.getResources().getConfiguration().screenWidthDp >= widthDp;
    }

    public abstract void launchBanner(LinearLayout l);

    public abstract boolean showInter();

    public abstract void requestInter();

    public abstract boolean atLaunch();

    public abstract void getNative(boolean isForNativeInter);
}
