/*
 * Builds a view binding for the local note editor: header with delete and save texts, the input
 * and mood containers, six tab texts and the content editor. inflate looks up all thirteen views
 * by id in declaration order. It throws at the first id with no view. A returned binding therefore
 * has every field non-null. Views outside this list still have to be found by id.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cskskj.khide.R;

/**
 * Holds the views of activity_add_note_local. et_title and tv_num are looked up by id.
 */
public final class ActivityAddNoteLocalBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    /**
     * deleteText and saveText come from tv_delete and tv_save; what they do is set by their
     * callers.
     */
    public final TextView deleteText;

    public final TextView saveText;

    public final LinearLayout inputLayout;

    /**
     * Found under ll_mood; the field name differs from the id.
     */
    public final LinearLayout moodLayout;

    /**
     * The six tabs are separate fields with no array, so code that handles them in a loop must
     * list tvTab1 to tvTab6 itself.
     */
    public final TextView tvTab1;

    public final TextView tvTab2;

    public final TextView tvTab3;

    public final TextView tvTab4;

    public final TextView tvTab5;

    public final TextView tvTab6;

    /**
     * The content editor; only this EditText is bound.
     */
    public final EditText etContent;

    public ActivityAddNoteLocalBinding(LinearLayout rootView, ImageView backAny, TextView titleText, TextView deleteText, TextView saveText, LinearLayout inputLayout, LinearLayout moodLayout, TextView tvTab1, TextView tvTab2, TextView tvTab3, TextView tvTab4, TextView tvTab5, TextView tvTab6, EditText etContent) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.deleteText = deleteText;
        this.saveText = saveText;
        this.inputLayout = inputLayout;
        this.moodLayout = moodLayout;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.tvTab4 = tvTab4;
        this.tvTab5 = tvTab5;
        this.tvTab6 = tvTab6;
        this.etContent = etContent;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityAddNoteLocalBinding inflate(LayoutInflater inflater) {
        // Inflated detached from any parent; the caller attaches getRoot.
        View rootView = inflater.inflate(R.layout.activity_add_note_local, null, false);
        int id;
        // Each of the thirteen checks below can break out of this block; after a break, id names
        // the view that failed.
        missingId: {
            id = R.id.must_back_any;
            ImageView backAny = ViewBindings.findChildViewById(rootView, id);
            if (backAny == null) {
                break missingId;
            }

            id = R.id.must_title_tv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView deleteText = ViewBindings.findChildViewById(rootView, id);
            if (deleteText == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView saveText = ViewBindings.findChildViewById(rootView, id);
            if (saveText == null) {
                break missingId;
            }

            id = R.id.input_layout;
            LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            // The container is found under ll_mood and stored as moodLayout.
            id = R.id.ll_mood;
            LinearLayout moodLayout = ViewBindings.findChildViewById(rootView, id);
            if (moodLayout == null) {
                break missingId;
            }

            // The tab ids run tv_tab1 to tv_tab6 and each one must exist in the layout, or inflate
            // throws.
            id = R.id.tv_tab1;
            TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab1 == null) {
                break missingId;
            }

            id = R.id.tv_tab2;
            TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab2 == null) {
                break missingId;
            }

            id = R.id.tv_tab3;
            TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab3 == null) {
                break missingId;
            }

            id = R.id.tv_tab4;
            TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab4 == null) {
                break missingId;
            }

            id = R.id.tv_tab5;
            TextView tvTab5 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab5 == null) {
                break missingId;
            }

            id = R.id.tv_tab6;
            TextView tvTab6 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab6 == null) {
                break missingId;
            }

            // The last lookup; a layout without et_content fails only after the twelve lookups
            // before it have succeeded.
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            // Fourteen arguments in constructor order; the six tabs and the other TextViews share
            // a type, so swapping two of them would still compile.
            return new ActivityAddNoteLocalBinding((LinearLayout) rootView, backAny, titleText, deleteText, saveText, inputLayout, moodLayout, tvTab1, tvTab2, tvTab3, tvTab4, tvTab5, tvTab6, etContent);
        }
        // getResourceName turns the failed id into the name used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
