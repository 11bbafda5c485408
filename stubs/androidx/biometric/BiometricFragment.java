// Stand-in for AndroidX biometric: the prompt fragment.
package androidx.biometric;

public class BiometricFragment {
    public BiometricViewModel viewModel = new BiometricViewModel();
}
