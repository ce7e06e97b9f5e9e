/*
 * Locates the employer home layout's views, copies the five bindable values into them and routes
 * clicks to EmployerHomeListener. Each setter records its value, sets one bit in mDirtyFlags and
 * schedules a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose mask matches. Bit 0x20 stands for a full refresh and is the only
 * one that attaches click listeners. Seven callback objects share one dispatcher,
 * _internalCallbackOnClick, which picks the action from each callback's number and reads the
 * listener and model at click time.
 */
package com.bridanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridanix.R;

/**
 * Implements the callback Listener interface so each OnClickListener built in the constructor can
 * forward its clicks to this object.
 */
public class ActivityEmployerHomeBindingImpl extends ActivityEmployerHomeBinding implements com.bridanix.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings receives no included-layout information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that have ids but take no bound value. Slots 15 to 28
     * sit above the bound views, so the bindings array needs 29 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 15);
        sViewsWithIds.put(R.id.appbar, 16);
        sViewsWithIds.put(R.id.collapsingToolbar, 17);
        sViewsWithIds.put(R.id.imgSubCatHead, 18);
        sViewsWithIds.put(R.id.toolBarPrjcts, 19);
        sViewsWithIds.put(R.id.txtHeading, 20);
        sViewsWithIds.put(R.id.widgetScroll, 21);
        sViewsWithIds.put(R.id.progresslayout, 22);
        sViewsWithIds.put(R.id.progressBarSpec, 23);
        sViewsWithIds.put(R.id.progresstext, 24);
        sViewsWithIds.put(R.id.employerSkypeLoader, 25);
        sViewsWithIds.put(R.id.relSnackbar, 26);
        sViewsWithIds.put(R.id.snackbarView, 27);
        sViewsWithIds.put(R.id.imgCancel, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the model's header; it is held privately because the base class declares no public
     * field for it.
     */
    @NonNull
    private final com.bridanix.corporate.customview.TypefaceTextView mboundView6;
    /**
     * Shows the model's body.
     */
    @NonNull
    private final com.bridanix.corporate.customview.TypefaceTextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each callback carries the number it was built with, and that number alone selects the action
     * in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 29-slot array, and the private constructor then casts
     * each slot.
     */
    public ActivityEmployerHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order passed to super must match the parameter order of
     * ActivityEmployerHomeBinding; for example, slot 13 becomes employerLatestReviewsList and slot
     * 11 becomes employerRecommendedList. The local field count of 0 matches onFieldChange, which
     * tracks nothing.
     */
    private ActivityEmployerHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.bridanix.loader.LoaderView) bindings[25]
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[20]
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[14]
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[12]
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[10]
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            );
        // Clears the tag of every view that takes a bound value or click listener, leaving the
        // id-only views untouched.
        this.employerHead.setTag(null);
        this.employerLatestReviewsList.setTag(null);
        this.employerRecommendedList.setTag(null);
        this.employerSubHead.setTag(null);
        this.employerVerticalList.setTag(null);
        this.imgBack.setTag(null);
        this.imgactionBarsrch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.bridanix.corporate.customview.TypefaceTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.bridanix.corporate.customview.TypefaceTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textWriteReview.setTag(null);
        this.txtMoreLatestReview.setTag(null);
        this.txtMoreRecommended.setTag(null);
        this.txtMoreTrending.setTag(null);
        this.txtSearch.setTag(null);
        // Links the root view to this binding so that later lookups on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.bridanix.generated.callback.OnClickListener(this, 3);
        // The second argument is the sourceId passed back to _internalCallbackOnClick; for
        // instance, a click on txtMoreLatestReview arrives with 7.
        mCallback7 = new com.bridanix.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.bridanix.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.bridanix.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.bridanix.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.bridanix.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.bridanix.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. Until then mDirtyFlags keeps its all-ones start value, so
        // hasPendingBindings already reports true.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 rather than ORing, because every mask in executeBindings
     * includes 0x20. The next pass therefore refreshes every view and reattaches the click
     * listeners; for example, 0x20 & 0x24 is non-zero, so the texts reload.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, whether it came from a setter, invalidateAll or the start
     * value. The read is locked so it sees flags written by setters on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 2 is the employer adapter, 17 the review adapter, 4 the model, 3
     * the listener and 12 the recommended adapter. Any other id returns false so the caller knows
     * this binding lacks that variable. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setEmployerAdapter((com.bridanix.employer.view.EmployerHomeAdapter) variable);
        }
        else if (17 == variableId) {
            setReviewAdapter((com.bridanix.employer.view.EmployerHomeAdapter) variable);
        }
        else if (4 == variableId) {
            setEmployerHomeModel((com.bridanix.employer.model.EmployerHomeModel) variable);
        }
        else if (3 == variableId) {
            setEmployerHomeListener((com.bridanix.employer.view.EmployerHomeListener) variable);
        }
        else if (12 == variableId) {
            setRecommendedAdapter((com.bridanix.employer.view.EmployerHomeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag, so the pass triggered here reads the new adapter.
     * notifyPropertyChanged(2) informs property observers, and bit 0x1 later updates only
     * employerVerticalList.
     */
    @Override
    public void setEmployerAdapter(@Nullable com.bridanix.employer.view.EmployerHomeAdapter EmployerAdapter) {
        this.mEmployerAdapter = EmployerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects employerLatestReviewsList in executeBindings.
     */
    @Override
    public void setReviewAdapter(@Nullable com.bridanix.employer.view.EmployerHomeAdapter ReviewAdapter) {
        this.mReviewAdapter = ReviewAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reloads the four model texts. Clicks 3, 5 and 7 read the model directly, so they
     * need no rebind to see it.
     */
    @Override
    public void setEmployerHomeModel(@Nullable com.bridanix.employer.model.EmployerHomeModel EmployerHomeModel) {
        this.mEmployerHomeModel = EmployerHomeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests bit 0x8, because the listener is read at click time. The
     * rebind requested here finds nothing tied to this bit alone to update.
     */
    @Override
    public void setEmployerHomeListener(@Nullable com.bridanix.employer.view.EmployerHomeListener EmployerHomeListener) {
        this.mEmployerHomeListener = EmployerHomeListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x10 selects employerRecommendedList.
     */
    @Override
    public void setRecommendedAdapter(@Nullable com.bridanix.employer.view.EmployerHomeAdapter RecommendedAdapter) {
        this.mRecommendedAdapter = RecommendedAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever dirties this binding; updates
     * come only through the setters or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, so a setter that runs meanwhile sets a fresh bit
     * for the next pass instead of being lost. The variables are copied to locals once, so every
     * view in a pass sees the same values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridanix.employer.view.EmployerHomeAdapter employerAdapter = mEmployerAdapter;
        com.bridanix.employer.view.EmployerHomeAdapter reviewAdapter = mReviewAdapter;
        com.bridanix.employer.model.EmployerHomeModel employerHomeModel = mEmployerHomeModel;
        com.bridanix.employer.view.EmployerHomeListener employerHomeListener = mEmployerHomeListener;
        com.bridanix.employer.view.EmployerHomeAdapter recommendedAdapter = mRecommendedAdapter;
        java.lang.String employerHomeModelHeader = null;
        java.lang.String employerHomeModelImageText1 = null;
        java.lang.String employerHomeModelBody = null;
        java.lang.String employerHomeModelImageText2 = null;

        // Mask 0x24 is the model bit or the full-refresh bit. With a null model the four strings
        // stay null, so the text views are cleared rather than left stale.
        if ((dirtyFlags & 0x24L) != 0) {
            if (employerHomeModel != null) {
                // read employerHomeModel.header
                employerHomeModelHeader = employerHomeModel.getHeader();
                // read employerHomeModel.imageText1
                employerHomeModelImageText1 = employerHomeModel.getImageText1();
                // read employerHomeModel.body
                employerHomeModelBody = employerHomeModel.getBody();
                // read employerHomeModel.imageText2
                employerHomeModelImageText2 = employerHomeModel.getImageText2();
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employerHead, employerHomeModelImageText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employerSubHead, employerHomeModelImageText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, employerHomeModelHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, employerHomeModelBody);
        }
        // Example: after only setReviewAdapter the flags are 0x2. 0x2 & 0x22 is non-zero, but 0x2
        // & 0x24, 0x30 and 0x21 are all zero, so only this list changes.
        if ((dirtyFlags & 0x22L) != 0) {
            this.employerLatestReviewsList.setAdapter(reviewAdapter);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.employerRecommendedList.setAdapter(recommendedAdapter);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.employerVerticalList.setAdapter(employerAdapter);
        }
        // Listeners are attached only on a full refresh. They never need changing afterwards,
        // because each callback looks up the current listener and model when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imgBack.setOnClickListener(mCallback1);
            this.imgactionBarsrch.setOnClickListener(mCallback2);
            this.textWriteReview.setOnClickListener(mCallback6);
            this.txtMoreLatestReview.setOnClickListener(mCallback7);
            this.txtMoreRecommended.setOnClickListener(mCallback5);
            this.txtMoreTrending.setOnClickListener(mCallback3);
            this.txtSearch.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as follows: 1 imgBack, 2 imgactionBarsrch, 3 txtMoreTrending, 4
        // txtSearch, 5 txtMoreRecommended, 6 textWriteReview, 7 txtMoreLatestReview. Each branch
        // copies the field to a local first, so a concurrent setter cannot null it between the
        // check and the call. A null listener makes the click do nothing.
        if (sourceId == 1) {
            // localize variables for thread safety
            // employerHomeListener
            com.bridanix.employer.view.EmployerHomeListener employerHomeListener = mEmployerHomeListener;
            // employerHomeListener != null
            boolean employerHomeListenerJavaLangObjectNull = false;

            employerHomeListenerJavaLangObjectNull = (employerHomeListener) != (null);
            if (employerHomeListenerJavaLangObjectNull) {
                employerHomeListener.finishActivity();
            }
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            // employerHomeListener
            com.bridanix.employer.view.EmployerHomeListener employerHomeListener = mEmployerHomeListener;
            // employerHomeListener != null
            boolean employerHomeListenerJavaLangObjectNull = false;

            employerHomeListenerJavaLangObjectNull = (employerHomeListener) != (null);
            if (employerHomeListenerJavaLangObjectNull) {
                employerHomeListener.gotoSearch();
            }
        }
        else if (sourceId == 7) {
            // localize variables for thread safety
            // employerHomeListener != null
            boolean employerHomeListenerJavaLangObjectNull = false;
            // employerHomeListener
            com.bridanix.employer.view.EmployerHomeListener employerHomeListener = mEmployerHomeListener;
            // employerHomeModel
            com.bridanix.employer.model.EmployerHomeModel employerHomeModel = mEmployerHomeModel;

            employerHomeListenerJavaLangObjectNull = (employerHomeListener) != (null);
            // Branches that pass model data also need a non-null model; otherwise the click is
            // dropped without any notice.
            if (employerHomeListenerJavaLangObjectNull && employerHomeModel != null) {
                employerHomeListener.gotoLatestReview(employerHomeModel.getLevel1());
            }
        }
        else if (sourceId == 5) {
            // localize variables for thread safety
            // employerHomeListener != null
            boolean employerHomeListenerJavaLangObjectNull = false;
            // employerHomeListener
            com.bridanix.employer.view.EmployerHomeListener employerHomeListener = mEmployerHomeListener;
            // employerHomeModel
            com.bridanix.employer.model.EmployerHomeModel employerHomeModel = mEmployerHomeModel;

            employerHomeListenerJavaLangObjectNull = (employerHomeListener) != (null);
            if (employerHomeListenerJavaLangObjectNull && employerHomeModel != null) {
                // Passes the filter id and name read at click time, so a model swapped in without
                // a rebind still supplies current values.
                employerHomeListener.gotoTopRecommended(employerHomeModel.getFilterId(), employerHomeModel.getFilterName());
            }
        }
        else if (sourceId == 3) {
            // localize variables for thread safety
            // employerHomeListener
            com.bridanix.employer.view.EmployerHomeListener employerHomeListener = mEmployerHomeListener;
            // employerHomeListener != null
            boolean employerHomeListenerJavaLangObjectNull = false;
            // employerHomeModel
            com.bridanix.employer.model.EmployerHomeModel employerHomeModel = mEmployerHomeModel;

            employerHomeListenerJavaLangObjectNull = (employerHomeListener) != (null);
            if (employerHomeListenerJavaLangObjectNull && employerHomeModel != null) {
                // The second argument is the fixed string "Employers", not a model value.
                employerHomeListener.gotoTrendingEmployerListing(employerHomeModel.getLevel1(), "Employers");
            }
        }
        else if (sourceId == 6) {
            // localize variables for thread safety
            // employerHomeListener
            com.bridanix.employer.view.EmployerHomeListener employerHomeListener = mEmployerHomeListener;
            // employerHomeListener != null
            boolean employerHomeListenerJavaLangObjectNull = false;

            employerHomeListenerJavaLangObjectNull = (employerHomeListener) != (null);
            if (employerHomeListenerJavaLangObjectNull) {
                employerHomeListener.gotoWriteReview();
            }
        }
        else if (sourceId == 4) {
            // localize variables for thread safety
            // employerHomeListener
            com.bridanix.employer.view.EmployerHomeListener employerHomeListener = mEmployerHomeListener;
            // employerHomeListener != null
            boolean employerHomeListenerJavaLangObjectNull = false;

            employerHomeListenerJavaLangObjectNull = (employerHomeListener) != (null);
            if (employerHomeListenerJavaLangObjectNull) {
                employerHomeListener.gotoEmployerSearch();
            }
        }
    }
}
