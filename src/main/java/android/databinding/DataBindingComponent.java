/*
 * Declares getters for the companion objects of five types, one getter per type. An implementation
 * of this interface is passed unchanged to each binding that DataBinderMapperImpl.getDataBinder
 * builds.
 */
package android.databinding;

import com.bridanix.employer.model.LatestReview;
import com.bridanix.employer.model.RecommendedArticles;
import com.bridanix.employer.model.TrendingEmployer;
import com.bridanix.employer.view.EmployerHomeActivity;
import com.bridanix.employer.view.EmployerSearchActivity;

public interface DataBindingComponent {
    LatestReview.Companion getCompanion1();

    RecommendedArticles.Companion getCompanion2();

    TrendingEmployer.Companion getCompanion3();

    EmployerHomeActivity.Companion getCompanion4();

    EmployerSearchActivity.Companion getCompanion5();
}
