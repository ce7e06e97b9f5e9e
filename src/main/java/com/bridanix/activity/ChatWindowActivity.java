/*
 * Shows one conversation: it loads the chat from getChatData, sends messages through sendChatData,
 * and listens for broadcasts that refresh it. onCreate reads the extras and the signed-in user's
 * id before the first request, because baseUrl and the receiver's senderID match depend on them.
 * Replies arrive on chatInterface and sendChatInterface; each rewrites the shared chatList and
 * then calls showList to refresh the adapter. The load reply also sets the follow icon and decides
 * whether the verify bar replaces the send bar.
 */
package com.bridanix.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bridanix.R;
import com.bridanix.adapters.ChatDataAdapter;
import com.bridanix.async.DownloadChatData;
import com.bridanix.async.SendChatData;
import com.bridanix.async.TrustedAsyncTask;
import com.bridanix.async.UntrustTask;
import com.bridanix.databinding.ChatNewLayoutBinding;
import com.bridanix.dialog.ContactVerificationDialog;
import com.bridanix.intefaces.ChatInterface;
import com.bridanix.intefaces.SendChatInterface;
import com.bridanix.intefaces.TrustedInterface;
import com.bridanix.models.ChatDataModel;
import com.bridanix.profile.view.ProfileActivity;
import com.bridanix.utility.CommonUtilities;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * One member-to-member chat. Extras: senderID, senderName, senderUserName, senderImg, chatType,
 * and page "4" when opened from a push notification. While shown, the pref "senderID" holds the
 * partner so pushes from them arrive as the broadcast "com.bridanix.activity.ChatWindowActivity".
 */
public class ChatWindowActivity extends BridaNixAppActivity implements View.OnClickListener {

    public boolean isMediaAdded = false;
    public boolean isDestroyed = false;
    private static final String ACTION = "com.bridanix.activity.ChatWindowActivity";
    private ChatNewLayoutBinding binding;
    private ChatDataAdapter chatAdapter;
    private final ArrayList<ChatDataModel> chatList = new ArrayList<>();
    private final Gson gson = new Gson();
    /**
     * Empty defaults keep the string compares and URL building free of null when extras are
     * missing. chatType defaults to "0".
     */
    private String userId = "", senderID = "", senderName = "", senderUserName = "", senderImg = "", chatType = "0", page = "";
    /**
     * isTrusted "1" means the partner is followed. mobileNo, ext and countryCode come from the
     * chat reply and are handed to the verification dialog.
     */
    private String isTrusted = "0", mobileNo = "", ext = "", countryCode = "";
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View container = findViewById(android.R.id.content);
        // Pads the content by the status and navigation bar sizes so the header and send bar are
        // not drawn under them. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(container, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());
            container.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        binding = ChatNewLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getIntentData();
        // This is read before loadChat, since baseUrl puts it in every request.
        userId = CommonUtilities.getStringFromPref(this, "mUserId");

        chatAdapter = new ChatDataAdapter(this, getResources().getDisplayMetrics().widthPixels);
        chatAdapter.setArryMessageList(chatList);
        binding.chatList.setAdapter(chatAdapter);
        // Falls back to the user name when the display name is blank or only spaces.
        binding.txtHeaderText.setText(senderName.trim().length() > 0 ? senderName : senderUserName);
        binding.txtHeaderText.setTypeface(customFontSemiboldOpen);
        binding.txtChatHint.setTypeface(customFontRegularOpen);
        binding.empty.setTypeface(customFontRegularOpen);
        binding.chatSendlayout.chatBox.setTypeface(customFontRegularOpen);
        // Sending pictures has no request in the app, so only text is offered.
        binding.chatSendlayout.attachment.setVisibility(View.GONE);
        binding.empty.setVisibility(View.GONE);
        // The verify bar stays hidden until the chat reply says the member must verify.
        setKycVisibility(false, "");

        binding.imgChatBack.setOnClickListener(this);
        binding.imgUserPic.setOnClickListener(this);
        binding.imgTrust.setOnClickListener(this);
        binding.chatKyc.setOnClickListener(this);
        binding.chatSendlayout.txtChatSend.setOnClickListener(this);

