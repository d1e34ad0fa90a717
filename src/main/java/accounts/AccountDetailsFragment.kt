/*
 * Holds function objects that defer view-model creation and loading callbacks until they are
 * invoked. The store providers cast the fragment's activity to ViewModelStoreOwner, so invoking
 * them before attach or from a non-owner activity throws. Each creator pairs an owner fragment
 * with such a provider, so the view models it returns are resolved in the activity's store. The
 * loader callbacks forward to startLoading and finishLoading, and the spinner callbacks to
 * BaseActivity. The remaining objects supply view-model parameters or the current year.
 */
package accounts

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import base.BaseActivity
import lifecycleext.createViewModelLazy
import app.profile.ProfileViewModel
import app.viewmodel.account.AccountViewModel
import app.viewmodel.account.IntervalTrackerViewModel
import app.viewmodel.account.LoaderViewModel
import app.viewmodel.account.CoveragePeriodViewModel as SummaryViewModel
import java.util.Calendar

class AccountDetailsFragment {

	internal class LifecycleStoreViewModelLazy(
		private val owner: LifecycleOwner,
		private val store: () -> Any,
	) : () -> IntervalTrackerViewModel {

		/**
		 * The store lambda is passed without being invoked, so its parameters are built only when
		 * the view model is created.
		 */
		override fun invoke(): IntervalTrackerViewModel {
			return owner.createViewModelLazy(IntervalTrackerViewModel::class, store)
		}
	}

	private object AccountParamsDefault : () -> Any {
		override fun invoke(): Any {
			// Spreads the array returned by viewModelParameters into the vararg call, so each
			// element becomes a separate parameter.
			return kotlinx.coroutines.sync.e_2.o(*AccountDetailsFragment.viewModelParameters())
		}
	}

	private object CurrentYearProvider : () -> String {
		override fun invoke(): String {
			// Computed on every invoke with the default calendar, so the value is not cached and
			// follows the device clock, for example across a year change.
			return Calendar.getInstance().get(Calendar.YEAR).toString()
		}
	}

	private object DefaultAccountParams : () -> Any {
		override fun invoke(): Any {
			return kotlinx.coroutines.sync.e_2.o(*AccountDetailsFragment.viewModelParameters())
		}
	}

	/**
	 * Has the same effect as FinishLoadingFunctionAlt, so either one ends the same LoaderViewModel
	 * load.
	 */
	internal class FinishLoadingFunction(
		private val loader: LoaderViewModel,
	) : () -> Unit {
		override fun invoke() {
			loader.finishLoading()
		}
	}

	private class ShowSpinnerRef(
		private val base: BaseActivity,
	) : () -> Unit {
		override fun invoke() {
			base.showSpinner()
		}
	}

	private class HideSpinnerRef(
		private val base: BaseActivity,
	) : () -> Unit {
		override fun invoke() {
			base.hideSpinner()
		}
	}

	internal class StartLoadingFunction(
		private val loader: LoaderViewModel,
	) : () -> Unit {
		override fun invoke() {
			loader.startLoading()
		}
	}

	private class FinishLoadingFunctionAlt(
		private val loader: LoaderViewModel,
	) : () -> Unit {
		override fun invoke() {
			loader.finishLoading()
		}
	}

	private class StartLoadingFunctionAlt(
		private val loader: LoaderViewModel,
	) : () -> Unit {
		override fun invoke() {
			loader.startLoading()
		}
	}

	private class ActivityStoreProviderAlt(
		private val owner: Fragment,
	) : () -> ViewModelStoreOwner {
		override fun invoke(): ViewModelStoreOwner {
			// A null activity or one that does not implement ViewModelStoreOwner makes this cast
			// throw.
			return owner.activity as ViewModelStoreOwner
		}
	}

	private class LoaderViewModelCreator(
		private val owner: Fragment,
		private val store: () -> ViewModelStoreOwner,
	) : () -> LoaderViewModel {

		override fun invoke(): LoaderViewModel {
			// The store is passed as a function, so the activity is looked up when creation
			// happens, not when this object is built.
			return kotlinx.coroutines.sync.e_2.l(owner, LoaderViewModel::class, store, null)
		}
	}

	private class ActivityOwnerProviderAlt(
		private val owner: Fragment,
	) : () -> ViewModelStoreOwner {
		override fun invoke(): ViewModelStoreOwner {
			return owner.activity as ViewModelStoreOwner
		}
	}

	private class SecondaryViewModelCreator(
		private val owner: Fragment,
		private val store: () -> ViewModelStoreOwner,
	) : () -> AccountViewModel {
		override fun invoke(): AccountViewModel {
			return kotlinx.coroutines.sync.e_2.l(owner, AccountViewModel::class, store, null)
		}
	}

	private class ActivityStoreProviderSecond(
		private val owner: Fragment,
	) : () -> ViewModelStoreOwner {
		override fun invoke(): ViewModelStoreOwner {
			return owner.activity as ViewModelStoreOwner
		}
	}

	private class PaymentViewModelCreator(
		private val owner: Fragment,
		private val store: () -> ViewModelStoreOwner,
	) : () -> ProfileViewModel {
		/**
		 * Resolves ProfileViewModel in the store that the provider returns.
		 */
		override fun invoke(): ProfileViewModel {
			return kotlinx.coroutines.sync.e_2.l(owner, ProfileViewModel::class, store, null)
		}
	}

	internal class ProfileViewModelLazy(
		private val owner: LifecycleOwner,
		private val factory: () -> Any,
	) : () -> SummaryViewModel {
		/**
		 * Builds a SummaryViewModel through createViewModelLazy, with factory supplying its
		 * parameters.
		 */
		override fun invoke(): SummaryViewModel {
			return owner.createViewModelLazy(SummaryViewModel::class, factory)
		}
	}

}
