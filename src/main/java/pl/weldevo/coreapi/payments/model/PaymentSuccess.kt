/*
 * A payment event marking a successful purchase of one sku; two instances are equal exactly when
 * their sku strings match.
 */
package pl.weldevo.coreapi.payments.model

class PaymentSuccess(private val sku: String): PaymentEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentSuccess) return false

        if (sku != other.sku) return false

        return true
    }

    override fun hashCode(): Int {
        return sku.hashCode()
    }

    override fun toString(): String {
        return "PaymentSuccess(sku=$sku)"
    }

}
