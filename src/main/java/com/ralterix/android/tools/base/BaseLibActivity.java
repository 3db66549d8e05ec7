package com.ralterix.android.tools.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the tool activities. onCreate sets the layout from getLayoutId, creates the model of
 * getViewModelClass, then runs initView, initData and setupListeners in that order.
 */
public abstract class BaseLibActivity<VM extends BaseViewModel<?>> extends AppCompatActivity {
    /**
     * Passed by subclasses to ImmersionBar's statusBarDarkFont. Both names hold the same default.
     */
    public boolean statusBarColor = true;
    public boolean statusBarOption = true;
    public VM viewModel;

    public abstract int getLayoutId();

    public abstract Class<VM> getViewModelClass();

    public abstract void initView();

    public void initData() {
    }

    public void setupListeners() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        initView();
        initData();
        setupListeners();
    }
}
