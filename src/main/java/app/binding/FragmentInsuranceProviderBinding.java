/*
 * Binds the insurance-provider search screen to an InsuranceProviderViewModel in both directions.
 * executeBindings pushes viewModel.searchText into the search field and uses
 * viewModel.resultsVisible to show or hide the message text. It registers those observables in
 * slots 0 and 1, so onFieldChange marks them dirty when they change. queryListener, installed on the first
 * full pass, copies typed text back into searchText. The dirty bits are 0x1 for searchText, 0x2
 * for resultsVisible, 0x4 for a new view model and 0x8 for full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

import app.insurance.InsuranceProviderViewModel;
import app.insurance.InsuranceProviderViewModel.ObservableText;
import app.search.ViewBindingAdapters;

public final class FragmentInsuranceProviderBinding extends OnboardingSearchBinding  {

    public static final SparseIntArray sViewsWithIds;

    // writes the search field's text back into viewModel.searchText
    public final InverseBindingListener queryListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Reads the field's current text through the adapter. If the view model or its
            // searchText is null, the edit is dropped without error.
            String value = ViewBindingAdapters.getText(FragmentInsuranceProviderBinding.this.searchField);
                // localize variables for thread safety
                // viewModel
                InsuranceProviderViewModel viewModel = FragmentInsuranceProviderBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.searchText
                ObservableText viewModelSearchText = null;
                // viewModel.searchText != null
                boolean viewModelSearchTextJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSearchText = viewModel.searchText;

                    viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                    if (viewModelSearchTextJavaLangObjectNull) {

                        // Setting the observable notifies slot 0, so onFieldChange sets 0x1 and the next pass
                        // writes this text back into the field.
                        viewModelSearchText.set(value);
                    }
                }
        }
    };

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 3 to 6. Slots 1 and 2, the search field and message text, are found
        // through their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.prompt, 3);
        sViewsWithIds.put(R.id.search_insurance_provider_text, 4);
        sViewsWithIds.put(R.id.result_list, 5);
        sViewsWithIds.put(R.id.skip_button, 6);
    }

    public FragmentInsuranceProviderBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: root, two expression views and four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentInsuranceProviderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.zenrador.fismobile.view.TitledLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zenrador.fismobile.view.SearchEditText) bindings[1]
            , (com.zenrador.fismobile.view.OnboardingSkipButtonView) bindings[6]
            );
        this.titleLayout.setTag(null);
        this.messageText.setTag(null);
        this.searchField.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the tags are cleared and the binding is attached, so the first pass sees a
        // finished binding.
        invalidateAll();
    }

    @Override
    public void setViewModel(InsuranceProviderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 matches both masks, since 0x4 & 0xd and 0x4 & 0xe are nonzero, so a new model
            // rereads both text and visibility. It does not reinstall the listener, which reads
            // the field at event time anyway.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its variable changed, using property id 91.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits in both the 0xd and 0xe masks, and it alone triggers installing
                // queryListener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for searchText and 1 for
        // resultsVisible. Any other index is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((ObservableField<?>) object, fieldId);
            case 1 :
                return onChangeViewModelResultsVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(ObservableField<?> viewModelSearchText, int fieldId) {
        // fieldId 0 is what a plain set on ObservableField or ObservableBoolean reports. Other
        // field ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResultsVisible(ObservableBoolean viewModelResultsVisible, int fieldId) {
        // On a resultsVisible change, only bit 0x2 is set, so the next pass touches just the
        // message visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<?> viewModelSearchText = null;
        String viewModelSearchTextGet = null;
        ObservableBoolean viewModelResultsVisible = null;
        boolean viewModelResultsVisibleGet = false;
        int messageTextVisibility = 0;

        // Snapshotting and clearing under the lock lets a change during this pass set fresh bits
        // and get its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        InsuranceProviderViewModel viewModel = this.viewModel;

        // 0xf covers all four input bits, so the reads below are skipped when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 | 0x4 | 0x8. A flag value of only 0x2 gives 0x2 & 0xd = 0, so the
                // search text is left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchText
                            viewModelSearchText = viewModel.searchText;
                        }
                    // Registering in slot 0 again tracks whichever searchText is current. A null
                    // value drops the previous registration, so an old model's observable stops
                    // triggering rebinds.
                    updateRegistration(0, viewModelSearchText);


                        if (viewModelSearchText != null) {
                            // read viewModel.searchText.get()
                            viewModelSearchTextGet = (String) viewModelSearchText.get();
                        }
                }
                // 0xe is 0x2 | 0x4 | 0x8, the changes that can alter the message visibility.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.resultsVisible
                            viewModelResultsVisible = viewModel.resultsVisible;
                        }
                    updateRegistration(1, viewModelResultsVisible);


                        if (viewModelResultsVisible != null) {
                            // read viewModel.resultsVisible.get()
                            viewModelResultsVisibleGet = viewModelResultsVisible.get();
                        }


                        // Records the branch taken (0x20 for true, 0x10 for false) in the local
                        // snapshot only; mDirtyFlags is not changed.
                        if((dirtyFlags & 0xeL) != 0) {
                            if(viewModelResultsVisibleGet) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        // read viewModel.resultsVisible.get() ? View.VISIBLE : View.GONE
                        messageTextVisibility = ((viewModelResultsVisibleGet) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // With a null view model or resultsVisible, the value read stays false, so the message
        // text is set to GONE.
        if ((dirtyFlags & 0xeL) != 0) {

                this.messageText.setVisibility(messageTextVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or searchText passes null as the text.
            ViewBindingAdapters.setText(this.searchField, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on full invalidation, in the constructor or after invalidateAll, so
            // setViewModel does not attach a second listener.
            ViewBindingAdapters.setTextChangedListener(this.searchField, queryListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((InsuranceProviderViewModel) variable);
            return true;
        }
        return false;
    }
}
