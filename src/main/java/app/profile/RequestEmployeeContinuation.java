/*
 * Continuation for ProfileViewModel.requestEmployee, recorded in its metadata as suspending at one
 * point. When the awaited call resumes, invokeSuspend stores the result, sets the top bit of label
 * and calls requestEmployee again with this object. That is the usual Kotlin marker that the call
 * is resuming rather than starting fresh.
 */
package app.profile;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.viewmodel.profile.ProfileViewModel", f = "ProfileViewModel.kt", l = {97}, m = "requestEmployee")
public final class RequestEmployeeContinuation extends ContinuationImpl {
    public ProfileViewModel savedViewModel;
    public Object result;
    public int label;
    public final ProfileViewModel viewModel;

    public RequestEmployeeContinuation(ProfileViewModel profileViewModel, Continuation<? super RequestEmployeeContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks the call as resuming; the lower bits keep the state label.
        this.label |= Integer.MIN_VALUE;
        // null is passed as the second argument, and this continuation carries the resume state.
        return ProfileViewModel.requestEmployee(this.viewModel, null, this);
    }
}
