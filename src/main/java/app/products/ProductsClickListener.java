/*
 * Handles the scan and search buttons of the products screen, with kind choosing which one. Kind 0
 * opens the barcode scanner screen unless it is already current. Otherwise, when the network is
 * available and a binding exists, it hides the keyboard and splits the input on commas into
 * trimmed ids. It then logs the search and starts a product search, either as free text for one
 * non-numeric entry or as a list of ids.
 */
package app.products;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsParams2;
import app.binding.ProductsFragmentBinding;
import app.ila.ProductSearchViewModel;
import app.util2.ViewExtensionsKt;

import collections.CollectionUtils;
import collections.CollectionsEmptyList;

import com.zenrador.fismobile.fragment.ila.ProductsFragment;
import com.igoe.fismobile.R;

import java.util.ArrayList;
import java.util.List;

import runtime.Checks;

import text.NumberConversions;
import text.StringExtensions;

public final class ProductsClickListener implements View.OnClickListener {
    public final int kind;
    public final ProductsFragment fragment;

    public ProductsClickListener(ProductsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ProductsFragment fragment = this.fragment;
                int unused = ProductsFragment.INITIAL_INDEX;
                Checks.checkParameterNotNull(fragment, "this$0");
                ViewExtensionsKt.navigateUnlessCurrent(fragment, R.id.products_scan_bar_code_fragment, null, null);
                return;
            default:
                ProductsFragment fragment2 = this.fragment;
                int unused2 = ProductsFragment.INITIAL_INDEX;
                Checks.checkParameterNotNull(fragment2, "this$0");
                Context requireContext = fragment2.requireContext();
                Checks.checkValueNotNull(requireContext, "requireContext()");
                if (ViewExtensionsKt.ensureNetworkAvailable(requireContext)) {
                    ProductsFragmentBinding binding = fragment2.binding;
                    // With no binding the click is ignored after the network check.
                    if (binding != null) {
                        ViewExtensionsKt.requireBaseActivity(fragment2).hideKeyboard();
                        EditText editText = (EditText) binding.productIdInput;
                        editText.clearFocus();

                        // Example: input " 12, 34 ,abc " trims to "12, 34 ,abc", splits into "12",
                        // " 34 " and "abc", and after trimming each part becomes [12, 34, abc].
                        String productIDString = StringExtensions.trim(editText.getText().toString()).toString();

                        Iterable<String> parts = (Iterable<String>) StringExtensions.split(productIDString, new String[]{","});
                        List<String> productIdList = new ArrayList<>(CollectionUtils.sizeOrDefault(parts, 10));
                        for (String s : parts) {
                            String trimmed = StringExtensions.trim(s).toString();
                            productIdList.add(trimmed);
                        }

                        // The whole id list is logged in its toString form, for example "[12,
                        // 34]".
                        ViewExtensionsKt.requireBaseActivity(fragment2).getPermissionViewModel().logEvent(AnalyticsEvents.PRODUCT_SEARCH_BY_ID, new AnalyticsParams2(productIdList.toString(), null, 2));

                        if (productIdList.size() == 1) {
                            String input = productIdList.get(0);
                            Checks.checkParameterNotNull(input, "input");
                            // a single entry that is not a number is searched as text, not as a list of ids
                            if (NumberConversions.toLongOrNull(input) == null && NumberConversions.toDoubleOrNull(input) == null) {
                                ProductSearchViewModel viewModel = fragment2.getViewModel();
                                String productID = productIdList.get(0);
                                viewModel.getProductFromIla(productID, CollectionsEmptyList.INSTANCE);
                                return;
                            }
                        }

                        ProductSearchViewModel viewModel2 = fragment2.getViewModel();
                        // A list search passes an empty text argument. A single numeric entry such
                        // as "123" also takes this path, as a one-element list.
                        String idString = "";

                        viewModel2.getProductFromIla(idString, productIdList);
                        return;
                    }

                    return;
                }

                return;
        }
    }
}
