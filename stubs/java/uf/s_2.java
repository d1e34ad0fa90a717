/*
 * Stands for the property-reference base of kotlin-stdlib (kotlin.jvm.internal.PropertyReference1)
 * under the short name that R8 gave it; its one subclass overrides get(Object) and passes no
 * owner, name or signature.
 */
package uf;

import kotlin.jvm.internal.PropertyReference1;

public abstract class s_2 extends PropertyReference1 {
    public s_2() {
        super();
    }
}
