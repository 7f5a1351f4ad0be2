/*
 * Robolectric tests of picking item photos from the device album for ItemRegActivity, then
 * reordering and cropping them in the picture editor. DeviceMedia answers the album's media
 * queries with the rows that deviceHas fills. Each screen is reached by tapping. next() builds the
 * activity the previous screen started for a result, and back() hands a finished screen's result
 * to its starter, so screens are walked forward with next and unwound with back in reverse order.
 * Before each test, setup signs in 1001, gives it a withdrawal account, clears any draft and
 * reports external storage as mounted.
 */
package com.milalix.hellomarket.ui.itemreg;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.ui.presentation.common.album.AlbumFolderActivity;
import com.milalix.hellomarket.ui.presentation.common.album.AlbumViewActivity;
import com.milalix.hellomarket.ui.presentation.common.album.PictureOrderChangeActivity;
import com.milalix.hellomarket.ui.presentation.common.crop.CropImageActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;
import com.milalix.hellomarket.ui.presentation.item.upload.ItemPictureEditActivity;
import com.milalix.hellomarket.ui.presentation.item.upload.ItemRegActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.start;
import static com.milalix.hellomarket.TestHost.signIn;
import static com.milalix.hellomarket.ui.itemreg.ItemRegTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pick photos from the device album, crop and order them, from ItemRegActivity (the sell tab's registration). */
@RunWith(RobolectricTestRunner.class)
public class AlbumPhotoTest {
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() throws Exception {
        StubServer.reset();
        TestHost.startProviders();
        signIn(1001);
        hasWithdrawalAccount(1001);
        noDraft();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** The device's own photos, as MediaStore's provider answers for them: newest first, filtered by bucket. */
    public static class DeviceMedia extends ContentProvider {
        /**
         * Static and shared across tests; deviceHas clears it. Each row follows COLUMNS in order:
         * id, bucket id, bucket name, file path, MIME type, orientation.
         */
        static final List<Object[]> ROWS = new ArrayList<>();
        static final String[] COLUMNS = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.ORIENTATION};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A null projection means all columns.
            String[] columns = projection == null ? COLUMNS : projection;
            MatrixCursor cursor = new MatrixCursor(columns);
            // Walks the rows backwards, so the photo added last comes first: rows added as a, b, c
            // are returned as c, b, a.
            for (int i = ROWS.size() - 1; i >= 0; i--) {
                Object[] row = ROWS.get(i);
                // Any non-null selection is treated as a bucket filter whose first argument is the
                // bucket id; the selection text itself is not parsed.
                if (selection != null && !row[1].equals(args[0])) continue;
                Object[] out = new Object[columns.length];
                // Each requested column is mapped to its index in COLUMNS. Every column asked for
                // must be one of them, since an unknown name gives -1 and the row read would
                // throw.
                for (int c = 0; c < columns.length; c++) out[c] = row[java.util.Arrays.asList(COLUMNS).indexOf(columns[c])];
                cursor.addRow(out);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Photos taken earlier, in the order they were taken: {bucket id, bucket name, file name}. */
    private static void deviceHas(String[]... photos) throws Exception {
        // Clears the rows left by an earlier test before adding new ones.
        DeviceMedia.ROWS.clear();
        int id = 1;
        for (String[] p : photos) {
            // Each photo gets its own red value, so the files differ: id 1 gives 40, id 2 gives
            // 80, and id 7 gives 280 mod 256 = 24.
            java.awt.Color color = new java.awt.Color(40 * id % 256, 90, 200);
            // Ids start at 1 and follow argument order, so the last argument is the newest in
            // query results.
            DeviceMedia.ROWS.add(new Object[]{String.valueOf(id++), p[0], p[1], photo(p[2], color), "image/jpeg", 0});
        }
        // Registers the provider under the media authority that MediaStore content URIs use, so
        // the album's queries reach it.
        Robolectric.buildContentProvider(DeviceMedia.class).create("media");
    }

    /** The app from its start, then the sell tab's new registration; the user allowed the app the photos earlier. */
    private static ItemRegActivity openRegistration() throws Exception {
        // Grants the image permission up front. The denied-permission test builds its screen
        // without this helper.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        HomeActivity home = TestHost.launchHome().get();
        // The sell tab's action starts ItemRegActivity, and tapTo returns it.
        return (ItemRegActivity) TestHost.tapTo(home.findViewById(R.id.action_sell));
    }

    /** Taps the row (its layoutRoot) that shows text, in the list under root. */
    private static void tapRow(View root, String text) {
        // Flushes pending main-looper work, so rows that an adapter posts are present before the
        // search.
        idle();
        View row = rowShowing(root, text);
        assertTrue("no row shows " + text + " in:\n" + TestHost.text(root), row != null);
        tap(row);
    }

    private static View rowShowing(View view, String text) {
        // A pre-order search: a layoutRoot is tested before its children, so the outermost row
        // that contains the text wins.
        if (view.getId() == R.id.layoutRoot && TestHost.text(view).contains(text)) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = rowShowing(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The screen that activity started for a result, created and shown. */
    private static Activity next(Activity activity, Class<?> expected) throws Exception {
        // Peeks without removing, so back() can later take the same request and route the result
        // by its request code.
        ShadowActivity.IntentForResult started = shadowOf(activity).peekNextStartedActivityForResult();
        assertTrue("nothing started from " + activity, started != null);
        assertEquals(expected.getName(), started.intent.getComponent().getClassName());
        return start(started.intent);
    }

    /** Hands the finished screen's result back to the screen that started it, as Android does. */
    private static void back(Activity from, Activity to) {
        // Only a finished screen has a result to hand back.
        assertTrue(from.isFinishing());
        ShadowActivity.IntentForResult started = shadowOf(to).getNextStartedActivityForResult();
        // receiveResult finds the request code of the started intent and delivers the finished
        // screen's result code and data to the starter's onActivityResult.
        shadowOf(to).receiveResult(started.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        // Lets the updates that the receiver posts run.
        idle();
    }

    /** Taps the album row of ItemRegActivity's photo sheet and opens the folder list it starts. */
    private static Activity openAlbum(ItemRegActivity reg) throws Exception {
        tap(reg.findViewById(R.id.layoutAddPhoto));
        // The photo-source sheet is the latest dialog shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        tapRow(sheet.getWindow().getDecorView(), reg.getString(R.string.select_album));
        Activity folders = next(reg, AlbumFolderActivity.class);
        RecyclerView list = folders.findViewById(R.id.recyclerView);
        // The folder list fills after its query; waiting for a child row avoids tapping an empty
        // list.
        assertTrue(TestHost.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0));
        return folders;
    }

    private static void tapPhoto(Activity album, int position) {
        RecyclerView grid = album.findViewById(R.id.recyclerView);
        // Positions follow the grid's order, newest first. The view must be laid out, or
        // findViewByPosition returns nothing.
        tap(grid.getLayoutManager().findViewByPosition(position));
    }

    @Test
    public void photosPickedFromAnAlbumFolderAreAddedInTapOrder() throws Exception {
        // Ids 1 to 3: a.jpg and c.jpg are in the Camera bucket, b.jpg is in Screenshots.
        deviceHas(new String[]{"cam", "Camera", "a.jpg"}, new String[]{"shot", "Screenshots", "b.jpg"},
                new String[]{"cam", "Camera", "c.jpg"});
        ItemRegActivity reg = openRegistration();

        Activity folders = openAlbum(reg);
        String shown = screen(folders);
        // The all-photos entry counts 3, and each bucket counts its own photos (Camera 2,
        // Screenshots 1), with name and count on separate lines.
        assertTrue(shown, shown.contains(reg.getString(R.string.select_all) + "\n3"));
        assertTrue(shown, shown.contains("Camera\n2") && shown.contains("Screenshots\n1"));

        tapRow(folders.findViewById(R.id.recyclerView), "Camera");
        Activity album = next(folders, AlbumViewActivity.class);
        // Newest first: c.jpg, then a.jpg. a.jpg is tapped first, so it comes first.
        tapPhoto(album, 1);
        tapPhoto(album, 0);
        // In grid order, c.jpg's badge reads 2 and a.jpg's reads 1, because a.jpg was tapped
        // first.
        assertTrue(screen(album), screen(album).contains("2\n1"));
        tap(album.findViewById(R.id.btnComplete));

        // The result list follows tap order, a.jpg then c.jpg, both as file URIs.
        ArrayList<String> picked = shadowOf(album).getResultIntent().getStringArrayListExtra("IMAGE_LIST");
        assertEquals(2, picked.size());
        assertTrue(picked.get(0), picked.get(0).startsWith("file://") && picked.get(0).endsWith("/a.jpg"));
        assertTrue(picked.get(1), picked.get(1).endsWith("/c.jpg"));
        // Unwound in reverse: the album's result goes to the folder list, and the folder list's
        // result then goes to the registration.
        back(album, folders);
        back(folders, reg);
        // The registration reports two images; the 12 beside it is the limit that the next test
        // reaches.
        assertTrue(screen(reg), screen(reg).contains("Image item count: 2, 12"));
    }

    @Test
    public void albumRefusesMoreThanTheRegistrationLimit() throws Exception {
        // Thirteen photos, p0 to p12, all in one bucket; p12 is the newest.
        String[][] photos = new String[13][];
        for (int i = 0; i < 13; i++) photos[i] = new String[]{"cam", "Camera", "p" + i + ".jpg"};
        deviceHas(photos);
        ItemRegActivity reg = openRegistration();
        ArrayList<String> earlier = new ArrayList<>();
        // The eleven oldest file paths, as file URIs.
        for (int i = 0; i < 11; i++) earlier.add("file://" + DeviceMedia.ROWS.get(i)[3]);
        // Delivered straight to the registration as an album result under request code 8020, the
        // same code editorWithTwoPhotos uses.
        deliverResult(reg, 8020, Activity.RESULT_OK, new Intent().putStringArrayListExtra("IMAGE_LIST", earlier));

        Activity folders = openAlbum(reg);
        // The all-photos folder, so every device photo is in the grid.
        tapRow(folders.findViewById(R.id.recyclerView), reg.getString(R.string.select_all));
        Activity album = next(folders, AlbumViewActivity.class);
        // Position 0 is p12 and position 1 is p11. With the eleven earlier photos, the first tap
        // makes 12, and the second would make 13 and is refused.
        tapPhoto(album, 0);
        tapPhoto(album, 1);

        // The eleven earlier photos count: the 12th is numbered 12, the 13th is refused.
        assertEquals(reg.getString(R.string.alert_image_max_selected), toast());
        tap(album.findViewById(R.id.btnComplete));
        // The result holds only the one accepted photo.
        assertEquals(1, shadowOf(album).getResultIntent().getStringArrayListExtra("IMAGE_LIST").size());
    }

    @Test
    public void deniedPhotoPermissionOffersTheSettingsInsteadOfTheAlbum() throws Exception {
        deviceHas(new String[]{"cam", "Camera", "a.jpg"});
        // An error path of the screen: it starts there, as the sell tab opens it.
        ItemRegActivity reg = (ItemRegActivity) start(new Intent(RuntimeEnvironment.getApplication(), ItemRegActivity.class));
        tap(reg.findViewById(R.id.layoutAddPhoto));
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), reg.getString(R.string.select_album));

        ShadowActivity.PermissionsRequest asked = shadowOf(reg).getLastRequestedPermission();
        // The denial is fed back through the request the screen made, with its own request code
        // and permissions.
        reg.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        idle();

        // The dialog now shown carries the storage permission message that leads to the settings.
        assertTrue(TestHost.shownDialogText(), TestHost.shownDialogText().contains(reg.getString(R.string.setting_permission_regist_storage)));
        ShadowActivity.IntentForResult started;
        // Drains every activity started for a result, and none may name an explicit component
        // class.
        while ((started = shadowOf(reg).getNextStartedActivityForResult()) != null) {
            assertNull(started.intent.getComponent());
        }
    }

    /** ItemRegActivity holding two photos from the album, with its picture editor opened on the first. */
    private static Activity editorWithTwoPhotos(ItemRegActivity reg) throws Exception {
        // Two separate files, red and green, so the order and crop checks can tell them apart by
        // name.
        ArrayList<String> picked = new ArrayList<>();
        picked.add("file://" + photo("first.jpg", new java.awt.Color(200, 40, 40)));
        picked.add("file://" + photo("second.jpg", new java.awt.Color(40, 200, 40)));
        // Handed in as an album result, the same way the limit test does it.
        deliverResult(reg, 8020, Activity.RESULT_OK, new Intent().putStringArrayListExtra("IMAGE_LIST", picked));
        RecyclerView thumbs = reg.findViewById(R.id.itemThumbsRecyclerView);
        idle();
        // Tapping the first thumbnail's photo opens the editor on it.
        tap(thumbs.getLayoutManager().findViewByPosition(0).findViewById(R.id.imgPhoto));
        return next(reg, ItemPictureEditActivity.class);
    }

    private static List<String> uris(Intent result) {
        List<String> out = new ArrayList<>();
        // The editor returns Picture objects under SELECTED_PICTURE_LIST; only their URIs are
        // compared.
        for (Picture p : result.<Picture>getParcelableArrayListExtra("SELECTED_PICTURE_LIST")) out.add(p.getUri());
        return out;
    }

    @Test
    public void pictureOrderIsChangedByTappingTheNumbers() throws Exception {
        ItemRegActivity reg = openRegistration();
        Activity editor = editorWithTwoPhotos(reg);
        // The editor's pager shows the photo on its page.
        androidx.viewpager.widget.ViewPager pager = editor.findViewById(R.id.viewPager);
        // Waits until the pager's page has an image loaded, so the editor shows the photo before
        // the order screen opens.
        assertTrue(TestHost.waitFor(() -> pager.findViewById(R.id.imgItem) != null
                && ((android.widget.ImageView) pager.findViewById(R.id.imgItem)).getDrawable() != null));
        tap(editor.findViewById(R.id.btnPhotoOrder));
        Activity order = next(editor, PictureOrderChangeActivity.class);
        RecyclerView grid = order.findViewById(R.id.recyclerView);

        // Un-numbering the first leaves a photo without a place: the list is not taken.
        tap(grid.getLayoutManager().findViewByPosition(0));
        // Completing while one photo is unnumbered is refused: a toast appears and the screen
        // stays open.
        tap(order.findViewById(R.id.btnComplete));
        assertEquals(order.getString(R.string.alert_all_photo_order_select), toast());
        assertFalse(order.isFinishing());

        // Numbering it again puts it after the second.
        tap(grid.getLayoutManager().findViewByPosition(0));
        // Numbered last, first.jpg now comes after second.jpg.
        tap(order.findViewById(R.id.btnComplete));
        back(order, editor);
        tap(editor.findViewById(R.id.imgClose));
        // The editor's result is read only after it has been closed.
        List<String> result = uris(shadowOf(editor).getResultIntent());
        assertTrue(result.toString(), result.get(0).endsWith("/second.jpg") && result.get(1).endsWith("/first.jpg"));
        back(editor, reg);
        // Still two images after the reorder.
        assertTrue(screen(reg), screen(reg).contains("Image item count: 2, 12"));
    }

    @Test
    public void croppedPhotoReplacesTheOriginal() throws Exception {
        ItemRegActivity reg = openRegistration();
        Activity editor = editorWithTwoPhotos(reg);
        tap(editor.findViewById(R.id.btnPhotoEdit));
        Activity crop = next(editor, CropImageActivity.class);
        // The crop screen's OK is found by its text. The crop finishes later, so the finish is
        // waited for.
        tap(buttonShowing(crop, crop.getString(android.R.string.ok)));
        assertTrue(TestHost.waitFor(crop::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        back(crop, editor);

        tap(editor.findViewById(R.id.imgClose));
        List<String> result = uris(shadowOf(editor).getResultIntent());
        String cropped = result.get(0);
        // The first picture is now another, nonempty file and not the original; the second is
        // unchanged.
        assertFalse(cropped, cropped.endsWith("/first.jpg"));
        assertTrue(cropped, new java.io.File(Uri.parse(cropped).getPath()).length() > 0);
        assertTrue(result.get(1).endsWith("/second.jpg"));
    }

    private static View buttonShowing(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Returns the first view whose text matches, or throws an IndexOutOfBoundsException if no
        // view shows the text.
        return found.get(0);
    }
}
