// Stand-in for Glide's com.bumptech.glide.load.DataSource (Glide is not served):
// where a loaded resource came from.
package com.bumptech.glide.load;

public enum DataSource {
    LOCAL,
    REMOTE,
    MEMORY_CACHE
}
