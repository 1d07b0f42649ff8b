/*
 * Lists ten reservation states as plain constants carrying no data or behavior.
 */
package kr.co.mibevik.core.model.reservation

enum class ReservationState {
    Confirmed,
    Cancelled,
    Paid,
    WaitingApproval,
    PaymentCompleted,
    PaymentCancelled,
    ServiceCompleted,
    Holding,
    Deferred,
    Blocked,
}
