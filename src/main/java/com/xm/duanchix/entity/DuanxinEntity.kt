/*
 * LitePal-stored text message holding its content and its category type string.
 */
package com.xm.duanchix.entity

import org.litepal.crud.LitePalSupport

class DuanxinEntity(var content: String = "",var type:String = "") : LitePalSupport()
