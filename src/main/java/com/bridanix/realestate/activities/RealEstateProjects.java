/*
 * Runs one real-estate detail screen for a project, builder or brand through
 * RealEstateProjectPresenter, which calls back into the view methods here. Startup follows a
 * chain: loadPage asks for the corporate redirect id, onRedirectedIdLoad stores it and asks for
 * the intro, and loadProjectIntro builds the banner, the page-type sections and the review block,
 * then asks for the review tabs. When the tabs arrive, the first review fetch starts. The intro,
 * brand, ovr, rar and summary bindings are inflated along the way, and later callbacks write into
 * them, so each callback relies on its binding having been inflated first. The enquiry dialog
 * checks its fields and goes through OTP unless the number matches one already verified.
 */
package com.bridanix.realestate.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridanix.R;
import com.bridanix.activity.AddProductActivity;
import com.bridanix.activity.AutoSearchActivity;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.activity.ClaimBusinessActivity;
import com.bridanix.activity.CompareProductActivity;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.WriteReviewActivity;
import com.bridanix.adapters.SummaryAdapter;
import com.bridanix.databinding.ProjctsRarBinding;
import com.bridanix.databinding.RarGridImgBinding;
import com.bridanix.databinding.ReadallalertBinding;
import com.bridanix.databinding.RealEstateBrandIntroBinding;
import com.bridanix.databinding.RealEstatePrjctIntroBinding;
import com.bridanix.databinding.RealEstatePrjctOvrviewBinding;
import com.bridanix.databinding.RealEstateProjectsBinding;
import com.bridanix.databinding.RealEstateRowBinding;
import com.bridanix.databinding.RealestateRarAltBinding;
import com.bridanix.dialog.ContactVerificationDialog;
import com.bridanix.dialog.OtpVerificationDialog;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.intefaces.FabInterface;
import com.bridanix.models.readallModel.ProductReviewModel;
import com.bridanix.models.readallModel.RatingGraphModel;
import com.bridanix.models.readallModel.ReadAllTabModel;
import com.bridanix.models.readallModel.UniqueQuestionRating;
import com.bridanix.models.userImageModel.UserImageModel;
import com.bridanix.realestate.adapters.BuilderHorizontalAdapter;
import com.bridanix.realestate.adapters.ProjectOverviewAdapter;
import com.bridanix.realestate.adapters.RealEstatePager;
import com.bridanix.realestate.model.HomeData;
import com.bridanix.realestate.model.HighlightModel;
import com.bridanix.realestate.model.ProjectSpecsModel;
import com.bridanix.realestate.model.ProjectsInfo;
import com.bridanix.realestate.model.UnitsModel;
import com.bridanix.realestate.presenter.RealEstateProjectPresenter;
import com.bridanix.realestate.view.RealEstateProjectView;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Helper;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;

/**
 * Real-estate page of one project, builder or brand (extras catId, pageType, productName, city,
 * level). Without a pageType the intro's ptype decides: "1" builder, "2" brand, else project.
 */
