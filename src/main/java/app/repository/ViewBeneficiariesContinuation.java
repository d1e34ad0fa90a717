/*
 * Keeps a suspended ViewBeneficiariesProvider.viewBeneficiaries call alive across its one
 * suspension point, recording the state to continue from and the value delivered on resume.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ViewBeneficiariesProvider", f = "ViewBeneficiariesProvider.kt", l = {26}, m = "viewBeneficiaries")
public final class ViewBeneficiariesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ViewBeneficiariesProvider provider;

    public ViewBeneficiariesContinuation(ViewBeneficiariesProvider viewBeneficiariesProvider, Continuation<? super ViewBeneficiariesContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = viewBeneficiariesProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Placeholders fill the six ordinary arguments, null for the references and 0 for the
        // numeric one, so only the frame carries real state.
        return this.provider.viewBeneficiaries(null, null, null, null, 0, null, this);
    }
}
