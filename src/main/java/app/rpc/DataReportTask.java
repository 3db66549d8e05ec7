package app.rpc;

import android.util.Log;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Sends one device-data report on a worker thread and leaves the answer in
 * {@link ReportClient#lastResult}; a failure leaves an unsuccessful result carrying the stack trace.
 */
public final class DataReportTask implements Runnable {
    public final ReportClient client;
    public final DataReportRequest request;

    public DataReportTask(ReportClient client, DataReportRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            ReportClient.lastResult = client.dataReportService.reportData(request);
            Log.d("APSecuritySdk", "rpc success");
        } catch (Throwable e) {
            DataReportResult result = new DataReportResult();
            result.success = false;
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            result.resultCode = "static data rpc upload error, " + writer;
            ReportClient.lastResult = result;
            Log.d("APSecuritySdk", "rpc failed:" + writer);
        }
    }
}
