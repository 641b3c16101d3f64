/*
 * A major.minor.patch version whose three parts must each lie in 0..255. The constructor checks
 * the range and packs the parts into the single int b. compareTo, equals and hashCode all read
 * only that packed value, and toString rebuilds the dotted text from c, d and e.
 */
package f;

public final class a_2 implements Comparable {
    /**
     * Packs to (1 << 16) + (3 << 8) + 31 = 65536 + 768 + 31 = 66335.
     */
    public static final a_2 a = new a_2(1, 3, 31);
    public final int c;
    public final int d;
    /**
     * Packed value c << 16 | d << 8 | e. Since each part is at most 255, the whole stays within
     * 0..0xFFFFFF.
     */
    public final int b;
    public final int e;

    public a_2(int major, int minor, int patch) {
        this.c = major;
        this.d = minor;
        this.e = patch;
        // Any part below 0 or above 255 throws IllegalArgumentException, with the rejected parts
        // in the message.
        boolean inRange = !(this.c < 0 || 255 < this.c || this.d < 0 || 255 < this.d || this.e < 0 || 255 < this.e);
        if (inRange) {
            this.b = (this.c << 16) + (this.d << 8) + this.e;
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("Version components are out of range: ");
        builder.append(this.c);
        builder.append('.');
        builder.append(this.d);
        builder.append('.');
        builder.append(this.e);
        throw new IllegalArgumentException(builder.toString());
    }

    @Override
    public int compareTo(Object obj) {
        a_2 version = (a_2) obj;
        if (version != null) {
            // Both packed values are at most 0xFFFFFF, so the difference cannot overflow. For
            // example, 1.3.31 against 1.4.0 gives 66335 - 66560 = -225.
            return this.b - version.b;
        }
        f.a.a.a_2.a("other");
        // A null argument never returns normally, because throw null raises NullPointerException.
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof a_2)) {
            // An argument that is not an a_2 is turned into null, so the cast cannot fail and the
            // method returns false.
            obj = null;
        }
        a_2 version = (a_2) obj;
        if (version != null) {
            return this.b == version.b;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.b;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.c);
        builder.append('.');
        builder.append(this.d);
        builder.append('.');
        builder.append(this.e);
        return builder.toString();
    }
}
