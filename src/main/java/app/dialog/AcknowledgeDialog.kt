/*
 * Shows a full-screen dialog with an optional title, an HTML-formatted description and a row or
 * column of action buttons, all read from the fragment arguments once the view exists. The
 * companion factories always pass two actions, a bold last action and horizontal orientation, and
 * make the dialog non-cancelable. The listener lives only in a field, not in the arguments.
 * onCreateView stores the binding and onViewCreated reads the bundle and builds the buttons. Each
 * button reports its position to the listener and then dismisses, and onDestroyView drops the
 * binding and the listener so neither outlives the view.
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
import app.binding.AcknowledgeDialogBinding
import app.util2.ActionCallback
import app.util2.getThemeColor as color
import app.util2.setTextOrHide
import com.igoe.fismobile.R

class AcknowledgeDialog : BaseFullScreenDialog() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a null-safe call,
     * so nothing is touched once the view is gone.
     */
    private var binding: AcknowledgeDialogBinding? = null
    /**
     * Receives the zero-based position of the tapped action; only the factories set it, and it is
     * kept in memory rather than in the arguments.
     */
    private var actionListener: ((Int) -> Unit)? = null

    enum class Orientation {
        VERTICAL,
        HORIZONTAL
    }

    /**
     * Passing false leaves attaching the root to the fragment framework, which adds the returned
     * view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AcknowledgeDialogBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    /**
     * Both references are dropped before the superclass teardown so the binding and the caller's
     * lambda are released together with the view.
     */
    override fun onDestroyView() {
        binding = null
        actionListener = null
        super.onDestroyView()
    }

    /**
     * Without arguments nothing is bound, so the layout keeps its own default content and gets no
     * buttons.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            binding?.title?.setTextOrHide(bundle.getString("title"))

            // Apply HTML formatting to description
            binding?.description?.apply {
                val rawDescription = bundle.getString("description")
                // A null, empty or whitespace-only description becomes null; for example "  " is
                // passed to setTextOrHide as null rather than as blank text.
                val formattedDescription = rawDescription?.takeIf { it.isNotBlank() }?.let {
                    HtmlCompat.fromHtml(it, 256)
                }
                setTextOrHide(formattedDescription)
            }

            // Setup action buttons
            setupActionButtons(bundle)
        }
    }


    /**
     * Adds one button per string in "actions", in array order; a missing array adds nothing, and a
     * missing binding returns before any button is made.
     */
    private fun setupActionButtons(bundle: Bundle) {
        bundle.getStringArray("actions")?.let { actions ->
            val actionContainer = binding?.actionContainer ?: return
            // Counts the buttons as they are added, so the first action reports 0 and the second
            // reports 1.
            var index = 0

            actions.forEach { action ->
                val button = layoutInflater.inflate(R.layout.fragment_alert_dialog_action_item, actionContainer, false) as Button
                button.text = action

                // The orientation is read again for every button; a missing value or one that is
                // not an Orientation falls back to HORIZONTAL.
                when ((arguments?.getSerializable("DIALOG_ORIENTATION") as? Orientation) ?: Orientation.HORIZONTAL) {
                    Orientation.HORIZONTAL -> {
                        // Set layout parameters for horizontal layout
                        (button.layoutParams as LinearLayout.LayoutParams).apply {
                            // Zero width with weight 1 splits the row evenly, so two actions each
                            // get half of the width.
                            width = 0
                            weight = 1f
                        }
                    }

                    Orientation.VERTICAL -> {
                        // Show the divider for vertical layout
                        binding?.divider?.visibility = View.VISIBLE
                        button.setTextColor(color(R.color.black))

                        // Update the layout container to vertical
                        binding?.actionContainer?.apply {
                            // This block runs once per button but sets the same values each time,
                            // so repeating it leaves the container unchanged.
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
                // The click handler captures currentIndex, not index: the closure would see the
                // counter's final value, so with two actions both buttons would report 2.
                button.setOnClickListener {
                    actionListener?.invoke(currentIndex)
                    dismiss()
                }

                // Add button to layout
                actionContainer.addView(button)
                index++
            }

            // Set the last action button to bold if configured
            if (bundle.getBoolean("LAST_ACTION_BOLD", true)) {
                // Runs after all buttons are added, so it bolds the last one; the default of true
                // means a bundle without the key still bolds, and with ["Cancel", "OK"] only "OK"
                // turns bold.
                actionContainer.children.lastOrNull()?.let { (it as Button).setTypeface(null, Typeface.BOLD) }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Same two-action dialog as create, for a listener given as a plain function of the
         * tapped position.
         */
        fun newInstance(
            message: String,
            title: String,
            action1: String,
            action2: String,
            listener: ((Int) -> Any?)?
        ): AcknowledgeDialog {
            return AcknowledgeDialog().apply {
                // Wraps the caller's function so that its result is discarded and the stored
                // listener returns Unit.
                actionListener = listener?.let { callback -> { which: Int -> callback(which); Unit } }
                arguments = bundleOf(
                    "title" to title,
                    "description" to message,
                    "actions" to arrayOf(action1, action2),
                    "LAST_ACTION_BOLD" to true,
                    "DIALOG_ORIENTATION" to Orientation.HORIZONTAL
                )
                // With cancel disabled, neither back nor an outside tap closes the dialog, so only
                // an action button dismisses it.
                isCancelable = false
            }
        }

        fun create(
            message: String,
            title: String,
            action1: String,
            action2: String,
            listener: ActionCallback?
        ): AcknowledgeDialog {
            return AcknowledgeDialog().apply {
                // Adapts the ActionCallback to the function type of the field, passing the tapped
                // position straight through.
                actionListener = listener?.let { callback -> { which: Int -> callback.invoke(which); Unit } }
                arguments = bundleOf(
                    "title" to title,
                    "description" to message,
                    "actions" to arrayOf(action1, action2),
                    "LAST_ACTION_BOLD" to true,
                    "DIALOG_ORIENTATION" to Orientation.HORIZONTAL
                )
                isCancelable = false
            }
        }
    }
}
