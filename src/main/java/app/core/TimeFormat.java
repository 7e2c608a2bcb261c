package app.core;

/** A time pattern for SimpleDateFormat ("HH:mm" or "hh:mm a"). */
public class TimeFormat {
    public String pattern = "";

    public String getPattern() {
        return pattern;
    }
}
