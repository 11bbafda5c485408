// Stand-in for an obfuscated library helper: a name lookup across parallel tables.
package b9;

public final class NameLookup {
    /** The name at the same index in to as name has in from, or null. */
    public static String lookup(String name, String[] from, String[] to) {
        for (int i = 0; i < from.length; i++) if (from[i].equals(name)) return to[i];
        return null;
    }
}
