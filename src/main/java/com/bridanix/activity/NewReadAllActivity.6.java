package com.bridanix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.bridanix.R;
import com.bridanix.adapters.CountryCodeAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.dialog.LocationDialog;
import com.bridanix.fragment.QuesAnsBottomSheetFragment;
import com.bridanix.fragment.ReadReviewBottomSheetFragment;
import com.bridanix.intefaces.FabInterface;
import com.bridanix.models.readallModel.ProductReviewModel;
import com.bridanix.models.readallModel.VariantsModel;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.Utils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Read-all screen for one catalogue entry. It builds the row of quick actions, the list of
 * variants, and the pick-list dialogs for calling, uploading and jumping to a section.
 */
public class NewReadAllActivity extends BridaNixAppActivity implements FabInterface, ReadReviewBottomSheetFragment.OnSheetDragListener, ReadReviewBottomSheetFragment.ReOpenListener, CountryCodeAdapter.CountryCodeListener, QuestionAnswerActivity.onActivityClosedListener, QuesAnsBottomSheetFragment.OnSheetDragListener {
    public NestedScrollView widgetScroll;
    public LinearLayout lnrVariants;
    private Bundle bundle;
    private AppBarLayout appbar;
    /**
     * With the default "0", no variants are fetched and no variants action is added unless a
     * parent flag says otherwise.
     */
    public String mergeParent ="0";
    private String parent2 = "";
    public String isAdvice = AppConstants.CONSTANT_ZERO;
    public boolean isUserReviewAvail=false;
    public String isParentValue = "";
    public String catID = "";
    public String strProductName = "";
    public String phoneNumber = "";
    public String[] arrPhoneNumber;
    /**
     * Starts at 0, so the first tap on call always passes the 600 ms check.
     */
    private long lastClickTime;
    private VariantsModel variantsModel;
    public String address;
    private TextView textWriteReview;
    public TextView showArchive;
    private TextView txtVariant;
    public String btnReviewValueSave;

