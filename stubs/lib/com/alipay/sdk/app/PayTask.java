// Stands in for the Alipay SDK's PayTask (com.alipay.sdk.app). Billing is not reachable here, so
// payV2 answers "not paid" (resultStatus 6001). Only a test's own call to setTestAnswer makes the
// next payV2 answer something else, such as paid (9000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class PayTask {
    private static final AtomicReference<String[]> TEST_ANSWER = new AtomicReference<>();

    /**
     * The activity is ignored in this stub; the real PayTask uses it to open Alipay's payment
     * page.
     */
    public PayTask(Activity activity) {
    }

    /** For tests only: the next payV2 call answers this resultStatus and memo, once. */
    public static void setTestAnswer(String resultStatus, String memo) {
        TEST_ANSWER.set(new String[]{resultStatus, memo});
    }

    /** Blocks in the real SDK, so callers run it on a worker thread. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String[] answer = TEST_ANSWER.getAndSet(null);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answer != null ? answer[0] : "6001");
        result.put("memo", answer != null ? answer[1] : "支付未完成");
        result.put("result", "");
        return result;
    }
}
