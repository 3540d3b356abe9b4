/*
 * Carries the settings for one guide popup: its text, size limit, offsets, margins, placement,
 * image, tint, close button, auto-dismiss time, bubble config and five callbacks. Instances come
 * from three places: the null-checked full constructor, the masked constructor that puts a default
 * in each parameter whose bit is set, or the no-arg constructor that takes every default. copy and
 * copyWithDefaults build new instances rather than changing this one. arrowMarginLeft,
 * arrowMarginRight and textIsBold stay writable through setters. equals, hashCode and toString
 * each cover the same 21 fields in declaration order.
 */
package app.guide;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

import app.config2.BubbleConfig;

import app.util.DisplayUtil;

import kotlin.Unit;

/**
 * 引导参数
 *
 * @param guideText 引导文本
 * @param maxWidth 引导最大宽度
 * @param xOffset 引导 x 轴偏移
 * @param yOffset 引导 y 轴偏移
 * @param textMarginLeft 文本左边距
 * @param textMarginRight 文本右边距
 * @param arrowMarginLeft 箭头左边距
 * @param arrowMarginRight 箭头右边距
 * @param containerHorizontalPadding 容器水平边距
 * @param textIsBold 文本是否加粗
 * @param popupLocation 引导位置
 * @param imageUrl 图片 URL
 * @param showClose 是否显示关闭按钮
 * @param tint tint 颜色
 * @param onClickListener 点击监听器
 * @param onShownListener 显示监听器
 * @param onCancelListener 取消监听器
 * @param onDismissListener 消失监听器
 * @param onImageReadyListener 图片准备监听器
 * @param autoDismissDuration 自动消失时间
 * @param bubbleConfig 气泡配置
 */
public final class GuideParams {

    /**
     * 引导文本
     */
    @NotNull
    public final String guideText;
    /**
     * 引导最大宽度
     */
    public final int maxWidth;
    /**
     * 引导 x 轴偏移
     */
    public final int xOffset;
    /**
     * 引导 y 轴偏移
     */
    public final int yOffset;
    /**
     * 文本左边距
     */
    public final int textMarginLeft;
    /**
     * 文本右边距
     */
    public final int textMarginRight;
    /**
     * 箭头左边距
     */
    public int arrowMarginLeft;
    /**
     * 箭头右边距
     */
    public int arrowMarginRight;
    /**
     * 容器水平边距
     */
    public final int containerHorizontalPadding;
    /**
     * 文本是否加粗
     */
    public boolean textIsBold;
    /**
     * 引导位置
     */
    @NotNull
    public final PopupLocation popupLocation;
    /**
     * 图片 URL
     */
    @NotNull
    public final String imageUrl;
    /**
     * 是否显示关闭按钮
     */
    public final boolean showClose;
    /**
     * tint 颜色
     */
    @Nullable
    public final Integer tint;
    /**
     * 点击监听器
     */
    @NotNull
    public final Function0<Unit> onClickListener;
    /**
     * 显示监听器
     */
    @Nullable
    public final Function0<Unit> onShownListener;
    /**
     * 取消监听器
     */
    @Nullable
    public final Function0<Unit> onCancelListener;
    /**
     * 消失监听器
     */
    @Nullable
    public final Function0<Unit> onDismissListener;
    /**
     * 图片准备监听器
     */
    @NotNull
    public final Function1<Drawable, Unit> onImageReadyListener;
    /**
     * 自动消失时间
     */
    public final long autoDismissDuration;
    /**
     * 气泡配置
     */
    @Nullable
    public final BubbleConfig bubbleConfig;

    /**
     * Produces an instance in which every field takes its default. The mask 2097151 is 2^21 − 1,
     * so all 21 low bits are set and the masked constructor ignores every placeholder argument
     * passed here. The result has empty text and image URL, zero offsets and margins, maxWidth
     * Integer.MAX_VALUE, padding from DisplayUtil.dpToPx(4), bold text, BOTTOM placement, a
     * visible close button, no-op click and image-ready callbacks, autoDismissDuration -1 and null
     * for the remaining nullable fields.
     */
    public GuideParams() {
        this(null, 0, 0, 0, 0, 0, 0, 0, 0, false, null, null, false, null, null, null, null, null, null, 0L, null, 2097151, null);
    }

