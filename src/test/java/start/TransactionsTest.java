/*
 * An account's transactions, reached from the account menu: the FSA's transactions from the
 * stand-in server, a tapped one's details, and from the details a card purchase that needs a
 * receipt marked ineligible at the server (asked again after a first no), and from the details a
 * photo taken as the receipt is uploaded to the server and listed on the transaction; the filter
 * dialog's Paid status narrows the list to the paid transactions; a transaction's details show
 * none of the rows of the one opened before, and their values end before the scroll bar.
 */
package start;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import accountactivity.list.SelectTarget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class TransactionsTest extends WithStandInServer {

    @Test
    public void transactionsListAndATransactionsDetails() throws Exception {
        Activity main = openTransaction("$55.00");
        List<String> texts = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        // The $55.00 purchase as the server holds it: eligible, a receipt can be added.
        assertTrue(texts.toString(), texts.contains("Family Pharmacy"));
        assertTrue(texts.toString(), texts.contains("55.00"));
        assertTrue(texts.toString(), texts.contains("Health Care FSA"));
        assertTrue(texts.toString(), texts.contains("Eligible for reimbursement"));
        assertTrue(texts.toString(), texts.contains("Add receipt"));
    }

    @Test
    public void aTransactionsDetailsShowNoneOfThePreviousOnesRows() throws Exception {
        // City Clinic's $220.00 claim was paid by check (PAY-5502, trace 100234).
        Activity main = openTransaction("$220.00");
        List<String> clinic = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        assertTrue(clinic.toString(), clinic.contains("PAY-5502"));
        main.onBackPressed();
        AccountMenu.frames();
        // Corner Pharmacy's $64.20 purchase has no payout: none of City Clinic's rows show.
        Fragment page = AccountMenu.page(main, "Transactions");
        AccountMenu.clickable(AccountMenu.find(page.getView().findViewById(R.id.transaction_list), "$64.20")).performClick();
        AccountMenu.frames();
        List<String> texts = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        assertTrue(texts.toString(), texts.contains("Corner Pharmacy"));
        assertFalse(texts.toString(), texts.contains("PAY-5502") || texts.contains("100234") || texts.contains("Check"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDetailsValuesEndBeforeTheScrollBar() throws Exception {
        Activity main = openTransaction("$55.00");
        View value = UserTaps.onScreen(main, "Health Care FSA");
        android.widget.ScrollView details = main.findViewById(R.id.details_layout);
        int[] at = new int[2];
        int[] box = new int[2];
        value.getLocationOnScreen(at);
        details.getLocationOnScreen(box);
        // The scroll bar is drawn down the details' right edge.
        int scrollBar = box[0] + details.getWidth() - details.getVerticalScrollbarWidth();
        assertTrue(at[0] + value.getWidth() + " > " + scrollBar, at[0] + value.getWidth() <= scrollBar);
    }

    /** The host's MIME table, which Robolectric leaves empty, and the app's file store. */
    @Before
    public void deviceFiles() {
        Shadows.shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        Robolectric.setupContentProvider(ReceiptsTest.DeviceFiles.class, "com.igoe.fismobile.provider");
    }

    @Test
    public void aPhotoTakenOnTheDetailsIsUploadedAndListedOnTheTransaction() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Family Pharmacy's $55.00 purchase (transaction 7010) takes a receipt.
        Activity main = openTransaction("$55.00");
        int before = receiptsAtServer("7010");
        ActivityScreens.tapTag(main, SelectTarget.ADD_RECEIPT);
        ReceiptsTest.chooseInReceiptDialog("Take a photo");
        // The camera writes its picture to the file the app gave it and answers OK.
        ShadowActivity.IntentForResult capture = ReceiptsTest.started(main, MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap picture = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        Shadows.shadowOf(main.getContentResolver()).registerInputStreamSupplier(output, () -> new ByteArrayInputStream(bytes.toByteArray()));
        Shadows.shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        StartApp.settle();
        ActivityScreens.tapText(main, "Upload");
        assertEquals(before + 1, receiptsAtServer("7010"));
        RecyclerView receipts = main.findViewById(R.id.receipts_list);
        assertNotNull(receipts.getAdapter());
        assertEquals(before + 1, receipts.getAdapter().getItemCount());
    }

    @Test
    public void markIneligibleFromTheDetails() throws Exception {
        // Transaction 7001: a card purchase at a pharmacy that still needs a receipt.
        Activity main = openTransaction("$64.20");
        assertTrue(StartApp.visibleTexts(main.findViewById(R.id.content_container)).contains("Receipt needed"));
        View markIneligible = AccountMenu.find(main.findViewById(R.id.content_container), "Mark as ineligible");
        assertNotNull(markIneligible);
        AccountMenu.clickable(markIneligible).performClick();
        AccountMenu.frames();
        // Asked first; after no, a second tap asks again, and yes marks it ineligible at the
        // server and the details show it.
        clickDialogButton(main, "No");
        AccountMenu.frames();
        assertEquals("INSUFFICIENT_DOCUMENTATION", transaction7001().get("status").getAsString());
        AccountMenu.clickable(markIneligible).performClick();
        AccountMenu.frames();
        clickDialogButton(main, "Yes");
        AccountMenu.frames();
        assertEquals("INELIGIBLE", transaction7001().get("status").getAsString());
        List<String> texts = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        assertFalse(texts.toString(), texts.contains("Mark as ineligible"));
    }

    @Test
    public void theStatusFilterNarrowsTheList() throws Exception {
        Activity main = AccountMenu.open("Health Care FSA");
        Fragment page = AccountMenu.page(main, "Transactions");
        AccountMenu.clickable(AccountMenu.find(page.getView(), "Filter")).performClick();
        AccountMenu.frames();
        // The dialog's Paid box, then Apply: only the FSA's paid transaction stays listed.
        View paid = StartApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Paid", true);
        assertTrue(String.valueOf(paid), paid instanceof CheckBox);
        paid.performClick();
        AccountPages.tapInDialogs(main, "Apply");
        List<String> list = StartApp.visibleTexts(page.getView().findViewById(R.id.transaction_list));
        assertTrue(list.toString(), list.contains("Springfield Dental"));
        assertFalse(list.toString(), list.contains("Family Pharmacy"));
        assertFalse(list.toString(), list.contains("Glow Spa"));
    }

    /** Presses the button with this text in the topmost dialog fragment that has one. */
    private static void clickDialogButton(Activity activity, String text) {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            View root = fragment.getView();
            View button = root == null ? null : AccountMenu.find(root, text);
            if (button != null) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no dialog button " + text);
    }

    /** Opens the FSA's transactions from the account menu and taps the one of this amount. */
    private static Activity openTransaction(String amount) throws Exception {
        Activity main = AccountMenu.open("Health Care FSA");
        Fragment page = AccountMenu.page(main, "Transactions");
        List<String> list = StartApp.visibleTexts(page.getView().findViewById(R.id.transaction_list));
        assertTrue(list.toString(), list.contains("Family Pharmacy"));
        assertTrue(list.toString(), list.contains("$64.20"));
        View row = AccountMenu.find(page.getView().findViewById(R.id.transaction_list), amount);
        AccountMenu.clickable(row).performClick();
        AccountMenu.frames();
        return main;
    }

    private static int receiptsAtServer(String transactionKey) {
        int count = 0;
        for (JsonElement receipt : server.state().forEmployee("activity", "E1001").getAsJsonArray("receipts")) {
            count += transactionKey.equals(receipt.getAsJsonObject().get("transactionKey").getAsString()) ? 1 : 0;
        }
        return count;
    }

    private static JsonObject transaction7001() {
        for (JsonElement transaction : server.state().forEmployee("activity", "E1001").getAsJsonArray("transactions")) {
            if ("7001".equals(transaction.getAsJsonObject().get("transactionId").getAsString())) {
                return transaction.getAsJsonObject();
            }
        }
        throw new AssertionError("no transaction 7001 on the server");
    }
}
