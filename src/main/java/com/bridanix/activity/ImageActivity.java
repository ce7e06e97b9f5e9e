/*
 * Shows a list of photos and videos, passed as a Serializable in the extras, in a swipeable
 * full-screen pager that opens on a chosen item. Each page is an ImageView whose transition name
 * and tag are the item's image id. showDetails refreshes the counter, captions, uploader name and
 * play icon whenever the page changes. When the user leaves, finishAfterTransition sets
 * isReturning and returns both positions, and the shared element callback then swaps the animated
 * view for the current page's image.
 */
package com.bridanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bridanix.R;
import com.bridanix.models.userImageModel.UserImageModel;
import com.bridanix.profile.view.ProfileActivity;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Full-screen pager over the photos and videos a caller passes in "imageList". Each page's image
 * carries the item's image id as transition name and tag, the names the callers give their cells.
 * On the way back the starting and current positions go back for the caller's onActivityReenter.
 */
public class ImageActivity extends BridaNixAppActivity {
    /**
     * Result extra keys for the index the pager opened at and the index it closed on.
     */
    public static final String EXTRA_STARTING_ALBUM_POSITION = "extra_starting_item_position";
    public static final String EXTRA_CURRENT_ALBUM_POSITION = "extra_current_item_position";
    private ViewPager viewPager;
    private TextView countofphoto, floorplan, imageText, txtUsername, txtUserID;
    private ImageView imgPlayIcon;
    private ArrayList<UserImageModel> imageList;
    private String prodName, page;
    /**
     * Index into imageList after findPosition has clamped it; the return mapping compares against
     * it.
     */
    private int startingPosition;
    /**
     * Set only in finishAfterTransition, so the shared element callback changes nothing on entry.
     */
    private boolean isReturning;
    private DisplayImageOptions options;

