package enums;

/**
 * Enum values stored as ints: 0 = unset, n = the constant with ordinal n - 1.
 */
public final class EnumUnboxing {
    public static int ordinal(int boxed) {
        // For example, 3 gives ordinal 2, and 0 (unset) gives -1.
        return boxed - 1;
    }
}
