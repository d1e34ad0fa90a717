/*
 * Maps a card status to one of three accent colour resources: active-like states, inactive or
 * in-progress states, and lost, stolen or failed.
 */
package app.account;

import com.zenrador.fismobile.repository.model.cards.CardStatus;
import com.igoe.fismobile.R;

public final class CardStatusColors {

    public static final int toColorRes(CardStatus cardStatus) {
        int colorRes;
        // A null status throws NullPointerException at the switch. A status not listed falls to
        // default and throws NoWhenBranchMatchedException.
        switch (cardStatus) {
            case NEW:
            case ALL:
            case ACTIVE:
                colorRes = R.color.card_accent_active;
                break;
            case TEMP_INACTIVE:
            case PERM_INACTIVE:
            case PENDING:
            case PROCESSING:
                colorRes = R.color.card_accent_inactive;
                break;
            case LOST_STOLEN:
            case FAILED:
                colorRes = R.color.card_accent_lost_stolen;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return colorRes;
    }

}
