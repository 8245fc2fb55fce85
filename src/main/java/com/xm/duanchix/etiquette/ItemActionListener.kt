/*
 * Receives a row's text when its copy or share button is tapped.
 */
package com.xm.duanchix.etiquette

interface ItemActionListener {
    fun onCopy(content: String)
    fun onShare(content: String)
}
