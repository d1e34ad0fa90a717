/*
 * Receipts, from the app's start against the stand-in server: on an item's details the receipt
 * dialog takes a photo (the camera runs on Robolectric's shadow: the test answers the capture
 * request with a picture) or, without the camera permission, picks a document; the list's Add
 * receipt mode picks an image from the gallery. Each upload reaches the server and the receipt
 * then shows on the item, and the dialog closes once its choice is made; a receipt on an item
 * opens on the claim receipt screen, also on an item without a transaction record and, scrolled
 * to, below a long item's rows. Without the permission the camera's rationale shows once however
 * often the screen resumes. A document of an unsupported type is refused and nothing is uploaded.
 */
package start;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.util.List;

import accountactivity.list.SelectTarget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static start.ActivityScreens.dialogTexts;
import static start.ActivityScreens.listRow;
import static start.ActivityScreens.openActivityTab;
import static start.ActivityScreens.openDetails;
import static start.ActivityScreens.serverStatus;
import static start.ActivityScreens.tapTag;
import static start.ActivityScreens.tapText;
import static start.ActivityScreens.texts;

public class ReceiptsTest extends WithStandInServer {

    private static final String AUTHORITY = "com.igoe.fismobile.provider";

    /** The host's MIME table, which Robolectric leaves empty. */
    @Before
    public void mimeTypes() {
        MimeTypeMap map = MimeTypeMap.getSingleton();
        Shadows.shadowOf(map).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        Shadows.shadowOf(map).addExtensionMimeTypeMapping("png", "image/png");
        Shadows.shadowOf(map).addExtensionMimeTypeMapping("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        Shadows.shadowOf(map).addExtensionMimeTypeMapping("txt", "text/plain");
        Robolectric.setupContentProvider(DeviceFiles.class, AUTHORITY);
    }

    @Test
    public void aPhotoTakenOnTheDetailsIsUploadedAndShowsOnTheItem() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity main = openActivityTab();
        // Corner Pharmacy's $64.20 card purchase needs a receipt (item 7001).
        openDetails(main, "Corner Pharmacy", "$64.20");
        tapTag(main, SelectTarget.ADD_RECEIPT);
        chooseInReceiptDialog("Take a photo");

        // The camera: it writes its picture to the file the app gave it and answers OK.
        ShadowActivity.IntentForResult capture = started(main, MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        store(main, output, pictureBytes(Bitmap.CompressFormat.JPEG));
        Shadows.shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        StartApp.settle();
        // The photo taken, the receipt dialog's choices are gone.
        assertFalse(shownDialogTexts().toString(), shownDialogTexts().contains("Take a photo"));

        assertTrue(texts(main).toString(), texts(main).contains("Submit"));
        tapText(main, "Submit");

        assertEquals(1, receiptsAtServer("7001").size());
        assertEquals("SUBMITTED_UNDER_REVIEW", serverStatus(server, "7001"));
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Your receipt was uploaded."));
        RecyclerView receipts = main.findViewById(R.id.account_activity_details_receipt_list);
        assertEquals(1, receipts.getAdapter().getItemCount());
    }

    @Test
    public void aGalleryImageChosenInTheListIsUploaded() throws Exception {
        Activity main = openActivityTab();
        int before = receiptsAtServer("7002").size();
        tapTag(main, SelectTarget.ADD_RECEIPT);
        // Corner Pharmacy's $38.50 card purchase (item 7002).
        listRow(main, "Corner Pharmacy", "$38.50").performClick();
        StartApp.settle();
        chooseInReceiptDialog("Choose from gallery");

        ShadowActivity.IntentForResult pick = started(main, Intent.ACTION_GET_CONTENT);
        Uri image = store(main, fileUri("gallery.png"), pictureBytes(Bitmap.CompressFormat.PNG));
        Shadows.shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        StartApp.settle();

        main.findViewById(R.id.upload_button).performClick();
        StartApp.settle();
        assertEquals(before + 1, receiptsAtServer("7002").size());
        // The confirmation screen replaces the list.
        assertTrue(texts(main).toString(), main.findViewById(R.id.activity_list) == null);
    }

    @Test
    public void aDocumentIsUploadedAtOnceAndAnUnsupportedOneIsRefused() throws Exception {
        Activity main = openActivityTab();
        // Family Pharmacy's $55.00 expense (item 7010); without the camera permission the
        // dialog's photo entry opens the document picker.
        openDetails(main, "Prescription", "$55.00");

        tapTag(main, SelectTarget.ADD_RECEIPT);
        // Without the permission the dialog says once that the camera needs it, however often
        // the screen comes back.
        for (int i = 0; i < 2; i++) {
            ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
            ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                    ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
            StartApp.settle();
        }
        assertEquals(shownDialogTexts().toString(), 1, java.util.Collections.frequency(shownDialogTexts(), main.getString(R.string.camera_permission_text)));
        chooseInReceiptDialog("Take a photo");
        ShadowActivity.IntentForResult pick = started(main, Intent.ACTION_OPEN_DOCUMENT);
        Shadows.shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(store(main, fileUri("notes.txt"), "a note, not a receipt".getBytes("UTF-8"))));
        StartApp.settle();
        assertFalse(shownDialogTexts().toString(), shownDialogTexts().contains("Take a photo"));
        assertTrue(shownDialogTexts().toString(), shownDialogTexts().contains(main.getString(R.string.invalid_file_type)));
        assertEquals(0, receiptsAtServer("7010").size());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        StartApp.settle();

        tapTag(main, SelectTarget.ADD_RECEIPT);
        chooseInReceiptDialog("Take a photo");
        pick = started(main, Intent.ACTION_OPEN_DOCUMENT);
        Shadows.shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(store(main, fileUri("receipt.docx"), "PK receipt of the pharmacy".getBytes("UTF-8"))));
        StartApp.settle();
        assertEquals(texts(main) + " " + shownDialogTexts(), 1, receiptsAtServer("7010").size());
        assertTrue(shownDialogTexts().toString(), shownDialogTexts().contains("Your receipt was uploaded."));
    }

    @Test
    public void aReceiptOnAnItemOpensOnTheClaimReceiptScreen() throws Exception {
        Activity main = openActivityTab();
        // Corner Pharmacy's $38.50 purchase already has a receipt at the server.
        openDetails(main, "Corner Pharmacy", "$38.50");
        RecyclerView receipts = main.findViewById(R.id.account_activity_details_receipt_list);
        assertTrue("no receipt on the item: " + receiptsState(main), receipts.getAdapter() != null && receipts.getAdapter().getItemCount() > 0);
        // The receipt uploaded on Sep 12 (the row's receipt view takes the tap).
        View row = ActivityScreens.childWithTexts(receipts, "Sep 12,");
        assertNotNull("no receipt of Sep 12: " + texts(main), row);
        row.findViewById(R.id.receipt).performClick();
        StartApp.settle();
        List<String> texts = texts(main);
        assertTrue(texts.toString(), texts.contains("receipt-7002.png"));
    }

    @Test
    public void theReceiptOfALongItemIsReachedByScrolling() throws Exception {
        Activity main = openActivityTab();
        // The dental cleaning claim (item 7005) has more rows than the screen holds; its receipt of
        // Jun 16 is below them.
        openDetails(main, "Dental cleaning");
        UserTaps.press(main, "Jun 16,");
        assertTrue(texts(main).toString(), texts(main).contains("claim-FXC-100.pdf"));
    }

    @Test
    public void theReceiptOfAnItemWithoutATransactionRecordShows() throws Exception {
        Activity main = openActivityTab();
        // The physical therapy claim (item 7008) has a receipt at the server and no transaction record.
        openDetails(main, "Physical therapy");
        RecyclerView receipts = main.findViewById(R.id.account_activity_details_receipt_list);
        assertTrue("no receipt on the item: " + receiptsState(main), receipts.getAdapter() != null && receipts.getAdapter().getItemCount() == 1);
    }

    private static String receiptsState(Activity main) {
        for (androidx.fragment.app.Fragment host : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (fragment instanceof com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment) {
                    receiptupload.ReceiptUploadViewModel model = ((com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment) fragment).getUploadViewModel();
                    return "data " + model.getReceipts().getData().getValue() + ", error " + model.getReceipts().getError().getValue();
                }
            }
        }
        return "no details fragment";
    }

    /** Taps the entry of the receipt dialog (camera, gallery) that shows the text. */
    static void chooseInReceiptDialog(String entry) throws Exception {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing()) {
                ListView list = ((androidx.appcompat.app.AlertDialog) dialog).getListView();
                for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                    if (entry.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                        list.performItemClick(null, i, i);
                        StartApp.settle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no receipt dialog with \"" + entry + "\"");
    }

    /** The texts of every dialog on screen. */
    private static List<String> shownDialogTexts() {
        List<String> texts = new java.util.ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                texts.addAll(StartApp.visibleTexts(dialog.getWindow().getDecorView()));
            }
        }
        return texts;
    }

    /** The request the app started last with the action (camera, gallery, document picker). */
    static ShadowActivity.IntentForResult started(Activity main, String action) {
        ShadowActivity.IntentForResult next;
        while ((next = Shadows.shadowOf(main).getNextStartedActivityForResult()) != null) {
            if (action.equals(next.intent.getAction())) {
                return next;
            }
        }
        throw new AssertionError("no " + action + " was started");
    }

    private static byte[] pictureBytes(Bitmap.CompressFormat format) {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, 90, out);
        return out.toByteArray();
    }

    private static Uri fileUri(String name) {
        return Uri.parse("content://" + AUTHORITY + "/files/" + name);
    }

    /** What the uri reads from now on: the camera's picture or the picked file. */
    private static Uri store(Activity main, Uri uri, byte[] content) {
        Shadows.shadowOf(main.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(content));
        return uri;
    }

    /**
     * The device's file store behind the app's file provider authority. Robolectric's file
     * descriptors cannot be closed on this JVM, so the files are read through the streams the test
     * registers (store) and this provider only tells their type by extension; it opens no file
     * descriptor, so their size counts as unknown.
     */
    public static final class DeviceFiles extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            String name = uri.getLastPathSegment();
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            throw new FileNotFoundException("no file descriptor for " + uri);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static JsonArray receiptsAtServer(String transactionKey) {
        JsonArray found = new JsonArray();
        for (JsonElement element : server.state().forEmployee("activity", "E1001").getAsJsonArray("receipts")) {
            JsonObject receipt = element.getAsJsonObject();
            if (transactionKey.equals(receipt.get("transactionKey").getAsString())) {
                found.add(receipt);
            }
        }
        return found;
    }
}