public class RealEstateProjects extends BridaNixAppActivity implements RealEstateProjectView, FabInterface,
        ContactVerificationDialog.ContactVerificationListener {

    /**
     * Static flag read and cleared by loadReviews: when it is set, the next review load scrolls
     * the page to the review block.
     */
    public static boolean isSubmitClicked = false;
    public ViewPager bannerViewPager;
    private RealEstateProjectsBinding b;
    private RealEstateProjectPresenter presenter;
    private RealEstatePrjctIntroBinding intro;
    private RealEstateBrandIntroBinding brand;
    private RealEstatePrjctOvrviewBinding ovr;
    private ProjctsRarBinding rar;
    private ReadallalertBinding summary;
    private ProjectsInfo info;
    private ArrayList<ReadAllTabModel> tabs;
    private String catId, pageType, productName, city, level;
    /**
     * showArchive "0" hides archived reviews. mergeParent stays "0" until a review reply supplies
     * one. isVerified and verifiedMobile hold the last number known to be verified, filled from
     * the user data or after OTP.
     */
    private String showArchive = "0", lastUserName = "", mergeParent = "0", isVerified = "0", verifiedMobile = "";
    /**
     * Index into tabs of the selected sort tab; loadTabSpinner resets it to 0.
     */
    private int tab = 0;
    /**
     * Enquiry dialog, null until first opened; setDialogData and showAnnoucementDialog return
     * early while it is null.
     */
    private Dialog lead;
    private BroadcastReceiver finishReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = RealEstateProjectsBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        // Missing extras become an empty bundle, so each getString below falls back to its
        // default.
        Bundle e = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        catId = e.getString("catId", "");
        pageType = e.getString("pageType", "");
        productName = e.getString("productName", "");
        city = e.getString("city", "");
        level = e.getString("level", "925923732");
        bannerViewPager = b.realEstatePrjctsPager;
        b.txtHeading.setText(productName);
        b.txtHeading.setTypeface(customFontSemiboldOpen);
        b.txtCatID.setText(catId);
        // The presenter is built only after the extras are read, because it takes catId and level.
        presenter = new RealEstateProjectPresenter(this, catId, level);
        setListeners();
        setCorpStrip();
        // Finishes this screen when a broadcast on that action carries action "finish"; any other
        // action value is ignored.
        finishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("finish".equalsIgnoreCase(intent.getStringExtra("action")))
                    finish();
            }
        };
        // Registered as not exported, so other apps cannot deliver to this receiver.
        registerReceiver(finishReceiver, new IntentFilter("com.bridanix.activity.ReadAllActivity"), Context.RECEIVER_NOT_EXPORTED);
        loadPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the receiver would stay registered
        // after the activity is gone.
        unregisterReceiver(finishReceiver);
    }

    private void setListeners() {
        b.imgBack.setOnClickListener(v -> onBackPressed());
        b.rarSearchIcon.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("defaultSearch", "");
            bundle.putString("typeScreen", "noWrite");
            bundle.putString("preSearchPage", "real estate header search");
            startActivity(new Intent(this, AutoSearchActivity.class).putExtras(bundle));
        });
        b.imgPrjctShare.setOnClickListener(v -> CommonUtilities.directShare(this, "Thought I would share " + productName
                + "  rating #ReviewSite #WriteShareWin \n\nhttps://www.reviewsite.example/product-reviews/-reviews-" + catId));
        b.fab.setOnClickListener(v -> {
            // Opening the floating menu swaps in the close icon and shows the overlay; onCancel
            // reverses both.
            b.fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_close_button));
            b.transparentview.setVisibility(View.VISIBLE);
            CommonUtilities.customFabDialog(this, b.fab, this);
        });
        b.scrolltoTop.setOnClickListener(v -> {
            b.widgetScroll.smoothScrollTo(0, 0);
            b.appbar.setExpanded(true);
        });
        b.widgetScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, ox, oy) ->
                show(b.scrolltoTop, y > 600));
        b.imgCancel.setOnClickListener(v -> presenter.HideCorpStrip(this));
        // The empty listener makes the strip clickable, so taps on it are consumed and do not
        // reach the views behind it.
        b.relSnackbarCorp.setOnClickListener(v -> { });
        b.tapToRetry.setOnClickListener(v -> loadPage());
        b.galleryIcon.setOnClickListener(v -> openPhotos());
        b.photoHead.setOnClickListener(v -> openPhotos());
        b.txtShowArchive.setOnClickListener(v -> {
            // Toggles between "0" and "1" (any other value becomes "1"), then reloads the first
            // page of reviews with the new archive setting.
            showArchive = "1".equals(showArchive) ? "0" : "1";
            fetchReviews(false);
        });
        b.claimBusinessLayout.btnClaimBusiness.setOnClickListener(v -> startActivity(new Intent(this, ClaimBusinessActivity.class)));
    }

    /** The page is requested once the corporate redirect is known (onRedirectedIdLoad). */
    private void loadPage() {
        // When offline, the retry button and a message are shown and nothing is requested; tapping
        // retry comes back here.
        boolean online = CommonUtilities.isNetworkConnection(this);
        show(b.tapToRetry, !online);
        if (!online) {
            CommonUtilities.customMessage(this, getString(R.string.noInternetMsg));
            return;
        }
        setLoader(true);
        presenter.getCorpRedirectedId(catId);
    }

    private void setLoader(boolean visible) {
        // Tablets show the linear progress bar and phones the skeleton loader; visible false hides
        // both.
        boolean tablet = getResources().getBoolean(R.bool.isTablet);
        show(b.linearProgressBar, visible && tablet);
        show(b.linearSkypeLoader, visible && !tablet);
    }

    @Override
    public void onRedirectedIdLoad(String newId) {
        // Order matters: the redirected id is set on the presenter before the intro is requested.
        presenter.setRedirectedcatId(newId);
        presenter.getProjectIntro(level);
    }

    @Override
    public void loadProjectIntro(ArrayList<UserImageModel> imageList, ProjectsInfo projectsInfo) {
        info = projectsInfo;
        setLoader(false);
        // An explicit pageType extra wins; only a blank or "null" value is derived from ptype.
        if (!has(pageType))
            pageType = "1".equals(info.getPtype()) ? "builders" : "2".equals(info.getPtype()) ? "brand" : "projects";
        if (!has(productName))
            productName = info.getCatname();
        b.txtHeading.setText(productName);
        boolean project = pageType.equalsIgnoreCase("projects");
        // The city falls back to the first entry of the first builderCity row, and only when both
        // levels of that nested list exist and are non-empty.
        if (!has(city) && info.getBuilderCity() != null && !info.getBuilderCity().isEmpty() && !info.getBuilderCity().get(0).isEmpty())
            city = info.getBuilderCity().get(0).get(0);

        RealEstatePager pager = new RealEstatePager(getSupportFragmentManager());
        pager.setImgUrls(imageList);
        pager.setCatId(catId);
        pager.setProductName(productName);
        // The ignore-case match is normalised, so "Projects" reaches the pager as "projects".
        pager.setPageType(project ? "projects" : pageType);
        pager.setImgCount("");
        bannerViewPager.setAdapter(pager);
        b.rarIndicator.attachToPager(bannerViewPager);
        // Claim-business is offered unless isCorp is exactly "1".
        show(b.claimBusinessLayout.getRoot(), !"1".equals(info.getIsCorp()));

        // All section containers are cleared first, so an intro delivered again rebuilds the page
        // instead of stacking a second copy.
        for (LinearLayout l : new LinearLayout[]{b.lnrViews, b.lnrViews1, b.lnrViews2, b.lnrSimilarProjectList,
                b.lnrOtherProjectList, b.buildersProject, b.buildersCities, b.imagesLayout})
            l.removeAllViews();
        if (project) {
            setProjectIntro();
            // ovr exists only for project pages, and the specs that fill it are requested only in
            // this branch.
            ovr = RealEstatePrjctOvrviewBinding.inflate(getLayoutInflater(), b.lnrViews1, true);
            ovr.txtDescription.setText(has(info.getDescription()) ? Html.fromHtml(info.getDescription()) : "");
            show(ovr.lnrDescription, has(info.getDescription()));
            show(b.progressBarSpec, true);
            presenter.getSpecsData();
            presenter.getRarPhotos(6);
            presenter.getSimilarProjects();
            presenter.getOtherProjects();
        } else {
            setBrandIntro();
            show(b.lnrDescBrand, has(info.getDescription()));
            b.txtDescriptionBrand.setText(has(info.getDescription()) ? Html.fromHtml(info.getDescription()) : "");
            show(b.lnrLocationForBrand, has(info.getAddress()));
            b.txtMapAddressForBrand.setText(info.getAddress());
            if (has(info.getMapurl()))
                imageLoader.displayImage(info.getMapurl(), b.imgMapForBrand);
            b.relImgMapBrand.setOnClickListener(v -> openMap(info.getLocationUrl(), info.getLatitude(), info.getLongitude()));
            // "brand", in any case, loads that brand's projects. Any other non-project type, such
            // as "builders", loads the builder's cities, its projects for the current city, and
            // similar builders.
            if (pageType.equalsIgnoreCase("brand")) {
                presenter.getProjectsForBrand(level, catId);
            } else {
                presenter.getBuilderCities(catId);
                presenter.getProjectsForBuilder(city);
                presenter.getSimilarBuilder(city, info.getPtype());
            }
        }
        // The review block is built for every page type after the branch; fetchReviews does
        // nothing until both rar and the tabs exist.
        rar = ProjctsRarBinding.inflate(getLayoutInflater(), b.lnrViews2, true);
        rar.reviewHead.setText("Reviews of " + productName);
        rar.viewmore.setOnClickListener(v -> fetchReviews(true));
        rar.viewnoreviews.setOnClickListener(v -> writeReview());
        rar.txtRarSummary.setOnClickListener(v -> showSummary());
        rar.relSpinnerView.setOnClickListener(v -> rar.spinnerPage.performClick());
        // Tabs are requested last; their arrival in loadTabSpinner starts the first review fetch.
        presenter.getTabs(info.getPtype());
    }

    private void setProjectIntro() {
        intro = RealEstatePrjctIntroBinding.inflate(getLayoutInflater(), b.lnrViews, true);
        intro.txtPrjctName.setText(info.getCatname());
        intro.txtBuldrName.setText(info.getBuildername());
        intro.txtBuldrName.setOnClickListener(v -> {
            // With no builder id the name does nothing. Otherwise it opens this same activity as a
            // builder page and carries the current city over.
            if (!has(info.getBuilderId())) return;
            Bundle bundle = new Bundle();
            bundle.putString("catId", info.getBuilderId());
            bundle.putString("pageType", "builders");
            bundle.putString("productName", info.getBuildername());
            bundle.putString("city", city);
            startActivity(new Intent(this, RealEstateProjects.class).putExtras(bundle));
        });
        intro.txtLocality.setText(info.getAddress());
        intro.txtPrjctPrice.setText(has(info.getPrice()) ? info.getPrice() : "Price On Request");
        intro.txtFlatType.setText(info.getBhk());
        intro.txtStatus.setText(info.getStatus());
        intro.txtReadyTime.setText(info.getPossession());
        // num turns an unparsable rating into 0 stars instead of throwing.
        intro.productRating.setRating(num(info.getStarrating()));
        intro.txtStarRating.setText(info.getStarrating());
        intro.txtPercentage.setText(info.getRecommendation() + "%");
        // The recommendation row is hidden when the value is 0 or unparsable.
        show(intro.lnrRecommandation, num(info.getRecommendation()) > 0);
        intro.txtEstateReviews.setText(counted(info.getRevcount(), "Review"));
        show(intro.imgPrjctCorp, "1".equals(info.getIsCorp()));
        setFollow(intro.textFollowProject, intro.txtFollowerCountProj, "project");
        intro.btnContact.setOnClickListener(v -> openLeadForm());
        intro.btnWriteReview.setOnClickListener(v -> writeReview());
        show(intro.introLoading, false);
    }

    private void setBrandIntro() {
        brand = RealEstateBrandIntroBinding.inflate(getLayoutInflater(), b.lnrViews, true);
        brand.txtBrandName.setText(info.getCatname());
        // The brand header prefers the resolved city and falls back to the address.
        brand.txtBuilderLocality.setText(has(city) ? city : info.getAddress());
        brand.brandProductRating.setRating(num(info.getStarrating()));
        brand.txtBrandStarRating.setText(info.getStarrating());
        brand.txtPercentageBrand.setText(info.getRecommendation() + "%");
        brand.txtRealEstateReviews.setText(counted(info.getRevcount(), "Review"));
        brand.txtReadyToMove.setText(info.getReadytomove());
        brand.txtUnderConstruction.setText(info.getConstruction());
        brand.txtUpcoming.setText(info.getUpcoming());
        show(brand.imgCorporate, "1".equals(info.getIsCorp()));
        if (has(info.getProdimageUrl()))
            imageLoader.displayImage(info.getProdimageUrl(), b.imgBrand);
        setFollow(brand.textFollowBrand, brand.txtFollowerCountBrand, "brand");
        brand.btnBrandContact.setOnClickListener(v -> openLeadForm());
        brand.btnBrandWriteReview.setOnClickListener(v -> writeReview());
    }

    /** "1 Review", "2 Reviews". */
    private static String counted(String n, String noun) {
        // Only exactly "1" is singular: counted("3", "Follower") gives "3 Followers", and "1.0"
        // would also get the plural.
        return n + " " + noun + ("1".equals(n) ? "" : "s");
    }

    private void setFollow(TextView follow, TextView count, String dataType) {
        follow.setText(info.getFollowText());
        count.setText(has(info.followRevCount) ? counted(info.followRevCount, "Follower") : "");
        // The listener reads the label and info at tap time, and passes the current label with the
        // data type, follower count and parent to the presenter.
        follow.setOnClickListener(v -> presenter.getfollowUnfollow(follow.getText().toString(), dataType, info.followRevCount, info.getParent()));
    }

    @Override
    public void setFollowText(String followBtnText, String userId) {
        // Writes to the project intro when it exists, otherwise to the brand intro. An ignore-case
        // "FOLLOW" label becomes "Following" and any other label becomes "Follow"; the count text
        // is replaced with followBtnText.
        TextView follow = intro != null ? intro.textFollowProject : brand.textFollowBrand;
        follow.setText(follow.getText().toString().equalsIgnoreCase("FOLLOW") ? "Following" : "Follow");
        (intro != null ? intro.txtFollowerCountProj : brand.txtFollowerCountBrand).setText(followBtnText);
    }

    @Override
    public void loadProjectSpecsData(ProjectSpecsModel model, Bundle extras) {
        show(b.progressBarSpec, false);
        // Each section is shown only when its model list is non-null, so an empty but non-null
        // list still shows its header.
        boolean specs = model.getSpecArry() != null;
        show(ovr.lnrOverview, specs);
        show(ovr.overviewDivider, specs);
        if (specs) {
            ovr.txtOverview.setText(model.getOverviewTitle());
            ProjectOverviewAdapter adapter = new ProjectOverviewAdapter(this, "specs");
            adapter.setSpecModel(model.getSpecArry());
            // The RERA ids are optional and are handed to the specs adapter only when the extras
            // carry them.
            if (extras.getStringArrayList("reraId") != null)
                adapter.setReraId(extras.getStringArrayList("reraId"));
            setList(ovr.recyclerOverview, adapter);
        }
        boolean units = model.getUnitsModels() != null;
        show(ovr.lnrFloorPlan, units);
        show(ovr.unitsDivider, units);
        if (units) {
            ovr.txtFloorPlan.setText(model.getUnitsTitle());
            for (UnitsModel unit : model.getUnitsModels()) {
                TextView type = new TextView(this);
                // Example: unit type "2 BHK" with count "4" gives the label "2 BHK (4)", followed
                // by its own horizontal list of that unit's data.
                type.setText(unit.getUnitType() + " (" + unit.getUnitCount() + ")");
                type.setTypeface(customFontSemiboldOpen);
                ovr.lnrFloorPlan.addView(type);
                RecyclerView list = new RecyclerView(this);
                ProjectOverviewAdapter adapter = new ProjectOverviewAdapter(this, "units");
                adapter.setUnitsModel(unit.getUnitdata());
                setList(list, adapter);
                ovr.lnrFloorPlan.addView(list);
            }
        }
        boolean amenities = model.getAminityList() != null;
        show(ovr.lnrAmenities, amenities);
        show(ovr.amenitiesDivider, amenities);
        if (amenities) {
            ovr.txtAmenities.setText(model.getAmenitiesTitle());
            ProjectOverviewAdapter adapter = new ProjectOverviewAdapter(this, "amenities");
            adapter.setAmenitiesModel(model.getAminityList());
            setList(ovr.recyclerAmenities, adapter);
        }
        boolean highlights = model.getHighLightArry() != null;
        show(ovr.lnrHighlight, highlights);
        if (highlights) {
            ovr.txtHighlight.setText(model.getHighlightTitle());
            // The highlights are cleared first, so a repeated delivery replaces them instead of
            // appending.
            ovr.lnrHighLightDesc.removeAllViews();
            for (HighlightModel h : model.getHighLightArry()) {
                TextView t = new TextView(this);
                t.setText(h.getHighlightName() + ": " + h.getHighlightValue());
                t.setTypeface(customFontRegularOpen);
                ovr.lnrHighLightDesc.addView(t);
            }
        }
        // The location section depends on the "address" extra being present, not on anything in
        // the model.
        boolean location = extras.getString("address") != null;
        show(ovr.lnrLocation, location);
        show(ovr.mapSeperator, location);
        if (location) {
            ovr.txtLocation.setText(model.getLocationTitle());
            ovr.txtMapAddress.setText(extras.getString("address"));
            if (has(extras.getString("imgMapUrl")))
                imageLoader.displayImage(extras.getString("imgMapUrl"), ovr.imgMap);
            // The map extras are read when the map is tapped, from the bundle captured by this
            // listener.
            ovr.relImgMapProject.setOnClickListener(v -> openMap(extras.getString("locMapUrl"), extras.getString("latitude"), extras.getString("longitude")));
        }
        ArrayList<String> banks = extras.getStringArrayList("bankUrls");
        // A null or empty bank list hides the loan section.
        boolean loan = banks != null && !banks.isEmpty();
        show(ovr.lnrLoan, loan);
        show(ovr.loanDivider, loan);
        if (loan) {
            ovr.txtLoan.setText(model.getBankTitle());
            ProjectOverviewAdapter adapter = new ProjectOverviewAdapter(this, "bank");
            adapter.setBankList(banks);
            setList(ovr.recyclerLoan, adapter);
        }
    }

    private void setList(RecyclerView list, RecyclerView.Adapter adapter) {
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Nested scrolling is turned off so these horizontal lists do not fight the outer
        // NestedScrollView for vertical scroll.
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
    }

    private void openMap(String url, String lat, String lng) {
        // A given URL wins. Otherwise both coordinates form a geo URI, for example
        // "geo:12.5,77.6". With neither, the tap does nothing.
        String uri = has(url) ? url : has(lat) && has(lng) ? "geo:" + lat + "," + lng : null;
        if (uri != null)
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    @Override
    public void setRarPhotos(String projectName, int photoCount, JSONArray jsonArray) {
        b.photoHead.setText("Photos of " + projectName + " (" + photoCount + ")");
        // The header and gallery icon hide when the count is 0, while the cells are still built
        // from whatever the array holds.
        show(b.photoHead, photoCount > 0);
        show(b.galleryIcon, photoCount > 0);
        b.imagesLayout.removeAllViews();
        for (int i = 0; i < jsonArray.length(); i++) {
            RarGridImgBinding cell = RarGridImgBinding.inflate(getLayoutInflater(), b.imagesLayout, true);
            show(cell.imgPlay, false);
            // Each array entry is an image URL; optString gives "" where the index has no value.
            imageLoader.displayImage(jsonArray.optString(i), cell.imageView);
            cell.getRoot().setOnClickListener(v -> openPhotos());
        }
    }

    private void openPhotos() {
        startActivity(new Intent(this, RealEstatePhotoActivity.class).putExtra("catId", catId).putExtra("productName", productName));
    }

    @Override
    public void loadSimilarProjcts(HomeData data, String ownerName) {
        Bundle all = new Bundle();
        all.putString("isProject", "1");
        all.putString("title", data.getTitle());
        all.putString("city", has(data.getBuilderCity()) ? data.getBuilderCity() : city);
        LinearLayout parent = b.lnrSimilarProjectList;
        // ownerName picks the container. "Other" goes to the other-projects list, whose View all
        // lists by the builder's id. "Projects By" goes to this builder's own projects, keyed by
        // catId. Any other value goes to the similar-projects list, with no cId or pageType.
        if (ownerName.equalsIgnoreCase("Other")) {
            parent = b.lnrOtherProjectList;
            all.putString("cId", data.getBuilderId());
            all.putString("pageType", "builders");
        } else if (ownerName.equalsIgnoreCase("Projects By")) {
            parent = b.buildersProject;
            all.putString("cId", catId);
            all.putString("pageType", "builders");
        }
        all.putString("isFrom", "RAR");
        addSection(parent, data, "projects", all);
    }

    @Override
    public void loadSimilarBuilders(HomeData data) {
        Bundle all = new Bundle();
        all.putString("isProject", "0");
        all.putString("title", data.getTitle());
        all.putString("city", has(data.getBuilderCity()) ? data.getBuilderCity() : city);
        addSection(b.lnrSimilarProjectList, data, "builders", all);
    }

    @Override
    public void loadBrandProjects(ArrayList<HomeData> homeDataList) {
        // One section per HomeData, and every View all is keyed to this brand's catId with
        // pageType "brand".
        b.buildersProject.removeAllViews();
        for (HomeData data : homeDataList) {
            Bundle all = new Bundle();
            all.putString("isProject", "1");
            all.putString("title", data.getTitle());
            all.putString("city", data.getCity());
            all.putString("cId", catId);
            all.putString("pageType", "brand");
            all.putString("isFrom", "RAR");
            addSection(b.buildersProject, data, "projects", all);
        }
    }

    @Override
    public void loadCities(ArrayList<String> cityList, String userCity, String cityId) {
        // Not cleared here; loadProjectIntro empties buildersCities before the cities are
        // requested.
        RealEstateRowBinding row = RealEstateRowBinding.inflate(getLayoutInflater(), b.buildersCities, true);
        row.txtPrjTitle.setText(userCity + " in other cities");
        show(row.lnrViewAll, false);
        BuilderHorizontalAdapter adapter = new BuilderHorizontalAdapter(this, "city", "RAR", city);
        adapter.setCityList(cityList);
        adapter.setCatId(cityId);
        setList(row.realEstateHomeList, adapter);
        show(b.builderCitiesSeparator, true);
    }

    /** One titled horizontal row of project or builder cards with a "View all" to the listing. */
    private void addSection(LinearLayout parent, HomeData data, String type, Bundle viewAll) {
        boolean projects = type.equals("projects");
        // An absent or empty list adds nothing and leaves the separator as it was.
        if ((projects ? data.getProjectList() : data.getBuilderList()) == null
                || (projects ? data.getProjectList() : data.getBuilderList()).isEmpty())
            return;
        RealEstateRowBinding row = RealEstateRowBinding.inflate(getLayoutInflater(), parent, true);
        row.txtPrjTitle.setText(data.getTitle());
        row.txtPrjTitle.setTypeface(customFontSemiboldOpen);
        show(row.txtPrjViewAll, false);
        row.rarviewall.setText(has(data.getTitle()) ? "View all " + data.getTitle() : "View all");
        row.lnrrarviewall.setOnClickListener(v -> startActivity(new Intent(this, RealEstateListingActivity.class).putExtras(viewAll)));
        BuilderHorizontalAdapter adapter = new BuilderHorizontalAdapter(this, type, "RAR", city);
        if (projects)
            adapter.setProjectList(data.getProjectList());
        else
            adapter.setBuilderList(data.getBuilderList());
        setList(row.realEstateHomeList, adapter);
        // The shared separator shows as soon as any section has been added.
        show(b.othersimilarSeparator, true);
    }

    @Override
    public void loadTabSpinner(ArrayList<ReadAllTabModel> tabModel, String selectedTabId) {
        // The tab list is copied, and the selection goes back to the first tab whenever tabs
        // arrive.
        tabs = new ArrayList<>(tabModel);
        ArrayList<String> names = new ArrayList<>();
        for (ReadAllTabModel t : tabs)
            names.add(t.getTabName());
        tab = 0;
        rar.spinnerPage.setAdapter(new ArrayAdapter<>(this, R.layout.rar_sorting_item, names));
        rar.spinnerPage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner reports its initial selection after the adapter is set. That position 0
                // equals tab, so only the explicit fetch below loads the first tab and it is not
                // fetched twice.
                if (position != tab) {
                    tab = position;
                    fetchReviews(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        fetchReviews(false);
    }

    /** A load-more page is ten reviews after the ones shown, paged by the last row's user. */
    private void fetchReviews(boolean loadMore) {
        // Before the intro and tabs have arrived, the archive toggle and view-more do nothing.
        if (tabs == null || rar == null)
            return;
        // loadReviews clears the shown reviews only while this count is 0, so a load-more page is
        // appended.
        if (loadMore)
            presenter.loadMoreCount++;
        rar.txtCustomSpinnerRar.setText(tabs.get(tab).getTabName());
        Bundle bundle = new Bundle();
        bundle.putString("sortParam", tabs.get(tab).getSortParam());
        // A fresh fetch sends an empty cursor; load-more sends the one saved by the last
        // loadReviews.
        bundle.putString("lastUserName", loadMore ? lastUserName : "");
        bundle.putString("showArchive", showArchive);
        bundle.putBoolean("isLoadMore", loadMore);
        bundle.putInt("tabPosition", tab);
        show(rar.moreReviewLoading, true);
        presenter.getRARdata(bundle);
    }

    @Override
    public void loadReviews(ProductReviewModel reviewListModels, String reviewId) {
        show(rar.moreReviewLoading, false);
        show(rar.loading, false);
        if (presenter.loadMoreCount == 0)
            rar.lnrReviews.removeAllViews();
        if (has(reviewListModels.getMerge_parent()))
            mergeParent = reviewListModels.getMerge_parent();
        // Row 0 of the results is skipped, and rows whose review id (column 1) is blank are not
        // drawn. Example: 11 rows draw at most ten reviews.
        String[][] rows = reviewListModels.getResults() == null ? new String[0][] : reviewListModels.getResults();
        for (int i = 1; i < rows.length; i++)
            if (has(col(rows[i], 1)))
                addReview(rows[i]);
        // The cursor is updated only when there is at least one data row. The "rating" sort uses
        // the reply's ratingSortNumber, and the other sorts use column 21 of the last row.
        if (rows.length > 1)
            lastUserName = "rating".equals(tabs.get(tab).getSortParam()) ? reviewListModels.getRatingSortNumber() : col(rows[rows.length - 1], 21);
        boolean empty = rar.lnrReviews.getChildCount() == 0;
        // View more needs more than 10 rows: 11 rows (ten reviews after row 0) shows it, and 10
        // rows hides it.
        show(rar.viewmore, rows.length > 10);
        // reviewId "1" chooses the no-archived-reviews message over the write-a-review prompt.
        show(rar.viewnoreviews, empty && !"1".equals(reviewId));
        show(rar.viewNoArchiveReviews, empty && "1".equals(reviewId));
        show(rar.txtRarSummary, !empty);
        show(b.txtShowArchive, reviewListModels.isShowArchive());
        // While archived reviews are shown the text is "Hide archived reviews". Otherwise it
        // reads, for example, "Show archived reviews (12)" when archiveCount is "12", with no
        // count when archiveCount is blank.
        b.txtShowArchive.setText("1".equals(showArchive) ? "Hide archived reviews"
                : "Show archived reviews" + (has(reviewListModels.getArchiveCount()) ? " (" + reviewListModels.getArchiveCount() + ")" : ""));
        if (isSubmitClicked) {
            isSubmitClicked = false;
            // post runs the scroll after the current layout pass, once the new rows have been laid
            // out.
            b.widgetScroll.post(() -> b.widgetScroll.smoothScrollTo(0, b.lnrViews2.getTop()));
        }
    }

    /** Review row columns: 0 rating, 1 reviewId, 3 comments, 5 userId, 6 text, 7 title, 8 date,
     * 9 user image, 10 reads, 16 verified, 17 catId, 18 promoted name, 19 pinned, 21 user, 23 anonymous. */
    private void addReview(String[] r) {
        RealestateRarAltBinding row = RealestateRarAltBinding.inflate(getLayoutInflater(), rar.lnrReviews, true);
        // Anonymous rows hide the user name, the verified badge and the picture.
        boolean anonymous = "1".equals(col(r, 23));
        row.reviewtitle.setText(col(r, 7).replace("''", "'"));
        // The HTML is reduced to plain text, and the doubled single quotes and the "dquotes"
        // marker are turned back into quote characters.
        row.txtrev.setText(Html.fromHtml(col(r, 6).replace("''", "'")).toString().trim().replace("dquotes", "\""));
        row.txtusername.setText(anonymous ? "Anonymous" : col(r, 21));
        row.txtrevdate.setText(col(r, 8));
        row.resRating1.setRating(num(col(r, 0)));
        row.txtRating.setText(col(r, 0));
        row.txtreadcnt.setText(col(r, 10) + ("1".equals(col(r, 10)) ? " View" : " Views"));
        // The comment count is hidden when it is blank or "0"; "1" gives "1 Comment" and "3" gives
        // "3 Comments".
        row.commentsText.setText(has(col(r, 3)) && !"0".equals(col(r, 3)) ? col(r, 3) + ("1".equals(col(r, 3)) ? " Comment" : " Comments") : "");
        show(row.imageUserVerified, !anonymous && "1".equals(col(r, 16)));
        show(row.txtPinnedReview, "1".equals(col(r, 19)));
        if (!anonymous)
            imageLoader.displayImage(Helper.getImageSource(this, col(r, 9)), row.userimage, userImageOptions);
        row.getRoot().setOnClickListener(v -> {
            // For a pinned review, the tap is reported to the presenter before the sheet opens.
            // Only pinned rows pass a promoted name to the sheet.
            if ("1".equals(col(r, 19)))
                presenter.callPinnedCountService(col(r, 1), catId);
            ReadReviewBottomSheetFragment sheet = ReadReviewBottomSheetFragment.Companion.newInstance();
            sheet.setCatId(col(r, 17));
            sheet.setReviewId(col(r, 1));
            sheet.setUserId(col(r, 5));
            sheet.setPromotedProductName("1".equals(col(r, 19)) ? col(r, 18) : "");
            sheet.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
        });
    }

    private void showSummary() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // summary is rebound on every open. loadGraphData and loadQuestionsrating write into it,
        // so they need this dialog to have been opened first.
        summary = ReadallalertBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(summary.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        summary.productText.setText(productName);
        summary.imgCloseDialog.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // Both requests use mergeParent from the last review reply, or "0" when no reply has
        // supplied one.
        presenter.updateRatinggraph(mergeParent);
        presenter.getUniqueQuestionsRating(mergeParent);
    }

    @Override
    public void loadGraphData(RatingGraphModel model) {
        TextView[] percent = {summary.ratpercent5, summary.ratpercent4, summary.ratpercent3, summary.ratpercent2, summary.ratpercent1};
        // All five start at "0%", so ratings missing from the reply still show a value.
        for (TextView t : percent)
            t.setText("0%");
        String[][] rows = model.getResults();
        for (int i = 1; i < rows.length; i++) {
            // Row 0 is skipped; column 0 is the rating and column 1 its percentage. A rating
            // outside 1 to 5, or unparsable (which num turns into 0), is ignored.
            int rating = (int) num(rows[i][0]);
            if (rating >= 1 && rating <= 5)
                percent[rating - 1].setText(rows[i][1] + "%");
        }
    }

    @Override
    public void loadQuestionsrating(UniqueQuestionRating model) {
        SummaryAdapter adapter = new SummaryAdapter(this);
        adapter.setLoadDataVertically("1");
        // The first row is dropped here, as in the other result tables.
        adapter.setRatingData(Arrays.copyOfRange(model.getResults(), 1, model.getResults().length));
        summary.summaryUniqueQuestions.setLayoutManager(new LinearLayoutManager(this));
        summary.summaryUniqueQuestions.setNestedScrollingEnabled(false);
        summary.summaryUniqueQuestions.setAdapter(adapter);
    }

    /** Enquiry form; a number not yet verified goes through OTP (type 7) before the enquiry is sent. */
    private void openLeadForm() {
        lead = new Dialog(this);
        lead.requestWindowFeature(Window.FEATURE_NO_TITLE);
        lead.setContentView(R.layout.lead_generation_dialog);
        lead.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The form takes 90% of the screen width: 1080 pixels gives 972.
        lead.findViewById(R.id.lnrLeadGeneration).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(this) * 0.90f);
        ((TextView) lead.findViewById(R.id.editInterested)).setText("I am interested in " + productName);
        lead.findViewById(R.id.imgCloseDialog).setOnClickListener(v -> lead.dismiss());
        lead.findViewById(R.id.btnContactBuilder).setOnClickListener(v -> submitLead());
        lead.show();
        // The user's stored details are requested after the dialog is shown and fill its fields
        // through setDialogData.
        presenter.getUserData();
    }

    @Override
    public void setDialogData(Bundle bundle) {
        if (lead == null)
            return;
        leadText(R.id.txtHeadingText, bundle.getString("projectParent"));
        leadText(R.id.editName, bundle.getString("name"));
        leadText(R.id.editmobileNo, bundle.getString("mobileNo"));
        leadText(R.id.editEmail, bundle.getString("email"));
        // The country code and verifiedMobile are set only when a mobile number came back.
        // Example: ext "1" and mobile "5550100" give "+15550100".
        if (bundle.getString("mobileNo") != null) {
            leadText(R.id.mobCountryCode, "+" + bundle.getString("ext"));
            verifiedMobile = "+" + bundle.getString("ext") + bundle.getString("mobileNo");
        }
        // A missing flag counts as not verified.
        isVerified = bundle.getString("isVerified", "0");
    }

    private void leadText(int id, String value) {
        if (value != null)
            ((TextView) lead.findViewById(id)).setText(value);
    }

    private String leadValue(int id) {
        return ((TextView) lead.findViewById(id)).getText().toString().trim();
    }

    private void submitLead() {
        // All errors are hidden first, and each check below stops at the first failure, so at most
        // one error shows.
        for (int id : new int[]{R.id.txtNameError, R.id.txtMobileError, R.id.txtEmailError})
            show(lead.findViewById(id), false);
        // Each value is trimmed, so input made only of spaces counts as empty.
        String name = leadValue(R.id.editName), code = leadValue(R.id.mobCountryCode), mobile = leadValue(R.id.editmobileNo), mail = leadValue(R.id.editEmail);
        if (name.isEmpty())
            leadError(R.id.txtNameError, "Enter your name");
        else if (code.isEmpty() || mobile.length() < 6 || mobile.length() > 12)
            leadError(R.id.txtMobileError, "Enter a valid mobile number");
        else if (!mail.isEmpty() && !mail.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.+[a-zA-Z0-9-]+)+"))
            leadError(R.id.txtEmailError, "Enter a valid email address");
        else if (!CommonUtilities.isNetworkConnection(this))
            CommonUtilities.customMessage(this, getString(R.string.noInternetMsg));
        else if ("1".equals(isVerified) && (code + mobile).equals(verifiedMobile))
            showAnnoucementDialog();
        else
            presenter.getVerificationCode(mobile, mail, code);
    }

    private void leadError(int id, String message) {
        TextView error = lead.findViewById(id);
        error.setText(message);
        error.setVisibility(View.VISIBLE);
    }

    /** The number is verified: the enquiry goes out. */
    @Override
    public void showAnnoucementDialog() {
        if (lead == null)
            return;
        // The number is remembered, so a later enquiry on this screen with the same number skips
        // OTP.
        isVerified = "1";
        verifiedMobile = leadValue(R.id.mobCountryCode) + leadValue(R.id.editmobileNo);
        Bundle bundle = new Bundle();
        bundle.putString("name", leadValue(R.id.editName));
        // The mobile is sent as "code-number" with a hyphen, unlike verifiedMobile, which has no
        // separator.
        bundle.putString("mobile", leadValue(R.id.mobCountryCode) + "-" + leadValue(R.id.editmobileNo));
        bundle.putString("email", leadValue(R.id.editEmail));
        bundle.putString("message", leadValue(R.id.editInterested));
        bundle.putString("catId", catId);
        presenter.sendBuilderenquiry(bundle);
        lead.dismiss();
    }

    @Override
    public void sendOtpVerification(Activity activity, String mobileNumber, String userName, String userMail, String otp, String action) {
        OtpVerificationDialog dialog = new OtpVerificationDialog(activity, mobileNumber, userName, userMail, otp, action);
        // This activity receives the verification result as the ContactVerificationListener.
        dialog.setContactVerificationListener(this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    @Override
    public void onCorpStripCancel() {
        b.relSnackbarCorp.setVisibility(View.GONE);
        // Hides the strip now. setCorpStrip reads the "corpRemDays" preference to decide whether
        // to show it again when the screen opens.
        CommonUtilities.storeStringInPref(this, "", "corpRemDays");
    }

    private void setCorpStrip() {
        String message = CommonUtilities.getStringFromPref(this, "corpRemDays");
        b.snackbarViewCorp.setText(message);
        // A message made only of whitespace keeps the strip hidden.
        show(b.relSnackbarCorp, message.trim().length() > 0);
    }

    @Override
    public void addProduct() {
        onCancel();
        // Adding a product is offered only when "misCorp" is "0"; any other value shows the
        // corporate-feature message.
        if (CommonUtilities.getStringFromPref(this, "misCorp").equalsIgnoreCase("0")) {
            Bundle bundle = new Bundle();
            bundle.putString("subacat", "");
            bundle.putString("page", "Product Listing");
            bundle.putString("userid", HomeActivity.user_id);
            startActivity(new Intent(this, AddProductActivity.class).putExtras(bundle));
        } else {
            CommonUtilities.customMessageLong(this, getString(R.string.corporate_feature));
        }
    }

    @Override
    public void uploadPhoto() {
        onCancel();
        openPhotos();
    }

    @Override
    public void compareProduct() {
        onCancel();
        startActivity(new Intent(this, CompareProductActivity.class));
    }

    /** Writes a review of this page; after posting, WriteReviewActivity reopens this screen. */
    @Override
    public void writeReview() {
        onCancel();
        if (!CommonUtilities.getStringFromPref(this, "misCorp").equalsIgnoreCase("0")) {
            CommonUtilities.customMessageLong(this, getString(R.string.corporate_feature));
            return;
        }
        // The launch extras are copied so fields such as city and level carry over; the keys below
        // then override them.
        Bundle bundle = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        bundle.putString("userid", HomeActivity.user_id);
        bundle.putString("redirectionpage", "realestateRAR");
        bundle.putString("catId", catId);
        bundle.putString("catName", productName);
        bundle.putString("cat_name", productName);
        bundle.putString("productName", productName);
        bundle.putString("pageType", pageType);
        bundle.putString("isAdvice", "0");
        startActivity(new Intent(this, WriteReviewActivity.class).putExtras(bundle));
    }

    @Override
    public void onCancel() {
        b.transparentview.setVisibility(View.GONE);
        // Restores the menu icon that the FAB click swapped out.
        b.fab.setImageDrawable(getResources().getDrawable(R.drawable.fab_more_button));
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private static boolean has(String s) {
        // Blank, whitespace-only and a literal "null" in any case all count as absent: "NULL"
        // gives false.
        return s != null && s.trim().length() > 0 && !s.equalsIgnoreCase("null");
    }

    private static float num(String s) {
        // Float.parseFloat throws on null and on unparsable text; both are caught and give 0.
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return 0;
        }
    }

    private static String col(String[] row, int index) {
        // A null row, a missing column or a null cell all give "", so short rows never throw.
        return row != null && index < row.length && row[index] != null ? row[index] : "";
    }
}
