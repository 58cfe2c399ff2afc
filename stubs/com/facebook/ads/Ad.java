// Stand-in for the Audience Network SDK, whose ad service can't be reached here.
package com.facebook.ads;

public interface Ad {
}
