/*
 * Stands for androidx.navigation.NavArgs under the short name that R8 gave it.
 */
package u1;

import androidx.navigation.NavArgs;

public interface e_2 extends NavArgs {
}
