/*
 * Displays a ReviewSummaryModel on the CRM activity layout by writing nine of its properties as
 * text into text views. A model enters through setReviewSummaryModel, or through setVariable with
 * id 18; that call registers for the model's change events, sets the whole-model dirty bit and
 * requests a rebind. Later property changes arrive through onFieldChange and set one bit per
 * property. executeBindings takes and clears the bits under the lock, then rewrites only the views
 * whose property bit, whole-model bit or invalidate-all bit is set. mDirtyFlags is the state these
 * methods share, guarded by synchronizing on this.
 */
package com.bridanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridanix.R;

public class ActivityIntegratedCrmSystemBindingImpl extends ActivityIntegratedCrmSystemBinding  {

    /**
     * The layout has no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 11 to 35 hold views that have
        // ids but no bound expressions. Slots 0 to 10 hold the views with bound expressions, which
        // mapBindings locates by their layout tags instead. Three entries use literal id values
        // rather than R.id constants.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 11);
        sViewsWithIds.put(R.id.imgClose, 12);
        sViewsWithIds.put(R.id.txtHead, 13);
        sViewsWithIds.put(R.id.shimmer_view_container, 14);
        sViewsWithIds.put(R.id.view1, 15);
        sViewsWithIds.put(R.id.checkbox_placeHolder, 16);
        sViewsWithIds.put(R.id.reviewtitle_placeholder, 17);
        sViewsWithIds.put(R.id.lnrMain, 18);
        sViewsWithIds.put(R.id.reviewType, 19);
        sViewsWithIds.put(R.id.timeRange, 20);
        sViewsWithIds.put(R.id.searchProducts, 21);
        sViewsWithIds.put(R.id.searchProjects, 22);
        sViewsWithIds.put(R.id.summaryHorizontal, 23);
        sViewsWithIds.put(R.id.lnrProductRating, 24);
        sViewsWithIds.put(R.id.starRateUs, 25);
        sViewsWithIds.put(R.id.txtReadCountHead, 26);
        sViewsWithIds.put(R.id.txtOverallReviewData, 27);
        sViewsWithIds.put(R.id.imgExcel, 28);
        sViewsWithIds.put(R.id.reviewDataList, 29);
        sViewsWithIds.put(R.id.txtTurnAroundTime, 30);
        sViewsWithIds.put(R.id.turnAroundDataList, 31);
        sViewsWithIds.put(R.id.noProducts, 32);
        sViewsWithIds.put(2131363403, 33);
        sViewsWithIds.put(2131363652, 34);
        sViewsWithIds.put(2131362490, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView6 to mboundView10 show totalReview, posReview, negReview, responed and resolved in
     * that order, as executeBindings writes them.
     */
    @NonNull
    private final com.bridanix.corporate.customview.TypefaceTextView mboundView10;
    @NonNull
    private final com.bridanix.corporate.customview.TypefaceTextView mboundView6;
    @NonNull
    private final com.bridanix.corporate.customview.TypefaceTextView mboundView7;
    @NonNull
    private final com.bridanix.corporate.customview.TypefaceTextView mboundView8;
    @NonNull
    private final com.bridanix.corporate.customview.TypefaceTextView mboundView9;

