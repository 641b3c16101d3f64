// Stand-in for Glide's Target: something that receives a loaded resource.
package com.bumptech.glide.request.target;

public interface Target<R> {
}
