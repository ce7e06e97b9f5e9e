package com.bridanix.toprecommended.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Base activity that holds the view model supplied by its subclass.
 */
public abstract class BaseActivity<T extends ViewModel> extends DaggerAppCompatActivity {

  private T viewModel;

  /**
   * To be called when the activity is first created.
   *
   * @param savedInstanceState the bundle args to be used to get saved data.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keeps an existing view model. Otherwise it asks the subclass, whose injected field is
    // already set because DaggerAppCompatActivity injects inside super.onCreate.
    this.viewModel = viewModel != null ? viewModel : getViewModel();
  }

  /**
   * To get the view model instance.
   *
   * @return the viewModel object.
   */
  public abstract T getViewModel();
}
