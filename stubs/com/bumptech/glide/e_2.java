/*
 * Holder under an R8 name (a merged static bucket in Glide's package): J is the app's one heart
 * animation view, created on the first double tap and moved between player pages.
 */
package com.bumptech.glide;

import com.airbnb.lottie.LottieAnimationView;

public final class e_2 {

    public static LottieAnimationView J;

    private e_2() {
    }
}
