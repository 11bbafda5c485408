// Stand-in for androidx.core's OnApplyWindowInsetsListener.
package views;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper k(View view, WindowInsetsWrapper insets);
}
