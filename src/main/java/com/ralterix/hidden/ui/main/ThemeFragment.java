/*
 * Lets the user pick one of six app-logo choices and then save the choice or restore the default,
 * with a feed ad shown on the screen. onCreateView builds the view binding that initAd and
 * onViewCreated read, so both must run after it. onViewCreated fills a three-column grid from a
 * fixed list and previews the stored choice. It marks that choice as selected in the adapter and
 * hands grid taps and the save and restore buttons to ThemeIconClick and ThemeClick.
 * checkPasswordThenSave shows a reward ad whose callback depends on whether an app-lock password
 * exists and how the host activity was opened.
 */
package com.ralterix.hidden.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.hidden.actions.ThemeIconClick;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.cskskj.khide.R;
import com.ralterix.hidden.databinding.FragmentThemeBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.ui.adapter.IconAdapter;

import java.util.ArrayList;

import app.ads.TypedLabel;

import kotlin.Lazy;

import app.hidden.actions.ThemeClick;
import app.hidden.actions.IconChange;
import app.hidden.actions.ThemeFragmentActions;

import app.ads2.AdLoader;

import app.dialog3.AppLockUtils;
import app.dialog3.AppUtils;

import app.view.ViewUtils;

public final class ThemeFragment extends BaseFragment {
    /**
     * List position used when the stored icon index is -1 or 0; both land on the first entry,
     * ic_app_logo_1.
     */
    public static final int INDEX_DEFAULT = 0;
    /**
     * Set in onCreateView and read by initAd and onViewCreated, so both must run after view
     * creation.
     */
    public FragmentThemeBinding binding;
    /**
     * Built once per fragment instance, so each newly created view attaches this same adapter to
     * its grid.
     */
    public final IconAdapter iconAdapter = new IconAdapter();

    @Override
    public final void initAd() {
        FragmentActivity activity = requireActivity();
        // Places a feed ad inside the fl_ad frame; reads binding, so it depends on onCreateView
        // having run.
        AdLoader.loadFeedAd(activity, binding.flAd, null, null, null, 60);
    }

