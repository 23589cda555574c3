package com.rennonor.wallet.model.bean

import com.rennonor.common.base.BaseBean

/**
 *@FileDescription: 删除银行卡
 */
class WalletDeleteBankCardBean : BaseBean() {
}
