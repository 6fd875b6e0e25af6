/*
 * Models an order record for a log service so that kotlinx.serialization writes each closed set of
 * choices (trigger type, transaction type, push order type, pay time and order status) as one
 * lowercase string instead of a nested object. Each sealed class is bound to its serializer object
 * through @Serializable(with = ...), so when Order's generated serializer reaches such a property
 * it calls that object's serialize. That method maps the case to a fixed string with an exhaustive
 * when and passes it to the encoder, while the plain String properties are written unchanged.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Because every nested type encodes as a string, an encoded Order is a flat record of ten string
 * values; for example, status = OrderStatus.Paid and payTime = PayTime.PayLater come out as "paid"
 * and "pay_later".
 */
@Serializable
data class Order(
    val order: String,
    val orderId: String,
    val submitId: String,
    val triggerType: TriggerType, // 触发类型，主动触发：'notification'，被动轮询触发：'scheduled_task'
    val transactionType: TransactionType, // 交易类型
    val pushOrderType: PushOrderType, // 订单类型，当前订单：'on_demand_order'，预约订单：'pre_order'
    val payTime: PayTime, // 支付时机类型，先付款：'pay_first'，后付款：'pay_later'
    val status: OrderStatus, // 当前订单状态，待支付：'created'，已支付：'paid'，完成履约：'confirmed'，订单取消：'cancelled'
    val displayStatus: String,
    val toStatus: String
) {
    /**
     * The annotation sits on the class, so every property of type TriggerType uses
     * TriggerTypeSerializer and Order needs no per-property annotation.
     */
    @Serializable(with = TriggerTypeSerializer::class)
    sealed class TriggerType {
        /**
         * 主动触发，即通知触发，如推送
         */
        object Notification : TriggerType()

        /**
         * 被动轮询触发
         */
        object ScheduledTask : TriggerType()
    }

    /**
     * 用于序列化 TriggerType 的对象，将 TriggerType 作为一个字符串进行处理
     */
    object TriggerTypeSerializer : KSerializer<TriggerType> {

        /**
         * The STRING kind must agree with the encodeString call in serialize, so formats can treat
         * the value as a bare string.
         */
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("TriggerType", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: TriggerType) {

            // A when over a sealed class needs no else branch, so adding another TriggerType
            // object makes this stop compiling until it is given a string.
            val stringValue = when (value) {
                is TriggerType.Notification -> "notification"
                is TriggerType.ScheduledTask -> "scheduled_task"
            }
            encoder.encodeString(stringValue)
        }

        // 仅支持序列化
        override fun deserialize(decoder: Decoder): TriggerType {
            return TODO()
        }
    }

    @Serializable(with = TransactionTypeSerializer::class)
    sealed class TransactionType {
        /**
         * 堂食
         */
        object DineIn : TransactionType()

        /**
         * 自取
         */
        object PickUp : TransactionType()

        /**
         * 外送
         */
        object Delivery : TransactionType()

        /**
         * 外带
         */
        object Takeaway : TransactionType()
    }

    /**
     * 用于序列化 TransactionType 的对象，将 TransactionType 作为一个字符串进行处理
     */
    object TransactionTypeSerializer : KSerializer<TransactionType> {

        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("TransactionType", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: TransactionType) {

            // The strings are written out by hand rather than derived from the object names:
            // PickUp becomes "pickup" with no underscore, while DineIn becomes "dine_in". Renaming
            // an object therefore never changes the output.
            val stringValue = when (value) {
                is TransactionType.DineIn -> "dine_in"
                is TransactionType.PickUp -> "pickup"
                is TransactionType.Delivery -> "delivery"
                is TransactionType.Takeaway -> "takeaway"
            }
            encoder.encodeString(stringValue)
        }

        // 仅支持序列化
        override fun deserialize(decoder: Decoder): TransactionType {
            return TODO()
        }
    }

    /**
     * Objects carry no state, so every OnDemandOrder or PreOrder value is the same instance and
     * compares equal.
     */
    @Serializable(with = PushOrderTypeSerializer::class)
    sealed class PushOrderType {

        /**
         * 订单类型，当前订单：'on_demand_order'
         */
        object OnDemandOrder : PushOrderType()

        /**
         * 订单类型，预约订单：'pre_order'
         */
        object PreOrder : PushOrderType()
    }

    /**
     * 用于序列化 PushOrderType 的对象，将 PushOrderType 作为一个字符串进行处理
     */
    object PushOrderTypeSerializer : KSerializer<PushOrderType> {

        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("PushOrderType", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: PushOrderType) {

            // For example, PushOrderType.PreOrder is matched here and written as "pre_order".
            val stringValue = when (value) {
                is PushOrderType.OnDemandOrder -> "on_demand_order"
                is PushOrderType.PreOrder -> "pre_order"
            }
            encoder.encodeString(stringValue)
        }

        // 仅支持序列化
        override fun deserialize(decoder: Decoder): PushOrderType {
            return TODO()
        }
    }

    /**
     * PayTime is encoded through PayTimeSerializer in the same way as the other nested types.
     */
    @Serializable(with = PayTimeSerializer::class)
    sealed class PayTime {

        /**
         * 支付时机类型，先付款：'pay_first'
         */
        object PayFirst : PayTime()

        /**
         * 支付时机类型，后付款：'pay_later'
         */
        object PayLater : PayTime()
    }

    /**
     * 用于序列化 PayTime 的对象，将 PayTime 作为一个字符串进行处理
     */
    object PayTimeSerializer : KSerializer<PayTime> {

        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("PayTime", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: PayTime) {

            // Both cases are listed, so the when yields a non-null string and encoding cannot fall
            // through without a value.
            val stringValue = when (value) {
                is PayTime.PayFirst -> "pay_first"
                is PayTime.PayLater -> "pay_later"
            }
            encoder.encodeString(stringValue)
        }

        // 仅支持序列化
        override fun deserialize(decoder: Decoder): PayTime {
            return TODO()
        }
    }


    /**
     * OrderStatus has four cases, and each one maps to exactly one string in
     * OrderStatusSerializer.
     */
    @Serializable(with = OrderStatusSerializer::class)
    sealed class OrderStatus {

        /**
         * 枚举值，待支付：'created'
         */
        object Created : OrderStatus()

        /**
         * 枚举值，已支付：'paid'
         */
        object Paid : OrderStatus()

        /**
         * 枚举值，完成履约：'confirmed'
         */
        object Confirmed : OrderStatus()

        /**
         * 枚举值，订单取消：'cancelled'
         */
        object Cancelled : OrderStatus()

    }

    /**
     * 用于序列化 OrderStatus 的对象，将 OrderStatus 作为一个字符串进行处理
     */
    object OrderStatusSerializer : KSerializer<OrderStatus> {

        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("OrderStatus", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: OrderStatus) {

            // For example, an Order whose status is Cancelled is written with the value
            // "cancelled".
            val stringValue = when (value) {
                is OrderStatus.Created -> "created"
                is OrderStatus.Paid -> "paid"
                is OrderStatus.Confirmed -> "confirmed"
                is OrderStatus.Cancelled -> "cancelled"
            }
            // Exactly one encodeString call is made per value, which matches the primitive
            // descriptor declared above.
            encoder.encodeString(stringValue)
        }

        // 仅支持序列化
        override fun deserialize(decoder: Decoder): OrderStatus {
            return TODO()
        }
    }

}
