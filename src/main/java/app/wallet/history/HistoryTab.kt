package app.wallet.history

/** The tabs of the credit history: spent credits, bought credits. */
enum class HistoryTab {
    Consumed,
    Purchased,
}
