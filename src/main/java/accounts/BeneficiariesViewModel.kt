/*
 * Displays one account's beneficiaries and lets the user hide or show the account number and move
 * to the add-beneficiary screen. It works through a view model shared with the host activity:
 * onViewCreated requests the primary and contingent lists and installs observers, and onResume
 * starts the account-info load whose result fills in the account number. Each observer appends
 * loaded beneficiaries to oldBeneficiaries and the list adapter, records hasPrimary/hasContingent
 * and the counts, and writes flags into detailsState, notifying each changed property so bound
 * views refresh. After an update or delete result, the collections are emptied before the lists
 * are requested again so appended results are not duplicated.
 */
package accounts

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import binding.FragmentViewBeneficiariesBinding
import com.zenrador.fismobile.api.model.ApiUpdatedBeneficiariesRequest
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.OldViewBeneficiaries
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.account.toOldViewBeneficiaries
import com.igoe.fismobile.R
import app.util3.IntHashMixer
import app.util2.ViewUtils
import app.util2.navigateUnlessCurrent
import app.util2.requireBaseActivity
import app.viewmodel.account.HsaAccountLoad
import app.viewmodel.account.ViewBeneficiariesViewModel
import java.util.ArrayList

/**
 * Although named like a view model, this is a Fragment; it keeps only view-side state and
 * delegates loading, saving and navigation flags to ViewBeneficiariesViewModel.
 */
class BeneficiariesViewModel : Fragment() {

    // Binding
    private var binding: FragmentViewBeneficiariesBinding? = null

    //Primary
    private var hasPrimary: Boolean = false

    //Contingent
    private var hasContingent: Boolean = false

    //Dependents
    private var hasDependent: Boolean = false

    /**
     * Read lazily from the fragment arguments on first use; the !! throws if no Account was stored
     * under "ACCOUNT_KEY", so every route into this screen must supply one.
     */
    val account: Account by lazy {
        requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!
    }