        // The receiver is registered before the first load, so a push that arrives during the load
        // still triggers a reload.
        initBroadcastReceiver();
        loadChat();
    }

    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        // With no extras, the empty defaults stay.
        if (extras == null) return;
        senderID = extras.getString("senderID", "");
        senderName = extras.getString("senderName", "");
        senderUserName = extras.getString("senderUserName", "");
        senderImg = extras.getString("senderImg", "");
        chatType = extras.getString("chatType", "0");
        page = extras.getString("page", "");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The partner's picture is requested again on every onStart, built from the
        // userimagepath_m string and senderImg.
        imageLoader.displayImage(getString(R.string.userimagepath_m) + senderImg, binding.imgUserPic, userImageOptions);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The pref is written on every resume, because onPause blanks it whenever the screen
        // leaves the front.
        CommonUtilities.storeStringInPref(this, senderID, "senderID");
    }

    @Override
    protected void onPause() {
        // Blanked before super.onPause. onResume writes it again when the chat returns.
        CommonUtilities.storeStringInPref(this, "", "senderID");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        isDestroyed = true;
        // Balances the registration made in initBroadcastReceiver during onCreate.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When the chat was opened from a push (page "4"), back also starts HomeActivity after
        // this screen finishes.
        if ("4".equals(page)) {
            startActivity(new Intent(this, HomeActivity.class));
        }
    }

    /**
     * "message": a push from this partner, so the chat is read again. "m2mstart" (mobile verified,
     * OtpVerificationDialog) and "1" with chatKyc "1" (PersonalDetailsActivity) open sending.
     */
    private void initBroadcastReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getStringExtra("action");
                // Only messages from this partner reload the chat. A missing senderID extra
                // compares false and is ignored.
                if ("message".equalsIgnoreCase(action) && senderID.equalsIgnoreCase(intent.getStringExtra("senderID"))) {
                    loadChat();
                } else if ("m2mstart".equalsIgnoreCase(action) || ("1".equals(action) && "1".equals(intent.getStringExtra("chatKyc")))) {
                    setKycVisibility(false, "");
                }
            }
        };
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from inside the app.
        registerReceiver(receiver, new IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED);
    }

    private String baseUrl(String path) {
        // Builds the common prefix of the chat requests. The query is already started with "?", so
        // callers append their own parameters with "&".
        return getString(R.string.mshost) + path + "?apikey=" + WelcomeActivity.apiKey + "&user_id=" + userId
                + "&current_version=" + CommonUtilities.getAppVersionNumber(this);
    }

    private void loadChat() {
        // Without a connection, no request is made and the loader stays hidden.
        if (!CommonUtilities.isNetworkConnection(this)) {
            CommonUtilities.customMessage(this, getString(R.string.network_connection));
            return;
        }
        setLoaderVisibility(true);
        // Runs on the thread pool, so a reload does not queue behind a send on AsyncTask's serial
        // executor.
        new DownloadChatData(this, chatInterface, senderUserName).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                baseUrl("/android/app.asmx/getChatData") + "&sender_id=" + senderID + "&chat_type=" + chatType);
    }

    private final ChatInterface chatInterface = response -> {
        // The loader is hidden first so it also goes away on the error path.
        setLoaderVisibility(false);
        try {
            JSONObject obj = new JSONObject(response);
            // The whole list is replaced by the server's results.
            chatList.clear();
            chatList.addAll(Arrays.asList(gson.fromJson(obj.getJSONArray("results").toString(), ChatDataModel[].class)));
            showList();
            isTrusted = obj.optString("isTrusted", "0");
            setTrustIcon();
            mobileNo = obj.optString("mobileNo");
            ext = obj.optString("ext");
            countryCode = obj.optString("countryCode");
            // The bar shows only for isKYCExist "0" when the stored misCorp flag is not "1". An
            // account whose misCorp is "1" never gets the bar here.
            setKycVisibility("0".equals(obj.optString("isKYCExist"))
                    && !CommonUtilities.getStringFromPref(this, "misCorp").equalsIgnoreCase("1"), obj.optString("m2mMessage"));
        } catch (Exception e) {
            // A malformed reply, or one without a results array, ends here.
            CommonUtilities.customMessage(this, "Could not load the chat. Please try again.");
        }
    };

    /**
     * The sent row waits with status "0" under its timeStamp until the reply's saved row replaces it.
     */
    private final SendChatInterface sendChatInterface = new SendChatInterface() {
        @Override
        public void onBlock() {
            CommonUtilities.clearLoginCredentials(ChatWindowActivity.this);
            HomeActivity.user_id = "";
            HomeActivity.username = "";
            HomeActivity.userfullname = "";
            Bundle userBundle = new Bundle();
            userBundle.putString("blockedUser", "1");
            startActivity(new Intent(ChatWindowActivity.this, HomeActivity.class).putExtras(userBundle));
            CommonUtilities.customMessageLong(ChatWindowActivity.this, getString(R.string.user_block));
            finish();
        }

        @Override
        public void onResult(String response, String timeStamp) {
            try {
                // The first row of the reply's results is the stored message that takes the
                // placeholder's place.
                ChatDataModel saved = gson.fromJson(new JSONObject(response).getJSONArray("results").getJSONObject(0).toString(), ChatDataModel.class);
                // The search runs from the newest row back and stops at the first pending match.
                // For example, two texts sent within one second share a timeStamp: the first reply
                // replaces the later row and the next reply the earlier one.
                for (int i = chatList.size() - 1; i >= 0; i--) {
                    if (timeStamp.equals(chatList.get(i).getMsDate()) && "0".equals(chatList.get(i).getStatus())) {
                        chatList.set(i, saved);
                        break;
                    }
                }
                showList();
            } catch (Exception e) {
                // On a bad reply, the placeholder stays in the list with status "0".
                CommonUtilities.customMessage(ChatWindowActivity.this, "Message could not be sent. Please try again.");
            }
        }
    };

    private void sendMessage() {
        String text = binding.chatSendlayout.chatBox.getText().toString().trim();
        // Input made only of whitespace trims to nothing and is ignored.
        if (text.length() == 0) return;
        if (!CommonUtilities.isNetworkConnection(this)) {
            CommonUtilities.customMessage(this, getString(R.string.network_connection));
            return;
        }
        // The value is in seconds, not milliseconds: 1234567 ms gives "1234". The same string is
        // the placeholder's msDate and the key onResult matches on.
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject row = new JsonObject();
        row.addProperty("content", text);
        row.addProperty("msDate", timeStamp);
        row.addProperty("senderID", userId);
        row.addProperty("status", "0");
        row.addProperty("type", "0");
        // The placeholder is built through Gson from a JsonObject, so it has the same model type
        // and field names as a server row.
        chatList.add(gson.fromJson(row, ChatDataModel.class));
        showList();
        // The box is cleared only after the checks above, so the text is kept when there is no
        // connection.
        binding.chatSendlayout.chatBox.setText("");
        // The text is URL-encoded so spaces, "&" or "#" in it do not break the query.
        new SendChatData(this, sendChatInterface, timeStamp, timeStamp).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                baseUrl("/android/app.asmx/sendChatData") + "&receiver_id=" + senderID + "&chat_type=" + chatType
                        + "&msg_content=" + URLEncoder.encode(text));
    }

    private void showList() {
        chatAdapter.notifyDataSetChanged();
        // Scrolls to the newest row.
        binding.chatList.setSelection(chatList.size() - 1);
        binding.empty.setVisibility(chatList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Follow or unfollow the partner, as the profile screen does.
     */
    private void toggleTrust() {
        if (!CommonUtilities.isNetworkConnection(this)) {
            CommonUtilities.customMessage(this, getString(R.string.network_connection));
            return;
        }
        // The flag and icon flip at once, without waiting for the server's answer.
        if ("1".equals(isTrusted)) {
            isTrusted = "0";
            new UntrustTask(this, "unTrust").execute(getString(R.string.mshost) + "/android/appnew.asmx/unfollow_member?apikey="
                    + WelcomeActivity.apiKey + "&user_id=" + userId + "&untrust_user_id=" + senderID
                    + "&current_version=" + CommonUtilities.getAppVersionNumber(this), "usertimelineuntrust");
            // The message uses the header text, which is the name or user name chosen in onCreate.
            CommonUtilities.customMessage(this, getString(R.string.unfollowing) + " " + binding.txtHeaderText.getText());
        } else {
            isTrusted = "1";
            new TrustedAsyncTask(this, trustedInterface, "userTrust").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    getString(R.string.mshost) + "/android/app.asmx/timelinetrustuser?apikey=" + WelcomeActivity.apiKey
                            + "&user_id=" + userId + "&timelineuser_id=" + senderID);
            CommonUtilities.customMessage(this, getString(R.string.following) + " " + binding.txtHeaderText.getText());
        }
        setTrustIcon();
    }

    /**
     * Both callbacks are empty; setTrustIcon in toggleTrust has already shown the new state.
     */
    private final TrustedInterface trustedInterface = new TrustedInterface() {
        @Override
        public void onResult(String response) {
        }

        @Override
        public void addToTrust(String response) {
        }
    };

    private void setTrustIcon() {
        binding.imgTrust.setImageResource("1".equals(isTrusted) ? R.drawable.ic_following : R.drawable.ic_follow_sticky);
    }

    /**
     * Until the member's mobile is verified (isKYCExist "0"), the m2m message and the verify bar
     * take the place of the send bar.
     */
    private void setKycVisibility(boolean show, String message) {
        // show true hides the send bar and shows the verify bar, the hint and the overlay. false
        // does the reverse.
        binding.relativeChatKyc.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.linearChatHint.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.chatTransparentView.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.chatSendlayout.getRoot().setVisibility(show ? View.GONE : View.VISIBLE);
        // Html.fromHtml renders markup in the server's m2mMessage. onCreate and the receiver pass
        // an empty string.
        binding.txtChatHint.setText(Html.fromHtml(message));
    }

    /**
     * Tablets show the progress bar row, phones the dot loader, as on the chat list.
     */
    private void setLoaderVisibility(boolean show) {
        // The value is read from resources, so the choice follows the device's configuration.
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        binding.linearProgressBarChat.setVisibility(show && isTablet ? View.VISIBLE : View.GONE);
        binding.chatWindowLoader.setVisibility(show && !isTablet ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgChatBack) {
            onBackPressed();
        } else if (id == R.id.imgUserPic) {
            // ProfileActivity gets the partner's id and user name.
            Bundle bundle = new Bundle();
            bundle.putString("userId", senderID);
            bundle.putString("userName", senderUserName);
            startActivity(new Intent(this, ProfileActivity.class).putExtras(bundle));
        } else if (id == R.id.imgTrust) {
            toggleTrust();
        } else if (id == R.id.chatKyc) {
            // The dialog receives the number, ext and country code from the last chat reply, with
            // "chatWindow" as its source.
            ContactVerificationDialog dialog = new ContactVerificationDialog(this, mobileNo, "chatWindow", ext, countryCode);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            dialog.show();
        } else if (id == R.id.txtChatSend) {
            sendMessage();
        }
    }
}
