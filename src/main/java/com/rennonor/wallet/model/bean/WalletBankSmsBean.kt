package com.rennonor.wallet.model.bean

import com.rennonor.common.base.BaseBean

/**
 * 根据账号查询发送验证码
 */
class WalletBankSmsBean : BaseBean()
