package unnamed;

import android.content.Context;

/**
 * Finds the app's generated BuildConfig class, named after the app's package.
 */
public class BuildConfigProvider {

    public Class<?> loadBuildConfig(Context context) throws ProtoException {
        String name = context.getPackageName() + ".BuildConfig";
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new ProtoException("Could not load " + name, e);
        }
    }

    public Class<?> getBuildConfigClass(Context context) throws ProtoException {
        return loadBuildConfig(context);
    }
}
