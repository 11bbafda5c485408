// Stand-in for AndroidX biometric: the prompt view model.
package androidx.biometric;

public class BiometricViewModel {
    public AuthenticationCallback clientCallback;
}
