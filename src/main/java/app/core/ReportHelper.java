/*
 * Static helpers for reporting. They turn service status codes into ServiceException and wrap
 * either a report list or a single packet in a ReportTask submitted to DefaultThreadPool's
 * executor. They can also merge cached reports into a list before enqueueing, and write a byte
 * payload to storage under a generated name. The enqueue methods are static synchronized, so
 * submissions from different threads go one at a time on the class lock.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Vector;

public abstract class ReportHelper{
    public static boolean enabled = false;
    public static float threshold = 0.9f;
    public static volatile StatusListener sharedInstance;
    public static int counter;
    // Maps a service status code to an exception; 0 and 10000 mean success.
    public static void throwIfError(int ret, String msg) throws ServiceException{
        switch (ret){
            case 0:
            case 10000:
                return;
            case 10009:
                throw new ServiceException("请求key与绑定平台不符");
            case 10010:
                throw new ServiceException("IP访问超限");
            case 10011:
                throw new ServiceException("服务不支持https请求");
            case 10012:
                throw new ServiceException("权限不足，服务请求被拒绝");
            case 10013:
                throw new ServiceException("开发者删除了key，key被删除后无法正常使用");

            case 20000:
                throw new ServiceException("请求参数非法");
            case 20001:
                throw new ServiceException("缺少必填参数");
            case 20002:
                throw new ServiceException("请求协议非法");
            case 20003:
                throw new ServiceException("其他未知错误");

            case 30000:
                throw new ServiceException("请求服务响应错误");
            case 30001:
                throw new ServiceException("引擎返回数据异常");
            case 30002:
                throw new ServiceException("服务端请求链接超时");
            case 30003:
                throw new ServiceException("读取服务结果超时");


            case 10001:
                throw new ServiceException("用户key不正确或过期");
            case 10002:
                throw new ServiceException("请求服务不存在");
            case 10003:
                throw new ServiceException("访问已超出日访问量");
            case 10004:
                throw new ServiceException("用户访问过于频繁");
            case 10005:
                throw new ServiceException("用户IP无效");
            case 10006:
                throw new ServiceException("用户域名无效");
            case 10007:
                throw new ServiceException("用户签名未通过");
            case 10008:
                throw new ServiceException("用户MD5安全码未通过");
            // Any unlisted code throws with the caller's own message, e.g. ret 99 yields
            // ServiceException(msg).
            default:
                throw new ServiceException(msg);
        }
    }
    public static synchronized void enqueueList(final Context ctx, final ArrayList list){
        try{
            // A null or empty list submits nothing.
            if(list == null || list.size() == 0) return;
            final TaskExecutor executor = DefaultThreadPool.executor;
            // Lists use task type 2, while enqueueCallback builds type 1 tasks carrying a single
            // packet.
            final ReportTask task = new ReportTask(ctx, 2);
            task.items = list;
            executor.submit(task);
        }catch(Throwable ignored){
        }
    }
    public static synchronized void enqueueWithCache(final Context ctx, final ArrayList list){
        try{
            // Cached entries are appended onto the caller's own list, mutating it.
            final List list2 = ReportCache.load();
            if(list2 != null && list2.size() > 0) list.addAll(list2);
        }catch(Throwable ignored){
        }
        enqueueList(ctx, list);
    }

    public static void saveBytes(Context ctx, byte[] bytes){
        final StorageConfig imp = ViewUtils.instance.newConfig();
        Vector listeners = ListenerRegistry.listeners;
        ViewUtils.instance.configure(ctx, imp, "e", 1000, 300*1024, "2");
        // Falls back to a default codec when configure left none.
        if(imp.codec == null) imp.codec = new DefaultCodec(0);
        // The name is a random 0–99 followed by nanoTime, e.g. 42 and 123456789 give
        // "42123456789".
        String name = Integer.toString(new Random().nextInt(100))+Long.toString(System.nanoTime());
        try{
            ToastUtils.write(name, bytes, imp);
        }catch(Throwable e){
            // Write failures are logged and not rethrown, so the bytes are lost.
            LogUtil.logError("stm", "wts", e);
        }
    }
    public static synchronized void enqueueCallback(final RequestPacket callback, final Context ctx){
        // This method has no try block, unlike enqueueList, so construction or submit failures
        // reach the caller.
        final TaskExecutor executor = DefaultThreadPool.executor;
        final ReportTask rq = new ReportTask(ctx, 1);
        rq.packet = callback;
        executor.submit(rq);
    }
}
