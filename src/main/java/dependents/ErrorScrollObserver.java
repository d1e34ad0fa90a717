/*
 * Serves as one LiveData observer for three jobs on the add-dependent form, and the integer given
 * at construction picks the job. With kind 0 it receives the current list of validation errors. An
 * empty list hands control back to the fragment's initForm. Otherwise the first error is mapped to
 * the input layout it belongs to, and the form's ScrollView smoothly scrolls to that layout's
 * position. Other kinds receive a picked state option and copy its key into the form state of the
 * fragment's view model, as either the residence state or the shipping state. Every branch reads
 * the fragment's binding afresh at call time.
 */
package dependents;

import android.view.View;
import android.widget.ScrollView;

import androidx.lifecycle.Observer;

import app.binding.FragmentAddDependentBinding;

import app.profile.DependentEditorViewModel;
import app.profile.DependentError;

import kotlin.Pair;

import collections.ListsKt;

import runtime.Checks;

import java.util.List;

/**
 * One instance is registered per observed stream, and the same body serves all of them. Only kind
 * decides which branch of onChanged runs, so the value type the stream delivers must match that
 * branch's cast.
 */
public final class ErrorScrollObserver implements Observer {
    /**
     * Selects the branch: 0 expects a List of DependentError, while 1 and any other value expect a
     * Pair whose first is a String. A value of the wrong type fails at the cast.
     */
    public final /* synthetic */ int kind;
    /**
     * Fragment whose binding, initForm and form view model the branches read on every call rather
     * than caching them.
     */
    public final /* synthetic */ AddDependentFragment fragment;