    /** On return, maps the shared element to the image of the page the user ended on. */
    private final SharedElementCallback sharedElementCallback = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            // While still on the starting page, the mapping the caller set up is kept as it is.
            if (isReturning && viewPager.getCurrentItem() != startingPosition) {
                String name = imageList.get(viewPager.getCurrentItem()).getImageId();
                // Found through the image id tag set in instantiateItem. If the pager holds no
                // view for that page, the lists stay empty and no shared element animates.
                View shared = viewPager.findViewWithTag(name);
                // Cleared so the starting item's element doesn't fly to a page the user has left.
                names.clear();
                sharedElements.clear();
                if (shared != null) {
                    names.add(name);
                    sharedElements.put(name, shared);
                }
            }
        }
    };

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Unchecked cast of the Serializable extra to the model list.
            imageList = (ArrayList<UserImageModel>) bundle.getSerializable("imageList");
        }
        // The chat leaves the list out once its window is destroyed; there is nothing to show then.
        if (imageList == null || imageList.isEmpty()) {
            finish();
            return;
        }
        // bundle is non-null here, because a non-empty imageList could only come from it.
        prodName = bundle.getString("prodName", "");
        page = bundle.getString("page", "");
        // A missing "position" extra reads as 0.
        startingPosition = findPosition(bundle.getInt("position"), bundle.getString("itemId"));
        options = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.ic_default_image)
                .showImageForEmptyUri(R.drawable.ic_default_image).cacheOnDisk(true).build();

        viewPager = findViewById(R.id.viewPager);
        countofphoto = findViewById(R.id.countofphoto);
        floorplan = findViewById(R.id.floorplan);
        imageText = findViewById(R.id.image_text);
        txtUsername = findViewById(R.id.txtUsername);
        txtUserID = findViewById(R.id.txtUserID);
        imgPlayIcon = findViewById(R.id.imgPlayIcon);

        // The enter callback also runs for the return transition, which is where isReturning
        // matters.
        ActivityCompat.setEnterSharedElementCallback(this, sharedElementCallback);
        viewPager.setAdapter(new ImagePagerAdapter());
        // The listener is added after this call, so the first page's details are set by the
        // explicit showDetails below.
        viewPager.setCurrentItem(startingPosition);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDetails(position);
            }
        });
        showDetails(startingPosition);

        // Goes through finishAfterTransition below, so the caller gets both positions.
        findViewById(R.id.imgBack).setOnClickListener(v -> supportFinishAfterTransition());
        imgPlayIcon.setOnClickListener(v -> CommonUtilities.openVideo(this, imageList.get(viewPager.getCurrentItem()).getYouTubeOrignalUrl()));
        txtUsername.setOnClickListener(v -> {
            // From the member's own profile the name leads nowhere new.
            if (!page.equalsIgnoreCase("profile") && txtUserID.getText().length() > 0) {
                Bundle profile = new Bundle();
                profile.putString("userId", txtUserID.getText().toString());
                profile.putString("userName", txtUsername.getText().toString());
                startActivity(new Intent(this, ProfileActivity.class).putExtras(profile));
            }
        });
    }

    /** The position the caller gave, unless "itemId" names another item of the list. */
    private int findPosition(int position, String itemId) {
        // Clamps into range: 7 with 5 items gives 4, and -1 gives 0. The list can't be empty here,
        // since onCreate returns early for an empty list.
        position = Math.max(0, Math.min(position, imageList.size() - 1));
        // Searches only when the id at the clamped index differs. If no item has that id, the
        // clamped index is used.
        if (itemId != null && !itemId.equals(imageList.get(position).getImageId())) {
            for (int i = 0; i < imageList.size(); i++) {
                if (itemId.equals(imageList.get(i).getImageId())) {
                    return i;
                }
            }
        }
        return position;
    }

    private void showDetails(int position) {
        UserImageModel item = imageList.get(position);
        // One-based counter, e.g. the third of ten items shows "3/10".
        countofphoto.setText((position + 1) + "/" + imageList.size());
        setText(floorplan, item.getFloorPlan());
        setText(imageText, notEmpty(item.getCaption()) ? item.getCaption() : prodName);
        setText(txtUsername, item.getUsername());
        txtUserID.setText(item.getUserId() == null ? "" : item.getUserId());
        // The play icon shows only for items not marked as a photo ("1") that have a non-blank
        // video URL.
        imgPlayIcon.setVisibility(!"1".equals(item.getIsPhoto()) && notEmpty(item.getYouTubeOrignalUrl()) ? View.VISIBLE : View.GONE);
    }

    private static boolean notEmpty(String text) {
        return text != null && text.trim().length() > 0;
    }

    /**
     * A null or blank text hides the view and empties it, so the caption bar closes the gap.
     */
    private static void setText(TextView view, String text) {
        view.setVisibility(notEmpty(text) ? View.VISIBLE : View.GONE);
        view.setText(notEmpty(text) ? text : "");
    }

    /** Chat images: type "2" is a local file, and server paths with backslashes become http URLs. */
    private static String imageUrl(UserImageModel item) {
        String url = item.getImageUrl() == null ? "" : item.getImageUrl();
        if ("2".equals(item.getType())) {
            return "file://" + url;
        }
        return url.contains("\\") ? "http:" + url.replace("\\", "/") : url;
    }

    @Override
    public void finishAfterTransition() {
        // Set before super, because the shared element mapping runs during the exit that super
        // starts.
        isReturning = true;
        // viewPager is null when onCreate finished early on an empty list, and then no result is
        // set.
        if (viewPager != null) {
            Intent data = new Intent();
            data.putExtra(EXTRA_STARTING_ALBUM_POSITION, startingPosition);
            data.putExtra(EXTRA_CURRENT_ALBUM_POSITION, viewPager.getCurrentItem());
            setResult(RESULT_OK, data);
        }
        super.finishAfterTransition();
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The page count follows the list, which nothing here changes after onCreate.
            return imageList.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            UserImageModel item = imageList.get(position);
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ViewCompat.setTransitionName(image, item.getImageId());
            // The tag duplicates the transition name so onMapSharedElements can find the view with
            // findViewWithTag.
            image.setTag(item.getImageId());
            // A failed or empty URL shows the default image, and loaded images are cached on disk.
            ImageLoader.getInstance().displayImage(imageUrl(item), image, options);
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Each page's key object is its ImageView, so removing it frees the page;
            // isViewFromObject matches by identity for the same reason.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
