package com.bridanix.activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bridanix.R;
import com.bridanix.adapters.CountryCodeAdapter;
import com.bridanix.adapters.SummaryAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.fragment.QuesAnsBottomSheetFragment;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.intefaces.FabInterface;
import com.bridanix.models.readallModel.MenuModel;
import com.bridanix.models.readallModel.PhotoModel;
import com.bridanix.models.readallModel.RatingGraphModel;
import com.bridanix.models.readallModel.UniqueQuestionRating;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import java.util.Arrays;

import org.apache.commons.lang.StringEscapeUtils;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class NewReadAllActivity extends BridaNixAppActivity implements FabInterface,
        ReadReviewBottomSheetFragment.OnSheetDragListener,
        ReadReviewBottomSheetFragment.ReOpenListener, CountryCodeAdapter.CountryCodeListener,
        QuestionAnswerActivity.onActivityClosedListener, QuesAnsBottomSheetFragment.OnSheetDragListener {
    /**
     * "1" switches grid photos to stretched scaling in setGridImg. Any other value keeps the
     * aspect ratio.
     */
    private String isService = AppConstants.CONSTANT_ZERO;
    private String[] arrMenuImgPhoto, arrProdImgPhoto;
    private LinearLayout menuLayout, imagesLayout;
    private DisplayImageOptions option4;
    private TextView photoHead, menuHead;
    private TextView summaryProductName;
    private RecyclerView summaryUniqueQuestions;
    /**
     * mergeParent "0" means the rating graph is requested for catID itself.
     */
    public String mergeParent = "0", catID = "", strProductName = "";
    private String isUploadMenu = "";

    /**
     * Assigned in getMenuData and used as the gap width in both the photo and the menu rows.
     */
    int photoSeperatorWidth;

    /**
     * Splits the spacing evenly between columns, so every column keeps the same width.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column
            outRect.left = spacing * column / spanCount;
            // With spanCount 2 and spacing 18, column 0 gets left 0 and right 9 and column 1 gets
            // left 9 and right 0, so the gap between columns totals 18 and the outer edges get
            // none.
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get top spacing, so the grid starts flush with its
            // container.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }

    /**
     * Rebuilds the photo row: up to a capped number of thumbnails, then an optional "+N" tile,
     * then an "add photo" tile.
     */
    private void getProductsImages(int count, PhotoModel photoModel) {

        try {

            if (photoModel.getHeader() != null && photoModel.getHeader().trim().length() > 0)
                photoHead.setText(StringEscapeUtils.unescapeJava(photoModel.getHeader()));

            if (imagesLayout != null) {
                // The photo row is cleared first, so calling this again rebuilds it instead of
                // appending.
                imagesLayout.removeAllViews();
                imagesLayout.setVisibility(View.VISIBLE);
            }

            String[][] arrPhotoVideo;

            arrPhotoVideo = photoModel.getResults();

            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_default_photo_img, null);
            // Tiles are sized from the placeholder drawable plus 50 px in each direction, so the
            // placeholder artwork decides the thumbnail size.
            int height = drawable.getIntrinsicHeight() + 50;
            int width = drawable.getIntrinsicWidth() + 50;

            // Every tile in this row shares this one LayoutParams instance. Changing it, as the
            // weight below does, changes every tile that holds it.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);

            layoutParams.height = height;
            layoutParams.width = width;
            String url = "";
            // Row 0 of the results is never shown, so only length - 1 entries are usable. With 5
            // or more usable entries only 3 tiles are drawn, for example length 7 gives 3; below
            // that every entry is drawn, for example length 5 gives 4.
            int upperBound = (arrProdImgPhoto.length - 1);
            if (arrProdImgPhoto.length - 1 >= 5)
                upperBound = 3;

            for (int photoUrllist = 1; photoUrllist <= upperBound; photoUrllist++) {
                // The last drawn slot becomes the "more" tile only when the server count is larger
                // than what is drawn. It then stands for that entry plus the rest.
                if (photoUrllist == upperBound && upperBound < count) {

                    LayoutInflater layoutInflater = LayoutInflater.from(this);
                    View morePhotoLayout = layoutInflater.inflate(R.layout.more_photo_item, null);
                    ImageView imgMore = morePhotoLayout
                            .findViewById(R.id.imgPhotoMore);
                    TextView txtMore = morePhotoLayout
                            .findViewById(R.id.txtPhotoMore);
                    ImageView imgPlayIcon = morePhotoLayout.findViewById(R.id.imgPlay);
                    txtMore.setTypeface(customFontSemiboldOpen);

                    // This mutates the shared params, so the upload tile added after the loop also
                    // gets weight 0.25.
                    layoutParams.weight = 0.25f;
                    // This is always at least 1 here because upperBound < count. Values under 10
                    // are zero-padded, so count 12 with upperBound 3 shows "+09" and count 13
                    // shows "+10".
                    int morePhoto = (Integer.parseInt(""
                            + count) - upperBound);
                    if (morePhoto < 10)
                        txtMore.setText("+0" + String.valueOf(morePhoto));
                    else
                        txtMore.setText("+" + String.valueOf(morePhoto));

                    // type "1" is a photo, anything else is a video
                    String type = arrPhotoVideo[photoUrllist][1];
                    if (type == null || !type.equalsIgnoreCase("1")) {
                        imgPlayIcon.setVisibility(View.VISIBLE);
                        // Column 2 is used as a ready thumbnail when present. Otherwise column 0
                        // is treated as a YouTube link, and its code is taken after the embed
                        // marker or after "youtu.be/". If both columns are blank the url is empty.
                        if (arrPhotoVideo[photoUrllist][2] != null
                                && arrPhotoVideo[photoUrllist][2].trim().length() > 0) {
                            url = arrPhotoVideo[photoUrllist][2];
                        } else if (arrPhotoVideo[photoUrllist][0] != null
                                && arrPhotoVideo[photoUrllist][0].trim().length() > 0) {
                            String videoUrl = arrPhotoVideo[photoUrllist][0];
                            if (videoUrl != null && videoUrl.contains(AppConstants.CONSTANT_EMBED)) {
                                url = "http://img.youtube.com/vi/" + CommonUtilities
                                        .getYouTubeEmbedCode(
                                                arrPhotoVideo[photoUrllist][0],
                                                AppConstants.CONSTANT_EMBED) + "/0.jpg";
                            } else {
                                url = "http://img.youtube.com/vi/" + CommonUtilities
                                        .getYouTubeEmbedCode(
                                                arrPhotoVideo[photoUrllist][0],
                                                "youtu.be/") + "/0.jpg";
                            }

                        } else url = "";
                    } else {
                        imgPlayIcon.setVisibility(View.GONE);
                        // Photos take their URL from arrProdImgPhoto at the same index, so that
                        // array must line up row for row with getResults().
                        url = arrProdImgPhoto[photoUrllist];
                    }

                    imageLoader.displayImage(url, imgMore, option4,
                            new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(String imageUri,
                                                              View view, Bitmap bitmap) {
                                    imgMore.setImageBitmap(bitmap);
                                }
                            });
                    morePhotoLayout.setLayoutParams(layoutParams);
                    morePhotoLayout.setMinimumWidth(width);

                    TextView tv1 = new TextView(this);
                    // A fixed-width empty TextView follows every tile as the gap. Its width is 0
                    // until getMenuData has run, because only getMenuData assigns
                    // photoSeperatorWidth.
                    tv1.setWidth(photoSeperatorWidth);
                    imagesLayout.addView(morePhotoLayout);
                    imagesLayout.addView(tv1);
                    addPhotoImage(imagesLayout, "0");

                } else {
                    final ImageView uploadImg;
                    LayoutInflater layoutInflater = getLayoutInflater();
                    final View imgLayout = layoutInflater.inflate(R.layout.rar_grid_img, null);
                    uploadImg = imgLayout
                            .findViewById(R.id.imageView);

                    ImageView imgPlayIcon = imgLayout
                            .findViewById(R.id.imgPlay);

                    // type "1" is a photo, anything else is a video
                    String type = arrPhotoVideo[photoUrllist][1];
                    if (type == null || !type.equalsIgnoreCase("1")) {
                        imgPlayIcon.setVisibility(View.VISIBLE);
                        if (arrPhotoVideo[photoUrllist][2] != null
                                && arrPhotoVideo[photoUrllist][2].trim().length() > 0) {
                            url = arrPhotoVideo[photoUrllist][2];
                        } else if (arrPhotoVideo[photoUrllist][0] != null
                                && arrPhotoVideo[photoUrllist][0].trim().length() > 0) {
                            String videoUrl = arrPhotoVideo[photoUrllist][0];
                            if (videoUrl != null && videoUrl.contains(AppConstants.CONSTANT_EMBED)) {
                                url = "http://img.youtube.com/vi/" + CommonUtilities
                                        .getYouTubeEmbedCode(
                                                arrPhotoVideo[photoUrllist][0],
                                                AppConstants.CONSTANT_EMBED) + "/0.jpg";
                            } else {
                                url = "http://img.youtube.com/vi/" + CommonUtilities
                                        .getYouTubeEmbedCode(
                                                arrPhotoVideo[photoUrllist][0],
                                                "youtu.be/") + "/0.jpg";
                            }


                        } else url = "";
                    } else {
                        imgPlayIcon.setVisibility(View.GONE);
                        url = arrProdImgPhoto[photoUrllist];
                    }
                    imgLayout.setLayoutParams(layoutParams);
                    imgLayout.setMinimumWidth(width);
                    setGridImg(uploadImg);
                    TextView tv1 = new TextView(this);
                    tv1.setWidth(photoSeperatorWidth);
                    imageLoader.displayImage(url, uploadImg,
                            option4, new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(String imageUri,
                                                              View view, Bitmap bitmap) {
                                    uploadImg.setImageBitmap(bitmap);
                                }
                            });
                    imagesLayout.addView(imgLayout);
                    imagesLayout.addView(tv1);
                }

            }
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View uploadPhotoLayout = layoutInflater.inflate(R.layout.upload_image_item, null);
            TextView tv = uploadPhotoLayout.findViewById(R.id.uploadImageText);
            tv.setText("add photo");
            tv.setTypeface(customFontSemiboldOpen);
            uploadPhotoLayout.setLayoutParams(layoutParams);
            uploadPhotoLayout.setMinimumWidth(width);
            // The flag is set before the dialog opens: "0" here marks the photo row and "1" marks
            // the menu row.
            uploadPhotoLayout.setOnClickListener(v -> {
                isUploadMenu = "0";
                loadUploadDialog();
            });

            TextView tv1 = new TextView(this);
            tv1.setWidth(photoSeperatorWidth);

            imagesLayout.addView(uploadPhotoLayout);
            imagesLayout.addView(tv1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setGridImg(ImageView uploadImg) {
        // When isService is "1" the image is stretched to fill the tile. Any other value keeps the
        // aspect ratio and centres it.
        if (isService != null && isService.equalsIgnoreCase("1")) {
            uploadImg.setScaleType(ImageView.ScaleType.FIT_XY);
        } else uploadImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public void getMenuData() {
        try {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_default_photo_img, null);
            photoSeperatorWidth = CommonUtilities.dpToPx(4.5f, this);
            int totalItems;
            if (getResources().getBoolean(R.bool.isTablet)) {
                // This is how many menu thumbnails fit across the screen, minus 4 on tablets and 3
                // on phones. For example, width 1080 with a 200 px drawable and a 12 px gap gives
                // 1080 / 212 = 5, minus 3 = 2. On narrow screens it can be zero or negative, and
                // it is sent unchanged.
                totalItems = CommonUtilities.getDeviceWidth(this) / (drawable.getIntrinsicWidth() + photoSeperatorWidth) - 4;
            } else {
                totalItems = CommonUtilities.getDeviceWidth(this) / (drawable.getIntrinsicWidth() + photoSeperatorWidth) - 3;
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            jsonObject.put("catId", catID);
            jsonObject.put("sortNum", "0");
            jsonObject.put("from", "0");
            jsonObject.put("count", totalItems);
            final Retrofit retrofit = RetrofitInstance.getRetrofitInstance(this);
            retrofit.create(BridanixService.class).getProductMenus(jsonObject.toString()).enqueue(new Callback<MenuModel>() {
                @Override
                public void onResponse(Call<MenuModel> call, Response<MenuModel> response) {
                    try {
                        // A null body throws here, and the catch swallows it, so the menu section
                        // is left as it was. onFailure does nothing either.
                        android.util.Log.d("getroductDetails", response.body().toString());
                        loadMenus(response.body());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<MenuModel> call, Throwable t) {

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void loadMenus(MenuModel response) {
        try {
            if (response.getSuccess() != null && response.getSuccess().equalsIgnoreCase("1")) {
                menuHead.setVisibility(View.VISIBLE);
                findViewById(R.id.lnrMenuSection).setVisibility(View.VISIBLE);
                String[][] arrPhotoVideo;
                int i;
                arrPhotoVideo = response.getResults();
                int size = arrPhotoVideo.length;
                arrMenuImgPhoto = new String[size];
                // Index 0 is skipped to match the header row in results, so arrMenuImgPhoto[0]
                // stays null and is never read.
                for (i = 1; i < size; i++)
                    arrMenuImgPhoto[i] = getString(R.string.imageserver).toString()
                            + arrPhotoVideo[i][0];
                // A missing menuCount means 0, so no "more" tile is drawn. A non-numeric one
                // throws and lands in the catch, which shows the section with only the add tile.
                getMenuImages((response.getMenuCount() != null ? Integer.parseInt(response.getMenuCount()) : 0));
            } else {
                setMenuGridVisibility();
            }
        } catch (Exception e) {
            e.printStackTrace();
            setMenuGridVisibility();
        }

    }

    /**
     * The menu section is always made visible, even when there is nothing to list, so the user can
     * still add a menu.
     */
    private void setMenuGridVisibility() {
        menuHead.setVisibility(View.VISIBLE);
        findViewById(R.id.lnrMenuSection).setVisibility(View.VISIBLE);
        addPhotoImage(menuLayout, "1");
    }


    /**
     * Builds the menu row the same way as the photo row, ending with an "add menu" tile.
     */
    private void getMenuImages(final int count) {
        try {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_default_photo_img, null);
            int height = drawable.getIntrinsicHeight() + 50;
            int width = drawable.getIntrinsicWidth() + 50;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            layoutParams.height = height;
            layoutParams.width = width;

            layoutParams.weight = 0.25f;
            // Same cap as the photo row: 5 or more usable entries are cut to 3 tiles.
            int upperBound = arrMenuImgPhoto.length - 1;

            if (upperBound >= 5)
                upperBound = 3;

            // menuLayout is not cleared here, so each call appends to what is already in it.
            for (int photoUrllist = 1; photoUrllist <= upperBound; photoUrllist++) {
                if (photoUrllist == upperBound && upperBound < count) {

                    LayoutInflater layoutInflater = LayoutInflater.from(this);
                    View morePhotoLayout = layoutInflater.inflate(R.layout.more_photo_item,
                            null);
                    ImageView imgMore = morePhotoLayout
                            .findViewById(R.id.imgPhotoMore);
                    TextView txtMore = morePhotoLayout
                            .findViewById(R.id.txtPhotoMore);

                    txtMore.setTypeface(customFontSemiboldOpen);

                    layoutParams.weight = 0.25f;
                    morePhotoLayout.setLayoutParams(layoutParams);
                    morePhotoLayout.setMinimumWidth(width);
                    morePhotoLayout.setMinimumHeight(height);
                    morePhotoLayout.setBackgroundResource(R.drawable.img_border);
                    int morePhoto = (Integer.parseInt(""
                            + count) - upperBound);
                    if (morePhoto < 10)
                        txtMore.setText("+0" + String.valueOf(morePhoto));
                    else
                        txtMore.setText("+" + String.valueOf(morePhoto));

                    imageLoader.displayImage(arrMenuImgPhoto[photoUrllist],
                            imgMore, option4);

                    TextView tv1 = new TextView(this);
                    tv1.setWidth(photoSeperatorWidth);
                    menuLayout.addView(morePhotoLayout);
                    menuLayout.addView(tv1);
                    addPhotoImage(menuLayout, "1");

                } else {
                    // Plain menu tiles are ImageViews built in code and always stretched (FIT_XY),
                    // unlike photo tiles, whose scale type depends on isService.
                    final ImageView uploadImg = new ImageView(this);
                    uploadImg.setLayoutParams(layoutParams);
                    uploadImg.setMinimumWidth(width);
                    uploadImg.setScaleType(ImageView.ScaleType.FIT_XY);
                    uploadImg.setBackgroundResource(R.drawable.img_border);
                    uploadImg.setMinimumHeight(height);
                    TextView tv1 = new TextView(this);
                    tv1.setWidth(photoSeperatorWidth);
                    imageLoader.displayImage(arrMenuImgPhoto[photoUrllist],
                            uploadImg, option4);
                    menuLayout.addView(uploadImg);
                    menuLayout.addView(tv1);
                }

            }

            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View uploadPhotoLayout = layoutInflater.inflate(R.layout.upload_image_item, null);
            TextView tv = uploadPhotoLayout.findViewById(R.id.uploadImageText);
            tv.setText("add menu");
            tv.setTypeface(customFontSemiboldOpen);
            uploadPhotoLayout.setLayoutParams(layoutParams);
            uploadPhotoLayout.setMinimumWidth(width);

            uploadPhotoLayout.setOnClickListener(v -> {
                isUploadMenu = "1";
                loadUploadDialog();
            });

            TextView tv1 = new TextView(this);
            tv1.setWidth(photoSeperatorWidth);

            menuLayout.addView(uploadPhotoLayout);
            menuLayout.addView(tv1);

        } catch (Exception e) {
        }

    }


    public void getUniqueQuestionsRating() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            jsonObject.put("catId", catID);
            final Retrofit retrofit = RetrofitInstance.getRetrofitInstance(this);
            retrofit.create(BridanixService.class).getUniqueQuestionRating(jsonObject.toString())
                    .enqueue(new Callback<UniqueQuestionRating>() {
                        @Override
                        public void onResponse(Call<UniqueQuestionRating> call, Response<UniqueQuestionRating> response) {
                            try {
                                android.util.Log.d("getroductDetails", response.body().toString());
                                loadQuestionsrating(response.body());
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onFailure(Call<UniqueQuestionRating> call, Throwable t) {
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the per-question summary list for this category under the product name.
     */
    private void loadQuestionsrating(UniqueQuestionRating response) {
        SummaryAdapter adapter = new SummaryAdapter(this);
        String[][] data = response.getResults();
        // Row 0 is dropped as a header. This method runs inside the onResponse try, so a null body
        // or an empty results array throws there and is swallowed, leaving the summary untouched.
        data = Arrays.copyOfRange(data, 1, response.getResults().length);
        int width = CommonUtilities.getDeviceWidth(this);
        // Screens at most 720 px wide get a vertical list, and wider ones get a two-column grid.
        if (width <= 720) {
            adapter.setLoadDataVertically("1");
        } else {
            adapter.setLoadDataVertically("0");
        }

        adapter.setRatingData(data);

        summaryProductName.setText(strProductName);

        summaryUniqueQuestions.setAdapter(adapter);
        summaryUniqueQuestions.setNestedScrollingEnabled(false);

        if (width <= 720) {
            summaryUniqueQuestions.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        } else {
            summaryUniqueQuestions.setLayoutManager(new GridLayoutManager(this, 2));
            // Existing decorations are removed first so that repeated loads do not stack the
            // spacing.
            while (summaryUniqueQuestions.getItemDecorationCount() > 0) {
                summaryUniqueQuestions.removeItemDecorationAt(0);
            }
            summaryUniqueQuestions.addItemDecoration(new GridSpacingItemDecoration(2, 18));
        }

    }


    private void updateRatinggraph() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiKey", WelcomeActivity.apiKey);
            jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));


            // With mergeParent "0" the graph is requested for catID. Otherwise the merge parent's
            // id is used as catId, and mergeParent is sent as well.
            if (mergeParent.equalsIgnoreCase("0"))
                jsonObject.put("catId", catID);
            else jsonObject.put("catId", mergeParent);

            jsonObject.put("mergeParent", mergeParent);
            final Retrofit retrofit = RetrofitInstance.getRetrofitInstance(this);
            retrofit.create(BridanixService.class).getRatingGraphData(jsonObject.toString())
                    .enqueue(new Callback<RatingGraphModel>() {
                        @Override
                        public void onResponse(Call<RatingGraphModel> call, Response<RatingGraphModel> response) {
                            try {
                                android.util.Log.d("getroductDetails", response.body().toString());
                                loadgraphData(response.body());
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onFailure(Call<RatingGraphModel> call, Throwable t) {
                        }
                    });

        } catch (Exception e) {
        }
    }

    private void loadgraphData(RatingGraphModel response) {
        try {

            String[][] strProdRatings;
            int i;
            strProdRatings = response.getResults();
            // Row 0 of the results is a header. Only the length of this array is used, as the
            // count of rating rows. An empty results array makes the size negative, which throws
            // and is swallowed, so the graph is left unfilled.
            Integer[] intRating = new Integer[strProdRatings.length
                    - 1];

            TextView lblRating1, lblRating2, lblRating3, lblRating4, lblRating5;
            lblRating1 = findViewById(R.id.txtRating1);
            lblRating2 = findViewById(R.id.txtRating2);
            lblRating3 = findViewById(R.id.txtRating3);
            lblRating4 = findViewById(R.id.txtRating4);
            lblRating5 = findViewById(R.id.txtRating5);

            lblRating1.setTypeface(customFontSemiboldOpen);
            lblRating2.setTypeface(customFontSemiboldOpen);
            lblRating3.setTypeface(customFontSemiboldOpen);
            lblRating4.setTypeface(customFontSemiboldOpen);
            lblRating5.setTypeface(customFontSemiboldOpen);

            // The label backgrounds must be GradientDrawables. Any other background throws a
            // ClassCastException, and the catch skips the rest of the graph.
            GradientDrawable bg1 = (GradientDrawable) lblRating1.getBackground();
            // The colours run from red for label 1 to green for label 5.
            bg1.setColor(Color.parseColor("#d0021b"));
            lblRating1.setBackground(bg1);

            GradientDrawable bg2 = (GradientDrawable) lblRating2.getBackground();
            bg2.setColor(Color.parseColor("#ff7c00"));
            lblRating2.setBackground(bg2);

            GradientDrawable bg3 = (GradientDrawable) lblRating3.getBackground();
            bg3.setColor(Color.parseColor("#50e3c2"));
            lblRating3.setBackground(bg3);

            GradientDrawable bg4 = (GradientDrawable) lblRating4.getBackground();
            bg4.setColor(Color.parseColor("#4dbc16"));
            lblRating4.setBackground(bg4);

            GradientDrawable bg5 = (GradientDrawable) lblRating5.getBackground();
            bg5.setColor(Color.parseColor("#44a512"));
            lblRating5.setBackground(bg5);

            for (i = 1; i <= intRating.length; i++) {
                TextView ratp1, ratp2, ratp3, ratp4, ratp5;
                ratp1 = findViewById(R.id.ratpercent1);
                ratp1.setTypeface(customFontRegularOpen);

                ratp2 = findViewById(R.id.ratpercent2);
                ratp2.setTypeface(customFontRegularOpen);

                ratp3 = findViewById(R.id.ratpercent3);
                ratp3.setTypeface(customFontRegularOpen);

                ratp4 = findViewById(R.id.ratpercent4);
                ratp4.setTypeface(customFontRegularOpen);

                ratp5 = findViewById(R.id.ratpercent5);
                ratp5.setTypeface(customFontRegularOpen);

                int rating = Integer
                        .parseInt(strProdRatings[i][0]);
                int percentage = Integer
                        .parseInt(strProdRatings[i][1]);
                // The mapping is reversed: rating 5 fills ratpercent1, and rating 1 fills
                // ratpercent5. Ratings missing from the response keep whatever text the view
                // already had.
                switch (rating) {
                    case 0:
                        // A lone row with rating 0 means there are no ratings, and all five bars
                        // read 0%.
                        if (intRating.length == 1) {
                            ratp1.setText(Integer.toString(0) + "%");
                            ratp2.setText(Integer.toString(0) + "%");
                            ratp3.setText(Integer.toString(0) + "%");
                            ratp4.setText(Integer.toString(0) + "%");
                            ratp5.setText(Integer.toString(0) + "%");
                        }
                        break;
                    case 5:
                        ratp1.setText(Integer.toString(percentage) + "%");
                        break;
                    case 4:
                        ratp2.setText(Integer.toString(percentage) + "%");
                        break;
                    case 3:
                        ratp3.setText(Integer.toString(percentage) + "%");
                        break;
                    case 2:
                        ratp4.setText(Integer.toString(percentage) + "%");
                        break;
                    case 1:
                        ratp5.setText(Integer.toString(percentage) + "%");
                        break;
                }

            }
        } catch (Exception e) {
        }

    }

}
