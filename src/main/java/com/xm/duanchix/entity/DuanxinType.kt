/*
 * Plain holder for a category's label, image resource id and optional tag.
 */
package com.xm.duanchix.entity

class DuanxinType(var type: String = "",var imgResId:Int,var tag:String = "")
