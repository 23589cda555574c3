/*
 * Holds the withdrawal record list. info has a private setter, so it is null unless set outside
 * Kotlin code.
 */
package com.rennonor.wallet.model.bean

import com.rennonor.common.base.BaseBean

class WalletWithdrawalRecordBean : BaseBean() {

    var info: List<RecordBean>? = null
        private set

    /**
     * Every value, the amounts included, is a string that defaults to empty, so callers must parse
     * numbers before using them.
     */
    class RecordBean {
        val id: String = ""
        val user_id: String = ""
        val money: String = ""
        val status: String = ""
        val create_time: String = ""
        val out_biz_no: String = ""
        val pay_account: String = ""
        val name: String = ""
        val type: String = ""
        val status_time: String = ""
        val admin_id: String = ""
        val shouxufei: String = ""
        val tixianmoney: String = ""
        val user_type: String = ""
        val color: String = ""
    }
}
