/*
 * Holds the list of bank names. info is null until it is filled, and every field of each entry
 * defaults to an empty string.
 */
package com.rennonor.wallet.model.bean

import com.rennonor.common.base.BaseBean

/**
 *@FileDescription: 银行卡名称列表bean
 */
class WalletBankNameListBean : BaseBean() {

    var info: List<BankNameBean>? = null
        private set

    class BankNameBean {
        val id: String = ""
        val bank_name: String = ""
        val create_time: String = ""
        val icon: String = ""
    }
}
