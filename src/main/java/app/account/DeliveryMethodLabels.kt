/*
 * Receiver form of DeliveryMethodMappingsKt.toChannelLabelRes: the string resource naming a
 * delivery method's channel.
 */
package app.account

import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType

fun DeliveryMethodType.toChannelLabelRes(): Int = DeliveryMethodMappingsKt.toChannelLabelRes(this)
