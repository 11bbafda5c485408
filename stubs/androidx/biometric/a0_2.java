// Stand-in for AndroidX biometric: the prompt view model.
package androidx.biometric;

public class a0_2 {
    public x_2 e;
}
