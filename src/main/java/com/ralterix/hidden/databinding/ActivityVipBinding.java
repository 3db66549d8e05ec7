/*
 * Binds the VIP screen's layout. Its fields cover a title, a list, two selectable rows that each
 * have a check image, an agreement label and a confirm view. Unlike a plain inflate, the work is
 * split in three: the one-argument inflate delegates with no parent, the three-argument inflate
 * inflates against a given parent and attaches it by hand on request, and bind does the lookups.
 * Because bind is separate, it can also wrap a tree that was inflated elsewhere. bind checks nine
 * children in order and throws a NullPointerException naming the first missing one.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeTextView;
import com.cskskj.khide.R;

/**
 * Binding for activity_vip.
 */
public final class ActivityVipBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Typed as plain View, so any view class with this id satisfies the lookup.
     */
    public final View mustBackAny;

    public final TextView mustVipTv;

    public final RecyclerView mustRecyclerView;

    public final LinearLayout mustWxAny;

    public final ImageView mustWxCheckIv;

    public final LinearLayout mustZfbAny;

    public final ImageView mustZfbCheckIv;

    public final TextView tvAgreement;

    public final ShapeTextView mustOkAny;

    /**
     * Assigns the ten references unchecked; bind is what guarantees every one is non-null.
     */
    public ActivityVipBinding(LinearLayout rootView, View mustBackAny, TextView mustVipTv, RecyclerView mustRecyclerView, LinearLayout mustWxAny, ImageView mustWxCheckIv, LinearLayout mustZfbAny, ImageView mustZfbCheckIv, TextView tvAgreement, ShapeTextView mustOkAny) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.mustVipTv = mustVipTv;
        this.mustRecyclerView = mustRecyclerView;
        this.mustWxAny = mustWxAny;
        this.mustWxCheckIv = mustWxCheckIv;
        this.mustZfbAny = mustZfbAny;
        this.mustZfbCheckIv = mustZfbCheckIv;
        this.tvAgreement = tvAgreement;
        this.mustOkAny = mustOkAny;
    }

    /**
     * Declares LinearLayout as the return type, which Java's covariant returns allow, so callers
     * get the root's concrete class without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets parent produce layout params for root
        // without attaching it; the attach is then done by the addView below.
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of an activity_vip tree, because the final cast requires a
     * LinearLayout; each lookup sets id first, so a break leaves the failing id for the message.
     */
    public static ActivityVipBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.must_back_any;
            // Because the variable is a plain View, this lookup cannot fail on class; the typed
            // lookups below throw ClassCastException when a view with the matching id has another
            // class.
            View mustBackAny = ViewBindings.findChildViewById(rootView, id);
            if (mustBackAny == null) {
                break missingId;
            }

            id = R.id.must_vip_tv;
            TextView mustVipTv = ViewBindings.findChildViewById(rootView, id);
            if (mustVipTv == null) {
                break missingId;
            }

            id = R.id.must_recycler_view;
            RecyclerView mustRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mustRecyclerView == null) {
                break missingId;
            }

            id = R.id.must_wx_any;
            LinearLayout mustWxAny = ViewBindings.findChildViewById(rootView, id);
            if (mustWxAny == null) {
                break missingId;
            }

            id = R.id.must_wx_check_iv;
            ImageView mustWxCheckIv = ViewBindings.findChildViewById(rootView, id);
            if (mustWxCheckIv == null) {
                break missingId;
            }

            id = R.id.must_zfb_any;
            LinearLayout mustZfbAny = ViewBindings.findChildViewById(rootView, id);
            if (mustZfbAny == null) {
                break missingId;
            }

            id = R.id.must_zfb_check_iv;
            ImageView mustZfbCheckIv = ViewBindings.findChildViewById(rootView, id);
            if (mustZfbCheckIv == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.must_ok_any;
            ShapeTextView mustOkAny = ViewBindings.findChildViewById(rootView, id);
            if (mustOkAny == null) {
                break missingId;
            }

            // The root cast comes only after all nine children are found; a non-LinearLayout root
            // throws ClassCastException here.
            return new ActivityVipBinding((LinearLayout) rootView, mustBackAny, mustVipTv, mustRecyclerView, mustWxAny, mustWxCheckIv, mustZfbAny, mustZfbCheckIv, tvAgreement, mustOkAny);
        }
        // Reached only through a break; getResourceName turns the id into the package:type/entry
        // name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
