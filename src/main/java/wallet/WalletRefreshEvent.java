package wallet;

/**
 * EventBus event: the wallet (membership, credits) changed, so open pages refresh what they show of
 * it (an offline-bundle page is asked to refresh its membership).
 */
public final class WalletRefreshEvent {
}
