/*
 * Inflates activity_calculator and collects the display, nineteen keys and the tips layout into
 * final fields, so a caller gets either a complete binding or an exception. inflate is the only
 * shown way to build an instance. It checks the ids one by one in field order, and the first
 * absent one ends the search and is reported by resource name in a NullPointerException. On
 * success the FrameLayout root is returned through getRoot for the caller to attach.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cskskj.khide.R;

/**
 * Holds the views of activity_calculator: the display, the keys and the first-use tips layer.
 */
public final class ActivityCalculatorBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it has no parent until the caller attaches it, because inflate
     * passes none.
     */
    public final FrameLayout rootView;

    public final TextView tvInput;

    public final TextView keyAc;

    public final TextView keyBack;

    public final TextView keyPercent;

    public final TextView keyDivide;

    public final TextView key7;

    public final TextView key8;

    public final TextView key9;

    public final TextView keyMultiply;

    public final TextView key4;

    public final TextView key5;

    public final TextView key6;

    public final TextView keyMinus;

    public final TextView key1;

    public final TextView key2;

    public final TextView key3;

    public final TextView keyPlus;

    public final TextView key0;

    public final TextView keyDot;

    public final TextView keyEquals;

    /**
     * The only child that is not a TextView; it is looked up last, so when a key is also missing
     * the error names the key.
     */
    public final LinearLayout mustTipsAny;

    /**
     * Stores each reference as given with no null checks; only inflate guarantees that every field
     * is non-null.
     */
    public ActivityCalculatorBinding(FrameLayout rootView, TextView tvInput, TextView keyAc, TextView keyBack, TextView keyPercent, TextView keyDivide, TextView key7, TextView key8, TextView key9, TextView keyMultiply, TextView key4, TextView key5, TextView key6, TextView keyMinus, TextView key1, TextView key2, TextView key3, TextView keyPlus, TextView key0, TextView keyDot, TextView keyEquals, LinearLayout mustTipsAny) {
        this.rootView = rootView;
        this.tvInput = tvInput;
        this.keyAc = keyAc;
        this.keyBack = keyBack;
        this.keyPercent = keyPercent;
        this.keyDivide = keyDivide;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.keyMultiply = keyMultiply;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.keyMinus = keyMinus;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.keyPlus = keyPlus;
        this.key0 = key0;
        this.keyDot = keyDot;
        this.keyEquals = keyEquals;
        this.mustTipsAny = mustTipsAny;
    }

    /**
     * Returns the same root on every call, typed as View by the interface though the field is a
     * FrameLayout.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityCalculatorBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false yields the layout root itself, unattached, and
        // layout_ attributes on that root element are ignored.
        View rootView = inflater.inflate(R.layout.activity_calculator, null, false);
        // Assigned before every lookup so that, after a break, it holds the id of the view that
        // was not found.
        int id;
        // Labeled block used as a single failure exit: any break skips the return below and falls
        // through to the one throw after the block.
        missingId: {
            id = R.id.tv_input;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns null if no view has the id; a view with the id but of another
            // class throws ClassCastException at this assignment instead.
            TextView tvInput = ViewBindings.findChildViewById(rootView, id);
            if (tvInput == null) {
                // Stops at the first absent view; later ids are never checked, so a layout missing
                // several views reports only the earliest in this order.
                break missingId;
            }

            id = R.id.key_ac;
            TextView keyAc = ViewBindings.findChildViewById(rootView, id);
            if (keyAc == null) {
                break missingId;
            }

            id = R.id.key_back;
            TextView keyBack = ViewBindings.findChildViewById(rootView, id);
            if (keyBack == null) {
                break missingId;
            }

            id = R.id.key_percent;
            TextView keyPercent = ViewBindings.findChildViewById(rootView, id);
            if (keyPercent == null) {
                break missingId;
            }

            id = R.id.key_divide;
            TextView keyDivide = ViewBindings.findChildViewById(rootView, id);
            if (keyDivide == null) {
                break missingId;
            }

            id = R.id.key_7;
            TextView key7 = ViewBindings.findChildViewById(rootView, id);
            if (key7 == null) {
                break missingId;
            }

            id = R.id.key_8;
            TextView key8 = ViewBindings.findChildViewById(rootView, id);
            if (key8 == null) {
                break missingId;
            }

            id = R.id.key_9;
            TextView key9 = ViewBindings.findChildViewById(rootView, id);
            if (key9 == null) {
                break missingId;
            }

            id = R.id.key_multiply;
            TextView keyMultiply = ViewBindings.findChildViewById(rootView, id);
            if (keyMultiply == null) {
                break missingId;
            }

            id = R.id.key_4;
            TextView key4 = ViewBindings.findChildViewById(rootView, id);
            if (key4 == null) {
                break missingId;
            }

            id = R.id.key_5;
            TextView key5 = ViewBindings.findChildViewById(rootView, id);
            if (key5 == null) {
                break missingId;
            }

            id = R.id.key_6;
            TextView key6 = ViewBindings.findChildViewById(rootView, id);
            if (key6 == null) {
                break missingId;
            }

            id = R.id.key_minus;
            TextView keyMinus = ViewBindings.findChildViewById(rootView, id);
            if (keyMinus == null) {
                break missingId;
            }

            id = R.id.key_1;
            TextView key1 = ViewBindings.findChildViewById(rootView, id);
            if (key1 == null) {
                break missingId;
            }

            id = R.id.key_2;
            TextView key2 = ViewBindings.findChildViewById(rootView, id);
            if (key2 == null) {
                break missingId;
            }

            id = R.id.key_3;
            TextView key3 = ViewBindings.findChildViewById(rootView, id);
            if (key3 == null) {
                break missingId;
            }

            id = R.id.key_plus;
            TextView keyPlus = ViewBindings.findChildViewById(rootView, id);
            if (keyPlus == null) {
                break missingId;
            }

            id = R.id.key_0;
            TextView key0 = ViewBindings.findChildViewById(rootView, id);
            if (key0 == null) {
                break missingId;
            }

            id = R.id.key_dot;
            TextView keyDot = ViewBindings.findChildViewById(rootView, id);
            if (keyDot == null) {
                break missingId;
            }

            id = R.id.key_equals;
            TextView keyEquals = ViewBindings.findChildViewById(rootView, id);
            if (keyEquals == null) {
                break missingId;
            }

            id = R.id.must_tips_any;
            LinearLayout mustTipsAny = ViewBindings.findChildViewById(rootView, id);
            if (mustTipsAny == null) {
                break missingId;
            }

            // Reached only when all 21 lookups found a view; the cast throws ClassCastException if
            // the layout's root element is not a FrameLayout.
            return new ActivityCalculatorBinding((FrameLayout) rootView, tvInput, keyAc, keyBack, keyPercent, keyDivide, key7, key8, key9, keyMultiply, key4, key5, key6, keyMinus, key1, key2, key3, keyPlus, key0, keyDot, keyEquals, mustTipsAny);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so an absent
        // key_dot is reported with a name ending in id/key_dot rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is built; the exception reaches whoever called inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
