package com.obtalin.ravenesslibrary.gestionapp.objet;

/**
 * An item of a list that shows a native ad.
 */
public abstract class ObjRecyclerViewAbstract {
    // The ad network's native ad that this item shows.
    public Object adNative = null;
}
