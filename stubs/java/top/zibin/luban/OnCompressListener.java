// Stand-in for top.zibin.luban.OnCompressListener (the served compress library has other listener
// signatures): told on the main thread when compression starts, for each result, and on failure.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
