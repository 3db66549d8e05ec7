package ui.widget;

import android.animation.ValueAnimator;

/**
 * Drives {@link SideBarView#ratio} from its float animator. The listener fires only on the final
 * frame, and only if the index changed and lies within letters. The view redraws on every frame.
 */
public final class SideBarRatioListener implements ValueAnimator.AnimatorUpdateListener {
    private final SideBarView sideBarView;

    public SideBarRatioListener(SideBarView sideBarView) {
        this.sideBarView = sideBarView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        sideBarView.ratio = (Float) animation.getAnimatedValue();
        int idx = sideBarView.currentIndex;
        if (sideBarView.ratio == 1.0f && sideBarView.previousIndex != idx
                && idx >= 0 && idx < sideBarView.letters.length) {
            sideBarView.touchedIndex = idx;
            if (sideBarView.letterChangeListener != null) {
                sideBarView.letterChangeListener.onSelect(sideBarView.letters[idx]);
            }
        }
        sideBarView.invalidate();
    }
}
