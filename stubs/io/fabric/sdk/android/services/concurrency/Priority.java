// Stand-in for Fabric's concurrency Priority (Fabric is not served): how urgent a task is, from
// the lowest to the most urgent.
package io.fabric.sdk.android.services.concurrency;

public enum Priority {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE
}
