// Stand-in for AndroidX biometric: the prompt fragment.
package androidx.biometric;

public class BiometricFragment {
    public BiometricViewModel n0 = new BiometricViewModel();
}
