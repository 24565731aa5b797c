// Stand-in for top.zibin.luban.CompressionPredicate (the served compress library has other listener
// signatures): decides which paths are compressed; the others are handed on unchanged.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
