package com.bytedance.ttgame.module.pay.api

/** A payment's outcome: the cashier's code and message, and extras such as "pay_type". */
class PayResult(val code: Int, val message: String?) {
    var extraInfo: Map<String, String?>? = null

    override fun toString() = "PayResult(code=$code, message=$message, extraInfo=$extraInfo)"
}
