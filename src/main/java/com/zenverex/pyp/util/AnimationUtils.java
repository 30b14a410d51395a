package com.zenverex.pyp.util;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;

/**
 * Animaciones de color y escala para las vistas.
 */
public class AnimationUtils {

    /**
     * Crea, sin iniciarlo, un animador que pasa el color de fondo de las vistas de colorFrom a
     * colorTo en duration milisegundos.
     */
    public static ValueAnimator animationColorMultiple(int colorFrom, int colorTo, long duration, View... views) {
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(duration);
        colorAnimation.addUpdateListener(animator -> {
            for (View view : views) {
                view.setBackgroundColor((int) animator.getAnimatedValue());
            }
        });
        return colorAnimation;
    }

    /**
     * Escala la vista desde su centro y la deja en la escala final.
     */
    public static void animationScale(long duration, Interpolator interpolator, View view,
                                      float fromX, float toX, float fromY, float toY) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(fromX, toX, fromY, toY,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(duration);
        scaleAnimation.setInterpolator(interpolator);
        scaleAnimation.setFillAfter(true);
        view.startAnimation(scaleAnimation);
    }
}
