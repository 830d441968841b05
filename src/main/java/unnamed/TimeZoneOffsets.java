/*
 * Returns the default time zone's offset at an instant, converted from milliseconds to whole
 * seconds.
 */
package unnamed;

import java.util.TimeZone;

public class TimeZoneOffsets {
    public long getOffsetSeconds(long utcUnixTimeMillis) {
        return TimeZone.getDefault().getOffset(utcUnixTimeMillis) / 1000;
    }
}
