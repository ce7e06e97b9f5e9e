/*
 * Implements the latest-review row. It keeps a bitmask of pending changes, and on each rebind
 * copies text, rating and two badge images from the LatestReview into the views, while three click
 * listeners forward taps to the HomeClickListener. Each setter stores its variable, ORs a dirty
 * bit in under the object lock and requests a rebind. executeBindings later takes and clears the
 * mask in one locked step and touches only the views whose inputs changed. Click handlers read the
 * current variables at tap time, so replacing the listener needs no view update of its own. Bit
 * 0x1 marks the listener, 0x2 the review and 0x4 a full refresh.
 */
package com.bridanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridanix.R;

public class EmployerLatestReviewItemBindingImpl extends EmployerLatestReviewItemBinding implements com.bridanix.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: there are no included layouts and no views looked up by id alone, so
     * mapBindings resolves the row's views from their tags only.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final com.bridanix.corporate.customview.TypefaceTextView mboundView2;
    /**
     * Username text, the one view whose clickability depends on the data.
     */
    @NonNull
    private final com.bridanix.corporate.customview.TypefaceTextView mboundView4;
    // click callbacks
    private final android.view.View.OnClickListener mCallback13;
    /**
     * mCallback11 serves the whole row, mCallback12 the category text and mCallback13 the
     * username; the source numbers 1, 2 and 3 given to them match the cases of
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;

    public EmployerLatestReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven binding slots: index 0 is lnrMain, 1 textview, 2 and 4 the two unexposed text
        // views, 3 imgCorp, 5 imgUserVerified and 6 resRating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EmployerLatestReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields because neither variable is watched for inner changes, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RatingBar) bindings[6]
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[1]
            );
        // Tags are cleared once each view has been resolved into its slot.
        this.imgCorp.setTag(null);
        this.imgUserVerified.setTag(null);
        this.lnrMain.setTag(null);
        this.mboundView2 = (com.bridanix.corporate.customview.TypefaceTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.bridanix.corporate.customview.TypefaceTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.resRating.setTag(null);
        this.textview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.bridanix.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.bridanix.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.bridanix.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first bind, so the views are filled even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone passes both the 0x6 and the 0x4 tests in
                // executeBindings, so it covers every branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 6 route to the two setters, and a value of the wrong type fails the cast with
        // ClassCastException; any other id returns false to tell the caller this layout has no
        // such variable.
        if (5 == variableId) {
            setHomeClickListener((com.bridanix.employer.view.HomeClickListener) variable);
        }
        else if (6 == variableId) {
            setLatestReview((com.bridanix.employer.model.LatestReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeClickListener(@Nullable com.bridanix.employer.view.HomeClickListener HomeClickListener) {
        this.mHomeClickListener = HomeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers, then requests a rebind; executeBindings updates nothing for
        // bit 0x1 alone because the click handlers read mHomeClickListener when the tap happens.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setLatestReview(@Nullable com.bridanix.employer.model.LatestReview latestReview) {
        // Accepts null; the next rebind then clears every data-driven view, since all strings stay
        // null and all flags false.
        this.mLatestReview = latestReview;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            // Copying and clearing under the lock means a setter that runs during the bind sets a
            // fresh bit, which triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String latestReviewCatName = null;
        java.lang.String latestReviewTitle = null;
        android.graphics.drawable.Drawable latestReviewIsCorpEqual1ImgCorpDrawable = null;
        android.graphics.drawable.Drawable latestReviewIsUserVerifiedEqual1ImgUserVerifiedDrawable = null;
        com.bridanix.employer.model.LatestReview latestReview = mLatestReview;
        java.lang.String showUserId0 = null;
        java.lang.String latestReviewIsCorp = null;
        java.lang.String latestReviewRating = null;
        boolean latestReviewIsCorpEqual1 = false;
        java.lang.String latestReviewIsUserVerified = null;
        com.bridanix.employer.view.HomeClickListener homeClickListener = mHomeClickListener;
        java.lang.String latestReviewUserName = null;
        boolean showUserId0Equal0 = false;
        boolean latestReviewIsUserVerifiedEqual1 = false;

        // Reads the review only when it changed (0x2) or on a full refresh (0x4); for example,
        // mask 0x1 from a listener change gives 0x1 & 0x6 = 0 and skips all reads.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null review every string stays null, so all flags below stay false and
                // both badge images are cleared.
                if (latestReview != null) {
                    // read latestReview.title
                    latestReviewTitle = latestReview.getTitle();
                    // read latestReview.isCorp
                    latestReviewIsCorp = latestReview.isCorp();
                    // read latestReview.userName
                    latestReviewUserName = latestReview.getUserName();
                    // read latestReview.showUserId
                    showUserId0 = latestReview.getShowUserId();
                    // read latestReview.isUserVerified
                    latestReviewIsUserVerified = latestReview.isUserVerified();
                    // read latestReview.catName
                    latestReviewCatName = latestReview.getCatName();
                    // read latestReview.rating
                    latestReviewRating = latestReview.getRating();
                }


                // read latestReview.isCorp.equals("1")
                latestReviewIsCorpEqual1 = false;
                // read latestReview.isCorp != null
                boolean latestReviewIsCorpNotNull = false;
                // read latestReview.isCorp != null ? latestReview.isCorp.equals("1") : false
                latestReviewIsCorpNotNull = (latestReviewIsCorp) != (null);
                // Only the exact string "1" counts: null, "0" or "true" all give false.
                if (latestReviewIsCorpNotNull) {
                    // read latestReview.isCorp.equals("1")
                    latestReviewIsCorpEqual1 = latestReviewIsCorp.equals("1");
                }


                // read latestReview.isUserVerified.equals("1")
                latestReviewIsUserVerifiedEqual1 = false;
                // read latestReview.isUserVerified != null
                boolean latestReviewIsUserVerifiedNotNull = false;
                // read latestReview.isUserVerified != null ? latestReview.isUserVerified.equals("1") : false
                latestReviewIsUserVerifiedNotNull = (latestReviewIsUserVerified) != (null);
                if (latestReviewIsUserVerifiedNotNull) {
                    // read latestReview.isUserVerified.equals("1")
                    latestReviewIsUserVerifiedEqual1 = latestReviewIsUserVerified.equals("1");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(latestReviewIsCorpEqual1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read latestReview.showUserId.equals("0")
                showUserId0Equal0 = false;
                // read latestReview.showUserId != null
                boolean showUserIdNotNull = false;
                // read latestReview.showUserId != null ? latestReview.showUserId.equals("0") : false
                showUserIdNotNull = (showUserId0) != (null);
                // showUserId must equal "0" exactly for the username to become clickable; null
                // gives false.
                if (showUserIdNotNull) {
                    // read latestReview.showUserId.equals("0")
                    showUserId0Equal0 = showUserId0.equals("0");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(latestReviewIsUserVerifiedEqual1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read latestReview.isCorp.equals("1") ? @drawable/ic_corp : null
            latestReviewIsCorpEqual1ImgCorpDrawable = ((latestReviewIsCorpEqual1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgCorp.getContext(), R.drawable.ic_corp)) : (((android.graphics.drawable.Drawable)null)));
            // read latestReview.isUserVerified.equals("1") ? @drawable/ms_verified_member : null
            latestReviewIsUserVerifiedEqual1ImgUserVerifiedDrawable = ((latestReviewIsUserVerifiedEqual1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgUserVerified.getContext(), R.drawable.ms_verified_member)) : (((android.graphics.drawable.Drawable)null)));
        }

        // The row and category listeners are installed only on a full refresh, since they never
        // change. The username listener is applied with the data because its clickability depends
        // on showUserId.
        if ((dirtyFlags & 0x4L) != 0) {

            this.lnrMain.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null drawable clears the badge, so a review that is no longer corporate or
            // verified loses its icon on rebind.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCorp, latestReviewIsCorpEqual1ImgCorpDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgUserVerified, latestReviewIsUserVerifiedEqual1ImgUserVerifiedDrawable);
            // Category, username and rating go through static methods on LatestReview, which
            // receive the raw strings, null included.
            com.bridanix.employer.model.LatestReview.setCatnameSpannable(this.mboundView2, latestReviewCatName);
            com.bridanix.employer.model.LatestReview.setSpannableUsername(this.mboundView4, latestReviewUserName);
            // Installs mCallback13 and sets clickability from showUserId0Equal0, so the username
            // responds to taps only when showUserId is "0".
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView4, mCallback13, showUserId0Equal0);
            com.bridanix.employer.model.LatestReview.setReviewRating(this.resRating, latestReviewRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textview, latestReviewTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals first, so the values checked for null are the
        // same ones passed on.
        switch(sourceId) {
            case 1: {
                // localize variables
                // latestReview
                com.bridanix.employer.model.LatestReview latestReview = mLatestReview;
                // homeClickListener != null
                boolean homeClickListenerJavaLangObjectNull = false;
                // latestReview != null
                boolean latestReviewJavaLangObjectNull = false;
                // latestReview.reviewId
                java.lang.String latestReviewReviewId = null;
                // homeClickListener
                com.bridanix.employer.view.HomeClickListener homeClickListener = mHomeClickListener;
                // latestReview.catId
                java.lang.String latestReviewCatId = null;



                latestReviewJavaLangObjectNull = (latestReview) != (null);
                if (latestReviewJavaLangObjectNull) {


                    // read latestReview.reviewId
                    latestReviewReviewId = latestReview.getReviewId();
                    // read latestReview.catId
                    latestReviewCatId = latestReview.getCatId();
                }
                homeClickListenerJavaLangObjectNull = (homeClickListener) != (null);
                // Calls the listener only when both listener and review are set; a tap before
                // either has been assigned does nothing.
                if (homeClickListenerJavaLangObjectNull && latestReviewJavaLangObjectNull) {




                    // Passes the review id and the category id taken from the review's getters.
                    homeClickListener.gotoRR(latestReviewReviewId, latestReviewCatId);
                }
                break;
            }
            case 2: {
                // localize variables
                // latestReview
                com.bridanix.employer.model.LatestReview latestReview = mLatestReview;
                // latestReview != null
                boolean latestReviewJavaLangObjectNull = false;
                // homeClickListener
                com.bridanix.employer.view.HomeClickListener homeClickListener = mHomeClickListener;
                // latestReview.catId
                java.lang.String latestReviewCatId = null;
                // homeClickListener != null
                boolean homeClickListenerJavaLangObjectNull = false;



                latestReviewJavaLangObjectNull = (latestReview) != (null);
                if (latestReviewJavaLangObjectNull) {


                    // read latestReview.catId
                    latestReviewCatId = latestReview.getCatId();
                }
                homeClickListenerJavaLangObjectNull = (homeClickListener) != (null);
                if (homeClickListenerJavaLangObjectNull && latestReviewJavaLangObjectNull) {




                    // A tap on the category text sends only the category id.
                    homeClickListener.gotoRar(latestReviewCatId);
                }
                break;
            }
            case 3: {
                // localize variables
                // latestReview
                com.bridanix.employer.model.LatestReview latestReview = mLatestReview;
                // homeClickListener != null
                boolean homeClickListenerJavaLangObjectNull = false;
                // latestReview.userName
                java.lang.String latestReviewUserName = null;
                // homeClickListener
                com.bridanix.employer.view.HomeClickListener homeClickListener = mHomeClickListener;
                // latestReview != null
                boolean latestReviewJavaLangObjectNull = false;
                // latestReview.userId
                java.lang.String latestReviewUserId = null;



                latestReviewJavaLangObjectNull = (latestReview) != (null);
                if (latestReviewJavaLangObjectNull) {


                    // read latestReview.userName
                    latestReviewUserName = latestReview.getUserName();
                    // read latestReview.userId
                    latestReviewUserId = latestReview.getUserId();
                }
                homeClickListenerJavaLangObjectNull = (homeClickListener) != (null);
                if (homeClickListenerJavaLangObjectNull && latestReviewJavaLangObjectNull) {




                    // A tap on the username sends the user id first, then the user name.
                    homeClickListener.gotoProfile(latestReviewUserId, latestReviewUserName);
                }
                break;
            }
        }
    }
}
