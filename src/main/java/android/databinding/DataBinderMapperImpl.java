/*
 * Links seven layout ids to their binding classes, and binding variable ids to their names.
 * getDataBinder checks that a root view's tag matches "layout/<name>_0" before it builds that
 * layout's binding. getLayoutId does the reverse lookup from tag to layout id. convertBrIdToString
 * looks up a variable name by its position in InnerBrLookup.sKeys. The two switches must name the
 * same layouts with the same tags: a layout added to only one of them can be bound but not found
 * by tag, or the other way round.
 */
package android.databinding;

import android.view.View;

import com.bridanix.databinding.ActivityEmployerHomeBinding;
import com.bridanix.databinding.ActivityEmployerSearchBinding;
import com.bridanix.databinding.ActivityIntegratedCrmSystemBinding;
import com.bridanix.databinding.EmployerLatestReviewItemBinding;
import com.bridanix.databinding.EmployerProductItemBinding;
import com.bridanix.databinding.RecommendedArticlesBinding;
import com.bridanix.databinding.SearchItemBinding;

class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  /**
   * For each of the seven layout ids, this checks the view's tag and returns a new binding over
   * that view. For example, activity_employer_home with the tag "layout/activity_employer_home_0"
   * yields an ActivityEmployerHomeBinding, but the same id with the tag "layout/search_item_0"
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    switch(layoutId) {
      case  com.bridanix.R.layout.activity_employer_home:
      // tag is declared only in this first case; the later cases reuse it because the switch cases
      // share one scope. Removing or moving this case breaks the later assignments.
      Object tag = view.getTag();
      // A view with no tag is rejected with a RuntimeException before the tag's content is
      // compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the exact tag built from this layout's name with the "_0" suffix is accepted. Any
      // other tag raises an exception that reports the value received.
      if (!"layout/activity_employer_home_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for activity_employer_home is invalid. Received: " + tag);
      } return new ActivityEmployerHomeBinding(bindingComponent, view);
      case  com.bridanix.R.layout.activity_employer_search:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (!"layout/activity_employer_search_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for activity_employer_search is invalid. Received: " + tag);
      } return new ActivityEmployerSearchBinding(bindingComponent, view);
      case  com.bridanix.R.layout.activity_integrated_crm_system:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (!"layout/activity_integrated_crm_system_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for activity_integrated_crm_system is invalid. Received: " + tag);
      } return new ActivityIntegratedCrmSystemBinding(bindingComponent, view);
      case  com.bridanix.R.layout.employer_latest_review_item:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (!"layout/employer_latest_review_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for employer_latest_review_item is invalid. Received: " + tag);
      } return new EmployerLatestReviewItemBinding(bindingComponent, view);
      case  com.bridanix.R.layout.employer_product_item:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (!"layout/employer_product_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for employer_product_item is invalid. Received: " + tag);
      } return new EmployerProductItemBinding(bindingComponent, view);
      case  com.bridanix.R.layout.recommended_articles:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (!"layout/recommended_articles_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for recommended_articles is invalid. Received: " + tag);
      } return new RecommendedArticlesBinding(bindingComponent, view);
      case  com.bridanix.R.layout.search_item:
      tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (!"layout/search_item_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
      } return new SearchItemBinding(bindingComponent, view);
    }
    // Layout ids not handled above give null instead of an exception, so callers must check for
    // null.
    return null;
  }

  /**
   * Returns null for every layout id, so none of these layouts can be bound from several root
   * views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Turns a root tag back into its layout id. For example, "layout/search_item_0" gives
   * R.layout.search_item, while null or any unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch(tag) {
      case "layout/recommended_articles_0":  {
        return  com.bridanix.R.layout.recommended_articles;
      }
      case "layout/activity_integrated_crm_system_0":  {
        return  com.bridanix.R.layout.activity_integrated_crm_system;
      }
      case "layout/employer_latest_review_item_0":  {
        return  com.bridanix.R.layout.employer_latest_review_item;
      }
      case "layout/activity_employer_home_0":  {
        return  com.bridanix.R.layout.activity_employer_home;
      }
      case "layout/employer_product_item_0":  {
        return  com.bridanix.R.layout.employer_product_item;
      }
      case "layout/search_item_0":  {
        return  com.bridanix.R.layout.search_item;
      }
      case "layout/activity_employer_search_0":  {
        return  com.bridanix.R.layout.activity_employer_search;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids outside 0 to 24 give null. Inside that range, id 0 gives "_all", 7 gives "model" and 24
    // gives "trendingEmployer".
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  private static class InnerBrLookup {
    /**
     * Each name's index is its id, so the order here fixes the mapping. Inserting or removing a
     * name shifts the id of every name after it.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"daily_readcount"
      ,"employerAdapter"
      ,"employerHomeListener"
      ,"employerHomeModel"
      ,"homeClickListener"
      ,"latestReview"
      ,"model"
      ,"negReview"
      ,"posReview"
      ,"rating"
      ,"recommendation"
      ,"recommendedAdapter"
      ,"recommendedArticles"
      ,"recommendedListener"
      ,"resolved"
      ,"responed"
      ,"reviewAdapter"
      ,"reviewSummaryModel"
      ,"searchAdapter"
      ,"searchClickListener"
      ,"totalReview"
      ,"total_readcount"
      ,"trendingClickListener"
      ,"trendingEmployer"};
  }
}
