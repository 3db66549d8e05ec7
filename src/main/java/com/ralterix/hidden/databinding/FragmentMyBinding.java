/*
 * Binds fragment_my, collecting nineteen views under a ConstraintLayout root: eleven LinearLayout
 * rows, two FrameLayouts for the ad and vip areas, five TextViews and one ImageFilterView. inflate
 * inflates, optionally attaches, then calls bind. bind resolves every id in alphabetical order of
 * id name and throws a NullPointerException naming the first absent one. Every one of these views
 * is required, so removing any from the layout makes binding fail.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cskskj.khide.R;

/**
 * Binding for fragment_my (the settings tab). The optional rows that MyFragment finds by id are
 * not kept here.
 */
public final class FragmentMyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The rows are typed LinearLayout. Changing any row to another ViewGroup class in the layout
     * breaks bind with ClassCastException.
     */
    public final LinearLayout mustAboutAny;

    public final FrameLayout mustAdFl;

    public final LinearLayout mustCheckAny;

    public final LinearLayout mustClearAny;

    public final TextView mustClearTv;

    public final LinearLayout mustContactAny;

    public final LinearLayout mustExitAny;

    public final LinearLayout mustFeedbackAny;

    /**
     * The head image uses constraintlayout's ImageFilterView type, so a plain ImageView under
     * must_head_iv would not bind.
     */
    public final ImageFilterView mustHeadIv;

    public final LinearLayout mustHelpAny;

    public final LinearLayout mustLoginAny;

    public final LinearLayout mustLogoutAny;

    public final TextView mustNameTv;

    public final LinearLayout mustPolicyAny;

    public final LinearLayout mustProtocolAny;

    /**
     * must_vip_any is a FrameLayout here, whereas other bindings type the same id as plain View.
     * Only this layout's type matters to this bind.
     */
    public final FrameLayout mustVipAny;

    public final TextView mustVipDesTv;

    public final TextView tvPolicyTitle;

    public final TextView tvServiceTitle;

    /**
     * The constructor takes twenty parameters in field order. Many share a type, so mixing up two
     * LinearLayout or TextView arguments still compiles.
     */
    public FragmentMyBinding(ConstraintLayout rootView, LinearLayout mustAboutAny,
            FrameLayout mustAdFl, LinearLayout mustCheckAny, LinearLayout mustClearAny,
            TextView mustClearTv, LinearLayout mustContactAny, LinearLayout mustExitAny,
            LinearLayout mustFeedbackAny, ImageFilterView mustHeadIv, LinearLayout mustHelpAny,
            LinearLayout mustLoginAny, LinearLayout mustLogoutAny, TextView mustNameTv,
            LinearLayout mustPolicyAny, LinearLayout mustProtocolAny, FrameLayout mustVipAny,
            TextView mustVipDesTv, TextView tvPolicyTitle, TextView tvServiceTitle) {
        // Stores references as given, with no checks, so direct construction bypasses what bind
        // verifies.
        this.rootView = rootView;
        this.mustAboutAny = mustAboutAny;
        this.mustAdFl = mustAdFl;
        this.mustCheckAny = mustCheckAny;
        this.mustClearAny = mustClearAny;
        this.mustClearTv = mustClearTv;
        this.mustContactAny = mustContactAny;
        this.mustExitAny = mustExitAny;
        this.mustFeedbackAny = mustFeedbackAny;
        this.mustHeadIv = mustHeadIv;
        this.mustHelpAny = mustHelpAny;
        this.mustLoginAny = mustLoginAny;
        this.mustLogoutAny = mustLogoutAny;
        this.mustNameTv = mustNameTv;
        this.mustPolicyAny = mustPolicyAny;
        this.mustProtocolAny = mustProtocolAny;
        this.mustVipAny = mustVipAny;
        this.mustVipDesTv = mustVipDesTv;
        this.tvPolicyTitle = tvPolicyTitle;
        this.tvServiceTitle = tvServiceTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView throws.
     */
    public static FragmentMyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false so inflate returns the layout root, which bind casts and wraps.
        // Attaching, if requested, follows separately.
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMyBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks here with id left at that entry, so later ids are skipped and
        // only the first missing view is reported.
        missingId: {
            id = R.id.must_about_any;
            // findChildViewById searches the descendants of rootView, so these views may sit at
            // any depth below the root, but never be the root itself.
            LinearLayout mustAboutAny = ViewBindings.findChildViewById(rootView, id);
            if (mustAboutAny == null) {
                break missingId;
            }

            id = R.id.must_ad_fl;
            FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, id);
            if (mustAdFl == null) {
                break missingId;
            }

            id = R.id.must_check_any;
            LinearLayout mustCheckAny = ViewBindings.findChildViewById(rootView, id);
            if (mustCheckAny == null) {
                break missingId;
            }

            id = R.id.must_clear_any;
            LinearLayout mustClearAny = ViewBindings.findChildViewById(rootView, id);
            if (mustClearAny == null) {
                break missingId;
            }

            // The clear label is looked up on its own, separately from the clear row, so both ids
            // must exist for bind to succeed.
            id = R.id.must_clear_tv;
            TextView mustClearTv = ViewBindings.findChildViewById(rootView, id);
            if (mustClearTv == null) {
                break missingId;
            }

            id = R.id.must_contact_any;
            LinearLayout mustContactAny = ViewBindings.findChildViewById(rootView, id);
            if (mustContactAny == null) {
                break missingId;
            }

            id = R.id.must_exit_any;
            LinearLayout mustExitAny = ViewBindings.findChildViewById(rootView, id);
            if (mustExitAny == null) {
                break missingId;
            }

            id = R.id.must_feedback_any;
            LinearLayout mustFeedbackAny = ViewBindings.findChildViewById(rootView, id);
            if (mustFeedbackAny == null) {
                break missingId;
            }

            id = R.id.must_head_iv;
            // Assigning to ImageFilterView casts the found view, so a different class under
            // must_head_iv throws ClassCastException rather than the missing-view error.
            ImageFilterView mustHeadIv = ViewBindings.findChildViewById(rootView, id);
            if (mustHeadIv == null) {
                break missingId;
            }

            id = R.id.must_help_any;
            LinearLayout mustHelpAny = ViewBindings.findChildViewById(rootView, id);
            if (mustHelpAny == null) {
                break missingId;
            }

            id = R.id.must_login_any;
            LinearLayout mustLoginAny = ViewBindings.findChildViewById(rootView, id);
            if (mustLoginAny == null) {
                break missingId;
            }

            id = R.id.must_logout_any;
            LinearLayout mustLogoutAny = ViewBindings.findChildViewById(rootView, id);
            if (mustLogoutAny == null) {
                break missingId;
            }

            id = R.id.must_name_tv;
            TextView mustNameTv = ViewBindings.findChildViewById(rootView, id);
            if (mustNameTv == null) {
                break missingId;
            }

            id = R.id.must_policy_any;
            LinearLayout mustPolicyAny = ViewBindings.findChildViewById(rootView, id);
            if (mustPolicyAny == null) {
                break missingId;
            }

            id = R.id.must_protocol_any;
            LinearLayout mustProtocolAny = ViewBindings.findChildViewById(rootView, id);
            if (mustProtocolAny == null) {
                break missingId;
            }

            id = R.id.must_vip_any;
            // A view under must_vip_any that is not a FrameLayout fails at this assignment.
            FrameLayout mustVipAny = ViewBindings.findChildViewById(rootView, id);
            if (mustVipAny == null) {
                break missingId;
            }

            id = R.id.must_vip_des_tv;
            TextView mustVipDesTv = ViewBindings.findChildViewById(rootView, id);
            if (mustVipDesTv == null) {
                break missingId;
            }

            // The two tv_ prefixed titles are checked last but are as required as the must_ views.
            id = R.id.tv_policy_title;
            TextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicyTitle == null) {
                break missingId;
            }

            id = R.id.tv_service_title;
            TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if fragment_my's top element is not a
            // ConstraintLayout.
            return new FragmentMyBinding((ConstraintLayout) rootView, mustAboutAny, mustAdFl,
                    mustCheckAny, mustClearAny, mustClearTv, mustContactAny, mustExitAny,
                    mustFeedbackAny, mustHeadIv, mustHelpAny, mustLoginAny, mustLogoutAny,
                    mustNameTv, mustPolicyAny, mustProtocolAny, mustVipAny, mustVipDesTv,
                    tvPolicyTitle, tvServiceTitle);
        }
        // Example: if every lookup up to must_logout_any succeeds but must_name_tv is absent, the
        // message ends with the full name ending in id/must_name_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
