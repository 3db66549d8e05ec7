/*
 * Adapts a View into a RefreshComponent. When that view is itself a RefreshComponent, the wrapper
 * forwards finish, size, state, color and drag calls to it. Forwarding happens only when the
 * wrapped component exists and is not this wrapper, so a wrapper never calls back into itself.
 * When a footer wraps a header, or a header wraps a footer, the constructor flips FIXED_BEHIND
 * views vertically and onStateChanged shifts states by one ordinal. getSpinnerStyle works out the
 * style once and keeps it in spinnerStyleCache.
 */
package refresh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import refreshapi.RefreshComponent;
import refreshapi.RefreshFooter;
import refreshapi.RefreshHeader;
import refreshapi.RefreshLayout;

import refreshconstant.RefreshState;
import refreshconstant.SpinnerStyle;

import refreshlayout.RefreshLayoutParams;

public abstract class RefreshWrapper extends RelativeLayout implements RefreshComponent {
    /**
     * Null until getSpinnerStyle first settles on a style; from then on it is returned directly,
     * so later layout-param changes are not picked up.
     */
    public SpinnerStyle spinnerStyleCache;
    public final View view;
    /**
     * The wrapped view when it implements RefreshComponent, otherwise null. Each forwarding call
     * casts it to RefreshWrapper, so it must be one.
     */
    public final RefreshComponent wrappedInternal;

    public RefreshWrapper(View view) {
        super(view.getContext(), null, 0);
        this.view = view;
        RefreshComponent internal = view instanceof RefreshComponent ? (RefreshComponent) view : null;
        this.wrappedInternal = internal;
        // A footer that wraps a header with style FIXED_BEHIND gets the header's view flipped with
        // scaleY -1. The early return then skips the header-wraps-footer check below.
        boolean isB = this instanceof RefreshFooter && (this.wrappedInternal instanceof RefreshHeader);
        SpinnerStyle style = SpinnerStyle.FIXED_BEHIND;
        if (isB) {
            RefreshWrapper wrapper = (RefreshWrapper) this.wrappedInternal;
            if (wrapper.getSpinnerStyle() == style) {
                wrapper.getView().setScaleY(-1.0f);
                return;
            }
        }
        // Mirror case: a header that wraps a FIXED_BEHIND footer flips the footer's view.
        if (this instanceof RefreshHeader && (this.wrappedInternal instanceof RefreshFooter)) {
            RefreshWrapper wrapper = (RefreshWrapper) this.wrappedInternal;
            if (wrapper.getSpinnerStyle() == style) {
                wrapper.getView().setScaleY(-1.0f);
            }
        }
    }

    /**
     * Returns 0 when there is no distinct wrapped component; otherwise it returns the wrapped
     * component's result.
     */
    public final int onFinish(RefreshLayout refreshLayout, boolean z) {
        RefreshComponent wrapped = this.wrappedInternal;
        if (wrapped == null || wrapped == this) {
            return 0;
        }
        return ((RefreshWrapper) wrapped).onFinish(refreshLayout, z);
    }

    /**
     * Passes the new size on to a distinct wrapped component.
     */
    public final void onSizeChanged(int width, int height) {
        RefreshComponent wrapped = this.wrappedInternal;
        if (wrapped != null && wrapped != this) {
            ((RefreshWrapper) wrapped).onSizeChanged(width, height);
        } else {
            View childView = view;
            if (childView != null) {
                ViewGroup.LayoutParams lp = childView.getLayoutParams();
                if (lp instanceof RefreshLayoutParams) {
                    int value = ((RefreshLayoutParams) lp).backgroundColor;
                    throw null;
                }
            }
        }
    }