    /**
     * 36 is the size of the bindings array that mapBindings fills, one above the highest slot
     * index, 35.
     */
    public ActivityIntegratedCrmSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityIntegratedCrmSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only the model, registered as local
        // field 0. The cast arguments must follow the superclass constructor's parameter order,
        // with each slot cast to the type that parameter expects.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[19]
            , (android.view.View) bindings[17]
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[21]
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[22]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RatingBar) bindings[25]
            , (android.widget.HorizontalScrollView) bindings[23]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[13]
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[27]
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[2]
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[3]
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[4]
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[26]
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[5]
            , (com.bridanix.corporate.customview.TypefaceTextView) bindings[30]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.bridanix.corporate.customview.TypefaceTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (com.bridanix.corporate.customview.TypefaceTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.bridanix.corporate.customview.TypefaceTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.bridanix.corporate.customview.TypefaceTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.bridanix.corporate.customview.TypefaceTextView) bindings[9];
        this.mboundView9.setTag(null);
        // These four superclass fields also carry bound text, so their tags are cleared too.
        this.txtProductRating.setTag(null);
        this.txtProductRecommendation.setTag(null);
        this.txtReadCount.setTag(null);
        this.txtReadCountLatest.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first executeBindings to write all nine views, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is flag 10 and every view mask in executeBindings
                // includes it, so any bits pending before this point are covered anyway.
                mDirtyFlags = 0x400L;
        }
        // Schedules the pass that consumes the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since it has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // reviewSummaryModel
        if (18 == variableId) {
            // Only id 18, which the code marks as reviewSummaryModel, is accepted. For example,
            // setVariable(18, model) stores the model and returns true, while any other id changes
            // nothing and returns false. A value of another type fails the cast with
            // ClassCastException.
            setReviewSummaryModel((com.bridanix.corporate.model.ReviewSummaryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReviewSummaryModel(@Nullable com.bridanix.corporate.model.ReviewSummaryModel ReviewSummaryModel) {
        // Moves the local field 0 listener from the previous model to this one, so change events
        // from the old model stop reaching onFieldChange; passing null only removes it.
        updateRegistration(0, ReviewSummaryModel);
        this.mReviewSummaryModel = ReviewSummaryModel;
        synchronized(this) {
            // Bit 0 is part of every view mask, so a new model rewrites all nine views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the reviewSummaryModel property changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewSummaryModel((com.bridanix.corporate.model.ReviewSummaryModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewSummaryModel(com.bridanix.corporate.model.ReviewSummaryModel ReviewSummaryModel, int fieldId) {
        // _all
        if (fieldId == 0) {
            // fieldId 0 means the model reported that all its properties changed, so it is treated
            // like a new model.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // rating
        else if (fieldId == 10) {
            // Each other property id sets its own bit. A rating change (id 10) sets 0x2, and then
            // only txtProductRating's mask, 0x403 = 0x400 | 0x2 | 0x1, matches. Returning true
            // lets the base class schedule a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // recommendation
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // total_readcount
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // daily_readcount
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // totalReview
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // posReview
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // negReview
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // responed
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // resolved
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // An unlisted property id sets no bit and returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change made while views are being
        // written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so all reads in this pass use the same instance.
        com.bridanix.corporate.model.ReviewSummaryModel reviewSummaryModel = mReviewSummaryModel;
        java.lang.String reviewSummaryModelResolved = null;
        java.lang.String reviewSummaryModelTotalReview = null;
        java.lang.String reviewSummaryModelPosReview = null;
        java.lang.String reviewSummaryModelNegReview = null;
        java.lang.String reviewSummaryModelResponed = null;
        java.lang.String reviewSummaryModelRating = null;
        java.lang.String reviewSummaryModelRecommendationJavaLangO = null;
        java.lang.String reviewSummaryModelTotal_readcount = null;
        java.lang.String reviewSummaryModelDaily_readcount = null;

        // 0x7ff covers all eleven flags; with none set, the reads are skipped and every write
        // below is skipped too.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the property's own bit plus bit 0 and bit 10; here 0x601 = 0x400 |
            // 0x200 | 0x1 for resolved.
            if (((dirtyFlags & 0x601L) != 0)) {

                    // With a null model the string stays null, and the matching setText below
                    // receives null.
                    if (reviewSummaryModel != null) {
                        // read reviewSummaryModel.resolved
                        reviewSummaryModelResolved = reviewSummaryModel.getResolved();
                    }
            }
            if (((dirtyFlags & 0x421L) != 0)) {

                    if (reviewSummaryModel != null) {
                        // read reviewSummaryModel.totalReview
                        reviewSummaryModelTotalReview = reviewSummaryModel.getTotalReview();
                    }
            }
            if (((dirtyFlags & 0x441L) != 0)) {

                    if (reviewSummaryModel != null) {
                        // read reviewSummaryModel.posReview
                        reviewSummaryModelPosReview = reviewSummaryModel.getPosReview();
                    }
            }
            if (((dirtyFlags & 0x481L) != 0)) {

                    if (reviewSummaryModel != null) {
                        // read reviewSummaryModel.negReview
                        reviewSummaryModelNegReview = reviewSummaryModel.getNegReview();
                    }
            }
            if (((dirtyFlags & 0x501L) != 0)) {

                    if (reviewSummaryModel != null) {
                        // read reviewSummaryModel.responed
                        reviewSummaryModelResponed = reviewSummaryModel.getResponed();
                    }
            }
            if (((dirtyFlags & 0x403L) != 0)) {

                    if (reviewSummaryModel != null) {
                        // read reviewSummaryModel.rating
                        reviewSummaryModelRating = reviewSummaryModel.getRating();
                    }
            }
            // Unlike the other reads, this concatenation runs even with a null model, so the text
            // becomes "null%" when the model or its recommendation is null; a recommendation of
            // "85" gives "85%".
            if (((dirtyFlags & 0x405L) != 0)) {

                    // read reviewSummaryModel.recommendation + "%"
                    reviewSummaryModelRecommendationJavaLangO = (reviewSummaryModel != null ? reviewSummaryModel.getRecommendation() : null) + "%";
            }
            if (((dirtyFlags & 0x409L) != 0)) {

                    if (reviewSummaryModel != null) {
                        // read reviewSummaryModel.total_readcount
                        reviewSummaryModelTotal_readcount = reviewSummaryModel.getTotal_readcount();
                    }
            }
            if (((dirtyFlags & 0x411L) != 0)) {

                    if (reviewSummaryModel != null) {
                        // read reviewSummaryModel.daily_readcount
                        reviewSummaryModelDaily_readcount = reviewSummaryModel.getDaily_readcount();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when its value was
        // just read.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, reviewSummaryModelResolved);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, reviewSummaryModelTotalReview);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, reviewSummaryModelPosReview);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, reviewSummaryModelNegReview);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, reviewSummaryModelResponed);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductRating, reviewSummaryModelRating);
        }
        // Shows the recommendation with the percent sign appended above.
        if ((dirtyFlags & 0x405L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductRecommendation, reviewSummaryModelRecommendationJavaLangO);
        }
        // total_readcount goes to txtReadCount and daily_readcount to txtReadCountLatest, each
        // rewritten only when its own bit, bit 0 or bit 10 is set.
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReadCount, reviewSummaryModelTotal_readcount);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReadCountLatest, reviewSummaryModelDaily_readcount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewSummaryModel
        flag 1 (0x2L): reviewSummaryModel.rating
        flag 2 (0x4L): reviewSummaryModel.recommendation
        flag 3 (0x8L): reviewSummaryModel.total_readcount
        flag 4 (0x10L): reviewSummaryModel.daily_readcount
        flag 5 (0x20L): reviewSummaryModel.totalReview
        flag 6 (0x40L): reviewSummaryModel.posReview
        flag 7 (0x80L): reviewSummaryModel.negReview
        flag 8 (0x100L): reviewSummaryModel.responed
        flag 9 (0x200L): reviewSummaryModel.resolved
        flag 10 (0x400L): null
    flag mapping end*/
}
