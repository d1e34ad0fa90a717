/*
 * Handles clicks in the message-settings fragment by branching on an action code fixed at
 * construction.
 */
package messages.listeners;

import android.view.View;

import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment;
import com.igoe.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

import app.util2.ViewExtensionsKt;

/**
 * action selects what a click does. 1 skips the onboarding step (the onboarding view model moves
 * on from it), and 0 opens the add-mobile-number screen.
 */
public final class MessageSettingsClickListener implements View.OnClickListener {

	public final int action;
	public final MessageSettingsFragment fragment;

	public MessageSettingsClickListener(MessageSettingsFragment fragment, int action) {
		super();
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {

		// Any value other than 1 takes the add-mobile-number path, because the default branch
		// repeats case 0.
		switch (action) {
			case 0: {
				// Throws if fragment is null, before any navigation is attempted.
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// navigateUnlessCurrent receives the fragment and the destination id, with null
				// for both remaining arguments.
				ViewExtensionsKt.navigateUnlessCurrent(fragment, R.id.message_settings_add_mobile_number_fragment, null, null);
				break;
			}
			case 1: {
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// requireOnboardingActivity fetches the fragment's onboarding activity, which
				// completeStep then receives.
				this.fragment.getViewModel().completeStep(ViewExtensionsKt.requireOnboardingActivity(this.fragment));
				break;
			}
			default: {
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				ViewExtensionsKt.navigateUnlessCurrent(fragment, R.id.message_settings_add_mobile_number_fragment, null, null);
			}
		}
	}
}
