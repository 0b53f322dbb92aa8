/*
 * Base for the app's fragments: it inflates the subclass layout, binds its views, then calls
 * initView and bindEvent in that order, and offers helpers to launch activities and show a loading
 * dialog.
 */
package com.prilania.commonlibrary.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected Context mContext;
    private ProgressDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mContext is the host activity and is set only here, so it is null before onCreateView.
        mContext = getActivity();
        View view = inflater.inflate(onSetLayoutId(), container, false);
        // Binding must come before initView, which uses the annotated fields.
        ButterKnife.bind(this, view);
        initView();
        // bindEvent runs after initView so the objects it wires up already exist.
        bindEvent();
        return view;
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public void skipAct(Class<?> clz) {
        startActivity(new Intent(mContext, clz));
    }

    public void skipAct(Class<?> clz, Bundle bundle) {
        startActivity(new Intent(mContext, clz).putExtras(bundle));
    }

    public void showLoadingDialog() {
        // The dialog is built once and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(mContext);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        // Expects showLoadingDialog to have run first, since the dialog is only created there.
        loadingDialog.dismiss();
    }
}
