package com.rennonor.wallet.model.bean

import com.rennonor.common.base.BaseBean

/**
 *@FileDescription: 校验短信验证码bean
 */
class WalletBankCheckSmsBean : BaseBean()
