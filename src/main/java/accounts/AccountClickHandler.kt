/*
 * Click on an account row of AccountListAdapter2: the row's entry switches between collapsed and
 * expanded, the adapter binds that row again, and the list's collapse callback gets its position.
 */
package accounts

import com.zenrador.fismobile.repository.model.account.Account

class AccountClickHandler(
    private val holder: AccountViewHolder,
    private val item: CollapsibleAccount
) : (Account) -> Unit {
    override fun invoke(account: Account) {
        item.collapsed = !item.collapsed
        val position = holder.adapterPosition
        holder.notifier.accept(position)
        holder.collapseHandler.invoke(position)
    }
}
