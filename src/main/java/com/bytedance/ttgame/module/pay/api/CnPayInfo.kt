package com.bytedance.ttgame.module.pay.api

/** An order for the cashier, filled by the game from its server's order. */
class CnPayInfo {
    var outOrderNo: String? = null
    var uid: String? = null
    var merchantId: String? = null
    var appId: String? = null
    /** In fen. */
    var totalAmount: Long = 0
    var currency: String? = null
    var subject: String? = null
    var body: String? = null
    var tradeTime: String? = null
    var validTime: String? = null
    var productCode: String? = null
    var productId: String? = null
    var paymentType: String? = null
    var tradeType: String? = null
    var version: String? = null
    var signType: String? = null
    var sign: String? = null
    var notifyUrl: String? = null
    var riskInfo: String? = null
    var exts: String? = null
}
