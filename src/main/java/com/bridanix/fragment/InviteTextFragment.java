/*
 * Lists the device's contacts that have a phone number, lets the user narrow the list by typing
 * and tick entries, and opens an SMS draft to the ticked numbers. onCreateView binds the views,
 * then onActivityCreated wires the listeners, reads the "smsUrl" extra from the host activity's
 * intent and checks READ_CONTACTS. Once the permission is held, a background task loads the
 * contacts into arryListTextFriends and an adapter. A receiver registered in onResume and removed
 * in onPause or onDestroy carries out commands from the host, such as select all, clear all, send
 * SMS and toggle a row. Tick state lives in the model objects, which both the full list and any
 * filtered list refer to.
 */
package com.bridanix.fragment;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.adapters.InviteTextListAdapter;
import com.bridanix.models.InviteTextModel;

import java.util.ArrayList;

/**
 * Serves as the search field's TextWatcher and the list's click listener, so typing filters the
 * rows and tapping a row toggles its tick.
 */
public class InviteTextFragment extends Fragment implements TextWatcher , AdapterView.OnItemClickListener
{
    private EditText edtInviteSuggestion;
    private ListView listInviteFriends;
    private LinearLayout linearInviteProgressDialog;
    private TextView progressText;
    private ProgressBar progressBar;
    /**
     * Holds the full contact list. It stays null until the load finishes, and filtering never
     * replaces it; only the adapter's list is swapped.
     */
    private ArrayList<InviteTextModel> arryListTextFriends;
    /**
     * Created only when the load returns at least one contact, so until then the text watcher, row
     * taps and the select, clear and toggle commands do nothing.
     */
    private InviteTextListAdapter adapter;

    /**
     * Used as the SMS body. It becomes null if the host intent has extras but no "smsUrl" key,
     * because Bundle.getString returns null for a missing key.
     */
    private String smsUrl = "";
    /**
     * The same extra key names the command in outgoing footer broadcasts and in incoming
     * broadcasts.
     */
    private String CONSTANT_ACTION = "action";
    /**
     * Never changes from 0, so setFooterVisibility only fires when the host's "tabPosition" extra
     * is 0.
     */
    private int curPostion = 0;

    private BroadcastReceiver receiver;
    private IntentFilter filter;
    /**
     * Guards against registering the receiver twice in onResume and against unregistering it when
     * it was never registered.
     */
    private Boolean isRegistered =false;
    /**
     * Registered as a field initializer because a result launcher must be registered before the
     * fragment is created. When permission is denied, the progress text is changed only if the
     * view still exists.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    initValues();
                } else {
                    if (getView() != null) {
                        progressBar.setVisibility(View.GONE);
                        progressText.setText("Permission denied. Cannot load contacts.");
                        Toast.makeText(getActivity(), "Contacts permission is required to invite friends.", Toast.LENGTH_LONG).show();
                    }
                }
            });

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite_friends, container, false);
        intializeViews(view);
        return view;
    }

    /**
     * Copies the SMS body from the host activity's launch intent. If there are no extras, smsUrl
     * keeps its empty default.
     */
    private void getIntentData() {
        if (getActivity() != null)
        {
            if (getActivity().getIntent().getExtras() != null)
            {
                smsUrl=getActivity().getIntent().getExtras().getString("smsUrl");
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These run after onCreateView has bound the views, because the listeners and typefaces
        // need them. The SMS body is read before loading starts.
        setListener();
        setCustomTypeface();
        getIntentData();
        checkContactsPermission();
    }

    /**
     * Loads right away if READ_CONTACTS is already held. Otherwise it asks for it, and the
     * launcher callback starts the load once the user grants it.
     */
    private void checkContactsPermission() {
        if (getContext() == null) return;
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            initValues();
        } else {
            requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS);
        }
    }

    /**
     * Tells the host activity to show its footer. Bundle.getInt returns 0 when the key is absent,
     * so a missing "tabPosition" counts as tab 0 and sends the broadcast, while a value of 1 sends
     * nothing.
     */
    private void setFooterVisibility() {

        if (getActivity() ==null) return;
        if (getActivity().getIntent().getExtras() == null) return;

        if (curPostion == getActivity().getIntent().getExtras().getInt("tabPosition")) {
            Intent intent = new Intent("com.bridanix.activity.InviteFriendDetailActivity")
                    .putExtra(CONSTANT_ACTION, "setFooterVisibility");
            // Limits delivery of the broadcast to this app's own package.
            intent.setPackage("com.bridanix");
            getActivity().sendBroadcast(intent);
        }
    }

    @Override
    public void onPause() {
        // Keeps the receiver registered only while the fragment is resumed, so commands sent while
        // it is paused are not received.
        if(isRegistered && getActivity() != null) {
            getActivity().unregisterReceiver(receiver);
            isRegistered = false;
        }
        super.onPause();
    }

