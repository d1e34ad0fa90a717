/*
 * Eligible products, from the app's start against the stand-in server: the side menu's Eligible
 * Products entry (shown while the server enables products for jane.doe's plan) searches the
 * server's products by name or by ids and shows each with its eligibility; the scan screen looks up
 * the bar code the scanner reads; a search that matches nothing shows the empty text, and a scan
 * that reads no code says so.
 */
package start;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.fragment.ila.ProductsFragment;
import com.zenrador.fismobile.fragment.ila.ProductsScanBarCodeFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.callbacks.CallbackDispatcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ProductSearchTest extends WithStandInServer {

    @Test
    public void searchesByNameAndByIds() throws Exception {
        Activity main = SideMenuEntries.open("Eligible Products");
        View screen = SideMenuEntries.shown(main, ProductsFragment.class).requireView();

        search(screen, "bandages");
        List<String> texts = StartApp.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("Results"));
        assertTrue(texts.toString(), texts.contains("Adhesive bandages 30 ct"));
        assertTrue(texts.toString(), texts.contains("0381370036104"));
        assertTrue(texts.toString(), texts.contains("Eligible"));

        // Back returns to the form; two ids find an eligible and an ineligible product.
        ((ComponentActivity) main).getOnBackPressedDispatcher().onBackPressed();
        StartApp.settle();
        search(screen, "0381370036104, 0012000161155");
        texts = StartApp.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("Adhesive bandages 30 ct"));
        assertTrue(texts.toString(), texts.contains("Sparkling water 12 pack"));
        assertTrue(texts.toString(), texts.contains("Ineligible"));
    }

    @Test
    public void aSearchThatFindsNothingShowsTheEmptyText() throws Exception {
        Activity main = SideMenuEntries.open("Eligible Products");
        View screen = SideMenuEntries.shown(main, ProductsFragment.class).requireView();
        search(screen, "garden hose");
        List<String> texts = StartApp.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.products_none_found)));
        assertFalse(texts.toString(), texts.contains("Results"));
        assertTrue(screen.findViewById(R.id.product_id_input).isShown());
    }

    @Test
    public void theScannedBarCodeShowsItsProduct() throws Exception {
        Activity main = SideMenuEntries.open("Eligible Products");
        SideMenuEntries.shown(main, ProductsFragment.class).requireView()
                .findViewById(R.id.open_search_button).performClick();
        StartApp.settle();
        ProductsScanBarCodeFragment scan = SideMenuEntries.shown(main, ProductsScanBarCodeFragment.class);
        assertTrue(StartApp.visibleTexts(scan.requireView()).contains(main.getString(R.string.str_scan_bar_code)));

        // The camera's bar code scanner reads a code and hands it to the screen's listener.
        new CallbackDispatcher(17, scan).onSuccess(Collections.singletonList(Barcodes.product("0041167066126")));
        StartApp.settle();
        List<String> texts = StartApp.visibleTexts(scan.requireView());
        assertTrue(texts.toString(), texts.contains("Sunscreen SPF 50 lotion"));
        assertTrue(texts.toString(), texts.contains("Eligible"));
        assertTrue(scan.requireView().findViewById(R.id.find_store_button).isShown());
    }

    @Test
    public void aScanThatReadsNoCodeSaysSo() throws Exception {
        Activity main = SideMenuEntries.open("Eligible Products");
        SideMenuEntries.shown(main, ProductsFragment.class).requireView()
                .findViewById(R.id.open_search_button).performClick();
        StartApp.settle();
        ProductsScanBarCodeFragment scan = SideMenuEntries.shown(main, ProductsScanBarCodeFragment.class);

        // The scanner reports a bar code without a value: the screen says so and keeps scanning.
        new CallbackDispatcher(17, scan).onSuccess(Collections.singletonList(Barcodes.product("")));
        StartApp.settle();
        assertTrue(dialogTexts(main).toString(), dialogTexts(main).contains(main.getString(R.string.product_no_bar_code)));
        assertTrue(scan.requireView().findViewById(R.id.preview_view_layout).isShown());
        assertFalse(scan.requireView().findViewById(R.id.find_store_button).isShown());
    }

    /** The texts of the dialogs the main screen shows. */
    private static List<String> dialogTexts(Activity main) {
        List<String> texts = new ArrayList<>();
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.getView() != null) {
                texts.addAll(StartApp.visibleTexts(fragment.getView()));
            }
        }
        return texts;
    }

    private static void search(View screen, String input) throws Exception {
        ((EditText) screen.findViewById(R.id.product_id_input)).setText(input);
        screen.findViewById(R.id.clear_button).performClick();
        StartApp.settle();
    }
}
