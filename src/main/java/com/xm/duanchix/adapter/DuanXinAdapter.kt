/*
 * Binds each message's content into a row and passes copy and share taps, with that content, to
 * the listener given at construction.
 */
package com.xm.duanchix.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xm.duanchix.R
import com.xm.duanchix.entity.DuanxinEntity
import com.xm.duanchix.etiquette.ItemActionListener

class DuanXinAdapter(private val listener: ItemActionListener) :
    BaseQuickAdapter<DuanxinEntity, BaseViewHolder>(R.layout.item_duanxin) {
    override fun convert(holder: BaseViewHolder, item: DuanxinEntity) {
        holder.setText(R.id.content, item.content)
        // Listeners are set again on every bind, so a recycled row reports the item now bound to
        // it.
        holder.getView<View>(R.id.copy).setOnClickListener { listener.onCopy(item.content) }
        holder.getView<View>(R.id.share).setOnClickListener { listener.onShare(item.content) }
    }
}
