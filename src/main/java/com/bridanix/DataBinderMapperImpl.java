/*
 * Maps Android layout resource ids and view tags to the generated binding classes for six layouts,
 * and maps bindable-property ids to their names. getDataBinder first translates a resource id into
 * a local code from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the expected marker string before constructing the binding. getLayoutId runs the reverse
 * path, from tag string to resource id, while convertBrIdToString reads the same numbering as BR.
 * collectDependencies returns the library's base adapters mapper as its one dependency.
 */
package com.bridanix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridanix.databinding.ActivityEmployerHomeBindingImpl;
import com.bridanix.databinding.ActivityEmployerSearchBindingImpl;
import com.bridanix.databinding.EmployerLatestReviewItemBindingImpl;
import com.bridanix.databinding.EmployerProductItemBindingImpl;
import com.bridanix.databinding.RecommendedArticlesBindingImpl;
import com.bridanix.databinding.SearchItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYEMPLOYERHOME = 1;

  private static final int LAYOUT_ACTIVITYEMPLOYERSEARCH = 2;

  private static final int LAYOUT_EMPLOYERLATESTREVIEWITEM = 3;

  private static final int LAYOUT_EMPLOYERPRODUCTITEM = 4;

  private static final int LAYOUT_RECOMMENDEDARTICLES = 5;

  private static final int LAYOUT_SEARCHITEM = 6;

  /**
   * Keyed by R.layout resource id and valued by the local codes above; sized for its six entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employer_home, LAYOUT_ACTIVITYEMPLOYERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employer_search, LAYOUT_ACTIVITYEMPLOYERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employer_latest_review_item, LAYOUT_EMPLOYERLATESTREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employer_product_item, LAYOUT_EMPLOYERPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommended_articles, LAYOUT_RECOMMENDEDARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item, LAYOUT_SEARCHITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.search_item yields 6 and reaches the search_item case, while any other
    // layout id yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is the layout's marker string; a view inflated without it cannot be
      // matched, so a missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEMPLOYERHOME: {
          // The tag must match exactly, including the layout/ prefix and the _0 suffix; a view of
          // the right layout id with a different tag throws instead of being bound.
          if ("layout/activity_employer_home_0".equals(tag)) {
            return new ActivityEmployerHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employer_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYERSEARCH: {
          if ("layout/activity_employer_search_0".equals(tag)) {
            return new ActivityEmployerSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employer_search is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYERLATESTREVIEWITEM: {
          if ("layout/employer_latest_review_item_0".equals(tag)) {
            return new EmployerLatestReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employer_latest_review_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYERPRODUCTITEM: {
          if ("layout/employer_product_item_0".equals(tag)) {
            return new EmployerProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employer_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDEDARTICLES: {
          if ("layout/recommended_articles_0".equals(tag)) {
            return new RecommendedArticlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommended_articles is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEM: {
          if ("layout/search_item_0".equals(tag)) {
            return new SearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout id.
    return null;
  }

  /**
   * Multi-view form: it rejects a null or empty array and, for a known layout id, requires a tag
   * on the first view, but every path returns null, so none of these six layouts is bound from
   * several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Check for include layout match.
    {
      if (views == null || views.length == 0) {
        return null;
      }
      {
        final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
          final Object tag = views[0].getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, as does an unknown tag, whose lookup gives a null Integer that is not
    // unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids outside 0 to 23.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of BR: each index maps to the name of the constant carrying that value, so the two
   * must change together; as a nested class, its table is filled on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "daily_readcount");
      sKeys.put(2, "employerAdapter");
      sKeys.put(3, "employerHomeListener");
      sKeys.put(4, "employerHomeModel");
      sKeys.put(5, "homeClickListener");
      sKeys.put(6, "latestReview");
      sKeys.put(7, "model");
      sKeys.put(8, "negReview");
      sKeys.put(9, "posReview");
      sKeys.put(10, "rating");
      sKeys.put(11, "recommendation");
      sKeys.put(12, "recommendedAdapter");
      sKeys.put(13, "recommendedArticles");
      sKeys.put(14, "recommendedListener");
      sKeys.put(15, "resolved");
      sKeys.put(16, "responed");
      sKeys.put(17, "reviewAdapter");
      sKeys.put(18, "searchAdapter");
      sKeys.put(19, "searchClickListener");
      sKeys.put(20, "totalReview");
      sKeys.put(21, "total_readcount");
      sKeys.put(22, "trendingClickListener");
      sKeys.put(23, "trendingEmployer");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each marker string maps to its layout resource id,
   * and the strings must match those in the switch cases exactly.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_employer_home_0", R.layout.activity_employer_home);
      sKeys.put("layout/activity_employer_search_0", R.layout.activity_employer_search);
      sKeys.put("layout/employer_latest_review_item_0", R.layout.employer_latest_review_item);
      sKeys.put("layout/employer_product_item_0", R.layout.employer_product_item);
      sKeys.put("layout/recommended_articles_0", R.layout.recommended_articles);
      sKeys.put("layout/search_item_0", R.layout.search_item);
    }
  }
}
