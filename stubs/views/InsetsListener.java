// Stand-in for androidx.core's OnApplyWindowInsetsListener.
package views;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
