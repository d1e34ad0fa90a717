/*
 * Abstract screen for entering a new dependent: subclasses supply the form view model and form
 * setup, and this fragment inflates the layout, wires its fields and buttons to that view model,
 * and reacts to what the view model reports. When the view is created it asks the activity-scoped
 * profile view model to load the employee and, on success, gives the employee to the form as its
 * profile, showing the activity spinner while loading. Text fields are tied to the form state
 * through ValidatedField.bind, the date pickers write a month/day/year string to the
 * form, and reported errors move focus to the matching view.
 */
package dependents

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.binding.FragmentAddDependentBinding
import app.coroutines.CardRequestType as Feature
import app.profile.DependentEditorViewModel
import app.profile.ProfileViewModel
import app.util2.ValidatedField
import app.util2.requireBaseActivity
import java.util.Calendar
import kotlinx.coroutines.sync.e_2

abstract class AddDependentFragment :
  Fragment() {

  abstract fun getFormViewModel(): DependentEditorViewModel

  abstract fun initForm()

  /**
   * Non-null only between onCreateView and onDestroyView, which is why the listeners below reach
   * it through safe calls.
   */
  var binding: FragmentAddDependentBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentAddDependentBinding.inflate(inflater, container, false)
    // Gives the layout's data binding the form view model before the view is returned, so binding
    // expressions read from it from the start.
    binding!!.viewModel = getFormViewModel()
    return binding!!.root
  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  /**
   * Holds the last picked date of birth and is shared by both pickers, so reopening either one
   * starts on the previous choice; before any pick it is the current date.
   */
  val calendar: Calendar = Calendar.getInstance()

  // Shared with the host activity
  val viewModel: Lazy<ProfileViewModel> = lazy {
    e_2.l(this, ProfileViewModel::class, { activity as ViewModelStoreOwner }, null)
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The load is started before observing, and the observer's started, finished and error
    // callbacks drive the spinner and the error display for it.
    viewModel.value.loadEmployee()
    viewModel.value.profileState.observe(viewLifecycleOwner,
      onChanged = { employee ->
        employee?.let {
          // A null employee leaves the form's profile as it was.
          getFormViewModel().profile = employee
        }
      },
      onLoadingStarted = requireBaseActivity()::showSpinner,
      onLoadingFinished = requireBaseActivity()::hideSpinner,
      onError = {
        requireBaseActivity().showApiError(it, null)
      }
    )



    getFormViewModel().formState.apply {
      ValidatedField.bind(firstName, binding?.fragmentAddDependentFirstName)
      ValidatedField.bind(initial, binding?.fragmentAddDependentMiddleName)
      ValidatedField.bind(lastName, binding?.fragmentAddDependentLastName)
      ValidatedField.bind(ssn, binding?.fragmentAddDependentId)

      ValidatedField.bind(phone, binding?.fragmentAddDependentPhone)
      ValidatedField.bind(city, binding?.fragmentAddDependentCity)
      ValidatedField.bind(zip, binding?.fragmentAddDependentZipcode)
      ValidatedField.bind(address, binding?.fragmentAddDependentStreet1)
      ValidatedField.bind(addressTwo, binding?.fragmentAddDependentStreet2)

      ValidatedField.bind(shippingAddress, binding?.fragmentProfileStreet1)
      ValidatedField.bind(shippingAddressTwo, binding?.fragmentProfileStreet2)
      ValidatedField.bind(shippingZip, binding?.fragmentProfileZipcode)
      ValidatedField.bind(shippingCity, binding?.fragmentProfileCity)
    }

    binding?.fragmentAddDependentHeadingDone?.setOnClickListener {
      getFormViewModel().addDependent()
    }

    binding?.fragmentAddDependentDOB2?.setOnClickListener {
      DatePickerDialog(
        requireActivity(),
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
          calendar.clear()
          calendar.set(year, monthOfYear, dayOfMonth)
          // Calendar months count from 0, so picking month 0, day 5, year 2010 gives "1/5/2010",
          // with no zero padding.
          val monthText = (monthOfYear + 1).toString()
          val dayText = dayOfMonth.toString()
          getFormViewModel().dob = "$monthText/$dayText/$year"
        },
        calendar[Calendar.YEAR],
        calendar[Calendar.MONTH],
        calendar[Calendar.DAY_OF_MONTH]
      ).show()
    }

    binding?.fragmentAddDependentId2?.setOnClickListener {
      getFormViewModel().copyProfileId()
    }

    binding?.fragmentAddDependentFrom?.setOnClickListener {
      getFormViewModel().copyProfileAddress()
    }

    // The ID row and the date of birth row are both marked required only when this feature flag is
    // enabled.
    binding?.fragmentAddDependentIdRow?.setRequired(
      viewModel.value.participant.isEnabled(Feature.RequireDependentDOBSSN)
    )
    binding?.fragmentAddDependentDOB?.setRequired(
      viewModel.value.participant.isEnabled(Feature.RequireDependentDOBSSN)
    )

    binding?.fragmentAddDependentNextBtn
      ?.setOnClickListener {
        getFormViewModel().addDependent()
      }

    // The relationship, home state and shipping state rows open their pickers.
    binding?.relationshipLayout?.setOnClickListener(DependentFieldClickListener(this, 0))
    binding?.stateLayout?.setOnClickListener(DependentFormClickListener(this, 1))
    binding?.shippingStateLayout?.setOnClickListener(DependentFieldClickListener(this, 2))

    // Builds the same month/day/year string as the other picker, e.g. month 11, day 31, year 2015
    // gives "12/31/2015".
    val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
      calendar.clear()
      calendar.set(year, monthOfYear, dayOfMonth)
      val monthText = (monthOfYear + 1).toString()
      val dayText = dayOfMonth.toString()
      getFormViewModel().dob = "$monthText/$dayText/$year"
    }
    binding?.fragmentAddDependentDOB?.setOnClickListener {
      DatePickerDialog(
        requireActivity(),
        dateSetListener,
        calendar[Calendar.YEAR],
        calendar[Calendar.MONTH],
        calendar[Calendar.DAY_OF_MONTH]
      ).show()
    }

    binding?.fragmentProfileFrom
      ?.setOnClickListener {
        getFormViewModel().copyAddressMailing()
      }

    // Scrolls to the first reported error; an empty list means the form is complete and hands on
    // to initForm.
    getFormViewModel().errors.observe(viewLifecycleOwner, ErrorScrollObserver(this, 0))

    // Runs when the form view model reports completion; assigning it replaces any earlier
    // callback.
    getFormViewModel().onComplete = {
      AnalyticsTracker.logEvent(requireBaseActivity().permissionViewModel, AnalyticsEvents.DEPENDENT_ADDED)
    }
  }

  companion object {
  const val INITIAL_INDEX : Int = 0
  }

}
