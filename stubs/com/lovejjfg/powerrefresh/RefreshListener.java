// Stand-in for powerrefresh's refresh listener (library not served).
package com.lovejjfg.powerrefresh;

public interface RefreshListener {
    /** The user pulled the list down past the header's refresh height and let go. */
    void onRefresh();

    /** The user pulled up at the end of the list while auto load-more is on. */
    void onLoadMoreRequested();
}
