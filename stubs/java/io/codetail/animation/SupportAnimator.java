// Stand-in for CircularReveal's SupportAnimator (io.codetail), which no registry here serves. It
// wraps android's own Animator.
package io.codetail.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.Interpolator;

public class SupportAnimator {
    private final Animator animator;
    private final Animator reverse;

    SupportAnimator(Animator animator, Animator reverse) {
        this.animator = animator;
        this.reverse = reverse;
    }

    public void setInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
        reverse.setInterpolator(interpolator);
    }

    public void setDuration(int duration) {
        animator.setDuration(duration);
        reverse.setDuration(duration);
    }

    public SupportAnimator reverse() {
        return new SupportAnimator(reverse, animator);
    }

    public void start() {
        animator.start();
    }

    public void addListener(final AnimatorListener listener) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                listener.onAnimationRepeat();
            }
        });
    }

    public interface AnimatorListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationCancel();

        void onAnimationRepeat();
    }
}
