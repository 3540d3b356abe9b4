/*
 * Holds a robot's name and id as a value object that can serve as a map or set key, because
 * equality and hash both use the two strings.
 */
package app.feedback;

import java.util.Objects;
import org.jetbrains.annotations.NotNull;

/** A robot's key (RobotBean.toRobotKey): its name and the decimal text of its numeric id. */
public final class RobotKey {
    @NotNull
    private final String name;
    @NotNull
    private final String id;

    public RobotKey(@NotNull String name, @NotNull String id) {
        this.name = name;
        this.id = id;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    @NotNull
    public final String getId() {
        return id;
    }

    /**
     * Equal only when both name and id match exactly, case included; null or any other class gives
     * false.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof RobotKey && ((RobotKey) o).name.equals(name) && ((RobotKey) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, id);
    }

    @Override
    public String toString() {
        return "RobotKey(name=" + name + ", id=" + id + ")";
    }
}
