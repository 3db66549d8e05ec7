/*
 * Binds fragment_message_center, which needs only one child, a CardView under ad_container, inside
 * a ConstraintLayout root. Both inflate overloads delegate to bind. If ad_container is absent,
 * bind throws a NullPointerException that names it.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cskskj.khide.R;

/**
 * Binding for fragment_message_center.
 */
public final class FragmentMessageCenterBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CardView adContainer;

    public FragmentMessageCenterBinding(ConstraintLayout rootView, CardView adContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach.
     */
    public static FragmentMessageCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMessageCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false so inflate returns the layout root. The optional addView below attaches
        // it without changing what bind receives.
        View root = inflater.inflate(R.layout.fragment_message_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMessageCenterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ad_container;
            // A view of another class under ad_container fails with ClassCastException here, not
            // with the missing-view error.
            CardView adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentMessageCenterBinding((ConstraintLayout) rootView, adContainer);
        }
        // With a single lookup, id can only be ad_container when this message is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
