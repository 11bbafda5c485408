// Stand-in for AndroidX biometric: the prompt helper.
package androidx.biometric;

public class x_2 {
    public x_2(int kind, Object owner) {
    }

    public void j0() {
    }
}
