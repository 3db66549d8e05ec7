/*
 * Screen for creating or editing one diary entry. onCreateView inflates the layout and builds the
 * view binding, and onViewCreated, which the fragment lifecycle runs afterwards, reads the edit
 * flag and diary from the arguments, fills the fields, attaches click handlers for back, delete,
 * date, image and save, and starts three flow collectors in the lifecycle scope. The entity field
 * is the shared entry being edited, and the view model is created lazily on first access.
 */
package com.ralterix.hidden.ui.diary;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.Glide;
import com.cskskj.khide.R;
import com.ralterix.hidden.database.entity.DiaryEntity;
import com.ralterix.hidden.databinding.FragmentDiaryAddOrEditBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.views.StatusBarView;

import ad.dialog.AddApplicationLoadTask;
import ad.dialog.ViewModelFactoryLambda;

import app.core.CoroutineUtils;

import app.diary.callbacks.DiaryAddOrEditClickHandler;
import app.diary.callbacks.DiaryEditFirstFlowCollector;
import app.diary.callbacks.DiaryEditSecondFlowCollector;
import app.diary.callbacks.DiaryEditThirdFlowCollector;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import utils.CloseUtils;
import app.view.ViewUtils;

/**
 * 日记新增/编辑页面
 */
public final class DiaryAddOrEditFragment extends BaseFragment {

    public static final int DEFAULT_MODE = 0;
    
    /**
     * 视图绑定对象
     */
    public FragmentDiaryAddOrEditBinding mBinding;
    
    /**
     * 日记数据实体
     */
    public DiaryEntity entity;
    
    /**
     * 是否为编辑模式
     */
    public boolean isEdit;
    
    /**
     * 延迟初始化的ViewModel
     */
    public final Lazy viewModel$delegate;
    
