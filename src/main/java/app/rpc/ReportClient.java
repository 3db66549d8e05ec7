package app.rpc;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * The services AdSdkHelper reports device data and logs to. lastResult holds the answer of the
 * latest device-data report, written by the thread that sent it.
 */
public final class ReportClient {
    public static volatile DataReportResult lastResult;
    public DataReportService dataReportService;
    public BugTrackService bugTrackService;

    public interface DataReportService {
        DataReportResult reportData(DataReportRequest request);
    }

    public interface BugTrackService {
        String logCollect(String log);
    }
}
