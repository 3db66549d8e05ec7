/*
 * Inflates fragment_password and collects the hint, the eight slot views and the input field into
 * one holder that exposes them as public final fields. The only entry point is inflate. It checks
 * each required ID in a fixed order and throws on the first one that is absent, so a binding it
 * returns never holds a null view.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cskskj.khide.R;

/**
 * Holds the views of fragment_password: the hint, the four digit slots (a stroke marks the next slot, a point a typed digit) and the hidden field that takes the digits.
 */
public final class FragmentPasswordBinding implements ViewBinding {
    /**
     * Root of the inflated layout; getRoot hands it back typed only as View.
     */
    public final LinearLayout rootView;

    public final TextView tvHint;

    public final LinearLayout passwordInput;

    /**
     * Stroke and point views come in numbered pairs, one pair per slot. The binding only stores
     * them and sets no visibility or state of its own.
     */
    public final View mustInputStroke1Any;

    public final View mustInputPoint1Any;

    public final View mustInputStroke2Any;

    public final View mustInputPoint2Any;

    public final View mustInputStroke3Any;

    public final View mustInputPoint3Any;

    public final View mustInputStroke4Any;

    public final View mustInputPoint4Any;

    /**
     * The binding attaches no listener or input filter to this field, so reading and counting the
     * digits is left to the caller.
     */
    public final EditText etInput;

    public FragmentPasswordBinding(LinearLayout rootView, TextView tvHint, LinearLayout passwordInput, View mustInputStroke1Any, View mustInputPoint1Any, View mustInputStroke2Any, View mustInputPoint2Any, View mustInputStroke3Any, View mustInputPoint3Any, View mustInputStroke4Any, View mustInputPoint4Any, EditText etInput) {
        this.rootView = rootView;
        this.tvHint = tvHint;
        this.passwordInput = passwordInput;
        this.mustInputStroke1Any = mustInputStroke1Any;
        this.mustInputPoint1Any = mustInputPoint1Any;
        this.mustInputStroke2Any = mustInputStroke2Any;
        this.mustInputPoint2Any = mustInputPoint2Any;
        this.mustInputStroke3Any = mustInputStroke3Any;
        this.mustInputPoint3Any = mustInputPoint3Any;
        this.mustInputStroke4Any = mustInputStroke4Any;
        this.mustInputPoint4Any = mustInputPoint4Any;
        this.etInput = etInput;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params declared on the root are not applied until a
     * caller adds the view to a container. There is no bind overload, so this is the only way to
     * get an instance.
     */
    public static FragmentPasswordBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_password, null, false);
        // id always holds the ID being looked up, so when a check fails, the code after the
        // labeled block knows which view was missing.
        int id;
        // Breaking out of missingId skips the return and falls through to the throw. The checks
        // run top to bottom and stop at the first absent view.
        missingId: {
            id = R.id.tv_hint;
            // findChildViewById searches below the root. A view found under the ID but of another
            // type fails at this assignment with ClassCastException instead of the missing-view
            // error.
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.password_input;
            LinearLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.must_input_stroke1_any;
            View mustInputStroke1Any = ViewBindings.findChildViewById(rootView, id);
            if (mustInputStroke1Any == null) {
                break missingId;
            }

            id = R.id.must_input_point1_any;
            View mustInputPoint1Any = ViewBindings.findChildViewById(rootView, id);
            if (mustInputPoint1Any == null) {
                break missingId;
            }

            id = R.id.must_input_stroke2_any;
            View mustInputStroke2Any = ViewBindings.findChildViewById(rootView, id);
            if (mustInputStroke2Any == null) {
                break missingId;
            }

            id = R.id.must_input_point2_any;
            View mustInputPoint2Any = ViewBindings.findChildViewById(rootView, id);
            if (mustInputPoint2Any == null) {
                break missingId;
            }

            id = R.id.must_input_stroke3_any;
            View mustInputStroke3Any = ViewBindings.findChildViewById(rootView, id);
            if (mustInputStroke3Any == null) {
                break missingId;
            }

            id = R.id.must_input_point3_any;
            View mustInputPoint3Any = ViewBindings.findChildViewById(rootView, id);
            if (mustInputPoint3Any == null) {
                break missingId;
            }

            id = R.id.must_input_stroke4_any;
            View mustInputStroke4Any = ViewBindings.findChildViewById(rootView, id);
            if (mustInputStroke4Any == null) {
                break missingId;
            }

            id = R.id.must_input_point4_any;
            View mustInputPoint4Any = ViewBindings.findChildViewById(rootView, id);
            if (mustInputPoint4Any == null) {
                break missingId;
            }

            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new FragmentPasswordBinding((LinearLayout) rootView, tvHint, passwordInput, mustInputStroke1Any, mustInputPoint1Any, mustInputStroke2Any, mustInputPoint2Any, mustInputStroke3Any, mustInputPoint3Any, mustInputStroke4Any, mustInputPoint4Any, etInput);
        }
        // For example, if tv_hint and password_input are found but must_input_stroke1_any is not,
        // id still holds the stroke ID. getResourceName then turns it into the full
        // package:id/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
