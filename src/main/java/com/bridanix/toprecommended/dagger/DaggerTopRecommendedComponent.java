/*
 * Wires the dependency graph rooted at MyApplication: a builder takes the application, builds the
 * component, and the component's inject hands the application a dispatching injector that maps
 * seven Android classes to providers of subcomponent factories. When one of those activities or
 * the fragment is injected through that dispatcher, its class selects a provider, the provider
 * yields a new factory, the factory creates a subcomponent bound to that instance, and the
 * subcomponent fills the instance's fields from module factory methods. seedInstance must be
 * called before build. The component's shared state is one TopRecommendedActivityModule and seven
 * providers assigned once in initialize, while every Profile or Contest subcomponent gets its own
 * new module.
 */
package com.bridanix.toprecommended.dagger;

import com.bridanix.activity.ContestActivity;
import com.bridanix.activity.ContestActivity_MembersInjector;
import com.bridanix.activity.PrivacyActivity1;
import com.bridanix.activity.PrivacyActivity1_MembersInjector;
import com.bridanix.activity.WeeklyContestActivity;
import com.bridanix.activity.WeeklyContestActivity_MembersInjector;
import com.bridanix.activity.WholeContestActivity;
import com.bridanix.activity.WholeContestActivity_MembersInjector;
import com.bridanix.application.MyApplication;
import com.bridanix.contest.ContestActivityModule;
import com.bridanix.contest.ContestActivityModule_HelpActivityFactory;
import com.bridanix.profile.dagger.ProfileModule;
import com.bridanix.profile.dagger.ProfileModule_ImageLoaderFactory;
import com.bridanix.profile.dagger.ProfileModule_ProfileRepositoryFactory;
import com.bridanix.profile.dagger.ProfileModule_ProfileViewModelFactory;
import com.bridanix.profile.view.ProfileActivity;
import com.bridanix.profile.view.ProfileActivity_MembersInjector;
import com.bridanix.profile.view.ProfileFragment;
import com.bridanix.profile.view.ProfileFragment_MembersInjector;
import com.bridanix.profile.viewmodel.ProfileViewModel;
import com.bridanix.toprecommended.view.TopRecommendedActivity;
import com.bridanix.toprecommended.view.TopRecommendedActivity_MembersInjector;
import com.bridanix.toprecommended.view.TopRecommendedListAdapter;
import com.bridanix.toprecommended.viewmodel.TopRecommendedViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

