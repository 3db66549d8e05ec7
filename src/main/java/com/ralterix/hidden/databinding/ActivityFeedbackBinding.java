/*
 * Inflates activity_feedback and resolves eight child views into a binding: back icon, title,
 * three type text views, the content EditText, a count text view and a submit ShapeTextView.
 * inflate checks them in that order and stops at the first id that is absent, reporting its
 * resource name in a NullPointerException. No listeners or text are set here, so the binding only
 * hands references to its caller.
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

import com.allen.library.shape.ShapeTextView;

import com.cskskj.khide.R;

/**
 * Holds the views of activity_feedback.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    /**
     * One of three separate type fields; the binding does not group them or keep only one
     * selected, which is left to the caller.
     */
    public final TextView typeFunctionText;

    public final TextView typeProblemText;

    public final TextView typeOtherText;

    public final EditText etContent;

    /**
     * No link to etContent is made here; keeping the count in step with the typed text is up to
     * the caller.
     */
    public final TextView tvCount;

    public final ShapeTextView btnSubmit;

    /**
     * Takes the nine views, root first, in the same order inflate resolves them, with no null
     * checks.
     */
    public ActivityFeedbackBinding(LinearLayout rootView, ImageView backAny, TextView titleText, TextView typeFunctionText, TextView typeProblemText, TextView typeOtherText, EditText etContent, TextView tvCount, ShapeTextView btnSubmit) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.typeFunctionText = typeFunctionText;
        this.typeProblemText = typeProblemText;
        this.typeOtherText = typeOtherText;
        this.etContent = etContent;
        this.tvCount = tvCount;
        this.btnSubmit = btnSubmit;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_feedback, null, false);
        int id;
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

            id = R.id.tv_type_function;
            TextView typeFunctionText = ViewBindings.findChildViewById(rootView, id);
            if (typeFunctionText == null) {
                break missingId;
            }

            id = R.id.tv_type_problem;
            TextView typeProblemText = ViewBindings.findChildViewById(rootView, id);
            if (typeProblemText == null) {
                break missingId;
            }

            id = R.id.tv_type_other;
            TextView typeOtherText = ViewBindings.findChildViewById(rootView, id);
            if (typeOtherText == null) {
                break missingId;
            }

            id = R.id.et_content;
            // et_content must be an EditText or a subclass; another view class with that id fails
            // the cast at this assignment.
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root cast assumes the layout's top
            // element is a LinearLayout.
            return new ActivityFeedbackBinding((LinearLayout) rootView, backAny, titleText, typeFunctionText, typeProblemText, typeOtherText, etContent, tvCount, btnSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