    /**
     * Fills a copy's arguments from an existing instance. Each of the 21 parameters has a bit in
     * mask, from 1 for guideText up to 1048576 for bubbleConfig. A set bit takes the value from
     * guideParams and a clear bit takes the passed argument. For example, mask 3 keeps
     * guideParams' guideText and maxWidth and uses the arguments for everything else. The result
     * still goes through copy, so the five non-null parameters are checked there.
     */
    public static GuideParams copyWithDefaults(GuideParams guideParams, String guideText, int maxWidth, int xOffset, int yOffset, int textMarginLeft, int textMarginRight, int arrowMarginLeft, int arrowMarginRight, int containerHorizontalPadding, boolean textIsBold, PopupLocation popupLocation, String imageUrl, boolean showClose, Integer tint, Function0 onClickListener, Function0 onShownListener, Function0 onCancelListener, Function0 onDismissListener, Function1 onImageReadyListener, long autoDismissDuration, BubbleConfig bubbleConfig, int mask, Object object) {
        return guideParams.copy((mask & 1) != 0 ? guideParams.guideText : guideText, (mask & 2) != 0 ? guideParams.maxWidth : maxWidth, (mask & 4) != 0 ? guideParams.xOffset : xOffset, (mask & 8) != 0 ? guideParams.yOffset : yOffset, (mask & 16) != 0 ? guideParams.textMarginLeft : textMarginLeft, (mask & 32) != 0 ? guideParams.textMarginRight : textMarginRight, (mask & 64) != 0 ? guideParams.arrowMarginLeft : arrowMarginLeft, (mask & 128) != 0 ? guideParams.arrowMarginRight : arrowMarginRight, (mask & 256) != 0 ? guideParams.containerHorizontalPadding : containerHorizontalPadding, (mask & 512) != 0 ? guideParams.textIsBold : textIsBold, (mask & 1024) != 0 ? guideParams.popupLocation : popupLocation, (mask & 2048) != 0 ? guideParams.imageUrl : imageUrl, (mask & 4096) != 0 ? guideParams.showClose : showClose, (mask & 8192) != 0 ? guideParams.tint : tint, (mask & 16384) != 0 ? guideParams.onClickListener : onClickListener, (mask & 32768) != 0 ? guideParams.onShownListener : onShownListener, (mask & 65536) != 0 ? guideParams.onCancelListener : onCancelListener, (mask & 131072) != 0 ? guideParams.onDismissListener : onDismissListener, (mask & 262144) != 0 ? guideParams.onImageReadyListener : onImageReadyListener, (mask & 524288) != 0 ? guideParams.autoDismissDuration : autoDismissDuration, (mask & 1048576) != 0 ? guideParams.bubbleConfig : bubbleConfig);
    }

