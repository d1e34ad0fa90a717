/*
 * Shows FAQ entries from a view model shared with the activity as collapsible rows, each with an
 * HTML answer in a WebView. onViewCreated sets up the list, subscribes to the view model's faqs
 * with handlers for data, the loading spinner and errors, and only then calls load. Each delivery
 * wraps every FaqItem in a CollapsibleFaqItem, sorts them with FaqItemComparator and replaces the
 * adapter's items wholesale. An empty or null delivery hides the list and shows a contact sentence
 * with a clickable middle part instead.
 */
package com.zenrador.fismobile.fragment.faq

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.biometric.y_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.clicklistener.BaseFragment
import com.zenrador.fismobile.repository.model.faq.FaqItem
import com.igoe.fismobile.R
import binding.ItemFaqBinding as FaqItemBinding
import databinding.FragmentFaqBinding
import errors.reportAndAppend
import app.util2.requireBaseActivity
import app.util2.setVisibleOrGone
import kotlinx.coroutines.sync.e_2
import app.util.UiHelpers
import sorting.FaqItemComparator
import html.HtmlText as HtmlParser
import app.viewmodel.user.FaqViewModel
import webclient.HtmlPageWebViewClient as FaqWebViewClient

class FaqFragment : Fragment() {

    // View model shared with the hosting activity
    private val viewModel: FaqViewModel by lazy {
        e_2.l(this, FaqViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    /**
     * Set in onCreateView and cleared in onDestroyView, so code that may run outside that window
     * reaches views through safe calls.
     */
    private var binding: FragmentFaqBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding before super lets the view hierarchy be collected while the
        // fragment itself stays alive.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbar?.title = HtmlParser.fromHtml(UiHelpers.getLanguageStringValue("faq_title"), 0).toString()
        binding?.faqList?.layoutManager = LinearLayoutManager(context)
        binding?.faqList?.adapter = FaqAdapter(requireBaseActivity())
        // Observing with viewLifecycleOwner stops deliveries once the view is destroyed and avoids
        // duplicate observers when the view is recreated.
        viewModel.faqs.observe(
                viewLifecycleOwner,
                { faqs ->
                    val items = faqs.orEmpty().map {
                        CollapsibleFaqItem(
                            it
                        )
                    }
                    (binding?.faqList?.adapter as? FaqAdapter)?.apply {
                        // A new sorted list replaces the old one, so notifyDataSetChanged redraws
                        // every row; expanded state is lost because each delivery builds new
                        // CollapsibleFaqItem objects.
                        this.items = items.sortedWith(FaqItemComparator())
                        notifyDataSetChanged()
                    }
                    binding?.faqList?.setVisibleOrGone(items.isNotEmpty())
                    binding?.contactLayout?.setVisibleOrGone(items.isEmpty())
                    // Only the empty case fills the contact text; contactLayout visibility
                    // follows every delivery.
                    if (items.isEmpty()) {
                        val spannableText = SpannableString(UiHelpers.getLanguageStringValue("faq_link_contact"))
                        val onClickListener =
                            View.OnClickListener {

                            }
                        val end = spannableText.length
                        // The span runs from 0 to the string's length, so the whole
                        // faq_link_contact text is clickable, sitting between the faq_link_please
                        // and faq_link_questions texts.
                        spannableText.setSpan(
                            ListenerClickableSpan(onClickListener),
                            0,
                            end,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding?.contactText?.text = UiHelpers.getLanguageStringValue("faq_link_please")
                        binding?.contactText?.append(spannableText)
                        binding?.contactText?.append(UiHelpers.getLanguageStringValue("faq_link_questions"))
                        binding?.contactText?.apply {
                            // A ClickableSpan receives taps only when the TextView uses
                            // LinkMovementMethod.
                            if (movementMethod !is LinkMovementMethod && linksClickable) {
                                movementMethod = LinkMovementMethod.getInstance()
                            }
                        }
                        binding?.contactLayout?.setVisibleOrGone(items.isEmpty())
                    }
                },
                requireBaseActivity()::showSpinner,
                requireBaseActivity()::hideSpinner,
                { apiException ->
                    val baseActivity = requireBaseActivity()
                    y_2.l(
                        this@FaqFragment,
                        baseActivity.reportAndAppend(apiException, null, "Error during loading faq data: ", apiException)
                    )
                }
        )
        // Called after observe so the first result is not missed by a late subscription.
        viewModel.load()
    }

    /**
     * Forwards a span tap to a plain View.OnClickListener, so a span can be built from a lambda.
     */
    class ListenerClickableSpan constructor(private val listener: View.OnClickListener) : ClickableSpan() {
        override fun onClick(widget: View) {
            listener.onClick(widget)
        }
    }

    class FaqAdapter constructor(private val baseActivity: BaseFragment<*>) : Adapter<FaqViewHolder>() {

        var items: List<CollapsibleFaqItem> = emptyList()

        override fun getItemCount(): Int = items.size
        override fun getItemId(position: Int): Long = position.toLong()
        /**
         * Returning the position as the view type gives every row its own type, so the
         * RecyclerView never reuses a row's holder and WebView at another position.
         */
        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return FaqViewHolder(
                    DataBindingUtil.inflate(inflater, R.layout.faq_item, parent, false))
                .apply {
                    // Every holder gets its own FaqWebViewClient bound to the base activity, plus
                    // fixed WebView settings with scrollbars off and JavaScript on.
                    binding.infoWebView.webViewClient = FaqWebViewClient(baseActivity)
                    binding.infoWebView.apply {
                        isVerticalScrollBarEnabled = false
                        isHorizontalScrollBarEnabled = false
                        settings.apply {
                            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                            useWideViewPort = false
                            loadWithOverviewMode = true
                            javaScriptEnabled = true
                        }
                    }
                }
        }

        override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
            val item = items[position]
            holder.binding.apply {
                this.item = item
                // Toggles between collapsed and expanded
                expandButton.setOnClickListener {
                    // Flips the flag on the shared list entry, then reassigns item so the data
                    // binding layout picks up the new collapsed value.
                    item.collapsed = !item.collapsed
                    holder.binding.item = item
                }

                val data = item.faqItem.infoDesc
                // The answer's HTML string loads straight into the WebView, with no base URL.
                infoWebView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
                // Applies the pending binding now, so the row is measured with its current
                // collapsed state.
                executePendingBindings()
            }
        }
    }

    /**
     * Rows start collapsed because collapsed defaults to true; the flag is mutable and lives in
     * the adapter's list, so it holds across rebinds.
     */
    data class CollapsibleFaqItem constructor(
        val faqItem: FaqItem,
        var collapsed: Boolean = true
    )

    class FaqViewHolder constructor(val binding: FaqItemBinding) : ViewHolder(
        binding.root
    )
}
