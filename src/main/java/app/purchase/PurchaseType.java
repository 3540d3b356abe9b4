package app.purchase;

/**
 * The kinds of tab the purchase page shows (PurchaseContainerItem.type): a plan subscription, a
 * credit pack, or the team plan handled on the web.
 */
public enum PurchaseType {
    Subscription,
    Credit,
    WorkOnWeb
}
