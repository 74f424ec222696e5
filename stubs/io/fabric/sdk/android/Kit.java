// Stand-in for Fabric's Kit (Fabric is not served): the base type of the SDK kits (Crashlytics,
// Answers, ...) that a KitProvider hands out. No caller uses a member of it.
package io.fabric.sdk.android;

public abstract class Kit {
}
