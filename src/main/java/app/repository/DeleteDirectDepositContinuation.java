/*
 * Frame for EmployeeProvider.deleteDirectDeposit, which can suspend at two points. The account,
 * bank and flag fields keep the call's values alive between those points so the method can pick up
 * after either one.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * The two entries in l record one source line for each suspension point, and stack traces and
 * debuggers use them for this frame.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.EmployeeProvider", f = "EmployeeProvider.kt", l = {231, 235}, m = "deleteDirectDeposit")
public final class DeleteDirectDepositContinuation extends ContinuationImpl {
    // This class never reads or writes these saved values, so deleteDirectDeposit alone defines
    // what they mean.
    public Object savedObject;
    public boolean savedFlag;
    public String accountNumber;
    public String accountType;
    public String bankName;
    public int label;
    public Object result;
    public String routingNumber;
    public final EmployeeProvider provider;

    public DeleteDirectDepositContinuation(EmployeeProvider employeeProvider, Continuation<? super DeleteDirectDepositContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = employeeProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.provider.deleteDirectDeposit(null, null, null, null, null, this);
    }
}
