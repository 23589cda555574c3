/*
 * Copies resultStatus and memo out of the payment result map as strings. Each one is null when its
 * key is absent from the map.
 */
package com.lanritor.huoyunsiji.bean;

import java.util.Map;

/**
 * 支付宝 payV2 的返回：resultStatus 9000 成功，6001 取消；memo 为说明
 */
public class PayResult {

    private String resultStatus;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
