// Stand-in for the Kotlin runtime's null-parameter check (Intrinsics): throws for a null parameter.
package f.a.a;

public class a_2 {
    public static void a(String paramName) {
        throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
    }
}
