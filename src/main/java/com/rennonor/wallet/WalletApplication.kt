package com.rennonor.wallet

import com.rennonor.common.base.BaseApplication

/**
 * Adds nothing of its own; all behavior comes from BaseApplication.
 */
class WalletApplication : BaseApplication()
