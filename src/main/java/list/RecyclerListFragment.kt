/*
 * Base of a screen that shows one list: a RecyclerView with an empty-state text over it (the
 * recycler layout). A subclass gives the adapter and the LiveData that tells whether the list is
 * empty; the empty text follows that LiveData through CallbackObserver (case 1), visible while it
 * holds true.
 */
package list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerBinding
import app.clicklistener.CallbackObserver

abstract class RecyclerListFragment : Fragment() {

    /** Set between onCreateView and onDestroyView. */
    @JvmField
    var binding: RecyclerBinding? = null

    /** The adapter that fills the list. */
    abstract fun createAdapter(): RecyclerView.Adapter<*>

    /** true while the list has nothing to show. */
    abstract val isEmpty: LiveData<Boolean>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.list?.layoutManager = LinearLayoutManager(context)
        binding?.list?.adapter = createAdapter()
        isEmpty.observe(viewLifecycleOwner, CallbackObserver(1, this))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
