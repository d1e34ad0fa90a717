/*
 * Function reference for DialogFragment.showNow, shared through one static instance. invoke takes
 * the dialog as its first argument, then the FragmentManager and tag, and shows the dialog at
 * once.
 */
package app.clicklistener;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to DialogFragment.showNow(FragmentManager, String).
 */
public final class ShowNowReference extends FunctionReferenceImpl implements Function3 {
    /**
     * A single shared instance, since the reference holds no state.
     */
    public static final ShowNowReference instance = new ShowNowReference();

    public ShowNowReference() {
        // Arity 3 counts the receiving dialog plus the two parameters, and the string is the
        // method's JVM descriptor.
        super(3, DialogFragment.class, "showNow", "showNow(Landroidx/fragment/app/FragmentManager;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DialogFragment dialogFragment = (DialogFragment) obj;
        FragmentManager fragmentManager = (FragmentManager) obj2;
        String str = (String) obj3;
        // showNow commits the transaction at once, so the dialog is added before invoke returns.
        dialogFragment.showNow(fragmentManager, str);
        return Unit.INSTANCE;
    }
}
