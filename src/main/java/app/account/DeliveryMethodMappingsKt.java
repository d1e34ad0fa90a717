/*
 * Maps each delivery method to the string resource that names its channel. Every one of the four
 * cases has its own label.
 */
package app.account;

import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType;
import com.igoe.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryMethodMappingsKt {

    public static final int toChannelLabelRes(DeliveryMethodType deliveryMethodType) {
        Intrinsics.checkNotNullParameter(deliveryMethodType, "<this>");
        int channelLabelRes;
        // A null value fails the parameter check first. A constant not listed here throws NoWhenBranchMatchedException.
        switch (deliveryMethodType) {
            case MOBILE:
                channelLabelRes = R.string.communication_channel_mobile;
                break;
            case EMAIL:
                channelLabelRes = R.string.communication_channel_email;
                break;
            case BOTH:
                channelLabelRes = R.string.communication_channel_both;
                break;
            case NONE:
                channelLabelRes = R.string.communication_channel_none;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return channelLabelRes;
    }

}
