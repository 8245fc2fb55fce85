/*
 * Serves the three lists from assets, filtering the first two by a type string and giving each
 * caller its own mutable copy.
 */
package com.xm.duanchix.etiquette

import com.xm.duanchix.App
import com.xm.duanchix.entity.DuanxinEntity
import com.xm.duanchix.entity.DuilianEntity
import com.xm.duanchix.entity.ZhujiuciEntity

/** Each list is read once from its asset: tab-separated lines, type first, in file order. */
object DataSource {
    private val duanxin by lazy { read("duanxin.txt").map { DuanxinEntity(it[1], it[0]) } }
    private val duilian by lazy { read("duilian.txt").map { DuilianEntity(it[1], it[2], it[0]) } }
    private val zhujiuci by lazy { read("zhujiuci.txt").map { ZhujiuciEntity(it[1], it[0]) } }

    /**
     * filterTo fills a new list, so callers may change it freely; a null type, as when the extra
     * is missing, matches nothing and gives an empty list.
     */
    fun getDuanXinList(type: String?) = duanxin.filterTo(mutableListOf()) { it.type == type }

    fun getDuilianList(tag: String?) = duilian.filterTo(mutableListOf()) { it.type == tag }

    fun getZhujiuciList() = zhujiuci.toMutableList()

    private fun read(name: String) = App.getContext().assets.open(name).bufferedReader().useLines { lines ->
        lines.filter { it.isNotBlank() }.map { it.split('\t') }.toList()
    }
}
