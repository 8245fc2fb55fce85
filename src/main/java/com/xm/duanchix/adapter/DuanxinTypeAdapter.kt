/*
 * Binds each message type's image resource and name into one cell; taps are handled by the
 * adapter's item-click listener.
 */
package com.xm.duanchix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xm.duanchix.R
import com.xm.duanchix.entity.DuanxinType

class DuanxinTypeAdapter : BaseQuickAdapter<DuanxinType, BaseViewHolder>(R.layout.item_type) {
    override fun convert(holder: BaseViewHolder, item: DuanxinType) {
        holder.setImageResource(R.id.img, item.imgResId).setText(R.id.type, item.type)
    }
}
