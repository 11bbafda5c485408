// Stand-in for AndroidX biometric: the prompt helper (counts its runs).
package androidx.biometric;

public class x_2 {
    public int n;

    public x_2(int kind, Object owner) {
    }

    public void j0() {
        n++;
    }
}
