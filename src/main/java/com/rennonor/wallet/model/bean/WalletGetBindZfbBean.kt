/*
 * Holds the bound account details as mutable strings, each starting empty.
 */
package com.rennonor.wallet.model.bean

import com.rennonor.common.base.BaseBean

class WalletGetBindZfbBean : BaseBean() {
    var id = ""
    var zfbname = ""
    var zfbnumber = ""
    var create_time = ""
    var user_id = ""
    var type = ""
}
