/*
 * Looks up WalletApi through ServiceLocator and returns the current balance value only if it is an
 * ExtendedAccount. An unset value or any other AccountInfo gives null.
 */
package app.wallet;

import org.jetbrains.annotations.Nullable;

import app.util.seq.ServiceLocator;

import wallet.ExtendedAccount;

/**
 * WalletApi 工具函数
 */
public final class WalletApiKt {
    @Nullable
    public static final ExtendedAccount findWalletService() {
        Object value = ServiceLocator.resolve(WalletApi.class).getBalanceLiveData().getValue();
        if (value instanceof ExtendedAccount) {
            return (ExtendedAccount) value;
        }
        return null;
    }
}