/**
 * The raw Provider casts used when building the class-to-factory map would otherwise raise
 * unchecked and rawtypes warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerTopRecommendedComponent {
  // Never instantiated; the class only serves as the entry point through builder().
  private DaggerTopRecommendedComponent() {
  }

  // Each call returns a new, independent Builder, typed as the abstract
  // TopRecommendedComponent.Builder so callers only see the interface.
  public static TopRecommendedComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder extends TopRecommendedComponent.Builder {
    /**
     * Stays null until seedInstance is called; build checks it.
     */
    private MyApplication seedInstance;

    @Override
    public void seedInstance(MyApplication application) {
      // A null application fails here with a NullPointerException, at the seed call rather than
      // later at build.
      this.seedInstance = Preconditions.checkNotNull(application);
    }

    @Override
    public TopRecommendedComponent build() {
      // Throws IllegalStateException if seedInstance was never called, so the required order is
      // seedInstance first, then build.
      Preconditions.checkBuilderRequirement(seedInstance, MyApplication.class);
      // Every build makes a fresh TopRecommendedActivityModule, so two builds give two components
      // that share no module state.
      return new TopRecommendedComponentImpl(new TopRecommendedActivityModule(), seedInstance);
    }
  }

  // Holds the root graph: it injects MyApplication and owns the providers from which all seven
  // subcomponent factories are obtained.
  private static final class TopRecommendedComponentImpl implements TopRecommendedComponent {
    /**
     * Read directly by TopRecommendedActivitySubcomponentImpl, so every TopRecommendedActivity
     * injected through this component uses this one module instance.
     */
    private final TopRecommendedActivityModule topRecommendedActivityModule;

    /**
     * Self reference captured by the anonymous providers in initialize and handed to each factory,
     * so subcomponents can reach the module and the dispatcher.
     */
    private final TopRecommendedComponentImpl topRecommendedComponentImpl = this;

    /**
     * Provider fields are not final because initialize assigns them after construction starts;
     * they are null until the constructor finishes.
     */
    private Provider<ActivityBuilder_ContributeTopRecommendedActivity.TopRecommendedActivitySubcomponent.Factory> topRecommendedActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeContestActivity.ContestActivitySubcomponent.Factory> contestActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeWeeklyContestActivity.WeeklyContestActivitySubcomponent.Factory> weeklyContestActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeWholeContestActivity.WholeContestActivitySubcomponent.Factory> wholeContestActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributePrivacyActivity1.PrivacyActivity1Subcomponent.Factory> privacyActivity1SubcomponentFactoryProvider;

    private TopRecommendedComponentImpl(TopRecommendedActivityModule topRecommendedActivityModuleParam,
        MyApplication application) {
      this.topRecommendedActivityModule = topRecommendedActivityModuleParam;
      // initialize must finish inside the constructor, because the class map reads these provider
      // fields; building the map earlier would put null providers into it.
      initialize(topRecommendedActivityModuleParam, application);

    }

    /**
     * Builds a new map on every call, sized for its seven entries, keyed by the concrete class to
     * inject. The raw Provider casts are needed because a Provider of a specific subcomponent
     * Factory is not, by generics, a Provider of AndroidInjector.Factory<?>.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(7).put(TopRecommendedActivity.class, ((Provider) topRecommendedActivitySubcomponentFactoryProvider)).put(ProfileActivity.class, ((Provider) profileActivitySubcomponentFactoryProvider)).put(ProfileFragment.class, ((Provider) profileFragmentSubcomponentFactoryProvider)).put(ContestActivity.class, ((Provider) contestActivitySubcomponentFactoryProvider)).put(WeeklyContestActivity.class, ((Provider) weeklyContestActivitySubcomponentFactoryProvider)).put(WholeContestActivity.class, ((Provider) wholeContestActivitySubcomponentFactoryProvider)).put(PrivacyActivity1.class, ((Provider) privacyActivity1SubcomponentFactoryProvider)).build();
    }

    /**
     * Creates a new DispatchingAndroidInjector on every call; the second map, keyed by class name
     * strings, is empty, so only the seven class keys can be resolved. It is called at each
     * injection below, so every injected object gets its own dispatcher over the same providers.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TopRecommendedActivityModule topRecommendedActivityModuleParam,
        final MyApplication application) {
      // Each get returns a brand-new factory with no caching; a factory holds only the component
      // reference, so creating one per lookup is cheap. The same pattern repeats for all seven
      // providers.
      this.topRecommendedActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeTopRecommendedActivity.TopRecommendedActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ContributeTopRecommendedActivity.TopRecommendedActivitySubcomponent.Factory get(
            ) {
          return new TopRecommendedActivitySubcomponentFactory(topRecommendedComponentImpl);
        }
      };
      this.profileActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeProfileActivity.ProfileActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ContributeProfileActivity.ProfileActivitySubcomponent.Factory get(
            ) {
          return new ProfileActivitySubcomponentFactory(topRecommendedComponentImpl);
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory get(
            ) {
          return new ProfileFragmentSubcomponentFactory(topRecommendedComponentImpl);
        }
      };
      this.contestActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeContestActivity.ContestActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ContributeContestActivity.ContestActivitySubcomponent.Factory get(
            ) {
          return new ContestActivitySubcomponentFactory(topRecommendedComponentImpl);
        }
      };
      this.weeklyContestActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeWeeklyContestActivity.WeeklyContestActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ContributeWeeklyContestActivity.WeeklyContestActivitySubcomponent.Factory get(
            ) {
          return new WeeklyContestActivitySubcomponentFactory(topRecommendedComponentImpl);
        }
      };
      this.wholeContestActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeWholeContestActivity.WholeContestActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ContributeWholeContestActivity.WholeContestActivitySubcomponent.Factory get(
            ) {
          return new WholeContestActivitySubcomponentFactory(topRecommendedComponentImpl);
        }
      };
      this.privacyActivity1SubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributePrivacyActivity1.PrivacyActivity1Subcomponent.Factory>() {
        @Override
        public ActivityBuilder_ContributePrivacyActivity1.PrivacyActivity1Subcomponent.Factory get(
            ) {
          return new PrivacyActivity1SubcomponentFactory(topRecommendedComponentImpl);
        }
      };
    }

    @Override
    public void inject(MyApplication application) {
      // Entry point the application uses to inject itself; it must run before any activity is
      // injected through the application's injector, because only this call supplies that
      // injector.
      injectMyApplication(application);
    }

    private MyApplication injectMyApplication(MyApplication instance) {
      // Gives the application the dispatcher, through which later Android injection requests for
      // the seven mapped classes are routed to their subcomponent factories.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Creates a TopRecommendedActivity subcomponent bound to the given activity and to this
     * component.
     */
    private static final class TopRecommendedActivitySubcomponentFactory implements ActivityBuilder_ContributeTopRecommendedActivity.TopRecommendedActivitySubcomponent.Factory {
      private final TopRecommendedComponentImpl topRecommendedComponentImpl;

      private TopRecommendedActivitySubcomponentFactory(
          TopRecommendedComponentImpl topRecommendedComponentImpl) {
        this.topRecommendedComponentImpl = topRecommendedComponentImpl;
      }

      @Override
      public ActivityBuilder_ContributeTopRecommendedActivity.TopRecommendedActivitySubcomponent create(
          TopRecommendedActivity activity) {
        // A null activity fails with a NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(activity);
        return new TopRecommendedActivitySubcomponentImpl(topRecommendedComponentImpl, activity);
      }
    }

    private static final class ProfileActivitySubcomponentFactory implements ActivityBuilder_ContributeProfileActivity.ProfileActivitySubcomponent.Factory {
      private final TopRecommendedComponentImpl topRecommendedComponentImpl;

      private ProfileActivitySubcomponentFactory(
          TopRecommendedComponentImpl topRecommendedComponentImpl) {
        this.topRecommendedComponentImpl = topRecommendedComponentImpl;
      }

      @Override
      public ActivityBuilder_ContributeProfileActivity.ProfileActivitySubcomponent create(
          ProfileActivity activity) {
        Preconditions.checkNotNull(activity);
        // A new ProfileModule per create, so two ProfileActivity instances never share a module
        // and each gets its own image loader and repository chain.
        return new ProfileActivitySubcomponentImpl(topRecommendedComponentImpl, new ProfileModule(), activity);
      }
    }

    private static final class ProfileFragmentSubcomponentFactory implements ActivityBuilder_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
      private final TopRecommendedComponentImpl topRecommendedComponentImpl;

      private ProfileFragmentSubcomponentFactory(
          TopRecommendedComponentImpl topRecommendedComponentImpl) {
        this.topRecommendedComponentImpl = topRecommendedComponentImpl;
      }

      @Override
      public ActivityBuilder_ContributeProfileFragment.ProfileFragmentSubcomponent create(
          ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // Same as the ProfileActivity factory: a separate ProfileModule for each fragment
        // instance.
        return new ProfileFragmentSubcomponentImpl(topRecommendedComponentImpl, new ProfileModule(), fragment);
      }
    }

    private static final class ContestActivitySubcomponentFactory implements ActivityBuilder_ContributeContestActivity.ContestActivitySubcomponent.Factory {
      private final TopRecommendedComponentImpl topRecommendedComponentImpl;

      private ContestActivitySubcomponentFactory(
          TopRecommendedComponentImpl topRecommendedComponentImpl) {
        this.topRecommendedComponentImpl = topRecommendedComponentImpl;
      }

      @Override
      public ActivityBuilder_ContributeContestActivity.ContestActivitySubcomponent create(
          ContestActivity activity) {
        Preconditions.checkNotNull(activity);
        // ContestActivity, WeeklyContestActivity, WholeContestActivity and PrivacyActivity1 are
        // all served by ContestActivityModule, each with a fresh module per create.
        return new ContestActivitySubcomponentImpl(topRecommendedComponentImpl, new ContestActivityModule(), activity);
      }
    }

    private static final class WeeklyContestActivitySubcomponentFactory implements ActivityBuilder_ContributeWeeklyContestActivity.WeeklyContestActivitySubcomponent.Factory {
      private final TopRecommendedComponentImpl topRecommendedComponentImpl;

      private WeeklyContestActivitySubcomponentFactory(
          TopRecommendedComponentImpl topRecommendedComponentImpl) {
        this.topRecommendedComponentImpl = topRecommendedComponentImpl;
      }

      @Override
      public ActivityBuilder_ContributeWeeklyContestActivity.WeeklyContestActivitySubcomponent create(
          WeeklyContestActivity activity) {
        Preconditions.checkNotNull(activity);
        return new WeeklyContestActivitySubcomponentImpl(topRecommendedComponentImpl, new ContestActivityModule(), activity);
      }
    }

    private static final class WholeContestActivitySubcomponentFactory implements ActivityBuilder_ContributeWholeContestActivity.WholeContestActivitySubcomponent.Factory {
      private final TopRecommendedComponentImpl topRecommendedComponentImpl;

      private WholeContestActivitySubcomponentFactory(
          TopRecommendedComponentImpl topRecommendedComponentImpl) {
        this.topRecommendedComponentImpl = topRecommendedComponentImpl;
      }

      @Override
      public ActivityBuilder_ContributeWholeContestActivity.WholeContestActivitySubcomponent create(
          WholeContestActivity activity) {
        Preconditions.checkNotNull(activity);
        return new WholeContestActivitySubcomponentImpl(topRecommendedComponentImpl, new ContestActivityModule(), activity);
      }
    }

    private static final class PrivacyActivity1SubcomponentFactory implements ActivityBuilder_ContributePrivacyActivity1.PrivacyActivity1Subcomponent.Factory {
      private final TopRecommendedComponentImpl topRecommendedComponentImpl;

      private PrivacyActivity1SubcomponentFactory(
          TopRecommendedComponentImpl topRecommendedComponentImpl) {
        this.topRecommendedComponentImpl = topRecommendedComponentImpl;
      }

      @Override
      public ActivityBuilder_ContributePrivacyActivity1.PrivacyActivity1Subcomponent create(
          PrivacyActivity1 activity) {
        Preconditions.checkNotNull(activity);
        // PrivacyActivity1 uses the same ContestActivityModule type as the contest activities and
        // receives only a helpActivity value from it.
        return new PrivacyActivity1SubcomponentImpl(topRecommendedComponentImpl, new ContestActivityModule(), activity);
      }
    }

    /**
     * Per-activity graph: supplies the activity's injector, view model and list adapter, reading
     * the shared module from the parent component.
     */
    private static final class TopRecommendedActivitySubcomponentImpl implements ActivityBuilder_ContributeTopRecommendedActivity.TopRecommendedActivitySubcomponent {
      /**
       * Kept because the list adapter factory needs the activity; the other subcomponents do not
       * keep their instance argument.
       */
      private final TopRecommendedActivity instance;

      private final TopRecommendedComponentImpl topRecommendedComponentImpl;

      private final TopRecommendedActivitySubcomponentImpl topRecommendedActivitySubcomponentImpl = this;

      private TopRecommendedActivitySubcomponentImpl(
          TopRecommendedComponentImpl topRecommendedComponentImpl,
          TopRecommendedActivity instanceParam) {
        this.topRecommendedComponentImpl = topRecommendedComponentImpl;
        this.instance = instanceParam;
      }

      @Override
      public void inject(TopRecommendedActivity activity) {
        injectTopRecommendedActivity(activity);
      }

      /**
       * Fields are set in a fixed order: the Android injector, then the view model, then the
       * adapter. Each call builds a new view model and adapter, so injecting twice replaces both.
       */
      private TopRecommendedActivity injectTopRecommendedActivity(TopRecommendedActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, topRecommendedComponentImpl.dispatchingAndroidInjectorOfObject());
        TopRecommendedActivity_MembersInjector.injectTopRecommendedViewModel(instance, topRecommendedViewModel());
        TopRecommendedActivity_MembersInjector.injectTopRecommendedListAdapter(instance, topRecommendedListAdapter());
        return instance;
      }

      private TopRecommendedViewModel topRecommendedViewModel() {
        // The repository is requested from the shared module first and passed into the view model
        // factory method; both calls go to the same module, once per view model created.
        return TopRecommendedActivityModule_TopRecommendedViewModelFactory.topRecommendedViewModel(topRecommendedComponentImpl.topRecommendedActivityModule, TopRecommendedActivityModule_TopRecommendedRepositoryFactory.topRecommendedRepository(topRecommendedComponentImpl.topRecommendedActivityModule));
      }

      private TopRecommendedListAdapter topRecommendedListAdapter() {
        // The adapter receives the activity captured when the subcomponent was created, not the
        // inject argument; under the dispatcher these are the same object, since it creates the
        // subcomponent for an instance and then injects that instance.
        return TopRecommendedActivityModule_TopRecommendedListAdapterFactory.topRecommendedListAdapter(topRecommendedComponentImpl.topRecommendedActivityModule, instance);
      }
    }

    /**
     * Per-activity graph for ProfileActivity, drawing its image loader and view model from its own
     * ProfileModule.
     */
    private static final class ProfileActivitySubcomponentImpl implements ActivityBuilder_ContributeProfileActivity.ProfileActivitySubcomponent {
      private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl = this;

      private final TopRecommendedComponentImpl topRecommendedComponentImpl;

      private final ProfileModule profileModule;

      private ProfileActivitySubcomponentImpl(
          TopRecommendedComponentImpl topRecommendedComponentImpl,
          ProfileModule profileModuleParam, ProfileActivity profileActivityParam) {
        this.topRecommendedComponentImpl = topRecommendedComponentImpl;
        // The activity argument is not stored; only the parent and the module are needed to
        // inject.
        this.profileModule = profileModuleParam;
      }

      @Override
      public void inject(ProfileActivity activity) {
        injectProfileActivity(activity);
      }

      private ProfileActivity injectProfileActivity(ProfileActivity instance) {
        // Gives the profile activity its own dispatcher so fragments it hosts, such as
        // ProfileFragment, can be injected through the same class map.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, topRecommendedComponentImpl.dispatchingAndroidInjectorOfObject());
        // The image loader is requested from this subcomponent's module on each injection.
        ProfileActivity_MembersInjector.injectImageLoader(instance, ProfileModule_ImageLoaderFactory.imageLoader(profileModule));
        ProfileActivity_MembersInjector.injectProfileViewModel(instance, profileViewModel());
        return instance;
      }

      private ProfileViewModel profileViewModel() {
        // The repository is obtained from the same ProfileModule and passed straight into the view
        // model factory method, so both come from one module instance.
        return ProfileModule_ProfileViewModelFactory.profileViewModel(profileModule, ProfileModule_ProfileRepositoryFactory.profileRepository(profileModule));
      }
    }

    /**
     * Same shape as the ProfileActivity graph, but sets the fragment's injector and view model
     * only; no image loader is injected here.
     */
    private static final class ProfileFragmentSubcomponentImpl implements ActivityBuilder_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private final ProfileFragmentSubcomponentImpl profileFragmentSubcomponentImpl = this;

      private final TopRecommendedComponentImpl topRecommendedComponentImpl;

      private final ProfileModule profileModule;

      private ProfileFragmentSubcomponentImpl(
          TopRecommendedComponentImpl topRecommendedComponentImpl, ProfileModule profileModuleParam,
          ProfileFragment profileFragmentParam) {
        this.topRecommendedComponentImpl = topRecommendedComponentImpl;
        this.profileModule = profileModuleParam;
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // Uses the fragment variant of the injector setter because ProfileFragment is injected as
        // a DaggerFragment, not as an activity.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, topRecommendedComponentImpl.dispatchingAndroidInjectorOfObject());
        ProfileFragment_MembersInjector.injectProfileViewModel(instance, profileViewModel());
        return instance;
      }

      private ProfileViewModel profileViewModel() {
        // A new view model and repository chain per injection; a fragment does not share them with
        // its hosting ProfileActivity through this code.
        return ProfileModule_ProfileViewModelFactory.profileViewModel(profileModule, ProfileModule_ProfileRepositoryFactory.profileRepository(profileModule));
      }
    }

    /**
     * Graph for ContestActivity; injection fills one field, helpActivity, from its
     * ContestActivityModule.
     */
    private static final class ContestActivitySubcomponentImpl implements ActivityBuilder_ContributeContestActivity.ContestActivitySubcomponent {
      private final ContestActivitySubcomponentImpl contestActivitySubcomponentImpl = this;

      private final TopRecommendedComponentImpl topRecommendedComponentImpl;

      private final ContestActivityModule contestActivityModule;

      private ContestActivitySubcomponentImpl(
          TopRecommendedComponentImpl topRecommendedComponentImpl,
          ContestActivityModule contestActivityModuleParam, ContestActivity contestActivityParam) {
        this.topRecommendedComponentImpl = topRecommendedComponentImpl;
        this.contestActivityModule = contestActivityModuleParam;
      }

      @Override
      public void inject(ContestActivity contestActivity) {
        injectContestActivity(contestActivity);
      }

      private ContestActivity injectContestActivity(ContestActivity instance) {
        // The helpActivity value is requested from this subcomponent's own module each time inject
        // runs.
        ContestActivity_MembersInjector.injectHelpActivity(instance, ContestActivityModule_HelpActivityFactory.helpActivity(contestActivityModule));
        return instance;
      }
    }

    /**
     * Same single-field pattern as ContestActivity, applied to WeeklyContestActivity.
     */
    private static final class WeeklyContestActivitySubcomponentImpl implements ActivityBuilder_ContributeWeeklyContestActivity.WeeklyContestActivitySubcomponent {
      private final WeeklyContestActivitySubcomponentImpl weeklyContestActivitySubcomponentImpl = this;

      private final TopRecommendedComponentImpl topRecommendedComponentImpl;

      private final ContestActivityModule contestActivityModule;

      private WeeklyContestActivitySubcomponentImpl(
          TopRecommendedComponentImpl topRecommendedComponentImpl,
          ContestActivityModule contestActivityModuleParam,
          WeeklyContestActivity weeklyContestActivityParam) {
        this.topRecommendedComponentImpl = topRecommendedComponentImpl;
        this.contestActivityModule = contestActivityModuleParam;
      }

      @Override
      public void inject(WeeklyContestActivity weeklyContestActivity) {
        injectWeeklyContestActivity(weeklyContestActivity);
      }

      private WeeklyContestActivity injectWeeklyContestActivity(WeeklyContestActivity instance) {
        // Requested from this subcomponent's own ContestActivityModule, so it is separate from
        // what ContestActivity instances receive.
        WeeklyContestActivity_MembersInjector.injectHelpActivity(instance, ContestActivityModule_HelpActivityFactory.helpActivity(contestActivityModule));
        return instance;
      }
    }

    /**
     * Same single-field pattern, applied to WholeContestActivity.
     */
    private static final class WholeContestActivitySubcomponentImpl implements ActivityBuilder_ContributeWholeContestActivity.WholeContestActivitySubcomponent {
      private final WholeContestActivitySubcomponentImpl wholeContestActivitySubcomponentImpl = this;

      private final TopRecommendedComponentImpl topRecommendedComponentImpl;

      private final ContestActivityModule contestActivityModule;

      private WholeContestActivitySubcomponentImpl(
          TopRecommendedComponentImpl topRecommendedComponentImpl,
          ContestActivityModule contestActivityModuleParam,
          WholeContestActivity wholeContestActivityParam) {
        this.topRecommendedComponentImpl = topRecommendedComponentImpl;
        this.contestActivityModule = contestActivityModuleParam;
      }

      @Override
      public void inject(WholeContestActivity wholeContestActivity) {
        injectWholeContestActivity(wholeContestActivity);
      }

      private WholeContestActivity injectWholeContestActivity(WholeContestActivity instance) {
        // One helpActivity value per injection, taken from this subcomponent's module.
        WholeContestActivity_MembersInjector.injectHelpActivity(instance, ContestActivityModule_HelpActivityFactory.helpActivity(contestActivityModule));
        return instance;
      }
    }

    /**
     * Same single-field pattern, applied to PrivacyActivity1 with a ContestActivityModule.
     */
    private static final class PrivacyActivity1SubcomponentImpl implements ActivityBuilder_ContributePrivacyActivity1.PrivacyActivity1Subcomponent {
      private final PrivacyActivity1SubcomponentImpl privacyActivity1SubcomponentImpl = this;

      private final TopRecommendedComponentImpl topRecommendedComponentImpl;

      private final ContestActivityModule contestActivityModule;

      private PrivacyActivity1SubcomponentImpl(
          TopRecommendedComponentImpl topRecommendedComponentImpl,
          ContestActivityModule contestActivityModuleParam,
          PrivacyActivity1 privacyActivity1Param) {
        this.topRecommendedComponentImpl = topRecommendedComponentImpl;
        this.contestActivityModule = contestActivityModuleParam;
      }

      @Override
      public void inject(PrivacyActivity1 privacy_activity_1) {
        injectPrivacyActivity1(privacy_activity_1);
      }

      private PrivacyActivity1 injectPrivacyActivity1(PrivacyActivity1 instance) {
        // Fills PrivacyActivity1's helpActivity field the same way the contest activities are
        // filled.
        PrivacyActivity1_MembersInjector.injectHelpActivity(instance, ContestActivityModule_HelpActivityFactory.helpActivity(contestActivityModule));
        return instance;
      }
    }
  }
}
