/*
 * The view model the amount-input and search-list bindings hold; their layouts read nothing from
 * it.
 */
package app.input

import androidx.lifecycle.ViewModel

class InputViewModel : ViewModel()
