/*
 * A payment event carrying an error message and error type, compared by value, so two errors with
 * the same message and type are equal.
 */
package pl.weldevo.coreapi.payments.model

class PaymentError(
    private val errorMessage: String, private val errorType: PaymentErrorType
) :
    PaymentEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentError) return false

        if (errorMessage != other.errorMessage) return false
        if (errorType != other.errorType) return false

        return true
    }

    /**
     * Combining the fields with the multiplier 31 keeps hashCode consistent with equals over both
     * fields.
     */
    override fun hashCode(): Int {
        var result = errorMessage.hashCode()
        result = 31 * result + errorType.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentError(errorMessage=$errorMessage, errorType=$errorType)"
    }


}
