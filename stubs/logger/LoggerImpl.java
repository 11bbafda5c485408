// Stand-in for Jetty's logger: "{}"-formatted lines to the Android log.
package logger;

import android.util.Log;

import java.util.regex.Matcher;

/**
 * Unlike Jetty, arguments beyond the last {} are dropped rather than appended, and ignore always
 * logs.
 */
public class LoggerImpl implements df.JettyLogger {
    private final String tag;

    public LoggerImpl(String tag) {
        this.tag = tag;
    }

    private static String format(String fmt, Object... args) {
        for (Object a : args) fmt = fmt.replaceFirst("\\{\\}", Matcher.quoteReplacement(String.valueOf(a)));
        return fmt;
    }

    public void debug(String fmt, Object... args) { Log.d(tag, format(fmt, args)); }

    public void debug(String msg, Throwable t) { Log.d(tag, msg, t); }

    public void ignore(Throwable t) { Log.v(tag, "ignored", t); }

    public void warn(String fmt, Object... args) { Log.w(tag, format(fmt, args)); }

    public void warn(String msg, Throwable t) { Log.w(tag, msg, t); }

    public void logIgnored(Throwable t) { ignore(t); }

    public void warn(Throwable t) { Log.w(tag, t); }
}
