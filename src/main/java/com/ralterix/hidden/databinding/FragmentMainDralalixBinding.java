/*
 * Binds fragment_main_dralalix: five entry views typed as plain View, plus a FrameLayout
 * container, all beneath a LinearLayout root. The single inflate overload takes an explicit
 * parent, inflates, optionally attaches, then calls bind. bind checks the six ids in field order
 * and throws a NullPointerException naming the first absent one. A caller therefore gets either a
 * fully populated binding or none.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cskskj.khide.R;

/**
 * Binding for fragment_main_dralalix.
 */
public final class FragmentMainDralalixBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final View mustHelpAny;

    public final View mustVipAny;

    public final View mustChangeIconAny;

    public final View mustNoteAny;

    public final View mustPasswordSetAny;

    public final FrameLayout mustContainerFl;

    /**
     * Stores the references without validation, so constructing directly skips the presence checks
     * that bind performs.
     */
    public FragmentMainDralalixBinding(LinearLayout rootView, View mustHelpAny, View mustVipAny, View mustChangeIconAny, View mustNoteAny, View mustPasswordSetAny, FrameLayout mustContainerFl) {
        this.rootView = rootView;
        this.mustHelpAny = mustHelpAny;
        this.mustVipAny = mustVipAny;
        this.mustChangeIconAny = mustChangeIconAny;
        this.mustNoteAny = mustNoteAny;
        this.mustPasswordSetAny = mustPasswordSetAny;
        this.mustContainerFl = mustContainerFl;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView throws.
     */
    public static FragmentMainDralalixBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false here so inflate returns the layout root, which is what bind and the root
        // cast expect.
        View root = inflater.inflate(R.layout.fragment_main_dralalix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMainDralalixBinding bind(View rootView) {
        // id tracks the lookup in progress, so the code after the block can name whichever id was
        // absent.
        int id;
        missingId: {
            id = R.id.must_help_any;
            // Typing the five entry views as View means their widget class can change in the
            // layout without affecting bind.
            View mustHelpAny = ViewBindings.findChildViewById(rootView, id);
            if (mustHelpAny == null) {
                break missingId;
            }

            id = R.id.must_vip_any;
            View mustVipAny = ViewBindings.findChildViewById(rootView, id);
            if (mustVipAny == null) {
                break missingId;
            }

            id = R.id.must_change_icon_any;
            View mustChangeIconAny = ViewBindings.findChildViewById(rootView, id);
            if (mustChangeIconAny == null) {
                break missingId;
            }

            id = R.id.must_note_any;
            View mustNoteAny = ViewBindings.findChildViewById(rootView, id);
            if (mustNoteAny == null) {
                break missingId;
            }

            id = R.id.must_password_set_any;
            View mustPasswordSetAny = ViewBindings.findChildViewById(rootView, id);
            if (mustPasswordSetAny == null) {
                break missingId;
            }

            // must_container_fl is typed FrameLayout, so a different widget under that id fails
            // with ClassCastException rather than the missing-view error.
            id = R.id.must_container_fl;
            FrameLayout mustContainerFl = ViewBindings.findChildViewById(rootView, id);
            if (mustContainerFl == null) {
                break missingId;
            }

            // The LinearLayout cast fails if bind is handed a root of another type.
            return new FragmentMainDralalixBinding((LinearLayout) rootView, mustHelpAny, mustVipAny, mustChangeIconAny, mustNoteAny, mustPasswordSetAny, mustContainerFl);
        }
        // If must_note_any were the first id absent, the message would end with its full resource
        // name, such as one ending in id/must_note_any.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
