/*
 * Static helpers for building event properties. attachRobotInfo and attachBotInfo write robot
 * fields onto an Event and return that same Event, so calls can be chained. toInt maps a boolean
 * to 1 or 0, and truncateUtf8 shortens a string to at most 256 UTF-8 bytes without leaving a
 * partial character at the end.
 */
package app.event2;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import app.feedback.RobotBean;
import app.feedback.RobotEventParams;

public final class EventExtensionsKt {

    @NonNull
    public static final Event attachRobotInfo(
            @NonNull Event $this$attachRobotInfo, @Nullable RobotBean robot) {
        $this$attachRobotInfo.putString("robot_name", robot != null ? robot.getName() : null);
        // String.valueOf on a null Long yields the text "null", so with no robot bot_id gets that
        // four-letter string rather than null as the other keys do.
        $this$attachRobotInfo.putString("bot_id", String.valueOf(robot != null ? Long.valueOf(robot.getRobotId()) : null));
        $this$attachRobotInfo.putInt("robot_type", robot != null ? Integer.valueOf(robot.getRobotType()) : null);
        $this$attachRobotInfo.putString("author_id", robot != null ? robot.getCreatorId() : null);
        $this$attachRobotInfo.putInt("robot_status", robot != null ? Integer.valueOf(robot.getReviewStatus()) : null);
        return $this$attachRobotInfo;
    }

    @NonNull
    public static final Event attachBotInfo(
            @NonNull Event $this$attachBotInfo, @Nullable RobotEventParams params) {
        $this$attachBotInfo.putString("robot_name", params != null ? params.getRobotName() : null);
        // Unlike attachRobotInfo, bot_id is passed through as given, so a null params puts null.
        $this$attachBotInfo.putString("bot_id", params != null ? params.getBotId() : null);
        return $this$attachBotInfo;
    }

    public static final int toInt(boolean $this$toInt) {
        return $this$toInt ? 1 : 0;
    }

    /** 按 UTF-8 截断到 256 字节以内，不保留被截断的多字节字符。 */
    @NonNull
    public static final String truncateUtf8(@NonNull String $this$truncateUtf8) {
        byte[] bytes = $this$truncateUtf8.getBytes(kotlin.text.Charsets.UTF_8);
        if (bytes.length > 256) {
            byte[] truncated = kotlin.collections.ArraysKt.sliceArray(bytes, kotlin.ranges.RangesKt.until(0, 256));
            // Scans back from index 255. A value of 192 or more cuts the result at index i unless
            // its character ends within the 256 bytes, a value below 128 keeps all 256 bytes, and
            // 128 to 191 keeps scanning.
            for (int i = 255; -1 < i; i--) {
                // This evaluates to the unsigned byte value 0 to 255; for example the byte -30
                // becomes 226, a three-byte lead.
                int value = Integer.parseInt(Integer.toHexString(truncated[i] & 255), 16);
                if (value >= 192) {
                    int len = value >= 240 ? 4 : value >= 224 ? 3 : 2;
                    if (i + len <= 256) {
                        return new String(truncated, kotlin.text.Charsets.UTF_8);
                    }
                    // Example: 254 ASCII bytes followed by a three-byte character make 257 bytes.
                    // Index 255 is a continuation byte and index 254 a lead with 254 + 3 > 256, so
                    // 254 bytes are kept.
                    return new String(kotlin.collections.ArraysKt.sliceArray(truncated, kotlin.ranges.RangesKt.until(0, i)), kotlin.text.Charsets.UTF_8);
                }

                if (value < 128) {
                    return new String(truncated, kotlin.text.Charsets.UTF_8);
                }
            }
            // Reached only when all 256 bytes are 128 to 191; they are then decoded as they are.
            $this$truncateUtf8 = new String(truncated, kotlin.text.Charsets.UTF_8);
        }
        return $this$truncateUtf8;
    }
}
