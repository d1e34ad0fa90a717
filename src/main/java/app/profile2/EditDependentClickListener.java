/*
 * Handles two buttons on the dependent edit screen, chosen by mode. Mode 0 opens a state picker
 * built from a string-array resource. Any other mode validates the address form, then either
 * starts saving or publishes the errors. Both paths need network access and stop quietly without
 * it. Validation marks each checked field dirty before testing it and adds at most one
 * DependentError per field group. It clears the previous error set and launches
 * UpdateDependentCoroutine only when nothing failed; the save analytics event is logged in either
 * case.
 */
package app.profile2;

import android.content.Context;
import android.view.View;

import com.zenrador.fismobile.fragment.profile.EditDependentFragment;
import com.igoe.fismobile.R;

import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import da.DialogsKt;
import app.profile.DependentEditorViewModel2;
import app.profile.DependentError;
import app.profile.UpdateDependentCoroutineKt;
import app.util.UiHelpers;
import app.util2.ViewExtensionsKt;

public final class EditDependentClickListener implements View.OnClickListener {
   /**
    * 0 selects the state picker; every other value selects validate-and-save.
    */
   public final int mode;
   public final EditDependentFragment fragment;

   public EditDependentClickListener(EditDependentFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      EditDependentFragment f = this.fragment;
      switch (this.mode) {
         case 0: {
            Context context = f.requireContext();
            // Without network the click ends here, and no picker is shown.
            if (!ViewExtensionsKt.ensureNetworkAvailable(context)) {
               return;
            }

            // Each entry has the form "<name>|<code>".
            String[] states = f.getResources().getStringArray(R.array.states);
            ArrayList<kotlin.Pair> statePairs = new ArrayList<>(states.length);
            for (String entry : states) {
               List parts = ii.o_2.B0(entry, new String[]{"|"});
               // Each entry must split into at least two parts, because the second one is read
               // without a check.
               statePairs.add(new kotlin.Pair((String)parts.get(0), (String)parts.get(1)));
            }

            ArrayList<kotlin.Pair<String, String>> namedStates = new ArrayList<>();
            for (kotlin.Pair state : statePairs) {
               // Only pairs whose first text is non-empty are offered in the picker.
               if (((CharSequence)state.getFirst()).length() > 0) {
                  namedStates.add(state);
               }
            }

            String title = UiHelpers.getLanguageStringValue("profile_state");
            kotlin.Pair selectedState = null;
            for (kotlin.Pair state : namedStates) {
               // The preselected pair is the first whose first matches the form's current state; if
               // none matches, selectedState stays null and nothing is preselected.
               if (uf.j_2.a(state.getFirst(), f.getViewModel().fields.state)) {
                  selectedState = state;
                  break;
               }
            }

            // The picker result is observed for the view's lifecycle and handled by
            // EditDependentObserver in mode 1.
            DialogsKt.selection(DialogsKt.showPairSelectionDialog(f, title, namedStates, selectedState)).observe(f.getViewLifecycleOwner(), new EditDependentObserver(f, 1));
            break;
         }
         default: {
            Context context = f.requireContext();
            if (!ViewExtensionsKt.ensureNetworkAvailable(context)) {
               return;
            }

            DependentEditorViewModel2 model = f.getViewModel();
            ArrayList<DependentError> errors = new ArrayList<>();
            DependentEditorViewModel2.DependentFields fields = model.fields;
            fields.phone.markDirty();
            String phoneText = (String)fields.phone.getValue();
            // The phone may stay blank; a filled-in one has to be valid.
            boolean phoneBlank = phoneText == null || ii.k_2.b0(phoneText);
            if (!phoneBlank && !fields.phone.isValid()) {
               errors.add(DependentError.INVALID_PHONE);
            }

            fields.addressLine1.markDirty();
            fields.addressLine2.markDirty();
            if (!fields.addressLine1.isValid() || !fields.addressLine2.isValid()) {
               if (!fields.addressLine1.validate("NOT_BLANK").get()) {
                  errors.add(DependentError.ADDRESS_EMPTY);
               } else if (!fields.addressLine1.validate("ALLOWED_SYMBOLS_TAG").get() || !fields.addressLine2.validate("ALLOWED_SYMBOLS_TAG").get()) {
                  errors.add(DependentError.ADDRESS_INVALID_DIGITS);
               }
            }

            fields.city.markDirty();
            if (!fields.city.isValid()) {
               if (!fields.city.validate("NOT_BLANK").get()) {
                  errors.add(DependentError.CITY_EMPTY);
               } else if (!fields.city.validate("ALLOWED_SYMBOLS_TAG").get()) {
                  errors.add(DependentError.CITY_INVALID_DIGITS);
               }
            }

            // State is a plain string on the fields and is only tested for being empty, with no
            // validator.
            if (fields.state.length() == 0) {
               errors.add(DependentError.STATE_EMPTY);
            }

            fields.zip.markDirty();
            if (!fields.zip.isValid()) {
               if (!fields.zip.validate("NOT_BLANK").get()) {
                  errors.add(DependentError.ZIP_EMPTY);
               } else if (!fields.zip.validate("ZIP").get()) {
                  // A zip that is filled in but fails the ZIP check gives ZIP_INVALID, not
                  // ZIP_EMPTY.
                  errors.add(DependentError.ZIP_INVALID);
               }
            }

            // Shipping fields are checked only when a separate shipping address is turned on. They
            // follow the same order and rules as the primary fields, with SHIPPING_ errors.
            if (fields.shippingAddressDifferent) {
               fields.shippingAddressLine1.markDirty();
               fields.shippingAddressLine2.markDirty();
               if (!fields.shippingAddressLine1.isValid() || !fields.shippingAddressLine2.isValid()) {
                  if (!fields.shippingAddressLine1.validate("NOT_BLANK").get()) {
                     errors.add(DependentError.SHIPPING_ADDRESS_EMPTY);
                  } else if (!fields.shippingAddressLine1.validate("ALLOWED_SYMBOLS_TAG").get() || !fields.shippingAddressLine2.validate("ALLOWED_SYMBOLS_TAG").get()) {
                     errors.add(DependentError.SHIPPING_ADDRESS_INVALID_DIGITS);
                  }
               }

               fields.shippingCity.markDirty();
               if (!fields.shippingCity.isValid()) {
                  if (!fields.shippingCity.validate("NOT_BLANK").get()) {
                     errors.add(DependentError.SHIPPING_CITY_EMPTY);
                  } else if (!fields.shippingCity.validate("ALLOWED_SYMBOLS_TAG").get()) {
                     errors.add(DependentError.SHIPPING_CITY_INVALID_DIGITS);
                  }
               }

               if (fields.shippingState.length() == 0) {
                  errors.add(DependentError.SHIPPING_STATE_EMPTY);
               }

               fields.shippingZip.markDirty();
               if (!fields.shippingZip.isValid()) {
                  if (!fields.shippingZip.validate("NOT_BLANK").get()) {
                     errors.add(DependentError.SHIPPING_ZIP_EMPTY);
                  } else if (!fields.shippingZip.validate("ZIP").get()) {
                     errors.add(DependentError.SHIPPING_ZIP_INVALID);
                  }
               }
            }

            androidx.databinding.ObservableArrayList<DependentError> errorStates = model.errorStates;
            // Old errors are cleared before either outcome, so a passing attempt leaves the set
            // empty.
            errorStates.clear();
            if (errors.isEmpty()) {
               // Saving starts only with zero errors, and the coroutine receives the view model
               // and the checked fields.
               model.saveResult.loadInScopeWithUser(androidx.biometric.y_2.g(model), (userInfo, scope, continuation) -> UpdateDependentCoroutineKt.UpdateDependentCoroutine(model, userInfo, fields, continuation));
            } else {
               // Errors go to both addressErrors and errorStates in check order; for example, a
               // blank city with no state gives CITY_EMPTY and then STATE_EMPTY.
               model.addressErrors.setValue(errors);
               errorStates.addAll(errors);
            }

            // Logged on every save tap that passed the network check, whether validation passed or
            // failed.
            AnalyticsTracker.logEvent(ViewExtensionsKt.requireBaseActivity(f).getPermissionViewModel(), AnalyticsEvents.EDIT_DEPENDENT_SAVE);
            break;
         }
      }
   }
}