    /**
     * The owner producer is handed to the lazy view model factory; with LazyThreadSafetyMode.NONE
     * the first getValue creates the model without locking, so the view model must only be read
     * from a single thread.
     */
    public DiaryAddOrEditFragment() {
        AddApplicationLoadTask ownerProducer = new AddApplicationLoadTask(this, 3);
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, ownerProducer, 1));
        // Gives entity a non-null value before the view exists; onViewCreated replaces it.
        entity = new DiaryEntity();
    }
    /**
     * 获取ViewModel实例
     */
    public static final DiaryViewModel getViewModel(DiaryAddOrEditFragment fragment) {
        // Static accessor so outside helpers reach the same lazily created view model; every call
        // after the first returns that instance.
        return (DiaryViewModel) fragment.viewModel$delegate.getValue();
    }

    public final DiaryViewModel getViewModel() {
        return getViewModel(this);
    }

    /**
     * Left empty: this class does its view setup in onViewCreated.
     */
    @Override
    public final void initViews() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_diary_add_or_edit, container, false);

        // i always holds the ID of the view being checked, so when a lookup fails the exception
        // below names exactly that view; for example a missing tv_date leaves i at R.id.tv_date.
        int i = R.id.et_content;
        EditText editText = ViewBindings.findChildViewById(view, i);
        if (editText != null) {
            i = R.id.et_title;
            EditText editText2 = ViewBindings.findChildViewById(view, i);
            if (editText2 != null) {
                i = R.id.iv_back;
                ImageView imageView = ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.iv_date_arrow;
                    ImageView imageView2 = ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.iv_image;
                        ImageFilterView imageFilterView = ViewBindings.findChildViewById(view, i);
                        if (imageFilterView != null) {
                            i = R.id.status_bar_view;
                            StatusBarView statusBarView = ViewBindings.findChildViewById(view, i);
                            if (statusBarView != null) {
                                i = R.id.title_bar;
                                FrameLayout frameLayout = ViewBindings.findChildViewById(view, i);
                                if (frameLayout != null) {
                                    i = R.id.tv_date;
                                    TextView textView = ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = R.id.tv_delete;
                                        ShapeTextView shapeTextView = ViewBindings.findChildViewById(view, i);
                                        if (shapeTextView != null) {
                                            i = R.id.tv_save;
                                            ShapeTextView shapeTextView2 = ViewBindings.findChildViewById(view, i);
                                            if (shapeTextView2 != null) {
                                                i = R.id.tv_title;
                                                TextView textView2 = ViewBindings.findChildViewById(view, i);
                                                if (textView2 != null) {
                                                    // The status bar and title bar are checked for
                                                    // presence but not passed to the binding; the root
                                                    // must be a ConstraintLayout or the cast fails.
                                                    mBinding = new FragmentDiaryAddOrEditBinding((ConstraintLayout) view, editText, editText2, imageView, imageView2, imageFilterView,  textView, shapeTextView, shapeTextView2,textView2);
                                                    return view;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eleven required children is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // 获取传入参数
        Bundle arguments = getArguments();
        // A missing bundle and a missing is_edit key both mean add mode.
        isEdit = arguments != null && arguments.getBoolean("is_edit",false);
        // The default entity from the constructor is discarded so the arguments alone decide what
        // is shown.
        entity = null;
        // From API 33 the typed BundleCompat lookup is used; older releases use the untyped
        // getParcelable and a cast, which throws if the data value is some other parcelable type.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if(getArguments() != null){
                entity = BundleCompat.getParcelable(getArguments(),"data",DiaryEntity.class);
            }
        } else {
            entity = (DiaryEntity) (getArguments() != null ? getArguments().getParcelable("data") : null);
        }
        // Without a data argument the screen starts from a blank entry.
        if(entity == null)
            entity = new DiaryEntity();

        // An unset timestamp of 0 becomes the current time, so a new entry shows today's date in
        // yyyy-MM-dd form.
        if(entity.timestamp == 0L)
            entity.timestamp = System.currentTimeMillis();


        // 根据模式设置不同UI
        if(isEdit) {
            mBinding.tvTitle.setText("编辑");
            // Only an existing entry can be deleted, so the delete button appears in edit mode; in
            // add mode GONE also removes its layout space.
            mBinding.tvDelete.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvTitle.setText("新增");
            mBinding.tvDelete.setVisibility(View.GONE);
        }
  
        // 设置已有数据
        mBinding.etTitle.setText(entity.title);
        // Focus is cleared after setting text so neither field starts focused when the screen
        // opens.
        mBinding.etTitle.clearFocus();
        mBinding.etContent.setText(entity.content);
        mBinding.etContent.clearFocus();
        mBinding.tvDate.setText(CloseUtils.formatDate(entity.timestamp, "yyyy-MM-dd"));
        // requireContext throws if the fragment is no longer attached.
        Glide.with(requireContext()).load(entity.image).into(mBinding.ivImage);

        // 设置返回按钮点击事件
        ViewUtils.onClick(mBinding.ivBack, new DiaryAddOrEditClickHandler(this, 0));
        // 设置删除按钮点击事件
        ViewUtils.onClick(mBinding.tvDelete, new DiaryAddOrEditClickHandler(this, 1));
        // 设置日期选择点击事件
        ViewUtils.onClick(mBinding.ivDateArrow, new DiaryAddOrEditClickHandler(this, 2));
        // 设置图片选择点击事件
        ViewUtils.onClick(mBinding.ivImage, new DiaryAddOrEditClickHandler(this, 3));
        // 设置保存按钮点击事件
        ViewUtils.onClick(mBinding.tvSave, new DiaryAddOrEditClickHandler(this, 4));

        // 在生命周期作用域内启动事件收集协程
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new DiaryEditFirstFlowCollector(this),3);
        // The three collectors run concurrently and are all cancelled together when the fragment's
        // lifecycle scope ends.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new DiaryEditSecondFlowCollector(this),3);
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new DiaryEditThirdFlowCollector(this),3);
    }
}
