package com.obtalin.ravenesslibrary.gestionapp.objet;

/**
 * An Audience Network native ad item, for the mediation of num other than 1.
 */
public class ObjRecyclerViewFacebook2 extends ObjRecyclerViewAbstract {
}
