// Stand-in for the Audience Network Ad interface: the common type of the stand-in ads.
package com.facebook.ads;

public interface Ad {
}
