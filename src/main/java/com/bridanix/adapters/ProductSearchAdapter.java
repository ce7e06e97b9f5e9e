/*
 * Backs an autocomplete dropdown. As the user types, the filter's performFiltering calls
 * autocomplete on the filter's worker thread. autocomplete picks one of three web service
 * endpoints by the srchmem mode, reads the whole response as text and turns its "results" JSON
 * array into ProductSearchModel rows. publishResults then replaces resultList on the UI thread,
 * and getCount, getItem and getView all read that one shared list. Searches that yield no rows set
 * the list to null, so the dropdown shows nothing, while unexpected exceptions inside autocomplete
 * keep the previous rows.
 */
package com.bridanix.adapters;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.models.ProductSearchModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductSearchAdapter extends ArrayAdapter<ProductSearchModel> {

	private int layoutResourceId;
	private Context context;
	/**
	 * Null before the first filter pass and after any search that returns null; getCount treats
	 * null as zero rows.
	 */
	private ArrayList<ProductSearchModel> resultList = null;
	private String subcatid;
	private String mshost;
	/**
	 * Replaced on every request, so only the most recent connection is referenced.
	 */
	private URLConnection ucon;
	private String srchmem;
	private String userid;
	private String apikey;
	private String type;

	/**
	 * Overwritten with each parsed row's user_id or prodname, so after a parse it holds the last
	 * row's value.
	 */
	private String prev_last_cat_id = "";

	public ProductSearchAdapter(Context context, int layoutResourceId,
			String subcatid, String userid, String srchMem, String type) {
		super(context, layoutResourceId);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.subcatid = subcatid;
		this.userid = userid;
		srchmem = srchMem;
		this.type = type;
		mshost = context.getString(R.string.mshost);
		// The key is read once here, so a value assigned to WelcomeActivity.apiKey later is not
		// seen by this adapter.
		apikey = WelcomeActivity.apiKey;

	}

	/**
	 * The accessors read resultList rather than the list ArrayAdapter keeps, because the
	 * constructor passes no list to super.
	 */
	public int getCount() {
		return (resultList == null ? 0 : resultList.size());
	}

	public ProductSearchModel getItem(int position) {
		return resultList.get(position);
	}

	/**
	 * The id comes from the model's hashCode, not from the position.
	 */
	public long getItemId(int pos) {
		return resultList.get(pos).hashCode();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;

		// A recycled row already carries its ViewHolder as its tag, so findViewById runs once per
		// inflated row.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.productautosearch, null);
			holder = new ViewHolder();
			// Get the TextView from the Layout File
			holder.catID = (TextView) convertView.findViewById(R.id.catID);
			holder.reviewCount = (TextView) convertView
					.findViewById(R.id.reviewCount);
			holder.recommandation = (TextView) convertView
					.findViewById(R.id.recommandation);
			holder.rating = (TextView) convertView.findViewById(R.id.rating);
			holder.productName = (TextView) convertView
					.findViewById(R.id.productName);
			holder.level = (TextView) convertView.findViewById(R.id.level);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// With an empty list the row is returned as is, keeping any text a recycled view already
		// shows.
		if (resultList.size() == 0) // when no data available
		{

		} else {

			// The position is checked against the current list before it is read.
			if (position < resultList.size()) {
				// Get the data item from the collection
				ProductSearchModel product = resultList.get(position);

				// A null model likewise leaves the row's previous text in place.
				if (product != null) {
					holder.catID.setText(product.getCatID());
					holder.reviewCount.setText(product.getReviewCount());
					holder.recommandation.setText(product.getRecommandation());
					holder.rating.setText(product.getRating());
					holder.productName.setText(product.getProductName());
					holder.level.setText(product.getLevel());

				}
			}
		}

		return convertView;
	}

	/**
	 * Caches the six TextViews of one inflated row so getView can refill them without lookups.
	 */
	private class ViewHolder {
		TextView catID;
		TextView reviewCount;
		TextView recommandation;
		TextView rating;
		TextView productName;
		TextView level;

	}

	@Override
	public Filter getFilter() {
		return new Filter() {
			// A null constraint yields FilterResults with null values and a count of 0.
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults filterResults = new FilterResults();
				if (constraint != null) {
					// Starting from the current rows means an IOException from autocomplete
					// publishes the existing list again.
					ArrayList<ProductSearchModel> list = resultList;
					try {
						// The new list is handed to publishResults, which swaps it in on the UI
						// thread and sends the change notification.
						list = autocomplete(constraint.toString());
					} catch (IOException e) {
						e.printStackTrace();
					}

					// Now assign the values and count to the FilterResults
					// object
					filterResults.values = list;
					// autocomplete returns null for offline or empty searches; that maps to a
					// count of 0.
					if (list == null)
						filterResults.count = 0;
					else
						filterResults.count = list.size();
				}
				return filterResults;
			}

			@Override
			protected void publishResults(CharSequence contraint,
					FilterResults results) {
				// A null values field still replaces resultList, which empties the dropdown.
				if (contraint != null && results != null)
					resultList = (ArrayList<ProductSearchModel>) results.values;
				// For example, a search with 3 rows calls notifyDataSetChanged; one returning null
				// calls notifyDataSetInvalidated.
				if (results != null && results.count > 0)
					notifyDataSetChanged();
				else
					notifyDataSetInvalidated();
			}
		};
	}

	/**
	 * Runs the blocking network request, so it must stay off the UI thread. In srchCast and user
	 * modes it returns null when offline, on a body containing "failure", on an empty body, or on
	 * an empty results array. A bad row yields a single "No result found" row, and any other
	 * exception returns resultList unchanged.
	 */
	private ArrayList<ProductSearchModel> autocomplete(String input)
			throws IOException {

		ArrayList<ProductSearchModel> tempList = null;

		try {
			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// With no connected network tempList stays null and null is returned.
			if (cm.getActiveNetworkInfo() != null
					&& cm.getActiveNetworkInfo().isAvailable()
					&& cm.getActiveNetworkInfo().isConnected()) {

				// "srchCast" and "user" select their own endpoints; any other mode runs the
				// product search.
				if (srchmem.equals("srchCast")) {

					URL url = new URL(mshost
							+ "/android/app.asmx/srchCast?apikey=" + apikey
							+ "&srchword=" + URLEncoder.encode(input) + "&type="
							+ URLEncoder.encode(type));

					ucon = url.openConnection();
					// Request properties must be set before getInputStream opens the connection,
					// or URLConnection throws IllegalStateException.
					ucon.setRequestProperty("Content-Language", "en-US");
					ucon.setRequestProperty("Content-Type",
							"application/x-www-form-urlencoded");
					ucon.setRequestProperty("Connection", "Keep-Alive");

					InputStream inStream = ucon.getInputStream();
					// Read the source fetched in plain text
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(inStream, "UTF-8"), 8);
					StringBuilder strBuff = new StringBuilder();
					String line = null;
					while ((line = reader.readLine()) != null) {
						// readLine strips line terminators, so "\n" is added back; a body with no
						// lines stays "" and is caught below.
						strBuff.append(line + "\n");
					}
					reader.close();

					// Any occurrence of "failure" anywhere in the body counts as a failed search.
					if (strBuff.toString().contains("failure")
							|| strBuff.toString().equalsIgnoreCase(""))
						return null;

					// A JSONException here is outside the inner try, so the outer catch returns
					// the previous resultList.
					JSONObject jObj = new JSONObject(strBuff.toString());
					JSONArray arr = jObj.getJSONArray("results");

					if (arr.length() > 0) {
						tempList = new ArrayList<ProductSearchModel>(
								arr.length());
					} else
						return null;

					int i;
					try {
						for (i = 0; i <= arr.length() - 1; i++) {

							ProductSearchModel productModel = new ProductSearchModel();

							// srchCast rows are plain values: only productName is set, so the
							// other row fields stay unset.
							productModel.setProductName(arr.get(i).toString());

							tempList.add(productModel);
						}
					} catch (JSONException e) {
						// A bad element discards rows already added; for example, 5 elements with
						// a bad third give one placeholder row.
						tempList.clear();
						ProductSearchModel productModel = new ProductSearchModel();
						productModel.setProductName("No result found");
						tempList.add(productModel);
						e.printStackTrace();
					}
				} else if (srchmem.equals("user")) {

					URL url = new URL(mshost
							+ "/android/app.asmx/getusermember?apikey="
							+ apikey + "&srch_mem="
							+ URLEncoder.encode(input) + "&user_id=" + userid);
					ucon = url.openConnection();
					ucon.setRequestProperty("Content-Language", "en-US");
					ucon.setRequestProperty("Content-Type",
							"application/x-www-form-urlencoded");
					ucon.setRequestProperty("Connection", "Keep-Alive");

					InputStream inStream = ucon.getInputStream();
					// Read the source fetched in plain text
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(inStream, "UTF-8"), 8);
					StringBuilder strBuff = new StringBuilder();
					String line = null;
					while ((line = reader.readLine()) != null) {
						strBuff.append(line + "\n");
					}
					reader.close();

					if (strBuff.toString().contains("failure")
							|| strBuff.toString().equalsIgnoreCase(""))
						return null;

					JSONObject jObj = new JSONObject(strBuff.toString());
					JSONArray arr = jObj.getJSONArray("results");
					if (arr.length() > 0) {
						tempList = new ArrayList<ProductSearchModel>(
								arr.length());
					} else {
						return null;
					}

					int i;
					try {
						for (i = 0; i <= arr.length() - 1; i++) {

							JSONObject jObject = arr.getJSONObject(i);
							ProductSearchModel productModel = new ProductSearchModel();
							// In user mode user_id becomes the row's catID and user_name its name.
							prev_last_cat_id = jObject.getString("user_id");
							String name = jObject.getString("user_name");
							productModel.setCatID(prev_last_cat_id);
							productModel.setProductName(name);

							tempList.add(productModel);
						}
					} catch (JSONException e) {
						tempList.clear();
						ProductSearchModel productModel = new ProductSearchModel();
						productModel.setProductName("No result found");
						tempList.add(productModel);
						e.printStackTrace();
					}
				} else {
					// subcatid is sent as the subcat parameter.
					URL url = new URL(mshost
							+ "/android/app.asmx/getsrchprodsnew?apikey="
							+ apikey + "&srchword="+URLEncoder.encode(input)+"&travel=&prev_last_cat_id="
							+ URLEncoder.encode("") + "&subcat="
							+ subcatid + "&lat=&lang=");
					ucon = url.openConnection();
					ucon.setRequestProperty("Content-Language", "en-US");
					ucon.setRequestProperty("Content-Type",
							"application/x-www-form-urlencoded");
					ucon.setRequestProperty("Connection", "Keep-Alive");

					InputStream inStream = ucon.getInputStream();
					// Read the source fetched in plain text
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(inStream, "UTF-8"), 8);
					StringBuilder strBuff = new StringBuilder();
					String line = null;
					while ((line = reader.readLine()) != null) {
						strBuff.append(line + "\n");
					}
					reader.close();

					// Unlike the other modes, a failed or empty body here gives one "No result
					// found" row instead of null.
					if (strBuff.toString().contains("failure")
							|| strBuff.toString().equalsIgnoreCase("")) {
						tempList = new ArrayList<ProductSearchModel>();
						ProductSearchModel productModel = new ProductSearchModel();
						productModel.setProductName("No result found");
						tempList.add(productModel);
					} else {
						try {

							JSONObject jObjs = new JSONObject(
									strBuff.toString());
							JSONArray arr = jObjs.getJSONArray("results");

							// An empty array leaves tempList null, so null is returned.
							if (arr != null && arr.length() > 0) {
								tempList = new ArrayList<ProductSearchModel>(
										arr.length());

								for (int i = 0; i < arr.length(); i++) {

									JSONObject jObject = arr.getJSONObject(i);
									ProductSearchModel productModel = new ProductSearchModel();
									prev_last_cat_id = jObject
											.getString("prodname");
									String cat_id = jObject.getString("cat_id");
									String reviewcount = jObject
											.getString("Reviewcnt");
									String recommendation = jObject
											.getString("recommendation");
									String level = jObject.getString("level1");
									String distance = jObject
											.getString("distance");
									String reviewrating = jObject
											.getString("reviewrating");

									productModel.setCatID(cat_id);
									productModel.setReviewCount(reviewcount);
								    productModel.setRecommandation(recommendation);
									productModel.setReviewWriting(reviewrating);
									productModel.setLevel(level);
									// distance is stored on the model, but getView does not show
									// it.
									productModel.setDistance(distance);
									productModel
											.setProductName(prev_last_cat_id);

									tempList.add(productModel);
								}
							}

						} catch (JSONException e) {
							// tempList is null if parsing the top-level object failed, or partly
							// filled if a row failed.
							if (tempList != null)
								tempList.clear();
							else
								tempList = new ArrayList<ProductSearchModel>();
							ProductSearchModel productModel = new ProductSearchModel();
							productModel.setProductName("No result found");
							tempList.add(productModel);
							e.printStackTrace();

						}
					}
				}

			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// On any other failure keep the previous results
			return resultList;
		}

		// Null when offline or when the product search returned an empty array.
		return tempList;
	}

}
