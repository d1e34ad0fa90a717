/*
 * Callable form of DialogFragment.show(FragmentManager, String) that takes the fragment, manager
 * and tag as its three arguments. The fragment and manager must be non-null; the tag is passed on
 * unchecked and may be null.
 */
package app.clicklistener;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import callbacks.Callback3;
import kotlin.Unit;
import runtime.Checks;
import runtime.MethodReference;

public final class ShowDialogFunction extends MethodReference implements Callback3 {
    public static final ShowDialogFunction INSTANCE = new ShowDialogFunction();

    public ShowDialogFunction() {
        super(3, DialogFragment.class, "show", "show(Landroidx/fragment/app/FragmentManager;Ljava/lang/String;)V");
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DialogFragment p0 = (DialogFragment) obj;
        FragmentManager p1 = (FragmentManager) obj2;
        String p2 = (String) obj3;
        Checks.checkNotNull(p0, "p0");
        Checks.checkNotNull(p1, "p1");
        p0.show(p1, p2);
        return Unit.INSTANCE;
    }
}
