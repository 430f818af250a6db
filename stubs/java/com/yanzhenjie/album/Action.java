// Stand-in for Album 2.1.3 (com.yanzhenjie.album).
package com.yanzhenjie.album;

public interface Action<T> {
    void onAction(T result);
}
