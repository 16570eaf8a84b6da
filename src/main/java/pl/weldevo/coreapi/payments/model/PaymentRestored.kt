/*
 * A payment event marking a restored purchase of one sku; equality, hash and text depend on the
 * sku alone.
 */
package pl.weldevo.coreapi.payments.model

class PaymentRestored(private val sku: String) : PaymentEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A PaymentSuccess with the same sku is not equal here, because this check requires a
        // PaymentRestored.
        if (other !is PaymentRestored) return false

        if (sku != other.sku) return false

        return true
    }

    override fun hashCode(): Int {
        return sku.hashCode()
    }

    override fun toString(): String {
        return "PaymentRestored(sku=$sku)"
    }

}
