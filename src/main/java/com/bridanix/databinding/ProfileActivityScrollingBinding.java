/*
 * Inflates or wraps the profile_activity_scrolling layout and keeps typed references to its root
 * and three views inside it. Both inflate overloads end in bind. bind looks up each child by id
 * once, then either builds the instance or throws, naming the first id it could not find. Callers
 * then reach the views through the final fields instead of looking them up again. The root must be
 * a RelativeLayout, since bind casts it.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bridanix.R;
import com.bridanix.profile.view.PagerSlidingTabStrip;

public final class ProfileActivityScrollingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout linearLayout;

    /**
     * Same object as rootView. bind stores the cast root here instead of searching for it, so this
     * reference can never be reported missing.
     */
    @NonNull
    public final RelativeLayout nestedScrollView;

    @NonNull
    public final ViewPager profilePager;

    @NonNull
    public final PagerSlidingTabStrip profileTabs;

    private ProfileActivityScrollingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout linearLayout,
                                            @NonNull RelativeLayout nestedScrollView, @NonNull ViewPager profilePager,
                                            @NonNull PagerSlidingTabStrip profileTabs) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.nestedScrollView = nestedScrollView;
        this.profilePager = profilePager;
        this.profileTabs = profileTabs;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileActivityScrollingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileActivityScrollingBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater uses parent only to build layout parameters. Attaching
        // happens on the next line, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.profile_activity_scrolling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileActivityScrollingBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        // Lookups run in field order, so if both profilePager and profileTabs are absent, the
        // exception names profilePager. The label and the later String can both be called
        // missingId because Java keeps labels in their own namespace.
        missingId: {
            id = R.id.linearLayout;
            RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            RelativeLayout nestedScrollView = (RelativeLayout) rootView;

            id = R.id.profilePager;
            ViewPager profilePager = ViewBindings.findChildViewById(rootView, id);
            if (profilePager == null) {
                break missingId;
            }

            id = R.id.profileTabs;
            PagerSlidingTabStrip profileTabs = ViewBindings.findChildViewById(rootView, id);
            if (profileTabs == null) {
                break missingId;
            }

            return new ProfileActivityScrollingBinding((RelativeLayout) rootView, linearLayout,
                    nestedScrollView, profilePager, profileTabs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