    // Shared with the host activity, which serves as the view model store owner
    val viewModel: ViewBeneficiariesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // NONE mode skips synchronisation, so the first access must come from a single thread; all
        // uses here are in lifecycle callbacks and click or observer handlers.
        kotlinx.coroutines.sync.e_2.l(
            this,
            ViewBeneficiariesViewModel::class,
            { activity as ViewModelStoreOwner },
            null
        ) as ViewBeneficiariesViewModel
    }

    private var lastCount = 0

    /**
     * Filled by both the primary and contingent observers with converted copies of each loaded
     * beneficiary, so it must be cleared before each reload or entries would appear twice.
     */
    private val oldBeneficiaries = ArrayList<OldViewBeneficiaries>()
    private val updatedRequests = ArrayList<ApiUpdatedBeneficiariesRequest>()
    private val viewBeneficiaries = ArrayList<ViewBeneficiaries>()

    /**
     * Rebuilt on every updateBeneficiaryTotals call: index 0 holds the count of type code 1 and
     * index 1 the count of type code 2.
     */
    private val typeCounts = ArrayList<Int>()
    /**
     * Null until the matching observer delivers a list, then that list's size; null counts as not
     * at the limit in updateButtonsEnabled.
     */
    @JvmField
    var primaryCount: Int? = null
    @JvmField
    var contingentCount: Int? = null
    /**
     * Sums of the percentages per type code, with a missing percentage counted as 0.
     */
    private var primaryPercentTotal: Int = 0
    private var contingentPercentTotal: Int = 0
    /**
     * True while the account number shows only its last four digits; onResume resets it to false
     * so the first toggle after loading masks the number.
     */
    private var amountHidden: Boolean = false
    /**
     * editEnabled is passed to setExpanded, readOnly is negated before setEmpty (so
     * setEmpty(false)), and defaultHidden is the value canUpdate is compared with.
     */
    private val editEnabled = true
    private val readOnly = true
    private val showAddButton = true
    private val defaultHidden = true

    /**
     * Editing is switched off only when both types have reached three entries; for example primary
     * 3 and contingent 2 leaves editable true.
     */
    private fun updateButtonsEnabled() {
        val primaryAtMax = primaryCount != null && primaryCount!! >= 3
        val contingentAtMax = contingentCount != null && contingentCount!! >= 3
        val disabled = primaryAtMax && contingentAtMax

        // Does nothing if detailsState has no value yet; otherwise the notify call pushes the new
        // editable flag to the bound views.
        viewModel.detailsState.value?.apply {
            isEditable = !disabled
            notifyPropertyChanged(10)
        }
    }

    /**
     * Both add actions open the same destination with the same arguments; only the setSaving and
     * isPrimary flags differ (primary here, contingent on the other path), so the add screen can
     * tell them apart through the shared view model.
     */
    fun navigateAddPrimary() =
        viewModel.run {
            setSaving(false)
            detailsState.value?.isPrimary = true
            setAdding(true)
            navigateUnlessCurrent(
                R.id.add_beneficiary_fragment,
                AddBeneficiaryFragmentArgs(this@BeneficiariesViewModel.account, null).toBundle()
            )
        }

    fun navigateAddContingent() =
        viewModel.run {
            setSaving(true)
            detailsState.value?.isPrimary = false
            setAdding(true)
            navigateUnlessCurrent(
                R.id.add_beneficiary_fragment,
                AddBeneficiaryFragmentArgs(this@BeneficiariesViewModel.account, null).toBundle()
            )
        }

    /**
     * Flips amountHidden and redraws the number and icon to match; for example, with amountHidden
     * false a call sets it true and shows ViewUtils.lastFourDigits of the stored number with the
     * hidden icon.
     */
    private fun toggleAccountNumberVisibility() {
        // Showing restores the full number from detailsState; both branches apply the same dark
        // gray tint.
        if (amountHidden) {
            amountHidden = false
            binding?.accountNumber?.text = viewModel.detailsState.value?.accountNumber
            binding?.accountNumberToggle?.setImageResource(R.drawable.ic_show)
            binding?.accountNumberToggle?.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_gray
                )
            )
        } else {
            amountHidden = true
            binding?.accountNumber?.text =
                ViewUtils.lastFourDigits(viewModel.detailsState.value?.accountNumber)
            binding?.accountNumberToggle?.setImageResource(R.drawable.ic_hidden)
            binding?.accountNumberToggle?.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_gray
                )
            )
        }
    }

    /**
     * Returns null while no binding exists or when the list's adapter is not a
     * BeneficiariesFragment, so every caller uses safe calls.
     */
    private fun getBeneficiaryAdapter(): BeneficiariesFragment? =
        binding?.beneficiaryList
            ?.adapter as? BeneficiariesFragment

    /**
     * Empties local and adapter data first because the observers triggered by loadAllBeneficiaries
     * append to them; editMode is reset and the whole list redrawn, which the lint suppression
     * allows.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun reloadBeneficiaries() {
        try {
            oldBeneficiaries.clear()
            getBeneficiaryAdapter()?.items = emptyList()
            viewModel.loadAllBeneficiaries(account)
            getBeneficiaryAdapter()?.editMode = false
            getBeneficiaryAdapter()?.notifyDataSetChanged()

        } catch (e: Exception) {
            // Any exception from the reload steps is caught and its text passed to y_2.l instead
            // of propagating.
            androidx.biometric.y_2.l(this, "Error while loading loadViewBeneficiaries: $e")
        }
    }

    /**
     * Counts and totals come from the given list, but which types must total 100 depends on
     * hasPrimary and hasContingent as last set by the observers, so those observers should have
     * run first.
     */
    fun updateBeneficiaryTotals(viewBeneficiarie: List<ViewBeneficiaries>) {
        try {
            viewBeneficiaries.clear()
            typeCounts.clear()
            // The primary observer pairs with code 1 and the contingent observer with code 2,
            // matching the counts here.
            typeCounts.add(viewBeneficiarie.count { it.beneficiaryTypeCde == 1 })
            typeCounts.add(viewBeneficiarie.count { it.beneficiaryTypeCde == 2 })
            // Example: primaries at 60 and 40 give primaryPercentTotal 100; one contingent with a
            // null percentage gives contingentPercentTotal 0.
            primaryPercentTotal = viewBeneficiarie
                .filter { it.beneficiaryTypeCde == 1 }
                .sumOf { it.percentage ?: 0 }
            contingentPercentTotal = viewBeneficiarie
                .filter { it.beneficiaryTypeCde == 2 }
                .sumOf { it.percentage ?: 0 }

            // Every beneficiary type present must add up to 100 percent
            val canUpdate = when {
                // Continuing the example with both types present, 100 and 0 make canUpdate false;
                // with no contingents loaded, 100 alone makes it true, and with neither type
                // present it is always false.
                hasPrimary && hasContingent -> primaryPercentTotal == 100 && contingentPercentTotal == 100
                hasPrimary && !hasContingent -> primaryPercentTotal == 100
                !hasPrimary && hasContingent -> contingentPercentTotal == 100
                else -> false
            } == defaultHidden

            // canUpdate drives primaryEnabled, and the notify call makes the bound view pick it
            // up.
            viewModel.detailsState.value?.apply {
                primaryEnabled = canUpdate
                notifyPropertyChanged(64)
            }

            // Stored only after the totals are computed, so an exception above leaves
            // viewBeneficiaries empty after the clear.
            viewBeneficiaries.addAll(viewBeneficiarie.toList())
        } catch (e: Exception) {
            androidx.biometric.y_2.l(this, "Error while loading updatedDetails: $e")
        }
    }

    /**
     * The binding receives the shared view model and the view lifecycle owner so layout
     * expressions can observe it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Use data binding
        val binding = FragmentViewBeneficiariesBinding.inflate(inflater, container, false).apply {
            viewModel = this@BeneficiariesViewModel.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // Kept in a nullable field because every other method reaches views through binding?. and
        // must do nothing once the view is gone.
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before the view is destroyed so the fragment holds no views between
        // onDestroyView and the next onCreateView.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume so that when account info arrives with a non-empty number,
        // toggleAccountNumberVisibility masks it.
        amountHidden = false
        viewModel.apply {
            val localAccount = this@BeneficiariesViewModel.account
            // The account-info load is started with HsaAccountLoad built from the view model, this
            // account, using the scope returned by y_2.g.
            androidx.biometric.y_2.g(this).let { scope ->
                hsaAccountInfo.loadInScopeWithUser(scope, HsaAccountLoad(this, localAccount))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header text is set before any data loads, so it shows immediately if detailsState
        // already has a value.
        viewModel.detailsState.value?.apply {
            accountName = this@BeneficiariesViewModel.account.displayHeader
            notifyPropertyChanged(4)
        }

        oldBeneficiaries.clear()
        getBeneficiaryAdapter()?.items = emptyList()
        getBeneficiaryAdapter()?.setHasStableIds(true)
        // Starts the beneficiary requests whose results reach the primaryBeneficiaries and
        // contingentBeneficiaries observers registered below.
        viewModel.loadAllBeneficiaries(account)

        viewModel.apply {
            // Same flag pair that is restored after every update or delete result.
            setExpanded(editEnabled)
            setEmpty(readOnly.not())
            // The list uses a vertical LinearLayoutManager and a BeneficiariesFragment adapter
            // that receives this fragment.
            binding?.let { binding ->
                binding.beneficiaryList.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    adapter = BeneficiariesFragment(this@BeneficiariesViewModel)
                }
                binding.addPrimaryButton.setOnClickListener {
                    navigateAddPrimary()
                }
                binding.accountNumberToggle.setOnClickListener {
                    toggleAccountNumberVisibility()
                }
            }
            binding?.addContingentButton?.setOnClickListener {
                navigateAddContingent()
            }
            binding?.editButton?.setOnClickListener {
                getBeneficiaryAdapter()?.run { editMode = !editMode; notifyDataSetChanged() }
            }
            binding?.deleteButton?.setOnClickListener {

            }
        }

        // Each observe call passes a success handler, the base activity's spinner show and hide
        // methods, and an error handler that passes the text from
        // IntHashMixer.reportAndAppend to y_2.l.
        viewModel.primaryBeneficiaries.observe(
            viewLifecycleOwner,
            { list ->
                primaryCount = list?.size
                // Runs before the emptiness check, so a null list sets primaryCount to null and an
                // empty list sets it to 0 before the button state is recomputed.
                updateButtonsEnabled()
                if (list != null && list.isNotEmpty()) {
                    hasPrimary = true
                    // Each item is copied field by field into a ViewBeneficiaries, in constructor
                    // order, and then converted with toOldViewBeneficiaries.
                    oldBeneficiaries.addAll((list.map { beneficiarie ->
                        ViewBeneficiaries(
                            beneficiarie.addr1,
                            beneficiarie.addr2,
                            beneficiarie.applicantRelation,
                            beneficiarie.beneficiaryName,
                            beneficiarie.beneficiaryNumber,
                            beneficiarie.beneficiarySsn,
                            beneficiarie.beneficiaryTypeCde,
                            beneficiarie.birthDte,
                            beneficiarie.city,
                            beneficiarie.flexAcctId,
                            beneficiarie.isNew,
                            beneficiarie.lastUpdateDte,
                            beneficiarie.percentage,
                            beneficiarie.state,
                            beneficiarie.tpaId,
                            beneficiarie.zip
                        ).toOldViewBeneficiaries()
                    }).toList())

                    // The raw list goes to the adapter, while oldBeneficiaries keeps converted
                    // copies.
                    getBeneficiaryAdapter()?.addItems(list)
                } else {
                    hasPrimary = false
                }
                // The fragment's flag is copied into detailsState and notified so bound views
                // react to whether any primary beneficiary exists.
                viewModel.detailsState.value?.apply {
                    hasPrimary = this@BeneficiariesViewModel.hasPrimary
                    notifyPropertyChanged(67)
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            {
                androidx.biometric.y_2.l(
                    this,
                    IntHashMixer.reportAndAppend(
                        requireBaseActivity(),
                        it,
                        null,
                        "Error while loading primary beneficiaries: ",
                        it
                    )
                )
            }
        )

        // Mirrors the primary observer but sets contingentCount and hasContingent and notifies a
        // different property.
        viewModel.contingentBeneficiaries.observe(
            viewLifecycleOwner,
            { list ->
                contingentCount = list?.size
                updateButtonsEnabled()
                if (list != null && list.isNotEmpty()) {
                    hasContingent = true
                    // Appends to the same oldBeneficiaries list as the primary observer, so after
                    // both arrive it holds both types in arrival order.
                    oldBeneficiaries.addAll((list.map { beneficiarie ->
                        ViewBeneficiaries(
                            beneficiarie.addr1,
                            beneficiarie.addr2,
                            beneficiarie.applicantRelation,
                            beneficiarie.beneficiaryName,
                            beneficiarie.beneficiaryNumber,
                            beneficiarie.beneficiarySsn,
                            beneficiarie.beneficiaryTypeCde,
                            beneficiarie.birthDte,
                            beneficiarie.city,
                            beneficiarie.flexAcctId,
                            beneficiarie.isNew,
                            beneficiarie.lastUpdateDte,
                            beneficiarie.percentage,
                            beneficiarie.state,
                            beneficiarie.tpaId,
                            beneficiarie.zip
                        ).toOldViewBeneficiaries()
                    }).toList())

                    getBeneficiaryAdapter()?.addItems(list)
                } else {
                    hasContingent = false
                }
                viewModel.detailsState.value?.apply {
                    hasContingent = this@BeneficiariesViewModel.hasContingent
                    notifyPropertyChanged(27)
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            {
                androidx.biometric.y_2.l(
                    this,
                    IntHashMixer.reportAndAppend(
                        requireBaseActivity(),
                        it,
                        null,
                        "Error while loading contigent beneficiaries: ",
                        it
                    )
                )
            }
        )

        // Only a non-null result is handled; the external account id is stored as text in
        // detailsState and notified.
        viewModel.hsaAccountInfo.observe(
            viewLifecycleOwner,
            {
                it?.let { hsaAccountInfo ->
                    viewModel.apply {
                        with(viewModel.detailsState.value) {
                            this?.accountNumber = hsaAccountInfo.externalAcctId.toString()
                            this?.notifyPropertyChanged(39)
                        }

                        // hasDependent is true exactly when detailsState now holds a non-empty
                        // account number.
                        hasDependent = viewModel.detailsState.value?.accountNumber.isNullOrEmpty()
                            .not()

                        // With amountHidden reset to false in onResume, this first toggle switches
                        // the display to the last four digits.
                        if (hasDependent) {
                            toggleAccountNumberVisibility()
                        }
                        // The same flag sets dependentsVisible, so the dependents area is shown
                        // only when an account number is present.
                        with(viewModel.detailsState.value) {
                            this?.dependentsVisible = hasDependent
                            this?.notifyPropertyChanged(40)
                        }
                    }
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            {
                androidx.biometric.y_2.l(
                    this,
                    IntHashMixer.reportAndAppend(
                        requireBaseActivity(),
                        it,
                        null,
                        "Error while loading dependent: ",
                        it
                    )
                )
            }
        )

        // A non-null update result resets the expanded and empty flags, clears adapter items and
        // oldBeneficiaries, then requests both lists again so the observers refill them.
        viewModel.updateResult.observe(
            viewLifecycleOwner,
            {
                if (it != null) {
                    viewModel.setExpanded(editEnabled)
                    viewModel.setEmpty(readOnly.not())
                    getBeneficiaryAdapter()?.items = emptyList()
                    oldBeneficiaries.clear()
                    viewModel.loadAllBeneficiaries(account)
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            {
                androidx.biometric.y_2.l(
                    this,
                    IntHashMixer.reportAndAppend(
                        requireBaseActivity(),
                        it,
                        null,
                        "Error while deleting beneficiary: ",
                        it
                    )
                )
            }
        )

        // A non-null delete result reloads through reloadBeneficiaries, which also turns off
        // adapter edit mode, and then resets the same flags as after an update.
        viewModel.deleteResult.observe(
            viewLifecycleOwner,
            {
                if (it != null) {
                    reloadBeneficiaries()
                    viewModel.setExpanded(editEnabled)
                    viewModel.setEmpty(readOnly.not())
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            {
                androidx.biometric.y_2.l(
                    this,
                    IntHashMixer.reportAndAppend(
                        requireBaseActivity(),
                        it,
                        null,
                        "Error while deleting beneficiary: ",
                        it
                    )
                )
            }
        )

        // Each scroll change passes the new vertical offset as a float to updateUIPosition; the
        // other listener arguments are ignored.
        binding?.scrollView?.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            updateUIPosition(
                scrollY.toFloat()
            )
        }
    }

    /**
     * Called with each new scroll offset; like the other account pages, a scrolled page lets the
     * activity start its postponed enter transition.
     */
    private fun updateUIPosition(scrollY: Float) {
        activity?.startPostponedEnterTransition()
    }
}
