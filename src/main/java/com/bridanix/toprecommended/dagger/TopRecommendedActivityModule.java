/*
 * Supplies the top recommended screen's objects to Dagger: a view model built around a repository,
 * a new repository, and a list adapter bound to the activity. None of the methods carry a scope
 * annotation, so each request for a type runs its method again and builds a new object.
 */
package com.bridanix.toprecommended.dagger;

import com.bridanix.toprecommended.view.TopRecommendedActivity;
import com.bridanix.toprecommended.view.TopRecommendedListAdapter;
import com.bridanix.toprecommended.viewmodel.TopRecommendedRepository;
import com.bridanix.toprecommended.viewmodel.TopRecommendedViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class  TopRecommendedActivityModule {

    /**
     * The repository argument is filled by Dagger from topRecommendedRepository below, so asking
     * for the view model also builds a fresh repository.
     */
    @Provides
    TopRecommendedViewModel topRecommendedViewModel(TopRecommendedRepository repository){
        return new TopRecommendedViewModel(repository);
    }

    @Provides
    TopRecommendedRepository topRecommendedRepository(){
        return new TopRecommendedRepository();
    }

    /**
     * The activity comes from the injection graph, so the adapter can only be built while a
     * TopRecommendedActivity is being injected.
     */
    @Provides
    TopRecommendedListAdapter topRecommendedListAdapter(TopRecommendedActivity topRecommendedActivity){
        return new TopRecommendedListAdapter(topRecommendedActivity);
    }

}
