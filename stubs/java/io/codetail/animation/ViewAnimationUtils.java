// Stand-in for CircularReveal's ViewAnimationUtils (io.codetail), which no registry here serves. It
// hands the work on to android's own circular reveal.
package io.codetail.animation;

import android.view.View;

public class ViewAnimationUtils {
    public static SupportAnimator createCircularReveal(View view, int centerX, int centerY, float startRadius, float endRadius) {
        return new SupportAnimator(
                android.view.ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius),
                android.view.ViewAnimationUtils.createCircularReveal(view, centerX, centerY, endRadius, startRadius));
    }
}
