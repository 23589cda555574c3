package com.rennonor.wallet.model.bean

import com.rennonor.common.base.BaseBean

/**
 *@FileDescription: 绑定支付宝
 */
class WalletBindZfbBean : BaseBean()
