/*
 * Shows a full-screen dialog with an optional title, HTML description, attempts line and action
 * buttons, all taken from the fragment arguments. In vertical mode it picks each button's text
 * color from which of the title and description are visible and from the button's label. The
 * Factory companion builds the argument bundles: newInstance lets the caller set every option,
 * while createWithActions passes only actions, with the last one not bold and the dialog
 * cancelable. The listener is a public field that is cleared in onDestroyView, and each click
 * reports the button's position and dismisses the dialog.
 */
package app.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import app.binding.AlertDialogBinding
import app.util.UiHelpers.getLanguageStringValue
import app.util2.getThemeColor as color
import app.util2.isSignedIn
import app.util2.setTextOrHide
import com.igoe.fismobile.R

class AlertDialog : BaseFullScreenDialog() {
    private var binding: AlertDialogBinding? = null
    /**
     * Public so callers can set or replace it after construction; it is cleared in onDestroyView
     * and never stored in the arguments.
     */
    var actionListener: ((Int) -> Unit)? = null

    enum class Orientation {
        VERTICAL,
        HORIZONTAL
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AlertDialogBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null
        actionListener = null
        super.onDestroyView()
    }

    /**
     * Title and description are bound before setupActionButtons because the vertical color rules
     * test their visibility; neither factory below sets ATTEMPTS_TEXT, so that line gets text only
     * from arguments built elsewhere.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            binding?.title?.setTextOrHide(bundle.getString("title"))

            // Apply HTML formatting to description
            binding?.description?.apply {
                val rawDescription = bundle.getString("description")
                // A null, empty or whitespace-only description becomes null, so setTextOrHide
                // receives null instead of blank text.
                val formattedDescription = rawDescription?.takeIf { it.isNotBlank() }?.let {
                    HtmlCompat.fromHtml(it, 256)
                }
                setTextOrHide(formattedDescription)
            }

            // Set attempts text
            binding?.attemptsView?.setTextOrHide(
                bundle.getString("ATTEMPTS_TEXT")
            )

            // Setup action buttons
            setupActionButtons(bundle)
        }
    }

    private fun setupActionButtons(bundle: Bundle) {
        // A missing binding ends the whole method here, including the bold step, while a missing
        // "actions" array only skips the loop.
        val actionContainer = binding?.actionContainer ?: return
        bundle.getStringArray("actions")?.let { actions ->
            var index = 0

            actions.forEach { action ->
                val button = layoutInflater.inflate(R.layout.fragment_alert_dialog_action_item, actionContainer, false) as Button
                button.text = action

                // The orientation is read again for every button; a missing value or one that is
                // not an Orientation defaults to HORIZONTAL.
                when ((arguments?.getSerializable("DIALOG_ORIENTATION") as? Orientation) ?: Orientation.HORIZONTAL) {
                    Orientation.HORIZONTAL -> {
                        // Set layout parameters for horizontal layout
                        (button.layoutParams as LinearLayout.LayoutParams).apply {
                            // Zero width with weight 1 makes the buttons share the row equally,
                            // for example three actions at one third each.
                            width = 0
                            weight = 1f
                        }
                    }

                    Orientation.VERTICAL -> {
                        // The first matching branch wins, and a null result keeps whatever color
                        // the button already has. Branch 1 hides the divider and the default
                        // branch shows it, while branches 2 and 3 leave it as it was.
                        val textColor = when {
                            // Condition 1: neither title nor description is visible
                            binding?.title?.isVisible == false &&
                                    binding?.description?.isVisible == false -> {
                                // Hide the divider when showing blue text
                                binding?.divider?.visibility = View.GONE
                                // Set blue text for this condition
                                button.setTextColor(color(R.color.blue))

                                // Check if this button is "Cancel" to set red color
                                if (button.text.equals("Cancel")) {
                                    // Branch 1 first sets blue on the button, then only a label
                                    // exactly equal to "Cancel" (case-sensitive) gets red, and any
                                    // other label stays blue because null skips the later
                                    // setTextColor.
                                    color(R.color.red)
                                } else null
                            }

                            // Condition 2: only the description is visible and it matches the preview question
                            binding?.title?.isVisible == false &&
                                    binding?.description?.isVisible == true &&
                                    binding?.description?.text.toString() == "Would you like to preview the file?" -> {
                                // The comparison uses the description after HTML conversion, so
                                // the visible characters must match this English sentence exactly.
                                color(R.color.blue)
                            }

                            // Condition 3: Red text for the cancel action if only the title is visible
                            binding?.title?.isVisible == true &&
                                    binding?.description?.isVisible == false -> {
                                // Compare the button text with the cancel string
                                val buttonText = button.text
                                // The expected cancel label comes from the app's string resources
                                // when signed in and from getLanguageStringValue("cancel")
                                // otherwise; only a match turns red, and other buttons keep their
                                // color.
                                val cancelString = if (isSignedIn()) {
                                    button.context?.getString(R.string.cancel)
                                } else {
                                    getLanguageStringValue("cancel")
                                }

                                if (buttonText.equals(cancelString)) {
                                    color(R.color.red)
                                } else null
                            }

                            // Default: Black color if no conditions are met
                            else -> {
                                // Show the divider with black text
                                binding?.divider?.visibility = View.VISIBLE
                                // Reached when, for example, both title and description are
                                // visible, or only the description shows with some other text.
                                color(R.color.black)
                            }
                        }

                        // Apply the text color
                        textColor?.let { button.setTextColor(it) }

                        // Update the layout container to vertical
                        binding?.actionContainer?.apply {
                            // Reapplied for every button with identical values, so the container
                            // ends up the same however many actions there are.
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply { setMargins(0, 0, 0, 0) }
                            orientation = LinearLayout.VERTICAL
                            dividerDrawable = ContextCompat.getDrawable(context, R.drawable.vertical_divider)
                        }

                        // Keep the button text case as given
                        button.isAllCaps = false
                    }
                }

                // Set click listener
                val currentIndex = index
                // Captures currentIndex, not the shared counter, so each button reports its own
                // position instead of the final count.
                button.setOnClickListener {
                    actionListener?.invoke(currentIndex)
                    dismiss()
                }

                // Add button to layout
                actionContainer.addView(button)
                index++
            }
        }

        // Set the last action button to bold if configured
        if (bundle.getBoolean("LAST_ACTION_BOLD", true)) {
            // Sits outside the actions block, so it also runs when there are no actions;
            // lastOrNull then yields null and nothing is bolded.
            actionContainer.children.lastOrNull()?.let { (it as Button).setTypeface(null, Typeface.BOLD) }
        }
    }

    companion object Factory {
        const val DEFAULT_INDEX = 0

        fun newInstance(
            message: String?,
            title: String?,
            actions: Array<String>,
            lastActionBold: Boolean = true,
            isCancelable: Boolean = true,
            dialogOrientation: Orientation = Orientation.HORIZONTAL,
            actionListener: ((Int) -> Unit)? = null
        ): AlertDialog {
            return AlertDialog().apply {
                // The this. prefix selects the property rather than the parameter of the same
                // name, which also applies to isCancelable below.
                this.actionListener = actionListener
                // A null title or message is stored as a null entry, and getString then returns
                // null when the view is bound.
                arguments = bundleOf(
                    "title" to title,
                    "description" to message,
                    "actions" to actions,
                    "LAST_ACTION_BOLD" to lastActionBold,
                    "DIALOG_ORIENTATION" to dialogOrientation
                )
                this.isCancelable = isCancelable
            }
        }

        /** Creates a cancelable dialog that shows only the given actions. */
        fun createWithActions(
            actions: Array<String>,
            dialogOrientation: Orientation,
            listener: ((Int) -> Unit)?
        ): AlertDialog {
            return AlertDialog().apply {
                this.actionListener = listener
                // No title or description keys are written, so both are bound from null strings
                // before the buttons are built.
                arguments = bundleOf(
                    "actions" to actions,
                    "LAST_ACTION_BOLD" to false,
                    "DIALOG_ORIENTATION" to dialogOrientation
                )
                isCancelable = true
            }
        }
    }
}
