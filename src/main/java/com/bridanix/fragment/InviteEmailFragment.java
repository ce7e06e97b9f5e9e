/*
 * Loads every email address from the device contacts once READ_CONTACTS is granted, shows them as
 * a searchable, checkable list, and sends an invitation to the checked addresses through a chosen
 * mail app. onCreateView binds the views, then onActivityCreated wires listeners, sets fonts,
 * reads the message bodies from the host activity's intent, and finally checks the permission,
 * which may load contacts at once. Loading runs on an AsyncTask whose result becomes the full
 * list, handed to a new adapter. While resumed, the fragment obeys commands that arrive as
 * broadcasts carrying an "action" extra. Check state lives on the model objects, which the full
 * list and any filtered list share.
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
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.Html;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.adapters.InviteEmailListAdapter;
import com.bridanix.models.InviteEmailModel;

import java.util.ArrayList;

public class InviteEmailFragment extends Fragment implements TextWatcher, AdapterView.OnItemClickListener {

    /**
     * Extra key naming the command, used both in broadcasts received here and in the one sent by
     * setFooterVisibility.
     */
    private String CONSTANT_ACTION = "action";


    /**
     * Full contact list from the last load; the adapter may instead show a filtered subset built
     * from these same objects.
     */
    private ArrayList<InviteEmailModel> arryListEmailFriends;
    private InviteEmailListAdapter adapter;
    private EditText edtInviteSuggestion;
    private ListView listInviteFriends;
    private TextView progressText;
    private ProgressBar progressBar;
    private LinearLayout linearInviteProgressDialog;

    /**
     * Message bodies default to empty, but getIntentData replaces them with whatever the extras
     * hold, which is null when a key is absent.
     */
    private String gmailContent = "";
    private String yahooContent = "";


    private BroadcastReceiver receiver;
    private IntentFilter filter;
    /**
     * Tab index this fragment is matched against; setFooterVisibility compares it with the
     * "tabPosition" extra.
     */
    private int curPosition = 1;
    /**
     * Tracks whether receiver is currently registered, so onPause and onDestroy unregister it at
     * most once and onResume registers it only when it is not.
     */
    private Boolean isRegistered = false;

    /**
     * Request permission launcher for READ_CONTACTS
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                // Runs once the user answers the system permission dialog; a grant starts the same
                // load as an already granted permission.
                if (isGranted) {
                    // Permission granted - load contacts
                    initValues();
                } else {
                    // Permission denied
                    if (getView() != null) {
                        // Guarded by getView so the views bound in onCreateView exist before being
                        // touched.
                        progressBar.setVisibility(View.GONE);
                        progressText.setText("Permission denied. Cannot load contacts.");
                        Toast.makeText(getActivity(), "Contacts permission is required to invite friends.", Toast.LENGTH_LONG).show();
                    }
                }
            });


    public InviteEmailFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_invite_friends, container, false);
        intializeViews(v);
        return v;
    }

    /**
     * Order matters: the views were bound in onCreateView, and the permission check runs last
     * because it may call initValues at once, which uses the views and listeners.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setListener();
        setCustomTypeface();
        getIntentData();
        checkContactsPermission();
    }

    /**
     * Checks if READ_CONTACTS permission is granted.
     * If granted, initializes values. If not, requests permission.
     */
    private void checkContactsPermission() {
        // When detached, neither loads nor asks for permission.
        if (getContext() == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            // Permission already granted
            initValues();
        } else {
            // Request permission
            requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS);
        }
    }

    /**
     * Copies both message bodies from the host activity's launch extras; with no extras the empty
     * defaults stay.
     */
    private void getIntentData() {
        if (getActivity() != null && getActivity().getIntent() != null) {
            Intent intent = getActivity().getIntent();
            Bundle mBundle = intent.getExtras();
            if (mBundle != null) {
                gmailContent = mBundle.getString("gmailContent");
                yahooContent = mBundle.getString("yahooContent");
            }
        }

    }

    private void setCustomTypeface() {
        // Fonts are only changed when the host is BridaNixAppActivity; otherwise the layout's
        // typeface stays.
        if (getActivity() instanceof BridaNixAppActivity) {
            edtInviteSuggestion.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
            progressText.setTypeface(((BridaNixAppActivity) getActivity()).customFontRegularOpen);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause unregisters the receiver, so it is registered again on each resume and commands
        // are handled only while the fragment is resumed.
        if (!isRegistered) {
            initBroadCastReceiver();
        }
        hidekeyBoard();
    }

    public void hidekeyBoard() {
        if (getActivity() == null) {
            return;
        }
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusedView = getActivity().getCurrentFocus();
        // hideSoftInputFromWindow needs a view for its window token; when nothing has focus a new
        // unattached View supplies one.
        if (focusedView == null) {
            focusedView = new View(getActivity());
        }
        inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(),
                0);
    }


    private void initBroadCastReceiver() {
        if (getActivity() == null) {
            return;
        }
        // The flag is set before registration so a repeat onResume does not register a second
        // receiver.
        isRegistered = true;
        // Senders must use this exact action string; the receiver is registered not exported, so
        // broadcasts from other apps are not delivered to it.
        filter = new IntentFilter("com.bridanix.Fragments.InviteEmailFragment");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null || intent.getAction() == null) {
                    return;
                }
                if (getActivity() == null) {
                    return;
                }
                // The action is compared ignoring case, and a missing "action" extra makes the
                // broadcast a no-op.
                if (intent.getAction().equalsIgnoreCase("com.bridanix.Fragments.InviteEmailFragment")) {
                    String action = intent.getStringExtra(CONSTANT_ACTION);
                    if (action == null) {
                        return;
                    }
                    switch (action) {
                        case "selectAll":
                            // Selecting all switches the shared label to offer the opposite
                            // command, and clearing all switches it back.
                            updateAllCheckStatus(true, "Clear All");
                            break;

                        case "clearAll":
                            updateAllCheckStatus(false, "Select All");
                            break;

                        case "sendEmailViaGmail":
                            // Gmail receives the body as plain text, while Yahoo receives it
                            // parsed from HTML into styled text.
                            sendEmail("com.google.android.gm", gmailContent, false);
                            break;

                        case "sendEmailViaYahoo":
                            sendEmail("com.yahoo.mobile.client.android.mail", yahooContent, true);
                            break;

                        case "setEmailVisibility":
                            if (arryListEmailFriends == null) {
                                break;
                            }
                            // With an empty loaded list the select-all label, add-friends row and
                            // separator are hidden; before any load completes the list is null and
                            // nothing changes.
                            int visibility = arryListEmailFriends.isEmpty() ? View.GONE : View.VISIBLE;
                            setAllFriendsVisibility(visibility);
                            break;

                        case "setEmailSelection":
                            try {
                                // position arrives as a string; a missing or non-numeric value
                                // throws and is caught below. It is an adapter position, so with
                                // the first visible row at 10 and position 12 the child index is
                                // 2; an off-screen row gives a null child and is skipped.
                                int position = Integer.parseInt(intent.getStringExtra("position"));
                                View view = listInviteFriends.getChildAt(position - listInviteFriends.getFirstVisiblePosition());
                                if (view == null) {
                                    break;
                                }
                                CheckBox mCheckBox = (CheckBox) view.findViewById(R.id.chkInviteFriend);
                                setCheckStatus(position, mCheckBox);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }


                            break;

                    }
                }
            }
        };

        // Android 13 and later take the not-exported flag on the platform call; older versions go
        // through ContextCompat with the same flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            ContextCompat.registerReceiver(getActivity(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    private void setAllFriendsVisibility(int visibility) {
        if (getActivity() == null) {
            return;
        }
        // These views belong to the activity's layout, not this fragment's, so they are looked up
        // on the activity.
        getActivity().findViewById(R.id.txtInviteDetailSelectAll).setVisibility(visibility);
        getActivity().findViewById(R.id.linearAddFriends).setVisibility(visibility);
        getActivity().findViewById(R.id.viewInviteDetailSeperator).setVisibility(visibility);
    }

    /**
     * Sets every entry of the full list, including ones hidden by the current search, then
     * refreshes rows so their checkboxes rebind; the label is updated last.
     */
    private void updateAllCheckStatus(boolean status, String infoText) {
        if (arryListEmailFriends == null || adapter == null) {
            return;
        }
        for (InviteEmailModel friendModel : arryListEmailFriends) {
            friendModel.setCheckStatus(status);
        }
        adapter.notifyDataSetChanged();
        if (getActivity() == null) {
            return;
        }
        ((TextView) getActivity().findViewById(R.id.txtInviteDetailSelectAll)).setText(infoText);

    }

    /**
     * Recipients come from the full list, so checked contacts hidden by the current search are
     * still included; for example, five contacts with two checked give a two-element EXTRA_EMAIL
     * array.
     */
    private void sendEmail(String mailPackage, String message, boolean isHTML) {
        if (arryListEmailFriends == null) {
            return;
        }

        ArrayList<String> toEmails = new ArrayList<>();
        for (InviteEmailModel friendModel : arryListEmailFriends) {
            if (friendModel.getCheckStatus()) {
                toEmails.add(friendModel.getEmailId());
            }
        }
        // With nothing checked a toast is shown and no intent is built.
        if (toEmails.isEmpty()) {
            Toast.makeText(getActivity(), "No Email ID Selected", Toast.LENGTH_SHORT).show();
            return;
        }
        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        // Pinning the package sends the intent only to that mail app; when it is absent
        // startActivity throws ActivityNotFoundException, handled below with a toast.
        emailIntent.setPackage(mailPackage);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, toEmails.toArray(new String[0]));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Invitation from BridaNix");

        if (isHTML) {
            emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(message));
        } else {
            emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        }
        try {
            startActivity(emailIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "Mail app is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks the detail activity to show its footer, but only when this fragment's curPosition
     * equals the "tabPosition" extra; getInt yields 0 for a missing key, so with curPosition 1
     * nothing is sent in that case.
     */
    private void setFooterVisibility() {
        if (getActivity() == null || getActivity().getIntent() == null || getActivity().getIntent().getExtras() == null) {
            return;
        }
        if (curPosition == getActivity().getIntent().getExtras().getInt("tabPosition")) {
            Intent intent = new Intent("com.bridanix.activity.InviteFriendDetailActivity").putExtra(CONSTANT_ACTION, "setFooterVisibility");
            // Limits delivery to receivers in the app's own package.
            intent.setPackage("com.bridanix");
            getActivity().sendBroadcast(intent);
        }


    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume; the flag clears so the next resume registers
        // again.
        if (isRegistered && getActivity() != null) {
            getActivity().unregisterReceiver(receiver);
            isRegistered = false;
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unregisters here too if onPause did not, and the flag keeps unregisterReceiver from
        // being called for a receiver no longer registered, which would throw
        // IllegalArgumentException.
        if (isRegistered && getActivity() != null) {
            getActivity().unregisterReceiver(receiver);
            isRegistered = false;
        }
        super.onDestroy();
    }

    private void setListener() {
        edtInviteSuggestion.addTextChangedListener(this);
        listInviteFriends.setOnItemClickListener(this);
    }

    private void initValues() {
        // onPreExecute and onPostExecute run on the main thread around the background contact
        // query; select-all is disabled for the duration so it cannot act on a list still loading.
        new AsyncTask<Void, Void, ArrayList<InviteEmailModel>>() {
            @Override
            protected void onPreExecute() {
                // When detached the progress views are left alone, yet the background query still
                // runs.
                if (getActivity() == null) {
                    return;
                }
                TextView selectAll = (TextView) getActivity().findViewById(R.id.txtInviteDetailSelectAll);
                if (selectAll != null) {
                    selectAll.setClickable(false);
                }
                linearInviteProgressDialog.setVisibility(View.VISIBLE);
                listInviteFriends.setVisibility(View.GONE);
            }

            @Override
            protected ArrayList<InviteEmailModel> doInBackground(Void... voids) {
                // Runs off the main thread; returns an empty list rather than null when the
                // activity is gone.
                return getNameEmailDetails();
            }

            @Override
            protected void onPostExecute(ArrayList<InviteEmailModel> result) {
                if (getActivity() == null) {
                    return;
                }
                // Stores the freshly loaded list as the full list, replacing any earlier load.
                arryListEmailFriends = result;
                if (arryListEmailFriends != null && !arryListEmailFriends.isEmpty()) {
                    edtInviteSuggestion.setVisibility(View.VISIBLE);
                    edtInviteSuggestion.setHint("Search Email");
                    edtInviteSuggestion.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    linearInviteProgressDialog.setVisibility(View.GONE);
                    listInviteFriends.setVisibility(View.VISIBLE);
                    // A new adapter is built per load and given the full list itself, so check
                    // changes made through it land on these same objects.
                    adapter = new InviteEmailListAdapter(getActivity());
                    adapter.setarryListEmailFriends(arryListEmailFriends);
                    listInviteFriends.setAdapter(adapter);
                    // Footer is requested only when there are contacts to show.
                    setFooterVisibility();
                } else {
                    edtInviteSuggestion.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    progressText.setText("No Email ID Found");
                }
                // Select-all is re-enabled whether or not any contacts were found.
                TextView selectAll = (TextView) getActivity().findViewById(R.id.txtInviteDetailSelectAll);
                if (selectAll != null) {
                    selectAll.setClickable(true);
                }
            }
        }.execute();
    }

    /**
     * Produces one model per email data row, so a contact with two addresses yields two entries;
     * any query failure is logged and the rows read so far are returned, and the cursor is closed
     * in finally either way.
     */
    public ArrayList<InviteEmailModel> getNameEmailDetails() {
        ArrayList<InviteEmailModel> nameEmailList = new ArrayList<>();
        if (getActivity() == null) {
            return nameEmailList;
        }
        ContentResolver cr = getActivity().getContentResolver();
        Cursor cur = null;
        try {
            String[] projection = {
                    ContactsContract.CommonDataKinds.Email.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Email.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Email.ADDRESS,
                    ContactsContract.CommonDataKinds.Email.PHOTO_THUMBNAIL_URI,
            };
            // Rows whose display name has no '@' come first, then by display name, then by address
            // (the data1 column) compared without case; a contact named "Ann" therefore sorts
            // before one whose name is "ann@host".
            String sortOrder = "CASE WHEN display_name NOT LIKE '%@%' THEN 1 ELSE 2 END, display_name, data1 COLLATE NOCASE";
            cur = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    projection,
                    null,
                    null, sortOrder);
            if (cur != null) {
                while (cur.moveToNext()) {
                    String name = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DISPLAY_NAME));
                    String email = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS));
                    String image = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Email.PHOTO_THUMBNAIL_URI));

                    // Rows with a null or empty address are dropped, so the list holds only
                    // addresses that can receive mail.
                    if (email != null && !email.isEmpty()) {
                        InviteEmailModel friendModel = new InviteEmailModel();
                        friendModel.setName(name);
                        friendModel.setEmailId(email);
                        friendModel.setPhotoUri(image);
                        // Every contact starts unchecked on each load.
                        friendModel.setCheckStatus(false);
                        nameEmailList.add(friendModel);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return nameEmailList;
    }


    /**
     * Binds the fragment's own views; it must run before setListener, setCustomTypeface or
     * initValues, which use these fields.
     */
    private void intializeViews(View v) {
        edtInviteSuggestion = (EditText) v.findViewById(R.id.edtInviteSuggestion);
        listInviteFriends = (ListView) v.findViewById(R.id.listInviteFriends);
        linearInviteProgressDialog = (LinearLayout) v.findViewById(R.id.linearInviteProgressDialog);
        progressText = v.findViewById(R.id.progresstext);
        progressBar = v.findViewById(R.id.progressBar);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Typing before contacts load does nothing.
        if (adapter == null || arryListEmailFriends == null) {
            return;
        }
        // Query and fields are uppercased for a case-insensitive substring match; "jo" becomes
        // "JO" and matches both "John" and "mjones@host". A blank query restores the full list,
        // but a non-blank one keeps its surrounding spaces.
        String searchPhase = s.toString().toUpperCase();
        if (searchPhase.trim().isEmpty()) {
            adapter.setarryListEmailFriends(arryListEmailFriends);
        } else {
            ArrayList<InviteEmailModel> matchedList = new ArrayList<>();
            for (InviteEmailModel friendModel : arryListEmailFriends) {
                boolean name = friendModel.getName() != null && friendModel.getName().toUpperCase().contains(searchPhase);
                boolean email = friendModel.getEmailId() != null && friendModel.getEmailId().toUpperCase().contains(searchPhase);

                if (name || email) {
                    matchedList.add(friendModel);
                }
            }
            // The filtered list holds the same model objects as the full list, so checks made
            // while filtered remain on the full list.
            adapter.setarryListEmailFriends(matchedList);
        }

        adapter.notifyDataSetChanged();
        // Jumps back to the top so results start at their first match.
        listInviteFriends.setSelectionFromTop(0, 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's current list, which may be the filtered one.
        CheckBox mCheckBox = (CheckBox) view.findViewById(R.id.chkInviteFriend);
        setCheckStatus(position, mCheckBox);
    }

    /**
     * Toggles the entry at position in the adapter's current list and mirrors it on the clicked
     * checkbox; a position past the end of that list is ignored.
     */
    private void setCheckStatus(int position, CheckBox mCheckBox) {
        if (adapter == null || arryListEmailFriends == null) {
            return;
        }
        ArrayList<InviteEmailModel> arryListCurrentEmailFriends = adapter.getarryListEmailFriends();
        if (position >= arryListCurrentEmailFriends.size()) {
            return;
        }
        InviteEmailModel selectedFriendModel = arryListCurrentEmailFriends.get(position);
        boolean status = !selectedFriendModel.getCheckStatus();
        selectedFriendModel.setCheckStatus(status);
        mCheckBox.setChecked(status);
        // While filtered, mirror the change onto the matching entry of the full list
        if (arryListCurrentEmailFriends.size() != arryListEmailFriends.size()) {
            // A size difference is taken to mean a filter is active; the first full-list entry
            // with the same address gets the new state, which is the toggled model itself unless
            // an earlier entry shares that address.
            for (InviteEmailModel onlyEmailModel : arryListEmailFriends) {
                if (onlyEmailModel.getEmailId() != null && onlyEmailModel.getEmailId().equals(selectedFriendModel.getEmailId())) {
                    onlyEmailModel.setCheckStatus(status);
                    break;
                }
            }
        }
    }

}
