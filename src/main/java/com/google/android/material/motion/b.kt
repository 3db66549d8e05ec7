/*
 * Forwards each frame of a ValueAnimator to one view, picking the handler by a: 0 and 1 call
 * helpers for a clipping layout and a drawer, and any other value drives a SideBarView. For the
 * side bar, every frame stores the animated value as ratio and redraws. A letter selection is
 * reported only on the frame where ratio is exactly 1.0.
 */
package com.google.android.material.motion

import android.animation.ValueAnimator
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.navigation.DrawerLayoutUtils
import ui.widget.SideBarView

class b(
    @JvmField val b: View,
    @JvmField val a: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // b is cast according to a, so a view of the wrong type for a throws ClassCastException on
        // the first frame.
        when (a) {
            0 -> MaterialMainContainerBackHelper.a(b as ClippableRoundedCornerLayout, animation)
            1 -> DrawerLayoutUtils.a(b as DrawerLayout, animation)
            else -> {
                val sideBarView = b as SideBarView
                // animatedValue must be a Float, as from ValueAnimator.ofFloat, or the cast
                // throws.
                val animatedValue = animation.animatedValue as Float
                sideBarView.ratio = animatedValue
                // A run that ends below 1.0 reports nothing. The index comparison stops a repeat
                // report of the same letter, and the range test keeps letters[idx] in bounds.
                if (sideBarView.ratio == 1.0f &&
                    sideBarView.previousIndex != sideBarView.currentIndex &&
                    sideBarView.currentIndex in sideBarView.letters.indices
                ) {
                    val idx = sideBarView.currentIndex
                    sideBarView.touchedIndex = idx
                    sideBarView.letterChangeListener?.onSelect(sideBarView.letters[idx])
                }
                sideBarView.invalidate()
            }
        }
    }
}
