package com.milalix.hellomarket.ui.chat;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.persistence.realm.RealmInitializeManager;
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkConversationActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeHellotalkFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;
import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.StompHeader;

import static com.milalix.hellomarket.TestHost.textView;

/** Chat tests: the signed-in app user, and the chat partner on another phone (REST + the STOMP socket). */
final class ChatTestSupport {
    private ChatTestSupport() {
    }

    /**
     * Signed in as a seed member, as the login screens leave it (token, and the member idx that
     * AccountUtil.saveLogin stores); chat rooms kept from an earlier sign-in are dropped the way logout drops them.
     */
    static void signIn(long memberIdx) {
        Pref.setAuthToken(StubServer.tokenFor(memberIdx));
        Pref.setLoginID(String.valueOf(memberIdx));
        RealmInitializeManager realm = new RealmInitializeManager(RuntimeEnvironment.getApplication());
        realm.deletePrivateData();
        realm.close();
    }

    /** The app from its start as memberIdx (a saved login), on the chat tab; answers home. */
    static HomeActivity chatTab(long memberIdx) throws Exception {
        signIn(memberIdx);
        HomeActivity home = TestHost.launchHome().get();
        TestHost.tapTab(home, R.id.action_chat);
        return home;
    }

    /** The chat tab's view, or null. */
    static View chatList(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeHellotalkFragment && f.getView() != null) return f.getView();
        }
        return null;
    }

    /** On the chat tab, taps the room whose row shows text (the partner's nick) and starts the conversation. */
    static HellotalkConversationActivity openRoom(HomeActivity home, String text) throws Exception {
        if (!TestHost.waitFor(() -> chatList(home) != null && TestHost.textView(chatList(home), text) != null)) {
            throw new AssertionError("no room with " + text + " in " + (chatList(home) == null ? "" : shown(chatList(home))));
        }
        return TestHost.tapTextTo(chatList(home), text);
    }

    /** The text of every TextView under view that is on screen (shown, with its parents), one a line. */
    static String shown(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the entry labelled text in the dialog or sheet showing last, once it shows. */
    static void tapInDialog(String text) throws InterruptedException {
        TextView[] found = new TextView[1];
        if (!TestHost.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            found[0] = d == null || !d.isShowing() ? null : textView(d.getWindow().getDecorView(), text);
            return found[0] != null;
        })) throw new AssertionError("no \"" + text + "\" in " + TestHost.shownDialogText());
        found[0].performClick();
    }

    /** The first view of that type in the dialog showing last. */
    static <T extends View> T inDialog(Class<T> type) {
        return TestHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type);
    }

    /** Another member using the chat from another phone. */
    static final class Partner implements AutoCloseable {
        private final OkHttpClient http = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build();
        private final String token;
        private StompClient stomp;
        final List<JsonObject> received = Collections.synchronizedList(new ArrayList<>());

        Partner(long memberIdx) {
            token = StubServer.tokenFor(memberIdx);
        }

        JsonObject call(String method, String path, String json) {
            RequestBody body = json == null ? (method.equals("GET") ? null : RequestBody.create("", null))
                    : RequestBody.create(json, MediaType.get("application/json"));
            Request request = new Request.Builder().url("https://appapi.shop.example:" + StubServer.httpsPort() + "/" + path)
                    .header("Authorization", token).method(method, body).build();
            try (Response response = http.newCall(request).execute()) {
                return JsonParser.parseString(response.body().string()).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        /** The channels this member's chat list holds (GET v1/chat/channels). */
        JsonArray channels() {
            return call("GET", "v1/chat/channels?startTime=0", null).getAsJsonArray("list");
        }

        /** The messages of a channel (GET v1/chat/{id}/conversations). */
        List<String> messages(String channelId) {
            List<String> out = new ArrayList<>();
            for (JsonElement e : call("GET", "v1/chat/" + channelId + "/conversations?page=1&limit=30", null).getAsJsonArray("list")) {
                out.add(e.getAsJsonObject().get("message").getAsString());
            }
            return out;
        }

        /** Connects to the channel's STOMP topic (collecting what arrives in received), its SUBSCRIBE ahead of what is sent next. */
        void join(String channelId) throws InterruptedException {
            stomp = Stomp.over(Stomp.ConnectionProvider.OKHTTP, "ws://" + StubServer.chatHost() + "/stomp");
            List<StompHeader> headers = new ArrayList<>();
            headers.add(new StompHeader("Authorization", token));
            stomp.connect(headers);
            for (int i = 0; i < 1200 && !stomp.isConnected(); i++) Thread.sleep(50);
            List<StompHeader> sub = new ArrayList<>(headers);
            sub.add(new StompHeader("receipt", "joined"));
            // connected: the SUBSCRIBE is written here, so the stand-in has it before anything sent after it
            stomp.topic("/topic/chat." + channelId, sub)
                    .subscribe(m -> received.add(JsonParser.parseString(m.getPayload()).getAsJsonObject()), e -> { });
        }

        /** Opens this member's room with memberIdx (POST v1/chat/channel/member/{m}-KR) and joins it; answers the channel id. */
        String joinRoomWith(long memberIdx) throws InterruptedException {
            String channelId = call("POST", "v1/chat/channel/member/" + memberIdx + "-KR", null)
                    .getAsJsonObject("data").get("channelId").getAsString();
            join(channelId);
            return channelId;
        }

        /** Sends a text message over the socket as the app does (SEND /app/chat.{id}). */
        void say(String channelId, String text) throws InterruptedException {
            send(channelId, "text", text);
        }

        /** Sends a message of another type over the socket (an "item" message carries "{itemIdx}-KR"); returns once the stand-in stored it. */
        void send(String channelId, String type, String message) throws InterruptedException {
            send(channelId, type, message, null);
        }

        /** As send, with the message's data (an "image" message's imageUrl1). */
        void send(String channelId, String type, String message, JsonObject data) throws InterruptedException {
            JsonObject m = new JsonObject();
            m.addProperty("type", type);
            m.addProperty("message", message);
            if (data != null) m.add("data", data);
            int before = messages(channelId).size();
            stomp.send("/app/chat." + channelId, m.toString()).blockingAwait(60, TimeUnit.SECONDS);
            for (int i = 0; i < 1200 && messages(channelId).size() == before; i++) Thread.sleep(50);
        }

        @Override
        public void close() {
            if (stomp != null) stomp.disconnect();
        }
    }
}