    /**
     * Stores every argument as given. Nothing is clamped or validated beyond the null checks, so
     * negative margins or a zero maxWidth are kept as they are.
     */
    public GuideParams(@NotNull String guideText, int maxWidth, int xOffset, int yOffset, int textMarginLeft, int textMarginRight, int arrowMarginLeft, int arrowMarginRight, int containerHorizontalPadding, boolean textIsBold, @NotNull PopupLocation popupLocation, @NotNull String imageUrl, boolean showClose, @Nullable Integer tint, @NotNull Function0<Unit> onClickListener, @Nullable Function0<Unit> onShownListener, @Nullable Function0<Unit> onCancelListener, @Nullable Function0<Unit> onDismissListener, @NotNull Function1<? super Drawable, Unit> onImageReadyListener, long autoDismissDuration, @Nullable BubbleConfig bubbleConfig) {
        // The five parameters declared non-null are checked before any field is written. A null
        // one throws with that parameter's name, so no partly filled instance escapes.
        Intrinsics.checkNotNullParameter(guideText, "guideText");
        Intrinsics.checkNotNullParameter(popupLocation, "popupLocation");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        Intrinsics.checkNotNullParameter(onImageReadyListener, "onImageReadyListener");
        this.guideText = guideText;
        this.maxWidth = maxWidth;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.textMarginLeft = textMarginLeft;
        this.textMarginRight = textMarginRight;
        this.arrowMarginLeft = arrowMarginLeft;
        this.arrowMarginRight = arrowMarginRight;
        this.containerHorizontalPadding = containerHorizontalPadding;
        this.textIsBold = textIsBold;
        this.popupLocation = popupLocation;
        this.imageUrl = imageUrl;
        this.showClose = showClose;
        this.tint = tint;
        this.onClickListener = onClickListener;
        this.onShownListener = onShownListener;
        this.onCancelListener = onCancelListener;
        this.onDismissListener = onDismissListener;
        // The listener is accepted as a function of any supertype of Drawable and stored under the
        // narrower type. The cast changes only the static type; the same function object is
        // stored.
        this.onImageReadyListener = (Function1<Drawable, Unit>) onImageReadyListener;
        this.autoDismissDuration = autoDismissDuration;
        this.bubbleConfig = bubbleConfig;
    }

    /**
     * No-op click handler that the masked constructor installs when the onClickListener bit is
     * set. With it, the non-null click field always holds a callable value.
     */
    public static final Unit onDefaultClick() {
        return Unit.INSTANCE;
    }

    /**
     * No-op image-ready handler that the masked constructor installs. It ignores the drawable it
     * receives.
     */
    public static final Unit onDefaultImageReady(Drawable drawable) {
        return Unit.INSTANCE;
    }

    @Nullable
    public final BubbleConfig getBubbleConfig() {
        return this.bubbleConfig;
    }

    @NotNull
    public final Function0<Unit> getOnClickListener() {
        return this.onClickListener;
    }

    @Nullable
    public final Function0<Unit> getOnCancelListener() {
        return this.onCancelListener;
    }

    @Nullable
    public final Function0<Unit> getOnDismissListener() {
        return this.onDismissListener;
    }

    @Nullable
    public final Function0<Unit> getOnShownListener() {
        return this.onShownListener;
    }

    @NotNull
    public final Function1<Drawable, Unit> getOnImageReadyListener() {
        return this.onImageReadyListener;
    }

    @NotNull
    public final PopupLocation getPopupLocation() {
        return this.popupLocation;
    }

    public final int getTextMarginLeft() {
        return this.textMarginLeft;
    }

    public final int getTextMarginRight() {
        return this.textMarginRight;
    }

    public final int getArrowMarginLeft() {
        return this.arrowMarginLeft;
    }

    public final int getArrowMarginRight() {
        return this.arrowMarginRight;
    }

    /**
     * The arrow margins and textIsBold are the only fields that can change after construction.
     * Because equals and hashCode read them, changing one alters both results for this instance.
     */
    public final void setArrowMarginLeft(int n) {
        this.arrowMarginLeft = n;
    }

    public final void setArrowMarginRight(int n) {
        this.arrowMarginRight = n;
    }

    public final int getContainerHorizontalPadding() {
        return this.containerHorizontalPadding;
    }

    public final long getAutoDismissDuration() {
        return this.autoDismissDuration;
    }

    @NotNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final boolean getShowClose() {
        return this.showClose;
    }

    @Nullable
    public final Integer getTint() {
        return this.tint;
    }

    public final boolean getTextIsBold() {
        return this.textIsBold;
    }

    /**
     * Changes the value returned by both getTextIsBold and isBold.
     */
    public final void setTextIsBold(boolean textIsBold) {
        this.textIsBold = textIsBold;
    }

