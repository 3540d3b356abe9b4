/*
 * Task states with fixed integer codes 1 to 3, read through value or getValue.
 */
package task;

public enum TaskState {
    DISPATCHED(1),
    FINISHED(2),
    FAILED(3);

    public final int value;

    private TaskState(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
