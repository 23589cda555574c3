/*
 * A response bean whose one field, yue, is read-only and empty by default.
 */
package com.rennonor.wallet.model.bean

import com.rennonor.common.base.BaseBean

/**
 *@FileDescription: 支付宝提现
 */
class WalletZfbWithdrawalBean : BaseBean() {
    val yue = ""
}
