package com.obtalin.ravenesslibrary.gestionapp.objet;

/**
 * An Audience Network native ad item, for the mediation of num 1.
 */
public class ObjRecyclerViewFacebook1 extends ObjRecyclerViewAbstract {
}