    public /* synthetic */ ErrorScrollObserver(AddDependentFragment addDependentFragment, int i) {
        this.kind = i;
        this.fragment = addDependentFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i;
        float y;
        float y2;
        // Extra vertical offset used only by the shipping cases. It stays 0 unless one of those
        // cases finds its inner field layout, so a missing inner layout scrolls to the container's
        // position alone.
        float f = 0.0f;
        int i2 = this.kind;
        AddDependentFragment this$0 = this.fragment;
        switch (i2) {
            case 0:
                List<? extends DependentError> list = (List) obj;
                int initialIndex = AddDependentFragment.INITIAL_INDEX;
                Checks.checkNotNullParameter(this$0, "this$0");
                // An empty list skips scrolling entirely and calls initForm on the fragment
                // instead.
                if (list.isEmpty()) {
                    this$0.initForm();
                    return;
                }
                // Only the first error in list order drives the scroll, so the order in which
                // errors are produced decides which field the user is taken to. The emptiness
                // check above guarantees that first has an element to return.
                DependentError first = (DependentError) ListsKt.first(list);
                switch (first) {
                    case FIRST_NAME_EMPTY:
                    case FIRST_NAME_INVALID_DIGITS:
                        // Each non-shipping case repeats one pattern. A missing binding or missing
                        // ScrollView returns without scrolling. A missing target layout falls back
                        // to scrolling to 0, the top of the form.
                        FragmentAddDependentBinding binding = this$0.getBinding();
                        if (binding != null) {
                            ScrollView scrollView = binding.scrollView;
                            if (scrollView != null) {
                                View textInputLayout = binding.firstNameLayout;
                                if (textInputLayout != null) {
                                    // getY is the layout's top edge relative to its parent, and it
                                    // is rounded to whole pixels for smoothScrollTo. For example,
                                    // a layout at 842.6 gives a scroll target of 843, while 842.4
                                    // gives 842.
                                    i = Math.round(textInputLayout.getY());
                                    scrollView.smoothScrollTo(0, i);
                                    return;
                                }
                                // Even without the first-name layout the form still scrolls, but
                                // to the very top, rather than staying where it was.
                                i = 0;
                                scrollView.smoothScrollTo(0, i);
                                return;
                            }
                            return;
                        }
                        return;
                    // Both last-name errors share a single target, the last-name layout, just as
                    // the two first-name errors share theirs.
                    case LAST_NAME_EMPTY:
                    case LAST_NAME_INVALID_DIGITS:
                        FragmentAddDependentBinding binding2 = this$0.getBinding();
                        if (binding2 != null) {
                            ScrollView scrollView2 = binding2.scrollView;
                            if (scrollView2 != null) {
                                View textInputLayout2 = binding2.lastNameLayout;
                                if (textInputLayout2 != null) {
                                    i = Math.round(textInputLayout2.getY());
                                    scrollView2.smoothScrollTo(0, i);
                                    return;
                                }
                                i = 0;
                                scrollView2.smoothScrollTo(0, i);
                                return;
                            }
                            return;
                        }
                        return;
                    // Only the invalid-digits variant is mapped for the initial field, and it
                    // scrolls to the initial layout.
                    case INITIAL_INVALID_DIGITS:
                        FragmentAddDependentBinding binding3 = this$0.getBinding();
                        if (binding3 != null) {
                            ScrollView scrollView3 = binding3.scrollView;
                            if (scrollView3 != null) {
                                View textInputLayout3 = binding3.initialLayout;
                                if (textInputLayout3 != null) {
                                    i = Math.round(textInputLayout3.getY());
                                    scrollView3.smoothScrollTo(0, i);
                                    return;
                                }
                                i = 0;
                                scrollView3.smoothScrollTo(0, i);
                                return;
                            }
                            return;
                        }
                        return;
                    // Only the empty variant is mapped for the birth date, and it targets the
                    // birth-date layout.
                    case BIRTH_DATE_EMPTY:
                        FragmentAddDependentBinding binding4 = this$0.getBinding();
                        if (binding4 != null) {
                            ScrollView scrollView4 = binding4.scrollView;
                            if (scrollView4 != null) {
                                View textInputLayout4 = binding4.birthDateLayout;
                                if (textInputLayout4 != null) {
                                    i = Math.round(textInputLayout4.getY());
                                    scrollView4.smoothScrollTo(0, i);
                                    return;
                                }
                                i = 0;
                                scrollView4.smoothScrollTo(0, i);
                                return;
                            }
                            return;
                        }
                        return;
                    // Empty and invalid SSN errors both bring the SSN layout into view.
                    case SSN_EMPTY:
                    case SSN_INVALID:
                        FragmentAddDependentBinding binding5 = this$0.getBinding();
                        if (binding5 != null) {
                            ScrollView scrollView5 = binding5.scrollView;
                            if (scrollView5 != null) {
                                View textInputLayout5 = binding5.ssnLayout;
                                if (textInputLayout5 != null) {
                                    i = Math.round(textInputLayout5.getY());
                                    scrollView5.smoothScrollTo(0, i);
                                    return;
                                }
                                i = 0;
                                scrollView5.smoothScrollTo(0, i);
                                return;
                            }
                            return;
                        }
                        return;
                    // An empty relationship scrolls to the relationship layout. This is the field
                    // that ProfileFieldObserver kind 0 fills when an option is picked.
                    case RELATIONSHIP_EMPTY:
                        FragmentAddDependentBinding binding6 = this$0.getBinding();
                        if (binding6 != null) {
                            ScrollView scrollView6 = binding6.scrollView;
                            if (scrollView6 != null) {
                                View textInputLayout6 = binding6.relationshipLayout;
                                if (textInputLayout6 != null) {
                                    i = Math.round(textInputLayout6.getY());
                                    scrollView6.smoothScrollTo(0, i);
                                    return;
                                }
                                i = 0;
                                scrollView6.smoothScrollTo(0, i);
                                return;
                            }
                            return;
                        }
                        return;
                    // Only INVALID_PHONE is mapped for the phone field, and it scrolls to the
                    // phone layout.
                    case INVALID_PHONE:
                        FragmentAddDependentBinding binding7 = this$0.getBinding();
                        if (binding7 != null) {
                            ScrollView scrollView7 = binding7.scrollView;
                            if (scrollView7 != null) {
                                View textInputLayout7 = binding7.phoneLayout;
                                if (textInputLayout7 != null) {
                                    i = Math.round(textInputLayout7.getY());
                                    scrollView7.smoothScrollTo(0, i);
                                    return;
                                }
                                i = 0;
                                scrollView7.smoothScrollTo(0, i);
                                return;
                            }
                            return;
                        }
                        return;
                    // Both address errors target the address layout, with the same top-of-form
                    // fallback when that layout is missing.
                    case ADDRESS_EMPTY:
                    case ADDRESS_INVALID_DIGITS:
                        FragmentAddDependentBinding binding8 = this$0.getBinding();
                        if (binding8 != null) {
                            ScrollView scrollView8 = binding8.scrollView;
                            if (scrollView8 != null) {
                                View textInputLayout8 = binding8.addressLayout;
                                if (textInputLayout8 != null) {
                                    i = Math.round(textInputLayout8.getY());
                                    scrollView8.smoothScrollTo(0, i);
                                    return;
                                }
                                i = 0;
                                scrollView8.smoothScrollTo(0, i);
                                return;
                            }
                            return;
                        }
                        return;
                    // Both city errors target the city layout.
                    case CITY_EMPTY:
                    case CITY_INVALID_DIGITS:
                        FragmentAddDependentBinding binding9 = this$0.getBinding();
                        if (binding9 != null) {
                            ScrollView scrollView9 = binding9.scrollView;
                            if (scrollView9 != null) {
                                View textInputLayout9 = binding9.cityLayout;
                                if (textInputLayout9 != null) {
                                    i = Math.round(textInputLayout9.getY());
                                    scrollView9.smoothScrollTo(0, i);
                                    return;
                                }
                                i = 0;
                                scrollView9.smoothScrollTo(0, i);
                                return;
                            }
                            return;
                        }
                        return;
                    // STATE_EMPTY scrolls to the state layout, which is positioned by its Y in the
                    // same way as the text layouts.
                    case STATE_EMPTY:
                        FragmentAddDependentBinding binding10 = this$0.getBinding();
                        if (binding10 != null) {
                            ScrollView scrollView10 = binding10.scrollView;
                            if (scrollView10 != null) {
                                View dependentStateDropDownInputLayout = binding10.stateLayout;
                                if (dependentStateDropDownInputLayout != null) {
                                    i = Math.round(dependentStateDropDownInputLayout.getY());
                                    scrollView10.smoothScrollTo(0, i);
                                    return;
                                }
                                i = 0;
                                scrollView10.smoothScrollTo(0, i);
                                return;
                            }
                            return;
                        }
                        return;
                    // Empty and invalid zip errors both target the zip layout.
                    case ZIP_EMPTY:
                    case ZIP_INVALID:
                        FragmentAddDependentBinding binding11 = this$0.getBinding();
                        if (binding11 != null) {
                            ScrollView scrollView11 = binding11.scrollView;
                            if (scrollView11 != null) {
                                View textInputLayout10 = binding11.zipLayout;
                                if (textInputLayout10 != null) {
                                    i = Math.round(textInputLayout10.getY());
                                    scrollView11.smoothScrollTo(0, i);
                                    return;
                                }
                                i = 0;
                                scrollView11.smoothScrollTo(0, i);
                                return;
                            }
                            return;
                        }
                        return;
                    // Shipping targets add two Y values: the shipping-address container's Y plus
                    // an inner Y. This is needed because getY is measured from each view's own
                    // parent, not from the scroll content.
                    case SHIPPING_ADDRESS_EMPTY:
                    case SHIPPING_ADDRESS_INVALID_DIGITS:
                        FragmentAddDependentBinding binding12 = this$0.getBinding();
                        if (binding12 != null) {
                            ScrollView scrollView12 = binding12.scrollView;
                            if (scrollView12 != null) {
                                View constraintLayout = binding12.shippingAddressContainer;
                                if (constraintLayout != null) {
                                    y = constraintLayout.getY();
                                } else {
                                    // A missing container contributes 0, so the sum reduces to the
                                    // inner value alone.
                                    y = 0.0f;
                                }
                                // The binding is read again for the inner value. If it is null at
                                // this point, f keeps its initial 0 and only the container's Y is
                                // used.
                                FragmentAddDependentBinding binding13 = this$0.getBinding();
                                if (binding13 != null) {
                                    View textInputLayout11 = binding13.shippingAddressLayout;
                                    if (textInputLayout11 != null) {
                                        f = textInputLayout11.getY();
                                    }
                                }
                                // Example: a container at 1200.4 and an inner value of 310.3 sum
                                // to 1510.7, which rounds to a scroll target of 1511.
                                i = Math.round(y + f);
                                scrollView12.smoothScrollTo(0, i);
                                return;
                            }
                            return;
                        }
                        return;
                    // Shipping city errors use the container offset plus the shipping-city
                    // layout's Y.
                    case SHIPPING_CITY_EMPTY:
                    case SHIPPING_CITY_INVALID_DIGITS:
                        FragmentAddDependentBinding binding14 = this$0.getBinding();
                        if (binding14 != null) {
                            ScrollView scrollView13 = binding14.scrollView;
                            if (scrollView13 != null) {
                                View constraintLayout2 = binding14.shippingAddressContainer;
                                if (constraintLayout2 != null) {
                                    y2 = constraintLayout2.getY();
                                } else {
                                    y2 = 0.0f;
                                }
                                FragmentAddDependentBinding binding15 = this$0.getBinding();
                                if (binding15 != null) {
                                    View textInputLayout12 = binding15.shippingCityLayout;
                                    if (textInputLayout12 != null) {
                                        f = textInputLayout12.getY();
                                    }
                                }
                                // If both parts are missing, the target is round(0 + 0) = 0, which
                                // scrolls to the top of the form.
                                i = Math.round(y2 + f);
                                scrollView13.smoothScrollTo(0, i);
                                return;
                            }
                            return;
                        }
                        return;
                    // The single shipping-state error adds the container offset to the
                    // shipping-state layout's Y.
                    case SHIPPING_STATE_EMPTY:
                        FragmentAddDependentBinding binding16 = this$0.getBinding();
                        if (binding16 != null) {
                            ScrollView scrollView14 = binding16.scrollView;
                            if (scrollView14 != null) {
                                View constraintLayout3 = binding16.shippingAddressContainer;
                                if (constraintLayout3 != null) {
                                    y2 = constraintLayout3.getY();
                                } else {
                                    y2 = 0.0f;
                                }
                                FragmentAddDependentBinding binding17 = this$0.getBinding();
                                if (binding17 != null) {
                                    View autoCompleteTextView = binding17.shippingStateLayout;
                                    if (autoCompleteTextView != null) {
                                        f = autoCompleteTextView.getY();
                                    }
                                }
                                i = Math.round(y2 + f);
                                scrollView14.smoothScrollTo(0, i);
                                return;
                            }
                            return;
                        }
                        return;
                    // Both shipping zip errors add the container offset to the shipping-zip
                    // layout's Y.
                    case SHIPPING_ZIP_EMPTY:
                    case SHIPPING_ZIP_INVALID:
                        FragmentAddDependentBinding binding18 = this$0.getBinding();
                        if (binding18 != null) {
                            ScrollView scrollView15 = binding18.scrollView;
                            if (scrollView15 != null) {
                                View constraintLayout4 = binding18.shippingAddressContainer;
                                if (constraintLayout4 != null) {
                                    y2 = constraintLayout4.getY();
                                } else {
                                    y2 = 0.0f;
                                }
                                FragmentAddDependentBinding binding19 = this$0.getBinding();
                                if (binding19 != null) {
                                    View textInputLayout13 = binding19.shippingZipLayout;
                                    if (textInputLayout13 != null) {
                                        f = textInputLayout13.getY();
                                    }
                                }
                                i = Math.round(y2 + f);
                                scrollView15.smoothScrollTo(0, i);
                                return;
                            }
                            return;
                        }
                        return;
                    // Any error not listed above leaves the scroll position untouched.
                    default:
                        return;
                }
            // Kind 1 handles a picked state. The option's key, not its value, becomes the form's
            // state; the key is the same part that AddressFormats.stateName matches a code
            // against.
            case 1:
                Pair bundleArgument = (Pair) obj;
                int initialIndex2 = AddDependentFragment.INITIAL_INDEX;
                Checks.checkNotNullParameter(this$0, "this$0");
                // A null pick is ignored, so the stored state keeps its previous value.
                if (bundleArgument != null) {
                    DependentEditorViewModel.DependentFormState dependentFormState = this$0.getFormViewModel().formState;
                    String state = (String) bundleArgument.getFirst();
                    // Throws a NullPointerException if formState is null, before any field is
                    // written.
                    dependentFormState.getClass();
                    // The key must be non-null; a null key fails here instead of being stored.
                    Checks.checkNotNullParameter(state, "value");
                    dependentFormState.state = state;
                    // Notifies listeners registered on the form state that a property changed,
                    // passing the id that identifies it.
                    dependentFormState.notifyPropertyChanged(84);
                    return;
                }
                return;
            // Every kind other than 0 and 1 lands here and writes the shipping state instead, with
            // the same null handling as kind 1.
            default:
                Pair bundleArgument2 = (Pair) obj;
                int initialIndex3 = AddDependentFragment.INITIAL_INDEX;
                Checks.checkNotNullParameter(this$0, "this$0");
                if (bundleArgument2 != null) {
                    DependentEditorViewModel.DependentFormState dependentFormState2 = this$0.getFormViewModel().formState;
                    String shippingState = (String) bundleArgument2.getFirst();
                    dependentFormState2.getClass();
                    Checks.checkNotNullParameter(shippingState, "value");
                    dependentFormState2.shippingState = shippingState;
                    // Raises the change notification for shippingState under a different property
                    // id than the one used for state.
                    dependentFormState2.notifyPropertyChanged(77);
                    return;
                }
                return;
        }
    }
}
