/*
 * Builds the remaining-quota text and the settled flag for an account, choosing the branch by the
 * account's runtime subtype. formatQuota and isSettled only delegate to buildQuotaText and
 * checkSettled.
 */
package app.wallet.usage;

import kotlin.text.StringsKt;

import app.util.ValueFormats;

import wallet.AccountInfo;
import wallet.ExtendedAccount;
import wallet.RemainingAmounts;
import wallet.WorkspaceDetail;

public final class UsageTextKt {
    public static final int CODE = 1004;

    public static final String formatQuota(AccountInfo account) {
        return buildQuotaText(account);
    }

    public static final boolean isSettled(AccountInfo account) {
        return checkSettled(account);
    }

    public static final String buildQuotaText(AccountInfo account) {
        String text;
        if (account instanceof ExtendedAccount) {
            ExtendedAccount extended = (ExtendedAccount) account;
            RemainingAmounts amounts = extended.getRemainingAmounts();
            if (amounts != null) {
                // When free credit remains, the purchased and free amounts are shown separately,
                // for example "30 + 5"; otherwise only the total is shown.
                if (amounts.getFreeRemainingValue() > 0L) {
                    text = amounts.getPurchasedRemainingValue() + " + " + amounts.getFreeRemainingValue();
                } else {
                    text = String.valueOf(amounts.getTotalRemainingValue());
                }
                return text;
            }
            // When there are no remaining amounts, the text falls back to the balance, or 0 when
            // the balance is absent.
            text = String.valueOf(ValueFormats.orDefaultLong$default(extended.getBalance(), 0L, 1, null));
        } else if (account instanceof WorkspaceDetail) {
            text = String.valueOf(((WorkspaceDetail) account).getRemainCredits());
        } else {
            // Any other account type shows "0".
            text = "0";
        }
        return text;
    }

    public static final boolean checkSettled(AccountInfo account) {
        ExtendedAccount extended;
        if (account instanceof ExtendedAccount) {
            extended = (ExtendedAccount) account;
        } else {
            extended = null;
        }
        boolean settled = false;
        if (extended != null) {
            // An extended account counts as settled when its flag is TRUE, or when the flag is not
            // TRUE but its status text is non-blank. Every other account type returns false.
            if (!Boolean.TRUE.equals(extended.getSettled())) {
                String statusText = extended.getStatusText();
                if (statusText == null || StringsKt.isBlank(statusText)) {
                    return settled;
                }
            }
            settled = true;
        }
        return settled;
    }
}
