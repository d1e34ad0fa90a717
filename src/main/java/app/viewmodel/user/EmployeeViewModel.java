/*
 * Exposes the employee from the account service, that employee's first name, and a logout action
 * as Lazy values, along with five observable flags for data binding. Each Lazy wraps one inner
 * Function0 class, so the service is called only when that value is first read and the result is
 * then cached. Logout therefore runs the service's logout on the first read of its value and not
 * again for the same view model.
 */
package app.viewmodel.user;

import androidx.databinding.ObservableField;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmployeeViewModel extends KoinBaseViewModel {

	public final Lazy employeeName;
	public final Lazy employee;
	public final Lazy logout;
	public final ObservableField<Object> dataFlag;
	public final ObservableField<Boolean> visibleFlag;
	public final ObservableField<Boolean> enabledFlag;
	public final ObservableField<Boolean> busyFlag;
	public final ObservableField<Boolean> errorFlag;
	// Notified when the side menu picks home while home is already showing.
	public final androidx.databinding.BaseObservable homeRedraw = new androidx.databinding.BaseObservable();

	public EmployeeViewModel() {

		this.employeeName = LazyKt.lazy(new EmployeeNameGetter());
		this.employee = LazyKt.lazy(new EmployeeGetter());
		this.logout = LazyKt.lazy(new LogoutAction());
		this.dataFlag = new ObservableField<>();
		this.visibleFlag = new ObservableField<>();
		this.enabledFlag = new ObservableField<>();
		this.busyFlag = new ObservableField<>();
		this.errorFlag = new ObservableField<>();
	}

	public final class EmployeeNameGetter extends Lambda implements Function0 {
		EmployeeNameGetter() {
			super(0);
		}

		@Override
		public final Object invoke() {
			// Calls getEmployee again instead of reading the employee Lazy, so the two cached
			// values come from separate service calls.
			return EmployeeViewModel.this.getService().getEmployee().getEmployeeFirstName();
		}
	}

	public final class EmployeeGetter extends Lambda implements Function0 {

		EmployeeGetter() {
			super(0);
		}

		@Override
		public final Object invoke() {

			return EmployeeViewModel.this.getService().getEmployee();
		}
	}

	public final class LogoutAction extends Lambda implements Function0 {
		LogoutAction() {
			super(0);
		}

		@Override
		public final Object invoke() {
			EmployeeViewModel.this.getService().logout();
			return Unit.INSTANCE;
		}
	}
}
