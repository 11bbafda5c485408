// Stand-in for androidx.core's WindowInsetsCompat builder implementation over WindowInsets.Builder.
package views;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsBuilderImpl {
    public final WindowInsets.Builder builder;

    public InsetsBuilderImpl(WindowInsets.Builder builder) {
        this.builder = builder;
    }

    public void setSystemWindowInsets(Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
