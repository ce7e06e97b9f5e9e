/*
 * Builds a titleless dialog whose only content is an image view, sizes that view from the device
 * width, and starts an asynchronous Universal Image Loader request for imagePath with memory and
 * disk caching. The placeholder resource covers an empty path and a failed load.
 */
package com.bridanix.profile.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Window;

import com.bridanix.databinding.ProfilePicLayoutBinding;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The profile picture enlarged to a square of 85% of the screen width. The small picture already
 * shown (bitmap) stands in while the full one loads from imagePath; a tap closes it.
 */
public class ProfileDialog extends Dialog {

    public ProfileDialog(Activity activity, String imagePath, int placeholder, Bitmap bitmap) {
        super(activity);
        // The title feature has to be requested before setContentView below; the platform rejects
        // window features requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ProfilePicLayoutBinding binding = ProfilePicLayoutBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        // Example: a 1080-pixel-wide screen gives 1080 * 0.85 = 918, so the image area is 918 by
        // 918 pixels; the int cast drops any fraction.
        int size = (int) (CommonUtilities.getDeviceWidth(activity) * 0.85f);
        binding.imgProfileImage.getLayoutParams().width = size;
        binding.imgProfileImage.getLayoutParams().height = size;
        DisplayImageOptions.Builder options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(placeholder).showImageOnFail(placeholder).cacheInMemory(true).cacheOnDisk(true);
        // With no bitmap the placeholder is also shown while loading, so all three states fall
        // back to the same resource.
        if (bitmap != null) {
            options.showImageOnLoading(new BitmapDrawable(activity.getResources(), bitmap));
        } else {
            options.showImageOnLoading(placeholder);
        }
        ImageLoader.getInstance().displayImage(imagePath, binding.imgProfileImage, options.build());
        binding.getRoot().setOnClickListener(v -> dismiss());
    }
}
