package com.obtalin.ravenesslibrary.gestionapp.mediation;

/**
 * The ad manager that the mediations share.
 */
public class GestionPub {
    // Set once a launch interstitial has been tried, so that no other mediation tries again.
    public boolean interAtLaunchDone = false;
    // While set, no launch interstitial is shown.
    public boolean hasLoading = false;
}
