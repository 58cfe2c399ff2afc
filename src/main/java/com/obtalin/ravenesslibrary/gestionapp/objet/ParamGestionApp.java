package com.obtalin.ravenesslibrary.gestionapp.objet;

/**
 * The app's ad settings.
 */
public class ParamGestionApp {
    /**
     * Off by default; the tests turn it on to get the launch interstitial.
     */
    public boolean FACEBOOK_INTER_AT_LAUNCH = false;
}
