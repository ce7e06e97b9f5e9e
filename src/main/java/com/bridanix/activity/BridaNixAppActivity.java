/*
 * Base activity that the app's screens extend for shared setup. On create it sets window fitting
 * and loads regular, semibold and bold typefaces from FontCache into public fields. On start it
 * builds the shared image loader options and sets the status bar color. It keeps at most one
 * deferred sheet callback, which deferSheet stores while fragment state is saved and the next
 * onResume runs. It also offers grow and shrink view animations.
 */
package com.bridanix.activity;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.FontCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public abstract class BridaNixAppActivity extends AppCompatActivity {
    /**
     * These three fields are set in onStart, so they are null until the first onStart; a subclass
     * reading them in its own onCreate sees null.
     */
    public ImageLoader imageLoader;
    public DisplayImageOptions userImageOptions;
    public DisplayImageOptions roundedDisplayOption;
    /**
     * Filled in onCreate from FontCache, so a subclass that calls super.onCreate first can apply
     * them to its views right after setContentView.
     */
    public Typeface customFontRegularOpen = null;
    public Typeface customFontSemiboldOpen = null;
    public Typeface customFontBoldOpen = null;

    @Override
    protected void onStart() {
        // The options are rebuilt on every onStart, so each return to the activity replaces both
        // option objects with new ones built the same way.
        imageLoader = ImageLoader.getInstance();
        // Profile images show one placeholder while loading, for an empty URI and on failure.
        // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, halving bitmap memory.
        // Images are cached on disk but not in memory.
        userImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_profile_picture)
                .showImageForEmptyUri(R.drawable.ic_profile_picture)
                .showImageOnFail(R.drawable.ic_profile_picture)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(false)
                .cacheOnDisk(true).build();
        // Same cache and bitmap policy with a different placeholder drawable;
        // RoundedBitmapDisplayer(10) draws the image with corners of radius 10 pixels.
        roundedDisplayOption = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_default_photo_img)
                .showImageForEmptyUri(R.drawable.ic_default_photo_img)
                .showImageOnFail(R.drawable.ic_default_photo_img)
                .displayer(new RoundedBitmapDisplayer(10))
                .bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(false)
                .cacheOnDisk(true).build();
        CommonUtilities.setStatusBarColor(this, AppConstants.CONSTANT_STATUS_COLOR);// set status bar color
        super.onStart();

    }

    // A sheet that came due after the state was saved can't be shown then; onResume shows it.
    private Runnable pendingSheet;

    @Override
    protected void onResume() {
        super.onResume();
        // The field is cleared before the sheet runs, so if the sheet calls deferSheet again its
        // new callback is kept for the next onResume instead of being wiped.
        if (pendingSheet != null) {
            Runnable sheet = pendingSheet;
            pendingSheet = null;
            sheet.run();
        }
    }

    /**
     * Returns true, keeping reopen for the next onResume, when the state is already saved and no
     * sheet can be shown now.
     */
    protected boolean deferSheet(Runnable reopen) {
        // A second call while state is saved overwrites the earlier callback, so only the latest
        // deferred sheet is shown. On false the caller is expected to show the sheet itself.
        if (!getSupportFragmentManager().isStateSaved()) return false;
        pendingSheet = reopen;
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // With true, the window lays its content out inside the system bars rather than behind
        // them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        // set custom font

        customFontRegularOpen = FontCache.getFont(this,
                AppConstants.CONSTANT_REGULAR_OPENSANS);
        customFontSemiboldOpen = FontCache.getFont(this,
                AppConstants.CONSTANT_SEMI_BOLD_OPENSANS);
        customFontBoldOpen = FontCache.getFont(this,
                AppConstants.CONSTANT_BOLD_OPENSANS);

    }

    /**
     * Loads R.anim.grow_anim anew on each call and plays it on the given view; shrinkAnimation
     * below does the same with shrink_anim.
     */
    public void growAnimation(View v) {
        Animation growAnimation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.grow_anim);
        v.startAnimation(growAnimation);
    }

    public void shrinkAnimation(View v) {
        Animation shrinkAnimation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.shrink_anim);
        v.startAnimation(shrinkAnimation);
    }

}