    public final int getXOffset() {
        return this.xOffset;
    }

    public final int getYOffset() {
        return this.yOffset;
    }

    @NotNull
    public final String getGuideText() {
        return this.guideText;
    }

    /**
     * Alias of getGuideText. This and the short-named getters that follow each return the same
     * field as one of the longer-named getters above, with no extra logic.
     */
    @NotNull
    public final String getText() {
        return this.guideText;
    }

    public final int getMaxWidth() {
        return this.maxWidth;
    }

    public final boolean isBold() {
        return this.textIsBold;
    }

    @NotNull
    public final PopupLocation getPopup() {
        return this.popupLocation;
    }

    @NotNull
    public final String getImage() {
        return this.imageUrl;
    }

    public final boolean isClose() {
        return this.showClose;
    }

    @Nullable
    public final Integer getTintColor() {
        return this.tint;
    }

    @NotNull
    public final Function0<Unit> getClickListener() {
        return this.onClickListener;
    }

    @Nullable
    public final Function0<Unit> getShownListener() {
        return this.onShownListener;
    }

    @Nullable
    public final Function0<Unit> getCancelListener() {
        return this.onCancelListener;
    }

    @Nullable
    public final Function0<Unit> getDismissListener() {
        return this.onDismissListener;
    }

    @NotNull
    public final Function1<Drawable, Unit> getImageReadyListener() {
        return this.onImageReadyListener;
    }

    /**
     * Returns maxWidth, which becomes Integer.MAX_VALUE when its mask bit selects the default.
     */
    public final int getWidth() {
        return this.maxWidth;
    }

    public final long getDuration() {
        return this.autoDismissDuration;
    }

    @Nullable
    public final BubbleConfig getBubble() {
        return this.bubbleConfig;
    }

    public final int getX() {
        return this.xOffset;
    }

    public final int getY() {
        return this.yOffset;
    }

    /**
     * Returns the text margin, not the arrow margin; getArrowLeft and getArrowRight read the arrow
     * fields.
     */
    public final int getMarginLeft() {
        return this.textMarginLeft;
    }

    public final int getMarginRight() {
        return this.textMarginRight;
    }

    public final int getArrowLeft() {
        return this.arrowMarginLeft;
    }

    public final int getArrowRight() {
        return this.arrowMarginRight;
    }

    public final int getPadding() {
        return this.containerHorizontalPadding;
    }

    /**
     * Builds a new instance from all 21 arguments through the full constructor without reading the
     * receiver at all. Callers that want to keep existing values go through copyWithDefaults
     * instead. These null checks repeat the constructor's and throw before it is reached.
     */
    @NotNull
    public final GuideParams copy(@NotNull String guideText, int maxWidth, int xOffset, int yOffset, int textMarginLeft, int textMarginRight, int arrowMarginLeft, int arrowMarginRight, int containerHorizontalPadding, boolean textIsBold, @NotNull PopupLocation popupLocation, @NotNull String imageUrl, boolean showClose, @Nullable Integer tint, @NotNull Function0<Unit> onClickListener, @Nullable Function0<Unit> onShownListener, @Nullable Function0<Unit> onCancelListener, @Nullable Function0<Unit> onDismissListener, @NotNull Function1<? super Drawable, Unit> onImageReadyListener, long autoDismissDuration, @Nullable BubbleConfig bubbleConfig) {
        Intrinsics.checkNotNullParameter(guideText, "guideText");
        Intrinsics.checkNotNullParameter(popupLocation, "popupLocation");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        Intrinsics.checkNotNullParameter(onImageReadyListener, "onImageReadyListener");
        return new GuideParams(guideText, maxWidth, xOffset, yOffset, textMarginLeft, textMarginRight, arrowMarginLeft, arrowMarginRight, containerHorizontalPadding, textIsBold, popupLocation, imageUrl, showClose, tint, onClickListener, onShownListener, onCancelListener, onDismissListener, onImageReadyListener, autoDismissDuration, bubbleConfig);
    }

