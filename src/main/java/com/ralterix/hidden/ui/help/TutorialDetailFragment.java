/*
 * Shows one of three tutorial detail pages. onCreateView inflates the layout, checks that each
 * required child view exists and stores a binding. onViewCreated then reads that binding to wire
 * the back icon and to fill the title, tip text and image from the integer "type" argument.
 * Because onViewCreated depends on the binding, onCreateView must have finished first; a null
 * binding raises an uninitialized-property exception rather than a plain NullPointerException.
 * Types 0, 1 and 2 select the password-setting, icon-change and add-app pages; any other value
 * leaves the layout's own defaults in place.
 */
package com.ralterix.hidden.ui.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ad.dialog.AddApplicationLoadTask;
import ad.dialog.ViewModelFactoryLambda;

import app.ui.help.ActionClickHandler;

import kotlin.jvm.internal.Intrinsics;
import com.cskskj.khide.R;
import com.ralterix.hidden.databinding.FragmentTutorialDetailBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.views.StatusBarView;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.view.ViewUtils;

public final class TutorialDetailFragment extends BaseFragment {
    public TutorialDetailFragment() {
        // The loader task and the factory lambda are created here so that viewModel can be built
        // lazily on first access. LazyThreadSafetyMode.NONE does no locking, so that first access
        // has to happen on a single thread.
        final AddApplicationLoadTask addApplicationLoadTask = new AddApplicationLoadTask(this, 6);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, addApplicationLoadTask, 4));
    }

    /**
     * Nothing is created until get() is first called; after that the same instance is returned
     * every time.
     */
    public final Lazy viewModel;
    /**
     * Set only by onCreateView, and only when every required child is found; it stays null if
     * inflation throws.
     */
    public FragmentTutorialDetailBinding binding;
    @Override
    public final void initData() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_tutorial_detail, parent, false);
        // id always holds the view currently being looked up, so the error after the block can
        // name the exact child that is missing.
        int id = R.id.ic_back;
        // Every required child view is looked up; a missing one leaves the block with its id.
        lookup: {
            ImageView icBack = (ImageView) ViewBindings.findChildViewById(view, id);
            if (icBack == null) { break lookup; }

            id = R.id.iv_content;
            ImageView ivContent = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivContent == null) { break lookup; }

            id = R.id.status_bar_view;
            StatusBarView statusBarView = (StatusBarView) ViewBindings.findChildViewById(view, id);
            if (statusBarView == null) { break lookup; }

            id = R.id.title_bar;
            FrameLayout titleBar = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (titleBar == null) { break lookup; }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) { break lookup; }

            id = R.id.tv_top_tip;
            TextView tvTopTip = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTopTip == null) { break lookup; }

            // The root is cast to ConstraintLayout, so the layout's root element must be one or
            // the cast throws ClassCastException. Both title_bar and status_bar_view have to
            // exist, but only the back icon, image, title and tip are kept in the binding.
            binding = new FragmentTutorialDetailBinding((ConstraintLayout) view, icBack, ivContent, tvTitle, tvTopTip);

            return binding.getRoot();
        }
        // Reached only through a break. For example, if iv_content is absent, id still equals
        // R.id.iv_content, so the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // If this is read before onCreateView has stored a binding, it throws the Kotlin
        // uninitialized-property exception; the throw null after it never runs.
        FragmentTutorialDetailBinding mBinding = binding;
        if (mBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView icBack = mBinding.icBack;
        Intrinsics.checkNotNullExpressionValue(icBack, "icBack");
        // The handler receives this fragment and the value 1; what it does when the icon is
        // clicked is decided inside ActionClickHandler.
        ViewUtils.setClickListener(icBack, new ActionClickHandler(this,1));

        // Falls back to 0 when the fragment has no arguments or the bundle has no "type" key, so a
        // fragment created without arguments shows the password-setting page.
        int type = 0;
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type", 0);
        }

        // Each branch sets the title, the tip and the image from the same binding, re-checking it
        // before every access.
        if (type == 0) {
            FragmentTutorialDetailBinding mBinding2 = binding;
            if (mBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            mBinding2.tvTitle.setText("密码设置");
            FragmentTutorialDetailBinding mBinding3 = binding;
            if (mBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            mBinding3.tvTopTip.setText("点击首页【密码设置】进入页面，设置密码后每次先进入计算器页面，输入密码即可进入隐藏空间。");
            FragmentTutorialDetailBinding mBinding4 = binding;
            if (mBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            mBinding4.ivContent.setImageResource(R.drawable.ic_tutorial_detail_pwd_setting);
        } else if (type == 1) {
            // Type 1 selects the icon-change page; its tip says a password must already be set
            // before icons can be replaced.
            FragmentTutorialDetailBinding mBinding5 = binding;
            if (mBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            mBinding5.tvTitle.setText("图标替换");
            FragmentTutorialDetailBinding mBinding6 = binding;
            if (mBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            mBinding6.tvTopTip.setText("使用【图标替换】功能需要先设置密码，才可以对图标进行替换设置，图标替换成功后，手机桌面将显示为已设置的图标样式。");
            FragmentTutorialDetailBinding mBinding7 = binding;
            if (mBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            mBinding7.ivContent.setImageResource(R.drawable.ic_tutorial_detail_icon_change);
        } else if (type == 2) {
            FragmentTutorialDetailBinding mBinding8 = binding;
            if (mBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            mBinding8.tvTitle.setText("添加应用");
            FragmentTutorialDetailBinding mBinding9 = binding;
            if (mBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            mBinding9.tvTopTip.setText("点击首页【添加应用】，跳转至应用选择页，可选择需要添加的应用，成功导入后，点击即可打开应用。");
            FragmentTutorialDetailBinding mBinding10 = binding;
            if (mBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            mBinding10.ivContent.setImageResource(R.drawable.ic_tutorial_detail_add_app);
        }
    }

}
