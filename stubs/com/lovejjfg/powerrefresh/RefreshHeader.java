// Stand-in for powerrefresh's header contract (library not served): what a pull-to-refresh header
// view is told while the list is pulled, released, refreshing and stopped.
package com.lovejjfg.powerrefresh;

public interface RefreshHeader {
    /** Pull distance (px) past which a release starts a refresh. */
    int getRefreshHeight();

    void onRefreshBegin(int totalHeight, int moveHeight);

    void onRefreshProgress(int moveDist, int totalHeight);

    void onRefreshIdle(int moveDist, int refreshHeight);

    void onRefreshMove(int moveDistance, int maxMoveDist);

    void onRefreshReleased(int moveDist, int totalHeight);

    void onRefreshStop(int totalHeight, int moveDist, boolean isRefresh);
}
