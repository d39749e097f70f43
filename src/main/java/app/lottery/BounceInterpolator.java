package app.lottery;

import android.view.animation.Interpolator;

/**
 * Damped oscillation around 1: starts at 0, overshoots, and settles at 1. amplitude sets how fast
 * the swing dies out, frequency how often it swings.
 */
public class BounceInterpolator implements Interpolator {
    private final double amplitude;
    private final double frequency;

    public BounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override public float getInterpolation(float time) {
        return (float) (1 - Math.exp(-time / amplitude) * Math.cos(frequency * time));
    }
}