    /**
     * States are converted to the wrapped side's kind before forwarding, and nothing is forwarded
     * when there is no distinct wrapped component.
     */
    public final void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        RefreshComponent wrapped = this.wrappedInternal;
        if (wrapped != null && wrapped != this) {
            if ((this instanceof RefreshFooter) && (wrapped instanceof RefreshHeader)) {
                boolean oldB = oldState.isFooter;
                // A footer state that is not two-level is replaced by the RefreshState constant
                // one ordinal earlier; e.g. a footer state at ordinal 7 is passed on as
                // values()[6].
                if (oldB && oldB && !oldState.isTwoLevel) {
                    oldState = RefreshState.values()[oldState.ordinal() - 1];
                }
                boolean newB = newState.isFooter;
                if (newB && newB && !newState.isTwoLevel) {
                    newState = RefreshState.values()[newState.ordinal() - 1];
                }
            } else if ((this instanceof RefreshHeader) && (wrapped instanceof RefreshFooter)) {
                boolean oldA = oldState.isHeader;
                // A header state that is not two-level moves one ordinal later instead; e.g.
                // ordinal 3 becomes values()[4].
                if (oldA && oldA && !oldState.isTwoLevel) {
                    oldState = RefreshState.values()[oldState.ordinal() + 1];
                }
                boolean newA = newState.isHeader;
                if (newA && newA && !newState.isTwoLevel) {
                    newState = RefreshState.values()[newState.ordinal() + 1];
                }
            }
            ((RefreshWrapper) wrapped).onStateChanged(refreshLayout, oldState, newState);
        }
    }

    /**
     * True only when the wrapped component is a footer that reports horizontal drag; a null or
     * non-footer wrapped component gives false.
     */
    public final boolean isHorizontalDrag() {
        RefreshComponent view = wrappedInternal;
        return (view instanceof RefreshFooter) && ((RefreshWrapper) (RefreshFooter) view).isHorizontalDrag();
    }

    @Override
    public final boolean equals(Object obj) {
        // Besides super.equals, any RefreshComponent counts as equal when getView returns the same
        // view object; the other object is cast to RefreshWrapper.
        if (super.equals(obj)) {
            return true;
        }
        if (obj instanceof RefreshComponent) {
            return getView() == ((RefreshWrapper) (RefreshComponent) obj).getView();
        }
        return false;
    }

    /**
     * Lookup order: the cache, then a distinct wrapped component, then the spinnerStyle in
     * RefreshLayoutParams, then the height rule, and TRANSLATE last.
     */
    public @NonNull SpinnerStyle getSpinnerStyle() {
        SpinnerStyle cachedStyle = this.spinnerStyleCache;
        if (cachedStyle != null) {
            return cachedStyle;
        }
        RefreshComponent wrapped = this.wrappedInternal;
        if (wrapped != null && wrapped != this) {
            return ((RefreshWrapper) wrapped).getSpinnerStyle();
        }
        View childView = view;
        if (childView != null) {
            ViewGroup.LayoutParams lp = childView.getLayoutParams();
            if (lp instanceof RefreshLayoutParams) {
                SpinnerStyle lpStyle = ((RefreshLayoutParams) lp).spinnerStyle;
                // The explicit style is cached even when null; a null lets the search go on to the
                // height check.
                this.spinnerStyleCache = lpStyle;
                if (lpStyle != null) {
                    return lpStyle;
                }
            }
            // Height 0 or -1 (MATCH_PARENT) picks the first of the first five VALUES entries whose
            // scale flag is set; e.g. height -1 with no explicit style yields that scaling style.
            if (lp != null && (lp.height == 0 || lp.height == -1)) {
                SpinnerStyle[] styles = SpinnerStyle.VALUES;
                for (int i = 0; i < 5; i++) {
                    SpinnerStyle style = styles[i];
                    if (style.scale) {
                        this.spinnerStyleCache = style;
                        return style;
                    }
                }
            }
        }
        // Fallback when there are no layout params or the height rule does not apply; TRANSLATE is
        // cached like any other result.
        this.spinnerStyleCache = SpinnerStyle.TRANSLATE;
        return this.spinnerStyleCache;
    }

    public @NonNull View getView() {
        View childView = view;
        // Falls back to the wrapper itself when no child view is held.
        return childView == null ? this : childView;
    }

    public void setPrimaryColors(@ColorInt int... colors) {
        // Has no effect when there is no distinct wrapped component.
        RefreshComponent wrapped = this.wrappedInternal;
        if (wrapped != null && wrapped != this) {
            ((RefreshWrapper) wrapped).setPrimaryColors(colors);
        }
    }
}
