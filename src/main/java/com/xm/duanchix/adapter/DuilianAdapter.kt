/*
 * Binds a couplet entity's shanglian and xialian into one row; the entity's type is not shown.
 */
package com.xm.duanchix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xm.duanchix.R
import com.xm.duanchix.entity.DuilianEntity

class DuilianAdapter : BaseQuickAdapter<DuilianEntity, BaseViewHolder>(R.layout.item_duilian) {
    override fun convert(holder: BaseViewHolder, item: DuilianEntity) {
        holder.setText(R.id.shanglian, item.shanglian).setText(R.id.xialian, item.xialian)
    }
}
