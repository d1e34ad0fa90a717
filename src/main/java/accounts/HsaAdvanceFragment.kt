/*
 * Shows the HSA advance section of account details, bound to the shared AccountDetailsViewModel.
 * The account from the arguments is pushed into the view model's extra before the layout is
 * inflated. The first scroll event then starts the activity's postponed enter transition.
 */
package accounts

import accountdetails.AccountDetailsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.repository.model.account.Account
import databinding.FragmentAccountHsaAdvanceBinding
import viewmodel.getViewModel

/**
 * DEFAULT_ARG is declared here but not read in this class.
 */
class HsaAdvanceFragment : Fragment() {
    companion object {
        const val DEFAULT_ARG = 0
    }

    private var binding: FragmentAccountHsaAdvanceBinding? = null
    /**
     * Created lazily on first access, which happens in onCreateView, through getViewModel with
     * this fragment as owner.
     */
    private val viewModel: AccountDetailsViewModel by lazy {
        getViewModel(this, AccountDetailsViewModel::class, null)
    }
    /**
     * Guards the postponed transition so that only the first scroll event starts it.
     */
    private var isReady = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs only if extra already has a value. notifyPropertyChanged is needed because data
        // binding observers are not told when a plain field changes.
        viewModel.extra.value?.let {
            it.account = arguments?.getParcelable<Account>("ACCOUNT_KEY")
            it.notifyPropertyChanged(3)
        }
        val binding = FragmentAccountHsaAdvanceBinding.inflate(
            inflater,
            container,
            false
        )
        this.binding = binding.apply {
            viewModel = this@HsaAdvanceFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the binding when the view goes away, so the fragment does not keep the view
        // after its view lifecycle ends.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // scrollView may be null in some layout variants. In that case no listener is set and
            // the transition is never started from here.
            scrollView?.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                    if (!isReady) {
                        (this@HsaAdvanceFragment).isReady = true
                        activity?.startPostponedEnterTransition()
                    }
                }
            )
        }
    }
}