    /**
     * Shows a reward ad and leaves the follow-up to its callback; isSaveLogo is forwarded into
     * IconChange unchanged.
     */
    public final void checkPasswordThenSave(boolean isSaveLogo) {

        // With a password set, the IconChange mode is 0 when the host activity's intent carries
        // isFromSetPassword true, and 1 otherwise, including when the extra is absent.
        if (AppLockUtils.isPasswordSet()) {
            FragmentActivity requireActivity = requireActivity();
            if (requireActivity.getIntent().getBooleanExtra("isFromSetPassword", false)) {
                Lazy adLoader = AdLoader.scope;
                FragmentActivity activity = requireActivity();
                AdLoader.loadRewardAd(activity, null, new IconChange(isSaveLogo, this, 0), null, 26);
            } else {
                Lazy adLoader = AdLoader.scope;
                FragmentActivity activity = requireActivity();
                AdLoader.loadRewardAd(activity, null, new IconChange(isSaveLogo, this, 1), null, 26);
            }
        } else {
            // Without a password the callback is ThemeFragmentActions, and isSaveLogo is not
            // passed on.
            Lazy adLoader = AdLoader.scope;
            FragmentActivity activity = requireActivity();
            AdLoader.loadRewardAd(activity, null, new ThemeFragmentActions(this, 1), null, 26);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_theme, container, false);
        // id always holds the last ID looked up, so when a lookup returns null the exception below
        // names exactly that view.
        int id = R.id.fl_ad;

        FrameLayout adFrameLayout = ViewBindings.findChildViewById(inflate, id);
        if (adFrameLayout != null) {
            id = R.id.iv_img;
            ImageFilterView ivImg = ViewBindings.findChildViewById(inflate, id);
            if (ivImg != null) {
                id = R.id.ll_top;
                LinearLayout llTop = ViewBindings.findChildViewById(inflate, id);
                if (llTop != null) {
                    id = R.id.must_recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, id);
                    if (recyclerView != null) {
                        id = R.id.sl_restore_default;
                        ShapeTextView slRestoreDefault = ViewBindings.findChildViewById(inflate,
                                id);
                        if (slRestoreDefault != null) {
                            id = R.id.sl_save;
                            ShapeLinearLayout slSave = ViewBindings.findChildViewById(inflate, id);
                            if (slSave != null) {
                                id = R.id.tv_title;
                                TextView tvTitle = ViewBindings.findChildViewById(inflate, id);
                                if (tvTitle != null) {
                                    id = R.id.tv_title2;
                                    TextView tvTitle2 = ViewBindings.findChildViewById(inflate, id);
                                    if (tvTitle2 != null) {
                                        // All eight lookups must succeed, including ll_top and
                                        // both titles, though only the root and five views are
                                        // stored in the binding.
                                        binding = new FragmentThemeBinding((ConstraintLayout)inflate,
                                                adFrameLayout,
                                                ivImg,
                                                recyclerView,
                                                slRestoreDefault,
                                                slSave);
                                        return binding.getRoot();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; for example, a layout lacking sl_save throws with the
        // resource name of R.id.sl_save.
        String detailMessage = "Missing required view with ID: ";
        detailMessage = detailMessage.concat(inflate.getResources().getResourceName(id));
        throw new NullPointerException(detailMessage);
    }

    @Override
    public final void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentThemeBinding binding;

        IconAdapter iconAdapter;
        ArrayList arrayList;
        int index;
        RecyclerView rvMain;
        ShapeLinearLayout slSave;

        ShapeTextView slRestoreDefault;

        binding = this.binding;
        // Three columns, so the six icons fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);

        rvMain = binding.mustRecyclerView;

        rvMain.setLayoutManager(gridLayoutManager);

        iconAdapter = this.iconAdapter;

        rvMain.setAdapter(iconAdapter);
        arrayList = new ArrayList<>();

        // Each entry pairs a drawable shown in the grid with a name string; list order fixes the
        // stored index, so position p matches stored value p + 1.
        arrayList.add(new TypedLabel(R.drawable.ic_app_logo_1, "com.ralterix.hidden.icon_1"));
        arrayList.add(new TypedLabel(R.drawable.ic_app_logo_2, "com.ralterix.hidden.icon_2"));
        arrayList.add(new TypedLabel(R.drawable.ic_app_logo_3, "com.ralterix.hidden.icon_3"));
        arrayList.add(new TypedLabel(R.drawable.ic_app_logo_4, "com.ralterix.hidden.icon_4"));
        arrayList.add(new TypedLabel(R.drawable.ic_app_logo_5, "com.ralterix.hidden.icon_5"));
        arrayList.add(new TypedLabel(R.drawable.ic_app_logo_6, "com.ralterix.hidden.icon_6"));
        iconAdapter.setList(arrayList);
        // -1 means the default logo; other stored values are one past the list position
        index = AppUtils.getIconIndex();
        if (index == -1) {
            index = INDEX_DEFAULT;
            // For -1 the preview shows icon_app_logo, which is not one of the grid drawables, yet
            // the first grid entry is still marked selected below.
            binding.ivImg.setImageResource(R.drawable.icon_app_logo);
        } else {
            // Stored 0 maps to position 0, the same as stored 1. For example, stored 4 becomes
            // position 3 and previews ic_app_logo_4; the list only has positions 0 to 5.
            if(index == 0){
                index = INDEX_DEFAULT;
            } else {
                index = index - 1;
            }

            TypedLabel dataItem;
            dataItem = (TypedLabel) arrayList.get(index);
            int iconResId = dataItem.id;

            binding.ivImg.setImageResource(iconResId);
        }
        final Object value = arrayList.get(index);
        iconAdapter.setSelectedItem((TypedLabel) value);
        iconAdapter.setOnItemClickListener(new ThemeIconClick(this));

        slSave = binding.slSave;
        // Mode 0 is attached to the save button and mode 1 to the restore-default button; both use
        // the ThemeClick handler type.
        ViewUtils.setOnClick(slSave, new ThemeClick(this, 0));

        slRestoreDefault = binding.slRestoreDefault;
        ViewUtils.setOnClick(slRestoreDefault, new ThemeClick(this, 1));

    }
}
