package com.rennonor.wallet.model.bean

import com.rennonor.common.base.BaseBean

/**
 *@FileDescription: 添加银行卡返回bean
 */
class WalletAddBankCardBean : BaseBean() {
}
