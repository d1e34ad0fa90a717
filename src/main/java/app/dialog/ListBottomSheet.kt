/*
 * Shows a list of captioned items in a bottom sheet. The caller sets items, header and
 * onItemClicked on the fragment. onCreateView hands them, together with the fragment itself, to a
 * new ListBottomSheetView.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ListBottomSheet<T> : BottomSheetDialogFragment() {

    /**
     * These live only in fields, not in the arguments bundle, so they must be set before
     * onCreateView runs. Null items show as an empty list.
     */
    var items: List<DialogItem<T>>? = null
    var header: CharSequence? = null
    var onItemClicked: ((T) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ListBottomSheetView<T>(requireContext()).apply {
            setHeader(header)
            setItems(items.orEmpty())
            setOnItemClicked(onItemClicked)
            setDialog(this@ListBottomSheet)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class DialogItem<T>(val caption: CharSequence, val tag: T) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DialogItem<*>) return false

            if (caption != other.caption) return false
            if (tag != other.tag) return false

            return true
        }

        /**
         * Matches equals, so caption and tag both count, and a null tag hashes as 0.
         */
        override fun hashCode(): Int {
            var result = caption.hashCode()
            result = 31 * result + (tag?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "DialogItem(caption=$caption, tag=$tag)"
        }
    }
}