    private void initBroadCastReceiver()
    {

        if (getActivity() == null) return;

        // The flag is set before registering, and onPause and onDestroy use it to decide whether
        // to unregister.
        isRegistered=true;
        // Senders must use exactly this action string together with an "action" extra that names
        // the command.
        filter = new IntentFilter("com.bridanix.Fragments.InviteTextFragment");
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent){


                if(intent == null || intent.getAction() == null) return;

                if (getActivity() == null) return;

                if (!intent.getAction().equalsIgnoreCase("com.bridanix.Fragments.InviteTextFragment")) return;

                String action = intent.getStringExtra(CONSTANT_ACTION);

                if (action == null ) return;

                // Hides the host's select-all text, add-friends row and separator when there are
                // no contacts. It does nothing before the load completes, while the list is still
                // null.
                if ( action.equalsIgnoreCase("setTextVisibility"))
                {
                    if (arryListTextFriends != null) {
                        int visibility = arryListTextFriends.isEmpty() ? View.GONE : View.VISIBLE;
                        getActivity().findViewById(R.id.txtInviteDetailSelectAll).setVisibility(visibility);
                        getActivity().findViewById(R.id.linearAddFriends).setVisibility(visibility);
                        getActivity().findViewById(R.id.viewInviteDetailSeperator).setVisibility(visibility);
                    }
                }
                else if (action.equalsIgnoreCase("selectAll"))
                {
                    // Ticks every contact in the full list, including rows hidden by the current
                    // search, then relabels the host's toggle as "Clear All".
                    if(arryListTextFriends != null && adapter !=null) {
                        for (InviteTextModel model : arryListTextFriends) {
                            model.setCheckStatus(true);
                        }
                        adapter.notifyDataSetChanged();
                        TextView txtSelectAll = getActivity().findViewById(R.id.txtInviteDetailSelectAll);
                        txtSelectAll.setText("Clear All");
                    }
                }
                else if (action.equalsIgnoreCase("clearAll"))
                {
                    // Mirrors selectAll: it unticks every contact and relabels the toggle back to
                    // "Select All".
                    if(arryListTextFriends != null && adapter !=null) {
                        for (InviteTextModel model : arryListTextFriends) {
                            model.setCheckStatus(false);
                        }
                        adapter.notifyDataSetChanged();
                        TextView txtSelectAll = getActivity().findViewById(R.id.txtInviteDetailSelectAll);
                        txtSelectAll.setText("Select All");
                    }
                }
                else if (action.equalsIgnoreCase("sendSms"))
                {
                    // Joins the ticked numbers from the full list with ";". For example, ticked
                    // "555" and "777" give "smsto:555;777". Ticked contacts hidden by a search are
                    // still included.
                    StringBuilder mobileNUmbers = new StringBuilder();
                    if (arryListTextFriends != null) {

                        for (InviteTextModel model : arryListTextFriends) {
                            if (model.getCheckStatus()) {
                                if (mobileNUmbers.length() > 0)
                                    mobileNUmbers.append(";");
                                mobileNUmbers.append(model.getMobileNumber());
                            }
                        }
                    }
                    String mobileNumbers = mobileNUmbers.toString();
                    if (!mobileNumbers.isEmpty()) {
                        try
                        {

                            Uri smsUri = Uri.parse("smsto:"+mobileNumbers);

                            Intent smsIntent = new Intent(Intent.ACTION_SENDTO,smsUri);
                            // The text read from the host intent is passed as the "sms_body"
                            // extra, which prefills the message draft.
                            smsIntent.putExtra("sms_body", smsUrl);

                            startActivity(smsIntent);

                        }
                        catch (ActivityNotFoundException ex)
                        {
                            // Fires when no installed app handles ACTION_SENDTO for an smsto: URI.
                            Toast.makeText(context, "No messaging app found.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    else
                    {
                        // Reached when no contact is ticked, or when the list has not loaded yet.
                        Toast.makeText(getActivity(), "No Contact Selected", Toast.LENGTH_SHORT).show();
                    }
                }
                else if (action.equalsIgnoreCase("setTextSelection"))
                {
                    // Toggles one row, given its index in the adapter's current list. With pos 12
                    // and the first visible position 10, child 2 is used. If the row is off
                    // screen, getChildAt returns null and nothing changes. A missing or
                    // non-numeric "position" is caught here.
                    try
                    {
                        String strPosition = intent.getStringExtra("position");

                        int pos = Integer.parseInt(strPosition);

                        View v = listInviteFriends.getChildAt(pos - listInviteFriends.getFirstVisiblePosition());
                        if (v != null)
                        {
                            CheckBox chkinviteFriendSms = (CheckBox) v.findViewById(R.id.chkInviteFriend);
                            setCheckStatus(pos,chkinviteFriendSms);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();

                    }
                }
            }
        };
        // On API 33 and later, the platform call takes RECEIVER_NOT_EXPORTED directly. On older
        // versions, ContextCompat applies the same not-exported setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            ContextCompat.registerReceiver(getActivity(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        // Unregisters here as well, in case onPause did not already do it.
        if ( isRegistered && getActivity() != null ) {
            getActivity().unregisterReceiver(receiver);
            isRegistered = false;
        }
        super.onDestroy();
    }

    private void setCustomTypeface()
    {
        // The typefaces come from fields on the host activity, so they are applied only when the
        // host is that activity type.
        if(getActivity() instanceof BridaNixAppActivity){
            edtInviteSuggestion.setTypeface(((BridaNixAppActivity)getActivity()).customFontRegularOpen);
            progressText.setTypeface(((BridaNixAppActivity)getActivity()).customFontRegularOpen);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers afresh on every resume after onPause has unregistered. The flag stops a second
        // registration.
        if (!isRegistered) {
            initBroadCastReceiver();
        }
        hidekeyBoard();
    }

    public void hidekeyBoard()
    {
        if (getActivity() == null) return;
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // Uses the search field's window token to close any keyboard open in this window.
        imm.hideSoftInputFromWindow(edtInviteSuggestion.getWindowToken(), 0);
    }

    private void setListener() {
        edtInviteSuggestion.addTextChangedListener(this);
        listInviteFriends.setOnItemClickListener(this);
    }


    /**
     * Loads contacts off the main thread. Before the load, the host's select-all control is made
     * unclickable and the progress panel replaces the list, so commands cannot act on a list that
     * is still loading.
     */
    private void initValues()
    {

        new AsyncTask<Void, Void, ArrayList<InviteTextModel>>()
        {
            @Override
            protected void onPreExecute() {
                if (getActivity() != null)
                {
                    TextView txtSelectAll = (TextView) getActivity().findViewById(R.id.txtInviteDetailSelectAll);
                    if (txtSelectAll != null)
                    txtSelectAll.setClickable(false);
                    linearInviteProgressDialog.setVisibility(View.VISIBLE);
                    listInviteFriends.setVisibility(View.GONE);
                }
            }

            @Override
            protected ArrayList<InviteTextModel> doInBackground(Void[] objects)
            {
                return getContactNames();
            }

            @Override
            protected void onPostExecute(ArrayList<InviteTextModel> aryListTextFriends) {

                // If the fragment detached during the load, the result is discarded and no views
                // are touched.
                if (getActivity() == null) return;
                arryListTextFriends=aryListTextFriends;
                if (arryListTextFriends !=null && !arryListTextFriends.isEmpty()) {
                    edtInviteSuggestion.setVisibility(View.VISIBLE);

                    edtInviteSuggestion.setHint("Search Contacts");
                    edtInviteSuggestion.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

                    linearInviteProgressDialog.setVisibility(View.GONE);
                    listInviteFriends.setVisibility(View.VISIBLE);

                    adapter = new InviteTextListAdapter(getActivity());
                    adapter.setArryListTextFriends(arryListTextFriends);
                    listInviteFriends.setAdapter(adapter);

                    // The footer is requested only after a non-empty load.
                    setFooterVisibility();
                } else {
                    // On an empty result, the progress panel stays visible with its spinner hidden
                    // and its text changed to "No Contacts Found".
                    edtInviteSuggestion.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    progressText.setText("No Contacts Found");

                }
                // Select-all is made clickable again on both the empty and non-empty paths.
                TextView txtSelectAll = (TextView) getActivity().findViewById(R.id.txtInviteDetailSelectAll);
                if (txtSelectAll != null)
                txtSelectAll.setClickable(true);
            }
        }.execute();
    }

    /**
     * Runs on the background thread. It walks all contacts in localized display-name order, and
     * for each one flagged as having a phone number, it runs a second query for that contact's
     * phone rows. Contacts whose number comes back null or empty are left out.
     */
    private ArrayList<InviteTextModel> getContactNames() {
        ArrayList<InviteTextModel> aryListTextFriends = new ArrayList<>();
        if(getActivity() == null){
            return aryListTextFriends;
        }
        ContentResolver cr = getActivity().getContentResolver();
        Cursor cursor = null;
        try {
            cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null,
                    null, null, ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC");
            if (cursor != null && cursor.getCount() > 0) {
                int nameColumnInt = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                int phoneNumberInt = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);
                int IdInt = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                int imageInt = cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI);

                while (cursor.moveToNext()) {
                    // HAS_PHONE_NUMBER is read as a string and parsed. If the parse fails, the
                    // exception jumps to the outer catch, which ends the whole loop and returns
                    // only the contacts gathered so far.
                    if (Integer.parseInt(cursor.getString(phoneNumberInt)) > 0) {
                        String _ID = cursor.getString(IdInt);
                        String name = cursor.getString(nameColumnInt);
                        String image_uri = cursor.getString(imageInt);
                        String number = "";
                        // Query phone number
                        Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{_ID}, null);
                        try {
                            // Only the first phone row is kept, so a contact with several numbers
                            // is invited at just one of them.
                            if (pCur != null && pCur.moveToNext()) {
                                number = pCur.getString(pCur.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            }
                        } finally {
                            if (pCur != null) {
                                pCur.close();
                            }
                        }

                        if (number != null && !number.isEmpty()) {
                            InviteTextModel objModel = new InviteTextModel();
                            objModel.setName(name);
                            objModel.setMobileNumber(number);
                            objModel.setPhotoUri(image_uri);
                            objModel.setCheckStatus(false);
                            aryListTextFriends.add(objModel);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any query or read failure returns whatever contacts were gathered before it,
            // possibly none.
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return aryListTextFriends;
    }


    private void intializeViews(View view)
    {
        edtInviteSuggestion = (EditText)view.findViewById(R.id.edtInviteSuggestion);
        listInviteFriends = (ListView)view.findViewById(R.id.listInviteFriends);
        linearInviteProgressDialog = (LinearLayout)view.findViewById(R.id.linearInviteProgressDialog);
        progressText = (TextView)view.findViewById(R.id.progresstext);
        progressBar = (ProgressBar)view.findViewById(R.id.progressBar);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Rebuilds the adapter's list on each keystroke. Names are matched case-insensitively, so
     * "ann" matches "Joanna". Numbers are matched against the raw typed text, so "98" matches any
     * number containing it. Blank or whitespace-only input restores the full list, and the list
     * scrolls back to the top.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if(adapter != null && arryListTextFriends != null) {
            String strPattern = s.toString().toUpperCase();

            if (strPattern.trim().isEmpty())
            {

                adapter.setArryListTextFriends(arryListTextFriends);
            }
            else
            {
                ArrayList<InviteTextModel> arrayUpdatedList = new ArrayList<InviteTextModel>();
                for (InviteTextModel objModel : arryListTextFriends)
                {
                    boolean isUserNameMatch = (objModel.getName() != null) && objModel.getName().toUpperCase().contains(strPattern);
                    // Compared without upper-casing, because numbers are matched exactly as typed.
                    boolean isUserMobileMatch = (objModel.getMobileNumber() != null) && objModel.getMobileNumber().contains(s);

                    if (isUserNameMatch || isUserMobileMatch)
                    {
                        arrayUpdatedList.add(objModel);
                    }
                }
                adapter.setArryListTextFriends(arrayUpdatedList);
            }
            adapter.notifyDataSetChanged();
            listInviteFriends.setSelectionFromTop(0,0);
        }
    }

    @Override
    public void afterTextChanged(Editable s)
    {
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
    {
        // i is the position in the adapter's current list, which may be a filtered subset.
        CheckBox chkInviteFriend = (CheckBox) view.findViewById(R.id.chkInviteFriend);

        setCheckStatus(i,chkInviteFriend);
    }

    /**
     * Toggles the model at index i of the adapter's list and sets the row's checkbox to match; an
     * index past the end is ignored. When a search is active, the two lists differ in size, so the
     * first full-list entry with the same number is also updated. If two contacts share a number,
     * the first match gets the new state.
     */
    private void setCheckStatus(int i , CheckBox chkInviteFriend)
    {
        if ( adapter !=null && arryListTextFriends !=null)
        {
            ArrayList<InviteTextModel> localArrayList = adapter.getArryListTextFriends();

            if (i>=localArrayList.size())
                return;

            InviteTextModel objSms = localArrayList.get(i);
            boolean currentStatus= !objSms.getCheckStatus();
            objSms.setCheckStatus(currentStatus);
            chkInviteFriend.setChecked(currentStatus);

            // When the list is filtered, mirror the new state onto the matching entry of the full list
            if (localArrayList.size() != arryListTextFriends.size() )
            {
                for (InviteTextModel model : arryListTextFriends)
                {
                    if ((model.getMobileNumber() != null) && model.getMobileNumber().equals(objSms.getMobileNumber()))
                    {
                        model.setCheckStatus(currentStatus);
                        break;
                    }
                }
            }
        }
    }

    /**
     * A static helper that needs no fragment state. It returns the package name of the device's
     * default SMS app as reported by Telephony.
     */
    public static String getDefaultSmsAppPackageName(Context context) {
        return Telephony.Sms.getDefaultSmsPackage(context);
    }

}
