/*
 * Implements MainlandPay for the mainland flow. Two methods turn ProductBean lists into
 * ProductItems with display text and amounts scaled for payment, and two route a payment request
 * to AlipayHandler. Every method takes a Continuation but returns its value directly, so each
 * completes without suspending. Only the Alipay channel is accepted; any other channel throws
 * before AlipayHandler is reached. The rate variant does everything the base conversion does and
 * also fills the original price fields from the raw amount.
 */
package alipay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.seq.ClassValue;

import app.wallet.CreditPayRequest;
import app.wallet.MainlandPay;
import app.wallet.PaymentChannel;
import app.wallet.PaymentResult;
import app.wallet.PriceUtils;
import app.wallet.SupportMultimodal;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.math.MathKt;

import wallet.ProductBean;
import wallet.ProductItem;

@ClassValue(MainlandPay.class)
@SourceDebugExtension("SMAP\nMainlandPayImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MainlandPayImpl.kt\ncom/pelneren/yingshi/business/wallet/impl/mainland/MainlandPayImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,80:1\n1557#2:81\n1628#2,3:82\n1557#2:85\n1628#2,3:86\n*S KotlinDebug\n*F\n+ 1 MainlandPayImpl.kt\ncom/pelneren/yingshi/business/wallet/impl/mainland/MainlandPayImpl\n*L\n28#1:81\n28#1:82,3\n53#1:85\n53#1:86,3\n*E\n")
public final class MainlandPayImpl implements MainlandPay {
    public MainlandPayImpl() {
    }

    @Override
    @Nullable
    public Object toProductItems(@NotNull List<ProductBean> payload, @Nullable Long payMethod, @NotNull Continuation<? super List<ProductItem>> continuation) {
        Iterable<ProductBean> products = payload;
        // Presized to the payload's size, since a List is a Collection. The output keeps input
        // order, and an empty payload gives an empty list.
        Collection<ProductItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
        for (ProductBean product : products) {
            ProductItem item = new ProductItem(product, null, null, 0L, 0L, null, 62, null);
            // Display price is the price divided by 100; pay amount is the price scaled by 10^4
            item.setDisplayPrice(product.getCurrency() + PriceUtils.roundPrice((float) product.getPriceAmount() / 100, payMethod != null && payMethod.longValue() == 3L));
            // For example, priceAmount 600 gives payAmount 6000000, and the display price is built
            // from 6.0.
            item.setPayAmount(MathKt.roundToLong(product.getPriceAmount() * Math.pow(10.0, 4.0)));
            // The currency code is the same string used as the display price's prefix.
            item.setCurrencyCode(product.getCurrency());
            items.add(item);
        }
        return items;
    }

    @Override
    @Nullable
    public Object payWithSupport(@NotNull Activity activity, @NotNull PaymentChannel channel, @NotNull SupportMultimodal bean, @NotNull Continuation<? super PaymentResult> continuation) {
        // Checked before paying, so an unsupported channel throws IllegalStateException and the
        // SDK is never called.
        if (channel != PaymentChannel.Alipay) {
            throw new IllegalStateException("channel:" + channel + " not supported");
        }
        // The request's pay info is passed unchanged as the signed order string.
        return AlipayHandler.Companion.pay(activity, bean.getPayInfo());
    }

    @Override
    @Nullable
    public Object payWithImpression(@NotNull Activity activity, @NotNull PaymentChannel channel, @NotNull CreditPayRequest bean, @NotNull Continuation<? super PaymentResult> continuation) {
        if (channel != PaymentChannel.Alipay) {
            throw new IllegalStateException("channel:" + channel + " not supported");
        }
        return AlipayHandler.Companion.pay(activity, bean.getPayInfo());
    }

    @Override
    @Nullable
    public Object toProductItemsWithRate(@NotNull List<ProductBean> payload, @Nullable Long payMethod, @NotNull Continuation<? super List<ProductItem>> continuation) {
        Iterable<ProductBean> products = payload;
        Collection<ProductItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
        for (ProductBean product : products) {
            ProductItem item = new ProductItem(product, null, null, 0L, 0L, null, 62, null);
            String currency = product.getCurrency();
            float price = product.getPriceAmount();
            // Dividing a float by a float keeps the fraction, so 2995 gives 29.95 rather than 29.
            float hundred = 100;
            boolean payMethodIsThree = false;
            item.setDisplayPrice(currency + PriceUtils.roundPrice(price / hundred, payMethod != null && payMethod.longValue() == 3L));
            item.setPayAmount(MathKt.roundToLong(product.getPriceAmount() * Math.pow(10.0, 4.0)));
            item.setCurrencyCode(product.getCurrency());
            // Like payAmount, the original amount is the raw price scaled by 10^4. For example,
            // rawPrice 2990 gives originalPayAmount 29900000 and displays 29.9.
            item.setOriginalPayAmount(MathKt.roundToLong(product.getRawAmount() * Math.pow(10.0, 4.0)));
            String originalCurrency = product.getCurrency();
            float rawPrice = product.getRawAmount() / hundred;
            // Sets the flag under the same test as the display price above: true only for a
            // non-null payMethod equal to 3, false for null.
            if (payMethod != null && payMethod.longValue() == 3L) {
                payMethodIsThree = true;
            }
            // The original display price uses the same currency and rounding flag as the display
            // price, so both strings are formatted alike.
            item.setOriginalDisplayPrice(originalCurrency + PriceUtils.roundPrice(rawPrice, payMethodIsThree));
            items.add(item);
        }
        return items;
    }
}
