/*
 * Robolectric tests that drive the app's chat, people-following, notification and push-message
 * code against a stub server whose store both seeds data and records what the app writes. Before
 * each test, setUp points AppHost at a fresh server, fixes a location, writes a signed-in session
 * for user 101 into shared preferences, issues an API key and launches HomeActivity. tearDown
 * stops that server after each test. Tests act through views by typing and clicking, then poll
 * with AppHost.idleUntil until the store or the screen shows the change. They assert on store
 * rows, list counts, toasts, started intents and posted notifications. Push tests call the FCM
 * listener service directly with built RemoteMessages and read the posted notifications from the
 * NotificationManager shadow.
 */
package com.bridanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bridanix.activity.ChatWindowActivity;
import com.bridanix.activity.HomeActivity;
import com.bridanix.activity.NotificationActivity;
import com.bridanix.activity.PeopleTrustActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.activity.WriteReviewActivity;
import com.bridanix.adapters.PeopleTrustSuggestionAdapter;
import com.bridanix.gcm.MyGcmListenerService;
import com.bridanix.utility.CommonUtilities;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Reply;
import stubserver.Store;
import stubserver.StubServer;

/** Chats, people I follow, notifications and member messages, push: from a signed-in user's home. */
@RunWith(RobolectricTestRunner.class)
public class MessagesPeopleTest {
    /**
     * A new server comes from AppHost.server() for each test and is stopped in tearDown; its store
     * is the seed data and also where the app's writes are checked.
     */
    private StubServer server;
    private final Context app = RuntimeEnvironment.getApplication();
    private Activity home;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        AppHost.giveLocation(19.0760, 72.8777);
        // commit() writes synchronously, so the session exists before any activity starts; later
        // tests read mUserId back through CommonUtilities to see whether the app cleared it.
        app.getSharedPreferences("com.bridanix", Context.MODE_PRIVATE).edit()
                .putString("mUserId", "101").putString("mUserName", "rahul").putString("sessionId", "sess-rahul").commit();
        // The static key is set ahead of the launch below so the home screen starts with a key
        // this test's store issued.
        WelcomeActivity.apiKey = server.store.issueKey("Android", "27.4.0");
        home = AppHost.launch(new Intent(app, HomeActivity.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reduces a started intent to "class name:senderID" so one assertEquals checks both the target
     * screen and the chat partner; a chat window for member 103 gives ChatWindowActivity's full
     * name followed by ":103". An intent with no component throws here.
     */
    private static String chatWindowOf(Intent i) {
        return i.getComponent().getClassName() + ":" + i.getStringExtra("senderID");
    }

    /**
     * The never-true condition makes idleUntil run its full 1000 ms, so loading may still be
     * unfinished on return; callers that need the history poll lastChat.
     */
    private Activity chatWith(String id, String userName) throws Exception {
        Activity a = AppHost.launch(new Intent(app, ChatWindowActivity.class).putExtra("senderID", id)
                .putExtra("senderName", "").putExtra("senderUserName", userName).putExtra("senderImg", "").putExtra("chatType", "0"));
        AppHost.idleUntil(() -> false, 1000);
        return a;
    }

    /** The text of the chat window's newest row. */
    private static String lastChat(Activity chat) {
        ListView l = chat.findViewById(R.id.chatList);
        // An empty list yields "", which never equals an expected message, so a poll on lastChat
        // keeps waiting instead of failing.
        if (l.getCount() == 0) return "";
        // The row is built from the adapter with no recycled view, so it can be read even when it
        // isn't laid out on screen.
        View row = l.getAdapter().getView(l.getCount() - 1, null, l);
        // Row layouts differ: one holds txtRightText, the other txtMessageText, and whichever this
        // row has is read.
        TextView t = row.findViewById(R.id.txtRightText) != null ? row.findViewById(R.id.txtRightText) : row.findViewById(R.id.txtMessageText);
        return t.getText().toString();
    }

    /**
     * Only types and clicks; nothing waits here, so callers poll the store or the list afterwards.
     */
    private void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.chatBox)).setText(text);
        chat.findViewById(R.id.txtChatSend).performClick();
    }

    /**
     * Counts chat rows for every user in the store; tests compare the value before and after an
     * action.
     */
    private int chats() {
        return server.store.arr("chats").size();
    }

    private boolean follows(String who) {
        for (JsonObject f : server.store.all("follows", "userId", "101"))
            if (Store.s(f, "followId").equals(who)) return true;
        return false;
    }

    /** As the account menu's Notifications entry opens it. */
    private Activity openNotifications() throws Exception {
        // Waits up to 5000 ms for the first row but asserts nothing, so on a timeout the activity
        // is returned with an empty list.
        Activity a = AppHost.launch(new Intent(app, NotificationActivity.class).putExtra("tabtimeline", "My Notifications")
                .putExtra("user_name", "rahul").putExtra("userid", "101"));
        LinearLayout rows = a.findViewById(R.id.layout_notification);
        AppHost.idleUntil(() -> rows.getChildCount() > 0, 5000);
        return a;
    }

    /**
     * Builds a chat push whose nine fields are joined by "seperatorgcm": the text, "0", the sender
     * id, the sender's user name, "Message", "0", two empty fields and "0". chatPush("102", "x",
     * "Hi") starts "Hiseperatorgcm0seperatorgcm102".
     */
    private RemoteMessage chatPush(String fromId, String fromUser, String text) {
        String s = "seperatorgcm";
        return new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("message",
                text + s + "0" + s + fromId + s + fromUser + s + "Message" + s + "0" + s + "" + s + "" + s + "0").build();
    }

    private List<Notification> posted() {
        // Each push test expects exactly one entry after its single push, or none where the push
        // must be ignored.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void chatListFromStoreAndSentMessageIsReadBack() throws Exception {
        // One unread chat from 103 to 101, dated now; the list is expected to hold 3 entries, so
        // the store's seed data supplies the other two.
        server.store.add("chats", Reply.o("chatId", "50", "fromId", "103", "toId", "101", "message", "Meet at the expo?",
                "date", Store.now(), "read", "0"));
        home.findViewById(R.id.relativeMessageTab).performClick();
        // The list view may not exist until the message tab is shown, so the null check keeps the
        // poll from throwing while it waits.
        AppHost.idleUntil(() -> home.findViewById(R.id.allChatList) != null
                && ((ListView) home.findViewById(R.id.allChatList)).getCount() > 0, 5000);
        ListView list = home.findViewById(R.id.allChatList);
        assertEquals(3, list.getCount());
        assertTrue(AppHost.visibleTexts(home).contains("Meet at the expo?"));

        // Position 0 is expected to be the conversation with 103, the row just added.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent open = AppHost.nextStarted(3000);
        assertEquals(ChatWindowActivity.class.getName() + ":103", chatWindowOf(open));
        // nextStarted only hands back the intent; launching it here builds the chat window.
        Activity chat = AppHost.launch(open);
        assertTrue(AppHost.idleUntil(() -> "Meet at the expo?".equals(lastChat(chat)), 5000));
        send(chat, "See you there");
        assertTrue(AppHost.idleUntil(() -> server.store.find("chats", "message", "See you there") != null, 5000));
        // The reply is stored addressed to the chat partner, 103.
        assertEquals("103", Store.s(server.store.find("chats", "message", "See you there"), "toId"));

        // A new chat window with 103 must show the sent text, so it is read back from the server
        // and not just echoed locally.
        Activity again = chatWith("103", "amit");
        assertTrue(AppHost.idleUntil(() -> "See you there".equals(lastChat(again)), 5000));
    }

    @Test
    public void followThenUnfollowFromSuggestions() throws Exception {
        // The home's imgChatHome is expected to start PeopleTrustActivity.
        home.findViewById(R.id.imgChatHome).performClick();
        Intent i = AppHost.nextStarted(3000);
        assertEquals(PeopleTrustActivity.class.getName(), i.getComponent().getClassName());
        Activity people = AppHost.launch(i);
        ListView following = people.findViewById(R.id.listViewTrusted);
        ListView suggested = people.findViewById(R.id.listViewSuggestions);
        // The seed data has user 101 following two members.
        assertTrue(AppHost.idleUntil(() -> following.getCount() == 2 && suggested.getAdapter() != null, 5000));

        PeopleTrustSuggestionAdapter adapter = (PeopleTrustSuggestionAdapter) suggested.getAdapter();
        int amit = -1;
        // Finds the suggestion row for member 103; if several match, the last index wins, and -1
        // means it is absent.
        for (int k = 0; k < adapter.getCount(); k++)
            if ("103".equals(adapter.getArryListTrustSuggestion().get(k).getUserId())) amit = k;
        assertTrue(amit >= 0);
        // A standalone row from the adapter is enough for its follow button's click listener to
        // fire.
        View row = adapter.getView(amit, null, suggested);
        row.findViewById(R.id.txtFollow).performClick();
        assertTrue(AppHost.idleUntil(() -> follows("103"), 5000));
        // The store row appears first, then the open screen's followed list grows from 2 to 3.
        assertTrue(AppHost.idleUntil(() -> following.getCount() == 3, 2000));
        // A separate screen with currentPage 0 confirms that the count of 3 comes back from the
        // server.
        Activity fresh = AppHost.launch(new Intent(app, PeopleTrustActivity.class).putExtra("currentPage", "0"));
        ListView freshList = fresh.findViewById(R.id.listViewTrusted);
        assertTrue(AppHost.idleUntil(() -> freshList.getCount() == 3, 5000));

        // Clicking the same row again must undo the follow: the store row goes and the list
        // returns to 2.
        row.findViewById(R.id.txtFollow).performClick();
        assertTrue(AppHost.idleUntil(() -> !follows("103"), 5000));
        assertTrue(AppHost.idleUntil(() -> following.getCount() == 2, 2000));
    }

    @Test
    public void followTappedOfflineChangesNothing() throws Exception {
        Activity people = AppHost.launch(new Intent(app, PeopleTrustActivity.class).putExtra("currentPage", "0"));
        ListView following = people.findViewById(R.id.listViewTrusted);
        ListView suggested = people.findViewById(R.id.listViewSuggestions);
        assertTrue(AppHost.idleUntil(() -> following.getCount() == 2 && suggested.getAdapter() != null, 5000));
        // With no active network the app sees no connection, so the follow must stop at a toast
        // and leave the list at 2.
        shadowOf((android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Row 0 is whichever member is suggested first; any suggestion will do.
        View row = suggested.getAdapter().getView(0, null, suggested);
        row.findViewById(R.id.txtFollow).performClick();
        AppHost.idleUntil(() -> false, 1000);
        assertEquals("Please check your network connection.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, following.getCount());
    }

    @Test
    public void notificationsListedAndMarkedReadThenMemberMessageReply() throws Exception {
        // Adds one unread notification for 101 on top of any seeded ones.
        server.store.add("notifications", Reply.o("id", "40", "userId", "101", "typeID", "7", "msg", "Neha Kapoor started following you.",
                "time", Store.now(), "prodID", "", "fromId", "104", "level", "", "read", "0"));
        // Counted after the add, so the expected row count includes both seeded and added
        // notifications.
        int mine = server.store.all("notifications", "userId", "101").size();
        Activity a = openNotifications();
        LinearLayout rows = a.findViewById(R.id.layout_notification);
        // The layout is expected to hold two children per notification; three notifications would
        // give 6.
        assertEquals(mine * 2, rows.getChildCount());
        assertTrue(AppHost.visibleTexts(a).contains("TODAY"));
        // Opening the list must mark each of 101's notifications read ("1") in the store.
        for (JsonObject n : server.store.all("notifications", "userId", "101")) assertEquals("1", Store.s(n, "read"));

        // txtmessages switches to member messages, after which the notification text must no
        // longer be visible.
        a.findViewById(R.id.txtmessages).performClick();
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(a).contains("Welcome to the community, Rahul!"), 5000));
        assertFalse(AppHost.visibleTexts(a).contains("Neha Kapoor started following you."));
        LinearLayout inbox = a.findViewById(R.id.sclistlnr);
        View fromPriya = null;
        // Rows without a txtnotuser view are skipped; the last row whose user name matches the
        // seeded sender is kept.
        for (int k = 0; k < inbox.getChildCount(); k++)
            if (inbox.getChildAt(k).findViewById(R.id.txtnotuser) != null
                    && "priya".equals(((TextView) inbox.getChildAt(k).findViewById(R.id.txtnotuser)).getText().toString()))
                fromPriya = inbox.getChildAt(k);
        assertNotNull(fromPriya);
        // Opening the message must show its body before a reply can be typed.
        fromPriya.performClick();
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(a).contains("At the Acme centre in Andheri."), 5000));
        ((EditText) a.findViewById(R.id.txteditcomment1)).setText("Thanks, will try them");
        a.findViewById(R.id.txtpostcomment).performClick();
        assertTrue(AppHost.idleUntil(() -> server.store.find("messages", "content", "Thanks, will try them") != null, 5000));
        JsonObject sent = server.store.find("messages", "content", "Thanks, will try them");
        // The reply goes to the original sender, 102, and its title is the original title prefixed
        // with "Re:" and no space.
        assertEquals("102", Store.s(sent, "toId"));
        assertEquals("Re:Roadster service", Store.s(sent, "title"));
        assertTrue(AppHost.idleUntil(() -> "Message sent".equals(ShadowToast.getTextOfLatestToast()), 2000));
    }

    @Test
    public void notificationEndingWithADashIsListed() throws Exception {
        // The message ends in " -"; the two-children-per-notification count must still hold.
        server.store.add("notifications", Reply.o("id", "41", "userId", "101", "typeID", "7", "msg", "Neha Kapoor started following you -",
                "time", Store.now(), "prodID", "", "fromId", "104", "level", "", "read", "0"));
        Activity a = openNotifications();
        assertEquals(server.store.all("notifications", "userId", "101").size() * 2, ((LinearLayout) a.findViewById(R.id.layout_notification)).getChildCount());
    }

    @Test
    public void chatPushShowsNotificationThatOpensTheChat() throws Exception {
        MyGcmListenerService service = Robolectric.buildService(MyGcmListenerService.class).create().get();
        // The notification text is built from the fourth field, the sender's user name.
        service.onMessageReceived(chatPush("102", "priya", "Are you free today?"));
        assertEquals(1, posted().size());
        Notification n = posted().get(0);
        assertEquals("priya has sent you a message.", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The pending intent's saved intent is the screen the notification opens.
        Intent target = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ChatWindowActivity.class.getName() + ":102", chatWindowOf(target));
        assertEquals("4", target.getStringExtra("page"));
        // userMsgCount holds the sender id, 102, after the push.
        assertEquals("102", CommonUtilities.getStringFromPref(app, "userMsgCount"));
        Activity chat = AppHost.launch(target);
        // The opened chat shows history from the store, not the pushed text.
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(chat).contains("Are you going to Goa this winter?"), 5000));
    }

    @Test
    public void movieReleasePushShowsNotificationThatOpensTheHome() throws Exception {
        String s = "seperatorgcm";
        MyGcmListenerService service = Robolectric.buildService(MyGcmListenerService.class).create().get();
        // Same nine-field shape as chatPush, but with "movienotify" as the fifth field; the text
        // uses the first field as the title, the ninth (12) as review count, the eighth (90) as
        // recommendation percent and the seventh (4) as rating.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("message",
                "Skyfall" + s + "2001" + s + "0" + s + "" + s + "movienotify" + s + "0" + s + "4" + s + "90" + s + "12").build());
        assertEquals(1, posted().size());
        Notification n = posted().get(0);
        assertEquals("Skyfall has released this week and it has 12 reviewcount, 90% recommendation and 4 rating.",
                n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(HomeActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void reviewRequestPushShowsNotificationThatOpensTheReviewForm() throws Exception {
        MyGcmListenerService service = Robolectric.buildService(MyGcmListenerService.class).create().get();
        // Besides the message text, a json entry carries catId and cat_name, which must arrive as
        // extras on the review form.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("message", "Review your Acme Roadster 1.5")
                .addData("json", "{\"type\":\"2\",\"catId\":\"500101\",\"cat_name\":\"Acme Roadster 1.5\"}").build());
        assertEquals(1, posted().size());
        Notification n = posted().get(0);
        assertEquals("Review your Acme Roadster 1.5", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent target = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(WriteReviewActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("500101", target.getStringExtra("catId"));
        assertEquals("Acme Roadster 1.5", target.getStringExtra("cat_name"));
    }

    @Test
    public void chatTimeOfANewMessageInADaylightSavingZoneIsInThePast() throws Exception {
        // The JVM-wide default zone is saved so the finally block can restore it for later tests.
        java.util.TimeZone before = java.util.TimeZone.getDefault();
        java.util.TimeZone zone = java.util.TimeZone.getTimeZone("Europe/London");
        // London is used while it is on daylight time now; otherwise Santiago, whose daylight
        // period falls in the other half of the year.
        if (!zone.inDaylightTime(new java.util.Date())) zone = java.util.TimeZone.getTimeZone("America/Santiago");
        java.util.TimeZone.setDefault(zone);
        try {
            server.store.add("chats", Reply.o("chatId", "70", "fromId", "103", "toId", "101", "message", "Just sent",
                    "date", Store.now(), "read", "0"));
            Activity chat = chatWith("103", "amit");
            assertTrue(AppHost.idleUntil(() -> "Just sent".equals(lastChat(chat)), 5000));
            ListView l = chat.findViewById(R.id.chatList);
            String when = ((TextView) l.getAdapter().getView(l.getCount() - 1, null, l).findViewById(R.id.txtTimeStamp)).getText().toString();
            // The newest message's time must read as past ("... ago"); the failure message shows
            // the actual text.
            assertTrue(when, when.endsWith("ago"));
        } finally {
            java.util.TimeZone.setDefault(before);
        }
    }

    @Test
    public void emptyMessagesAreRefused() throws Exception {
        Activity chat = chatWith("102", "priya");
        int before = chats();
        // Whitespace-only text must add no chat; the fixed 1000 ms wait gives a wrongly sent
        // request time to reach the store.
        send(chat, "   ");
        AppHost.idleUntil(() -> false, 1000);
        assertEquals(before, chats());

        Activity a = openNotifications();
        // Posting with the comment box left empty must only show the toast, whose text has two
        // spaces.
        a.findViewById(R.id.txtpostcomment).performClick();
        assertEquals("Message content cannot  be left blank.", ShadowToast.getTextOfLatestToast());
        // The store's messages stay at their seeded count of 4.
        assertEquals(4, server.store.arr("messages").size());
    }

    @Test
    public void blockedSenderIsSignedOutOnReply() throws Exception {
        Activity chat = chatWith("102", "priya");
        // The block is set after the chat opens, so it is only met when the message is sent.
        server.store.user("101").addProperty("isBlocked", "1");
        int before = chats();
        send(chat, "Hello?");
        Intent next = AppHost.nextStarted(5000);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The app returns to home flagged blockedUser "1", finishes the chat, clears mUserId to ""
        // and stores no chat.
        assertEquals("1", next.getStringExtra("blockedUser"));
        assertTrue(chat.isFinishing());
        assertEquals("", CommonUtilities.getStringFromPref(app, "mUserId"));
        assertEquals(before, chats());
    }

    @Test
    public void unknownMemberGetsNoChat() throws Exception {
        Activity chat = chatWith("999", "ghost");
        ListView rows = chat.findViewById(R.id.chatList);
        // A member id with no store data gives an empty history.
        assertEquals(0, rows.getCount());
        int before = chats();
        send(chat, "Anyone there?");
        AppHost.idleUntil(() -> false, 1500);
        assertEquals(before, chats());
        // Nothing reaches the store, yet the window shows one row, the message added on screen.
        assertEquals(1, rows.getCount());
    }

    @Test
    public void pushWhileThatChatIsOpenReloadsItWithoutNotifying() throws Exception {
        Activity chat = chatWith("102", "priya");
        // The row is stored before the push so that the chat's reload finds it.
        server.store.add("chats", Reply.o("chatId", "60", "fromId", "102", "toId", "101", "message", "Ping from Priya",
                "date", Store.now(), "read", "0"));
        MyGcmListenerService service = Robolectric.buildService(MyGcmListenerService.class).create().get();
        service.onMessageReceived(chatPush("102", "priya", "Ping from Priya"));
        assertTrue(AppHost.idleUntil(() -> "Ping from Priya".equals(lastChat(chat)), 5000));
        // The open chat reloads without a notification being posted.
        assertTrue(posted().isEmpty());
        Intent sent = null;
        // Keeps the last broadcast with ChatWindowActivity's action; it must be addressed to the
        // app's own package.
        for (Intent b : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
            if ("com.bridanix.activity.ChatWindowActivity".equals(b.getAction())) sent = b;
        assertEquals(app.getPackageName(), sent.getPackage());
    }

    @Test
    public void pushIgnoredWhenSignedOutOrMalformed() throws Exception {
        MyGcmListenerService service = Robolectric.buildService(MyGcmListenerService.class).create().get();
        // A payload with only two fields must post nothing.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("message", "Hiseperatorgcm0").build());
        assertTrue(posted().isEmpty());
        // With mUserId emptied, even a well-formed chat push posts nothing.
        CommonUtilities.storeStringInPref(app, "", "mUserId");
        service.onMessageReceived(chatPush("102", "priya", "Hi"));
        assertTrue(posted().isEmpty());
    }
}
