// Stand-in for Glide's Transition; no animation is run here, so targets receive null.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
