/*
 * Binding adapters for the text of a SearchEditText, which live on the EditText inside its own
 * binding: the same get, set and change-listener handling that data binding gives a plain text
 * field.
 */
package app.search;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrador.fismobile.view.SearchEditText;

public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    public static String getText(SearchEditText view) {
        return TextViewBindingAdapter.getTextString(view.binding.searchInput);
    }

    public static void setText(SearchEditText view, String text) {
        TextViewBindingAdapter.setText(view.binding.searchInput, text);
    }

    public static void setTextChangedListener(SearchEditText view, InverseBindingListener listener) {
        TextViewBindingAdapter.setTextWatcher(view.binding.searchInput, null, null, null, listener);
    }
}
