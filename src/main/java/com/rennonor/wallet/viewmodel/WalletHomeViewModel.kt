package com.rennonor.wallet.viewmodel

import androidx.lifecycle.ViewModel

/**
 * 钱包模块
 */
class WalletHomeViewModel : ViewModel() {

}
