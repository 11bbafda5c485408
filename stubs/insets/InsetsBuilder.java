// Stand-in for androidx.core's WindowInsetsCompat.Builder.
package insets;

import android.view.WindowInsets;

import views.InsetsBuilderImpl;
import views.WindowInsetsWrapper;

/**
 * Always uses the platform builder, unlike androidx.
 */
public final class InsetsBuilder {
    public final InsetsBuilderImpl impl;

    public InsetsBuilder(WindowInsetsWrapper insets) {
        impl = new InsetsBuilderImpl(new WindowInsets.Builder(insets.insets));
    }

    public WindowInsetsWrapper build() {
        return new WindowInsetsWrapper(impl.builder.build());
    }
}
