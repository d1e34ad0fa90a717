/*
 * Holds an FaqProvider and an EventFlow of FAQ item lists, built through the base class's account
 * service.
 */
package app.viewmodel.user;

import com.zenrador.fismobile.repository.model.faq.FaqItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.repository.FaqProvider;

public final class FaqViewModel extends KoinBaseViewModel {

	public final FaqProvider faqProvider;
	public final EventFlow<List<FaqItem>> faqs;

	public FaqViewModel(FaqProvider faqProvider) {
		super();
		Intrinsics.checkNotNullParameter(faqProvider, "faqProvider");
		this.faqProvider = faqProvider;
		this.faqs = this.createSource();
	}

	/**
	 * Loads the FAQs of the signed-in user's employer into faqs.
	 */
	public final void load() {
		// A new LoadFaqLambda bound to this view model is built on each run of the block. It gets
		// the user info and continuation, but not the scope argument.
		faqs.loadInScopeWithUser(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
				(userInfo, scope, continuation) -> new LoadFaqLambda(this).invoke(userInfo, continuation));
	}
}
