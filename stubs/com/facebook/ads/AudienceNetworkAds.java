// Stand-in for the Audience Network SDK init: records that initialize was called.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static Context initializedWith;

    public static void initialize(Context context) {
        initializedWith = context;
    }
}
