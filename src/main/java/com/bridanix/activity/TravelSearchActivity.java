/*
 * Searches travel destinations as the user types and lists the results. Each edit of the search
 * box reaches afterTextChanged, which, when online and the trimmed text has at least three
 * characters, starts a DownloadWebPageTask against the srchDestination endpoint. The task reads
 * the whole response off the main thread. onPostExecute then checks it against the box's current
 * text and either builds a fresh TravelSearchAdapter from the JSON "results" array or empties the
 * list and toggles the no-result panel. The shared travelSearchAdapter field stays null until the
 * first successful result, so every clearing path checks it first.
 */
package com.bridanix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.adapters.TravelSearchAdapter;
import com.bridanix.utility.CommonUtilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class TravelSearchActivity extends AppCompatActivity implements TextWatcher, View.OnClickListener {

    private RelativeLayout relativeSearch;
    private EditText searchInput;
    private LinearLayout lnrNoResult;
    private TextView addProduct;
    private RecyclerView searchList;
    private ImageView imgBackSearch, imgSearchClear;
    private TravelSearchAdapter travelSearchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View contentView = findViewById(android.R.id.content);
        // Pads the content by the status and navigation bar insets so the layout is not drawn
        // under them; the insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(contentView, (v, insets) -> {
            Insets systemBars = insets.getInsets(
                    WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());

            contentView.setPadding(
                    systemBars.left, systemBars.top, systemBars.right, systemBars.bottom
            );
            return insets;
        });
        setContentView(R.layout.activity_travel_search);

        // setListeners needs the views found by initView first, or every listener call would hit a
        // null field.
        initView();
        setListeners();

        searchList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Focus is requested before showSoftInput because the keyboard is only shown for a focused
        // view; SHOW_IMPLICIT is a request the system may ignore.
        searchInput.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(searchInput,InputMethodManager.SHOW_IMPLICIT);

        // These lambdas replace the activity-wide click listener installed by setListeners, so the
        // empty onClick never receives clicks from these four views.
        relativeSearch.setOnClickListener(view -> onBackPressed());

        addProduct.setOnClickListener(view -> {
            Intent intent = new Intent(TravelSearchActivity.this, AddProductActivity.class);
            startActivity(intent);
        });

        imgBackSearch.setOnClickListener(view -> onBackPressed());

        // Setting empty text fires afterTextChanged with length 0, which (when online) hides the
        // no-result panel and empties the adapter.
        imgSearchClear.setOnClickListener(view -> {
            searchInput.setText("");
            imgSearchClear.setVisibility(View.GONE);
        });
    }

    private void setListeners(){
        searchInput.addTextChangedListener(this);
        addProduct.setOnClickListener(this);
        relativeSearch.setOnClickListener(this);
        imgBackSearch.setOnClickListener(this);
        imgSearchClear.setOnClickListener(this);
    }

    private void initView(){
        relativeSearch = findViewById(R.id.relativeSearch);
        searchInput = findViewById(R.id.searchInput);
        lnrNoResult = findViewById(R.id.lnrNoResult);
        addProduct = findViewById(R.id.addProduct);
        searchList = findViewById(R.id.searchList);
        imgBackSearch = findViewById(R.id.imgBackSearch);
        imgSearchClear = findViewById(R.id.imgSearchClear);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs after every edit, including programmatic ones such as the clear button. The offline
     * branch leaves the current list and clear icon untouched.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (CommonUtilities.isNetworkConnection(TravelSearchActivity.this)) {
            if (s.toString().trim().length() >= 3) {
                // Every qualifying keystroke starts another task, so several requests can be in
                // flight and finish in any order. The untrimmed text is URL-encoded, so a term
                // like "Par " is sent with its trailing space.
                new DownloadWebPageTask(TravelSearchActivity.this).execute(getString(R.string.mshost) + "/android/app.asmx/srchDestination?apikey=" + WelcomeActivity.apiKey + "&srchword=" + URLEncoder.encode(s.toString()), "travel");
                imgSearchClear.setVisibility(View.VISIBLE);
            } else {
                lnrNoResult.setVisibility(View.GONE);
                imgSearchClear.setVisibility(View.GONE);
                if (travelSearchAdapter != null){
                    travelSearchAdapter.setDataList(null);
                    travelSearchAdapter.notifyDataSetChanged();
                }
            }
        } else{
            CommonUtilities.customMessage(TravelSearchActivity.this, "Please check internet connection");
        }
    }

    /**
     * An inner class, so onPostExecute writes the enclosing activity's views and adapter directly.
     */
    public class DownloadWebPageTask extends AsyncTask<String, Void, String> {
        URLConnection ucon;
        TravelSearchActivity mActivity;

        DownloadWebPageTask(TravelSearchActivity mActivity){
            this.mActivity = mActivity;
        }

        @Override
        protected String doInBackground(String... params) {
            String response = "";
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
            try {
                URL url = new URL(params[0]);
                ucon = url.openConnection();
                ucon.setRequestProperty("Content-Language", "en-US");
                ucon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                ucon.setRequestProperty("Connection", "Keep-Alive");
                // The stream is closed by try-with-resources even when reading throws.
                try (InputStream is = ucon.getInputStream()) {
                BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                StringBuilder sBuilder = new StringBuilder();

                // Cancellation is checked only once, before reading; a task cancelled mid-read
                // still reads to the end.
                if (!isCancelled()) {
                    String line = null;
                    while ((line = br.readLine()) != null) {
                        // readLine strips line endings, so a newline is added back after each
                        // line, including the last.
                        sBuilder.append(line + "\n");
                    }
                    response = sBuilder.toString();
                }
                }
            } catch (Exception e) { }
            // Any exception is swallowed and leaves the result as the empty string, which
            // onPostExecute treats as no result.
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            try{
                // Containing "id" anywhere is the test for a usable response; an empty or failed
                // response ("") takes the else branch.
                if (result != null && result.contains("id")){
                    // The box may have changed while the request ran. If it now has fewer than
                    // three trimmed characters, the stale result is discarded rather than shown.
                    if (searchInput.getText().toString().trim().length() >= 3){
                        lnrNoResult.setVisibility(View.GONE);
                        JSONObject object = new JSONObject(result);
                        JSONArray array = object.getJSONArray("results");
                        // A new adapter and layout manager are attached on every result instead of
                        // updating the existing adapter.
                        travelSearchAdapter = new TravelSearchAdapter(TravelSearchActivity.this);
                        travelSearchAdapter.setDataList(array);
                        searchList.setLayoutManager(new LinearLayoutManager(TravelSearchActivity.this, RecyclerView.VERTICAL, false));
                        searchList.setAdapter(travelSearchAdapter);
                    } else{
                        lnrNoResult.setVisibility(View.GONE);
                        if (travelSearchAdapter != null) {
                            travelSearchAdapter.setDataList(null);
                            travelSearchAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // With at least three characters, no match shows the no-result panel; shorter
                    // text hides it.
                    if (searchInput.getText().toString().trim().length() >= 3){
                        lnrNoResult.setVisibility(View.VISIBLE);
                    } else{
                        lnrNoResult.setVisibility(View.GONE);
                    }
                    if (travelSearchAdapter != null) {
                        travelSearchAdapter.setDataList(null);
                        travelSearchAdapter.notifyDataSetChanged();
                    }
                }
            } catch(Exception e){
                e.printStackTrace();
            }
        }
    }


}