    /**
     * Each action tile inflates its own rar_action_layout and is appended to lnrRarAction with the
     * same shared params, so tiles appear in the order these methods are called.
     */
    private void setInfoLayout(LinearLayout lnrRarAction, LinearLayout.LayoutParams param) {
        View includeLayout = LayoutInflater.from(this).inflate(R.layout.rar_action_layout, null);
        TextView txtRarCall = (TextView) includeLayout.findViewById(R.id.call_layout);
        txtRarCall.setTypeface(customFontRegularOpen);
        txtRarCall.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rar_info, 0, 0);
        txtRarCall.setText("info");
        includeLayout.setLayoutParams(param);
        includeLayout.setOnClickListener(v -> {
            // Parent entries jump to the variant header, and every other entry jumps to the specs
            // section. Both paths collapse the app bar before scrolling.
            if (this.isParentValue != null && this.isParentValue.equalsIgnoreCase("1")) {
                this.appbar.setExpanded(false);
                this.widgetScroll.setScrollY(this.txtVariant.getTop());
                return;
            }
            this.appbar.setExpanded(false);
            this.widgetScroll.setScrollY(findViewById(R.id.txtspecs).getTop());
        });
        lnrRarAction.addView(includeLayout);
    }

    /**
     * The label comes from two flags: an existing user review gives "Edit", otherwise "Write";
     * advice "1" gives "Tip", otherwise "Review". btnReviewValueSave keeps the label that was
     * shown.
     */
    private void setWriteReviewLayout() {
        if(isUserReviewAvail){
            if(isAdvice.equalsIgnoreCase("1")) {
                textWriteReview.setText("Edit Tip");
                btnReviewValueSave =textWriteReview.getText().toString();
            }else{
                textWriteReview.setText("Edit Review");
                btnReviewValueSave =textWriteReview.getText().toString();
            }
        }else{
            if(isAdvice.equalsIgnoreCase("1")) {
                textWriteReview.setText("Write Tip");
                btnReviewValueSave =textWriteReview.getText().toString();
            }else{
                textWriteReview.setText("Write Review");
                btnReviewValueSave = textWriteReview.getText().toString();
            }
        }
        textWriteReview.setOnClickListener(view -> {
            // Corporate accounts ("misCorp" is "1") only get a message. The stored preference must
            // be non-null for this comparison.
            if (CommonUtilities.getStringFromPref(this, "misCorp").equalsIgnoreCase("1")) {
                CommonUtilities.customMessageLong(this, getResources().getString(R.string.corporate_feature));
            } else
                readallfloatingWriteReview();
        });
    }

    private void setSummaryLayout(LinearLayout lnrRarAction, LinearLayout.LayoutParams param) {
        View includeLayout = LayoutInflater.from(this).inflate(R.layout.rar_action_layout, null);
        TextView txtRarCall = (TextView) includeLayout.findViewById(R.id.call_layout);
        txtRarCall.setTypeface(customFontRegularOpen);
        txtRarCall.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rar_summary, 0, 0);
        txtRarCall.setText("summary");
        includeLayout.setLayoutParams(param);
        includeLayout.setOnClickListener(v -> {
            this.appbar.setExpanded(false);
            this.widgetScroll.setScrollY(findViewById(R.id.lnrSummarySection).getTop());
        });
        lnrRarAction.addView(includeLayout);
    }

    private void setVarientLayout(LinearLayout lnrRarAction, LinearLayout.LayoutParams param) {
        View includeLayout = LayoutInflater.from(this).inflate(R.layout.rar_action_layout, null);
        TextView txtRarCall = (TextView) includeLayout.findViewById(R.id.call_layout);
        txtRarCall.setTypeface(customFontRegularOpen);
        txtRarCall.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rar_varients, 0, 0);
        txtRarCall.setText("variants");
        includeLayout.setLayoutParams(param);
        includeLayout.setOnClickListener(v -> {
            // Does nothing until getVariantData has stored a model, so taps before the response
            // arrives are ignored.
            VariantsModel variantsModel = this.variantsModel;
            if (variantsModel != null) {
                loadVarientDialog(variantsModel.getResults());
            }
        });
        lnrRarAction.addView(includeLayout);
    }

    /**
     * Fetches variants when this entry is a parent ("1"), or when mergeParent is set to something
     * other than zero. A null mergeParent means no fetch.
     */
    private void setVarientData() {
        String parentValue = this.isParentValue;
        if (parentValue != null && parentValue.equalsIgnoreCase("1")) {
            getVariantData();
        } else {
            String mergeParentValue = this.mergeParent;
            if (mergeParentValue != null && !mergeParentValue.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                getVariantData();
            }
        }
    }

    public void getVariantData() {
        try {
            JSONObject productDetailParams = new JSONObject();
            productDetailParams.put("apiKey", WelcomeActivity.apiKey);
            productDetailParams.put("appVersion", CommonUtilities.getAppVersionNumber(getBaseContext()));
            productDetailParams.put("catId", this.catID);
            // The request body is a JSON string with apiKey, appVersion and catId. A failed call
            // is ignored and leaves variantsModel as it was.
            BridanixService service = RetrofitInstance.getRetrofitInstance(this).create(BridanixService.class);
            Call<VariantsModel> call = service.getProductVariants(productDetailParams.toString());
            call.enqueue(new Callback<VariantsModel>() {
                @Override
                public void onResponse(Call<VariantsModel> call2, Response<VariantsModel> response) {
                    try {
                        // A null body throws here. The empty catch swallows it, so variantsModel
                        // keeps its previous value.
                        Log.d("getroductDetails", response.body().toString());
                        NewReadAllActivity.this.variantsModel = response.body();
                        // True only when isParentValue is non-null and equals CONSTANT_ZERO: the
                        // variant views are cleared and hidden. For any other value except "1",
                        // the model is only stored, for use by the variants dialog.
                        if (!(NewReadAllActivity.this.isParentValue == null || !NewReadAllActivity.this.isParentValue.equalsIgnoreCase(AppConstants.CONSTANT_ZERO))) {
                            NewReadAllActivity.this.lnrVariants.removeAllViews();
                            NewReadAllActivity.this.lnrVariants.setVisibility(View.GONE);
                            NewReadAllActivity.this.txtVariant.setVisibility(View.GONE);
                            return;
                        } else if (NewReadAllActivity.this.isParentValue != null && NewReadAllActivity.this.isParentValue.equalsIgnoreCase("1")) {
                            NewReadAllActivity.this.loadVariantLayout(NewReadAllActivity.this.variantsModel.getResults());
                        }

                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(Call<VariantsModel> call2, Throwable t) {
                }
            });

        } catch (Exception e) {
        }
    }

    private void setBeenHereLayout(LinearLayout lnrRarAction, LinearLayout.LayoutParams param, ProductReviewModel productReviewModel) {
        View includeLayout = LayoutInflater.from(this).inflate(R.layout.rar_action_layout, null);
        TextView txtRarCall = (TextView) includeLayout.findViewById(R.id.call_layout);
        txtRarCall.setTypeface(customFontRegularOpen);
        txtRarCall.setText("been here");
        // "True" is matched case-insensitively. The tag mirrors the state ("1" for active,
        // CONSTANT_ZERO for inactive), and the click handler decides which way to toggle from the
        // tag alone.
        if (productReviewModel.getCheckedIn() != null && productReviewModel.getCheckedIn().equalsIgnoreCase("True")) {
            txtRarCall.setTag("1");
            txtRarCall.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rar_been_here_active, 0, 0);
            txtRarCall.setTextColor(Color.parseColor("#d75a4a"));
        } else {
            txtRarCall.setTag(String.valueOf(AppConstants.CONSTANT_ZERO));
            txtRarCall.setTextColor(getResources().getColor(R.color.rar_black));
            txtRarCall.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rar_been_here_inactive, 0, 0);
        }
        includeLayout.setLayoutParams(param);
        // The checks run in this order: corporate block, then network. Offline taps show a toast
        // and leave the state unchanged.
        includeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtilities.getStringFromPref(NewReadAllActivity.this, "misCorp").equalsIgnoreCase("1")) {
                    CommonUtilities.customMessageLong(NewReadAllActivity.this, NewReadAllActivity.this.getResources().getString(R.string.corporate_feature));
                } else if (CommonUtilities.isNetworkConnection(NewReadAllActivity.this.getBaseContext())) {
                    // String.valueOf turns a missing tag into "null", never null. Any tag other
                    // than CONSTANT_ZERO therefore takes the deselect branch.
                    String tag = String.valueOf(txtRarCall.getTag());
                    if (tag != null && tag.equalsIgnoreCase(AppConstants.CONSTANT_ZERO)) {
                        txtRarCall.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.rar_been_here_active, 0, 0);
                        txtRarCall.setTextColor(Color.parseColor("#d75a4a"));
                        // The tile switches to active locally as soon as the request is sent,
                        // without waiting for a reply. The review prompt appears only when
                        // selecting, and only if the user has no review yet.
                        NewReadAllActivity.this.sendBeendHere("1");
                        txtRarCall.setTag(String.valueOf("1"));
                        if (!NewReadAllActivity.this.isUserReviewAvail) {
                            LocationDialog locationDialog = new LocationDialog(NewReadAllActivity.this, NewReadAllActivity.this.getResources().getString(R.string.txtRarReview), "SIGN OUT", "NOT NOW", "newRar");
                            locationDialog.setStrCatId(NewReadAllActivity.this.catID);
                            locationDialog.setStrProductName(NewReadAllActivity.this.strProductName);
                            locationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            locationDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                            locationDialog.show();
                        }
                    } else {
                        txtRarCall.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.rar_been_here_inactive, 0, 0);
                        NewReadAllActivity.this.sendBeendHere(AppConstants.CONSTANT_ZERO);
                        txtRarCall.setTextColor(NewReadAllActivity.this.getResources().getColor(R.color.rar_black));
                        txtRarCall.setTag(String.valueOf(AppConstants.CONSTANT_ZERO));
                    }
                } else {
                    Toast.makeText(NewReadAllActivity.this.getBaseContext(), NewReadAllActivity.this.getString(R.string.noInternetMsg), Toast.LENGTH_SHORT).show();
                }
            }
        });
        lnrRarAction.addView(includeLayout);
    }

    private void setCallLayout(LinearLayout lnrRarAction, LinearLayout.LayoutParams param) {
        View includeLayout = LayoutInflater.from(this).inflate(R.layout.rar_action_layout, null);
        TextView txtRarCall = (TextView) includeLayout.findViewById(R.id.call_layout);
        txtRarCall.setTypeface(customFontRegularOpen);
        txtRarCall.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rar_call, 0, 0);
        txtRarCall.setText("call");
        includeLayout.setLayoutParams(param);
        includeLayout.setOnClickListener(v -> {
            // Ignore repeated taps within 600 ms
            long now = System.currentTimeMillis();
            if (now - this.lastClickTime > 600) {
                this.lastClickTime = now;
                callAction();
            }
        });
        lnrRarAction.addView(includeLayout);
    }

    /**
     * Returns the action labels in display order: follow, been here, write review, info, variants,
     * call. "write review" is always included.
     */
    private List setRarActionCount(ProductReviewModel productReviewModel) {
        List lstRarAction = new ArrayList();
        // A null isadvice adds no follow action. Only a non-null value other than "1" adds it.
        if (productReviewModel.getIsadvice()!=null && !productReviewModel.getIsadvice().equalsIgnoreCase("1")) {
            lstRarAction.add("follow");
        }

        // "been here" needs a non-blank address and a blank or null DisContImg.
        if (this.address != null && this.address.trim().length() > 0) {
            if (productReviewModel.getDisContImg() == null || productReviewModel.getDisContImg().trim().length() <= 0) {
                lstRarAction.add("been here");
            }
        }
        lstRarAction.add("write review");
        // "info" is added only for non-parent entries whose specification flag is "1". A null
        // isParentValue adds nothing.
        if (this.isParentValue != null && !this.isParentValue.equalsIgnoreCase("1") && productReviewModel.getSpecification() != null && productReviewModel.getSpecification().equalsIgnoreCase("1")) {
            lstRarAction.add("info");
        }
        // mergeParent must be non-null here. It is compared against "0" directly, with no null
        // check.
        if (!this.mergeParent.equalsIgnoreCase("0")) {
            lstRarAction.add("variants");
        }

        // getTelephone must be non-null. Any non-empty number adds "call"; for example "+(91)"
        // becomes "+91" and still counts.
        if (!productReviewModel.getTelephone().replace("+(91)", "+91").replace("(+91)", "+91").equalsIgnoreCase("")) {
            lstRarAction.add("call");
        }

        return lstRarAction;
    }

    void callAction() {
        HashMap<String, Object> prop = new HashMap<>();
        prop.put("Page Type", AppConstants.PAGE_TYPE);
        CommonUtilities.sendWizRocketEvent(this, "Call Button", prop);
        Utils.pushbtnClickedEvent(NewReadAllActivity.this, (this.strProductName + " ReadAll Call Button Clicked"), "Button Clicked", this.strProductName + " ReadAll Call Button Clicked", "Readall Review Screen");
        // Join all known numbers, then offer each one in the calling dialog
        String ph = "";
        if (this.arrPhoneNumber != null) {
            for (int i = 0; i < this.arrPhoneNumber.length; i++) {
                // The first entry goes in without a leading comma. An empty first entry leaves ph
                // empty, so the next entry is written without a comma too.
                if (ph.length() == 0) {
                    ph = this.arrPhoneNumber[i];
                } else {
                    ph = ph + "," + this.arrPhoneNumber[i];
                }
            }
        }
        // Joining and then splitting means an entry that itself contains commas becomes several
        // rows; for example {"a,b","c"} gives three. phoneNumber is used only when the array
        // yields nothing, and it must be non-null.
        if (ph.length() >= 1) {
            loadCallingDialog(ph.split(","));
        } else if (this.phoneNumber.length() >= 1) {
            loadCallingDialog(new String[]{this.phoneNumber});
        }
    }

    /**
     * Only the size of lstRarAction is used. The labels and icons are fixed at two, so
     * lstRarAction must hold at most two items, or the lookups below go past the end.
     */
    private void loadMoreDialog(List<String> lstRarAction) {
        List<String> lstAction = new ArrayList<>();
        lstAction.add("Summary");
        lstAction.add("Information");
        int[] imgId = {R.drawable.rar_summary, R.drawable.rar_info};
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = LayoutInflater.from(this).inflate(R.layout.rar_list_dialog, null);
        View lnrRealEstateDialog = view.findViewById(R.id.lnrRealEstateDialog);
        // The dialog body is 85% of the device width; for example, 1080 px gives 918 px.
        lnrRealEstateDialog.getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(this) * 0.85f);
        TextView txtHeader = (TextView) view.findViewById(R.id.sortHeader);
        txtHeader.setVisibility(View.GONE);
        LinearLayout creatList = (LinearLayout) view.findViewById(R.id.createList);
        ImageView imgCloseDialog = (ImageView) view.findViewById(R.id.imgCloseDialog);
        for (int i = 0; i < lstRarAction.size(); i++) {
            View includeLayout = LayoutInflater.from(this).inflate(R.layout.dialog_more_item, null);
            final TextView textView = (TextView) includeLayout.findViewById(R.id.textItem);
            ImageView imageView = (ImageView) includeLayout.findViewById(R.id.imgIcon);
            View dividerView = (View) includeLayout.findViewById(R.id.divider);
            textView.setTypeface(customFontRegularOpen);
            textView.setText(lstAction.get(i));
            imageView.setImageResource(imgId[i]);
            // The last row drops its divider so the list has no trailing separator.
            if (i == lstRarAction.size() - 1) {
                dividerView.setVisibility(View.GONE);
            }
            includeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    String txt = textView.getText().toString();
                    // The click is routed by the row's label text, so these strings must match the
                    // entries of lstAction.
                    if (txt.equals("Information")) {
                        NewReadAllActivity.this.appbar.setExpanded(false);
                        NewReadAllActivity.this.widgetScroll.setScrollY(NewReadAllActivity.this.findViewById(R.id.txtspecs).getTop());
                    } else if (txt.equals("Summary")) {
                        NewReadAllActivity.this.appbar.setExpanded(false);
                        NewReadAllActivity.this.widgetScroll.setScrollY(NewReadAllActivity.this.findViewById(R.id.lnrSummarySection).getTop());
                    }
                }
            });
            creatList.addView(includeLayout);
        }

        dialog.setContentView(view);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        imgCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void loadUploadDialog() {
        CommonUtilities.fabCleverTap(2, getBaseContext());
        String[] listUploadDialog = {"Use Camera", "Choose From Photos"};
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = LayoutInflater.from(this).inflate(R.layout.rar_list_dialog, null);
        View lnrRealEstateDialog = view.findViewById(R.id.lnrRealEstateDialog);
        lnrRealEstateDialog.getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(this) * 0.85f);
        TextView txtHeader = (TextView) view.findViewById(R.id.sortHeader);
        txtHeader.setText("Upload Product Photo");
        txtHeader.setTypeface(customFontSemiboldOpen);
        LinearLayout creatList = (LinearLayout) view.findViewById(R.id.createList);
        ImageView imgCloseDialog = (ImageView) view.findViewById(R.id.imgCloseDialog);
        // There are always exactly two options. Any row whose text is not "Use Camera" opens the
        // gallery.
        for (int i = 0; i < 2; i++) {
            View includeLayout = LayoutInflater.from(this).inflate(R.layout.rar_list_item, null);
            final TextView textView = (TextView) includeLayout.findViewById(R.id.textItem);
            textView.setTypeface(customFontRegularOpen);
            textView.setText(listUploadDialog[i]);
            creatList.addView(includeLayout);
            includeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textView.getText().toString().equalsIgnoreCase("Use Camera")) {
                        openCamera();
                    } else {
                        openPhotosGallery();
                    }
                    dialog.dismiss();
                }
            });
        }
        dialog.setContentView(view);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!dialog.isShowing()) {
            dialog.show();
        }
        imgCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void loadCallingDialog(final String[] arrCallingNumber) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = LayoutInflater.from(this).inflate(R.layout.rar_list_dialog, null);
        View lnrRealEstateDialog = view.findViewById(R.id.lnrRealEstateDialog);
        lnrRealEstateDialog.getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(this) * 0.85f);
        TextView txtHeader = (TextView) view.findViewById(R.id.sortHeader);
        txtHeader.setText("Call");
        txtHeader.setTypeface(customFontSemiboldOpen);
        LinearLayout creatList = (LinearLayout) view.findViewById(R.id.createList);
        ImageView imgCloseDialog = (ImageView) view.findViewById(R.id.imgCloseDialog);
        for (int i = 0; i < arrCallingNumber.length; i++) {
            View includeLayout = LayoutInflater.from(this).inflate(R.layout.rar_list_item, null);
            final TextView textView = (TextView) includeLayout.findViewById(R.id.textItem);
            textView.setTypeface(customFontRegularOpen);
            // The trimmed number is both shown and used in the tel: URI.
            textView.setText(arrCallingNumber[i].trim());
            creatList.addView(includeLayout);
            includeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL only opens the dialer with the number filled in, and places no
                    // call. The dialog stays open after a number is picked.
                    Intent intentCall = new Intent("android.intent.action.DIAL");
                    intentCall.setData(Uri.parse("tel:" + textView.getText().toString()));
                    startActivity(intentCall);
                }
            });
        }
        dialog.setContentView(view);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!dialog.isShowing()) {
            dialog.show();
        }
        imgCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void loadVariantLayout(String[][] arrVarient) {
        // The count shown is the row count minus two; for example, 5 rows give "has 3 variants".
        this.txtVariant.setText(this.strProductName + " has " + (arrVarient.length - 2) + " variants");
        this.txtVariant.setTypeface(this.customFontSemiboldOpen);
        this.txtVariant.setVisibility(View.VISIBLE);
        if(showArchive.getVisibility()==View.VISIBLE){
            findViewById(R.id.archivedDivider).setVisibility(View.VISIBLE);
            setArchiveBottomMargin(CommonUtilities.dpToPx(12f,this));
        }
        // Row 0 is never shown, and rows whose column 1 equals catID are skipped so the current
        // entry is not listed. The columns are: 0 price, 1 catId, 2 name, 3 specification flag.
        for (int i = 1; i < arrVarient.length; i++) {
            if (arrVarient[i][1] == null || !arrVarient[i][1].equalsIgnoreCase(this.catID)){
                View includeLayout = LayoutInflater.from(this).inflate(R.layout.rar_list_item, null);
                TextView textView = (TextView) includeLayout.findViewById(R.id.textItem);
                TextView textPrice = (TextView) includeLayout.findViewById(R.id.txtPrice);
                TextView textCatId = (TextView) includeLayout.findViewById(R.id.txtCatId);
                TextView txtSpecification = (TextView) includeLayout.findViewById(R.id.txtSpecification);
                textPrice.setTypeface(this.customFontRegularOpen);
                textView.setTypeface(this.customFontRegularOpen);
                textView.setText(arrVarient[i][2]);
                textCatId.setText(arrVarient[i][1]);
                // Only the first child of lnrVariants hides its divider. Rows appended to an
                // already filled list all keep theirs.
                if (lnrVariants.getChildCount() == 0)
                    includeLayout.findViewById(R.id.dividerView).setVisibility(View.GONE);
                // Column 0 must be non-null. A price of "0" hides the price line and keeps the
                // name's bottom margin.
                if (!arrVarient[i][0].equalsIgnoreCase("0")) {
                    textPrice.setText("Rs." + arrVarient[i][0]);
                    textPrice.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                    layoutParams.bottomMargin = 0;
                    textView.setLayoutParams(layoutParams);
                }
                txtSpecification.setText(arrVarient[i][3]);
                lnrVariants.addView(includeLayout);
                includeLayout.setOnClickListener(v -> {
                    // Only a specification flag of "1" opens the spec screen; any other value
                    // shows a message.
                    if (txtSpecification.getText().toString().equalsIgnoreCase("1")) {
                        // This writes into the activity's bundle field, so its catId is replaced
                        // by the variant's and stays replaced for later use.
                        bundle.putString("catId", textCatId.getText().toString());
                        bundle.putString("parent2", parent2);
                        Intent readAllInfoSpecs = new Intent(NewReadAllActivity.this, ReadAllInfoSpecsActivity.class);
                        readAllInfoSpecs.putExtras(bundle);
                        startActivity(readAllInfoSpecs);
                    } else
                        CommonUtilities.customMessage(NewReadAllActivity.this, "No specifications available");
                });
            }
        }

        lnrVariants.setVisibility(View.VISIBLE);
    }

    /**
     * This typeId goes to RealEstateProjects; any other value, including null, reopens this
     * screen. Both receive only catId.
     */
    public void gotoPromotedReadAllReview(String productCatId, String typeId) {
        Intent iRar = null;
        Bundle bundle = new Bundle();
        if (typeId != null && typeId.trim().equalsIgnoreCase("925923732")) {
            iRar = new Intent(this, RealEstateProjects.class);
            bundle.putString("catId", productCatId);
        } else {
            iRar = new Intent(this, NewReadAllActivity.class);
            bundle.putString("catId", productCatId);
        }


        iRar.putExtras(bundle);
        startActivity(iRar);
    }
}
