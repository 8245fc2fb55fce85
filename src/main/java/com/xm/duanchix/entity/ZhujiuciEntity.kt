/*
 * LitePal-stored text entry holding its content and its category type string.
 */
package com.xm.duanchix.entity

import org.litepal.crud.LitePalSupport

class ZhujiuciEntity(var content: String = "", var type: String = "") : LitePalSupport()
