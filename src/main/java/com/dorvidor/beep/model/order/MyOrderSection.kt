package com.dorvidor.beep.model.order

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * A row of the order history: a header, or an order ([OrderResp]) in `object`.
 */
class MyOrderSection(
    override val isHeader: Boolean,
    val `object`: Any
) : SectionEntity
