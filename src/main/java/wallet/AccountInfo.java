package wallet;

/**
 * What the wallet publishes as the user's balance (WalletApi.getBalanceLiveData): a personal
 * membership or a team workspace (WorkspaceDetail). The plan helpers (PlanUtilsKt) tell the kinds
 * apart by their class.
 */
public interface AccountInfo {
}
