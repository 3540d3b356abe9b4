package alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.util.seq.ServiceLocator;
import app.wallet.MainlandPay;
import app.wallet.PaymentService;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import wallet.ProductBean;
import wallet.ProductItem;
import wallet.subscription.SubscriptionCardBinder;

/**
 * Products as the wallet's payment service prices them: through the mainland channel, amounts in
 * cents shown in yuan with the currency, pay amounts scaled by 10^4, the original price beside
 * for plans.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainlandPayImplTest {
    /** The channel's functions answer without suspending; a plain continuation is enough. */
    static final Continuation<Object> NOW = new Continuation<Object>() {
        @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        @Override public void resumeWith(Object result) { }
    };

    @SuppressWarnings("unchecked")
    @Test
    public void thePaymentServicePricesCreditProductsThroughTheMainlandChannel() {
        PaymentService service = ServiceLocator.get(PaymentService.class);
        assertTrue(ServiceLocator.get(MainlandPay.class) instanceof MainlandPayImpl);
        ProductBean credits = new ProductBean("credit_101", 101L, "", 1990L, "¥", 0L);
        List<ProductItem> items = (List<ProductItem>) service.enrichProducts(Arrays.asList(credits), (Continuation) NOW);
        assertEquals(1, items.size());
        ProductItem item = items.get(0);
        assertSame(credits, item.getBean());
        assertEquals("¥19.9", item.getDisplayPrice());
        assertEquals(1990L * 10000L, item.getPayAmount());
        assertEquals("¥", item.getCurrencyCode());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void planProductsCarryTheirOriginalPriceAndAYearlyPlanIsShownPerMonth() {
        MainlandPayImpl pay = new MainlandPayImpl();
        ProductBean plan = new ProductBean("plan_year", 7L, "", 11880L, "¥", 14400L);
        List<ProductItem> perYear = (List<ProductItem>) pay.toProductItemsWithRate(Arrays.asList(plan), 3L, (Continuation) NOW);
        // Pay method 3 is the full year: prices shown per month, rounded to cents.
        assertEquals("¥9.9", perYear.get(0).getDisplayPrice());
        assertEquals("¥12.0", perYear.get(0).getOriginalDisplayPrice());
        assertEquals(14400L * 10000L, perYear.get(0).getOriginalPayAmount());
        assertEquals(11880L * 10000L, perYear.get(0).getPayAmount());
        // Both amounts in one unit: 118.80 against 144.00 saves 17.5%, shown as -18%.
        assertEquals(18, SubscriptionCardBinder.CardItem.discountPercentOf(perYear.get(0)));
        List<ProductItem> plain = (List<ProductItem>) pay.toProductItemsWithRate(Arrays.asList(plan), null, (Continuation) NOW);
        assertEquals("¥118.8", plain.get(0).getDisplayPrice());
        assertEquals("¥144.0", plain.get(0).getOriginalDisplayPrice());
    }
}
