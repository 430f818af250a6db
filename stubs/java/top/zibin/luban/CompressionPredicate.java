// Stand-in for Luban 1.x (top.zibin.luban).
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
