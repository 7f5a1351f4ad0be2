package com.milalix.hellomarket.ui.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.item.view.ItemViewActivity;
import com.milalix.hellomarket.ui.presentation.common.album.AlbumFolderActivity;
import com.milalix.hellomarket.ui.presentation.common.ImageViewerActivity;
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkConversationActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A buyer opens a chat from an item page, writes to the seller over the live socket, sees the seller's answer and sends a photo from the album. */
@RunWith(RobolectricTestRunner.class)
public class ChatConversationTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() {
        StubServer.reset();
        TestHost.startProviders();
    }

    @Test
    public void buyerWritesAboutItemAndSeesSellersAnswer() throws Exception {
        // From the app's start: the jacket on the home feed, then its page's chat button.
        ChatTestSupport.signIn(1003);
        ItemViewActivity item = TestHost.tapFeedRow(TestHost.launchHome().get(), "빈티지 데님 자켓");
        View chatButton = item.findViewById(R.id.layoutYours).findViewById(R.id.textHelloTalk);
        assertTrue(TestHost.waitFor(chatButton::isShown));
        HellotalkConversationActivity chat = TestHost.tapTo(chatButton);
        // The channel answer brings the seller's picture; until then the screen refuses to send.
        ImageView picture = chat.findViewById(R.id.imgProfile);
        assertTrue(TestHost.waitFor(() -> picture.getDrawable() != null));

        EditText input = chat.findViewById(R.id.editInput);
        input.setText("자켓 사이즈가 어떻게 되나요?");
        // The send icon sits in layoutButtons, which takes its tap.
        chat.findViewById(R.id.layoutButtons).performClick();
        assertEquals("", input.getText().toString());

        try (ChatTestSupport.Partner seller = new ChatTestSupport.Partner(1001)) {
            // The stand-in stored the item card the chat opened with, then the text.
            String[] channelId = new String[1];
            assertTrue(TestHost.waitFor(() -> {
                JsonArray channels = seller.channels();
                if (channels.size() != 1) return false;
                channelId[0] = channels.get(0).getAsJsonObject().get("channelId").getAsString();
                return seller.messages(channelId[0]).size() == 2;
            }));
            assertEquals("[5001-KR, 자켓 사이즈가 어떻게 되나요?]", seller.messages(channelId[0]).toString());

            // The seller answers over the live socket; the buyer's open screen shows it next to the question.
            seller.join(channelId[0]);
            seller.say(channelId[0], "66 사이즈입니다");
            assertTrue(TestHost.waitFor(() -> ChatTestSupport.shown(chat.getWindow().getDecorView()).contains("66 사이즈입니다")));
            String shown = ChatTestSupport.shown(chat.getWindow().getDecorView());
            assertTrue(shown, shown.contains("자켓 사이즈가 어떻게 되나요?"));

            // A photo: the plus button, its album row, and the album's answer as GalleryRecAdapter.getSelectedItem gives it.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
            // The plus icon sits in layoutPlusButton, which takes its tap; with the keyboard down its rows show below the input.
            chat.findViewById(R.id.layoutPlusButton).performClick();
            TextView album = chat.findViewById(R.id.textAlbum);
            assertTrue(TestHost.waitFor(() -> album.isShown() && album.getHeight() > 0));
            assertEquals(chat.getString(R.string.select_album), album.getText().toString());
            album.performClick();
            ShadowActivity.IntentForResult started = shadowOf(chat).getNextStartedActivityForResult();
            assertEquals(AlbumFolderActivity.class.getName(), started.intent.getComponent().getClassName());
            File photo = new File(chat.getCacheDir(), "chat.jpg");
            ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", photo);
            ArrayList<String> picked = new ArrayList<>(Collections.singletonList("file://" + photo));
            shadowOf(chat).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("IMAGE_LIST", picked));
            // The stand-in holds an image message whose message is the uploaded file's URL.
            JsonArray[] stored = new JsonArray[1];
            assertTrue(TestHost.waitFor(() -> (stored[0] = seller.call("GET", "v1/chat/" + channelId[0] + "/conversations?page=1&limit=30", null)
                    .getAsJsonArray("list")).size() == 4));
            JsonObject sent = stored[0].get(3).getAsJsonObject();
            assertEquals("image", sent.get("type").getAsString());
            assertTrue(sent.toString(), sent.get("message").getAsString().matches("https://file\\.shop\\.example/files/\\d+\\.jpg"));
            // The buyer's photo row shows as sent: no sending mark, its time shown.
            RecyclerView list = ((SuperRecyclerView) chat.findViewById(R.id.superRecyclerView)).getRecyclerView();
            assertTrue(TestHost.waitFor(() -> {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the user scrolls down to the photo
                View row = chat.findViewById(R.id.imgPhoto);
                if (row == null) return false;
                while (row.findViewById(R.id.imgSending) == null) row = (View) row.getParent();
                TextView time = row.findViewById(R.id.textDate);
                return !row.findViewById(R.id.imgSending).isShown() && time.isShown() && time.length() > 0;
            }));
        }
    }

    /** The photo viewer from the chat: the seller's photo, tapped in the room, opens the viewer with its save menu (offered to chat photos only). */
    @Test
    public void sellersPhotoOpensInViewerWithSaveMenu() throws Exception {
        openSellersPhotoInViewer("https://file.shop.example/files/seed-member-1001.png");
    }

    /** Saving a chat photo that cannot be fetched (its host is out of reach) tells the user it was not saved. */
    @Test
    public void savingAPhotoThatCannotBeLoadedSaysItWasNotSaved() throws Exception {
        ImageViewerActivity viewer = openSellersPhotoInViewer("https://photos.example.net/files/1.png");
        Toolbar toolbar = viewer.findViewById(R.id.toolbar);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        // The save menu, then the sheet's save row.
        toolbar.getMenu().findItem(R.id.menuMore).getActionView().performClick();
        String saveRow = viewer.getResources().getStringArray(R.array.hellotalk_picture)[0];
        assertTrue(TestHost.waitFor(() -> TestHost.shownDialogText().contains(saveRow)));
        assertTrue(TestHost.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), saveRow));

        String notSaved = viewer.getString(R.string.alert_image_can_not_save);
        assertTrue(TestHost.waitFor(() -> notSaved.equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }

    /** The seller sends a photo at this address; the buyer opens it from the room into the viewer, whose save menu shows. */
    private static ImageViewerActivity openSellersPhotoInViewer(String imageUrl) throws Exception {
        try (ChatTestSupport.Partner seller = new ChatTestSupport.Partner(1001)) {
            String channelId = seller.joinRoomWith(1003);
            JsonObject data = new JsonObject();
            data.addProperty("imageUrl1", imageUrl);
            seller.send(channelId, "image", "사진", data);
        }
        HellotalkConversationActivity chat = ChatTestSupport.openRoom(ChatTestSupport.chatTab(1003), "빈티지상점");
        assertTrue(TestHost.waitFor(() -> chat.findViewById(R.id.imgPhoto) != null && chat.findViewById(R.id.imgPhoto).isShown()));
        ImageViewerActivity viewer = TestHost.tapTo(chat.findViewById(R.id.imgPhoto));
        Toolbar toolbar = viewer.findViewById(R.id.toolbar);
        assertTrue(TestHost.waitFor(() -> toolbar.getMenu().findItem(R.id.menuMore) != null));
        return viewer;
    }
}
