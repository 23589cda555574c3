package com.rennonor.wallet.core

/**
 *@FileDescription: 钱包类型
 */
object WalletType {
    /**
     * 绑定支付宝
     * */
    const val BIND_ZFB = "1"

    /**
     *绑定微信
     * */
    const val BIND_WX = "2"

    /**
     * 绑定银行卡
     * */
    const val BIND_BANK_CARD = "3"

    /**
     * 账单详情
     * */
    const val BILL_DETAIL = "4"

    /**
     * 查看保证金
     * */
    const val SECURITY_FUND = "5"

}
