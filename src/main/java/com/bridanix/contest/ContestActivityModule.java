/*
 * Dagger module that supplies a new HelpActivity object on each request.
 */
package com.bridanix.contest;

import com.bridanix.activity.HelpActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ContestActivityModule {

    @Provides
    HelpActivity helpActivity(){
        return new HelpActivity();
    }
}
