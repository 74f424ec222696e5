/*
 * A FileProvider subclass that adds no behaviour and inherits all its sharing logic.
 */
package com.caldario.shaludeh.ui.splash;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
