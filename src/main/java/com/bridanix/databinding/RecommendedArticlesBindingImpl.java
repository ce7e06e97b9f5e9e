/*
 * Fills a recommended-article row: the bound RecommendedArticles supplies a title for the text
 * view and an image for the ImageView, and a click on the outer layout forwards the article's
 * share and page URLs to the HomeClickListener. Pending work lives in the bitmask mDirtyFlags,
 * where 0x1 marks a new article, 0x2 a new listener and 0x4 a full refresh. Setters and
 * invalidateAll set bits and request a rebind; executeBindings later takes and clears the mask
 * under the object lock before touching views. The listener is read only at click time, so it
 * never needs a view update of its own.
 */
package com.bridanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecommendedArticlesBindingImpl extends RecommendedArticlesBinding implements com.bridanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    // long field to indicate which fields are dirty.
    private long mDirtyFlags = -1L;

    public RecommendedArticlesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views from root into indices 0 to 2 (layout, image, text) with no included
        // layouts and no extra id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecommendedArticlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[2]
            );
        this.lnrMain.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.bridanix.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings fills the text, the image and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone triggers every branch in executeBindings, so
                // any earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 13 and 14 match those passed to notifyPropertyChanged below; any other id leaves
        // state untouched and returns false.
        if (13 == variableId) {
            setRecommendedArticles((com.bridanix.employer.model.RecommendedArticles) variable);
        }
        else if (14 == variableId) {
            setRecommendedListener((com.bridanix.employer.view.HomeClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendedArticles(@Nullable com.bridanix.employer.model.RecommendedArticles RecommendedArticles) {
        this.mRecommendedArticles = RecommendedArticles;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask in executeBindings, so the title and image are
            // read again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setRecommendedListener(@Nullable com.bridanix.employer.view.HomeClickListener RecommendedListener) {
        this.mRecommendedListener = RecommendedListener;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so setting only the listener
            // changes no view; the click handler picks up the new value when pressed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs during binding sets fresh bits for
            // the next pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        com.bridanix.employer.model.RecommendedArticles recommendedArticles = mRecommendedArticles;
        com.bridanix.employer.view.HomeClickListener recommendedListener = mRecommendedListener;
        java.lang.String recommendedArticlesImage = null;
        java.lang.String recommendedArticlesTitle = null;

        // Example: flags 0x1 or 0x4 ANDed with 0x5 are nonzero, so the getters run; with a null
        // article both strings stay null and are still pushed to the views below, blanking them.
        if ((dirtyFlags & 0x5L) != 0) {



                if (recommendedArticles != null) {
                    // read recommendedArticles.title
                    recommendedArticlesTitle = recommendedArticles.getTitle();
                    // read recommendedArticles.image
                    recommendedArticlesImage = recommendedArticles.getImage();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh, because the same callback object serves every article
            // and every listener.
            this.lnrMain.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.bridanix.employer.model.TrendingEmployer.loadImage(this.mboundView1, recommendedArticlesImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textview, recommendedArticlesTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bridanix.employer.model.RecommendedArticles recommendedArticles = mRecommendedArticles;
        com.bridanix.employer.view.HomeClickListener recommendedListener = mRecommendedListener;


        // Both values must be non-null; otherwise the click is dropped without any effect.
        if (recommendedListener != null && recommendedArticles != null) {

                    recommendedListener.gotoTopRecommendedRar(recommendedArticles.getShareURL(), recommendedArticles.getPageURL());


        }
    }
}
