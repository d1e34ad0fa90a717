/*
 * Activity-scoped view model of the receipt dialog, through which the dialog reaches the
 * application (for the file that a new camera picture is written to).
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class PermissionViewModel(application: Application) : AndroidViewModel(application)
