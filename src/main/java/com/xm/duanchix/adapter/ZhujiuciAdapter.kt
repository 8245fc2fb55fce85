/*
 * Shows each entry's type in the platform's single-line row, whose root view is the TextView
 * itself, as ToastTest casts it.
 */
package com.xm.duanchix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xm.duanchix.entity.ZhujiuciEntity

class ZhujiuciAdapter : BaseQuickAdapter<ZhujiuciEntity, BaseViewHolder>(android.R.layout.simple_list_item_1) {
    override fun convert(holder: BaseViewHolder, item: ZhujiuciEntity) {
        holder.setText(android.R.id.text1, item.type)
    }
}
