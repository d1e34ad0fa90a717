/*
 * Holds state for editing a drug participant: the selected participant, the chosen prescription
 * and pharmacy, and six event streams created through createSource. radiusText and canSave are
 * derived observables. Their get recomputes from selectedParticipant and dirtyFlag on every read,
 * and data binding is told to re-read them whenever one of those dependencies notifies.
 */
package app.drugs.participant;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelKt;

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant;
import com.zenrador.fismobile.repository.model.drugs.Prescription;
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.medicinecabinet.PrescriptionEditState;
import app.repository.ParticipantProvider;

import runtime.Checks;

import app.viewmodel.user.EventFlow;
import app.viewmodel.user.KoinBaseViewModel;

public final class ParticipantEditViewModel extends KoinBaseViewModel {
    /**
     * These are plain fields, not observables, so assigning them notifies no bound view.
     */
    public Prescription selectedPrescription;
    public Pharmacy selectedPharmacy;
    public final ParticipantProvider participantProvider;
    public final EventFlow<DrugParticipant> addRequests;
    public final EventFlow<DrugParticipant> modifyRequests;
    public final EventFlow<Unit> errorEvents;
    public final EventFlow<DrugParticipant> addedParticipants;
    public final EventFlow<DrugParticipant> modifiedParticipants;
    public final EventFlow<Unit> dismissEvents;
    public final ObservableField<DrugParticipant> selectedParticipant;
    public final PrescriptionEditState placeholder;
    public final ObservableField<String> radiusText;
    public final ObservableBoolean dirtyFlag;
    public final ObservableBoolean canSave;

    public ParticipantEditViewModel(ParticipantProvider participantProvider) {
        Checks.checkParameterNotNull(participantProvider, "participantProvider");
        this.participantProvider = participantProvider;
        // Each stream is created separately, so add and modify requests and their results stay on
        // distinct flows.
        this.addRequests = createSource();
        this.modifyRequests = createSource();
        this.errorEvents = createSource();
        this.addedParticipants = createSource();
        this.modifiedParticipants = createSource();
        this.dismissEvents = createSource();
        this.selectedParticipant = new ObservableField<>();
        this.placeholder = new PrescriptionEditState();
        // Re-evaluated only when selectedParticipant notifies. Example: a participant with radius
        // 25 yields "25"; no participant or a null radius yields the empty string, never null.
        this.radiusText = new ObservableField<String>(new Observable[]{this.selectedParticipant}) {
            @Override
            public final String get() {
                Integer radius;
                DrugParticipant drugParticipant = ParticipantEditViewModel.this.selectedParticipant.get();
                String num = null;
                if (drugParticipant != null && (radius = drugParticipant.getRadius()) != null) {
                    num = radius.toString();
                }
                if (num == null) {
                    num = "";
                }
                return num;
            }
        };
        // Starts false, and while it stays false canSave depends only on the participant's
        // prescriptions.
        this.dirtyFlag = new ObservableBoolean();
        // Example: dirtyFlag false with a participant holding two prescriptions gives true.
        // dirtyFlag false with no participant, or with an empty or null collection, gives false.
        // dirtyFlag true always gives true.
        this.canSave = new ObservableBoolean(new Observable[]{this.dirtyFlag, this.selectedParticipant}) {
            // true when dirty, or when the selected participant has prescriptions
            @Override
            public final boolean get() {
                ParticipantEditViewModel viewModel = ParticipantEditViewModel.this;
                boolean result = true;
                if (!viewModel.dirtyFlag.get()) {
                    DrugParticipant participant = viewModel.selectedParticipant.get();
                    Collection<?> prescriptions = participant != null ? participant.getPrescriptions() : null;
                    if (prescriptions == null || prescriptions.isEmpty()) {
                        result = false;
                    }
                }
                return result;
            }
        };
    }

    /**
     * The add/edit prescription form: the state the prescription screen edits.
     */
    public final PrescriptionEditState getForm() {
        return placeholder;
    }

    /**
     * Saves the prescription held in placeholder, with the pharmacy chosen for it, into the selected
     * participant: the prescription being modified is replaced, otherwise the new one is added. Only
     * the prescriptions are sent, and the saved participant arrives through modifyRequests.
     */
    public final void modifyParticipant() {
        boolean modifying = placeholder.mode == EditMode.MODIFY && placeholder.prescriptionId != null;
        List<Prescription> prescriptions = new ArrayList<>();
        DrugParticipant participant = selectedParticipant.get();
        if (participant != null && participant.getPrescriptions() != null) {
            for (Prescription prescription : participant.getPrescriptions()) {
                if (!modifying || !prescription.getId().equals(placeholder.prescriptionId)) {
                    prescriptions.add(prescription);
                }
            }
        }
        int days;
        try {
            days = Integer.parseInt(String.valueOf(placeholder.days.get()).trim());
        } catch (NumberFormatException e) {
            days = 0;
        }
        // A new prescription has no id yet; the partner assigns one.
        prescriptions.add(new Prescription(modifying ? placeholder.prescriptionId : "", placeholder.drug.get(), days, placeholder.price.get(), selectedPharmacy));
        DrugParticipant update = new DrugParticipant(null, null, prescriptions, null, null, null, null, null, null, null, null);
        modifyRequests.loadInScopeWithUser(ViewModelKt.getViewModelScope(this), (userInfo, scope, continuation) -> participantProvider.updateParticipant(update, continuation));
    }
}
