/*
 * Drug price search, from the side menu: the drugs whose name holds the text typed, and for the
 * one picked its price at each pharmacy near the user, nearest first; a drug no pharmacy near the
 * user prices says so.
 */
package start;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DrugSearchTest extends WithStandInServer {

    private static void search(Activity main, String text) throws Exception {
        CareNav.sideMenu(main, "Drug Search");
        ((EditText) main.findViewById(R.id.drug_query)).setText(text);
        main.findViewById(R.id.drug_search_button).performClick();
        StartApp.settle();
    }

    @Test
    public void drugFoundShowsItsPricesNearTheUser() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        search(main, "atorva");
        List<String> found = CareNav.screen(main);
        assertTrue(found.toString(), found.contains("Atorvastatin 20 mg tablet (Generic)"));
        assertFalse(found.toString(), found.contains("Lipitor 20 mg tablet (Brand)"));

        CareNav.tap(main, "Atorvastatin 20 mg tablet (Generic)");
        List<String> prices = CareNav.screen(main);
        // Within 25 miles of the user's ZIP code 30301, nearest first; Savannah is too far.
        assertTrue(prices.toString(), prices.contains("MailMeds Home Delivery: $6.50, 0.0 mi"));
        assertTrue(prices.toString(), prices.contains("Peach Pharmacy Midtown: $8.40, 2.1 mi"));
        assertTrue(prices.toString(), prices.indexOf("MailMeds Home Delivery: $6.50, 0.0 mi") < prices.indexOf("Peach Pharmacy Midtown: $8.40, 2.1 mi"));
        assertFalse(prices.toString(), prices.toString().contains("Coastal Rx Savannah"));
    }

    @Test
    public void drugWithoutPricesNearbySaysSo() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        search(main, "ventolin");
        CareNav.tap(main, "Ventolin HFA inhaler (Brand)");
        assertTrue(CareNav.screen(main).toString(), CareNav.screen(main).contains("No prices near you"));

        search(main, "no such drug");
        assertTrue(CareNav.screen(main).toString(), CareNav.screen(main).contains("No drugs found"));
    }
}
