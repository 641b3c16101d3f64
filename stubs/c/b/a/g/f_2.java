// Stand-in for Glide's request options (RequestOptions): the options of a_2 as a plain object.
package c.b.a.g;

public class f_2 extends a_2<f_2> {
}
