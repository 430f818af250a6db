/*
 * FileProvider subclass that adds no behaviour of its own.
 */
package com.dralarix.sys.base

import androidx.core.content.FileProvider

class KlodFileProvide:FileProvider() {
}
