// Stand-in for Glide's GlideException: why an image could not be loaded.
package com.bumptech.glide.load.engine;

public class GlideException extends Exception {

    public GlideException(String message) {
        super(message);
    }
}
