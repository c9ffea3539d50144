// Stand-in for com.bumptech.glide.request.FutureTarget (Glide 4): a Target whose resource can be waited
// for with get().
package com.bumptech.glide.request;

import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Future;

public interface FutureTarget<R> extends Future<R>, Target<R> {
}
