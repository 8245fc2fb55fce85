/*
 * LitePal-stored couplet with its upper line, lower line and category type.
 */
package com.xm.duanchix.entity

import org.litepal.crud.LitePalSupport

class DuilianEntity(var shanglian: String = "", var xialian: String = "", var type: String = "") : LitePalSupport()
