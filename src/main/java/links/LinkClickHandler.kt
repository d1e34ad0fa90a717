/*
 * What tapping the linked phone number on the contact-us screen does: the same call confirmation
 * as the screen's call action (ActionClickListener 9).
 */
package links

import accounts.ActionClickListener
import com.zenrador.fismobile.fragment.contactus.ContactUsFragment

class LinkClickHandler(private val fragment: ContactUsFragment) : () -> Unit {
    override fun invoke() {
        fragment.view?.let { ActionClickListener(fragment, 9).onClick(it) }
    }
}
