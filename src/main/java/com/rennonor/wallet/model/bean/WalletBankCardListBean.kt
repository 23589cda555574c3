/*
 * Holds the bound bank card list. Because the setter of info is private, it stays null unless it
 * is set outside Kotlin code, for example by reflection-based parsing.
 */
package com.rennonor.wallet.model.bean

import com.rennonor.common.base.BaseBean

import java.io.Serializable

/**
 *@FileDescription: 获取绑定的银行卡列表bean
 */
class WalletBankCardListBean : BaseBean() {
    var info: List<BankCardBean>? = null
        private set

    /**
     * Unlike the other nested entries, this one is Serializable.
     */
    class BankCardBean : Serializable {
        val id: String = ""
        val acc_name: String = ""
        val type: String = ""
        val user_id: String = ""
        val bank_number: String = ""
        val bank_addr: String = ""
        val bank_name: String = ""
        val create_time: String = ""
        val icon: String = ""
    }

}
