/*
 * Base for fragments injected through dagger.android that keep one view model of type T supplied
 * by the subclass.
 */
package com.bridanix.profile.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;

import dagger.android.support.DaggerFragment;

public abstract class BaseFragment<T extends ViewModel> extends DaggerFragment {

    private T viewModel;

    public abstract T getViewModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getViewModel runs only while the field is null, so a recreated view reuses the first
        // instance; DaggerFragment has already injected in onAttach.
        viewModel = viewModel != null ? viewModel : getViewModel();
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
