/*
 * One entry of a horizontal menu: its title, its icon and the action it stands for, which the
 * selection listener gets back when the entry is tapped.
 */
package app.ui.menu2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MenuItem(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int, @JvmField val action: Any)
