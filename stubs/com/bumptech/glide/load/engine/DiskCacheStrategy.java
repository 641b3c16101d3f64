// Stand-in for Glide's DiskCacheStrategy; there is no disk cache here, so a strategy only names itself.
package com.bumptech.glide.load.engine;

import c.b.a.c.b.r;

public class DiskCacheStrategy implements r {

    /** Cache everything. */
    public static final DiskCacheStrategy a = new DiskCacheStrategy();
}
