package com.rennonor.wallet.model.bean

import com.rennonor.common.base.BaseBean

/**
 *@FileDescription: 银行卡提现bean
 */
class WalletBankWithdrawalBean : BaseBean()
