/*
 * Adapts a three-string call into HomeFragment.showExternalLinkDialog on the receiver fragment.
 * The first string is passed alone and the other two go in a two-element array.
 */
package app.home.actions;

import com.zenrador.fismobile.fragment.home.HomeFragment;

import app.util3.ArgumentChecks;

import kotlin.Unit;

import app.functions.TwoArgFunction;

import app.runtime.FunctionReferenceBase;

public final class HomeFragmentInvoker extends FunctionReferenceBase implements TwoArgFunction {
    public HomeFragmentInvoker(Object obj) {
        super(obj, HomeFragment.class);
    }

    @Override // app.functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String p0 = (String) obj;
        String[] args = new String[2];
        String p1 = (java.lang.String) obj2;
        String p2 = (java.lang.String) obj3;
        args[0] = p1;
        args[1] = p2;
        // All three strings go through the null check after the array is built but before the
        // dialog call, so a null never reaches showExternalLinkDialog.
        ArgumentChecks.checkStringPairs(p0, "p0", p1, "p1", p2, "p2");
        HomeFragment.showExternalLinkDialog((HomeFragment) this.receiver, p0, args);
        return Unit.INSTANCE;
    }
}
