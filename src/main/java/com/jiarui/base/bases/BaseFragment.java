/*
 * Ties each page's parts to the fragment lifecycle. onAttach stores the host before onCreateView
 * runs, so initPresenter and initView can already use mActivity. The bound views are released in
 * onDestroyView, but the presenter lives until onDestroy, when its running requests are cancelled.
 */
package com.jiarui.base.bases;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jiarui.base.promptlibrary.PromptDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every page: onCreateView inflates getLayoutResource, binds its views through the
 * page's *_ViewBinding class, creates the presenter and lets the page fill the views.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    /**
     * The page's initPresenter sets this; onDestroy allows it to stay null.
     */
    public T mPresenter;
    public Activity mActivity;
    public PromptDialog promptDialog;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutResource(), container, false);
        // Binding runs before initPresenter and initView, so both can use the bound views. The
        // unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initPresenter();
        initView();
        return rootView;
    }

    protected abstract int getLayoutResource();

    public abstract void initPresenter();

    protected abstract void initView();

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // The intent is built on the hosting activity, and any bundle is copied into its extras.
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /** True when the camera and storage may be used; otherwise asks the user for them. */
    public boolean checkPermission(Activity activity) {
        return Permissions.check(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset keep a second onDestroyView from unbinding twice; the next
        // onCreateView binds again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter can outlive the view between onDestroyView and onDestroy, so requests
        // still running are cancelled only here.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
