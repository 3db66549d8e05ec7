// Stand-in for the Alipay security SDK (com.alipay.tscenter): not served by any registry; only the members this app calls.
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

public class DataReportResult {
    public boolean success;
    public String resultCode;
    public Map<String, String> resultData;
}
