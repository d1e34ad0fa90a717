/*
 * Stores the received string in the fragment's utmMediumValues field, replacing any earlier value.
 * Nothing else is read or changed.
 */
package app.home.actions;

import com.zenrador.fismobile.fragment.home.HomeFragment;

import kotlin.Unit;

import functions.Callback2;

import runtime.Checks;
import runtime.LambdaBase;

public final class SetUrlLambda extends LambdaBase implements Callback2<String, Unit> {
    public final HomeFragment fragment;

    public SetUrlLambda(HomeFragment fragment) {
        // The 1 matches the single parameter that invoke takes.
        super(1);
        this.fragment = fragment;
    }

    @Override // functions.Callback2
    public final Unit invoke(String str) {
        String it = str;
        // The null check comes before the write, so utmMediumValues is never set from a null
        // argument here.
        Checks.checkParameterNotNull(it, "it");
        this.fragment.utmMediumValues = it;
        return Unit.INSTANCE;
    }
}
