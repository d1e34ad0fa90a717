/*
 * Receipts, from the app's start against the stand-in server: on an item's details the receipt
 * dialog takes a photo (the camera runs on Robolectric's shadow: the test answers the capture
 * request with a picture) or, without the camera permission, picks a document; the list's Add
 * receipt mode picks an image from the gallery. Each upload reaches the server and the receipt
 * then shows on the item; a receipt on an item opens on the claim receipt screen. A document of an
 * unsupported type is refused and nothing is uploaded.
 */
package start;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.ListView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import accountactivity.list.SelectTarget;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReceiptsTest {

    private static final String AUTHORITY = "com.igoe.fismobile.provider";

    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
        System.setProperty("fismobile.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("fismobile.server");
    }

    /** The host's MIME table, which Robolectric leaves empty. */
    @Before
    public void mimeTypes() {
        MimeTypeMap map = MimeTypeMap.getSingleton();
        Shadows.shadowOf(map).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        Shadows.shadowOf(map).addExtensionMimeTypeMapping("png", "image/png");
        Shadows.shadowOf(map).addExtensionMimeTypeMapping("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        Shadows.shadowOf(map).addExtensionMimeTypeMapping("txt", "text/plain");
    }

    @Test
    public void aPhotoTakenOnTheDetailsIsUploadedAndShowsOnTheItem() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity main = openActivityTab();
        // Corner Pharmacy's $64.20 card purchase needs a receipt (item 7001).
        openDetails(main, "Corner Pharmacy", "$64.20");
        tapTag(main, SelectTarget.ADD_RECEIPT);
        chooseInReceiptDialog(main.getString(R.string.receipt_dialog_take_photo));

        // The camera: it writes its picture to the file the app gave it and answers OK.
        ShadowActivity.IntentForResult capture = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("the camera was not started", capture);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = main.getContentResolver().openOutputStream(output)) {
            picture().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Shadows.shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        StartApp.settle();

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

        ShadowActivity.IntentForResult pick = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("the gallery was not opened", pick);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri image = fileUri(main, "gallery.png", null);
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
        chooseInReceiptDialog(main.getString(R.string.receipt_dialog_take_photo));
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("the document picker was not opened", pick);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        Shadows.shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(fileUri(main, "notes.txt", "a note, not a receipt")));
        StartApp.settle();
        assertTrue(dialogTexts().toString(), dialogTexts().contains(main.getString(R.string.invalid_file_type)));
        assertEquals(0, receiptsAtServer("7010").size());
        ShadowDialog.getLatestDialog().dismiss();

        tapTag(main, SelectTarget.ADD_RECEIPT);
        chooseInReceiptDialog(main.getString(R.string.receipt_dialog_take_photo));
        pick = Shadows.shadowOf(main).getNextStartedActivityForResult();
        Shadows.shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(fileUri(main, "receipt.docx", "PK receipt of the pharmacy")));
        StartApp.settle();
        assertEquals(1, receiptsAtServer("7010").size());
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Your receipt was uploaded."));
    }

    @Test
    public void aReceiptOnAnItemOpensOnTheClaimReceiptScreen() throws Exception {
        Activity main = openActivityTab();
        // Corner Pharmacy's $38.50 purchase already has a receipt at the server.
        openDetails(main, "Corner Pharmacy", "$38.50");
        RecyclerView receipts = main.findViewById(R.id.account_activity_details_receipt_list);
        assertTrue("no receipt on the item", receipts.getAdapter() != null && receipts.getAdapter().getItemCount() > 0);
        receipts.getLayoutManager().findViewByPosition(0).performClick();
        StartApp.settle();
        List<String> texts = texts(main);
        assertTrue(texts.toString(), texts.contains("receipt-7002.png"));
    }

    /** Taps the entry of the receipt dialog (camera, gallery) that shows the text. */
    private static void chooseInReceiptDialog(String entry) throws Exception {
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

    private static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        return bitmap;
    }

    /** A file the picker hands over: a picture, or the given text, shared through the app's provider. */
    private static Uri fileUri(Activity main, String name, String text) throws Exception {
        File directory = new File(main.getFilesDir(), "files");
        directory.mkdirs();
        File file = new File(directory, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (text == null) {
                picture().compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                out.write(text.getBytes("UTF-8"));
            }
        }
        return FileProvider.getUriForFile(main, AUTHORITY, file);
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
