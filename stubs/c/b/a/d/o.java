// Stand-in for Glide's request manager tree node (RequestManagerTreeNode); it carries nothing here.
package c.b.a.d;

public interface o {
}
