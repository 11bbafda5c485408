// Stand-in for AndroidX biometric: the prompt helper.
package androidx.biometric;

public class AuthenticationCallback {
    public AuthenticationCallback(int kind, Object owner) {
    }

    public void onAuthenticationFailed() {
    }
}
