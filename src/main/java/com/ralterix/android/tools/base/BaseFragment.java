package com.ralterix.android.tools.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the tool fragments. The view is inflated from getLayoutId. Once it exists, initView,
 * initData, initObserver, observeData and loadData run in that order. The model class is the
 * type argument given to BaseFragment, and the model is created on first getViewModel.
 */
public abstract class BaseFragment<VM extends BaseViewModel<?>> extends Fragment {
    /**
     * Passed by subclasses to ImmersionBar's statusBarDarkFont.
     */
    public boolean statusBarColor = true;
    private VM viewModel;

    public abstract int getLayoutId();

    public abstract void initView();

    public void initData() {
    }

    public void initObserver() {
    }

    public void observeData() {
    }

    public void loadData() {
    }

    @SuppressWarnings("unchecked")
    public VM getViewModel() {
        if (viewModel == null) {
            viewModel = (VM) new ViewModelProvider(this).get(viewModelClass());
        }
        return viewModel;
    }

    /**
     * Climbs to the class that extends BaseFragment and takes its first type argument, or
     * BaseViewModel when that argument is missing.
     */
    private Class<? extends BaseViewModel> viewModelClass() {
        Class<?> clazz = getClass();
        while (clazz.getSuperclass() != BaseFragment.class) {
            clazz = clazz.getSuperclass();
        }
        Type type = clazz.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (argument instanceof ParameterizedType) {
                argument = ((ParameterizedType) argument).getRawType();
            }
            if (argument instanceof Class) {
                return ((Class<?>) argument).asSubclass(BaseViewModel.class);
            }
        }
        return BaseViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initObserver();
        observeData();
        loadData();
    }
}