    /**
     * Two instances are equal only when all 21 fields match. Strings, tint, bubbleConfig and the
     * callbacks go through Intrinsics.areEqual, which accepts null on either side and otherwise
     * calls equals; primitives use ==. Callbacks are therefore compared by their own equals, so
     * two instances built with separately written lambdas of identical behaviour are not
     * guaranteed to be equal.
     */
    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GuideParams)) {
            return false;
        }
        GuideParams guideParams = (GuideParams) object;
        if (!Intrinsics.areEqual(this.guideText, guideParams.guideText)) {
            return false;
        }
        if (this.maxWidth != guideParams.maxWidth) {
            return false;
        }
        if (this.xOffset != guideParams.xOffset) {
            return false;
        }
        if (this.yOffset != guideParams.yOffset) {
            return false;
        }
        if (this.textMarginLeft != guideParams.textMarginLeft) {
            return false;
        }
        if (this.textMarginRight != guideParams.textMarginRight) {
            return false;
        }
        if (this.arrowMarginLeft != guideParams.arrowMarginLeft) {
            return false;
        }
        if (this.arrowMarginRight != guideParams.arrowMarginRight) {
            return false;
        }
        if (this.containerHorizontalPadding != guideParams.containerHorizontalPadding) {
            return false;
        }
        if (this.textIsBold != guideParams.textIsBold) {
            return false;
        }
        // popupLocation is compared by reference rather than through equals.
        if (this.popupLocation != guideParams.popupLocation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, guideParams.imageUrl)) {
            return false;
        }
        if (this.showClose != guideParams.showClose) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tint, guideParams.tint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClickListener, guideParams.onClickListener)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onShownListener, guideParams.onShownListener)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onCancelListener, guideParams.onCancelListener)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onDismissListener, guideParams.onDismissListener)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onImageReadyListener, guideParams.onImageReadyListener)) {
            return false;
        }
        if (this.autoDismissDuration != guideParams.autoDismissDuration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bubbleConfig, guideParams.bubbleConfig)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field into result by multiplying by 31, in the same order equals checks them, so
     * equal instances hash alike. The int arithmetic wraps on overflow. For example, two instances
     * that differ only in maxWidth, 10 versus 11, differ by 31^19 wrapped to int, because nineteen
     * more multiplications follow that field.
     */
    @Override
    public int hashCode() {
        int result = this.guideText.hashCode();
        result = (result * 31) + Integer.hashCode(this.maxWidth);
        result = (result * 31) + Integer.hashCode(this.xOffset);
        result = (result * 31) + Integer.hashCode(this.yOffset);
        result = (result * 31) + Integer.hashCode(this.textMarginLeft);
        result = (result * 31) + Integer.hashCode(this.textMarginRight);
        result = (result * 31) + Integer.hashCode(this.arrowMarginLeft);
        result = (result * 31) + Integer.hashCode(this.arrowMarginRight);
        result = (result * 31) + Integer.hashCode(this.containerHorizontalPadding);
        result = (result * 31) + Boolean.hashCode(this.textIsBold);
        result = (result * 31) + this.popupLocation.hashCode();
        result = (result * 31) + this.imageUrl.hashCode();
        result = (result * 31) + Boolean.hashCode(this.showClose);
        // tint and the four other nullable fields each contribute 0 when null.
        result = (result * 31) + (this.tint == null ? 0 : this.tint.hashCode());
        result = (result * 31) + this.onClickListener.hashCode();
        result = (result * 31) + (this.onShownListener == null ? 0 : this.onShownListener.hashCode());
        result = (result * 31) + (this.onCancelListener == null ? 0 : this.onCancelListener.hashCode());
        result = (result * 31) + (this.onDismissListener == null ? 0 : this.onDismissListener.hashCode());
        result = (result * 31) + this.onImageReadyListener.hashCode();
        result = (result * 31) + Long.hashCode(this.autoDismissDuration);
        result = (result * 31) + (this.bubbleConfig != null ? this.bubbleConfig.hashCode() : 0);
        return result;
    }

    /**
     * Lists every field as name=value in declaration order. Callbacks print through their own
     * toString, and null fields print as null.
     */
    @Override
    @NotNull
    public String toString() {
        return "GuideParams(guideText=" + this.guideText + ", maxWidth=" + this.maxWidth + ", xOffset=" + this.xOffset + ", yOffset=" + this.yOffset + ", textMarginLeft=" + this.textMarginLeft + ", textMarginRight=" + this.textMarginRight + ", arrowMarginLeft=" + this.arrowMarginLeft + ", arrowMarginRight=" + this.arrowMarginRight + ", containerHorizontalPadding=" + this.containerHorizontalPadding + ", textIsBold=" + this.textIsBold + ", popupLocation=" + this.popupLocation + ", imageUrl=" + this.imageUrl + ", showClose=" + this.showClose + ", tint=" + this.tint + ", onClickListener=" + this.onClickListener + ", onShownListener=" + this.onShownListener + ", onCancelListener=" + this.onCancelListener + ", onDismissListener=" + this.onDismissListener + ", onImageReadyListener=" + this.onImageReadyListener + ", autoDismissDuration=" + this.autoDismissDuration + ", bubbleConfig=" + this.bubbleConfig + ")";
    }

    /**
     * Fills defaults for the parameters whose bit is set in mask: bit value 2^k stands for
     * parameter k, counting guideText as 0, up to 1048576 for bubbleConfig. The
     * DefaultConstructorMarker argument only gives this constructor a distinct signature and is
     * not read. For example, mask 2 with maxWidth 300 ignores the 300 and uses Integer.MAX_VALUE,
     * while every other argument passes through unchanged.
     */
    public GuideParams(String guideText, int maxWidth, int xOffset, int yOffset, int textMarginLeft, int textMarginRight, int arrowMarginLeft, int arrowMarginRight, int containerHorizontalPadding, boolean textIsBold, PopupLocation popupLocation, String imageUrl, boolean showClose, Integer tint, Function0 onClickListener, Function0 onShownListener, Function0 onCancelListener, Function0 onDismissListener, Function1 onImageReadyListener, long autoDismissDuration, BubbleConfig bubbleConfig, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each default is evaluated only when its bit is set, so DisplayUtil.dpToPx(4) runs only
        // for instances taking the default padding. The values then pass through the full
        // constructor. Every non-null parameter has a non-null default, so its null checks fail
        // only for a null argument whose bit is clear.
        this((mask & 1) != 0 ? "" : guideText, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth, (mask & 4) != 0 ? 0 : xOffset, (mask & 8) != 0 ? 0 : yOffset, (mask & 16) != 0 ? 0 : textMarginLeft, (mask & 32) != 0 ? 0 : textMarginRight, (mask & 64) != 0 ? 0 : arrowMarginLeft, (mask & 128) != 0 ? 0 : arrowMarginRight, (mask & 256) != 0 ? DisplayUtil.dpToPx(4) : containerHorizontalPadding, (mask & 512) != 0 ? true : textIsBold, (mask & 1024) != 0 ? PopupLocation.BOTTOM : popupLocation, (mask & 2048) != 0 ? "" : imageUrl, (mask & 4096) != 0 ? true : showClose, (mask & 8192) != 0 ? null : tint, (mask & 16384) != 0 ? (() -> onDefaultClick()) : onClickListener, (mask & 32768) != 0 ? null : onShownListener, (mask & 65536) != 0 ? null : onCancelListener, (mask & 131072) != 0 ? null : onDismissListener, (mask & 262144) != 0 ? (drawable -> onDefaultImageReady(drawable)) : onImageReadyListener, (mask & 524288) != 0 ? -1L : autoDismissDuration, (mask & 1048576) != 0 ? null : bubbleConfig);
    }
}
