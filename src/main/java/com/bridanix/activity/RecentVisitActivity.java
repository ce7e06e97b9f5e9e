/*
 * Lists the entries stored in the first line of the recent-visits cache file and opens the one
 * tapped. onCreate sets the header, fonts and back button. onResume clears the list, reads the
 * file again, splits it into entries and fields, adds a row for each entry that parses, and shows
 * the no-results text when no row was added. openItem picks the target screen from the entry's
 * level and isAdvice, taking user id and name from the launch extras or prefs.
 */
package com.bridanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bridanix.R;
import com.bridanix.databinding.MsrecentvisitedproductsBinding;
import com.bridanix.databinding.RecentVisitItemBinding;
import com.bridanix.models.RecentVisitModel;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * Every product and destination in the recent-visits cache (mstemppage.txt, written by the
 * product and travel pages), newest first. A tap opens it the way the search screen's recents do.
 */
public class RecentVisitActivity extends BridaNixAppActivity {

    private MsrecentvisitedproductsBinding binding;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View mainView = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()
                    | WindowInsetsCompat.Type.statusBars());
            mainView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return windowInsets;
        });
        binding = MsrecentvisitedproductsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Kept non-null so openItem can read the user id and name without a null check.
        bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        binding.hederText.setText(R.string.txt_recent_visit);
        binding.hederText.setTypeface(customFontSemiboldOpen);
        binding.txtNoResults.setTypeface(customFontRegularOpen);
        binding.imgBack.setOnClickListener(v -> finish());
    }

    /**
     * Rebuilt on every return, since opening an item moves it to the front of the cache.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Cleared first so rows are not duplicated on each return to the screen.
        binding.sclistlnr.removeAllViews();
        binding.progressBarSpec.setVisibility(View.GONE);
        String line = null;
        File file = new File(getCacheDir(), "mstemppage.txt");
        if (file.exists()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                // Only the file's first line is read; a missing file or a failed read leaves line
                // null, which shows the no-results text.
                line = reader.readLine();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (line != null) {
            // Entries are "@"-separated; fields: 0 id, 1 rating, 2 image, 3 name, 4 recommended %,
            // 6 review count, 7 level, 8 isAdvice, 9 isCorp. Short or malformed entries are skipped.
            for (String entry : line.replace("\\n", "\n").split("@")) {
                String[] fields = entry.split(";");
                try {
                    addRow(fields);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        binding.txtNoResults.setText(R.string.no_result_found);
        binding.txtNoResults.setVisibility(binding.sclistlnr.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void addRow(String[] fields) {
        RecentVisitModel model = new RecentVisitModel();
        // Parsing the id rejects entries whose id is not a number and normalises it, so " 0042"
        // becomes "42" for the image path and the extras.
        model.setCatId(String.valueOf(Integer.parseInt(fields[0].trim())));
        model.setProductName(fields[3]);
        model.setLevel(fields[7]);
        model.setIsAdvice(fields.length > 8 ? fields[8] : "");
        RecentVisitItemBinding row = RecentVisitItemBinding.inflate(getLayoutInflater(), binding.sclistlnr, false);
        row.title.setText(model.getProductName());
        row.title.setTypeface(customFontSemiboldOpen);
        // A rating that is not a number throws here, before addView, so a half-filled row is never
        // added.
        row.resRating.setRating(Float.parseFloat(fields[1]));
        row.resRating.setIsIndicator(true);
        row.txtNumRate.setText(fields[1]);
        row.txtprodrecd.setText(fields[4] + "%");
        row.txtrevcount.setText(fields[6]);
        row.latestReview.getRoot().setVisibility(View.GONE);
        row.imageCorp.setVisibility(fields.length > 9 && fields[9].equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
        String image = fields[2];
        if (image.trim().length() > 0 && !image.equalsIgnoreCase("No image")) {
            // Relative image names are built from the path string, the id, "s" and the name: id 42
            // with "a.jpg" gives the path string followed by "42sa.jpg".
            imageLoader.displayImage(image.startsWith("http") ? image
                    : getString(R.string.prodimagephysicalpath_m) + model.getCatId() + "s" + image, row.prodimage, roundedDisplayOption);
        }
        row.getRoot().setOnClickListener(v -> openItem(model));
        binding.sclistlnr.addView(row.getRoot());
    }

    private void openItem(RecentVisitModel model) {
        Bundle rvbundle = new Bundle();
        String level = model.getLevel();
        boolean isAdvice = "1".equalsIgnoreCase(model.getIsAdvice());
        // User id and name come from the launch extras when present, otherwise from the stored
        // prefs.
        rvbundle.putString("userId", bundle.getString("userId", CommonUtilities.getStringFromPref(this, "mUserId")));
        rvbundle.putString("userName", bundle.getString("userName", CommonUtilities.getStringFromPref(this, "mUserName")));
        rvbundle.putString("catId", model.getCatId());
        rvbundle.putString("level", level);
        rvbundle.putString("isAdvice", model.getIsAdvice());
        Class<?> target = NewReadAllActivity.class;
        // Items at level "925923732" also pass the product name, and non-advice ones open
        // RealEstateProjects; level "142" passes the destination extras, and non-advice ones open
        // TravelMainActivity; all other items, and every advice item, open NewReadAllActivity.
        if ("925923732".equalsIgnoreCase(level)) {
            rvbundle.putString("productName", model.getProductName());
            if (!isAdvice) target = RealEstateProjects.class;
        } else if ("142".equalsIgnoreCase(level)) {
            rvbundle.putString("destinationid", model.getCatId());
            rvbundle.putString("location_based", "yes");
            rvbundle.putString("isFromSubCat", "1");
            if (!isAdvice) target = TravelMainActivity.class;
        }
        startActivity(new Intent(this, target).putExtras(rvbundle));
    }
}
