package app.preferences

/**
 * The signed-in session as the network layer sees it; the bound instance is a [BillingClient].
 */
interface BillingConnection
