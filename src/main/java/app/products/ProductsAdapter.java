/*
 * Shows product search results as rows of three detail lines: product id, attribute name and a
 * status label. The adapter creates and owns the list, callers fill it, and the count follows its
 * size. Binding hides each row whose value is missing. It maps the status strings for approved,
 * unapproved and not found to eligibility labels, and passes any other status through unchanged.
 */
package app.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DetailsRowsBinding;

import com.zenrador.fismobile.api.model.ApiProducts;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.igoe.fismobile.R;

import java.util.ArrayList;

import runtime.Checks;

import app.util2.ViewExtensionsKt;

public final class ProductsAdapter extends RecyclerView.Adapter {
    /**
     * The reference never changes; callers change the contents, and nothing here notifies the
     * RecyclerView when they do.
     */
    public final ArrayList<ApiProducts> products;
    public final Context context;

    public ProductsAdapter(Context context) {
        this.context = context;
        this.products = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParameterNotNull(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // The row is inflated without attaching it to parent, because the RecyclerView adds item
        // views itself.
        DetailsRowsBinding inflate = (DetailsRowsBinding) DataBindingUtil.inflate(from, R.layout.products_items, parent, false);
        Checks.checkValueNotNull(inflate, "inflate(\n               …      false\n            )");
        return new ProductViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        ApiProducts item = products.get(position);
        String attributeName = item.getAttribute() != null ? item.getAttribute().getName() : null;
        // secondRow carries the attribute name; a null attribute or a null name hides that row.
        if (attributeName != null) {
            productViewHolder.binding.secondRow.setValue(attributeName);
            productViewHolder.binding.secondRow.setVisibility(View.VISIBLE);
        } else {
            DetailsRow detailsRow = productViewHolder.binding.secondRow;
            Checks.checkValueNotNull(detailsRow, "holder.binding.productName");
            ViewExtensionsKt.hide(detailsRow);
        }

        String productObjectId = item.getProductId();
        if (productObjectId != null) {
            productViewHolder.binding.firstRow.setValue(productObjectId);
            productViewHolder.binding.firstRow.setVisibility(View.VISIBLE);
        } else {
            DetailsRow detailsRow2 = productViewHolder.binding.firstRow;
            Checks.checkValueNotNull(detailsRow2, "holder.binding.productId");
            ViewExtensionsKt.hide(detailsRow2);
        }

        // The status is compared with localized strings. If it equals the str_approved text,
        // str_product_eligible is shown; if it equals the str_un_approved or str_not_found text,
        // str_product_ineligible is shown; any other status is shown as is.
        String productStatus = item.getStatus();
        if (productStatus != null) {
            Context context = this.context;
            // With a null context every lookup gives null, no comparison matches the non-null
            // status, and the raw status is shown.
            String string = context != null ? context.getString(R.string.str_approved) : null;

            if (Checks.areEqual(productStatus, string)) {
                string = context.getString(R.string.str_product_eligible);
            } else {
                Context context2 = this.context;
                String string2 = context2 != null ? context2.getString(R.string.str_un_approved) : null;

                if (Checks.areEqual(productStatus, string2)) {
                    string = context2.getString(R.string.str_product_ineligible);
                } else {
                    Context context3 = this.context;
                    String string3 = context3 != null ? context3.getString(R.string.str_not_found) : null;
                    if (Checks.areEqual(productStatus, string3)) {
                        string = context3.getString(R.string.str_product_ineligible);
                    }
                    else {
                        string = productStatus;
                    }
                }
            }

            Checks.checkValueNotNull(string, "if (this == context?.get…       this\n            }");
            productViewHolder.binding.thirdRow.setValue(string);
            productViewHolder.binding.thirdRow.setVisibility(View.VISIBLE);
        } else {
            DetailsRow detailsRow3 = productViewHolder.binding.thirdRow;
            Checks.checkValueNotNull(detailsRow3, "holder.binding.productStatus");
            ViewExtensionsKt.hide(detailsRow3);
        }
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }
}
