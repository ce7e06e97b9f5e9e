/*
 * Implements the search_item binding. Setters store the model or click listener, mark a dirty bit
 * and request a rebind; executeBindings later copies the marked values into the views. The model
 * feeds three views through EmployerSearchActivity.setcatname, EmployerSearchActivity.setCorpImage
 * and TextViewBindingAdapter.setText, while the root LinearLayout gets one click callback that
 * forwards to the listener. mDirtyFlags is the state shared between setters and executeBindings,
 * and every method touching it does so under a lock on this object.
 */
package com.bridanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridanix.R;
import com.bridanix.generated.callback.OnClickListener;

public class SearchItemBindingImpl extends SearchItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider is found by id, into slot 4 of the bindings array; the other views come
        // from slots 0 to 3, as cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bridanix.corporate.customview.TypefaceTextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback1;

    public SearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.companyName.setTag(null);
        this.imageCorp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.bridanix.corporate.customview.TypefaceTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the flags to 0x4, overwriting the all-ones initial value, so the first
        // executeBindings runs both the model block and the click-listener block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set, meaning a setter or invalidateAll has run since the
            // last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the numeric variable ids to the typed setters and returns false for any other id.
        if (7 == variableId) {
            setModel((com.bridanix.employer.model.SearchData) variable);
        }
        else if (19 == variableId) {
            setSearchClickListener((com.bridanix.employer.view.SearchClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.bridanix.employer.model.SearchData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSearchClickListener(@Nullable com.bridanix.employer.view.SearchClickListener SearchClickListener) {
        this.mSearchClickListener = SearchClickListener;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so a new listener changes no view;
            // it is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes a local field count of 0), so
        // there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setter running during binding
            // sets its bit again and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridanix.employer.model.SearchData model = mModel;
        com.bridanix.employer.view.SearchClickListener searchClickListener = mSearchClickListener;
        java.lang.String modelParent2Name = null;
        java.lang.String modelHighlightName = null;
        java.lang.String modelIsCorp = null;

        // 0x5 combines the model bit with the full-invalidation bit. After setModel alone the
        // flags are 0x1: 0x1 & 0x5 is nonzero, so the texts and image refresh, while 0x1 & 0x4 is
        // zero, so the click listener is not set again. A null model leaves all three values null,
        // and they are still passed on.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.parent2Name
                    modelParent2Name = model.getParent2Name();
                    // read model.highlightName
                    modelHighlightName = model.getHighlightName();
                    // read model.isCorp()
                    modelIsCorp = model.isCorp();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.bridanix.employer.view.EmployerSearchActivity.setcatname(this.companyName, modelHighlightName);
            com.bridanix.employer.view.EmployerSearchActivity.setCorpImage(this.imageCorp, modelIsCorp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelParent2Name);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.bridanix.employer.model.SearchData model = mModel;
        // searchClickListener != null
        boolean searchClickListenerJavaLangObjectNull = false;
        // searchClickListener
        com.bridanix.employer.view.SearchClickListener searchClickListener = mSearchClickListener;



        // Both fields are read at click time, so the latest model and listener are used; a null
        // listener drops the click, and the model may be passed as null.
        searchClickListenerJavaLangObjectNull = (searchClickListener) != (null);
        if (searchClickListenerJavaLangObjectNull) {




            searchClickListener.onSearchItemClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): searchClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
