package com.milalix.hellomarket.ui.component.animation;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * Small wrappers around YoYo techniques and the slide in/out of a bottom bar.
 */
public class AnimationUtil {

    private static final long SLIDE_DURATION = 250;

    public static void startAnimation(Techniques technique, View view, long duration) {
        YoYo.with(technique).duration(duration).playOn(view);
    }

    public static void startAnimation(Techniques technique, View view, long duration, Animator.AnimatorListener listener) {
        YoYo.with(technique).duration(duration).withListener(listener).playOn(view);
    }

    /**
     * True while a slide started by slideUp or slideDown has not ended.
     */
    public static boolean isViewAnimating(View view) {
        Animation animation = view.getAnimation();
        return animation != null && !animation.hasEnded();
    }

    /**
     * Shows the view, sliding it up from below its own bottom edge.
     */
    public static void slideUp(final View view) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(SLIDE_DURATION);
        view.startAnimation(animation);
    }

    /**
     * Slides the view down out of sight, then hides it.
     */
    public static void slideDown(final View view) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        animation.setDuration(SLIDE_DURATION);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    /**
     * Animator listener whose callbacks do nothing, so callers override only what they need.
     */
    public static class SimpleAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
