/*
 * A ClickableSpan that forwards each click to a replaceable listener. The listener receives the
 * span itself cast to T, so a subclass declared with itself as T, like NoUnderlineSpan, hands its
 * own fields to the listener.
 */
package app.ui.span;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;

import androidx.annotation.CallSuper;

public class ClickListenerSpan<T>
extends ClickableSpan {
    @NotNull
    public Function1<? super T, Unit> onClickListener = ClickListenerSpan::onClickListener$lambda$0;

    public static final Unit onClickListener$lambda$0(Object it) {
        return Unit.INSTANCE;
    }

    public final void setOnClickListener(@NotNull Function1<? super T, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClickListener = onClick;
    }

    @CallSuper
    public void onClick(@NotNull View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // Overrides must call super, as @CallSuper requires, or the listener never runs.
        this.onClickListener.invoke((T)this);
    }
}
