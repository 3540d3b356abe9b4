/*
 * Describes a requested open or closed position for a swipe layout. open is fixed, while animate
 * can be cleared after the request is applied once.
 */
package app.swipe;

/**
 * 滑动状态
 *
 * @param open 是否打开
 * @param animate 是否执行动画
 */
public final class SlideState {

    public final boolean open;
    public boolean animate;

    public SlideState(boolean open, boolean animate) {
        this.open = open;
        this.animate = animate;
    }

    public final boolean getAnimate() {
        return this.animate;
    }

    public final boolean isOpen() {
        return this.open;
    }

    public final void setAnimate(boolean animate) {
        this.animate = animate;
    }
}
