/*
 * Binds one employer list item: a TrendingEmployer supplies the name, image, verified-corp mark,
 * star rating, review count and recommendation percentage, and a HomeClickListener receives taps
 * on the whole row. The two setters store their value, set a bit in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits and pushes only the values they cover
 * into the views. Bit 0x1 is the listener, 0x2 the employer and 0x4 a full refresh, while 0x8 and
 * 0x10 are set locally during a pass to pick the plural or singular review label. Taps go through
 * one callback that reads the current listener and employer at tap time.
 */
package com.bridanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.employer.model.TrendingEmployer;
import com.bridanix.employer.view.EmployerSearchActivity;
import com.bridanix.employer.view.HomeClickListener;
import com.bridanix.generated.callback.OnClickListener;

public class EmployerProductItemBindingImpl extends EmployerProductItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no binding expression; each is mapped to its slot in the
        // 11-entry bindings array, so relEmployer, lnrRecommandation and imgRecommendation land at
        // indices 8, 9 and 10 for the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relEmployer, 8);
        sViewsWithIds.put(R.id.lnrRecommandation, 9);
        sViewsWithIds.put(R.id.imgRecommendation, 10);
    }
    /**
     * The row's only click listener; its source ID 1 is the sourceId that _internalCallbackOnClick
     * receives.
     */
    @Nullable
    private final View.OnClickListener mCallback9;

    /**
     * Starts with every bit set so a binding is pending from creation; the constructor's
     * invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    public EmployerProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 11 views, indexed by the
        // layout's binding slots and the sViewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EmployerProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are watched, so onFieldChange has
        // nothing to handle and just returns false.
        super(bindingComponent, root, 0
            , (TypefaceTextView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[8]
            , (RatingBar) bindings[4]
            , (TypefaceTextView) bindings[7]
            , (TypefaceTextView) bindings[6]
            , (TypefaceTextView) bindings[5]
            );
        // Clearing the tags that mapBindings used to locate these views leaves them free for other
        // use.
        this.employerName.setTag(null);
        this.image.setTag(null);
        this.imgCorpVerified.setTag(null);
        this.lnrMain.setTag(null);
        this.resRating.setTag(null);
        this.txtMovieReviews.setTag(null);
        this.txtPercentage.setTag(null);
        this.txtRating.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Schedules a first full pass (bit 0x4), which is the pass that attaches the row click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because both checks in
                // executeBindings test a mask that contains 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the listener bit alone, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only IDs 22 and 23 are handled; any other ID returns false, so the caller can tell the
        // variable was not applied.
        if (22 == variableId) {
            setTrendingClickListener((HomeClickListener) variable);
        }
        else if (23 == variableId) {
            setTrendingEmployer((TrendingEmployer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrendingClickListener(@Nullable HomeClickListener TrendingClickListener) {
        this.mTrendingClickListener = TrendingClickListener;
        synchronized(this) {
            // Bit 0x1 makes a pass pending, but executeBindings updates no view for it, because
            // the click callback reads mTrendingClickListener only when the row is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setTrendingEmployer(@Nullable TrendingEmployer TrendingEmployer) {
        this.mTrendingEmployer = TrendingEmployer;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass recomputes every text, the
            // image, the rating and the corp mark.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Declaration
        HomeClickListener trendingClickListener = mTrendingClickListener;
        TrendingEmployer trendingEmployer = mTrendingEmployer;
        java.lang.String trendingEmployerCatName = null;
        java.lang.String trendingemployerRecommendationFromJavaLangString = null;
        java.lang.String trendingEmployerRating = null;
        boolean trendingintfloat = false;
        java.lang.String trendingEmployerIsCorp = null;
        float trendingFloat = 0.0f;
        java.lang.String trendingEmployerImage = null;
        java.lang.String trendingEmployerReviewCount = null;
        java.lang.String trendingEmployerReviewCount1Review = null;
        java.lang.String trendingEmployerReviewCount1Reviews = null;


        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String trendingEmployerRecommendation = null;
            if(trendingEmployer != null) {
                trendingEmployerCatName = trendingEmployer.getCatName();
                trendingEmployerRecommendation = trendingEmployer.getRecommendation();
                trendingEmployerRating = trendingEmployer.getRating();
                trendingEmployerReviewCount = trendingEmployer.getReviewCount();
                trendingEmployerIsCorp = trendingEmployer.isCorp();
                trendingEmployerImage = trendingEmployer.getImage();
            }
            // Example: a recommendation of "85" becomes "85%".
            trendingemployerRecommendationFromJavaLangString = trendingEmployerRecommendation + "%";

            if (dirtyFlags != 0) {
                // Only the exact string "1" counts as singular; "01" or "1.0" get the plural
                // label.
                trendingintfloat = "1".equals(trendingEmployerReviewCount);
            }
            if(dirtyFlags != 0) {
                if(trendingintfloat) {
                        // 0x10 and 0x8 are pass-local bits, never stored in mDirtyFlags, and they
                        // decide which of the two label strings below is built.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Float.parseFloat needs numeric text; a rating of "3.5" fills three and a half stars,
            // while txtRating shows the original string.
            trendingFloat = Float.parseFloat(trendingEmployerRating);
            if ((dirtyFlags & 0x10L) != 0) {
                trendingEmployerReviewCount1Review = trendingEmployerReviewCount  + " Review";
            }
            if ((dirtyFlags & 0x8L) != 0) {
                trendingEmployerReviewCount1Reviews = trendingEmployerReviewCount  + " Reviews";
            }
            // The review-count variable is reused to hold the finished label: "1" gives "1 Review"
            // and "12" gives "12 Reviews".
            if (trendingintfloat) {
                trendingEmployerReviewCount = trendingEmployerReviewCount1Review;
            }
            else {
                trendingEmployerReviewCount = trendingEmployerReviewCount1Reviews;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.employerName, trendingEmployerCatName);
            // Image loading and the corp-verified mark are handed to static helpers on other
            // classes, which receive the raw image string and the isCorp string.
            TrendingEmployer.loadImage(this.image, trendingEmployerImage);
            EmployerSearchActivity.setCorpImage(this.imgCorpVerified, trendingEmployerIsCorp);
            RatingBarBindingAdapter.setRating(this.resRating, trendingFloat);
            TextViewBindingAdapter.setText(this.txtMovieReviews, trendingEmployerReviewCount);
            TextViewBindingAdapter.setText(this.txtPercentage, trendingemployerRecommendationFromJavaLangString);
            TextViewBindingAdapter.setText(this.txtRating, trendingEmployerRating);
        }
        // Attached only on a full refresh, meaning the constructor's pass or a later
        // invalidateAll; the same listener object is kept for the life of the binding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.lnrMain.setOnClickListener(mCallback9);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        HomeClickListener trendingClickListener = mTrendingClickListener;
        TrendingEmployer trendingEmployer = mTrendingEmployer;
        // trendingClickListener != null
        boolean trendingClickListenerJavaLangObjectNull = false;
        // trendingClickListener != null && trendingEmployer != null
        boolean trendingClickListenerJavaLangObjectNullTrendingEmployerJavaLangObjectNull = false;
        // trendingEmployer != null
        boolean trendingEmployerJavaLangObjectNull = false;



        trendingClickListenerJavaLangObjectNull = (trendingClickListener) != (null);
        trendingEmployerJavaLangObjectNull = (trendingEmployer) != (null);
        trendingClickListenerJavaLangObjectNullTrendingEmployerJavaLangObjectNull = (trendingClickListenerJavaLangObjectNull) && (trendingEmployerJavaLangObjectNull);
        // The tap is dropped unless both a listener and an employer are set; when both are, the
        // listener gets the employer's category ID.
        if (trendingClickListenerJavaLangObjectNullTrendingEmployerJavaLangObjectNull) {

            trendingClickListener.gotoRar(trendingEmployer.getCatId());
        }
    }
}
