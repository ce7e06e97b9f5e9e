/*
 * Lists the user's saved review drafts and lets them open one or delete a selection. onResume
 * calls initValues, which reads "mUserId" and calls getAllDrafts. That method parses the server's
 * JSON into arrayListDrafts, the same list handed to DraftsAdapter, and setAdapter then shows the
 * list or the hint. The text of txtDraftsSelectAll works as the screen's mode. With draft_delete,
 * tapping a row opens WriteReviewActivity. With invite_detail_select_all or draft_deSelect_all,
 * tapping a row toggles its checkbox. btnClearDrafts joins the selected cat ids, asks for
 * confirmation in clearDrafts, and deleteDraft reloads the list when the server reports success.
 */
package com.bridanix.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.adapters.DraftsAdapter;
import com.bridanix.async.BridanixService;
import com.bridanix.async.RetrofitInstance;
import com.bridanix.constants.AppConstants;
import com.bridanix.models.DraftModel;
import com.bridanix.models.DraftModelS;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DraftActivity extends BridaNixAppActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener  {
	private Button btnClearDrafts;
	private String userId,catid;
	private TextView txtDraftsHint;
	private ListView listViewDrafts;
	private Bundle bundle;
	private Toolbar toolbar_drafts;
	private TextView txtDraftsSelectAll;
    public RelativeLayout listViewRelative;
	private DraftsAdapter draftAdapter;
    private ArrayList<DraftModel> arryListDrafts;
	/**
	 * The list is created with the field, so it is never null. It is shared by reference with
	 * draftAdapter through setArryListdrafts, so changing it changes what the adapter shows.
	 */
	private ArrayList<DraftModelS> arrayListDrafts=new ArrayList<DraftModelS>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View rootView = findViewById(android.R.id.content);
		ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
			Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());
			rootView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
			return insets;
		});
		setContentView(R.layout.draft_view);
		initializeViews();
		initObjects();
		setCustomTypeface();
		// setListener registers this activity for both views, but the lambdas set just below
		// replace those listeners. Clicks on txtDraftsSelectAll and btnClearDrafts therefore run
		// the lambdas, and only the item-click listener stays with this class.
		setListener();
		enableToolbar();
		// Each tap moves the label through three states: draft_delete goes to
		// invite_detail_select_all (selection mode on), that goes to draft_deSelect_all (all
		// checked), and that goes back to draft_delete (selection mode off).
		txtDraftsSelectAll.setOnClickListener(v->{
			try {
				String buttonName = txtDraftsSelectAll.getText().toString();
				String draftDelete = getResources().getString(R.string.draft_delete);
				String inviteDetailSelectAll = getResources().getString(R.string.invite_detail_select_all);
				String draftDeSelectAll = getResources().getString(R.string.draft_deSelect_all);
				if (buttonName.equalsIgnoreCase(draftDelete)) {

					if (draftAdapter != null && draftAdapter.getCount() > 0) {
						// getChildAt only covers rows currently laid out and returns null past
						// them. Those rows are skipped, and only their model flag is reset.
						for (int i = 0; i < arrayListDrafts.size(); i++) {

							RelativeLayout vwParentRow =
									(RelativeLayout) listViewDrafts.getChildAt(i);
							arrayListDrafts.get(i).setDraftStatus(false);
							if (vwParentRow != null) {
								for (int j = 0; j < vwParentRow.getChildCount(); j++) {
									View view = vwParentRow.getChildAt(j);

									if (view instanceof CheckBox) {
										CheckBox cbItem = ((CheckBox) view);
										cbItem.setChecked(false);
										cbItem.setVisibility(View.VISIBLE);

										break;
									}

								}
							}
						}
						// No notifyDataSetChanged here; visible checkboxes were already changed
						// directly, and the adapter only gets the updated flags and visibility.
						draftAdapter.setArryListdrafts(arrayListDrafts);
						draftAdapter.setCheckBoxVisibility(true);
						txtDraftsSelectAll.setText(inviteDetailSelectAll);
						btnClearDrafts.setVisibility(View.VISIBLE);
					}

				} else if (buttonName.equalsIgnoreCase(inviteDetailSelectAll)) {

					// Marks every draft selected in the model; the adapter refresh below redraws
					// all checkboxes from these flags.
					for (int i = 0; i < arrayListDrafts.size(); i++) {
						arrayListDrafts.get(i).setDraftStatus(true);
					}
					txtDraftsSelectAll.setText(draftDeSelectAll);


					draftAdapter.setArryListdrafts(arrayListDrafts);
					draftAdapter.setCheckBoxVisibility(true);
					draftAdapter.notifyDataSetChanged();

				} else if (buttonName.equalsIgnoreCase(draftDeSelectAll)) {

					// Leaving selection mode hides each laid-out checkbox. The model flags are not
					// cleared here, so previously selected drafts keep isDraftStatus true.
					for (int i = 0; i < arrayListDrafts.size(); i++) {

						RelativeLayout vwParentRow =
								(RelativeLayout) listViewDrafts.getChildAt(i);

						if (vwParentRow != null) {
							for (int j = 0; j < vwParentRow.getChildCount(); j++) {
								View view = vwParentRow.getChildAt(j);
								if (view instanceof CheckBox) {
									CheckBox cbItem = ((CheckBox) view);
									cbItem.setVisibility(View.INVISIBLE);
									cbItem.setChecked(false);
									break;
								}

							}
						}
					}

					draftAdapter.setArryListdrafts(arrayListDrafts);
					draftAdapter.setCheckBoxVisibility(false);
					draftAdapter.notifyDataSetChanged();
					btnClearDrafts.setVisibility(View.GONE);
					txtDraftsSelectAll.setText(draftDelete);

				}
			}
			catch (Exception e) {
				// If anything above throws, only the label, the clear button and the checkbox
				// visibility are switched. For example, from draft_delete it goes straight to
				// selection mode without resetting any flags.
				String draftDeletee = getResources().getString(R.string.draft_delete);
				String inviteDetailSelectAll = getResources().getString(R.string.invite_detail_select_all);
				String draftDeSelectAll = getResources().getString(R.string.draft_deSelect_all);

				if (draftAdapter!=null&& draftAdapter.getCount() > 0) {
					String buttonName = txtDraftsSelectAll.getText().toString();
					if (buttonName.equalsIgnoreCase(draftDeletee)) {
						txtDraftsSelectAll.setText(inviteDetailSelectAll);
						btnClearDrafts.setVisibility(View.VISIBLE);
						draftAdapter.setCheckBoxVisibility(true);
					} else if (buttonName.equalsIgnoreCase(draftDeSelectAll)) {
						btnClearDrafts.setVisibility(View.GONE);
						txtDraftsSelectAll.setText(draftDeletee);
						draftAdapter.setCheckBoxVisibility(false);
					}
				}
			}

		});
		btnClearDrafts.setOnClickListener(v->{
			try {
				if (arrayListDrafts != null && arrayListDrafts.size() > 0) {
					// The id string starts as null, so the first id gets no leading comma. For
					// example, selecting drafts with cat ids 12 and 40 gives "12,40". If nothing
					// is selected, the string stays null and a toast is shown instead of the
					// dialog.
					String selectedCatIds = null;
					for (int i = 0; i < arrayListDrafts.size(); i++) {

						if (arrayListDrafts.get(i).isDraftStatus()) {
							if (selectedCatIds == null) {
								selectedCatIds = arrayListDrafts.get(i).getCat_id();
							} else {
								selectedCatIds =
										selectedCatIds + "," + arrayListDrafts.get(i).getCat_id();
							}
						}


					}
					if (selectedCatIds != null) {
						clearDrafts(selectedCatIds);
					} else {
						Toast.makeText(this, "No Drafts Selected", Toast.LENGTH_LONG).show();
					}
				}
			}
			catch (Exception e)
			{

			}
		});
	}
	public void enableToolbar(){
		setSupportActionBar(toolbar_drafts);
		// getSupportActionBar returns the toolbar just installed, so the title is hidden and a
		// back arrow is shown in its place.
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeAsUpIndicator(R.drawable.rar_back_icon);

	}

	private void initObjects() {
		bundle = new Bundle();
		// The adapter exists before the first getAllDrafts response, which may call
		// notifyDataSetChanged on it.
		draftAdapter = new DraftsAdapter(this);
		CommonUtilities.setStatusBarColor(this, AppConstants.CONSTANT_STATUS_COLOR);
	}

	private void setAdapter() {
		try{
			if (arrayListDrafts != null && arrayListDrafts.size() > 0) {
				txtDraftsHint.setVisibility(View.GONE);
				// Every successful load resets the label to draft_delete, so a reload leaves
				// selection mode. btnClearDrafts is not hidden here; deleteDraft hides it after a
				// delete.
				txtDraftsSelectAll.setText(getResources().getString(R.string.draft_delete));
				txtDraftsSelectAll.setVisibility(View.VISIBLE);
				draftAdapter.setArryListdrafts(arrayListDrafts);
				draftAdapter.setCheckBoxVisibility(false);
				listViewDrafts.setAdapter(draftAdapter);
				listViewDrafts.setVisibility(View.VISIBLE);
			} else {
				txtDraftsHint.setVisibility(View.VISIBLE);
				listViewDrafts.setVisibility(View.GONE);
				txtDraftsSelectAll.setVisibility(View.GONE);
			}
		}
		catch (Exception e)
		{

		}
	}

	private void initValues() {
		// userId must be set before getAllDrafts runs, because the request body reads the field at
		// the moment it is built.
		userId = CommonUtilities.getStringFromPref(this, "mUserId");
		getAllDrafts();
		// onPreExecute runs on the main thread and reads "mUserId" again into the same field; the
		// background and post-execute steps do no work.
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected void onPreExecute() {
				try {
					userId = CommonUtilities.getStringFromPref(DraftActivity.this,
							"mUserId");
				}
				catch (Exception e)
				{

				}
			}

			@Override
			protected Void doInBackground(Void... params) {
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {


			}
		}.execute((Void[]) null);

	}

	@Override
	public void onResume() {
		super.onResume();
		initValues();

	}

	private void setListener() {
		txtDraftsSelectAll.setOnClickListener(this);
		btnClearDrafts.setOnClickListener(this);
		listViewDrafts.setOnItemClickListener(this);

	}

	private void setCustomTypeface() {
		txtDraftsHint.setTypeface(customFontRegularOpen);
		btnClearDrafts.setTypeface(customFontRegularOpen);
		txtDraftsSelectAll.setTypeface(customFontRegularOpen);
		TextView txtDraftsToolbarTitle = (TextView) findViewById(R.id.txtDraftsToolbarTitle);
		txtDraftsToolbarTitle.setTypeface(customFontRegularOpen);
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the toolbar back arrow is handled; super still runs for every item.
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	private void initializeViews() {
		toolbar_drafts = (Toolbar) findViewById(R.id.toolbar_drafts);
		txtDraftsSelectAll = (TextView) findViewById(R.id.txtDraftsSelectAll);
		txtDraftsSelectAll.setText(getResources().getString(R.string.draft_delete));
		txtDraftsHint = (TextView) findViewById(R.id.txtDraftsHint);
		btnClearDrafts= (Button) findViewById(R.id.btnClearDrafts);
		listViewDrafts = (ListView) findViewById(R.id.listDrafts);
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {

		// In selection mode, a row tap toggles that draft and updates the label; otherwise the
		// draft is opened for editing.
		if( txtDraftsSelectAll.getText().toString().equalsIgnoreCase(getResources().getString(R.string.invite_detail_select_all)) || txtDraftsSelectAll.getText().toString()
				.equalsIgnoreCase(getResources().getString(R.string.draft_deSelect_all))
		)
		{
			boolean allSelected = true;
			// The model flag flips only when the row has a checkbox with id chkDraft, so the
			// stored state and the checkbox change together.
			CheckBox checkBox=(CheckBox)view.findViewById(R.id.chkDraft);
			if(checkBox!=null)
			{
				arrayListDrafts.get(position).setDraftStatus(!arrayListDrafts.get(position).isDraftStatus());
				checkBox.setChecked(arrayListDrafts.get(position).isDraftStatus());
			}

			boolean noneSelected = true;
			// Counts selections over the whole list. For example, with 3 drafts and 2 checked,
			// both flags end false and the label reads select all; with all 3 checked, it reads
			// deselect all.
			for(int i=0;i<arrayListDrafts.size();i++)
			{
				if(!arrayListDrafts.get(i).isDraftStatus())
				{
					allSelected=false;
				} else {
					noneSelected=false;
				}
			}
			if(allSelected)
			{
				txtDraftsSelectAll.setText(getResources().getString(R.string.draft_deSelect_all));
			}
			else
			{
				txtDraftsSelectAll.setText(getResources().getString(R.string.invite_detail_select_all));
			}
			if(noneSelected)
			{
				txtDraftsSelectAll.setText(getResources().getString(R.string.invite_detail_select_all));
			}
		}
		else
		{
			if (CommonUtilities.isNetworkConnection(DraftActivity.this)) {
				// The bundle is a field reused across taps. Every key is written again on each
				// tap, so no value from an earlier draft carries over.
				bundle.putString("userid", userId);
				/** redirection page depends on the draft's parent category **/
				if(arrayListDrafts.get(position).getParent2() != null){
					// Only these two parent2 values choose a special page; any other value, or
					// null, sends "draft".
					if (arrayListDrafts.get(position).getParent2().equalsIgnoreCase("169")) {
						bundle.putString("redirectionpage", "newRar");
					} else if (arrayListDrafts.get(position).getParent2().equalsIgnoreCase("925923732")) {
						bundle.putString("redirectionpage", "realestateRAR");
					} else {
						bundle.putString("redirectionpage", "draft");
					}
				} else {
					bundle.putString("redirectionpage", "draft");
				}

				bundle.putString("catId", arrayListDrafts.get(position).getCat_id());
				bundle.putString("catName", arrayListDrafts.get(position).getCat_name());
				bundle.putString("isAdvice", arrayListDrafts.get(position).getIsAdvice());
				Intent intent = new Intent(DraftActivity.this, WriteReviewActivity.class);
				intent.putExtras(bundle);
				startActivity(intent);
			} else {
				CommonUtilities.customMessage(this, getString(R.string.network_connection));
			}
		}
	}

	/**
	 * The dialog cannot be cancelled by tapping outside it or pressing back, so it closes only
	 * through Yes, which sends the delete, or No.
	 */
	public void clearDrafts(final String catIdToDelete) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("");
		builder.setCancelable(false);
		builder.setMessage("Remove selected Drafts?");
		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				deleteDraft(catIdToDelete);
			}
		});
		builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
	}

	/**
	 * Fetches all drafts for userId, rebuilds arrayListDrafts and calls setAdapter. An HTTP
	 * failure only shows a generic message and keeps the current list.
	 */
	private void getAllDrafts(){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("apiKey", WelcomeActivity.apiKey);
			jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(this));
			jsonObject.put("platform","A");
			jsonObject.put("userId",userId);
			jsonObject.put("prev_last_rev_date","");
			Retrofit retrofit = RetrofitInstance.getRetrofitInstance(this);
			BridanixService service = retrofit.create(BridanixService.class);
			Call<JsonElement> call = service.GetAllReviewDraft(jsonObject.toString());
			call.enqueue(new Callback<JsonElement>() {
				@Override
				public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
					Log.d("onSuccess", String.valueOf(response.body()));
					try{
						if(response.body() != null){
							JSONObject jsonObject = new JSONObject(response.body().toString());
							String successTag = jsonObject.getString("success");
							// A "0" success tag means no drafts. The list is emptied, and
							// setAdapter below then shows the hint.
							if(successTag != null && successTag.equalsIgnoreCase("0")){
								arrayListDrafts.clear();
								draftAdapter.notifyDataSetChanged();
							} else {
								if (arrayListDrafts != null){
									arrayListDrafts.clear();
								}
								JSONArray resultArray = jsonObject.getJSONArray("results");
								for (int i = 0; i < resultArray.length(); i++) {
									JSONObject jsonObject1 = resultArray.getJSONObject(i);
									DraftModelS draftModel = new DraftModelS();
									// getString throws JSONException if any key is missing. The
									// list may then hold only the drafts parsed so far, setAdapter
									// is skipped, and a generic message is shown.
									draftModel.setDraft_id(jsonObject1.getString("draft_id"));
									draftModel.setMs_date(jsonObject1.getString("ms_date"));
									draftModel.setImage(jsonObject1.getString("image"));
									draftModel.setParent2(jsonObject1.getString("parent2"));
									draftModel.setParent(jsonObject1.getString("parent"));
									draftModel.setCat_id(jsonObject1.getString("cat_id"));
									draftModel.setReview_short(jsonObject1.getString("review_short"));
									draftModel.setReview_full(jsonObject1.getString("review_full"));
									draftModel.setRating(jsonObject1.getString("rating"));
									draftModel.setCat_name(jsonObject1.getString("cat_name"));
									draftModel.setTitle(jsonObject1.getString("title"));
									draftModel.setMsdate(jsonObject1.getString("msdate"));
									draftModel.setPrev_last_draft_date(jsonObject1.getString("prev_last_draft_date"));
									draftModel.setDraftCnt(jsonObject1.getString("draftCnt"));
									draftModel.setIsAdvice(jsonObject1.getString("isAdvice"));
									arrayListDrafts.add(draftModel);
								}
							}
							// Runs for both branches, so an empty result switches the screen to
							// the hint text.
							setAdapter();
						}
					}
					catch (JSONException e){
						e.printStackTrace();
						CommonUtilities.customMessage(DraftActivity.this, "Something went wrong");
					}
				}

				@Override
				public void onFailure(Call<JsonElement> call, Throwable t) {
					Log.d("onFailure", t.toString());
					CommonUtilities.customMessage(DraftActivity.this, "Something went wrong");
				}
			});
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * catId may hold several comma-joined ids built by the clear button handler.
	 */
	private void deleteDraft(String catId){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("apiKey", WelcomeActivity.apiKey);
			jsonObject.put("appVersion", CommonUtilities.getAppVersionNumber(this));
			jsonObject.put("platform", "A");
			jsonObject.put("userId", userId);
			jsonObject.put("catId", catId);
			Retrofit retrofit = RetrofitInstance.getRetrofitInstance(this);
			BridanixService service = retrofit.create(BridanixService.class);
			Call<JsonElement> call = service.DeleteDraft(jsonObject.toString());
			call.enqueue(new Callback<JsonElement>() {
				@Override
				public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
					Log.d("onSuccess", String.valueOf(response.body()));
					try{
						if(response.body() != null){
							JSONObject jsonObject = new JSONObject(response.body().toString());
							String successTag = jsonObject.getString("success");
							// Only a "1" tag shows the server message, reloads the drafts and
							// hides the clear button. Any other tag leaves the screen unchanged
							// without a message.
							if(successTag != null && successTag.equalsIgnoreCase("1")){
								CommonUtilities.customMessage(DraftActivity.this, jsonObject.getString("message"));
								getAllDrafts();
								btnClearDrafts.setVisibility(View.GONE);
							}
						}
					}
					catch (JSONException e){
						e.printStackTrace();
						CommonUtilities.customMessage(DraftActivity.this, "Something went wrong");
					}
				}

				@Override
				public void onFailure(Call<JsonElement> call, Throwable t) {
					// A failed delete is only logged; the selection and the button remain as they
					// were.
					Log.d("onFailure", t.toString());
				}
			});
		}
		catch (Exception e){

		}
	}
}
