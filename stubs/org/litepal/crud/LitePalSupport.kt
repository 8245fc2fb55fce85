/* Stand-in for LitePal's entity base class (not served); the app calls none of its members. */
package org.litepal.crud

open class LitePalSupport
