/*
 * Recycler adapter that lists phone numbers as tappable rows. Each row is inflated from a
 * data-binding layout. Binding a row formats the string at that position with
 * UiHelpers.formatPhoneNumber for display and attaches an ItemClickListener built from the raw
 * string and onItemClick to phoneText. The row count follows items, which callers assign directly.
 */
package app.quanotix;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewQuanoTixPhonesAdapterItemBinding;
import app.util.UiHelpers;
import app.util2.ItemClickListener;

import com.igoe.fismobile.R;

import kotlin.Unit;

import java.util.List;

import collections.ListsKt;

import functions.Callback2;

import runtime.Checks;

public final class PhonesAdapter extends RecyclerView.Adapter {
    public final Callback2<String, Unit> onItemClick;

    public PhonesAdapter(Callback2<? super String, Unit> onItemClick) {
        this.onItemClick = (Callback2<String, Unit>) onItemClick;
    }

    /**
     * Null counts as empty; reassigning it does not notify the RecyclerView.
     */
    public List<String> items;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from((parent).getContext());
        ViewQuanoTixPhonesAdapterItemBinding phone = (ViewQuanoTixPhonesAdapterItemBinding) DataBindingUtil.inflate(from, R.layout.view_find_care_phones_adapter_item, parent, false, null);
        Checks.checkNotNullExpressionValue(phone, "inflate(\n            Lay…          false\n        )");
        return new PhoneViewHolder(phone);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object objN;
        PhoneViewHolder vh = (PhoneViewHolder) holder;
        // A null list or a position past its end gives a null item, and that null is still passed
        // to the formatter and to the click listener.
        List<String> list = this.items;
        if (list != null) {
            objN = ListsKt.getOrNull(position, list);
        } else {
            objN = null;
        }
        String item = (String) objN;
        Callback2<String, Unit> onClick = this.onItemClick;
        Checks.checkNotNullParameter(onClick, "onClick");
        ViewQuanoTixPhonesAdapterItemBinding binding = vh.binding;
        binding.phoneText.setText(UiHelpers.formatPhoneNumber(item, (String) null));
        // A new listener is made on every bind, so a recycled row never keeps the previous item's
        // number.
        ItemClickListener listener = new ItemClickListener(item, 1, (tf.l_2<String, Unit>) onClick::invoke);
        binding.phoneText.setOnClickListener(listener);
    }

    @Override
    public final int getItemCount() {
        List<String> list = this.items;
        return list != null ? list.size() : 0;
    }

    public static final class PhoneViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ViewQuanoTixPhonesAdapterItemBinding binding;

        public PhoneViewHolder(ViewQuanoTixPhonesAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
