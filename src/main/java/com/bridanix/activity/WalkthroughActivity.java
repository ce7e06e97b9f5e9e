/*
 * Runs a six-page onboarding pager with a dots indicator and a Skip button. onCreate opens the
 * private file "walkthough" for writing. When Skip is tapped, the word "walkthrough" is written to
 * that file, the stream is closed, HomeActivity is started and this screen finishes. On the last
 * page the button reads "Get Started" instead of "Skip". onDestroy closes the stream if one was
 * opened.
 */
package com.bridanix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.utility.CommonUtilities;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class WalkthroughActivity extends AppCompatActivity  {
    /**
     * The pager has this many pages, and images, titles and descriptions are indexed by page
     * position, so each array needs at least this many entries.
     */
    private final int MAX_VIEWS = 6;
    private ViewPager2 mViewPager;
    private TextView txt_skip;

    private final int[] images = {
        R.drawable.walkthrough_1_img,
        R.drawable.walkthrough_2_img,
        R.drawable.walkthrough_3_img,
        R.drawable.walkthrough_4_img,
        R.drawable.walkthrough_5_img,
        R.drawable.walkthrough_6_img
};

    private final int[] titles = {
            R.string.txt_slide1_title,
            R.string.txt_slide2_title,
            R.string.txt_slide3_title,
            R.string.txt_slide4_title,
            R.string.txt_slide5_title,
            R.string.txt_slide6_title

    };

    private final int[] descriptions = {
            R.string.txt_slide1,
            R.string.txt_slide2,
            R.string.txt_slide3,
            R.string.txt_slide4,
            R.string.txt_slide5,
            R.string.txt_slide6
    };

    /**
     * The stream is opened in onCreate and written and closed only when the skip button is tapped.
     */
    private FileOutputStream fOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        final View rootView = findViewById(android.R.id.content);

        ViewCompat.setOnApplyWindowInsetsListener(rootView,(v, insets) -> {
            Insets systemInsets = insets.getInsets(
                    WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());
            v.setPadding(systemInsets.left, systemInsets.top,
                    systemInsets.right, systemInsets.bottom);
            return insets;
        });
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_sample);

        mViewPager = findViewById(R.id.view_pager);
        txt_skip = findViewById(R.id.txt_skip);

        //Set the pager with an adapter
        WalkthroughPagerAdapter walkthroughPagerAdapter = new WalkthroughPagerAdapter();
        mViewPager.setAdapter(walkthroughPagerAdapter);

        DotsIndicator dotsIndicator = findViewById(R.id.indicator);
        dotsIndicator.setViewPager2(mViewPager);

        CommonUtilities.setAnalyticsScreenName(this, "Walk through Screen");
        CommonUtilities.setStatusBarColor(this, AppConstants.CONSTANT_STATUS_COLOR);
        try {
            // MODE_PRIVATE creates the file or truncates an existing one, so merely reaching this
            // screen leaves an empty file until Skip is tapped. If opening fails, fOut stays null.
            fOut = openFileOutput("walkthough", Context.MODE_PRIVATE);
        }catch (FileNotFoundException e){
            e.printStackTrace();
        }
        txt_skip.setOnClickListener(v -> {

            try {
                fOut.write("walkthrough".getBytes());
                fOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            startActivity(new Intent(WalkthroughActivity.this, HomeActivity.class));

            finish();

        });
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Position 5 is the last of the six pages (positions 0 to 5), so the button reads
                // "Get Started" only there.
                txt_skip.setText(position==5 ? "Get Started" : "Skip");
            }
        });
    }

    private class WalkthroughPagerAdapter extends RecyclerView.Adapter<WalkthroughPagerAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.walkthrough_single_view, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each page takes the image, title and text at its own position in the three parallel
            // arrays.
            holder.imageView.setImageResource(images[position]);
            holder.txtSliderTitle.setText(getString(titles[position]));
            holder.txtSliderText.setText(getString(descriptions[position]));
        }

        @Override
        public int getItemCount() {
            return MAX_VIEWS;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView txtSliderTitle, txtSliderText;

            ViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image_view);
                txtSliderTitle = itemView.findViewById(R.id.txtSliderTitle);
                txtSliderText = itemView.findViewById(R.id.txtSliderText);
            }
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this)
                .reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        GoogleAnalytics.getInstance(this)
                .reportActivityStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fOut != null) {
            try {
                fOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
