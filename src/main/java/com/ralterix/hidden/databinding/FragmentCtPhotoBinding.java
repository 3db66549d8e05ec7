/*
 * Binds the photo fragment layout. It holds a ConstraintLayout root with a bottom LinearLayout,
 * four FrameLayout actions (cancel, delete, export, select all), a RecyclerView and an add-photo
 * ShapeTextView. inflate creates the tree and passes its root to bind, which resolves the seven
 * children in a fixed order. A binding is returned only when every child is found; otherwise bind
 * throws.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeTextView;
import com.cskskj.khide.R;

/**
 * Binding for fragment_ct_photo.
 */
public final class FragmentCtPhotoBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout mustBottomAny;

    public final FrameLayout mustCancelAny;

    public final FrameLayout mustDeleteAny;

    public final FrameLayout mustExportAny;

    public final RecyclerView mustRecyclerView;

    public final FrameLayout mustSelectAllAny;

    public final ShapeTextView tvAddPhoto;

    public FragmentCtPhotoBinding(ConstraintLayout rootView, LinearLayout mustBottomAny, FrameLayout mustCancelAny, FrameLayout mustDeleteAny, FrameLayout mustExportAny, RecyclerView mustRecyclerView, FrameLayout mustSelectAllAny, ShapeTextView tvAddPhoto) {
        this.rootView = rootView;
        this.mustBottomAny = mustBottomAny;
        this.mustCancelAny = mustCancelAny;
        this.mustDeleteAny = mustDeleteAny;
        this.mustExportAny = mustExportAny;
        this.mustRecyclerView = mustRecyclerView;
        this.mustSelectAllAny = mustSelectAllAny;
        this.tvAddPhoto = tvAddPhoto;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the root gets no LayoutParams from its
     * layout_ attributes.
     */
    public static FragmentCtPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: a true attachToParent needs a non-null parent, which receives addView.
     */
    public static FragmentCtPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False is passed for attach so that the return value is the layout root, not parent; bind
        // needs that root to find the children.
        View root = inflater.inflate(R.layout.fragment_ct_photo, parent, false);
        // Manual attach appends the root as the last child of parent before the children are
        // looked up.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes the root of a tree inflated from this layout, for instance one a fragment already
     * inflated by other means.
     */
    public static FragmentCtPhotoBinding bind(View rootView) {
        // Each lookup first stores its id here, so after a break it identifies the absent child
        // for the message.
        int id;
        // Any break skips both the remaining lookups and the return, going straight to the throw
        // after this block.
        missingId: {
            id = R.id.must_bottom_any;
            // findChildViewById searches beneath rootView only and returns null when no descendant
            // has this id; a view of another class with the id makes this assignment throw
            // ClassCastException.
            LinearLayout mustBottomAny = ViewBindings.findChildViewById(rootView, id);
            if (mustBottomAny == null) {
                break missingId;
            }

            id = R.id.must_cancel_any;
            FrameLayout mustCancelAny = ViewBindings.findChildViewById(rootView, id);
            if (mustCancelAny == null) {
                break missingId;
            }

            id = R.id.must_delete_any;
            FrameLayout mustDeleteAny = ViewBindings.findChildViewById(rootView, id);
            if (mustDeleteAny == null) {
                break missingId;
            }

            id = R.id.must_export_any;
            FrameLayout mustExportAny = ViewBindings.findChildViewById(rootView, id);
            if (mustExportAny == null) {
                break missingId;
            }

            id = R.id.must_recycler_view;
            RecyclerView mustRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mustRecyclerView == null) {
                break missingId;
            }

            id = R.id.must_select_all_any;
            FrameLayout mustSelectAllAny = ViewBindings.findChildViewById(rootView, id);
            if (mustSelectAllAny == null) {
                break missingId;
            }

            id = R.id.tv_add_photo;
            ShapeTextView tvAddPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvAddPhoto == null) {
                break missingId;
            }

            // Casting requires the layout root to be a ConstraintLayout; otherwise this line
            // throws ClassCastException.
            return new FragmentCtPhotoBinding((ConstraintLayout) rootView, mustBottomAny, mustCancelAny, mustDeleteAny, mustExportAny, mustRecyclerView, mustSelectAllAny, tvAddPhoto);
        }
        // Example: if must_export_any is absent, the bottom, cancel and delete lookups pass, and
        // the exception message ends with the resource name, of the form
        // package:id/must_export_any.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
