/*
 * Static one-line forwarders, each taking the target object as its first argument and making one
 * call on it, returning that call's result if any; no state is kept, so the calls need no order.
 */
package androidx.leanback.app;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionPropagation;

import androidx.leanback.transition.FadeAndShortSlide;
import androidx.leanback.transition.SlideNoPropagation;
import androidx.leanback.widget.SeekBar;

public final class FragmentUtil$$ExternalSyntheticApiModelOutline0 {
    /**
     * Sets the shared-element enter transition; m$1 and m$2 share this parameter list, so only
     * their suffixes tell the exit and enter setters apart.
     */
    public static void m(GuidedStepFragment guidedStepFragment, Transition transition) {
        guidedStepFragment.setSharedElementEnterTransition(transition);
    }

    public static Rect m(FadeAndShortSlide fadeAndShortSlide) {
        return fadeAndShortSlide.getEpicenter();
    }

    public static void m(SlideNoPropagation slideNoPropagation, TransitionPropagation transitionPropagation) {
        slideNoPropagation.setPropagation(transitionPropagation);
    }

    public static boolean m(SeekBar seekBar) {
        return seekBar.isAccessibilityFocused();
    }

    public static void m$1(GuidedStepFragment guidedStepFragment, Transition transition) {
        guidedStepFragment.setExitTransition(transition);
    }

    public static void m$2(GuidedStepFragment guidedStepFragment, Transition transition) {
        guidedStepFragment.setEnterTransition(transition);
    }
}
