/*
 * Derives sign-in display values from a possibly null SigninPanel: the entry for a given day
 * number, the reward hint text with the claimable day count coloured, and the points to show as a
 * bonus. Each function accepts a null panel and falls back to null, the plain hint or 0.
 * findSigninItem and getBonusAmount do the same for a null day list.
 */
package signin2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.SourceDebugExtension;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.pelneren.yingshi.business.setting.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

import signin.SigninDayItem;
import signin.SigninPanel;
import signin.SigninStatus;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import app.util.ValueFormats;

/* compiled from: SigninUiExt.kt */
@SourceDebugExtension("SMAP\nSigninUiExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SigninUiExt.kt\ncom/pelneren/yingshi/business/setting/impl/ui/signin/SigninUiExtKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,70:1\n295#2,2:71\n295#2,2:73\n295#2,2:75\n*S KotlinDebug\n*F\n+ 1 SigninUiExt.kt\ncom/pelneren/yingshi/business/setting/impl/ui/signin/SigninUiExtKt\n*L\n28#1:71,2\n66#1:73,2\n67#1:75,2\n*E\n")
public final class SigninUiExtKt {
    @Nullable
    public static final SigninDayItem findSigninItem(@Nullable SigninPanel signinPanel, int day) {
        Object next;
        List<SigninDayItem> days;
        // A null panel or a null day list gives a null iterator, and the method then returns null.
        Iterator<SigninDayItem> it = (signinPanel == null || (days = signinPanel.getDays()) == null) ? null : days.iterator();
        if (it != null) {
            // Linear scan that stops at the first item whose dayNo equals day. Later items with
            // the same number are never reached, and no match gives null.
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (((SigninDayItem) next).getDayNo() == day) {
                    break;
                }
            }
            return (SigninDayItem) next;
        }
        return null;
    }

    @NotNull
    public static final CharSequence getRewardHint(@Nullable SigninPanel signinPanel) {
        // Scenes below 2 get the plain hint, as does a count of zero below.
        if (ValueFormats.orDefaultInt(signinPanel != null ? Integer.valueOf(signinPanel.getScene()) : null, 0) < 2) {
            return ContextExtKt.getString(R.string.signin_reward_hint);
        }
        int countClaimableDays = signinPanel != null ? signinPanel.getClaimableDayCount() : 0;
        if (countClaimableDays == 0) {
            return ContextExtKt.getString(R.string.signin_reward_hint);
        }
        String subtitle = ContextExtKt.getStringWithArgs(R.string.signin_subtitle, Integer.valueOf(countClaimableDays));
        String countText = String.valueOf(countClaimableDays);
        // Example: with 3 claimable days the subtitle is formatted with 3, and the first "3" found
        // from index 0 is coloured over [index, index + 1). If the formatted text lacks the
        // number, it is returned without colour.
        int index = StringsKt.indexOf(subtitle, countText, 0, false);
        if (index < 0) {
            return subtitle;
        }
        // highlight the day count inside the subtitle
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(subtitle);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
        // number is not coloured.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextExtKt.getColorFromApp(R.color.text_default_accent)), index, countText.length() + index, 33);
        return spannableStringBuilder;
    }

    public static final long getBonusAmount(@Nullable SigninPanel signinPanel) {
        long points = 0L;
        List<SigninDayItem> days = signinPanel != null ? signinPanel.getDays() : null;
        if (days == null) {
            return points;
        }
        // prefer today's item with status 2, otherwise the first item with status 2
        SigninDayItem todayItem = null;
        // Example: with day 1 claimable at 10 points and day 2 today and claimable at 20, the
        // result is 20. If day 2 were today but not claimable, the second pass would return day
        // 1's 10.
        for (SigninDayItem signinDayItem : days) {
            if (signinDayItem.isToday() && signinDayItem.getStatus() == SigninStatus.CLAIMABLE) {
                todayItem = signinDayItem;
                break;
            }
        }
        if (todayItem != null) {
            return todayItem.getPoints();
        }
        SigninDayItem fallbackItem = null;
        for (SigninDayItem signinDayItem : days) {
            if (signinDayItem.getStatus() == SigninStatus.CLAIMABLE) {
                fallbackItem = signinDayItem;
                break;
            }
        }
        // When no item is claimable, points keeps its initial 0.
        if (fallbackItem != null) {
            points = fallbackItem.getPoints();
        }
        return points;
    }
}
