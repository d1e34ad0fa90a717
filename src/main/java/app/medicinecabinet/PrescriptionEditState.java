/*
 * What the add/edit prescription screen starts from: whether it adds or modifies, the drug, the
 * days supply as text, the price, whether the drug is generic, and the id of the prescription
 * being changed (null when adding one).
 */
package app.medicinecabinet;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zenrador.fismobile.repository.model.drugs.Drug;
import app.drugs.participant.EditMode;

public final class PrescriptionEditState {
    public EditMode mode;
    public final ObservableField<Drug> drug = new ObservableField<>();
    public final ObservableField<String> days = new ObservableField<>();
    public final ObservableDouble price = new ObservableDouble();
    public final ObservableBoolean generic = new ObservableBoolean();
    public String prescriptionId;
    /**
     * The quantity of the drug prescribed and the prescription's description, as entered.
     */
    public final MutableLiveData<Double> quantity = new MutableLiveData<>();
    public final ObservableField<String> description = new ObservableField<>();
}
