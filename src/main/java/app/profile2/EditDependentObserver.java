/*
 * One LiveData observer for the dependent edit screen's streams, the kind picking the job (like
 * ErrorScrollObserver on the add-dependent form). Kind 0 receives the validation errors of a save
 * attempt and scrolls the form to the row of the first one. Kind 1 receives the state picked for
 * the address, any other kind the state picked for the shipping address; a picked pair's first is
 * the state code, written into the form with the property change its binding listens for.
 */
package app.profile2;

import android.view.View;
import android.widget.ScrollView;

import androidx.lifecycle.Observer;

import com.zenrador.fismobile.fragment.profile.EditDependentFragment;

import java.util.List;

import app.binding.DependentEditorBindingBase;
import app.profile.DependentEditorViewModel2;
import app.profile.DependentError;
import kotlin.Pair;

public final class EditDependentObserver implements Observer<Object> {
    public final EditDependentFragment fragment;
    public final int kind;

    public EditDependentObserver(EditDependentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            List<?> errors = (List<?>) value;
            if (errors != null && !errors.isEmpty()) {
                scrollTo((DependentError) errors.get(0));
            }
            return;
        }
        // A dismissed picker delivers null and leaves the state as it is.
        if (!(value instanceof Pair)) {
            return;
        }
        String code = (String) ((Pair<?, ?>) value).getFirst();
        DependentEditorViewModel2.DependentFields fields = fragment.getViewModel().fields;
        if (kind == 1) {
            fields.state = code;
            fields.notifyPropertyChanged(84);
        } else {
            fields.shippingState = code;
            fields.notifyPropertyChanged(77);
        }
    }

    private void scrollTo(DependentError error) {
        DependentEditorBindingBase binding = fragment.getBinding();
        if (binding == null) {
            return;
        }
        View target;
        switch (error) {
            case INVALID_PHONE:
                target = binding.phoneContainer;
                break;
            case ADDRESS_EMPTY:
            case ADDRESS_INVALID_DIGITS:
                target = binding.addressWrapper;
                break;
            case CITY_EMPTY:
            case CITY_INVALID_DIGITS:
                target = binding.cityRow;
                break;
            case STATE_EMPTY:
                target = binding.state;
                break;
            case ZIP_EMPTY:
            case ZIP_INVALID:
                target = binding.zipRow;
                break;
            case SHIPPING_ADDRESS_EMPTY:
            case SHIPPING_ADDRESS_INVALID_DIGITS:
                target = binding.shippingAddressWrapper;
                break;
            case SHIPPING_CITY_EMPTY:
            case SHIPPING_CITY_INVALID_DIGITS:
                target = binding.shippingCityRow;
                break;
            case SHIPPING_STATE_EMPTY:
                target = binding.shippingState;
                break;
            case SHIPPING_ZIP_EMPTY:
            case SHIPPING_ZIP_INVALID:
                target = binding.shippingZipRow;
                break;
            default:
                target = null;
                break;
        }
        ScrollView scrollView = binding.scrollView;
        // Rows inside the shipping block are placed relative to it, so its offset is added.
        float offset = target != null && target.getParent() == binding.shippingAddressWrapper
                ? binding.shippingAddressWrapper.getY() : 0f;
        scrollView.smoothScrollTo(0, target != null ? Math.round(target.getY() + offset) : 0);
    }
}
