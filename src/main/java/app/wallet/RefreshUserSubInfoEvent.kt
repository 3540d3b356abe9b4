package app.wallet

/** EventBus event: the user's subscription changed, refresh it (WalletRepository.onRefreshUserSubInfoEvent). */
class RefreshUserSubInfoEvent
