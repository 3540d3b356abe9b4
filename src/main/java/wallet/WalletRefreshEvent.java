package wallet;

/**
 * EventBus event: the wallet changed (a purchase went through, credits moved), so pages that show
 * membership or credits refresh them. Posted by the recharge page and the migration poll.
 */
public final class WalletRefreshEvent {
}
