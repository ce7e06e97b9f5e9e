/*
 * Starts the app's Dagger graph: DaggerApplication calls applicationInjector, which builds the
 * TopRecommended component from this application instance.
 */
package com.bridanix.application;

import com.bridanix.toprecommended.dagger.DaggerTopRecommendedComponent;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public class MyApplication extends DaggerApplication {

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerTopRecommendedComponent.builder().create(this);
    }
}
