package base;

import android.content.Context;

import com.fongmi.android.tv.App;

/**
 * The application context for code that has none at hand.
 */
public final class ContextProvider {

    public static Context get() {
        // Null until the App constructor has run.
        return App.instance;
    }
}
