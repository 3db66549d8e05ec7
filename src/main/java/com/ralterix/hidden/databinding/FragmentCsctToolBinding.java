/*
 * Binds the tool layout: a ConstraintLayout root with two RelativeLayout buttons, four
 * ShapeLinearLayout buttons and an ad FrameLayout. Both inflate overloads create the tree and then
 * delegate to bind, which resolves the seven children in order. bind throws on the first absent
 * child, so a returned binding always has every field set.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeLinearLayout;
import com.cskskj.khide.R;

/**
 * Binding for fragment_csct_tool.
 */
public final class FragmentCsctToolBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RelativeLayout btn1;

    public final RelativeLayout btn2;

    public final ShapeLinearLayout btn3;

    public final ShapeLinearLayout btn4;

    public final ShapeLinearLayout btn5;

    public final ShapeLinearLayout btn6;

    public final FrameLayout mustAdFl;

    public FragmentCsctToolBinding(ConstraintLayout rootView, RelativeLayout btn1, RelativeLayout btn2, ShapeLinearLayout btn3, ShapeLinearLayout btn4, ShapeLinearLayout btn5, ShapeLinearLayout btn6, FrameLayout mustAdFl) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.mustAdFl = mustAdFl;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with no parent and no attach; the root's layout_ attributes are then
     * dropped.
     */
    public static FragmentCsctToolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since parent.addView is
     * called on it.
     */
    public static FragmentCsctToolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false for attach, even when a parent is given. LayoutInflater then returns
        // the layout's own root rather than the parent, and the parent still supplies
        // LayoutParams, so bind receives the view it expects.
        View root = inflater.inflate(R.layout.fragment_csct_tool, parent, false);
        // Attaching by hand appends the root as the parent's last child before bind runs; bind
        // works the same whether or not the root is attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree already inflated from this layout, for example one created elsewhere
     * and attached later.
     */
    public static FragmentCsctToolBinding bind(View rootView) {
        // Always set to the id about to be searched, so a break leaves the id of the child that
        // was absent.
        int id;
        missingId: {
            id = R.id.btn1;
            // findChildViewById searches only below rootView and returns null when no descendant
            // has the id; the assignment to RelativeLayout throws ClassCastException if a view of
            // another class has it.
            RelativeLayout btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn2;
            RelativeLayout btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.btn3;
            ShapeLinearLayout btn3 = ViewBindings.findChildViewById(rootView, id);
            if (btn3 == null) {
                break missingId;
            }

            id = R.id.btn4;
            ShapeLinearLayout btn4 = ViewBindings.findChildViewById(rootView, id);
            if (btn4 == null) {
                break missingId;
            }

            id = R.id.btn5;
            ShapeLinearLayout btn5 = ViewBindings.findChildViewById(rootView, id);
            if (btn5 == null) {
                break missingId;
            }

            id = R.id.btn6;
            ShapeLinearLayout btn6 = ViewBindings.findChildViewById(rootView, id);
            if (btn6 == null) {
                break missingId;
            }

            id = R.id.must_ad_fl;
            FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, id);
            if (mustAdFl == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; passing a view that is not one throws
            // ClassCastException.
            return new FragmentCsctToolBinding((ConstraintLayout) rootView, btn1, btn2, btn3, btn4, btn5, btn6, mustAdFl);
        }
        // Example: if btn4 is absent, btn1 to btn3 resolve, id is R.id.btn4 at the break, and the
        // message ends with a name of the form package:id/btn4.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
