/*
 * Inflates the private-document screen's layout and collects the root plus ten child views into
 * final fields, so screen code can reach them without its own lookups. The static inflate method
 * builds the view tree with no parent. It then finds each required child by id in a fixed order
 * and calls the constructor only once every one is present. The first id that cannot be found ends
 * the search and is reported by resource name in a NullPointerException. getRoot hands back the
 * root so the caller can set it as the screen's content.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;

import com.cskskj.khide.R;

/**
 * Holds the views of activity_private_document: the file list, the import button and the select-mode bar.
 */
public final class ActivityPrivateDocumentBinding implements ViewBinding {
    /**
     * Root of the inflated tree, typed LinearLayout because inflate casts it to that class;
     * getRoot returns this same reference.
     */
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    public final TextView tvSelect;

    public final RecyclerView recyclerView;

    public final ShapeLinearLayout llImportNow;

    public final LinearLayout llBottomEdit;

    public final LinearLayout llSelectAll;

    public final ImageView ivSelectAll;

    public final TextView tvSelectAll;

    public final TextView tvDelete;

    /**
     * Stores the references exactly as passed, with no null checks; inflate is the path that
     * guarantees every argument is non-null.
     */
    public ActivityPrivateDocumentBinding(LinearLayout rootView, ImageView backAny, TextView titleText, TextView tvSelect, RecyclerView recyclerView, ShapeLinearLayout llImportNow, LinearLayout llBottomEdit, LinearLayout llSelectAll, ImageView ivSelectAll, TextView tvSelectAll, TextView tvDelete) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.tvSelect = tvSelect;
        this.recyclerView = recyclerView;
        this.llImportNow = llImportNow;
        this.llBottomEdit = llBottomEdit;
        this.llSelectAll = llSelectAll;
        this.ivSelectAll = ivSelectAll;
        this.tvSelectAll = tvSelectAll;
        this.tvDelete = tvDelete;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflating with a null parent and attachToParent false leaves the root detached and without
     * parent-derived layout params, so the caller must attach it itself, usually through getRoot.
     */
    public static ActivityPrivateDocumentBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_private_document, null, false);
        int id;
        // Each step assigns id before its lookup, so when a lookup returns null and breaks out of
        // this block, id still holds the failing id for the message below; only the first missing
        // view is reported.
        missingId: {
            id = R.id.must_back_any;
            // The view's class is inferred from the variable, so a view that has this id but a
            // different class fails here with ClassCastException, not with the missing-id
            // exception.
            ImageView backAny = ViewBindings.findChildViewById(rootView, id);
            if (backAny == null) {
                break missingId;
            }

            id = R.id.must_title_tv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.must_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.ll_import_now;
            ShapeLinearLayout llImportNow = ViewBindings.findChildViewById(rootView, id);
            if (llImportNow == null) {
                break missingId;
            }

            id = R.id.ll_bottom_edit;
            LinearLayout llBottomEdit = ViewBindings.findChildViewById(rootView, id);
            if (llBottomEdit == null) {
                break missingId;
            }

            id = R.id.ll_select_all;
            LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (llSelectAll == null) {
                break missingId;
            }

            id = R.id.iv_select_all;
            ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectAll == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            // The root cast runs only after every child has been found; a layout whose root is not
            // a LinearLayout throws ClassCastException at this point.
            return new ActivityPrivateDocumentBinding((LinearLayout) rootView, backAny, titleText, tvSelect, recyclerView, llImportNow, llBottomEdit, llSelectAll, ivSelectAll, tvSelectAll, tvDelete);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
