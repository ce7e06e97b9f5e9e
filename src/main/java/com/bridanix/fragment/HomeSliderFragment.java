/*
 * Shows one home-screen banner. It reads its title, image and video URLs and a redirection code
 * from the fragment arguments, fills the banner layout, and loads the image with Universal Image
 * Loader. onActivityCreated runs the setup in a fixed order: arguments first, then view lookup,
 * listeners and values, and the image load last. Taps on the image or play icon first pass through
 * onClick, which bumps a counter on the host HomeActivity. The tap is then routed by the
 * redirection code to a video player, another activity or a bottom sheet, and the "misCorp"
 * preference narrows that routing to codes 6 and 7.
 */
package com.bridanix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bridanix.R;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.InviteFriendActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.MsYouTubeActivity;
import com.bridanix.activity.NewReadAllActivity;
import com.bridanix.activity.VideoActivity;
import com.bridanix.activity.WriteContestActivity;
import com.bridanix.activity.WriteReviewActivity;
import com.bridanix.toprecommended.view.TopRecommendedActivity;
import com.bridanix.toprecommended.view.TopRecommendedFragment;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class HomeSliderFragment extends Fragment implements View.OnClickListener {

    /**
     * Root view returned by onCreateView; initializeViews looks up its children, so it must be set
     * before onActivityCreated runs.
     */
    private View homeSliderView;
    private TextView txtBannerTitle;
    private String strImgUrl;
    private String strVideoUrl;
    private String isYoutube;
    private String title;
    private ImageLoader imageLoader;
    private ImageView imgMovie;
    private ImageView imgPlayIcon;
    private LinearLayout bannerFooter;
    /**
     * Banner target code, compared after trimming; "0" to "7" each pick a destination in the
     * imgMovie handler, and any other value, or null, makes a tap on a banner without video do
     * nothing.
     */
    private String redirection;
    private String catId;
    private String level;
    private String originalPath;
    private String isAdvice;
    private String custUrl;
    private String shareURL;
    private String filterName;
    /**
     * Built once in the constructor and reused for every loadImage call on this instance.
     */
    private DisplayImageOptions options ;

    public HomeSliderFragment(){
        imageLoader = ImageLoader.getInstance();
        // The same placeholder drawable shows while loading, for an empty URL and on failure;
        // images are cached on disk but not in memory.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_default_movies)
                .showImageForEmptyUri(R.drawable.ic_default_movies).showImageOnFail(R.drawable.ic_default_movies)
                .cacheInMemory(false).cacheOnDisk(true)
                .build();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        homeSliderView = inflater.inflate(R.layout.banner_layout, null);
        return homeSliderView;
    }

    /**
     * Returns a fragment with no arguments; unless a Bundle is set before it attaches,
     * getIntentData leaves every field null, so the banner shows only the placeholder with its
     * footer hidden.
     */
    public static HomeSliderFragment createinstance(){
        return new HomeSliderFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the values and listeners need the views, and initValues and the click
        // handlers need the fields read from the arguments.
        getIntentData();
        initializeViews();
        setListener();
        initValues();
        loadImage();
    }

    private void initValues() {
        // The play icon is only turned visible, never hidden, so with a blank video URL it keeps
        // whatever visibility the layout gives it.
        if( strVideoUrl != null && strVideoUrl.trim().length() > 0 ){
            imgPlayIcon.setVisibility(View.VISIBLE);
        }
        // A whitespace-only title such as "  " trims to length 0, so the footer is hidden rather
        // than shown empty.
        if(title!=null && title.trim().length()>0){
            bannerFooter.setVisibility(View.VISIBLE);
            txtBannerTitle.setText(title);
        }else{
            bannerFooter.setVisibility(View.GONE);
        }

    }

    private void getIntentData()
    {
        // Each key is read separately; a key absent from the Bundle leaves its field null.
        Bundle bundle = getArguments();
        if(bundle!=null){
            title = bundle.getString("title");
            strImgUrl = bundle.getString("imageUrl");
            strVideoUrl = bundle.getString("videoUrl");
            isYoutube = bundle.getString("isYoutube");
            redirection = bundle.getString("redirection");
            catId = bundle.getString("catId");
            level = bundle.getString("level");
            isAdvice = bundle.getString("isAdvice");
            custUrl = bundle.getString("custUrl");
            shareURL = bundle.getString("shareURL");
            filterName = bundle.getString("filterName");
        }
    }

    private void initializeViews()
    {
        txtBannerTitle = homeSliderView.findViewById(R.id.txtBannerTitle);
        imgMovie = homeSliderView.findViewById(R.id.imgMovie);
        imgPlayIcon = homeSliderView.findViewById(R.id.imgPlayIcon);
        bannerFooter = homeSliderView.findViewById(R.id.bannerFooter);
        // The host activity must be a BridaNixAppActivity, or this cast throws
        // ClassCastException.
        txtBannerTitle.setTypeface(((BridaNixAppActivity)getActivity()).customFontRegularOpen);
    }

    /**
     * Both views start with this fragment as their listener. The first tap on either increments
     * bannerCount, swaps in the lambdas below, so this method does not run again for that view,
     * and then runs the tapped view's lambda.
     */
    @Override
    public void onClick(View v) {
        ((HomeActivity)getActivity()).bannerCount++;
        // After these calls, onClick no longer handles either view, so the counter is bumped only
        // on the first tap of each view.
        imgPlayIcon.setOnClickListener(v1 -> loadVideo());
        imgMovie.setOnClickListener(v12 -> {

            // With "misCorp" equal to "1", ignoring case, only codes 6 and 7 act, and a video URL
            // is not played even if present.
            if (CommonUtilities.getStringFromPref(getActivity(), "misCorp").equalsIgnoreCase("1")) {
                if (redirection!=null) {
                    if (redirection.trim().equalsIgnoreCase("6")) {
                        Intent intent = new Intent(getActivity(), TopRecommendedActivity.class);
                        intent.putExtra("catId", catId);
                        intent.putExtra("catName", filterName);
                        getActivity().startActivity(intent);
                    } else if (redirection.trim().equalsIgnoreCase("7")) {

                        final TopRecommendedFragment topRecommendedFragment = TopRecommendedFragment.newInstance();
                        // Shown through this fragment's child manager, whereas the code 4 review
                        // sheet uses the activity's manager.
                        topRecommendedFragment.show(getChildFragmentManager(), "top recommended");
                        topRecommendedFragment.setListener((HomeActivity) getActivity());
                        topRecommendedFragment.setCatId(catId);
                        // The share text is the title, a blank line, then the share URL, e.g.
                        // title "Top Picks" gives "Top Picks\n\n" followed by the URL.
                        topRecommendedFragment.setShareUrl(title + "\n\n" + shareURL);
                        ((HomeActivity) getActivity()).topRecommendedOpened();
                    }
                }
            } else {
                Bundle bundle = new Bundle();
                // Outside the "misCorp" mode a non-blank video URL takes precedence, so the
                // redirection code is only consulted for banners without video.
                if( strVideoUrl != null && strVideoUrl.trim().length() > 0 ){
                    loadVideo();
                } else {
                    if(redirection!=null) {
                        if (redirection.trim().equalsIgnoreCase("0")) {
                            bundle.putString("catId", catId);
                            bundle.putString("level", level);
                            bundle.putString("pageType", "3");
                            // Clears the static level on HomeActivity before opening the list with
                            // pageType "3".
                            HomeActivity.level = "";
                            startActivity(new Intent(getActivity(), NewReadAllActivity.class).putExtras(bundle));
                        } else if (redirection.trim().equalsIgnoreCase("1")) {
                            bundle.putString("catId", catId);
                            bundle.putString("level", level);
                            bundle.putString("userid", HomeActivity.user_id);
                            bundle.putString("isAdvice", isAdvice);
                            bundle.putString("catName", title);
                            // Code 1 passes the banner title as the category name, unlike codes 6
                            // and 7, which use filterName.
                            startActivity(new Intent(getActivity(), WriteReviewActivity.class).putExtras(bundle));
                        } else if (redirection.trim().equalsIgnoreCase("2")) {
                            startActivity(new Intent(getActivity(), InviteFriendActivity.class));
                        } else if (redirection.trim().equalsIgnoreCase("3")) {
                            // Codes 3 and 5 both open WriteContestActivity; 3 sends a null page,
                            // while 5 sends page "custUrl" and the banner's custUrl as "url".
                            bundle.putString("page", null);
                            bundle.putString("userName", HomeActivity.username);
                            startActivity(new Intent(getActivity(), WriteContestActivity.class).putExtras(bundle));
                        } else if (redirection.trim().equalsIgnoreCase("4")) {
                            ReadReviewBottomSheetFragment readReviewBottomSheetFragment = ReadReviewBottomSheetFragment.Companion.newInstance();
                            readReviewBottomSheetFragment.show(getActivity().getSupportFragmentManager(), "add_photo_dialog_fragment");
                            // For code 4 the custUrl field carries the review id instead of a URL.
                            readReviewBottomSheetFragment.setReviewId(custUrl);
                            readReviewBottomSheetFragment.setCatId(catId);
                            readReviewBottomSheetFragment.setListener((HomeActivity) getActivity());
                            ((HomeActivity) getActivity()).rrOpened();
                            ((HomeActivity) getActivity()).setReadReview(readReviewBottomSheetFragment);
                        } else if (redirection.trim().equalsIgnoreCase("5")) {
                            bundle.putString("page", "custUrl");
                            bundle.putString("url", custUrl);
                            bundle.putString("userName", HomeActivity.username);
                            startActivity(new Intent(getActivity(), WriteContestActivity.class).putExtras(bundle));
                        } else if (redirection.trim().equalsIgnoreCase("6")) {
                            Intent intent = new Intent(getActivity(), TopRecommendedActivity.class);
                            intent.putExtra("catId", catId);
                            intent.putExtra("catName", filterName);
                            getActivity().startActivity(intent);
                        } else if (redirection.trim().equalsIgnoreCase("7")) {

                            final TopRecommendedFragment topRecommendedFragment = TopRecommendedFragment.newInstance();
                            topRecommendedFragment.show(getChildFragmentManager(), "top recommended");
                            topRecommendedFragment.setListener((HomeActivity) getActivity());
                            topRecommendedFragment.setCatId(catId);
                            topRecommendedFragment.setShareUrl(title + "\n\n" + shareURL);
                            ((HomeActivity) getActivity()).topRecommendedOpened();
                        }
                    }
                }
            }
        });
        // The view's listener is now the lambda, so this re-dispatch delivers the first tap
        // instead of losing it.
        v.performClick();
    }

    //register listener
    private void setListener()
    {
        // Both views start on this fragment so the first tap of each goes through onClick and
        // swaps in its real handler.
        imgPlayIcon.setOnClickListener(this);
        imgMovie.setOnClickListener(this);
    }

    private void loadVideo() {
        // Only "1", ignoring case, selects the YouTube player; null or any other value falls
        // through to VideoActivity, and both receive the URL under "path".
        if (isYoutube != null && isYoutube.equalsIgnoreCase("1")) {
            CommonUtilities.storeStringInPref(getActivity(), "", "Video");
            Intent intent = new Intent(getActivity(), MsYouTubeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("path", strVideoUrl);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), VideoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("path", strVideoUrl);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    public void loadImage() {
        // A null or empty strImgUrl shows the placeholder through showImageForEmptyUri instead of
        // attempting a download.
        imageLoader.displayImage(strImgUrl, imgMovie,
                options);
    }
}
