/*
 * An empty package-private class with no members and no behaviour.
 */
package com.dalsalix.messenger.utils.ImageLoader;

class IMEPicOptions$1 {
}
