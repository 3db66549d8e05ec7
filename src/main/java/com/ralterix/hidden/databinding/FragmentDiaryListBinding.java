/*
 * Inflates fragment_diary_list and collects its icon, diary RecyclerView, empty-state container
 * and add button into one object whose root is a FrameLayout. The static inflate does the
 * inflation and all the id lookups itself, in a fixed order. It either returns a fully populated
 * binding or throws a NullPointerException naming the first view it could not find.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cskskj.khide.R;

/**
 * Holds the views of fragment_diary_list.
 */
public final class FragmentDiaryListBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView ivMine;

    public final RecyclerView rvDiary;

    public final LinearLayout llEmpty;

    public final TextView btnAdd;

    public FragmentDiaryListBinding(FrameLayout rootView, ImageView ivMine, RecyclerView rvDiary, LinearLayout llEmpty, TextView btnAdd) {
        this.rootView = rootView;
        this.ivMine = ivMine;
        this.rvDiary = rvDiary;
        this.llEmpty = llEmpty;
        this.btnAdd = btnAdd;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    public static FragmentDiaryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so it returns the layout's own root
        // instead of parent. A non-null parent still lets layout params be generated for that
        // root. Attaching, if requested, happens separately just below.
        View rootView = inflater.inflate(R.layout.fragment_diary_list, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        // A failed lookup breaks out of this block and skips the return below. id still holds the
        // id just tried: if iv_mine is found but rv_diary is not, the exception names rv_diary,
        // and later ids are never checked.
        missingId: {
            id = R.id.iv_mine;
            ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
            if (ivMine == null) {
                break missingId;
            }

            id = R.id.rv_diary;
            // ViewBindings.findChildViewById searches the descendants of rootView, and the result
            // is cast to the declared type at this assignment. A view of another class under
            // rv_diary therefore fails with ClassCastException, not the missing-view error.
            RecyclerView rvDiary = ViewBindings.findChildViewById(rootView, id);
            if (rvDiary == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.btn_add;
            TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // FrameLayout.
            return new FragmentDiaryListBinding((FrameLayout) rootView, ivMine, rvDiary, llEmpty, btnAdd);
        }
        // getResourceName gives the full "package:type/entry" name, which is appended to the fixed
        // message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
