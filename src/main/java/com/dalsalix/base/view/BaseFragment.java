package com.dalsalix.base.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalix.messenger.ui.BaseFrag;
import unnamed.ToastUtil2;

/**
 * Base of the home fragments: the view is made by createView, then initView looks the views up,
 * initListener sets the listeners and initData starts loading.
 */
public abstract class BaseFragment extends BaseFrag {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener();
        initData();
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initView(View view);

    protected void initListener() {
    }

    protected void initData() {
    }

    protected void showToast(String text) {
        ToastUtil2.show(getActivity(), text);
    }
}
