// Stand-in for AndroidX biometric: the prompt fragment.
package androidx.biometric;

public class q {
    public a0_2 n0 = new a0_2();
}
