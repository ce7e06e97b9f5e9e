/*
 * Connects a search screen layout to a SearchListAdapter through the data binding runtime. The
 * constructor maps seven views out of the root, then invalidateAll marks everything dirty and
 * requests a rebind. setSearchAdapter, called directly or through setVariable, stores the adapter,
 * sets a dirty bit and requests another rebind. executeBindings later takes and clears the bits
 * and hands the adapter to the RecyclerView. mDirtyFlags is shared by these callers and is read
 * and written only inside synchronized(this).
 */
package com.bridanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.TypefaceEditText;
import com.bridanix.employer.view.SearchListAdapter;

public class ActivityEmployerSearchBindingImpl extends ActivityEmployerSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 of the bindings array come from this table; slot 0 (the root
        // RelativeLayout) and slot 1 (the RecyclerView) reach the private constructor without an
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relSearch, 2);
        sViewsWithIds.put(R.id.imgBackSearch, 3);
        sViewsWithIds.put(R.id.searchInput, 4);
        sViewsWithIds.put(R.id.imgSearchClear, 5);
        sViewsWithIds.put(R.id.txtNoResult, 6);
    }

    public ActivityEmployerSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one slot for each index from 0 to 6 that the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEmployerSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TypefaceEditText) bindings[4]
            , (RecyclerView) bindings[1]
            , (TypefaceTextView) bindings[6]
            );
        this.relativeSearch.setTag(null);
        this.searchList.setTag(null);
        setRootTag(root);
        // Setting flag 1 and requesting a rebind makes the first executeBindings pass call
        // setAdapter, with a null adapter if none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending adapter bit is dropped; 0x2 on its
                // own still passes the 0x3 test in executeBindings, so the adapter is applied
                // anyway.
                mDirtyFlags = 0x2L;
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
        // Only id 18, the same id setSearchAdapter reports to notifyPropertyChanged, is handled;
        // any other id leaves the binding unchanged and returns false.
        if (18 == variableId) {
            setSearchAdapter((SearchListAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchAdapter(@Nullable SearchListAdapter SearchAdapter) {
        this.mSearchAdapter = SearchAdapter;
        synchronized(this) {
            // OR keeps a pending invalidation bit (0x2) alongside the adapter bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for a later pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchListAdapter searchAdapter = mSearchAdapter;

        // Example: after setSearchAdapter only 0x1 is set, and 0x1 & 0x3 = 1, so the adapter is
        // applied; after invalidateAll, 0x2 & 0x3 = 2, so it is applied as well.
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchList.setAdapter(searchAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
