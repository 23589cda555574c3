/*
 * Holds withdrawal limits as strings, each empty until set.
 */
package com.rennonor.wallet.model.bean

import com.rennonor.common.base.BaseBean

class WalletWithdrawalTipsBean : BaseBean() {

    var yue: String = ""
    var minmoney: String = "" //最低提现
    var shouxufei: String = ""//提现手续费
}
